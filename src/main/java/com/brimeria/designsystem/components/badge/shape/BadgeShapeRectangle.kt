/*
 * Supplies the badge's rectangle-style shape, a RoundedShape using the small corner-radius token
 * from the current shape tokens.
 */
package com.brimeria.designsystem.components.badge.shape

import androidx.compose.runtime.Composable
import badgeshape.BadgeShapeProvider
import badgeshape.BadgeShapeScope
import shape.model.RoundedShape
import com.brimeria.designsystem.foundation.DesignSystemLocals

data object BadgeShapeRectangle : BadgeShapeProvider {
    @Composable
    override fun provide(): RoundedShape {
        val block: @Composable BadgeShapeScope.(RoundedShape) -> RoundedShape = {
            RoundedShape(DesignSystemLocals.LocalShapeTokens.current.cornerRadius.small)
        }
        // Baseline value handed to the block, which returns the final one.
        val defaults = RoundedShape(DesignSystemLocals.LocalShapeTokens.current.cornerRadius.small)
        // The block ignores the defaults it receives and rebuilds the same shape, so the result
        // equals the defaults.
        return BadgeShapeScope.block(defaults)
    }

    override fun toString(): String = "Rectangle"
}
