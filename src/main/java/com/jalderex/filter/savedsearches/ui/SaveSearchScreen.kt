/*
 * Lays out the save-search screen: AppBody builds a summary from the search and the caller's
 * translated unit types and amenities, and a primary button is pinned to the bottom. All data
 * arrives as parameters, and the only output is onButtonClick. The caller decides the loading
 * state, the button text and whether the empty-address rule applies.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import com.jalderex.filter.ui.theme.FilterDimens
import provider.ResourceProvider

@Suppress("Deprecated")
@Composable
internal fun SaveSearchScreen(
    modifier: Modifier = Modifier,
    resourceProvider: ResourceProvider,
    isLoading: Boolean,
    search: FilterSavedSearch,
    translatedUnitTypes: List<String>,
    translatedAmenities: List<String>,
    showTitles: Boolean,
    isEmptyAddressRuleEnabled: Boolean,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    // A Box lets the button overlay the bottom edge while the Column fills from the top. The
    // horizontal padding applies to both.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(horizontal = FilterDimens.spacingMedium)
    ) {
        // Top padding on this Column keeps the summary off the top edge. The Box's horizontal
        // padding already covers the sides.
        Column(modifier = Modifier.padding(top = FilterDimens.spacingMedium)) {
            AppBody(
                filterSavedSearch = search,
                unitTypes = translatedUnitTypes,
                amenities = translatedAmenities,
                showTitles = showTitles
            )
        }
        with(resourceProvider) {
            ProviderTheme {
                // Worked cases: with the rule on and no addresses, !true || false gives false and
                // the button is disabled. With the rule off, it is enabled whatever the addresses.
                // navigationBarsPadding keeps the button above the system navigation bar.
                getPrimaryButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(all = FilterDimens.spacingMedium)
                        .navigationBarsPadding(),
                    isLoading = isLoading,
                    // With the empty-address rule on, saving needs at least one address
                    isEnabled = !isEmptyAddressRuleEnabled || search.addresses.isNotEmpty(),
                    text = buttonText,
                    onClick = onButtonClick,
                )
            }
        }
    }
}
