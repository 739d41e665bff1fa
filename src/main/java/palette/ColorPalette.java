/*
 * Stores a secondary, tertiary and surface color chosen in the constructor by a numeric variant,
 * and returns them through getters. Variants 1 to 5 each have their own branch, and any other
 * value, including 0, takes the default branch. Variants 2 and 3, 4 and 5, and 1 and the default
 * list the same color sequence in reverse order, so each pair shares its tertiary. Nothing changes
 * after construction.
 */
package palette;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {
    public final int variant;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    /**
     * The variant is kept only so the getters can switch on it; every field is assigned in each
     * branch, so all three colors are always set.
     */
    public ColorPalette(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                ColorKt.Color(4282133001L);
                this.secondary = ColorKt.Color(4286273043L);
                this.tertiary = ColorKt.Color(4294553383L);
                ColorKt.Color(4294959514L);
                this.surface = ColorKt.Color(4294965216L);
                break;
            case 5:
                ColorKt.Color(4279259939L);
                this.secondary = ColorKt.Color(4279860021L);
                this.tertiary = ColorKt.Color(4280590664L);
                ColorKt.Color(4287423843L);
                this.surface = ColorKt.Color(4292803020L);
                break;
            case 4:
                ColorKt.Color(4292803020L);
                this.secondary = ColorKt.Color(4287423843L);
                this.tertiary = ColorKt.Color(4280590664L);
                ColorKt.Color(4279860021L);
                this.surface = ColorKt.Color(4279259939L);
                break;
            case 3:
                ColorKt.Color(4282057989L);
                this.secondary = ColorKt.Color(4287631633L);
                this.tertiary = ColorKt.Color(4293011496L);
                ColorKt.Color(4294215559L);
                this.surface = ColorKt.Color(4294964725L);
                break;
            case 2:
                ColorKt.Color(4294964725L);
                this.secondary = ColorKt.Color(4294215559L);
                this.tertiary = ColorKt.Color(4293011496L);
                ColorKt.Color(4287631633L);
                this.surface = ColorKt.Color(4282057989L);
                break;
            default:
                ColorKt.Color(4294965216L);
                this.secondary = ColorKt.Color(4294959514L);
                this.tertiary = ColorKt.Color(4294553383L);
                ColorKt.Color(4286273043L);
                this.surface = ColorKt.Color(4282133001L);
        }

    }

    /**
     * Every branch returns the stored tertiary, so the result depends only on what the constructor
     * picked.
     */
    public final long getTertiary() {
        switch (this.variant) {
            case 0:
                return this.tertiary;
            case 1:
                return this.tertiary;
            case 2:
                return this.tertiary;
            case 3:
                return this.tertiary;
            case 4:
                return this.tertiary;
            default:
                return this.tertiary;
        }
    }

    /**
     * Every branch returns the stored secondary, whatever the variant.
     */
    public final long getSecondary() {
        switch (this.variant) {
            case 0:
                return this.secondary;
            case 1:
                return this.secondary;
            case 2:
                return this.secondary;
            case 3:
                return this.secondary;
            case 4:
                return this.secondary;
            default:
                return this.secondary;
        }
    }

    /**
     * Every branch returns the stored surface, so only the constructor's choice matters.
     */
    public final long getSurface() {
        switch (this.variant) {
            case 0:
                return this.surface;
            case 1:
                return this.surface;
            case 2:
                return this.surface;
            case 3:
                return this.surface;
            case 4:
                return this.surface;
            default:
                return this.surface;
        }
    }
}
