/*
 * Sets the shared showFeatureDiscovery state to false, so any composition reading it recomposes.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.MutableState

/**
 * Hides the feature discovery.
 */
internal class ShowFeatureDiscoveryDismiss(
    private val showFeatureDiscovery: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showFeatureDiscovery.value = false
    }
}
