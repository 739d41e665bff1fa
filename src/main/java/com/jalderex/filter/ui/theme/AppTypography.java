/*
 * Assembles a single Material Typography from five TextStyles, all in normal-weight Roboto Regular
 * from one font resource. The first three use the secondary color at sizes XXLarge, XLarge and
 * Large. The last two use the surface color at Medium and Small. Colors and sizes are read from
 * AppColors and AppTextSizes, so changing those constants changes this typography.
 */
package com.jalderex.filter.ui.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import app.resources2.Font;

public abstract class AppTypography {
   /**
    * Position decides which Typography slot each style fills, so adding or removing any null moves
    * every later style into a different slot. Each style builds its own FontFamily from the same
    * font resource.
    */
   public static final Typography typography = new Typography(
         new TextStyle(
               AppColors.secondary, AppTextSizes.textSizeXXLarge, FontWeight.Companion.getNormal(), FontFamilyKt.FontFamily(FontKt.Font(Font.roboto_regular, null, 0, 14)), 0L, null, 0, 0L, 16777176
         ),
         new TextStyle(
               AppColors.secondary, AppTextSizes.textSizeXLarge, FontWeight.Companion.getNormal(), FontFamilyKt.FontFamily(FontKt.Font(Font.roboto_regular, null, 0, 14)), 0L, null, 0, 0L, 16777176
         ),
         new TextStyle(
               AppColors.secondary,
               AppTextSizes.textSizeLarge,
               FontWeight.Companion.getNormal(),
               FontFamilyKt.FontFamily(FontKt.Font(Font.roboto_regular, null, 0, 14)),
               0L,
               null,
               0,
               0L,
               16777176
         ),
         null,
         null,
         null,
         new TextStyle(
               AppColors.surface,
               AppTextSizes.textSizeMedium,
               FontWeight.Companion.getNormal(),
               FontFamilyKt.FontFamily(FontKt.Font(Font.roboto_regular, null, 0, 14)),
               0L,
               null,
               0,
               0L,
               16777176
         ),
         new TextStyle(
               AppColors.surface,
               AppTextSizes.textSizeSmall,
               FontWeight.Companion.getNormal(),
               FontFamilyKt.FontFamily(FontKt.Font(Font.roboto_regular, null, 0, 14)),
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

   /**
    * The class is abstract, so this constructor serves only subclasses. The typography is read
    * through the static field.
    */
   public AppTypography() {
   }
}
