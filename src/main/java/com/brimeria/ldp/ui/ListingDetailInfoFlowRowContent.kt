/*
 * Lays out the listing info entries in order as value-then-title texts, with a 1 dp vertical
 * divider between neighbouring entries but none after the last. The divider colour follows the
 * current dark or light theme.
 */
package com.brimeria.ldp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import com.brimeria.ldp.entity.listing.ListingDetailInfoData

// Items of the flow row, separated by vertical dividers
@Composable
fun ListingDetailInfoFlowRowContent(
    listingDetailInfoDataList: List<ListingDetailInfoData>,
) {
    listingDetailInfoDataList.forEachIndexed { index, listingDataItem ->
        Text(
            text = "${listingDataItem.value} ${listingDataItem.title}",
            style = LocalTypography.current.primary.body.medium.regular,
        )
        // This is true for every entry except the last, so n entries get n - 1 dividers, and an
        // empty list draws nothing.
        if (index < listingDetailInfoDataList.size - 1) {
            val modifier = Modifier
                .padding(horizontal = LocalSpacing.current.medium)
                .width(1.dp)
                .height(spacing)
            // The theme is read each time a divider is drawn, and the divider colour comes from
            // the matching palette.
            val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
            Box(
                modifier = modifier
                    .background(colors.neutral.divider),
            )
        }
    }
}
