/*
 * Holds the modifier, close handler, changed flags and default mask of one CloseIconButton call,
 * and repeats that call whenever it is invoked with a new composer.
 */
package com.brimeria.lead.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

private class CloseIconButtonWrapper : Lambda<Unit>, Function2<Composer, Int, Unit> {

    private val modifier: Modifier
    private val onCloseClick: () -> Unit
    private val changed: Int
    private val default: Int

    constructor(modifier: Modifier, onCloseClick: () -> Unit, changed: Int, default: Int) : super(2) {
        this.modifier = modifier
        this.onCloseClick = onCloseClick
        this.changed = changed
        this.default = default
    }

    // Restarts the composable when its recompose scope is invalidated.
    override operator fun invoke(composer: Composer, flags: Int) {
        // Only the composer comes from the caller, and flags is unused. Changed gets bit 0 forced
        // on, and default is passed unchanged so the same parameters keep their default values.
        CloseIconButton(modifier = modifier, onCloseClick = onCloseClick, composer, updateChangedFlags(changed or 1), default)
    }
}
