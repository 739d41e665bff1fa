/*
 * Handles a click: only for a premium advertiser, it shows a long snackbar with the given message
 * and action label, then calls the callback; otherwise it does nothing.
 */
package com.brimeria.ldp.ui

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdvertiserNamePremiumClick(
    private val advertiserIsPremium: Boolean,
    private val scope: CoroutineScope,
    private val onAdvertiserPremiumClick: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val snackBarMessage: String,
    private val snackBarActionLabel: String
) : () -> Unit {

    override fun invoke() {
        if (advertiserIsPremium) {
            scope.launch {
                snackbarHostState.showSnackbar(
                    message = snackBarMessage,
                    actionLabel = snackBarActionLabel,
                    duration = SnackbarDuration.Long
                )
            }
            // Called right after launch, not after the snackbar closes, since showSnackbar
            // suspends until dismissal.
            onAdvertiserPremiumClick.invoke()
        }
    }
}
