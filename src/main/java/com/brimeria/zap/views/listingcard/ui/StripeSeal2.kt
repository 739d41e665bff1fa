/*
 * Holds every argument of one stripeSeal call and makes that call again whenever it is invoked
 * with a Composer. The arguments include an optional icon resource id, an optional ImageVector,
 * their color and description, the row arrangement and the flags.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.Unit

internal class StripeSeal2(
    private val modifier: Modifier,
    private val title: String,
    private val titleColor: Color,
    private val backgroundColor: Color,
    private val iconResId: Int?,
    private val imageVector: ImageVector?,
    private val iconColor: Color,
    private val iconDescription: String?,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // Every stored value is forwarded by name. Only changed is altered, gaining its lowest bit
        // before updateChangedFlags, and the Int argument is dropped.
        stripeSeal(
            modifier = modifier,
            title = title,
            titleColor = titleColor,
            backgroundColor = backgroundColor,
            iconResId = iconResId,
            imageVector = imageVector,
            iconColor = iconColor,
            iconDescription = iconDescription,
            horizontalArrangement = horizontalArrangement,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1),
            defaultFlags = defaultFlags,
        )
    }
}
