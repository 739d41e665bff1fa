/*
 * Wraps content in a lambda that shows or hides it with AnimatedVisibility, depending on
 * isVisible.
 */
package com.jalderex.filter.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable

fun conditionalVisibilityComposable(
    isVisible: Boolean,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    AnimatedVisibility(
        visible = isVisible
    ) {
        content()
    }
}
