/*
 * A Material Shapes set whose small, medium and large shapes come from CornerShapes.rounded with
 * arguments 4, 8 and 12.
 */
package app.theme;

import androidx.compose.material.Shapes;

public abstract class ButtonPadding {
    public static final Shapes padding = new Shapes(
        shape.CornerShapes.rounded(4),
        shape.CornerShapes.rounded(8),
        shape.CornerShapes.rounded(12)
    );
}
