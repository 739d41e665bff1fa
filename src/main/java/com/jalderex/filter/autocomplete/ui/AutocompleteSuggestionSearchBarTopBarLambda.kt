/*
 * Builds the top row of the autocomplete search bar: a tappable back icon followed by the search
 * field. The field's trailing slot depends on state. While the query text is non-empty it holds a
 * clear icon; otherwise it holds a counter of selected suggestions if there are any, and else it
 * is empty. The back and query-change handlers are kept in the composer's remembered slots and
 * rebuilt only when their captured inputs change, so recomposition reuses the same function
 * objects. The shared queryString state supplies the field's text and is written by the change
 * handler.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import colors.ColorScheme
import com.jalderex.filter.common.ext.noRippleClickable
import com.brimeria.designsystem.foundation.DesignSystemLocals
import icons.DesignIcons
import kotlin.jvm.internal.Lambda
import app.resources2.FilterStrings
import text.StringResolver

internal class AutocompleteSuggestionSearchBarTopBarLambda(private val selectedSuggestionsSize: Int, private val onBackPressed: () -> Unit, private val dirty: Int, private val shouldRequestFocus: Boolean, private val hint: String, private val queryString: MutableState<String>, private val onQueryChange: (query: String) -> Unit, private val keyboardController: SoftwareKeyboardController?, private val onClearQueryClick: () -> Unit, private val modifier: Modifier) :
    Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skips the whole body when the bits under mask 0x51 equal 16 and the composer allows
        // skipping, leaving the previous output in place.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var focusRequesterOrNull: FocusRequester? = null
            // Query text takes priority over the counter. With query "ab" and 3 selected, the
            // clear icon is shown. With an empty query and 3 selected, the counter is shown. With
            // an empty query and 0 selected, there is no trailing content.
            val trailingIcon: ComposableLambda? = if (queryString.value.isNotEmpty()) {
                composableLambda(composer, 932253445, true, AutocompleteSuggestionSearchBarTrailingIconLambda(queryString, keyboardController, onClearQueryClick, dirty))
            } else if (selectedSuggestionsSize > 0) {
                composableLambda(composer, 1826531054, true, AutocompleteSuggestionSearchBarTrailingContentLambda(modifier, selectedSuggestionsSize))
            } else {
                null
            }
            val iconModifier = Modifier.padding(end = composer.consume(DesignSystemLocals.LocalSpacing).medium)
            // A new back handler is stored when onBackPressed differs from the one seen last time,
            // or on first composition, when the slot still holds Composer.Empty.
            val backPressedChanged = composer.changed(onBackPressed)
            var onBackClick = composer.rememberedValue()
            if (backPressedChanged || onBackClick === Composer.Empty) {
                onBackClick = AutocompleteSuggestionSearchBarBackPressedLambda(onBackPressed)
                composer.updateRememberedValue(onBackClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = noRippleClickable(iconModifier, onBackClick as () -> Unit, composer)
            composer.consume(DesignSystemLocals.LocalIcons)
            val icon = DesignIcons.back(composer)
            val description = StringResolver.resolve(composer, FilterStrings.filter_back_icon_description)
            val colorScheme: ColorScheme
            // The icon tint comes from the dark or light scheme, chosen by LocalIsDarkTheme. Each
            // branch sits in its own replaceable group with a distinct key, so switching themes
            // keeps slot positions aligned.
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
                clickableModifier,
                colorScheme
                    .primary()
                    .emphasis(),
                composer,
                0,
                0
            )
            // A focus requester is created once and remembered only when shouldRequestFocus is
            // true; otherwise focusRequesterOrNull stays null. The surrounding replaceable group
            // keeps this remembered slot separate when the flag flips.
            composer.startReplaceableGroup(497094130)
            if (shouldRequestFocus) {
                var rememberedFocusRequester = composer.rememberedValue()
                if (rememberedFocusRequester === Composer.Empty) {
                    rememberedFocusRequester = FocusRequester()
                    composer.updateRememberedValue(rememberedFocusRequester)
                }
                focusRequesterOrNull = rememberedFocusRequester as FocusRequester
            }
            composer.endReplaceableGroup()
            val query = queryString.value
            // The change handler captures both queryString and onQueryChange, so a change in
            // either one replaces the remembered handler.
            val queryChangeInvalid = composer.changed(queryString) or composer.changed(onQueryChange)
            var onQueryChangeCallback = composer.rememberedValue()
            if (queryChangeInvalid || onQueryChangeCallback === Composer.Empty) {
                onQueryChangeCallback = AutocompleteSuggestionSearchBarQueryChangeLambda(queryString, onQueryChange)
                composer.updateRememberedValue(onQueryChangeCallback)
            }
            // The field receives the current query, the hint and the trailing content. Its flags
            // argument is dirty shifted right by six, masked with 0x1c00, with 0x30000 added.
            @Suppress("UNCHECKED_CAST")
            AutocompleteSearchBar(
                null,
                focusRequesterOrNull,
                query,
                hint,
                trailingIcon,
                true,
                0L,
                null,
                onQueryChangeCallback as (String) -> Unit,
                composer,
                dirty shr 6 and 0x1c00 or 0x30000,
                193
            )
        }
    }
}
