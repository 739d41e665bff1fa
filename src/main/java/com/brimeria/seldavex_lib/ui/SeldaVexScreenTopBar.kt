package com.brimeria.seldavex_lib.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Renders the Official Store top bar.
 *
 * @param topAppBarTitle Current title shown in the top bar.
 * @param onCloseScreenClick Closes the current screen.
 */
@Composable
internal fun SeldaVexScreenTopBar(
    topAppBarTitle: MutableState<String>,
    onCloseScreenClick: () -> Unit,
) {
    // Reading value here subscribes the bar to the title, so it recomposes whenever the title is
    // reassigned.
    val topAppBarTitle = topAppBarTitle.value
    SeldaVexTopAppBar(
        topAppBarTitle,
        remember(onCloseScreenClick) { OnCloseScreenAction(onCloseScreenClick) },
    )
}
