/*
 * Shows a warning snackbar with a warning icon over the activity's root view. The message is built
 * by inserting the lowercased contact-the-adviser text into the terms-and-policy warning string.
 */
package br.com.jalrelix.imoveis.resultpage

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.CommonUtils
import java.util.Locale

class ResultPageTermsWarningAction(private val context: Context) : () -> Unit {

    override fun invoke() {
        val activity = context as AppCompatActivity
        // Lowercasing follows the device's default locale.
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
