/*
 * Builds the filter screen's Compose state and ties a modal bottom sheet to one boolean flag.
 * Writing the flag starts an effect that shows or hides the sheet. The sheet's own value changes
 * write back through BottomSheetStateListener, which also refuses the half-expanded stop.
 * View-model flows, per-field validity flags and sheet texts are remembered here and passed to
 * OnCreateSheetContent, which handles layout and saving.
 */
package com.jalderex.filter.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import br.com.jalrelix.imoveis.filter.providers.FilterComposableResourceProviderImpl
import com.jalderex.filter.common.ext.businessTypeOf
import kotlinx.coroutines.launch

internal class OnCreateContent(private val viewModel: FilterViewModel, private val activity: FilterActivity) {
    @Composable
    operator fun invoke() {
        val selectedFilters = viewModel.selectedFilters.collectAsState().value
        val unitTypes = viewModel.unitTypes.collectAsState().value
        val amenities = viewModel.amenities.collectAsState().value.amenities

        // Seeded only on first composition; this remember has no key, so later changes to
        // selectedFilters do not reset it.
        val businessType = remember { mutableStateOf(selectedFilters.businessTypeOf()) }
        val shouldValidateTextFields = remember { mutableStateOf(false) }
        // Each price, condo and area field has a nullable validity flag that starts at true; the
        // sheet content reads these flags when a save is validated.
        val isMinPriceFieldValid = remember { mutableStateOf<Boolean?>(true) }
        val isMaxPriceFieldValid = remember { mutableStateOf<Boolean?>(true) }
        val isRentalTotalPriceMinFieldValid = remember { mutableStateOf<Boolean?>(true) }
        val isRentalTotalPriceMaxFieldValid = remember { mutableStateOf<Boolean?>(true) }
        val isMinPriceCondoFieldValid = remember { mutableStateOf<Boolean?>(true) }
        val isMaxPriceCondoFieldValid = remember { mutableStateOf<Boolean?>(true) }
        val isMinAreaFieldValid = remember { mutableStateOf<Boolean?>(true) }
        val isMaxAreaFieldValid = remember { mutableStateOf<Boolean?>(true) }
        val bottomSheetFlagState = remember { mutableStateOf(false) }
        val bottomSheetTitle = remember { mutableStateOf("")}
        val bottomSheetSubTitle = remember { mutableStateOf("")}
        val snackbarHostState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()
        // Keyed on the flag holder, which is itself remembered, so the sheet state keeps one
        // listener across recompositions.
        val showBottomSheetListener = remember(bottomSheetFlagState) { BottomSheetStateListener(bottomSheetFlagState) }
        val bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = showBottomSheetListener
        )
        val focusManager = LocalFocusManager.current

        // The launch uses the composition scope rather than the effect's own scope, so a show or
        // hide animation is not cancelled when the flag flips again and the effect restarts.
        LaunchedEffect(bottomSheetFlagState.value) {
            coroutineScope.launch {
                if (bottomSheetFlagState.value) bottomSheetState.show() else bottomSheetState.hide()
            }
        }
        BackHandler(enabled = bottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
            // Setting the flag to false makes the effect above hide the sheet.
            coroutineScope.launch { bottomSheetFlagState.value = false }
        }
        // Keyed on the state holder, not its value, so this runs when the screen enters
        // composition and not on later businessType.value changes.
        LaunchedEffect(businessType) {
            updateBusinessFilter(viewModel, businessType)
        }

        // The cast throws ClassCastException if the tracker holds any other type.
        val provideDesignSystem =
            this.activity.eventTracker.value as FilterComposableResourceProviderImpl
        provideDesignSystem.GetDesignSystemTheme {
            OnCreateSheetContent(bottomSheetState, shouldValidateTextFields, viewModel, selectedFilters, activity, coroutineScope, snackbarHostState, bottomSheetFlagState, bottomSheetTitle, bottomSheetSubTitle, focusManager, isMinPriceFieldValid, isMaxPriceFieldValid, isMinPriceCondoFieldValid, isMaxPriceCondoFieldValid, isMinAreaFieldValid, isMaxAreaFieldValid, amenities, unitTypes, isRentalTotalPriceMinFieldValid, isRentalTotalPriceMaxFieldValid).invoke()
        }
    }
}
