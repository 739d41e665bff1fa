package br.com.jalrelix.imoveis.base.account.ui.click

import account.AccountNavHelper
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.common.CommonUtils
import app.resources5.ResourceIds
import br.com.jalrelix.imoveis.base.account.ui.password.change.change.PasswordChangeFragment
import br.com.jalrelix.imoveis.base.account.ui.password.change.success.PasswordChangeSuccessFragment
import br.com.jalrelix.imoveis.base.account.ui.password.reset.success.PasswordResetSuccessFragment
import br.com.jalrelix.imoveis.base.account.ui.register.email.confirm.RegisterConfirmEmailFragment

/**
 * The account screens' kinds of the shared click listener adapter/ClickActionListener (an R8-merged
 * listener that stays out of the build, see the README), with the same kind numbers: 1 sends the
 * password change, 3 goes from the e-mail confirmation back to the login choice, 18 ends the
 * account flow after a password change, 19 goes from the reset success to the login choice.
 */
class AccountClickActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> changePassword(target as PasswordChangeFragment)
            3 -> (target as RegisterConfirmEmailFragment).findNavController()
                .navigate(ActionOnlyNavDirections(ResourceIds.action_registerConfirmEmailFragment_to_loginSelectFragment))
            18 -> {
                // The activity is finished before AccountNavHelper receives it; a detached
                // fragment makes this a no-op.
                val activity = (target as PasswordChangeSuccessFragment).activity
                if (activity != null) {
                    activity.finish()
                    AccountNavHelper.finishActivity(activity)
                }
            }
            else -> (target as PasswordResetSuccessFragment).findNavController()
                .navigate(ActionOnlyNavDirections(ResourceIds.action_passwordChangeSuccessFragment_to_loginSelectFragment))
        }
    }

    /**
     * The keyboard is hidden first. The three fields are sent as plain strings, then old errors on
     * all three layouts are cleared.
     */
    private fun changePassword(passwordChangeFragment: PasswordChangeFragment) {
        CommonUtils.hideKeyboard(passwordChangeFragment)
        passwordChangeFragment.viewModel.change(
            passwordChangeFragment.binding.editCurrentPassword.text.toString(),
            passwordChangeFragment.binding.editNewPassword.text.toString(),
            passwordChangeFragment.binding.editConfirmNewPassword.text.toString()
        )
        passwordChangeFragment.binding.layoutCurrentPassword.error = null
        passwordChangeFragment.binding.layoutNewPassword.error = null
        passwordChangeFragment.binding.layoutConfirmNewPassword.error = null
    }
}
