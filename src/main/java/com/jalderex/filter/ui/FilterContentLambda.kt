/*
 * Builds the filter screen's Compose UI from state holders and a view model that the caller passes
 * in and keeps owning. The top bar gets the activity, the bottom bar gets the view model, focus
 * manager and validation flag, and the snackbar slot gets the host state. In the content slot, the
 * code registers two activity-result launchers whose results go to handlers built on the view
 * model. It also reads the current validity flags and wraps the view model, launchers and state
 * holders in action objects. FilterScreenContent then receives plain values to draw and those
 * actions to call back through.
 */
package com.jalderex.filter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.brimeria.designsystem.foundation.DesignSystemLocals

// Scaffold of the filter screen: top bar, bottom bar, snackbar host and the filter form as content.
internal class FilterContentLambda(
    private val activity: FilterActivity,
    private val thisWith: FilterViewModel,
    private val focusManager: FocusManager,
    private val shouldValidateTextFields: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val isMinPriceFieldValid: MutableState<Boolean?>,
    private val isMaxPriceFieldValid: MutableState<Boolean?>,
    private val isMinPriceCondoFieldValid: MutableState<Boolean?>,
    private val isMaxPriceCondoFieldValid: MutableState<Boolean?>,
    private val isMinAreaFieldValid: MutableState<Boolean?>,
    private val isMaxAreaFieldValid: MutableState<Boolean?>,
    private val amenities: List<AmenityItem>,
    private val selectedFilters: Map<String, Any>,
    private val unitTypes: List<UnitTypeItem>,
    private val isRentalTotalPriceMinFieldValid: MutableState<Boolean?>,
    private val isRentalTotalPriceMaxFieldValid: MutableState<Boolean?>,
    private val bottomSheetTitleState: MutableState<String>,
    private val bottomSheetSubTitleState: MutableState<String>,
    private val showBottomSheetState: MutableState<Boolean>
) {

    /**
     * Must run inside composition, because the Scaffold and the launcher registrations it contains
     * are composable calls. The class only carries the captured arguments, so each call rebuilds
     * the tree from whatever those holders contain at that moment.
     */
    @Composable
    fun invoke() {
        // The slot lambdas are composed by the Scaffold itself, so the launcher registrations and
        // state reads below happen in the content slot's own scope. Reading the .value fields
        // there means a change to any of those flags recomposes that content, and it then gets
        // fresh plain values.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RectangleShape
                ),
            topBar = {
                FilterTopBarContent(activity)()
            },
            bottomBar = {
                FilterBottomBarContent(thisWith, focusManager, shouldValidateTextFields)()
            },
            snackbarHost = { SnackbarHostContent(snackbarHostState)() },
            content = { paddingValues ->
                val unitTypeListLauncher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult(),
                    onResult = UnitTypeResultHandler(thisWith)
                )

                val amenitiesListLauncher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult(),
                    onResult = AmenitiesResultHandler(thisWith)
                )

                val modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = DesignSystemLocals.LocalSpacing.current.spacing2)

                val shouldValidate = shouldValidateTextFields.value
                val minPriceValid = isMinPriceFieldValid.value
                val maxPriceValid = isMaxPriceFieldValid.value
                val minPriceCondoValid = isMinPriceCondoFieldValid.value
                val maxPriceCondoValid = isMaxPriceCondoFieldValid.value
                val minAreaValid = isMinAreaFieldValid.value
                val maxAreaValid = isMaxAreaFieldValid.value

                val onClearFilters = UpdateFilterAction(thisWith)

                val priceFieldValidator = remember(
                    isMinPriceFieldValid,
                    isMaxPriceFieldValid,
                    isRentalTotalPriceMinFieldValid,
                    isRentalTotalPriceMaxFieldValid,
                    isMinPriceCondoFieldValid,
                    isMaxPriceCondoFieldValid,
                    isMinAreaFieldValid,
                    isMaxAreaFieldValid
                ) {
                    // Remembered with the eight holders as keys, so the same updater survives
                    // recomposition and is rebuilt only when a different holder object is passed
                    // in, not when a held value changes. It gets the holders themselves rather
                    // than their values, so it can write validity results that the reads above
                    // pick up on the next recomposition. The two rental total price holders reach
                    // only this updater and are not read here.
                    PriceValidityUpdater(
                        isMinPriceFieldValid,
                        isMaxPriceFieldValid,
                        isRentalTotalPriceMinFieldValid,
                        isRentalTotalPriceMaxFieldValid,
                        isMinPriceCondoFieldValid,
                        isMaxPriceCondoFieldValid,
                        isMinAreaFieldValid,
                        isMaxAreaFieldValid
                    )
                }

                val unitTypeClickHandler = OpenUnitTypeListAction(
                    unitTypeListLauncher = unitTypeListLauncher,
                    activity = activity,
                    unitTypes = unitTypes,
                    selectedFilters = selectedFilters
                )

                val amenityClickHandler = OpenAmenitiesListAction(
                    amenitiesListLauncher = amenitiesListLauncher,
                    activity = activity,
                    amenities = amenities,
                    selectedFilters = selectedFilters
                )

                val bottomSheetHandler = remember(bottomSheetTitleState, bottomSheetSubTitleState, showBottomSheetState) {
                    // Keyed on its three holder objects like the validator, so it is built once
                    // per set of holders. It receives the title, subtitle and visibility holders,
                    // so a call can set the sheet's text and visibility by writing state held
                    // outside this class.
                    ShowBottomSheetAction(bottomSheetTitleState, bottomSheetSubTitleState, showBottomSheetState)
                }

                FilterScreenContent(
                    modifier = modifier,
                    shouldValidateTextFields = shouldValidate,
                    isMinPriceFieldValid = minPriceValid,
                    isMaxPriceFieldValid = maxPriceValid,
                    isMinPriceCondoFieldValid = minPriceCondoValid,
                    isMaxPriceCondoFieldValid = maxPriceCondoValid,
                    isMinAreaFieldValid = minAreaValid,
                    isMaxAreaFieldValid = maxAreaValid,
                    amenities = amenities,
                    selectedFilters = selectedFilters,
                    unitTypes = unitTypes,
                    onClearFilters = onClearFilters,
                    priceFieldValidator = priceFieldValidator,
                    unitTypeClickHandler = unitTypeClickHandler,
                    amenityClickHandler = amenityClickHandler,
                    bottomSheetHandler = bottomSheetHandler
                )
            }
        )
    }
}
