/*
 * Hosts the password reset form. The injected view model's state is observed from onCreate, the
 * binding is inflated in onCreateView, and onViewCreated connects the password field and the send
 * button. Reacting to state and handling clicks are left to shared helper classes that receive
 * this fragment, or its binding, together with a numeric argument.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.reset.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.jalrelix.imoveis.base.account.ui.ClearErrorTextWatcher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import br.com.jalrelix.imoveis.base.account.ui.click.AccountClickDispatcher
import br.com.jalrelix.imoveis.base.account.databinding.FragmentPasswordResetBinding
import br.com.jalrelix.imoveis.base.account.ui.login.email.FragmentStateObserver
import delegates.observeViewLifecycleOwner as viewBinding
import org.koin.android.ext.android.inject

class PasswordResetFragment : Fragment() {

    val viewModel: PasswordResetViewModel by inject()
    var binding: FragmentPasswordResetBinding by viewBinding()
    val args by navArgs<PasswordResetArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered once per fragment instance, before any view exists, with the fragment
        // itself as lifecycle owner, so the observer survives view recreation.
        viewModel.state.observe(this, FragmentStateObserver(this, 4))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPasswordResetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher is given the same field it listens to.
        binding.editPassword.addTextChangedListener(ClearErrorTextWatcher(binding.editPassword, 4))
        // The dispatcher receives the whole binding, so it can read the entered values itself.
        binding.buttonSend.setOnClickListener(AccountClickDispatcher(this, binding, 2))
    }
}
