package com.brimeria.zap.views.pin

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How a pin's card meets its triangle: outlined cards have a 1dp border that the triangle
 * overlaps; a FILLED card has no border, so the triangle does not overlap it.
 */
enum class PinCardAdjustmentStyle(val triangleOverlap: Dp) {
    DEFAULT(1.dp),
    OUTLINED(1.dp),
    FILLED(0.dp),
}
