/*
 * Routes a login-screen click by kind. Facebook and Google start the view model's social login,
 * and the e-mail and sign-up kinds navigate to other fragments. Every kind except sign-up first
 * reads a flag on the clicked view, which LoginSelectCheckedListener sets from the check box, and
 * calls showTermsNotAccepted when that flag is off.
 */
package br.com.jalrelix.imoveis.base.account.ui.login.select

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.resources5.ResourceIds

class LoginSelectClickListener(
    val fragment: LoginSelectFragment,
    val kind: Int,
) : View.OnClickListener {

    // kind: 0 Facebook, 1 e-mail login, 2 sign-up, otherwise Google
    override fun onClick(view: View) {
        when (kind) {
            0 -> if (view.isActivated) {
                fragment.viewModel.socialFacebook(fragment)
            } else {
                fragment.showTermsNotAccepted()
            }
            1 -> if (view.isActivated) {
                findNavController(fragment)
                    .navigate(ActionOnlyNavDirections(ResourceIds.action_loginSelectFragment_to_loginEmailFragment))
            } else {
                fragment.showTermsNotAccepted()
            }
            // Sign-up is the only kind that navigates without any flag check.
            2 -> findNavController(fragment)
                .navigate(ActionOnlyNavDirections(ResourceIds.action_loginSelectFragment_to_signUpFragment))
            else -> if (view.isEnabled) {
                fragment.viewModel.socialGoogle(fragment)
            } else {
                fragment.showTermsNotAccepted()
            }
        }
    }
}
