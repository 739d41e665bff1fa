/*
 * Holds four static text sizes in sp, 14, 16, 20 and 28, computed once at class load; TextStyles
 * reads them, and Java class initialization sets them first.
 */
package theme;

import units.DimensUnits;

public abstract class Shades {
   public static final long shadeDark;
   public static final long shadeDarkest;
   public static final long shadeLight;
   public static final long shadeMedium;

   static {
      shadeLight = DimensUnits.sp(14);
      shadeMedium = DimensUnits.sp(16);
      shadeDark = DimensUnits.sp(20);
      shadeDarkest = DimensUnits.sp(28);
   }
}
