/*
 * Adapts a content lambda that takes a Composer and an Int to the three-argument shape
 * AnimatedVisibility expects. It ignores the scope and the incoming changed value and forwards a
 * value derived from its stored dirty flags.
 */
package com.brimeria.lead.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

private class AnimatedVisibilityContentLambda : Lambda<Unit>, Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    private val content: (Composer, Int) -> Unit
    private val dirty: Int

    constructor(dirty: Int, content: (Composer, Int) -> Unit) : super(3) {
        this.content = content
        this.dirty = dirty
    }

    /**
     * For dirty 31, shifting right by 3 gives 3, and masking with 0xe leaves 2, so content
     * receives 2.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Hands the content only its own bits of the caller's dirty flags.
        content(composer, dirty shr 3 and 0xe)
    }
}
