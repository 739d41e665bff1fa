/*
 * Draws the clickable info icon beside the transport checkbox. A tap passes the transport hint's
 * title and subtitle from string resources to onHintClick through a remembered HintInfoAction. The
 * icon is tinted from the light or dark scheme.
 */
package com.jalderex.filter.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.LocalDarkColorScheme
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColorScheme
import resources.R

internal class TransportHintIcon(
    private val onHintClick: (String, String) -> Unit
) {
    @Composable
    operator fun invoke(iconModifier: Modifier) {
        val hintTitle = stringResource(R.string.filter_checkable_item_transport_hint_title)
        val hintSubtitle = stringResource(R.string.filter_checkable_item_transport_hint_subtitle)

        // The local name shadows the field, hence this.onHintClick. Keying on all three values
        // keeps one action instance until the callback or either string changes.
        val onHintClick = remember(this.onHintClick, hintTitle, hintSubtitle) {
            HintInfoAction(this.onHintClick, hintTitle, hintSubtitle)
        }

        val colorScheme = if (LocalIsDarkTheme.current) {
            LocalDarkColorScheme.current
        } else {
            LocalLightColorScheme.current
        }

        Icon(
            painterResource(R.drawable.filter_ic_info),
            stringResource(R.string.filter_info_icon_description),
            iconModifier.clickable(onClick = onHintClick),
            colorScheme.content.secondary
        )
    }
}
