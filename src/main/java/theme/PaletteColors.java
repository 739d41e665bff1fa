package theme;

import androidx.compose.ui.graphics.d0_2;

public abstract class PaletteColors {
   public static final long background;
   public static final long border;
   public static final long primary;

   static {
      d0_2.d(4278223509L);
      d0_2.c(1711309461);
      d0_2.d(4278211943L);
      d0_2.d(4294309365L);
      primary = d0_2.d(4282664004L);
      background = d0_2.d(4285493103L);
      border = d0_2.d(4282139731L);
   }
}
