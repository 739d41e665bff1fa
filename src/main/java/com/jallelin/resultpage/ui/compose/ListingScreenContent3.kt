/*
 * Draws the result page body in one of two modes. When the map flag is set and a resource provider
 * exists, it shows the provider's map view, and the reload flag decides whether the map is
 * visible. Otherwise it shows the listing content with a floating button that fades out when the
 * list scrolls down and back in when it scrolls up or stops. State is read through the State
 * holders, so any change to them recomposes this content. A provider that is not a
 * ResultPageComposableResourceProvider fails the cast.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import resources.ResultPageComposableResourceProvider
import com.jallelin.resultpage.ResultPageEvent
import com.jallelin.resultpage.ResultPageFilterState
import com.jallelin.resultpage.ResultPageState
import com.jallelin.resultpage.SharedResultPageViewModel
import com.jallelin.resultpage.domain.ResultPageConfig
import app.resultpage.ResultPageContentData
import resources.ResourceProvider
import com.brimeria.designsystem.foundation.DesignSystemLocals

/**
 * Fields hold State objects rather than plain values, so the values read inside invoke are the
 * current ones.
 */
internal class ListingScreenContent3(
    private val shouldShowMapView: MutableState<Boolean>,
    private val resourceProvider: ResourceProvider?,
    private val shouldReloadMap: MutableState<Boolean>,
    private val viewModelShared: SharedResultPageViewModel,
    private val config: ResultPageConfig,
    private val rpResultLauncher: ActivityResultLauncher<Intent>,
    private val listPosition: Int,
    private val listingsState: State<ResultPageState>,
    private val nextPageState: State<ResultPageEvent>,
    private val filterState: State<ResultPageFilterState>
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Both conditions must hold. If the map is requested but the provider is null, the list
        // branch is shown instead.
        if (shouldShowMapView.value && resourceProvider != null) {
            (resourceProvider as ResultPageComposableResourceProvider).GetMapView(
                modifier = Modifier.padding(paddingValues),
                visible = shouldReloadMap.value
            )
        } else {
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                // Starts as true, so the button shows before any scroll. The flag is kept across
                // recompositions, but it resets when this branch leaves composition, for example
                // after switching to the map and back.
                val isAlertButtonVisible = remember { mutableStateOf(value = true) }
                // Rebuilt from current state values on each recomposition. isCampaignInfoVisible looks at
                // the view model's campaigns, while campaigns comes from filterState.
                val contentData = ResultPageContentData(
                    viewModelShared = viewModelShared,
                    resourceProvider = resourceProvider,
                    config = config,
                    listingsState = listingsState.value,
                    nextPageState = nextPageState.value,
                    rpResultLauncher = rpResultLauncher,
                    listPosition = listPosition,
                    isCampaignInfoVisible = viewModelShared.resultPageState.value.campaigns.any { it.isSelected },
                    campaignsFilters = filterState.value.campaigns
                )
                // Each callback is remembered against the same remembered holder, so the three
                // lambdas keep their identity across recompositions.
                ResultPageContent(
                    contentData,
                    onListScrolledDown = remember(isAlertButtonVisible) { { isAlertButtonVisible.value = false } },
                    onListScrolledUp = remember(isAlertButtonVisible) { { isAlertButtonVisible.value = true } },
                    onListScrollStop = remember(isAlertButtonVisible) { { isAlertButtonVisible.value = true } }
                )

                // The align modifier from the Box scope pins the button to the bottom centre,
                // drawn on top of the list.
                AnimatedVisibility(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    visible = isAlertButtonVisible.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = {
                        val provider = resourceProvider
                        if (provider != null) {
                            (provider as ResultPageComposableResourceProvider).GetDesignSystemTheme {
                                // Read inside the theme wrapper's content, so it picks up any
                                // spacing that wrapper provides.
                                val spacing = DesignSystemLocals.spacing.current
                                // The earlier cast smart-casts provider, so GetSecondaryButton is
                                // called on the composable provider type.
                                provider
                                    .GetSecondaryButton(modifier = Modifier.padding(bottom = spacing.spacing2))
                            }
                        }
                    }
                )
            }
        }
    }
}
