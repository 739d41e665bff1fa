/*
 * Collects an email address for password recovery. In onCreate, a FragmentStateObserver is
 * attached to the injected PasswordRecoveryViewModel's state, before any view exists. onCreateView
 * inflates the binding, and onViewCreated wires its widgets: editEmail gets a
 * ClearErrorTextWatcher, and buttonSend gets an AccountClickDispatcher that receives both the
 * fragment and the binding.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.jalrelix.imoveis.base.account.ui.ClearErrorTextWatcher
import androidx.fragment.app.Fragment
import br.com.jalrelix.imoveis.base.account.ui.click.AccountClickDispatcher
import br.com.jalrelix.imoveis.base.account.databinding.FragmentPasswordRecoveryBinding
import br.com.jalrelix.imoveis.base.account.ui.login.email.FragmentStateObserver
import delegates.observeViewLifecycleOwner
import org.koin.android.ext.android.inject

class PasswordRecoveryFragment : Fragment() {

    val viewModel: PasswordRecoveryViewModel by inject()
    var binding by observeViewLifecycleOwner<FragmentPasswordRecoveryBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is the fragment, not viewLifecycleOwner, so the observer is registered once
        // and outlives any recreated view.
        viewModel.state.observe(this, FragmentStateObserver(this, 3))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPasswordRecoveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            editEmail.addTextChangedListener(ClearErrorTextWatcher(editEmail, 4))

            // Inside with, this@PasswordRecoveryFragment is the fragment, while the bare this is
            // the binding.
            buttonSend.setOnClickListener(AccountClickDispatcher(this@PasswordRecoveryFragment, this, 1))
        }
    }
}
