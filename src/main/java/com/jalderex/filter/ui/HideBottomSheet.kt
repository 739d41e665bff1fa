/*
 * Launches a coroutine in the given scope that clears the flag controlling bottom sheet
 * visibility.
 */
package com.jalderex.filter.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun hideBottomSheet(
    coroutineScope: CoroutineScope,
    showBottomSheet: MutableState<Boolean>
) {
    coroutineScope.launch {
        showBottomSheet.value = false
    }
}
