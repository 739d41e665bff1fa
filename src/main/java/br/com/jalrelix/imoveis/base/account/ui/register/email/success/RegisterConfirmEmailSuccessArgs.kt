package br.com.jalrelix.imoveis.base.account.ui.register.email.success

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of RegisterConfirmEmailSuccessFragment: the confirmation token of the link the user opened. */
class RegisterConfirmEmailSuccessArgs(val token: String) : NavArgs {
    companion object {
        /** Read by navArgs(); the "token" argument is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterConfirmEmailSuccessArgs = RegisterConfirmEmailSuccessArgs(
            requireNotNull(bundle.getString("token")) { "Required argument \"token\" is missing" }
        )
    }
}
