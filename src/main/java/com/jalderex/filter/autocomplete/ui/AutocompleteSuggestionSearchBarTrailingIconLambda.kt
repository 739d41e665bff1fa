/*
 * Draws the clear-text icon shown in the search field's trailing slot while the query is
 * non-empty. Tapping it through noRippleClickable runs a remembered clear handler. That handler
 * empties the query, hides the keyboard and calls onClearQueryClick. The icon is tinted with the
 * neutral content colour of the current dark or light scheme.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import colors.ColorScheme
import com.jalderex.filter.common.ext.noRippleClickable
import com.brimeria.designsystem.foundation.DesignSystemLocals
import icons.DesignIcons
import kotlin.jvm.internal.Lambda
import app.resources2.FilterStrings
import text.StringResolver

internal class AutocompleteSuggestionSearchBarTrailingIconLambda(private val queryString: MutableState<String>, private val keyboardController: SoftwareKeyboardController?, private val onClearQueryClick: () -> Unit, private val dirty: Int) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when the bits under mask 0xb equal 2 and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remembered click handler, recreated when any captured value changes
            val invalid = composer.changed(queryString) or composer.changed(keyboardController) or composer.changed(onClearQueryClick)
            var onClick = composer.rememberedValue()
            // Composer.Empty marks the first composition, when no handler has been stored yet.
            if (invalid || onClick === Composer.Empty) {
                onClick = AutocompleteSuggestionSearchBarClearQueryLambda(keyboardController, onClearQueryClick, queryString)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = noRippleClickable(Modifier, onClick as () -> Unit, composer)
            composer.consume(DesignSystemLocals.LocalIcons)
            val icon = DesignIcons.clear(composer)
            // The accessibility description comes from the filter string resources and is resolved
            // against the current composition.
            val description = StringResolver.resolve(composer, FilterStrings.filter_autocomplete_clear_text_icon_description)
            val colorScheme: ColorScheme
            // Each theme branch sits in its own replaceable group with a distinct key, so
            // switching between dark and light keeps slot positions aligned.
            if (composer.consume(DesignSystemLocals.LocalIsDarkTheme)) {
                composer.startReplaceableGroup(1641291146)
                colorScheme = composer.consume(DesignSystemLocals.LocalDarkColors)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1641291206)
                colorScheme = composer.consume(DesignSystemLocals.LocalLightColors)
                composer.endReplaceableGroup()
            }
            Icon(
                icon,
                description,
                modifier,
                colorScheme
                    .neutral()
                    .content(),
                composer,
                0,
                0
            )
        }
    }
}
