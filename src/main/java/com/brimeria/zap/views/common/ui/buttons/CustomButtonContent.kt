/*
 * Renders the inside of a button row. While loading, a 21 dp circular progress indicator takes the
 * place of the label; otherwise the text appears in the theme's regular button style. Both use the
 * theme's content color.
 */
package com.brimeria.zap.views.common.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import br.com.jalrelix.imoveis.service.ThemeColors

import resources.R

import app.links.StringResources

import theme.AppTheme

@Composable
internal fun RowScope.CustomButtonContent(
    isLoading: Boolean,
    text: String
) {
    // Looked up on every composition, before the branch, so it is resolved even when the label is
    // shown.
    val progressIndicatorContentDescription =
        StringResources.stringResource(R.string.android_views_progress_indicator_description)

    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(21.dp).semantics(mergeDescendants = false) {
                // Gives screen readers a label for the spinner, which has no text of its own.
                contentDescription = progressIndicatorContentDescription
            },
            color = ThemeColors.contentColor()
        )
    } else {
        Text(
            text = text,
            color = ThemeColors.contentColor(),
            style = AppTheme.current().typography.button().regular().textStyle
        )
    }
}
