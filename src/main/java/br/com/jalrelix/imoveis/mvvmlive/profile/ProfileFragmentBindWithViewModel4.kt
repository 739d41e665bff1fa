package br.com.jalrelix.imoveis.mvvmlive.profile

import android.view.View
import app.util2.CommonUtils

/** Reports the error, shows the error view and removes the stored phone, area code and CPF */
internal class ProfileFragmentBindWithViewModel4(
    private val fragment: ProfileFragment
) : Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        // The error is reported before the views switch to the error container.
        CommonUtils.reportThrowable(it)
        fragment.binding.userInfoContainer?.visibility = View.GONE
        fragment.binding.userErrorContainer?.visibility = View.VISIBLE
        // A failed load also removes the stored "Telefone", "DDD" and "CPF" keys.
        fragment.userPreferences.value.apply {
            this.removeKey("Telefone")
            this.removeKey("DDD")
            this.removeKey("CPF")
        }
    }

}
