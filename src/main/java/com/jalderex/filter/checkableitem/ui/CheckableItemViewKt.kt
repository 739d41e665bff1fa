/*
 * Shows one filter checkbox row whose checked state comes from whether its key has a value in
 * selectedFilters. The state is computed on first composition and recomputed whenever the
 * selectedFilters key changes. A tap goes through CheckableItemViewValueChange, which receives the
 * callback, key, business type and state object. HintBottomSheet places BottomSheetContent on a
 * Surface with the theme background.
 */
package com.jalderex.filter.checkableitem.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.filter.common.ui.FilterCheckboxItem
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.dispatch2.AppUtilsKt.Companion.hasSelectedFilterValue
import provider.ResourceProvider

@Composable
fun CheckableItemView(
    modifier: Modifier = Modifier,
    checkableItemText: String,
    checkableItemKey: String,
    onValueChange: (key: String, value: Any?) -> Unit,
    selectedFilters: Map<String, @JvmSuppressWildcards Any?>,
    businessType: BusinessType,
    showDivider: Boolean,
    checkboxContent: (@Composable (Modifier) -> Unit)? = null
) {
    // remember keeps this state across recompositions, but it evaluates its initializer only once,
    // so on its own it would miss later changes to selectedFilters.
    val checkedState = remember { mutableStateOf(checkableItemKey.hasSelectedFilterValue(selectedFilters)) }
    // Reruns only when selectedFilters differs from its previous value by equality, and then
    // overwrites any local state with the map's view.
    LaunchedEffect(selectedFilters) {
        checkedState.value = checkableItemKey.hasSelectedFilterValue(selectedFilters)
    }
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
        FilterCheckboxItem(
            modifier = modifier.padding(top = DesignSystemLocals.LocalSpacing.current.spacing1),
            text = checkableItemText,
            checked = checkedState.value,
            icon = checkboxContent,
            onCheckedChange = remember(onValueChange, checkableItemKey, businessType, checkedState) {
                // Sends the filter value for this key (for example "zapway" for warranties), or null
                // when unchecked.
                CheckableItemViewValueChange(onValueChange, checkableItemKey, businessType, checkedState)
            }
        )
        // Spacing comes from the design system locals, so the gap follows the current theme.
        if (showDivider) Divider(
            modifier = Modifier.fillMaxWidth().padding(top = DesignSystemLocals.LocalSpacing.current.spacing3)
        )
    }
}

/**
 * The modifier is applied to the Surface only, not to the content inside it.
 */
@Composable
fun HintBottomSheet(
    modifier: Modifier = Modifier,
    resourceProvider: ResourceProvider,
    title: String?,
    text: String?,
    onCloseBottomSheetClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.background
    ) {
        BottomSheetContent(
            onCloseBottomSheetClick,
            title,
            text,
            resourceProvider
        )
    }
}
