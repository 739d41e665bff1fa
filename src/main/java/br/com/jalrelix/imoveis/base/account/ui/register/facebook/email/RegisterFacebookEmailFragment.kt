/*
 * Shows the screen where a Facebook sign-up supplies an email. The view model comes lazily from
 * the Koin scope, and onCreate observes its state with the fragment as lifecycle owner. onCreate
 * also copies the navigation argument's social profile into socialProfile. onCreateView inflates
 * the binding, and onViewCreated hands the sign-in button's clicks to AccountClickDispatcher along
 * with the fragment and that binding, so the binding must exist before the listener is set.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import delegates.observeViewLifecycleOwner as autoCleared
import br.com.jalrelix.imoveis.base.account.ui.click.AccountClickDispatcher
import br.com.jalrelix.imoveis.base.account.databinding.FragmentRegisterFacebookEmailBinding
import br.com.jalrelix.imoveis.base.account.ui.login.email.FragmentStateObserver
import com.jalderex.core.domain.entity.social.SocialProfile
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

class RegisterFacebookEmailFragment : Fragment() {

    /**
     * SYNCHRONIZED lazy makes the Koin lookup run once, on first access, even if several threads
     * touch it.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<RegisterFacebookEmailViewModel>()
    }

    var binding: FragmentRegisterFacebookEmailBinding by autoCleared()

    private val args by navArgs<RegisterFacebookEmailFragmentArgs>()

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var socialProfile: SocialProfile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.state.observe(this, FragmentStateObserver(this, 6))

        socialProfile = args.socialProfile
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegisterFacebookEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonSigning.setOnClickListener(AccountClickDispatcher(this@RegisterFacebookEmailFragment, this, 4))
        }
    }

}
