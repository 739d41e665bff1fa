package br.com.jalrelix.imoveis.base.account.ui.temporary

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of TemporaryPasswordFragment: the e-mail the user tried to log in with. */
class TemporaryPasswordArgs(val email: String) : NavArgs {
    companion object {
        /** Read by navArgs(); the "email" argument is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemporaryPasswordArgs = TemporaryPasswordArgs(
            requireNotNull(bundle.getString("email")) { "Required argument \"email\" is missing" }
        )
    }
}
