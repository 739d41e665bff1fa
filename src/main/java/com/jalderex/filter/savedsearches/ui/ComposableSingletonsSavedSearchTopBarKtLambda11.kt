package com.jalderex.filter.savedsearches.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.resources2.FilterStrings

/**
 * The saved searches top bar's back icon (Filled.ArrowBack, 24 x 24), tinted from the colors local
 * on each pass, so a colour change reaches it without rebuilding the vector.
 */
internal val ComposableSingletonsSavedSearchTopBarKtLambda11: @Composable () -> Unit = {
    // The description is resolved on every pass, unlike the vector, which is built once.
    Icon(
        Icons.Filled.ArrowBack,
        stringResource(FilterStrings.filter_back_icon_description),
        tint = MaterialTheme.colors.onSecondary
    )
}
