/*
 * One Material Shapes set whose small, medium and large slots get rounded corners of 4, 8 and 10
 * dp.
 */
package com.jalderex.rentalsscheduler.ui.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;

public abstract class ThemeShapes {
    public static final Shapes shapes;

    static {
        shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape(4), RoundedCornerShapeKt.RoundedCornerShape(8), RoundedCornerShapeKt.RoundedCornerShape(10));
    }
}
