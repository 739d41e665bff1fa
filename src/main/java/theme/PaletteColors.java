/*
 * Holds three static colors, primary, background and border, built once when the class loads
 * through Compose's Color factory.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class PaletteColors {
   public static final long background;
   public static final long border;
   public static final long primary;

   static {
      ColorKt.Color(4278223509L);
      ColorKt.Color(1711309461);
      ColorKt.Color(4278211943L);
      ColorKt.Color(4294309365L);
      primary = ColorKt.Color(4282664004L);
      background = ColorKt.Color(4285493103L);
      border = ColorKt.Color(4282139731L);
   }
}
