/*
 * Renders the bedrooms entry of a listing card: a bed icon with its description resource and the
 * given value as its text.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import com.brimeria.designsystem.foundation.DesignSystemIcons
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.resources6.StringRes

private class LivingSpacesViewBedroomsItem(
    private val value: String,
    private val textStyle: TextStyle,
) {
    @Composable
    operator fun invoke() {
        // Reads the design system icons before resolving the icon
        DesignSystemLocals.icons.current
        // Unlike the area item, the value is shown exactly as passed with no formatting, so
        // callers must supply the final text.
        LivingSpaceItem(
            iconRes = ImageVector.vectorResource(DesignSystemIcons.designsystem_bed),
            textRes = StringRes.android_views_bedrooms_icon_description,
            text = value,
            style = textStyle
        )
    }
}
