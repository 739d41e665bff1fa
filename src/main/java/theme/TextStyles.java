package theme;

import androidx.compose.material.y2_2;
import androidx.compose.ui.text.font.h_2;
import androidx.compose.ui.text.font.l_2;
import androidx.compose.ui.text.font.v_2;
import androidx.compose.ui.text.h0_2;

public abstract class TextStyles {
   public static final y2_2 styles;

   static {
      h_2 fontFamily = l_2.d;
      v_2 primaryWeight = v_2.l;
      long mediumSize = Shades.shadeMedium;
      v_2 secondaryWeight = v_2.m;
      long lightSize = Shades.shadeLight;
      long darkSize = Shades.shadeDark;
      // Reading Shades fields here triggers Shades initialisation first, because they are runtime
      // values and not compile-time constants. The two larger sizes and the two smaller sizes use
      // different trailing flag values.
      styles = new y2_2(null, null, null, null, null, null, new h0_2(0L, darkSize, primaryWeight, fontFamily, 0L, null, 3, 0L, 16744409), new h0_2(0L, Shades.shadeDarkest, secondaryWeight, fontFamily, 0L, null, 3, 0L, 16744409), new h0_2(0L, mediumSize, primaryWeight, fontFamily, 0L, null, 0, 0L, 16777177), null, new h0_2(0L, lightSize, secondaryWeight, fontFamily, 0L, null, 0, 0L, 16777177), 11391);
   }
}
