/*
 * Lays out the filter form under a modal bottom sheet and acts whenever a save has been requested
 * through shouldValidateTextFields. It checks the field flags and then either saves the filters or
 * shows an error. Saving copies the selected filters and keeps only the price keys that match the
 * business type and price mode. Unit types are split out as FilterRule objects, and values, rules
 * and stored suggestions go to the repository before the activity finishes with RESULT_OK. The
 * request flag is cleared at the end of every composition, so each request is checked once.
 */
package com.jalderex.filter.ui

import android.app.Activity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import br.com.jalrelix.imoveis.filter.repository.FilterRepositoryImpl
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.filter.R
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.filter.common.ext.businessTypeOf
import com.jalderex.filter.common.ext.filterActiveEntries
import com.jalderex.filter.common.ext.hasValue
import com.jalderex.filter.common.ext.isRentTotalPrice
import com.jalderex.filter.common.ext.isTrueValue
import com.jalderex.filter.common.ext.priceMaxValue
import com.jalderex.filter.common.ext.priceMinValue
import com.jalderex.filter.common.ext.removeIfPresent
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.brimeria.designsystem.foundation.DesignSystemLocals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Rebuilt on each recomposition of OnCreateContent; the MutableState holders are shared with it,
 * so writes made here reach the caller's state.
 */
internal class OnCreateSheetContent(
    private val bottomSheetState: ModalBottomSheetState,
    private val shouldValidateTextFields: MutableState<Boolean>,
    private val viewModel: FilterViewModel,
    private val selectedFilters: Map<String, Any>,
    private val activity: FilterActivity,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val showBottomSheet: MutableState<Boolean>,
    private val bottomSheetTitle: MutableState<String>,
    private val bottomSheetSubTitle: MutableState<String>,
    private val focusManager: FocusManager,
    private val isMinPriceFieldValid: MutableState<Boolean?>,
    private val isMaxPriceFieldValid: MutableState<Boolean?>,
    private val isMinPriceCondoFieldValid: MutableState<Boolean?>,
    private val isMaxPriceCondoFieldValid: MutableState<Boolean?>,
    private val isMinAreaFieldValid: MutableState<Boolean?>,
    private val isMaxAreaFieldValid: MutableState<Boolean?>,
    private val amenities: List<AmenityItem>,
    private val unitTypes: List<UnitTypeItem>,
    private val isRentalTotalPriceMinFieldValid: MutableState<Boolean?>,
    private val isRentalTotalPriceMaxFieldValid: MutableState<Boolean?>
) {
    @Composable
    operator fun invoke() {
        // Only the top corners are rounded, using the design system's first spacing step as the
        // radius.
        val cornerSize = DesignSystemLocals.LocalSpacing.current.spacing1
        ModalBottomSheetLayout(
            sheetContent = {
                BottomSheetContent(
                    activity = activity,
                    showBottomSheet = showBottomSheet,
                    bottomSheetTitle = bottomSheetTitle,
                    bottomSheetSubTitle = bottomSheetSubTitle
                ).invoke(this)
            },
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(topStart = cornerSize, topEnd = cornerSize)
        ) {
            // The form and the sheet content receive the same title, subtitle and visibility
            // holders, so a write by one is seen by the other on recomposition.
            FilterContentLambda(
                activity, viewModel, focusManager, shouldValidateTextFields, snackbarHostState,
                isMinPriceFieldValid, isMaxPriceFieldValid, isMinPriceCondoFieldValid, isMaxPriceCondoFieldValid,
                isMinAreaFieldValid, isMaxAreaFieldValid, amenities, selectedFilters, unitTypes,
                isRentalTotalPriceMinFieldValid, isRentalTotalPriceMaxFieldValid, bottomSheetTitle,
                bottomSheetSubTitle, showBottomSheet
            ).invoke()
        }
        // Runs during composition; the reset at the end causes one more recomposition in which
        // this block is skipped.
        if (shouldValidateTextFields.value) {
            // If any of the six price, condo or area flags has no value, nothing is saved or shown
            // and the request is dropped by the reset below.
            if (hasValue(isMinPriceFieldValid) && hasValue(isMaxPriceFieldValid) &&
                hasValue(isMinPriceCondoFieldValid) && hasValue(isMaxPriceCondoFieldValid) &&
                hasValue(isMinAreaFieldValid) && hasValue(isMaxAreaFieldValid)
            ) {
                // The rental total price flags block saving only when one of them is false; they
                // also choose the error message below.
                if (isTrueValue(isMinPriceFieldValid) && isTrueValue(isMaxPriceFieldValid) &&
                    isTrueValue(isMinPriceCondoFieldValid) && isTrueValue(isMaxPriceCondoFieldValid) &&
                    isTrueValue(isMinAreaFieldValid) && isTrueValue(isMaxAreaFieldValid) &&
                    isRentalTotalPriceMinFieldValid.value != false && isRentalTotalPriceMaxFieldValid.value != false
                ) {
                    // Two copies: the first stays unchanged so price values are read from the
                    // selection as it was, and the second takes all edits.
                    val selectedFiltersLinkedHashMap: HashMap<String, Any?> = LinkedHashMap(selectedFilters)
                    val selectedFiltersWithMutations: HashMap<String, Any?> = LinkedHashMap(selectedFiltersLinkedHashMap)
                    // Moves the single price range to the keys of the active mode.
                    // Rent-total-price mode stores it under rentalTotalPriceMin/Max and drops
                    // priceMin/Max; every other case does the reverse.
                    if (selectedFiltersLinkedHashMap.filterActiveEntries().isRentTotalPrice()) {
                        selectedFiltersWithMutations["rentalTotalPriceMin"] = selectedFiltersLinkedHashMap.priceMinValue()
                        selectedFiltersWithMutations["rentalTotalPriceMax"] = selectedFiltersLinkedHashMap.priceMaxValue()
                        selectedFiltersWithMutations.remove("priceMin")
                        selectedFiltersWithMutations.remove("priceMax")
                    } else {
                        selectedFiltersWithMutations["priceMin"] = selectedFiltersLinkedHashMap.priceMinValue()
                        selectedFiltersWithMutations["priceMax"] = selectedFiltersLinkedHashMap.priceMaxValue()
                        selectedFiltersWithMutations.remove("rentalTotalPriceMin")
                        selectedFiltersWithMutations.remove("rentalTotalPriceMax")
                    }
                    // Sale filters lose every rental-only key. Other business types keep only the
                    // price pair that matches isRentTotalPrice on the edited map, and they lose
                    // constructionStatus.
                    if (selectedFiltersWithMutations.businessTypeOf() == BusinessType.SALE) {
                        removeIfPresent("rentalTotalPriceMin", selectedFiltersWithMutations)
                        removeIfPresent("rentalTotalPriceMax", selectedFiltersWithMutations)
                        removeIfPresent("rentTotalPrice", selectedFiltersWithMutations)
                        removeIfPresent("rentalPeriod", selectedFiltersWithMutations)
                        removeIfPresent("warranties", selectedFiltersWithMutations)
                    } else {
                        if (selectedFiltersWithMutations.isRentTotalPrice()) {
                            removeIfPresent("priceMin", selectedFiltersWithMutations)
                            removeIfPresent("priceMax", selectedFiltersWithMutations)
                        } else {
                            removeIfPresent("rentalTotalPriceMin", selectedFiltersWithMutations)
                            removeIfPresent("rentalTotalPriceMax", selectedFiltersWithMutations)
                        }
                        removeIfPresent("constructionStatus", selectedFiltersWithMutations)
                    }
                    val mixedSelectedFiltersList = selectedFiltersWithMutations.filterActiveEntries()
                    val repository = viewModel.repository as FilterRepositoryImpl
                    // The safe cast yields null when the key is absent or not a List; element
                    // types are not checked by the cast.
                    @Suppress("UNCHECKED_CAST")
                    val unitTypeItems = mixedSelectedFiltersList["selectedUnitTypes"] as? List<UnitTypeItem>
                    // Each selected unit type becomes one FilterRule; with none selected, the
                    // rules list is empty.
                    val filterRules = if (!unitTypeItems.isNullOrEmpty()) {
                        unitTypeItems.map {
                            FilterRule(
                                it.title,
                                it.unitTypes,
                                it.usageType.name,
                                it.unitSubTypes,
                                it.businessTypes,
                                it.listingTypes,
                                it.unitTypesV3
                            )
                        }
                    } else {
                        emptyList()
                    }
                    // Unit types travel as rules and suggestions come from the stored params, so
                    // both keys are left out of the plain values.
                    val filterValues = mixedSelectedFiltersList
                        .filter { it.key != "selectedUnitTypes" }
                        .filter { it.key != "autoCompleteSuggestionList" }

                    // Suggestions are copied from the previously saved params, or are null when
                    // loadFilterParamsInteractor returns nothing.
                    repository.saveFilterParamsInteractor.execute(
                        FilterParams.Builder()
                            .withFilterValues(filterValues)
                            .withFilterRules(filterRules)
                            .withSuggestions(repository.loadFilterParamsInteractor.execute()?.suggestions)
                            .build()
                    )
                    // The result is set and the activity finished only after the save call
                    // returns.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    // The first failing group in this order picks the message: property price,
                    // rental total price, condominium, area. For example, min and max price true
                    // with rental min false gives filter_rental_value_error, while a false min
                    // price gives filter_property_value_error whatever the others hold.
                    val errorMessageRes = when {
                        isTrueValue(isMinPriceFieldValid) && isTrueValue(isMaxPriceFieldValid) -> {
                            if (isTrueValue(isRentalTotalPriceMinFieldValid) && isTrueValue(isRentalTotalPriceMaxFieldValid)) {
                                if (isTrueValue(isMinPriceCondoFieldValid) && isTrueValue(isMaxPriceCondoFieldValid)) {
                                    if (isTrueValue(isMinAreaFieldValid) && isTrueValue(isMaxAreaFieldValid)) {
                                        null
                                    } else {
                                        R.string.filter_area_value_error
                                    }
                                } else {
                                    R.string.filter_condominium_value_error
                                }
                            } else {
                                R.string.filter_rental_value_error
                            }
                        }
                        else -> R.string.filter_property_value_error
                    }
                    // stringResource is composable, so both texts are resolved here in composition
                    // before launching; a null resource gives an empty message.
                    val errorMessage = errorMessageRes?.let { stringResource(it) }.orEmpty()
                    val okButton = stringResource(R.string.filter_ok)
                    // showSnackbar suspends until the snackbar is dismissed or times out, so it
                    // runs in the remembered scope instead of in composition.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(
                            errorMessage, okButton,
                            duration = SnackbarDuration.Short
                        )
                    }
                }
            }
        }
        // Cleared whether validation was skipped, saved or failed, so a new request is needed for
        // the next check.
        shouldValidateTextFields.value = false
    }
}
