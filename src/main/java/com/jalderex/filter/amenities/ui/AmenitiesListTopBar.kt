/*
 * Shows the amenities search field with a hint and forwards every text change to the caller. While
 * the query has text, a trailing clear icon is added.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources2.FilterStrings
import com.jalderex.filter.autocomplete.ui.AutocompleteSearchField
import com.brimeria.designsystem.foundation.LocalIcons
import com.brimeria.designsystem.foundation.LocalSpacing
import nk.ResourceProvider
import app.links.stringResource

@Composable
fun AmenitiesListTopBar(
    modifier: Modifier = Modifier,
    queryString: String,
    resourceProvider: ResourceProvider,
    onQueryStringChange: (String) -> Unit,
    onHideKeyboardAction: () -> Unit,
    onCloseAction: () -> Unit
) {
    val spacing = LocalSpacing.current
    // The caller's modifier comes first, and full width and spacing2 padding are applied on top of
    // it.
    val defaultPadding = modifier
        .fillMaxWidth()
        .padding(spacing.spacing2)

    AutocompleteSearchField(
        modifier = defaultPadding,
        queryString = queryString,
        hint = stringResource(FilterStrings.filter_amenities_search_amenities),
        trailingIcon = if (queryString.isNotEmpty()) {
            {
                // Clears the query and hides the keyboard
                val clearModifier = Modifier.clickable {
                    // Clearing goes through the same callback as typing, so the caller updates its
                    // query state the same way in both cases.
                    onQueryStringChange("")
                    onHideKeyboardAction()
                }
                val icons = LocalIcons.current
                Icon(
                    icons.clearIcon(),
                    stringResource(FilterStrings.filter_autocomplete_clear_text_icon_description),
                    clearModifier
                )
            }
        } else null
    ) {
        onQueryStringChange(it)
    }
}
