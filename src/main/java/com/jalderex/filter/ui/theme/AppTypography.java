package com.jalderex.filter.ui.theme;

import androidx.compose.material.y2_2;
import androidx.compose.ui.text.font.d0_2;
import androidx.compose.ui.text.font.v_2;
import androidx.compose.ui.text.h0_2;

import app.resources2.Font;

public abstract class AppTypography {
   /**
    * Arguments are positional. The first three styles use secondary with XXLarge, XLarge and
    * Large. Three null slots follow, then two surface styles with Medium and Small, then three
    * more nulls. Moving any entry shifts every later slot. All five styles build their font family
    * the same way.
    */
   public static final y2_2 typography = new y2_2(
         new h0_2(
               AppColors.secondary, AppTextSizes.textSizeXXLarge, v_2.l, d0_2.b(d0_2.a(Font.roboto_regular, null, 0, 14)), 0L, null, 0, 0L, 16777176
         ),
         new h0_2(
               AppColors.secondary, AppTextSizes.textSizeXLarge, v_2.l, d0_2.b(d0_2.a(Font.roboto_regular, null, 0, 14)), 0L, null, 0, 0L, 16777176
         ),
         new h0_2(
               AppColors.secondary,
               AppTextSizes.textSizeLarge,
               v_2.l,
               d0_2.b(d0_2.a(Font.roboto_regular, null, 0, 14)),
               0L,
               null,
               0,
               0L,
               16777176
         ),
         null,
         null,
         null,
         new h0_2(
               AppColors.surface,
               AppTextSizes.textSizeMedium,
               v_2.l,
               d0_2.b(d0_2.a(Font.roboto_regular, null, 0, 14)),
               0L,
               null,
               0,
               0L,
               16777176
         ),
         new h0_2(
               AppColors.surface,
               AppTextSizes.textSizeSmall,
               v_2.l,
               d0_2.b(d0_2.a(Font.roboto_regular, null, 0, 14)),
               0L,
               null,
               0,
               0L,
               16777176
         ),
         null,
         null,
         null,
         15985
   );

   public AppTypography() {
   }
}
