package com.jalrelix.imoveis.ldp.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import br.com.jalrelix.imoveis.navigation.LocalLdpNavigationProviderImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tracking.AdTracker
import proposal.NavigationProvider

internal class LdpTransactionNavigator (
    loginActivityForResult: ManagedActivityResultLauncher<*, *>?,
    private val transactionNavigationProvider: AdTracker
) : NavigationProvider, KoinComponent {

    /**
     * Widened to ActivityResultLauncher<*>. It is null when no login launcher is passed in.
     */
    private val loginActivityForResult: ActivityResultLauncher<*>? = loginActivityForResult

    /** The listing page's navigation, which opens the login for a result. */
    val navigationHelper: LocalLdpNavigationProviderImpl by inject()

    /** The launcher of the page that shows the proposal card: the login's result comes back to it. */
    @Suppress("UNCHECKED_CAST")
    val origin: ActivityResultLauncher<Intent>
        get() = loginActivityForResult as ActivityResultLauncher<Intent>
}
