/*
 * Lets one object serve two callback interfaces. As a value consumer, it passes each value to
 * target as a ValueCallback. As a result callback, it treats target as a GalleryFullScreen; on a
 * successful result it shows a sent-message snackbar and opens the similar-properties screen for
 * the current listing. The cast in each method throws ClassCastException if target is not the type
 * that method expects.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.SimilarPropertiesActivity
import br.com.jalrelix.imoveis.util.Util
import callback.ResultCallback
import functions.ValueCallback
import reactive.ValueConsumer

class CallbackAdapter(private val target: Any?, private val kind: Int) : ValueConsumer, ResultCallback {

    override fun accept(t: Any?) {
        when (kind) {
            0 -> (target as ValueCallback).invoke(t)
            else -> (target as ValueCallback).invoke(t)
        }
    }

    override fun onResult(o: Any?) {
        val result = o as ActivityResult
        val activity = target as GalleryFullScreen
        if (result.resultCode == Activity.RESULT_OK) {
            Util.exibeSnackBar(
                R.string.message_sent_success,
                activity.binding?.root
            )

            activity.startActivityForResult(Intent(
                activity, SimilarPropertiesActivity::class.java
            ).apply {
                // A null listing puts a null id extra, and the development flag defaults to false.
                putExtra("EXTRA_LISTING_ID", activity.listing?.listingId)
                putExtra(
                    "EXTRA_IS_DEVELOPMENT",
                    activity.listing?.isDevelopment ?: false
                )
            }, ACTIVITY_REQUEST_CODE_31)
        }
    }

    private companion object {

        const val ACTIVITY_REQUEST_CODE_31 = 31
    }
}
