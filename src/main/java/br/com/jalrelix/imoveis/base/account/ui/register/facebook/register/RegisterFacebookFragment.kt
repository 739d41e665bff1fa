/*
 * Shows the email from the social profile given in the navigation arguments and lets the user
 * confirm it or pick another. The profile is read in onCreate, which runs before onViewCreated, so
 * the click handlers can rely on the lateinit field. Confirming passes the profile to the view
 * model, whose state FragmentStateObserver handles. Declining navigates to the email entry screen
 * with the same profile.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.facebook.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.jalrelix.imoveis.base.account.R
import br.com.jalrelix.imoveis.base.account.databinding.FragmentRegisterFacebookBinding
import br.com.jalrelix.imoveis.base.account.ui.login.email.FragmentStateObserver
import com.jalderex.core.domain.entity.social.SocialProfile
import delegates.observeViewLifecycleOwner as viewBinding
import org.koin.android.ext.android.inject

class RegisterFacebookFragment : Fragment() {
    private val viewModel: RegisterFacebookViewModel by inject()
    private var binding by viewBinding<FragmentRegisterFacebookBinding>()
    private val args: RegisterFacebookFragmentArgs by navArgs()
    private lateinit var socialProfile: SocialProfile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner here, not the view, so observation starts in
        // onCreate, before any view exists.
        viewModel.state.observe(this, FragmentStateObserver(this, 7))
        socialProfile = args.socialProfile
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_register_facebook, container, false).also {
            binding = FragmentRegisterFacebookBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email may be null; confirmEmail sends an empty string in that case.
        binding.editEmail.text = socialProfile.email
        binding.buttonYes.setOnClickListener {
            viewModel.confirmEmail(socialProfile)
        }
        binding.buttonNo.setOnClickListener {
            findNavController().navigate(ActionRegisterFacebookFragmentToRegisterFacebookEmailFragment(socialProfile))
        }
    }
}
