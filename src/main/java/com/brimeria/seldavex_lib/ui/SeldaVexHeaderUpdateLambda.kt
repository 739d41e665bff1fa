package com.brimeria.seldavex_lib.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import seldavex.SeldaVexInfo
import resourceprovider.ResourceProvider

/**
 * This phone callback takes a non-null String, unlike SeePhoneButtonClick. Errors reach the caller
 * through onException; SeldaVexHeader decides when to call it.
 */
internal class SeldaVexHeaderUpdateLambda(
    private val modifier: Modifier,
    private val resourceProvider: ResourceProvider,
    private val seldaVexInfo: SeldaVexInfo,
    private val onSeePhoneButtonClick: (String) -> Unit,
    private val onException: (Throwable) -> Unit,
) {
    @Composable
    operator fun invoke() {
        SeldaVexHeader(
            modifier = modifier,
            resourceProvider = resourceProvider,
            seldaVexInfo = seldaVexInfo,
            onSeePhoneButtonClick = onSeePhoneButtonClick,
            onException = onException,
        )
    }
}
