/*
 * Handles both buttons of the email login screen. It reads the fragment's binding and view model
 * directly, so it works only while the fragment's view exists.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.email

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import br.com.jalrelix.imoveis.base.account.R
import app.common.CommonUtils.hideKeyboard

// Action code 0 signs in; any other code opens password recovery.
class LoginEmailClickListener(
    private val fragment: LoginEmailFragment,
    private val clickActionCode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickActionCode) {
            0 -> {
                hideKeyboard(fragment)
                // Field errors left from an earlier attempt are cleared before the new login
                // starts.
                fragment.binding.textInputEmail.error = null
                fragment.binding.textInputPassword.error = null
                fragment.viewModel.login(
                    fragment.binding.editEmail.text.toString(),
                    fragment.binding.editPassword.text.toString()
                )
            }
            else -> {
                // The action id must be reachable from the current destination in the navigation
                // graph, or navigate throws.
                fragment.findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_loginEmailFragment_to_passwordRecoveryFragment))
            }
        }
    }
}
