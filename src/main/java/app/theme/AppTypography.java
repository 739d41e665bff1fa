/*
 * Builds one Material Typography when the class loads. It uses a single Roboto font family, the sp
 * sizes from SpacingTokens, and normal or medium weight for each style, with a few styles taking a
 * fixed color from AppColors.
 */
package app.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import res.FontResources;

public abstract class AppTypography {
    public static final Typography typography;

    static {
        // The family holds only this one font resource, so every style below resolves to that
        // single font whatever weight it asks for.
        final FontFamily roboto = FontFamilyKt.FontFamily(androidx.compose.ui.text.font.FontKt.Font(FontResources.roboto_regular, null, 0, 14));
        FontWeight normal = FontWeight.Companion.getNormal();
        FontWeight medium = FontWeight.Companion.getMedium();
        // The styles are positional, so their order decides which Material slot each one fills.
        // Moving one changes its role. The four styles that pass an explicit color also end with a
        // different final argument than the rest, so those two arguments must change together.
        typography = new Typography(
            new TextStyle(0, SpacingTokens.dp32, normal, roboto, 0, null, 0, 0, 16777177),
            new TextStyle(0, SpacingTokens.dp24, normal, roboto, 0, null, 0, 0, 16777177),
            new TextStyle(0, SpacingTokens.dp20, normal, roboto, 0, null, 0, 0, 16777177),
            new TextStyle(AppColors.onPrimary, SpacingTokens.dp18, medium, roboto, 0, null, 0, 0, 16777176),
            new TextStyle(0, SpacingTokens.dp16, medium, roboto, 0, null, 0, 0, 16777177),
            new TextStyle(0, SpacingTokens.dp14, medium, roboto, 0, null, 0, 0, 16777177),
            new TextStyle(AppColors.onPrimary, SpacingTokens.dp14, normal, roboto, 0, null, 0, 0, 16777176),
            new TextStyle(AppColors.error, SpacingTokens.dp12, normal, roboto, 0, null, 0, 0, 16777176),
            new TextStyle(0, SpacingTokens.dp16, normal, roboto, 0, null, 0, 0, 16777177),
            new TextStyle(androidx.compose.ui.graphics.ColorKt.Color(4294967295L), SpacingTokens.dp14, medium, roboto, 0, null, 0, 0, 16777176),
            new TextStyle(AppColors.onPrimary, SpacingTokens.dp14, normal, roboto, 0, null, 0, 0, 16777176),
            9217
        );
    }
}
