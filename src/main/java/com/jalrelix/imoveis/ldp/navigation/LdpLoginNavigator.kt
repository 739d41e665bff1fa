package com.jalrelix.imoveis.ldp.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import br.com.jalrelix.imoveis.navigation.LocalLdpNavigationProviderImpl
import org.koin.java.KoinJavaComponent.inject
import tracking.AdTracker

class LdpLoginNavigator(
    private val loginActivityForResult: ManagedActivityResultLauncher<*, *>
) {
    /**
     * AdTracker is resolved from Koin on first access, not at construction.
     */
    private val transactionNavigationProvider by inject<AdTracker>(AdTracker::class.java)

    private val localNavigationProvider by inject<LocalLdpNavigationProviderImpl>(LocalLdpNavigationProviderImpl::class.java)

    /**
     * Opens the login screen; its result comes back to the callback of the launcher this navigator
     * was built with.
     */
    @Suppress("UNCHECKED_CAST")
    fun openLogin(context: Context) {
        localNavigationProvider.openLoginFlow(context, loginActivityForResult as ActivityResultLauncher<Intent>)
    }
}
