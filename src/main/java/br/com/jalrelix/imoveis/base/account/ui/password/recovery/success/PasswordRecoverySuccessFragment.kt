/*
 * Shows the screen that follows a password recovery request. The e-mail passed as a navigation
 * argument is placed in the e-mail field, and the button pops this screen off the back stack. The
 * binding is assigned in onCreateView and read in onViewCreated, so it is inflated before any view
 * is touched.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.recovery.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.jalrelix.imoveis.base.account.databinding.FragmentPasswordRecoverySuccessBinding
import delegates.observeViewLifecycleOwner as viewBinding

class PasswordRecoverySuccessFragment : Fragment() {

    private var binding: FragmentPasswordRecoverySuccessBinding by viewBinding()
    private val args by navArgs<PasswordRecoverySuccessArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPasswordRecoverySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editEmail.setText(args.email)

        binding.button.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
