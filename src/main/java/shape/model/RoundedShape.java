package shape.model;

import androidx.compose.material3.j_2;

import h1.e_2;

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
        // Equality is decided by e_2.a on the radius alone.
        return e_2.a(this.borderRadius, that.borderRadius);
    }

    public int hashCode() {
        // Hashes the same single field that equals compares.
        return Float.hashCode(this.borderRadius);
    }

    public String toString() {
        return j_2.m("Shape(borderRadius=", e_2.b(this.borderRadius), ")");
    }
}
