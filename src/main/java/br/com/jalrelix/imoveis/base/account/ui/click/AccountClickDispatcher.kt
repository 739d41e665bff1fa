package br.com.jalrelix.imoveis.base.account.ui.click

import android.view.View
import app.common.CommonUtils
import br.com.jalrelix.imoveis.base.account.databinding.FragmentPasswordRecoveryBinding
import br.com.jalrelix.imoveis.base.account.databinding.FragmentPasswordResetBinding
import br.com.jalrelix.imoveis.base.account.databinding.FragmentRegisterBinding
import br.com.jalrelix.imoveis.base.account.databinding.FragmentRegisterFacebookEmailBinding
import br.com.jalrelix.imoveis.base.account.ui.password.recovery.recovery.PasswordRecoveryFragment
import br.com.jalrelix.imoveis.base.account.ui.password.reset.reset.PasswordResetFragment
import br.com.jalrelix.imoveis.base.account.ui.register.email.RegisterFragment
import br.com.jalrelix.imoveis.base.account.ui.register.facebook.email.RegisterFacebookEmailFragment

/**
 * The account screens' kinds of the shared click listener adapter/ClickDispatcher (an R8-merged
 * listener that stays out of the build, see the README), with the same kind numbers: 1 password
 * recovery, 2 password reset, 3 e-mail registration, 4 Facebook registration with another e-mail.
 * [receiver] is the fragment and [argument] its binding.
 */
class AccountClickDispatcher(
    private val receiver: Any,
    private val argument: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val fragment = receiver as PasswordRecoveryFragment
                val binding = argument as FragmentPasswordRecoveryBinding
                CommonUtils.hideKeyboard(fragment)
                fragment.viewModel.recovery(binding.editEmail.text.toString())
            }
            2 -> {
                val fragment = receiver as PasswordResetFragment
                val binding = argument as FragmentPasswordResetBinding
                CommonUtils.hideKeyboard(fragment)
                val password = binding.editPassword.text.toString()
                val confirmPassword = binding.editConfirmPassword.text.toString()
                fragment.viewModel.change(password, confirmPassword, fragment.args.token)
            }
            3 -> {
                val fragment = receiver as RegisterFragment
                val binding = argument as FragmentRegisterBinding
                // Registration is submitted only while the button is activated (the terms are
                // accepted), otherwise the fragment shows the terms warning.
                if (view!!.isActivated) {
                    CommonUtils.hideKeyboard(fragment)
                    // Old field errors are cleared before a new attempt.
                    binding.layoutName.error = null
                    binding.layoutEmail.error = null
                    binding.layoutPassword.error = null
                    val name = CommonUtils.textOf(binding.editName)
                    val email = CommonUtils.textOf(binding.editEmail)
                    fragment.viewModel.signUp(name, email, CommonUtils.textOf(binding.editPassword))
                } else {
                    fragment.showTermsWarning()
                }
            }
            else -> {
                val fragment = receiver as RegisterFacebookEmailFragment
                val binding = argument as FragmentRegisterFacebookEmailBinding
                CommonUtils.hideKeyboard(fragment)
                val email = binding.editEmail.text.toString()
                val emailConfirm = binding.editEmailConfirm.text.toString()
                // A missing access token is passed on as an empty string, not null.
                fragment.viewModel.register(email, emailConfirm, fragment.socialProfile.accessToken ?: "")
            }
        }
    }
}
