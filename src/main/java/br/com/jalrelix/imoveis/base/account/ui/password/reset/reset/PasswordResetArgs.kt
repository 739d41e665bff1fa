package br.com.jalrelix.imoveis.base.account.ui.password.reset.reset

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of PasswordResetFragment: the reset token of the link the user opened. */
class PasswordResetArgs(val token: String) : NavArgs {
    companion object {
        /** Read by navArgs(); the "token" argument is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordResetArgs = PasswordResetArgs(
            requireNotNull(bundle.getString("token")) { "Required argument \"token\" is missing" }
        )
    }
}
