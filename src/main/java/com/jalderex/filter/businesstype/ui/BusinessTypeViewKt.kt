/*
 * Shows a two-tab row for choosing sale or rental, with the selected index held in local state
 * seeded from initialBusinessType. Tapping a tab updates that index at once and reports the choice
 * through onBusinessTypeChange with the key "business". Colors follow the design system's dark or
 * light palette, and only the selected tab's label uses the primary color.
 */
package com.jalderex.filter.businesstype.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.links.StringResources
import app.resources2.FilterStrings
import com.jalderex.filter.businesstype.domain.BusinessType
import com.brimeria.designsystem.foundation.DesignSystemLocals

@Composable
fun BusinessTypeView(
    modifier: Modifier = Modifier,
    initialBusinessType: BusinessType,
    onBusinessTypeChange: (String, BusinessType) -> Unit,
) {
    // Index 0 means SALE and 1 means RENTAL, matching the order of businessTypes below; any value
    // other than SALE maps to 1.
    val selectedTabIndex =
        remember { mutableIntStateOf(if (initialBusinessType == BusinessType.SALE) 0 else 1) }
    // Re-syncs the local selection when the caller passes a different initialBusinessType, since
    // remember alone would keep the first value; for example, a change from SALE to RENTAL moves
    // the selection from 0 to 1.
    LaunchedEffect(initialBusinessType) {
        selectedTabIndex.intValue = if (initialBusinessType == BusinessType.SALE) 0 else 1
    }
    val businessTypes = listOf(BusinessType.SALE, BusinessType.RENTAL)
    // Dark theme uses the dark palette, otherwise the light one
    val colors = if (DesignSystemLocals.LocalIsDarkTheme.current) DesignSystemLocals.LocalDarkColors.current else DesignSystemLocals.LocalLightColors.current

    TabRow(
        selectedTabIndex = selectedTabIndex.intValue,
        modifier = modifier,
        backgroundColor = colors.background.primary,
        contentColor = colors.primary.main,
    ) {
        businessTypes.forEachIndexed { index, type ->
            val selected = selectedTabIndex.intValue == index
            // The click lambda is cached per tab and is rebuilt only when one of these keys
            // changes.
            val onClick: () -> Unit = remember(selectedTabIndex, index, onBusinessTypeChange, type) {
                {
                    selectedTabIndex.intValue = index
                    // The selection updates locally before the callback runs, so the tab
                    // highlights even if the caller never passes a new initialBusinessType back.
                    onBusinessTypeChange("business", type)
                }
            }

            Tab(
                selected = selected,
                onClick = onClick,
                text = {
                    val color = if (selected) {
                        colors.primary.main
                    } else {
                        colors.content.secondary
                    }

                    Text(
                        text = StringResources.getString(
                            resId = if (type == BusinessType.SALE) {
                                FilterStrings.filter_bt_sale
                            } else {
                                FilterStrings.filter_bt_rental
                            }
                        ),
                        style = DesignSystemLocals.LocalTypography.current.secondary.body.medium.regular.copy(color = color),
                        modifier = Modifier.padding(
                            vertical = DesignSystemLocals.LocalSpacing.current.small,
                        ),
                    )
                }
            )
        }
    }
}
