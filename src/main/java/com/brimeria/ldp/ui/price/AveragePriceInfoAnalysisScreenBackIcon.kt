/*
 * Draws the design system's back icon with a localized content description, tinted in the primary
 * main color of the palette that the dark-theme flag selects.
 */
package com.brimeria.ldp.ui.price

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.ldp.R

@Composable
internal fun AveragePriceInfoAnalysisScreenBackIcon() {
    // These values come from composition locals, so a theme change recomposes the icon with the
    // other palette.
    val colors = if (DesignSystemLocals.isDarkTheme.current) {
        DesignSystemLocals.darkColors.current
    } else {
        DesignSystemLocals.lightColors.current
    }
    Icon(
        imageVector = DesignSystemLocals.icons.current.backIcon(),
        contentDescription = stringResource(R.string.ldp_back_button_content_description),
        tint = colors.primary.main
    )
}
