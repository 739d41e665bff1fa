/*
 * Builds the horizontal row of chips at the top of a result page. The row holds a filter chip with
 * a counter, one toggle chip per campaign, a map toggle and, while the list is shown, a sort chip.
 * Map selection is kept in saveable local state. That state decides which reload callback runs
 * when the filter screen returns OK or when a campaign chip is toggled. The filter screen is
 * opened through the navigation provider with an activity-result launcher registered here. Chips
 * are collected as composable lambdas and then emitted as LazyRow items, each inside the design
 * system theme.
 */
package br.com.jalrelix.imoveis.resultpage.ui

import resultpage.AnalyticsProvider
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.com.jalrelix.imoveis.provider.ResultPageProvider
import br.com.jalrelix.imoveis.resultpage.R
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageNavigationProvider
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.consumers.Action
import com.brimeria.designsystem.foundation.LocalIcons
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.zap.views.common.ui.chips.Chip
import com.brimeria.zap.views.common.ui.chips.CounterChip
import com.brimeria.zap.views.common.ui.chips.model.ChipType
import app.resultpage.ResultPageCampaignFilter
import com.jallelin.resultpage.ResultPageCampaignState
import app.analytics4.ViewportEvent
import tokens.spacingE

@Suppress("LongParameterList")
@Composable
fun ResultPageHeader(
    modifier: Modifier = Modifier,
    navigation: ResultPageNavigationProvider,
    analytics: AnalyticsProvider,
    filterCount: Int,
    onMapShown: (Boolean) -> Unit,
    onSortClick: () -> Unit,
    onUpdateFilterCounter: () -> Unit,
    onResultPageReload: () -> Unit,
    onMapReload: () -> Unit,
    onCampaignFilterClicked: (Boolean, ResultPageCampaignFilter) -> Unit,
    campaignStates: List<ResultPageCampaignState> = emptyList(),
) {
    // The value survives configuration changes and process recreation through rememberSaveable,
    // and false means the list is shown. The result callback, the campaign clicks, the map chip
    // and the check that shows the sort chip all read it.
    val isMapSelected = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    // The launcher is handed to openFilter. Only a RESULT_OK result triggers work, so a cancelled
    // filter screen leaves the counter and the results as they were.
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            if (it.resultCode == Activity.RESULT_OK) {
                // The counter is refreshed before the reload, and then exactly one reload runs.
                // For example, with the map showing, onMapReload runs and onResultPageReload does
                // not.
                onUpdateFilterCounter.invoke()
                if (isMapSelected.value) {
                    onMapReload.invoke()
                } else {
                    onResultPageReload.invoke()
                }
            }
        }
    )

    LazyRow(
        modifier = modifier,
    ) {
        // The list is rebuilt each time the LazyRow content runs. The order of the add calls is
        // the on-screen order: filter, campaigns, map, then sort.
        val chipList = mutableListOf<@Composable () -> Unit>()

        chipList.add {
            // As the leftmost chip, this one carries the start padding. Its counter shows
            // filterCount exactly as the caller passes it.
            CounterChip(
                modifier = Modifier.padding(start = spacingE),
                title = stringResource(R.string.result_page_header_filter_text),
                count = filterCount,
                leadingIcon = {
                    ChipIcon(
                        modifier = Modifier,
                        iconResId = R.drawable.ic_filter_list,
                        iconDescriptionResId = R.string.result_page_header_filter_icon_description,
                    )
                },
                onClick = { navigation.openFilter(context, activityResultLauncher) },
            )
        }

        // An empty campaignStates list adds no chips. With two campaign states, for example, two
        // toggle chips sit between the filter chip and the map chip.
        if (campaignStates.isNotEmpty()) {
            campaignStates.forEach { campaignState ->
                chipList.add {
                    // The enabled flag mirrors isSelected, so a selected campaign shows the close
                    // icon in place of the home icon. A click passes the new checked state and the
                    // campaign up. It reloads the map only while the map is visible, and no list
                    // reload is triggered here.
                    Chip(
                        title = campaignState.campaign.name,
                        enabled = campaignState.isSelected,
                        leadingIcon = {
                            if (campaignState.isSelected) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_close),
                                    contentDescription =
                                    stringResource(R.string.result_page_header_close_icon_description),
                                    modifier = Modifier.size(spacingE)
                                )
                            } else {
                                ChipIcon(
                                    iconImageVector = LocalIcons.current.buildingHome,
                                    iconDescriptionResId = R.string.result_page_header_campaign_description,
                                )
                            }
                        },
                        chipType = ChipType.Toggle,
                        onClick = { checked ->
                            onCampaignFilterClicked.invoke(checked, campaignState.campaign)

                            if (isMapSelected.value) {
                                onMapReload.invoke()
                            }
                        }
                    )
                }
            }
        }

        chipList.add {
            // The title switches between the close-map text and the map text, following the
            // current selection.
            val mapChipText = stringResource(
                if (isMapSelected.value) R.string.result_page_header_close_map_text
                else R.string.result_page_header_map_text
            )

            // A click stores the new checked state and notifies onMapShown. It then tracks a map
            // search click event with the activated or deactivated action and empty viewport data.
            // The cast requires analytics to be a ResultPageProvider; any other AnalyticsProvider
            // makes it throw ClassCastException.
            Chip(
                title = mapChipText,
                enabled = isMapSelected.value,
                leadingIcon = {
                    if (isMapSelected.value) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription =
                            stringResource(R.string.result_page_header_close_icon_description),
                            modifier = Modifier.size(spacingE)
                        )
                    } else {
                        ChipIcon(
                            iconResId = R.drawable.ic_map,
                            iconDescriptionResId = R.string.result_page_header_map_icon_description,
                        )
                    }
                },
                chipType = ChipType.Toggle,
                onClick = { checked ->
                    isMapSelected.value = checked
                    onMapShown(checked)

                    (analytics as ResultPageProvider).analytics.track(
                        ViewportEvent.MapSearchClickEvent(
                            pageCategory = PageCategory.RESULT_PAGE,
                            action = if (checked) Action.MAP_ACTIVATED else Action.MAP_DEACTIVATED,
                            listingsViewport = emptyList(),
                            numberPriceClusters = null,
                            zoom = null,
                            clickedListingId = null
                        ),
                        null
                    )
                }
            )
        }

        // Sorting is only offered while the list (not the map) is shown
        if (!isMapSelected.value) {
            // The row reads isMapSelected as state, so toggling the map recomposes it and removes
            // or restores this chip. This chip carries the end padding that closes the row.
            chipList.add {
                Chip(
                    modifier = Modifier.padding(end = spacingE),
                    title = stringResource(R.string.result_page_header_sort_text),
                    trailingIcon = {
                        Icon(
                            imageVector = Icons.Filled.ArrowDropDown,
                            contentDescription = null
                        )
                    },
                    onClick = { onSortClick() }
                )
            }
        }

        // Each LazyRow item looks up its lambda by index and invokes it inside DesignSystemTheme.
        // This way every chip draws with the theme's colors and icon sizes.
        items(chipList.size) { index -> DesignSystemTheme { chipList[index]() } }
    }
}
