package br.com.jalrelix.imoveis.base.account.ui.register.email.confirm

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of RegisterConfirmEmailFragment: the e-mail that must be confirmed. */
class RegisterConfirmEmailFragmentArgs(val email: String) : NavArgs {
    companion object {
        /** Read by navArgs(); the "email" argument is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterConfirmEmailFragmentArgs = RegisterConfirmEmailFragmentArgs(
            requireNotNull(bundle.getString("email")) { "Required argument \"email\" is missing" }
        )
    }
}
