package com.brimeria.abelardo.internal.debug.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

object DebugDimens {
    // Small and medium shapes round by 4dp, the large shape has square corners.
    val dimens = Shapes(RoundedCornerShape(4.dp), RoundedCornerShape(4.dp), RoundedCornerShape(0.dp))
}
