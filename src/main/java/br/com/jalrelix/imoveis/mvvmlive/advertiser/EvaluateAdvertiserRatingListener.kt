/*
 * Enables the fragment's send-evaluation button on every rating change, whether set by the user or
 * from code.
 */
package br.com.jalrelix.imoveis.mvvmlive.advertiser

import android.widget.RatingBar

class EvaluateAdvertiserRatingListener(val fragment: EvaluateAdvertiserFragment) :
    RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        fragment.binding.btnSendEvaluation.isEnabled = true
    }
}
