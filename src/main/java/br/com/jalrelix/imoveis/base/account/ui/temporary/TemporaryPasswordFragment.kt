/*
 * Lets the user request a new temporary password for an e-mail that arrives as a navigation
 * argument. The e-mail fills the field when the view is created. Pressing send passes the field's
 * current text to the injected PasswordRecoveryViewModel. An observer registered in onCreate
 * navigates to the recovery-success screen once the view model's state reports success, carrying
 * the same field text.
 */
package br.com.jalrelix.imoveis.base.account.ui.temporary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.jalrelix.imoveis.base.account.databinding.FragmentTemporaryPasswordBinding
import br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery.PasswordRecoveryViewModel
import br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery.RecoveryOption
import delegates.observeViewLifecycleOwner
import org.koin.android.ext.android.inject

class TemporaryPasswordFragment : Fragment() {

    //Initializer
    private val args by navArgs<TemporaryPasswordArgs>()
    //Binding
    private var binding: FragmentTemporaryPasswordBinding by observeViewLifecycleOwner()

    //ViewModel
    private val recoveryViewModel: PasswordRecoveryViewModel by inject()

    //Init
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment itself as lifecycle owner, so the observer is
        // added once per fragment instance rather than again each time the view is recreated.
        initObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTemporaryPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefilled from args, but both the recovery call and the navigation later read the
        // field's text, not args.
        binding.editEmail.text = args.email
        initListener()
    }

    //Setup
    private fun initObservers() {
        with(recoveryViewModel) {
            // Compared by identity: only the RecoveryOption.success instance navigates, and every
            // other state is ignored here.
            state.observe(this@TemporaryPasswordFragment) {
                // Once the new e-mail is sent, the recovery-success screen shows where it went.
                if (it === RecoveryOption.success) findNavController()
                    .navigate(ActionTemporaryPasswordFragmentToPasswordRecoverySuccessFragment(binding.editEmail.text.toString()))
            }
        }
    }

    private fun initListener() {
        with(binding) {
            buttonSend.setOnClickListener {
                // Whatever text is in the field at click time is sent, so an edited address
                // replaces the argument.
                recoveryViewModel.recovery(editEmail.text.toString())
            }
        }
    }
}
