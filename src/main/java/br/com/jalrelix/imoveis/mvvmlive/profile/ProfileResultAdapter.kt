/*
 * Does two jobs for the profile screen. As an activity result callback, after an OK result it may
 * open a follow-up screen and then reloads the user through the fragment's view model. As a
 * Consumer, it passes each value to callback as a one-argument function. callback must therefore
 * be a ProfileFragment for the first use and a function for the second.
 */
package br.com.jalrelix.imoveis.mvvmlive.profile

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult

import br.com.brimeria.advertiser.ListingContactedListActivity

import com.brimeria.notificationcenter.ui.notificationList.CentralNotificationListActivity

import androidx.activity.result.ActivityResultCallback

import io.reactivex.functions.Consumer

/**
 * Serves both as a consumer that forwards values to a wrapped function and as the
 * activity result callback of [ProfileFragment].
 */
class ProfileResultAdapter<T>(
    val callback: Any,
    val flowType: Int
) : Consumer<T>, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Throws ClassCastException if callback is not a ProfileFragment.
        val fragment = callback as ProfileFragment

        // Any other result code does nothing: nothing is opened and nothing is reloaded.
        if (result.resultCode == Activity.RESULT_OK) {
            // Missing data, a missing extra or an unknown value yields null, so no screen is
            // started.
            val activityToStart =
                when (result.data?.getStringExtra("REGISTER_FOR_ACTIVITY_RESULT_FLOW")) {
                    "LIST_CONTACTED_FLOW" -> ListingContactedListActivity::class.java
                    "NOTIFICATION_CENTER_FLOW" -> CentralNotificationListActivity::class.java
                    else -> null
                }
            // If the fragment has no context, the launch is skipped.
            activityToStart?.let { activity ->
                fragment.context?.startActivity(
                    Intent(
                        fragment.context,
                        activity
                    )
                )
            }
            // Runs after every OK result, even when no screen was opened.
            fragment.viewModel.reloadUserInfo()
        }
    }

    override fun accept(consumer: T) {
        // Every flowType, listed or not, ends in the same call.
        when (flowType) {
            DEFAULT_VALUE -> (callback as (T) -> Unit).invoke(consumer)
            NOTIFICATION_FLOW -> (callback as (T) -> Unit).invoke(consumer)
            VIEW_AD_FLOW -> (callback as (T) -> Unit).invoke(consumer)
            else -> (callback as (T) -> Unit).invoke(consumer)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val NOTIFICATION_FLOW = 1
        const val VIEW_AD_FLOW = 2
    }
}
