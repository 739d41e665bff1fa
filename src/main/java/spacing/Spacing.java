/*
 * Holds a fixed scale of thirteen spacing values that toString formats as dp, from 2 up to 80.
 * Each value is set once in the no-argument constructor and cannot change afterwards, so every
 * instance holds the same numbers and compares equal to every other. equals, hashCode and toString
 * each go through the fields in the same order, which follows the scale and not the order in which
 * the fields are declared. A field added to or removed from the class has to be handled in all
 * three methods and in the constructor.
 */
package spacing;


import app.util.CommonUtils;

/**
 * The fields are public and final, so callers read the values directly and nothing can replace
 * them after construction.
 */
public final class Spacing {
   public final float spacing025;
   public final float spacing05;
   public final float spacing1;
   public final float spacing10;
   public final float spacing15;
   public final float spacing2;
   public final float spacing3;
   public final float spacing4;
   public final float spacing5;
   public final float spacing6;
   public final float spacing7;
   public final float spacing8;
   public final float spacing9;

   /**
    * The number in each field name times 8 gives its value: spacing025 is 0.25 × 8 = 2, spacing15
    * is 1.5 × 8 = 12, and spacing10 is 10 × 8 = 80. The scale steps by 8 from spacing1 up, with 2,
    * 4 and 12 as the finer steps below that.
    */
   public Spacing() {
      float dp2 = (float)2;
      this.spacing025 = dp2;
      float dp4 = (float)4;
      this.spacing05 = dp4;
      float dp8 = (float)8;
      this.spacing1 = dp8;
      float dp12 = (float)12;
      this.spacing15 = dp12;
      float dp16 = (float)16;
      this.spacing2 = dp16;
      float dp24 = (float)24;
      this.spacing3 = dp24;
      float dp32 = (float)32;
      this.spacing4 = dp32;
      float dp40 = (float)40;
      this.spacing5 = dp40;
      float dp48 = (float)48;
      this.spacing6 = dp48;
      float dp56 = (float)56;
      this.spacing7 = dp56;
      float dp64 = (float)64;
      this.spacing8 = dp64;
      float dp72 = (float)72;
      this.spacing9 = dp72;
      float dp80 = (float)80;
      this.spacing10 = dp80;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once, and any object that is not a Spacing, null
      // included, returns false.
      if(this == other) {
         return true;
      } else if(!(other instanceof Spacing)) {
         return false;
      } else {
         Spacing spacing = (Spacing)other;
         float ownSpacing025 = this.spacing025;
         float otherSpacing025 = spacing.spacing025;
         // Float.compare is used rather than ==, so two NaN values count as equal while 0.0 and
         // -0.0 count as different. The chain returns false at the first field that differs.
         if(!(Float.compare(ownSpacing025, otherSpacing025) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing05, spacing.spacing05) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing1, spacing.spacing1) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing15, spacing.spacing15) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing2, spacing.spacing2) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing3, spacing.spacing3) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing4, spacing.spacing4) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing5, spacing.spacing5) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing6, spacing.spacing6) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing7, spacing.spacing7) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing8, spacing.spacing8) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing9, spacing.spacing9) == 0)) {
            return false;
         } else if(!(Float.compare(this.spacing10, spacing.spacing10) == 0)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      float value025 = this.spacing025;
      int hash025 = Float.hashCode(value025);
      // Works like the usual running hash h = 31 * h + next, with the multiply done after each
      // add. The int arithmetic wraps silently on overflow. Because the hash uses Float.hashCode,
      // it matches what Float.compare treats as equal in equals.
      int result = hash025 * 31;
      float value05 = this.spacing05;
      int hash05 = (Float.hashCode(value05) + result) * 31;
      float value1 = this.spacing1;
      int hash1 = (Float.hashCode(value1) + hash05) * 31;
      float value15 = this.spacing15;
      int hash15 = (Float.hashCode(value15) + hash1) * 31;
      float value2 = this.spacing2;
      int hash2 = (Float.hashCode(value2) + hash15) * 31;
      float value3 = this.spacing3;
      int hash3 = (Float.hashCode(value3) + hash2) * 31;
      float value4 = this.spacing4;
      int hash4 = (Float.hashCode(value4) + hash3) * 31;
      float value5 = this.spacing5;
      int hash5 = (Float.hashCode(value5) + hash4) * 31;
      float value6 = this.spacing6;
      int hash6 = (Float.hashCode(value6) + hash5) * 31;
      float value7 = this.spacing7;
      int hash7 = (Float.hashCode(value7) + hash6) * 31;
      float value8 = this.spacing8;
      int hash8 = (Float.hashCode(value8) + hash7) * 31;
      float value9 = this.spacing9;
      int hash9 = (Float.hashCode(value9) + hash8) * 31;
      float value10 = this.spacing10;
      // The last field is added without a final multiply by 31, which closes the same 31-based
      // chain.
      return hash9 + Float.hashCode(value10);
   }

   @Override
   public final String toString() {
      float value025 = this.spacing025;
      // NaN shows as "Dp.Unspecified". Any other value is the float's string with ".dp" added, so
      // 2.0f becomes "2.0.dp".
      String text025 = (Float.isNaN(value025) ? "Dp.Unspecified" : value025 + ".dp");
      float value05 = this.spacing05;
      String text05 = (Float.isNaN(value05) ? "Dp.Unspecified" : value05 + ".dp");
      float value1 = this.spacing1;
      String text1 = (Float.isNaN(value1) ? "Dp.Unspecified" : value1 + ".dp");
      float value15 = this.spacing15;
      String text15 = (Float.isNaN(value15) ? "Dp.Unspecified" : value15 + ".dp");
      float value2 = this.spacing2;
      String text2 = (Float.isNaN(value2) ? "Dp.Unspecified" : value2 + ".dp");
      float value3 = this.spacing3;
      String text3 = (Float.isNaN(value3) ? "Dp.Unspecified" : value3 + ".dp");
      float value4 = this.spacing4;
      String text4 = (Float.isNaN(value4) ? "Dp.Unspecified" : value4 + ".dp");
      float value5 = this.spacing5;
      String text5 = (Float.isNaN(value5) ? "Dp.Unspecified" : value5 + ".dp");
      float value6 = this.spacing6;
      String text6 = (Float.isNaN(value6) ? "Dp.Unspecified" : value6 + ".dp");
      float value7 = this.spacing7;
      String text7 = (Float.isNaN(value7) ? "Dp.Unspecified" : value7 + ".dp");
      float value8 = this.spacing8;
      String text8 = (Float.isNaN(value8) ? "Dp.Unspecified" : value8 + ".dp");
      float value9 = this.spacing9;
      String text9 = (Float.isNaN(value9) ? "Dp.Unspecified" : value9 + ".dp");
      float value10 = this.spacing10;
      String text10 = (Float.isNaN(value10) ? "Dp.Unspecified" : value10 + ".dp");
      // Each label string holds the next field's name, so the text values have to be passed in
      // this order for each name to sit in front of its own value.
      StringBuilder builder = CommonUtils.concat5("Spacing(spacing025=", text025, ", spacing05=", text05, ", spacing1=");
      CommonUtils.append4(builder, text1, ", spacing15=", text15, ", spacing2=");
      CommonUtils.append4(builder, text2, ", spacing3=", text3, ", spacing4=");
      CommonUtils.append4(builder, text4, ", spacing5=", text5, ", spacing6=");
      CommonUtils.append4(builder, text6, ", spacing7=", text7, ", spacing8=");
      CommonUtils.append4(builder, text8, ", spacing9=", text9, ", spacing10=");
      // Only the last value and the closing parenthesis are added here, after the helper calls
      // have built everything before them.
      return builder.append(text10).append(")").toString();
   }
}
