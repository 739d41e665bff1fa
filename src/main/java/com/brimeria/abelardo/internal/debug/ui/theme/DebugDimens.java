/*
 * Builds one Material Shapes set at class load. The first two slots get rounded corners of size 4,
 * and the third gets zero-size, square corners.
 */
package com.brimeria.abelardo.internal.debug.ui.theme;

import androidx.compose.material.Shapes;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class DebugDimens {

    public static final Shapes dimens;

    static {
        // Both rounded slots share this one variable, so they always match.
        float f2 = 4;
        Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape(f2), RoundedCornerShapeKt.RoundedCornerShape(f2), RoundedCornerShapeKt.RoundedCornerShape(0));
        dimens = shapes;
    }
}
