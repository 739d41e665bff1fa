package app.theme;

import androidx.compose.material.y2_2;
import androidx.compose.ui.text.font.d0_2;
import androidx.compose.ui.text.font.o_2;
import androidx.compose.ui.text.font.v_2;
import androidx.compose.ui.text.h0_2;

import res.FontResources;

public abstract class AppTypography {
    public static final y2_2 typography;

    static {
        // One font family is built once and shared by every style below.
        final o_2 roboto = d0_2.b(d0_2.a(FontResources.roboto_regular, null, 0, 14));
        v_2 normal = v_2.l;
        v_2 medium = v_2.o;
        // Eleven styles filled by position. Entries whose first argument is 0 end in 16777177, and
        // the others end in 16777176. Change both together when editing an entry.
        typography = new y2_2(
            new h0_2(0, SpacingTokens.dp32, normal, roboto, 0, null, 0, 0, 16777177),
            new h0_2(0, SpacingTokens.dp24, normal, roboto, 0, null, 0, 0, 16777177),
            new h0_2(0, SpacingTokens.dp20, normal, roboto, 0, null, 0, 0, 16777177),
            new h0_2(AppColors.onPrimary, SpacingTokens.dp18, medium, roboto, 0, null, 0, 0, 16777176),
            new h0_2(0, SpacingTokens.dp16, medium, roboto, 0, null, 0, 0, 16777177),
            new h0_2(0, SpacingTokens.dp14, medium, roboto, 0, null, 0, 0, 16777177),
            new h0_2(AppColors.onPrimary, SpacingTokens.dp14, normal, roboto, 0, null, 0, 0, 16777176),
            new h0_2(AppColors.error, SpacingTokens.dp12, normal, roboto, 0, null, 0, 0, 16777176),
            new h0_2(0, SpacingTokens.dp16, normal, roboto, 0, null, 0, 0, 16777177),
            new h0_2(androidx.compose.ui.graphics.v_2.e, SpacingTokens.dp14, medium, roboto, 0, null, 0, 0, 16777176),
            new h0_2(AppColors.onPrimary, SpacingTokens.dp14, normal, roboto, 0, null, 0, 0, 16777176),
            9217
        );
    }
}
