/*
 * Builds one Material Typography at class load from two TextStyles. The header style uses the
 * default family, normal weight and 16 sp, with no color given. The body style uses a single font
 * from FontIds.roboto_regular, medium weight, ThemeSpacing.spacing16 as its size and an explicit
 * color. Both styles go into positional slots of Typography, and every other slot is passed as
 * null.
 */
package com.jalderex.rentalsscheduler.ui.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import app.resources.FontIds;

public abstract class ThemeTypography {
    public static final Typography typography;

    static {
        FontFamily headerFamily = FontFamily.Companion.getDefault();
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        long headerSize = TextUnitKt.getSp(16);
        TextStyle headerStyle = new TextStyle(0L, headerSize, fontWeight, null, null, headerFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);

        FontFamily fontFamily = FontFamilyKt.FontFamily(FontKt.Font(FontIds.roboto_regular, null, 0, 0, 14));
        FontWeight bodyWeight = FontWeight.Companion.getMedium();
        // Reading spacing16 initialises ThemeSpacing first if it has not run yet, so this gets 16
        // sp rather than 0.
        long bodySize = ThemeSpacing.spacing16;
        long color = ColorKt.Color(4294967295L);
        TextStyle bodyStyle = new TextStyle(color, bodySize, bodyWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);

        typography = new Typography(null, null, null, null,
                null, null, null,
                null, null, headerStyle, null, bodyStyle, null, null, 13823, null);
    }
}
