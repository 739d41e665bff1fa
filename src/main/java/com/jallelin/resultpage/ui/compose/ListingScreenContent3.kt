package com.jallelin.resultpage.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.t_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import br.com.jalrelix.imoveis.resultpage.ResultPageComposableResourceProviderImpl
import com.jallelin.resultpage.ResultPageEvent
import com.jallelin.resultpage.ResultPageFilterState
import com.jallelin.resultpage.ResultPageState
import com.jallelin.resultpage.SharedResultPageViewModel
import com.jallelin.resultpage.domain.ResultPageConfig
import app.resultpage.ResultPageContentData
import resourceprovider.ResourceProvider
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class ListingScreenContent3(
    private val shouldShowMapView: MutableState<Boolean>,
    private val resourceProvider: ResourceProvider?,
    private val shouldReloadMap: MutableState<Boolean>,
    private val viewModelShared: SharedResultPageViewModel,
    private val config: ResultPageConfig,
    private val rpResultLauncher: i.b_2<*>,
    private val listPosition: Int,
    private val listingsState: State<ResultPageState>,
    private val nextPageState: State<ResultPageEvent>,
    private val filterState: State<ResultPageFilterState>
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The map needs both the flag and a provider; with a null provider the list is shown even
        // when the map was requested.
        if (shouldShowMapView.value && resourceProvider != null) {
            (resourceProvider as ResultPageComposableResourceProviderImpl).getMapView(
                modifier = Modifier.padding(paddingValues),
                shouldReloadMap = shouldReloadMap.value
            )
        } else {
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = b_2.d
            ) {
                // Starts visible, and resets to visible when the list branch is entered again
                // after the map, because the remembered state is dropped when it leaves
                // composition.
                val isAlertButtonVisible = remember { mutableStateOf(value = true) }
                // Rebuilt from current state values on each recomposition. isAddCampaign looks at
                // the view model's campaigns, while campaigns comes from filterState.
                val contentData = ResultPageContentData(
                    viewModel = viewModelShared,
                    resourceProvider = resourceProvider,
                    config = config,
                    listingState = listingsState.value,
                    nextPageState = nextPageState.value,
                    launcher = rpResultLauncher,
                    listPosition = listPosition,
                    isAddCampaign = viewModelShared.resultPageState.value.campaigns.any { it.isSelected },
                    campaigns = filterState.value.campaigns
                )
                // Scrolling down hides the alert button; scrolling up or an explicit request shows
                // it again. The lambdas are keyed on the state holder, so they keep their identity
                // across recompositions.
                ResultPageContent(
                    contentData,
                    onDownScroll = remember(isAlertButtonVisible) { { isAlertButtonVisible.value = false } },
                    onUpScroll = remember(isAlertButtonVisible) { { isAlertButtonVisible.value = true } },
                    visibleAlertBtnRequest = remember(isAlertButtonVisible) { { isAlertButtonVisible.value = true } }
                )

                // Without a provider the animated slot stays empty.
                AnimatedVisibility(
                    modifier = Modifier.align(b_2.k),
                    visible = isAlertButtonVisible.value,
                    enter = t_2.b(),
                    exit = t_2.h(),
                    content = {
                        val provider = resourceProvider
                        if (provider != null) {
                            (provider as ResultPageComposableResourceProviderImpl).getDesignSystemTheme {
                                // Read inside the design-system theme so the spacing comes from
                                // the locals it provides.
                                val spacing = DesignSystemLocals.spacing.current
                                (provider as ResultPageComposableResourceProviderImpl)
                                    .getSecondaryButton(modifier = Modifier.padding(bottom = spacing.spacing2))
                            }
                        }
                    }
                )
            }
        }
    }
}
