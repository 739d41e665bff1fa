/*
 * Builds a callback that clears the bottom sheet flag when invoked.
 */
package com.jalderex.filter.ui

import androidx.compose.runtime.MutableState

internal fun hideBottomSheetAction(
    showBottomSheet: MutableState<Boolean>
): () -> Unit = {
    showBottomSheet.value = false
}
