/*
 * Draws the close icon as a composable lambda that captures no state and is shared through one
 * instance. It reads the theme, the dark flag and the matching palette from DesignSystemLocals,
 * looks up the accessibility string, and then emits a Material3 Icon tinted with the palette's
 * primary base color.
 */
package com.brimeria.lead.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import colors.Palette
import com.brimeria.designsystem.foundation.DesignSystemLocals
import lead.R
import palettes.DarkPalette
import palettes.LightPalette
import app.links.StringResources
import theme.Theme
import kotlin.jvm.internal.Lambda

internal class CloseIconLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    companion object {
        /**
         * One shared instance is enough because the lambda captures nothing.
         */
        internal val instance = CloseIconLambda()
    }

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed bits equal 2 and the composer reports skipping, the whole body
        // is skipped and the previous output is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val theme = composer.consume(DesignSystemLocals.theme) as Theme
            val closeIcon = theme.closeIcon(composer)
            val contentDescription = StringResources.stringResource(composer, R.string.lead_lib_header_close_button_accessibility_description)
            val palette: Palette
            // Each palette branch has its own replaceable group with a distinct key. Switching
            // between dark and light therefore keeps the two reads apart in the composition.
            if (composer.consume(DesignSystemLocals.isDark) as Boolean) {
                composer.startReplaceableGroup(1641291146)
                palette = composer.consume(DesignSystemLocals.dark) as DarkPalette
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1641291206)
                palette = composer.consume(DesignSystemLocals.light) as LightPalette
                composer.endReplaceableGroup()
            }
            val iconTint = palette.primary.base

            // Default mask 4 leaves the modifier at its default value.
            Icon(closeIcon, contentDescription, Modifier, iconTint, composer, 0, 4)
        }
    }
}
