/*
 * Renders the dialog title string as a Text with a fixed 16 sp size and line height; it has no
 * receiver, so it can be called from any composable.
 */
package com.jalderex.proposal.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.jalderex.rentalsscheduler.ui.theme.ThemeColors
import app.resources.StringResourceIds
import app.links.StringResources

internal object IconTextDialogTitle {
    @Composable
    operator fun invoke() {
        // The colour is built from ThemeColors.colorSecondary as a packed ULong rather than read
        // from MaterialTheme, so theme colour changes do not affect it.
        Text(
            text =
                StringResources.getString(
                    currentComposer,
                    StringResourceIds.transaction_iptu_cond_dialog,
                ),
            color = Color(ThemeColors.colorSecondary.toULong()),
            fontSize = 16.sp, // ThemeSpacing.spacing16 (a packed TextUnit in Java)
            lineHeight = 16.sp, // ThemeAccentSpacing.spacing
        )
    }
}
