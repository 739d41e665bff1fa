/*
 * Immutable layout values for a price pin: x and y translation, a triangle offset in dp, and
 * alpha. equals, hashCode and toString cover all four fields, giving the class value semantics.
 */
package com.brimeria.ldp.ui.price;


public final class PinLayoutInfo {
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float triangleDisplacementDp;

    /**
     * The parameter order is not the field declaration order: alpha is declared first but passed
     * last.
     */
    public PinLayoutInfo(float translationX, float translationY, float triangleDisplacementDp, float alpha) {
        this.translationX = translationX;
        this.translationY = translationY;
        this.triangleDisplacementDp = triangleDisplacementDp;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinLayoutInfo)) {
            return false;
        }
        PinLayoutInfo pinLayoutInfo = (PinLayoutInfo) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
        // matches Float.hashCode, so equal objects hash alike.
        if (Float.compare(this.translationX, pinLayoutInfo.translationX) != 0) {
            return false;
        }
        if (Float.compare(this.translationY, pinLayoutInfo.translationY) != 0) {
            return false;
        }
        // triangleDisplacementDp is a Dp, compared by its value as Dp equality does; change
        // hashCode together with this.
        if (Float.compare(this.triangleDisplacementDp, pinLayoutInfo.triangleDisplacementDp) != 0) {
            return false;
        }
        return Float.compare(this.alpha, pinLayoutInfo.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((translationX*31 + translationY)*31 + triangleDisplacementDp)*31
        // + alpha, letting int arithmetic wrap. With all four fields at 0f the result is 0.
        return Float.hashCode(this.alpha) + (Float.hashCode(this.triangleDisplacementDp) + (Float.hashCode(this.translationY) + Float.hashCode(this.translationX) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // NaN is printed as Dp.Unspecified. Any other value gets a ".dp" suffix, so 4.0 prints as
        // "4.0.dp".
        String triangleDisplacement = Float.isNaN(this.triangleDisplacementDp) ? "Dp.Unspecified" : this.triangleDisplacementDp + ".dp";
        return "PinLayoutInfo(translationX=" + this.translationX + ", translationY=" + this.translationY
                + ", triangleDisplacementDp=" + triangleDisplacement + ", alpha=" + this.alpha + ")";
    }
}
