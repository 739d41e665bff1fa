/*
 * Shows a form with current, new and confirmed password fields, and sets the send button's enabled
 * state from whether all three fields pass the injected password check. It also observes the
 * injected view model's state. The binding is created in onCreateView and then read by
 * onViewCreated and isFormValid, so both depend on that step having run.
 */
package br.com.jalrelix.imoveis.base.account.ui.password.change.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.jalrelix.imoveis.base.account.ui.ClearErrorTextWatcher
import androidx.fragment.app.Fragment

import br.com.jalrelix.imoveis.base.account.ui.click.AccountClickActionListener
import br.com.jalrelix.imoveis.base.account.databinding.FragmentPasswordChangeBinding
import br.com.jalrelix.imoveis.base.account.ui.login.email.FragmentStateObserver

import com.jalderex.core.domain.interactor.common.ValidatePasswordInteractor

import delegates.observeViewLifecycleOwner as autoCleared

import org.koin.android.ext.android.inject

internal class PasswordChangeFragment : Fragment() {

    /**
     * Assigned in onCreateView; isFormValid reads it, so that method only works once the view has
     * been inflated.
     */
    var binding: FragmentPasswordChangeBinding by autoCleared()
    val viewModel: PasswordChangeViewModel by inject()
    private val validatePasswordInteractor: ValidatePasswordInteractor by inject()

    /**
     * The checks short-circuit: once one field fails, the later fields are not checked. Only the
     * current password call passes 6 as a second argument.
     */
    fun isFormValid(): Boolean {
        return with(binding) {
            validatePasswordInteractor.execute(editCurrentPassword.text.toString(), 6) &&
                validatePasswordInteractor.execute(editNewPassword.text.toString()) &&
                validatePasswordInteractor.execute(editConfirmNewPassword.text.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes with the fragment itself as lifecycle owner, so observation starts in onCreate,
        // before any view or binding exists.
        viewModel.state.observe(this, FragmentStateObserver(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPasswordChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editNewPassword.addTextChangedListener(ClearErrorTextWatcher(binding.editNewPassword, 4))
        // Evaluated against whatever text the fields hold when the view is created; this line does
        // not update it later.
        binding.buttonSend.isEnabled = isFormValid()
        binding.buttonSend.setOnClickListener(AccountClickActionListener(this, 1))

        // The new-password field now has two watchers, and Android notifies them in the order they
        // were added, so the error-clearing watcher runs before this one.
        binding.editCurrentPassword.addTextChangedListener(PasswordChangeWatcher(this, 0))
        binding.editNewPassword.addTextChangedListener(PasswordChangeWatcher(this, 1))
        binding.editConfirmNewPassword.addTextChangedListener(PasswordChangeWatcher(this, 2))
    }
}
