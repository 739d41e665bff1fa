/*
 * Renders the text slot of a row-scoped button as the string for the captured resource id. Its
 * colour is the primary content colour of the dark palette when the dark-theme flag is set, and of
 * the light palette otherwise.
 */
package com.jalderex.filter.common.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.links.StringResources

internal class FilterBottomBarTextLambda(
    private val textButtonTextResId: Int,
    private val dirty: Int,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The text is looked up again on every invocation, using the composer of the calling
        // composition.
        val text = StringResources.stringResource(currentComposer, textButtonTextResId)
        // Dark theme uses the dark palette, otherwise the light one
        val colorScheme = if (DesignSystemLocals.LocalDarkTheme.current) {
            DesignSystemLocals.LocalDarkColors.current
        } else {
            DesignSystemLocals.LocalLightColors.current
        }
        Text(
            text = text,
            color = colorScheme.content.primary
        )
    }
}
