package br.com.jalrelix.imoveis.base.account.ui.password.recovery.success

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of PasswordRecoverySuccessFragment: the e-mail the recovery message went to. */
class PasswordRecoverySuccessArgs(val email: String) : NavArgs {
    companion object {
        /** Read by navArgs(); the "email" argument is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordRecoverySuccessArgs = PasswordRecoverySuccessArgs(
            requireNotNull(bundle.getString("email")) { "Required argument \"email\" is missing" }
        )
    }
}
