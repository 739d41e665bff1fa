/*
 * Handles the result of a screen launched from PdpActivity, reacting according to the kind code
 * given at construction. Kind 0 passes the current listing to the view model's worker scheduler
 * when the result is RESULT_OK. Any other kind reacts in one of two ways. On RESULT_OK it shows a
 * success snackbar, notifies that the listing was viewed and opens SimilarPropertiesActivity. On
 * result code 2 it shows a generic error snackbar.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.SimilarPropertiesActivity
import app.common.CommonUtils

class ContactResultCallback( val activity: PdpActivity, val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
       when (kind) {
           0 -> {
               if (result.resultCode == Activity.RESULT_OK) {
                   with(activity.viewModel) {
                       // A null listing means nothing is scheduled, with no feedback.
                       activity.listing?.let { workerScheduler.schedule(it) }
                    }
                }
            }
            else ->{
                if (result.resultCode == Activity.RESULT_OK) {
                    CommonUtils.showSnackbar(
                        activity.binding.root,
                        activity.getString(R.string.message_sent_success),
                        ContextCompat.getDrawable(activity, R.drawable.ic_done)
                    )
                    // The listing is reported as viewed before the similar-properties screen is
                    // started.
                    activity.notifyListingViewed()
                    Intent(
                        activity,
                        SimilarPropertiesActivity::class.java
                    ).run {
                        // The id and development flag are read from the activity when the result
                        // arrives, not when the screen was launched.
                        putExtra("EXTRA_LISTING_ID", activity.idListingV4)
                        putExtra("EXTRA_IS_DEVELOPMENT", activity.isDevelopment)
                        activity.startActivity(this)
                    }
                } else if (result.resultCode == 2) {
                    // Code 2 is neither RESULT_OK nor RESULT_CANCELED, and any other code, cancel
                    // included, ends here with no feedback.
                    CommonUtils.showSnackbar(
                        activity.binding.root,
                        activity.getString(R.string.err_generico),
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_warning
                        )
                    )
                }
            }
        }


    }
}
