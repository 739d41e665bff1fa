/*
 * Renders the area entry of a listing card: a scale icon with its description resource and the
 * value inserted into the squared-meters string.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import com.brimeria.designsystem.foundation.DesignSystemIcons
import com.brimeria.designsystem.foundation.DesignSystemLocals
import resources.AndroidResourceProvider
import resources.ResourceProvider
import app.resources6.StringRes

private class LivingSpacesViewAreaItem(
    private val resourceProvider: ResourceProvider,
    private val value: String,
    private val textStyle: TextStyle,
) {
    @Composable
    operator fun invoke() {
        // Reads the design system icons before resolving the icon
        DesignSystemLocals.icons.current
        // The text is resolved through the provider's Android context, so a provider of any other
        // type makes the cast throw ClassCastException; the value fills the string's format
        // argument.
        LivingSpaceItem(
            iconRes = ImageVector.vectorResource(DesignSystemIcons.designsystem_scale_fit),
            textRes = StringRes.android_views_area_icon_description,
            text = (resourceProvider as AndroidResourceProvider).context.getString(StringRes.android_views_squared_meters, value),
            style = textStyle
        )
    }
}
