/*
 * Builds two Compose filter views for unit types: a full-list screen with a top bar, a list and an
 * apply bar, and a compact preview that shows the first few types as checkboxes plus a button that
 * opens the full list. Both keep their own mutable snapshot-state copy of the incoming items, with
 * each item marked selected only when the selected list holds an equal copy whose isSelected is
 * true. The full-list screen gives the same state list to its list content and to its bottom bar,
 * so the edits made in the list are the ones applied. The preview reports every toggle to its
 * caller straight away.
 */
package com.jalderex.filter.unittype.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.R
import com.jalderex.filter.common.ui.CircleShapeText
import com.jalderex.filter.common.ui.FilterActionButton
import com.jalderex.filter.common.ui.FilterCheckboxItem
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography

@Composable
fun UnitTypeListContent(
    modifier: Modifier = Modifier,
    initialValues: List<UnitTypeItem>,
    selectedUnitTypes: List<UnitTypeItem>,
    onUnitTypesApplied: (List<UnitTypeItem>) -> Unit,
    onCloseAction: () -> Unit
) {
    // remember has no keys, so the selection is built once from the first initialValues and
    // selectedUnitTypes; later changes to those parameters do not reset the rows while this
    // composable stays in the composition.
    val unitTypeItems = remember { mutableStateListOf<UnitTypeItem>().apply {
    addAll(
        initialValues.map { unitType ->
            if (selectedUnitTypes.contains(unitType.copy(isSelected = true))) {
                unitType.copy(isSelected = true)
            } else {
                unitType.copy(isSelected = false)
            }
        },
    ) } }

    // The palette follows the theme flag, and background.primary is read from it below.
    val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current

    // The top and bottom bar helpers return composable lambdas, which is why each call ends with
    // an extra ().
    Scaffold(
        modifier = modifier,
        topBar = { UnitTypeListContentTopBar { onCloseAction() }() },
        bottomBar = { UnitTypeListContentBottomBar(onUnitTypesApplied, unitTypeItems, initialValues)() },
        backgroundColor = colors.background.primary,
    ) {
        // it is the Scaffold's inner padding, passed on so the list content can clear the bars.
        UnitTypeListLazyContent(unitTypeItems)(it)
    }
}

@Composable
fun UnitTypeView(
    modifier: Modifier = Modifier,
    unitTypePreviewSize: Int = 4,
    unitTypes: List<UnitTypeItem>,
    selectedUnitTypes: List<UnitTypeItem>,
    onUnitTypeChange: (String, List<UnitTypeItem>) -> Unit,
    onSeeUnitTypeListClick: () -> Unit
) {
    val unitTypeItems = remember { mutableStateListOf<UnitTypeItem>() }

    // Keyed on both inputs, so a change to either discards local toggles and rebuilds the list;
    // the effect runs after composition, so the first frame draws no rows.
    LaunchedEffect(selectedUnitTypes, unitTypes) {
        unitTypeItems.clear()
        unitTypeItems.addAll(
            unitTypes.map { unitType ->
                if (selectedUnitTypes.contains(unitType.copy(isSelected = true))) {
                    unitType.copy(isSelected = true)
                } else {
                    unitType.copy(isSelected = false)
                }
            },
        )
    }
    val spacing = LocalSpacing.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing.spacing1),
            horizontalAlignment = Alignment.Start,
        ) {
            // take keeps the leading items in order, so index here is also the item's index in
            // unitTypeItems and the assignment below replaces the right row.
            unitTypeItems
                .take(unitTypePreviewSize)
                .forEachIndexed { index, unitType ->
                    FilterCheckboxItem(
                        modifier = Modifier.fillMaxWidth(),
                        text = unitType.title,
                        checked = unitType.isSelected,
                    ) { isChecked ->
                        unitTypeItems[index] = unitType.copy(isSelected = isChecked)
                        // The reported list is filtered from all items, including selected ones
                        // past the preview, so hidden selections are kept.
                        onUnitTypeChange(
                            "selectedUnitTypes",
                            unitTypeItems.filter { it.isSelected },
                        )
                    }
                }
        }
        // Selected items beyond the preview are shown as a "+N" badge
        val selectedHiddenCount = unitTypeItems.drop(unitTypePreviewSize).count { it.isSelected }
        // With a preview size of 4 and six items whose fifth and sixth are selected,
        // selectedHiddenCount is 2 and the badge reads "2+"; when no hidden item is selected,
        // onIconDraw is null.
        FilterActionButton(
            modifier = Modifier.padding(top = spacing.spacing2).fillMaxWidth(),
            text = stringResource(R.string.filter_unit_type_all_property_types),
            onClick = onSeeUnitTypeListClick,
            onIconDraw =
                if (
                    selectedHiddenCount > 0
                ) {
                    {
                        CircleShapeText(
                            text = "${selectedHiddenCount}" + "+",
                            style = LocalTypography.current.secondary.body.small.bold,
                            padding = PaddingValues(
                            start = LocalSpacing.current.spacing1,
                            top = LocalSpacing.current.spacing05,
                            end = LocalSpacing.current.spacing1,
                            bottom = LocalSpacing.current.spacing05
                            )
                        )
                    }
                } else {
                    null
                },
        )
    }
}
