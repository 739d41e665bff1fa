/*
 * Renders one close icon as a composable called like a function through the object's invoke
 * operator. The icon, the dark-theme flag and both color schemes come from design-system
 * composition locals, so the icon recomposes when any of them changes.
 */
package br.com.brimeria.advertiser

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.links.StringResources

/** Close icon tinted with the primary color of the current (dark or light) color scheme. */
internal object ListingContactedCloseButtonLambda {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = DesignSystemLocals.icons.current.close,
            contentDescription = StringResources.getString(AdvertiserStrings.advertiser_close_button_content_description),
            tint = if (DesignSystemLocals.isDarkTheme.current) {
                // The dark flag only chooses which scheme is read. The primary color is taken from
                // the chosen scheme afterwards, so both branches resolve to the same color slot.
                DesignSystemLocals.darkColorScheme.current
            } else {
                DesignSystemLocals.lightColorScheme.current
            }.primary.color
        )
    }
}
