package units;

import androidx.compose.ui.unit.TextUnitKt;

/** Dimension units for code that keeps Compose units as their packed long values. */
public final class DimensUnits {
    private DimensUnits() {}

    /** {@code value} sp, as a packed TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
