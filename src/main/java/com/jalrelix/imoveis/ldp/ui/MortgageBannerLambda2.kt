package com.jalrelix.imoveis.ldp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Recomposes the banner with the same arguments when its scope restarts.
private fun mortgageBannerRestart(
    modifier: Modifier,
    buttonClickAction: () -> Unit
): @Composable () -> Unit = ({
    // Both arguments are the ones captured earlier, so a restart ignores newer values.
    MortgageBanner(
        modifier = modifier,
        buttonClickAction = buttonClickAction
    )
})
