/*
 * Sends an advertiser evaluation event on click, reading every input from the owning fragment,
 * then closes the host activity. Any mode other than 0 also sends the rating bar value and the
 * cached values, and saves the contacted listing as evaluated with that rating.
 */
package br.com.jalrelix.imoveis.mvvmlive.advertiser

import android.view.View
import events.AdvertiserEvaluationEvent
import events.AdvertiserRatingEvent
import tracking.formatSubject
import tracking.getSessionInfo

class EvaluateAdvertiserClickListener(
    val fragment: EvaluateAdvertiserFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when {
            // Mode 0 reports the evaluation without a rating
            mode == 0 -> {
                val event = AdvertiserEvaluationEvent(
                    fragment.advertiserId.toString(),
                    getSessionInfo(),
                    formatSubject(fragment.subject),
                )
                fragment.evaluationUseCase.value.sendWithProviders(event, null)

                // If the fragment is detached, activity is null and nothing is finished.
                fragment.activity?.finish()
            }
            else -> {
                // The rating bar's float is truncated by toInt, so 3.5 is sent as 3. The listing
                // saved below gets the same truncated value.
                val event = AdvertiserRatingEvent(
                    fragment.advertiserId.toString(),
                    fragment.binding.ratingBar.rating.toInt(),
                    fragment.cachedValues.map { it.value.value },
                    getSessionInfo(),
                    formatSubject(fragment.subject),
                )
                fragment.evaluationUseCase.value.sendWithProviders(event, null)

                // With no contacted listing, only the event is sent and the activity still
                // finishes.
                fragment.contactedListing?.let {
                    // The saved copy keeps every other field and refreshes lastUpdated to the
                    // current epoch milliseconds.
                    fragment.saveContactedListingInteractor.value.execute(
                        it.copy(
                            lastUpdated = System.currentTimeMillis(),
                            evaluated = true,
                            rating = fragment.binding.ratingBar.rating.toInt(),
                        ),
                    )
                }

                fragment.activity?.finish()
            }
        }
    }
}
