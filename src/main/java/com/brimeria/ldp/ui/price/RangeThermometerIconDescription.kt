/*
 * Draws the Material outlined info icon with a localized description of the average-price detail.
 * It is tinted in the primary main color of the dark or light palette that the current theme flag
 * selects.
 */
package com.brimeria.ldp.ui.price

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.ldp.R

@Composable
internal fun RangeThermometerIconDescription() {
    val colors = if (DesignSystemLocals.isDarkTheme.current) {
        DesignSystemLocals.darkColors.current
    } else {
        DesignSystemLocals.lightColors.current
    }
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = stringResource(R.string.ldp_average_price_icon_detail_description),
        tint = colors.primary.main
    )
}
