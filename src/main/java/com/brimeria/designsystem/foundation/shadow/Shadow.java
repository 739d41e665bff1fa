/*
 * Holds a shadow colour and three ready-made Compose shadows derived from it: small, medium and
 * large. DefaultShadow and NoShadow are shared instances built from fixed colours. Equality,
 * hashing and printing depend on the colour alone, because every derived shadow follows from it.
 */
package com.brimeria.designsystem.foundation.shadow;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.ColorKt;

public final class Shadow {

    public static final Shadow DefaultShadow;

    /**
     * Colour int 0 is ARGB zero, which is fully transparent, so all three derived shadows carry a
     * transparent colour.
     */
    public static final Shadow NoShadow = new Shadow(ColorKt.Color(0));

    public static final Throwable NotProvidedError = new Throwable("Shadow not provided.");
    public final long shadowColor;

    public final androidx.compose.ui.graphics.Shadow shadowLarge;

    public final androidx.compose.ui.graphics.Shadow shadowMedium;

    public final androidx.compose.ui.graphics.Shadow shadowSmall;

    static {
        long defaultColor = ColorKt.Color(687865856);
        DefaultShadow = new Shadow(defaultColor);
    }

    /**
     * Each level pairs the given colour with an offset and a third size argument: small uses
     * offset (0, 1) and 1, medium uses (0, 3) and 4, and large uses (0, -6) and 10. The negative y
     * places the large shadow above its source rather than below.
     */
    public Shadow(long shadowColor) {
        this.shadowColor = shadowColor;
        Object companion = androidx.compose.ui.graphics.Shadow.Companion;
        OffsetKt.Offset(0.0f, 0.0f);
        long smallOffset = OffsetKt.Offset(0.0f, 1.0f);
        this.shadowSmall = ShadowModifierKtKt.shadowOf(shadowColor, smallOffset, 1.0f);
        long mediumOffset = OffsetKt.Offset(0.0f, 3.0f);
        this.shadowMedium = ShadowModifierKtKt.shadowOf(shadowColor, mediumOffset, 4.0f);
        // Offsets of the other elevation levels are computed but not kept.
        companion = androidx.compose.ui.graphics.Shadow.Companion;
        OffsetKt.Offset(0.0f, 6.0f);
        companion = androidx.compose.ui.graphics.Shadow.Companion;
        OffsetKt.Offset(0.0f, 9.0f);
        companion = androidx.compose.ui.graphics.Shadow.Companion;
        OffsetKt.Offset(0.0f, 12.0f);
        companion = androidx.compose.ui.graphics.Shadow.Companion;
        OffsetKt.Offset(0.0f, -1.0f);
        companion = androidx.compose.ui.graphics.Shadow.Companion;
        OffsetKt.Offset(0.0f, -3.0f);
        long largeOffset = OffsetKt.Offset(0.0f, -6.0f);
        this.shadowLarge = ShadowModifierKtKt.shadowOf(shadowColor, largeOffset, 10.0f);
        companion = androidx.compose.ui.graphics.Shadow.Companion;
        OffsetKt.Offset(0.0f, -9.0f);
        companion = androidx.compose.ui.graphics.Shadow.Companion;
        OffsetKt.Offset(0.0f, -12.0f);
    }

    /**
     * Only shadowColor is compared, which is enough because the three shadows are computed from it
     * alone. hashCode must stay in step with this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        long otherColor = ((Shadow) obj).shadowColor;
        return this.shadowColor == otherColor;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.shadowColor);
    }

    @Override
    public final String toString() {
        // Prints the packed long colour value in hex, not the int passed to ColorKt.Color.
        return "Shadow(shadowColor=" + Long.toHexString(this.shadowColor) + ")";
    }
}
