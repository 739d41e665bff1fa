package br.com.jalrelix.imoveis.base.account.ui.register.email

import android.widget.CompoundButton
import app.ui.binding.FragmentRegisterEmailBinding

class TermsCheckedListener(
    private val binding: FragmentRegisterEmailBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Unchecking the terms disables the fields again but leaves any text already typed.
        binding.editName.isEnabled = isChecked
        binding.editPassword.isEnabled = isChecked
        binding.editEmail.isEnabled = isChecked
        // Activated rather than disabled, so the click still reaches SocialLoginClickListener.
        binding.buttonFacebook.isActivated = isChecked
        binding.buttonGoogle.isActivated = isChecked
    }
}
