/*
 * Builds one shared Typography at class load from the default font family, normal and medium
 * weights, and the sizes in Shades. It fills four text styles and leaves the remaining Typography
 * slots null.
 */
package theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

public abstract class TextStyles {
   public static final Typography styles;

   static {
      FontFamily fontFamily = FontFamily.Companion.getDefault();
      FontWeight primaryWeight = FontWeight.Companion.getNormal();
      long mediumSize = Shades.shadeMedium;
      FontWeight secondaryWeight = FontWeight.Companion.getMedium();
      long lightSize = Shades.shadeLight;
      long darkSize = Shades.shadeDark;
      // Normal weight goes with the shadeDark and shadeMedium sizes, and medium weight with
      // shadeDarkest and shadeLight; all four styles share the default family.
      styles = new Typography(null, null, null, null, null, null, new TextStyle(0L, darkSize, primaryWeight, fontFamily, 0L, null, 3, 0L, 16744409), new TextStyle(0L, Shades.shadeDarkest, secondaryWeight, fontFamily, 0L, null, 3, 0L, 16744409), new TextStyle(0L, mediumSize, primaryWeight, fontFamily, 0L, null, 0, 0L, 16777177), null, new TextStyle(0L, lightSize, secondaryWeight, fontFamily, 0L, null, 0, 0L, 16777177), 11391);
   }
}
