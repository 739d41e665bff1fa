package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CustomAmenityItemUpdate(
    private val modifier: Modifier,
    private val text: String,
    private val onExcludeClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {
    public override operator fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // Repeats the call with the captured arguments; the incoming `$changed` is ignored in
        // favour of the stored flags with bit 0 set.
        CustomAmenityItem(modifier, text, onExcludeClick, `$composer`, updateChangedFlags(changed or 1), default)
    }
}
