/*
 * Runs the screen where a user chooses a way into an account: Facebook, Google, e-mail login or
 * sign-up, with a checkbox for accepting terms and policy. The fragment inflates its layout, binds
 * the required views by hand, wires numbered click and check listeners, and reacts to view-model
 * states by navigating or finishing the activity. The view model comes lazily from the Koin scope
 * and is shared by state handling, analytics, remote config and activity results. The order is
 * fixed: onCreate subscribes to state, onCreateView sets the binding, and onViewCreated then reads
 * it.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import account.AccountNavHelper
import br.com.jalrelix.imoveis.base.account.R
import br.com.jalrelix.imoveis.base.account.databinding.FragmentLoginSelectBinding
import br.com.jalrelix.imoveis.base.account.databinding.PolicyAndTermsBinding
import app.tracking.PageViewEvent
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import com.google.android.gms.common.SignInButton
import com.jalderex.madmetrics.model.consumers.model.ContentGroup
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import com.jalderex.madmetrics.model.consumers.model.PageName
import common.formatHtmlLink
import app.common.CommonUtils.showSnackbar
import delegates.observeViewLifecycleOwner
import app.util2.CommonUtils.Companion.loadDrawable
import org.koin.android.ext.android.getKoinScope
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import androidx.viewbinding.ViewBindings

class LoginSelectFragment : Fragment() {

    /**
     * Resolved on first access, which is the observe call in onCreate, so later uses get the same
     * instance.
     */
    internal val viewModel by lazy {
        getKoinScope().get<LoginSelectViewModel>()
    }

    /**
     * Assigned in onCreateView for each new view, and read by onViewCreated and onChangeState.
     */
    internal var binding: FragmentLoginSelectBinding by observeViewLifecycleOwner()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment's own lifecycle, so this subscription is made once per fragment
        // instance rather than once per view.
        viewModel.state.observe(this, Observer(this::onChangeState))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_login_select, container, false)
        // Every required child is looked up in turn; on a miss viewId names the missing view
        var viewId = R.id.button_facebook
        // The nullable cast turns a missing view into null, which falls through to the throw
        // below; a view of another type throws ClassCastException instead.
        val buttonFacebook = ViewBindings.findChildViewById<View>(view, viewId) as Button?
        if (buttonFacebook != null) {
            viewId = R.id.button_google
            val buttonGoogle = ViewBindings.findChildViewById<View>(view, viewId) as SignInButton?
            if (buttonGoogle != null) {
                viewId = R.id.button_login
                val buttonLogin = ViewBindings.findChildViewById<View>(view, viewId) as Button?
                if (buttonLogin != null) {
                    viewId = R.id.button_signup
                    val buttonSignup = ViewBindings.findChildViewById<View>(view, viewId) as Button?
                    if (buttonSignup != null) {
                        viewId = R.id.image_logo
                        val imageLogo = ViewBindings.findChildViewById<View>(view, viewId)
                        if (imageLogo != null) {
                            // This only checks the view's type; the cast result is not kept or
                            // passed to the binding.
                            imageLogo as AppCompatImageView
                            viewId = R.id.include_policy_and_terms
                            val includePolicyAndTerms = ViewBindings.findChildViewById<View>(view, viewId)
                            if (includePolicyAndTerms != null) {
                                // The included layout's root is bound into its own nested binding,
                                // passed on as policyAndTerms.
                                val policyAndTerms = PolicyAndTermsBinding.bind(includePolicyAndTerms)
                                viewId = R.id.text_signup
                                // text_signup is only required to exist; it is not stored in the
                                // binding.
                                if (ViewBindings.findChildViewById<View>(view, viewId) as TextView? != null) {
                                    binding = FragmentLoginSelectBinding(
                                        view as ConstraintLayout,
                                        buttonFacebook,
                                        buttonGoogle,
                                        buttonLogin,
                                        buttonSignup,
                                        policyAndTerms
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the last ID tried, so if button_google is absent the message names
        // button_google's resource.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user returns from another screen, so one visit
        // can log several page views.
        val event = PageViewEvent(
            PageName.LOGIN.value,
            null,
            null,
            null,
            JourneyType.ACCOUNT,
            null,
            null,
            ContentGroup.ACCOUNT,
            null,
            null
        )
        viewModel.analytics.trackEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The Google button starts disabled; no code in this file enables it again.
            googleButton.isEnabled = false
            with(facebookButton) {
                // Re-read from remote config each time a view is created; the cast requires the
                // provider to be a FirebaseRemoteConfigProvider. GONE also removes the button's
                // space from the layout.
                visibility = if ((viewModel.remoteConfig as FirebaseRemoteConfigProvider).buildResult()
                        .isEnabled(RemoteConfigKeys.ACCOUNT_FACEBOOK_ENABLED)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Each listener gets this fragment and a distinct code: Facebook 0, e-mail 1,
                // sign-up 2, Google 3.
                setOnClickListener(LoginSelectClickListener(this@LoginSelectFragment, 0))
            }
            emailButton.setOnClickListener(LoginSelectClickListener(this@LoginSelectFragment, 1))
            signupButton.setOnClickListener(LoginSelectClickListener(this@LoginSelectFragment, 2))

            // The terms and policy labels become links to their URLs, then fill the disclaimer
            // format in this order: log_into text, terms link, policy link.
            val formattedTerms = getString(R.string.terms).formatHtmlLink(getString(R.string.terms_url))
            val formattedPolicy =
                getString(R.string.privacy_policy).formatHtmlLink(getString(R.string.privacy_policy_url))
            val string = String.format(
                getString(R.string.privacy_policy_disclaimer),
                getString(R.string.log_into),
                formattedTerms,
                formattedPolicy
            )
            policyAndTerms.termsText.apply {
                // Legacy mode parses the HTML, and LinkMovementMethod is what makes the links
                // respond to taps.
                text = Html.fromHtml(SpannableString(string).toString(), Html.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkMovementMethod.getInstance()
            }

            // The checkbox listener also gets this fragment, with code 0.
            policyAndTerms.checkBox.setOnCheckedChangeListener(LoginSelectCheckedListener(this@LoginSelectFragment, 0))
            googleButton.setOnClickListener(LoginSelectClickListener(this@LoginSelectFragment, 3))
        }
    }

    private fun onChangeState(state: SelectState) {
        when (state) {
            // An unknown Facebook account goes on to registration, one whose e-mail is not
            // verified to the e-mail step.
            is StateFacebookSuccess -> findNavController(this)
                .navigate(LoginSelectToRegisterFacebookAction(state.socialProfile))
            is StateFacebookNotExists -> findNavController(this)
                .navigate(LoginSelectToRegisterFacebookAction(state.socialProfile))
            is StateFacebookEmailNotVerified -> findNavController(this)
                .navigate(LoginSelectToRegisterFacebookEmailAction(state.socialProfile))
            // Signed in with Facebook or Google: the account flow ends, as the e-mail login's does.
            SelectStateValue.LOGGED_IN -> AccountNavHelper.finishActivity(requireActivity())
            else -> binding.policyAndTerms.checkBox.apply {
                // Any state not matched above unpresses the checkbox and makes it usable again.
                isPressed = false
                isEnabled = true
            }
        }
    }

    /**
     * Internal so that listeners in the same module can call it. The warning text is filled with
     * the lowercased login action label and shown with a warning icon. requireView throws if the
     * fragment has no view.
     */
    internal fun showTermsNotAccepted() {
        // Called while the view is shown, from its buttons.
        showSnackbar(
            requireView(),
            String.format(
                getString(R.string.terms_and_policy_warning),
                getString(R.string.login_email_action).lowercase()
            ),
            loadDrawable(requireContext(), R.drawable.ic_warning)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val viewModel = viewModel
        // Both social repositories get every result with the same arguments, before the superclass
        // handles it.
        viewModel.facebookSocialRepositoryImpl.onActivityResult(requestCode, resultCode, data)
        viewModel.googleSocialRepositoryImpl.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
