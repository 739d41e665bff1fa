/*
 * Shows a warning snackbar on the activity's root content view with a warning icon. The
 * terms-and-policy text is formatted with the contact-the-adviser string, lowercased in the
 * default locale. The context must be an AppCompatActivity, because the cast throws otherwise.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.jalrelix.imoveis.seldavex.R
import app.common.CommonUtils
import java.util.Locale

internal class SeldaVexNavigationProviderImplOpenPhoneLead2(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val activity = context as AppCompatActivity
        CommonUtils.showSnackbar(
            (context as Activity).findViewById<View>(android.R.id.content)!!.rootView,
            String.format(
                activity.getString(R.string.terms_and_policy_warning),
                activity.getString(R.string.contact_the_adviser).lowercase(Locale.getDefault())
            ),
            activity.getDrawable(R.drawable.ic_warning)
        )
    }
}
