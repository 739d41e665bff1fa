/*
 * Builds five rounded corner shapes once at class load. The radii run from 4 for extraSmall up to
 * 28 for extraLarge, with medium at 12.
 */
package designtokens;

import shape.CornerShape;
import shape.CornerShapes;

public abstract class ShapeTokens {
    public static final CornerShape extraLarge = CornerShapes.rounded((float) 28.0);
    public static final CornerShape extraSmall = CornerShapes.rounded((float) 4.0);
    public static final CornerShape large = CornerShapes.rounded((float) 16.0);
    public static final CornerShape medium = CornerShapes.rounded((float) 12.0);
    public static final CornerShape small = CornerShapes.rounded((float) 8.0);
}
