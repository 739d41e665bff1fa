package com.jalrelix.imoveis.ldp.navigation

import androidx.activity.compose.ManagedActivityResultLauncher
import org.koin.java.KoinJavaComponent.inject
import transaction.AdTracker

internal class LdpLoginNavigator(
    private val loginActivityForResult: ManagedActivityResultLauncher<*, *>
) {
    /**
     * AdTracker is resolved from Koin on first access, not at construction.
     */
    private val transactionNavigationProvider by inject<AdTracker>(AdTracker::class.java)
}
