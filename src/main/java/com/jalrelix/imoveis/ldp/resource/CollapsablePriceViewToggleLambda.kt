/*
 * Handles a price section toggle. It sends a tracking event with the listing id, the mapped
 * business type and an open or close action. It then starts the login flow when no user is logged
 * in. The login check does not gate tracking, so the event is sent whether or not a session
 * exists.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalderex.madmetrics.model.consumers.Action
import events.PriceToggleEvent
import mappers.BusinessTypeMapper

internal class CollapsablePriceViewToggleLambda(
    private val resourceProvider: LDPComposableResourceProviderImpl,
    private val listingId: String,
    private val context: Context,
    private val loginLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        // Read once before tracking; this same value decides below whether login opens.
        val isLoggedIn = resourceProvider.viewModel.accountProvider.accountManager.isLogged()
        val businessType = resourceProvider.viewModel.getBusinessType()
        val action = if (isOpen) Action.OPEN else Action.CLOSE
        resourceProvider.viewModel.trackingProvider.tracker.track(
            PriceToggleEvent(listingId, BusinessTypeMapper.map(businessType), action),
            null
        )
        // Login opens on both opening and closing toggles while logged out, and its result returns
        // through loginLauncher.
        if (!isLoggedIn) {
            resourceProvider.loginNavigation.openLoginFlow(
                context = context,
                loginLauncher = loginLauncher
            )
        }
    }

}
