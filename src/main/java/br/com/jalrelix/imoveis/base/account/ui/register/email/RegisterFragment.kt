/*
 * Builds the e-mail sign-up screen and reacts to the view model's state. onCreate starts observing
 * state before any view exists. onCreateView then inflates the binding, and onViewCreated wires
 * the Facebook button, the sign-up button, the terms text with its links and the terms checkbox.
 * Results from other activities go first to the view model's facebookRepository. showTermsWarning
 * shows a snackbar with a warning icon about accepting the terms.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.base.account.ui.click.AccountClickDispatcher
import br.com.jalrelix.imoveis.base.account.R
import br.com.jalrelix.imoveis.base.account.databinding.FragmentRegisterBinding
import br.com.jalrelix.imoveis.base.account.ui.login.email.FragmentStateObserver
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import delegates.observeViewLifecycleOwner as bindingDelegate
import app.util2.CommonUtils.Companion.loadDrawable
import java.util.Locale
import org.koin.android.ext.android.inject
import common.formatHtmlLink
import extensions.showSnackbar

class RegisterFragment : Fragment() {

    /**
     * Koin's inject resolves this lazily, on first access, not when the fragment is built.
     */
    internal val viewModel: RegisterViewModel by inject()

    var binding: FragmentRegisterBinding by bindingDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run registerBinding@{
            buttonFacebookSigning.run {
                // The button is shown only when the remote config flag ACCOUNT_FACEBOOK_ENABLED is
                // on. The cast requires the injected remoteConfig to be a
                // FirebaseRemoteConfigProvider; any other type throws ClassCastException here.
                isVisible = (viewModel.remoteConfig as FirebaseRemoteConfigProvider).buildResult().isEnabled(RemoteConfigKeys.ACCOUNT_FACEBOOK_ENABLED)
                setOnClickListener(SocialLoginClickListener(this@RegisterFragment))
            }

            // The registerBinding label lets this nested scope pass the FragmentRegisterBinding
            // itself, together with the fragment and the code 3, instead of the nearest receiver.
            buttonSigning.setOnClickListener(
                AccountClickDispatcher(
                    this@RegisterFragment,
                    this@registerBinding,
                    3
                )
            )

            includePolicyAndTerms.run {
                // The disclaimer string takes three arguments: the register label lowercased with
                // the device locale, then the terms and privacy texts, each passed with its URL
                // through formatHtmlLink. Wrapping in SpannableString and calling toString gives
                // back the same plain text, which fromHtml then parses in legacy mode.
                termsText.text = Html.fromHtml(
                    SpannableString(
                        String.format(
                            getString(R.string.privacy_policy_disclaimer),
                            getString(R.string.register_label).lowercase(Locale.getDefault()),
                            getString(R.string.terms).formatHtmlLink(
                                getString(R.string.terms_url)
                            ),
                            getString(R.string.privacy_policy).formatHtmlLink(
                                getString(R.string.privacy_policy_url)
                            )
                        )
                    ).toString(), Html.FROM_HTML_MODE_LEGACY
                )

                // Without LinkMovementMethod the TextView draws the URL spans but does not open
                // them on tap.
                termsText.movementMethod = LinkMovementMethod.getInstance()

                // The listener receives the whole form binding, not the included terms binding, on
                // every check change.
                checkBox.setOnCheckedChangeListener(TermsCheckedListener(this@registerBinding))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded before super, so facebookRepository sees every result whatever its request
        // code.
        viewModel.facebookRepository.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once here with the fragment as lifecycle owner, so the observer survives view
        // recreation instead of being added again in each onViewCreated.
        viewModel.state.observe(this, FragmentStateObserver(this, 5))
    }

    /**
     * The warning's placeholder is filled with the register string. The icon is loaded only while
     * the fragment has a context; otherwise null is passed.
     */
    fun showTermsWarning() {
        showSnackbar(
            view,
            String.format(
                getString(R.string.terms_and_policy_warning),
                getString(R.string.register)
            ),
            context?.let { loadDrawable(it, R.drawable.ic_warning) }
        )
    }
}
