package com.brimeria.designsystem.foundation.shadow;

import androidx.compose.material3.j_2;
import androidx.compose.ui.graphics.d0_2;
import androidx.compose.ui.graphics.v0;
import androidx.compose.ui.graphics.v_2;

/**
 * Three elevation shadows built from one color, so equality, hash and string form use the color
 * alone.
 */
public final class Shadow {

    public static final Shadow DefaultShadow;

    public static final Shadow NoShadow = new Shadow(d0_2.c(0));

    /**
     * One shared instance, so its stack trace is the one captured when the class initializes, not
     * where it is thrown.
     */
    public static final Throwable NotProvidedError = new Throwable("Shadow not provided.");
    public final long shadowColor;

    public final v0 shadowLarge;

    public final v0 shadowMedium;

    public final v0 shadowSmall;

    static {
        long defaultColor = d0_2.c(687865856);
        DefaultShadow = new Shadow(defaultColor);
    }

    public Shadow(long shadowColor) {
        this.shadowColor = shadowColor;
        Object companion = v0.d;
        int colorInit = v_2.j;
        nc.a_2.b(0.0f, 0.0f);
        long smallOffset = nc.a_2.b(0.0f, 1.0f);
        // Small, medium and large use y offsets 1, 3 and -6, with third arguments 1, 4 and 10.
        this.shadowSmall = new v0(shadowColor, smallOffset, 1.0f);
        long mediumOffset = nc.a_2.b(0.0f, 3.0f);
        this.shadowMedium = new v0(shadowColor, mediumOffset, 4.0f);
        // Offsets of the other elevation levels are computed but not kept.
        companion = v0.d;
        nc.a_2.b(0.0f, 6.0f);
        companion = v0.d;
        nc.a_2.b(0.0f, 9.0f);
        companion = v0.d;
        nc.a_2.b(0.0f, 12.0f);
        companion = v0.d;
        nc.a_2.b(0.0f, -1.0f);
        companion = v0.d;
        nc.a_2.b(0.0f, -3.0f);
        long largeOffset = nc.a_2.b(0.0f, -6.0f);
        this.shadowLarge = new v0(shadowColor, largeOffset, 10.0f);
        companion = v0.d;
        nc.a_2.b(0.0f, -9.0f);
        companion = v0.d;
        nc.a_2.b(0.0f, -12.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        long otherColor = ((Shadow) obj).shadowColor;
        // Only the color is compared; the three shadows are fully derived from it in the
        // constructor.
        return v_2.c(this.shadowColor, otherColor);
    }

    @Override
    public final int hashCode() {
        int colorInit = v_2.j;
        return Long.hashCode(this.shadowColor);
    }

    @Override
    public final String toString() {
        return j_2.m("Shadow(shadowColor=", v_2.i(this.shadowColor), ")");
    }
}
