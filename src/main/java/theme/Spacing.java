/*
 * Holds three fixed spacing values set at class load, 8, 16 and 32, each twice the one before.
 */
package theme;

public abstract class Spacing {
   public static final float large;
   public static final float medium;
   public static final float small;

   static {
      small = 8;
      medium = 16;
      large = 32;
   }
}
