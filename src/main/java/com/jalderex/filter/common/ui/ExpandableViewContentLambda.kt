/*
 * Draws the captured content inside an animated-visibility scope, giving it a Modifier with top
 * padding of the design system's spacing15 and the composer it receives; the scope and Int
 * arguments are not read.
 */
package com.jalderex.filter.common.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class ExpandableViewContentLambda(
    private val content: (Modifier, Composer?, Int) -> Unit,
    private val dirty: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        // Spacing is read through the composer passed in, so it follows the LocalSpacing in effect
        // where this runs; the flags below move bits 13 to 15 of dirty down to bits 4 to 6.
        val spacing = p2.consume(DesignSystemLocals.LocalSpacing)
        // Forwards the content's changed bits taken from the parent's dirty flags
        content(
            Modifier.padding(top = spacing.spacing15), p2,
            dirty shr 9 and 0b01110000
        )
    }
}
