/*
 * Lays out the viewed seal's row inside a ColumnScope: an optional eye icon followed by a
 * localized title, both in the muted content color. Spacing, colors, icons and typography are read
 * through DesignTokens on each invocation, while shouldShowIcon is fixed when the object is built.
 * It skips to the group end when the flags match 0x10 under mask 0x51 and the composer is
 * skipping.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.R as DesignSystemR
import kotlin.Unit
import resources.localizedString
import resources.vectorIcon
import strings.R
import theme.DesignTokens

internal class ViewedSeal1(private val shouldShowIcon: Boolean) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        card: ColumnScope,
        composer: Composer,
        flags: Int,
    ) {
        if (flags and 0x00000051 == 0x00000010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // spacing05 is used for both the vertical padding and the gap between icon and text;
            // spacing1 sets the horizontal padding.
            val spacing = DesignTokens.spacing(composer).spacing05
            val modifier =
                Modifier.padding(
                    horizontal = DesignTokens.spacing(composer).spacing1,
                    vertical = spacing,
                )
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(DesignTokens.spacing(composer).spacing05),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and the text share one muted tint, so both always match.
                val tint = DesignTokens.colors(composer).content().muted()
                if (shouldShowIcon) {
                    // This local modifier shadows the outer padding modifier and only sizes the
                    // icon to spacing2.
                    val modifier = Modifier.size(DesignTokens.spacing(composer).spacing2)
                    // The returned icon set is not used. The eye icon is loaded from a design
                    // system drawable resource through vectorIcon below.
                    DesignTokens.icons(composer)
                    val icon = vectorIcon(DesignSystemR.drawable.designsystem_eye_filled, composer, 6)
                    val contentDescription =
                        localizedString(composer, R.string.android_views_viewed_seal_icon_description)
                    Icon(
                        imageVector = icon,
                        contentDescription = contentDescription,
                        modifier = modifier,
                        tint = tint,
                    )
                }
                // The title is always shown, with or without the icon.
                val text = localizedString(composer, R.string.android_views_viewed_seal_title)
                // The color is put into the style with copy rather than passed as a Text color
                // argument. The result is the small regular secondary style in the muted tint.
                val style =
                    DesignTokens
                        .typography(composer)
                        .secondary
                        .small()
                        .regular()
                        .copy(color = tint)
                Text(
                    text = text,
                    style = style,
                )
            }
        }
    }
}
