package app.theme;

import androidx.compose.material.e2_2;

public abstract class ButtonPadding {
    /**
     * Sizes rise in order: 4, 8, 12.
     */
    public static final e2_2 padding = new e2_2(
        shape.CornerShapes.rounded(4),
        shape.CornerShapes.rounded(8),
        shape.CornerShapes.rounded(12)
    );
}
