/*
 * Decides whether to request the Play in-app review dialog, and logs a rating analytics event when
 * the launched flow completes. Remote config read at construction sets whether the feature is on
 * and the minimum days since first run. One public entry point adds those age and "pdp_seen_count"
 * checks; the other forces the request. ReviewListener launches the flow once review info arrives,
 * and RateAppListener then reports the event.
 */
package br.com.jalrelix.imoveis.util

import android.app.Activity
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfig
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigBase
import br.com.jalrelix.imoveis.remoteconfig.FirebaseRemoteConfigRepository
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar
import user.prefs.UserPreferences

class InAppReview(
    private val sharedPreferences: UserPreferences,
    private val analyticsTracking: AnalyticsTracking,
    remoteConfig: RemoteConfigBase
) {

    private var isInAppReviewAvailable = false
    private var minDaysToEvaluate = 2

    init {
        // The cast throws if another RemoteConfigBase implementation is passed; after it, smart
        // casting allows copyValues().
        remoteConfig as FirebaseRemoteConfigRepository

        // Only "true" or "1" enables the feature; any other value or a missing key leaves it off.
        isInAppReviewAvailable = remoteConfig.copyValues().let {
            it[RemoteConfig.Key.USER_SHOW_INAPP_REVIEW.key] == "true" || it[RemoteConfig.Key.USER_SHOW_INAPP_REVIEW.key] == "1"
        }

        // Falls back to 2 days when the key is missing or its text is not an integer.
        minDaysToEvaluate = (remoteConfig.copyValues().let{
            (it[RemoteConfig.Key.USER_MIN_PERIOD_INAPP_REVIEW.key] as String?)?.toIntOrNull() ?: 2
        })
    }

    private fun showInAppReview(activity: Activity, showReview: Boolean) {
        val context = activity.applicationContext ?: activity

        val manager = ReviewManagerFactory.create(context)

        // Review info is requested even when the dialog will not be shown; only attaching the
        // listener depends on the flags.
        val request = manager.requestReviewFlow()

        if (isInAppReviewAvailable && showReview)
            request.addOnCompleteListener(ReviewListener(manager, activity, this ))
    }

    private class ReviewListener(
        private val manager: ReviewManager,
        private val activity: Activity,
        private val inAppReview: InAppReview
    ) : OnCompleteListener<ReviewInfo> {
        override fun onComplete(request: Task<ReviewInfo>) {
            if (request.isSuccessful) {
                // A null result ends the chain without launching the flow.
                val reviewInfo = request.result ?: return
                manager.launchReviewFlow(activity, reviewInfo)
                    .addOnCompleteListener(
                        RateAppListener(
                            inAppReview
                        )
                    )
            }
        }
    }

    private class RateAppListener (
        private val inAppReview: InAppReview
    ) : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            // The task outcome is not checked, so the event is logged on any completion of the
            // flow.
            inAppReview.analyticsTracking.rateTheApp()
        }
    }

    fun showInAppReview(activity: Activity) {
        val prefs = sharedPreferences.prefs
        val today = Calendar.getInstance().timeInMillis
        // A missing first-run date yields -1, which makes the day count huge, so the age check
        // passes.
        val installDate = prefs.getLong("first_run_date", -1L)
        // Milliseconds in a day
        val days = (today - installDate) / 86400000

        // Both conditions must hold. For example, with a minimum of 2, three days since first run
        // and a count of 1 requests the review, while a count of 0 does not. Integer division
        // floors partial days, so 47 hours counts as 1 day.
        val showReview =
            days >= minDaysToEvaluate &&
                    prefs.getInt("pdp_seen_count", 0) > 0

        showInAppReview(activity, showReview)
    }

    /**
     * Skips the age and count checks, but the remote config switch still applies.
     */
    fun showInAppReviewFromLdp(activity: Activity) {
        showInAppReview(activity, true)
    }
}
