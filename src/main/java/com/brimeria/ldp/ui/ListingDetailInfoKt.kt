/*
 * Lays out listing detail entries as wrapping rows followed by a thin divider, all inside a
 * full-width column with top spacing from the design system. ListingDetailInfoFlowRowContent draws
 * the entries themselves.
 */
package com.brimeria.ldp.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.ldp.entity.listing.ListingDetailInfoData

/**
 * FlowRow is an experimental layout API, so it needs this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ListingDetailInfo(listingDetailInfoDataList: List<ListingDetailInfoData>) {
    Column(modifier = Modifier.padding(top = LocalSpacing.current.spacing05).fillMaxWidth()) {
        // When a row runs out of width, FlowRow moves the next entries to a new line instead of
        // clipping them.
        FlowRow {
            ListingDetailInfoFlowRowContent(listingDetailInfoDataList)
        }

        val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
        val color = colors.background.secondary
        // The test tag lets UI tests find the divider. Its color is the palette's secondary
        // background, chosen by the dark-theme flag.
        Divider(
            modifier = Modifier
                .testTag("divider-test-tag")
                .padding(top = LocalSpacing.current.spacing1),
            thickness = 1.dp,
            color = color
        )
    }
}

val spacing = 20.dp
