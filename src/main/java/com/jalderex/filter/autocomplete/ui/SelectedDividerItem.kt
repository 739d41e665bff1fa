/*
 * Draws a horizontal divider as a lazy-list item, using the shared item modifier with spacing1
 * above and spacing05 below. Its color is the outline color from getTypography() of either the
 * dark or the light scheme, chosen by LocalIsDarkMode.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.brimeria.designsystem.foundation.LocalDarkColorScheme
import com.brimeria.designsystem.foundation.LocalIsDarkMode
import com.brimeria.designsystem.foundation.LocalLightColorScheme
import com.brimeria.designsystem.foundation.LocalSpacing

class SelectedDividerItem(private val suggestionItemsModifier: Modifier) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        HorizontalDivider(
            modifier = suggestionItemsModifier
                .padding(top = LocalSpacing.current.spacing1, bottom = LocalSpacing.current.spacing05),
            color = if (LocalIsDarkMode.current) {
                // Both branches read the same getOutline path; only the scheme differs between the
                // two modes.
                LocalDarkColorScheme.current.getTypography()
                    .getOutline()
            } else {
                LocalLightColorScheme.current.getTypography().getOutline()
            },
        )
    }
}
