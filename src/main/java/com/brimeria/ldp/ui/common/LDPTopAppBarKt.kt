/*
 * Builds the top bar for the listing screen, with a centered title and a close button at the
 * trailing end. The caller supplies the title text and the close callback, and the button's icon
 * comes from TopAppBarLambda1. The container color follows the current dark or light palette.
 */
package com.brimeria.ldp.ui.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalTypography

/**
 * The Material3 centered top app bar is experimental, so it needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LDPTopAppBar(modifier: Modifier = Modifier, text: String, onCloseClicked: () -> Unit) {
    // Padding by the status bar insets keeps the bar content below the system status bar, and
    // fillMaxWidth makes the bar span the screen.
    val barModifier = modifier
        .fillMaxWidth()
        .windowInsetsPadding(WindowInsets.statusBars)
    val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.secondary.title.large,
            )
        },
        modifier = barModifier,
        actions = { IconButton(onClick = onCloseClicked, content = TopAppBarLambda1) },
        colors =
        TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colors.background.primary
        )
    )
}
