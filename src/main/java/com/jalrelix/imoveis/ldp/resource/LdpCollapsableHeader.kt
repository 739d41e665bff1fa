/*
 * Shows the collapsible section's toggle label as link-styled text. Only isEffectivelyExpanded
 * chooses which localized string appears, and the label uses the design system's small secondary
 * regular typography.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.jalrelix.imoveis.ldp.R
import links.createLink
import linkstyle.LinkStyle
import resources.localizedString

@Composable
fun LdpCollapsableHeader(isEffectivelyExpanded: Boolean, @Suppress("UNUSED_PARAMETER") isExpanded: Boolean) {
    val ldpcollapsedText =
        buildAnnotatedString {
            createLink(LinkStyle.Default) {
                if (isEffectivelyExpanded) {
                    append(localizedString(R.string.ldp_collapsable_header_section_collapsable))
                } else {
                    append(localizedString(R.string.ldp_collapsable_header_section_expanded))
                }
                // With no underline and a pressed style equal to the normal one, the link looks
                // the same while pressed.
                isUnderlined = false
                pressedStyle = style
            }
        }
    // The typography comes from the design-system composition local, so it follows the surrounding
    // theme.
    Text(
        text = ldpcollapsedText,
        style = DesignSystemLocals.typographyLocal.current.secondary.small().regular().style,
    )
}
