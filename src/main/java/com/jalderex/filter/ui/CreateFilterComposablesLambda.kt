/*
 * Lays out two filter checkboxes in a spaced column, and the business type decides which of them
 * show. The warranties row needs RENTAL exactly, while the rental period row shows for every type
 * except SALE. Both rows hand the shared selectedFilters map and the onFilterChange callback to
 * CheckableItemView, each under its own fixed key. The rental period row also gets an info icon
 * that passes a localized title and subtitle to onHintClick.
 */
package com.jalderex.filter.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.R
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.filter.checkableitem.ui.CheckableItemView
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing

/**
 * contentsModifier is applied to each checkbox row rather than to the Column, so both rows get the
 * same styling while the gaps between them come from the design system's spacing2.
 */
@Composable
internal fun CreateFilterComposablesLambda(
    businessType: BusinessType,
    contentsModifier: Modifier,
    onFilterChange: (String, Any?) -> Unit,
    selectedFilters: Map<String, Any>,
    onHintClick: (String, String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            LocalSpacing.current.spacing2
        )
    ) {
        // Warranties is shown only for RENTAL. AnimatedVisibility animates
        // it in and out when the business type changes, rather than dropping it at once.
        AnimatedVisibility(
            visible = businessType == BusinessType.RENTAL
        ) {
            // The key "warranties" is handed to CheckableItemView together with onFilterChange and
            // selectedFilters, so it has to match the key that other code uses for this filter in
            // the shared map.
            CheckableItemView(
                modifier = contentsModifier,
                checkableItemText = stringResource(
                    R.string.filter_checkable_item_warranties_text
                ),
                checkableItemKey = "warranties",
                onValueChange = onFilterChange,
                selectedFilters = selectedFilters,
                businessType = businessType,
                showDivider = true
            )
        }

        // The test is "not SALE" rather than "is RENTAL", so this row stays visible for RENTAL and
        // for any other non-SALE value. For example, RENTAL shows both rows, SALE shows neither,
        // and any other type shows only this one.
        AnimatedVisibility(
            visible = businessType != BusinessType.SALE
        ) {
            // checkboxContent receives a modifier from CheckableItemView and puts the icon there.
            // Its click lambda is remembered with onHintClick and both hint strings as keys, so a
            // new lambda is built only when one of them changes, such as when different hint text
            // is resolved.
            CheckableItemView(
                modifier = contentsModifier,
                checkableItemText = stringResource(
                    R.string.filter_checkable_item_seasonal_rent_text
                ),
                checkableItemKey = "rentalPeriod",
                onValueChange = onFilterChange,
                selectedFilters = selectedFilters,
                businessType = businessType,
                showDivider = true,
                checkboxContent = { modifier ->
                    val hintTitle = stringResource(
                        R.string.filter_checkable_item_seasonal_rent_hint_title
                    )
                    val hintSubtitle = stringResource(
                        R.string.filter_checkable_item_seasonal_rent_hint_subtitle
                    )
                    val onClick = remember(onHintClick, hintTitle, hintSubtitle) {
                        { onHintClick(hintTitle, hintSubtitle) }
                    }

                    Icon(
                        modifier = modifier
                            .clickable(onClick = onClick),
                        painter = painterResource(
                            R.drawable.filter_ic_info
                        ),
                        contentDescription = stringResource(
                            R.string.filter_info_icon_description
                        ),
                        tint = (if (LocalIsDarkTheme.current) {
                            // The tint takes the dark or light palette according to
                            // LocalIsDarkTheme, and in both cases uses that palette's secondary
                            // content color.
                            LocalDarkColors.current
                        } else {
                            LocalLightColors.current
                        }).content.secondary
                    )
                }
            )
        }
    }
}
