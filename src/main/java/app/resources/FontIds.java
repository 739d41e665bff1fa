package app.resources;

/** An ids holder class for the font resources. */
public abstract class FontIds {

  /**
   * Refer to each font by its name; these values are inlined into callers at compile time.
   */
  public static final int roboto_bold = 0x7f090000;
  public static final int roboto_light = 0x7f090001;
  public static final int roboto_medium = 0x7f090002;
  public static final int roboto_regular = 0x7f090003;
}
