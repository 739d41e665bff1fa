/*
 * Holds int ids for eight slide resources as compile-time constants. Being abstract, the class
 * can't be instantiated directly and is used through its static fields.
 */
package app.resources;

/** An ids holder class for the slide resources. */
public abstract class AttrIds {

  /**
   * static final ints are inlined into callers at compile time, so a changed value needs those
   * callers recompiled.
   */
  public static final int slide_from_bottom = 0x7f01003e;
  public static final int slide_from_left = 0x7f01003f;
  public static final int slide_from_right = 0x7f010040;
  public static final int slide_from_top = 0x7f010041;
  public static final int slide_to_bottom = 0x7f010042;
  public static final int slide_to_left = 0x7f010043;
  public static final int slide_to_right = 0x7f010044;
  public static final int slide_to_top = 0x7f010045;
}
