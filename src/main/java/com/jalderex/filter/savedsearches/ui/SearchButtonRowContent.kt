package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.ui.theme.FilterDimens
import provider.ResourceProvider
import app.resources2.FilterStrings

/**
 * The saved search card's primary "see search" button, never loading and always enabled.
 */
@Composable
internal fun RowScope.SearchButtonRowContent(
    resourceProvider: ResourceProvider,
    onSearchButtonClick: () -> Unit,
) {
    // Fills the remaining row width, leaving space before the delete button.
    val modifier = Modifier.padding(end = FilterDimens.itemSpacing).weight(1.0f, true)
    // The button label is fixed text and does not depend on the search.
    val text = stringResource(FilterStrings.filter_saved_searches_see_search)
    resourceProvider.GetPrimaryButton(modifier, text, isEnabled = true, hasLoading = false, onClick = onSearchButtonClick)
}
