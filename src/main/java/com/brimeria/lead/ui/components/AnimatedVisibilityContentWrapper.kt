/*
 * Captures the arguments of one AnimatedVisibilityContent call so that call can be repeated later
 * with the same visible flag, content and stored changed value.
 */
package com.brimeria.lead.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

private class AnimatedVisibilityContentWrapper : Lambda<Unit>, Function2<Composer, Int, Unit> {

    private val visible: Boolean
    private val content: (Composer, Int) -> Unit
    private val changed: Int

    constructor(visible: Boolean, content: (Composer, Int) -> Unit, changed: Int) : super(2) {
        this.visible = visible
        this.content = content
        this.changed = changed
    }

    // Restarts the composable when its recompose scope is invalidated.
    override operator fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored. The stored changed value, with bit 0 set, goes through
        // updateChangedFlags instead.
        AnimatedVisibilityContent(visible = visible, content = content, composer, updateChangedFlags(changed or 1))
    }
}
