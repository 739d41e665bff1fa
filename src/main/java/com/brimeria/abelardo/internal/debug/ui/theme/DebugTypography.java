/*
 * Builds one Material Typography once at class load. Its only non-null style is 16 sp
 * normal-weight text in the default font family, and the remaining style arguments are null.
 */
package com.brimeria.abelardo.internal.debug.ui.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class DebugTypography {

    public static final Typography typography;

    static {
        FontFamily fontFamily = FontFamily.Companion.getDefault();
        Typography typography2 = new Typography(null, null, null, null, null, null, null, null, new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), fontFamily, 262105), null, null, 15871);
        typography = typography2;
    }
}
