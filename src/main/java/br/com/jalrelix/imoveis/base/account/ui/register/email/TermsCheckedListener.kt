/*
 * Mirrors the terms checkbox onto the registration form: checking it enables the name, email and
 * password fields and activates both sign-in buttons, and unchecking reverses this.
 */
package br.com.jalrelix.imoveis.base.account.ui.register.email

import android.widget.CompoundButton
import br.com.jalrelix.imoveis.base.account.databinding.FragmentRegisterBinding

class TermsCheckedListener(
    private val binding: FragmentRegisterBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        binding.editName.isEnabled = isChecked
        binding.editPassword.isEnabled = isChecked
        binding.editEmail.isEnabled = isChecked
        // Buttons are activated rather than enabled, so they still get clicks while terms are
        // unchecked and can show the warning.
        binding.buttonFacebookSigning.isActivated = isChecked
        binding.buttonSigning.isActivated = isChecked
    }
}
