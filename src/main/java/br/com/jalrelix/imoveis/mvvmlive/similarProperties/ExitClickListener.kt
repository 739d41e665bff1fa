/*
 * Handles the close button by logging the exit event and then running the activity's back
 * handling.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import android.view.View

class ExitClickListener(
    private val activity: SimilarPropertiesActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.analyticsTracking.exitSimilarListings()
        activity.onBackPressed()
    }
}
