/*
 * Lays out a stamp seal's content row inside a ColumnScope: an optional tinted icon followed by
 * the title text, both centered vertically. The icon, title, colors and description are fixed when
 * the object is built, and each invocation reads spacing and typography from composition locals.
 * When the flags match 0x10 under mask 0x51 and the composer is skipping, nothing is composed and
 * the group is skipped instead.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import kotlin.Unit

internal class StampSeal2(
    private val icon: ImageVector?,
    private val title: String,
    private val titleColor: Color,
    private val iconContentDescription: String?,
    private val iconTint: Color,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        card: ColumnScope,
        composer: Composer,
        flags: Int,
    ) {
        // The card scope parameter is not used; only the flags and the composer decide whether to
        // skip.
        if (flags and 0x00000051 == 0x00000010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Padding uses spacing1 horizontally and spacing05 vertically. The same spacing05
            // token also sets the gap between the icon and the title.
            val modifier =
                Modifier.padding(
                    horizontal = composer.consume(LocalSpacing).spacing1,
                    vertical = composer.consume(LocalSpacing).spacing05,
                )
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(composer.consume(LocalSpacing).spacing05),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reading the property once into a local lets the null check below narrow it to a
                // non-null ImageVector.
                val icon = icon
                // The icon is only shown when it can be described for accessibility.
                if (icon != null && iconContentDescription != null) {
                    // The icon size comes from spacing2, so it follows the spacing scale.
                    Icon(
                        imageVector = icon,
                        contentDescription = iconContentDescription,
                        modifier = Modifier.size(composer.consume(LocalSpacing).spacing2),
                        tint = iconTint,
                    )
                }
                // The title is always drawn, with titleColor and the small secondary style in its
                // strong() variant.
                Text(
                    text = title,
                    color = titleColor,
                    style = composer.consume(LocalTypography).secondary.small().strong(),
                )
            }
        }
    }
}
