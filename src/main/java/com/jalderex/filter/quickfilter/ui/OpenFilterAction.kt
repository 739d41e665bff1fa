package com.jalderex.filter.quickfilter.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import filterintent.FilterIntents
import filtermodel.FilterNavigation
import navigation.NavigationHost

/**
 * Opens the full filter screen through the activity result launcher.
 */
class OpenFilterAction(
    private val navigation: FilterNavigation?,
    private val context: Context,
    private val activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
) : () -> Unit {
    /**
     * Throws when navigation is null or not a NavigationHost, so nothing launches without a host;
     * a null launcher makes the call do nothing.
     */
    override fun invoke() {
        // Navigation is expected to be the host implementation
        navigation as NavigationHost
        activityResultLauncher?.launch(FilterIntents.createIntent(context))
    }
}
