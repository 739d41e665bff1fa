package com.jalrelix.imoveis.ldp.navigation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import transaction.AdTracker
import transactionnavigation.NavigationProvider

internal class LdpTransactionNavigator (
    loginActivityForResult: ManagedActivityResultLauncher<*, *>?,
    private val transactionNavigationProvider: AdTracker
) : NavigationProvider {

    /**
     * Widened to ActivityResultLauncher<*>. It is null when no login launcher is passed in.
     */
    private val loginActivityForResult: ActivityResultLauncher<*>? = loginActivityForResult
}
