/*
 * Draws a row with an add icon followed by a localized link that runs the toggle callback when
 * clicked. Spacing, icon, typography and the top padding come from the design system theme, the
 * tint comes from the theme colors, and the provider builds the link itself.
 */
package com.brimeria.lead.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.jalrelix.imoveis.service.ThemeColors
import designsystem.DesignSystemTheme
import leadlib.R
import provider.LeadComposableResourceProvider

internal class MessageLinkContentLambda(
    private val composableResourceProvider: LeadComposableResourceProvider,
    private val toggleMessageVisibility: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.padding(top = DesignSystemTheme.spacing.spacing4)

        Row(modifier = modifier) {
            // The icon has a fixed size of 17.5 dp instead of one taken from the theme spacing.
            val iconModifier = Modifier.size(17.5.dp)
            Icon(
                imageVector = DesignSystemTheme.icons.add,
                contentDescription = stringResource(R.string.lead_lib_add_message_icon_content_description),
                modifier = iconModifier,
                tint = ThemeColors.iconColor(),
            )

            // The link fills the rest of the row after the icon, with a small start gap that keeps
            // it off the icon.
            val linkModifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = DesignSystemTheme.spacing.spacing1)
            val label = stringResource(R.string.lead_lib_lead_message_title)

            // showArrow is off, so the link shows only its label, and the same toggle callback is
            // the click handler.
            composableResourceProvider.getMainLink(
                modifier = linkModifier,
                label = label,
                textStyle = DesignSystemTheme.typography.body.small().regular().textStyle,
                showArrow = false,
                onClick = toggleMessageVisibility,
            )
        }
    }
}
