package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import app.resources2.FilterStrings

import com.brimeria.designsystem.foundation.DesignSystemIcons
import com.brimeria.designsystem.foundation.LocalSpacing

/**
 * The saved search preview's location alert: a warning that the search has no location.
 */
internal val ComposableSingletonsSavedSearchPreviewKtLambda11: @Composable () -> Unit = {
    // Padding values are read from the design-system spacing local, so they follow whichever
    // spacing is provided.
    val spacings = LocalSpacing.current
    val modifier = Modifier.padding(top = spacings.spacing3, bottom = spacings.spacing1)
    AlertBox(
        modifier,
        stringResource(FilterStrings.filter_saved_searches_location_alert_title),
        ImageVector.vectorResource(DesignSystemIcons.designsystem_warning),
        stringResource(FilterStrings.filter_saved_searches_location_alert_icon_description)
    )
}
