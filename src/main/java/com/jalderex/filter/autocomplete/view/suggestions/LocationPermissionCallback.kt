/*
 * Maps a permission request result to an event on the fragment's view model liveData; task
 * cancellation or failure shows the location-unavailable dialog instead.
 */
package com.jalderex.filter.autocomplete.view.suggestions

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import androidx.activity.result.ActivityResultCallback

class LocationPermissionCallback(val fragment: LegacySuggestionsFragment) : ActivityResultCallback<Map<String, Boolean>>,
    OnFailureListener, OnCanceledListener {

    override fun onActivityResult(result: Map<String, Boolean>) {
        result.filter { it.value }.let {
            // Dismissed needs every entry true: 2 of 2 granted dismisses, 1 of 2 retries, and an
            // empty map counts as granted.
            when (it.size == result.size) {
                true -> fragment.viewModel.liveData.value = OnSuggestionsDismissed.INSTANCE
                else -> fragment.viewModel.liveData.value = OnSuggestionsRetry.INSTANCE
            }
        }
    }

    override fun onCanceled() {
        fragment.showLocationUnavailableDialog()
    }

    override fun onFailure(exception: Exception) {
        fragment.showLocationUnavailableDialog()
    }
}
