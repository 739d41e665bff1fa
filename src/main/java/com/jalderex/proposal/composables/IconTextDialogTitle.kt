package com.jalderex.proposal.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.jalderex.rentalsscheduler.ui.theme.ThemeAccentSpacing
import com.jalderex.rentalsscheduler.ui.theme.ThemeColors
import com.jalderex.rentalsscheduler.ui.theme.ThemeSpacing
import app.resources.StringResourceIds
import app.links.StringResources

/**
 * The colour is fixed to ThemeColors.colorSecondary rather than read from LocalColors, so the
 * provided content colour does not affect it.
 */
internal object IconTextDialogTitle {
    @Composable
    operator fun invoke() {
        // lineHeight comes from ThemeAccentSpacing, separate from the font size.
        Text(
            text =
                StringResources.getString(
                    currentComposer,
                    StringResourceIds.transaction_iptu_cond_dialog,
                ),
            color = ThemeColors.colorSecondary,
            fontSize = ThemeSpacing.spacing16,
            lineHeight = ThemeAccentSpacing.spacing,
        )
    }
}
