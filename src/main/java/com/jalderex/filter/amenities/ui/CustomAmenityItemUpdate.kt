/*
 * Captures a modifier, text and exclude-click callback so a CustomAmenityItem call can be passed
 * around as a parameterless composable function and run again later with the same arguments.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CustomAmenityItemUpdate(
    private val modifier: Modifier,
    private val text: String,
    private val onExcludeClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : @Composable () -> Unit {
    @Composable
    public override operator fun invoke() {
        // Repeats the call with the captured arguments.
        CustomAmenityItem(modifier, text, onExcludeClick)
    }
}
