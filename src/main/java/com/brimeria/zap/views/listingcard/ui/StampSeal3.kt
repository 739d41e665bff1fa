/*
 * Stores every stampSeal argument, including the optional icon, its tint and its description, plus
 * the flags. Invoking it with a Composer replays the same stampSeal call.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.Unit

/**
 * icon and iconContentDescription may be null and are passed to stampSeal as they stand.
 */
internal class StampSeal3(
    private val modifier: Modifier,
    private val title: String,
    private val titleColor: Color,
    private val backgroundColor: Color,
    private val shape: Shape,
    private val icon: ImageVector?,
    private val iconTint: Color,
    private val iconContentDescription: String?,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // The Int argument is ignored. The stored flags get their lowest bit set and pass through
        // updateChangedFlags, while defaultFlags is forwarded as it is.
        stampSeal(
            modifier = modifier,
            title = title,
            titleColor = titleColor,
            backgroundColor = backgroundColor,
            shape = shape,
            icon = icon,
            iconTint = iconTint,
            iconContentDescription = iconContentDescription,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1),
            defaultFlags = defaultFlags,
        )
    }
}
