/*
 * An immutable value type holding a corner radius, with equality, hashing and a toString that
 * prints the radius with a dp suffix.
 */
package shape.model;

public final class RoundedShape {
    public final float borderRadius;

    public RoundedShape(float borderRadius) {
        this.borderRadius = borderRadius;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundedShape)) {
            return false;
        }
        RoundedShape that = (RoundedShape) other;
        // Equality is decided by the radius alone, compared as Dp values.
        return Float.compare(this.borderRadius, that.borderRadius) == 0;
    }

    public int hashCode() {
        // Consistent with equals because both use Float's bit-level comparison, so 0.0f and -0.0f
        // are unequal and hash differently.
        return Float.hashCode(this.borderRadius);
    }

    public String toString() {
        return "Shape(borderRadius=" + this.borderRadius + ".dp)";
    }
}
