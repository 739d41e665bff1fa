package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import resources.ResultPageComposableResourceProvider
import com.jallelin.resultpage.ResultPageFilterState
import com.jallelin.resultpage.SharedResultPageViewModel
import resources.ResourceProvider

/**
 * Header slot that draws nothing while resourceProvider is null.
 */
internal class ListingScreenContent2(
    private val resourceProvider: ResourceProvider?,
    private val shouldReloadMap: MutableState<Boolean>,
    private val filterState: State<ResultPageFilterState>,
    private val shouldShowMapView: MutableState<Boolean>,
    private val viewModelShared: SharedResultPageViewModel
) {

    @Composable
    operator fun invoke() {
        val provider = resourceProvider
        // The local copy allows the smart cast; any provider other than
        // ResultPageComposableResourceProvider fails the cast. The map-click handler is
        // remembered against the state holder, so it is rebuilt only when a different holder is
        // passed.
        if (provider != null) {
            (provider as ResultPageComposableResourceProvider).GetHeader(
                modifier = Modifier.fillMaxWidth(),
                resultPageFilterState = filterState.value,
                onMapShown = ListingScreenContentMapToggle(shouldShowMapView, viewModelShared),
                onResultPageReload = ListingScreenContentInitialLoad(viewModelShared),
                onMapReload = remember(shouldReloadMap) { ListingScreenContentToggleReload(shouldReloadMap) },
                onCampaignFilterClicked = ListingScreenContentCampaignSelected(viewModelShared),
                onCallUpdateFilterCount = ListingScreenContentFilterCount(viewModelShared)
            )
        }
    }
}
