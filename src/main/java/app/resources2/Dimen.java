/*
 * Holds fifteen int constants whose values run without gaps from 2131165368 to 2131165382, one
 * step per declaration. The names are grouped as margin, padding and text, and each group is in
 * alphabetical order. The ascending values follow that same order, so the sixth constant,
 * filter_padding_default, is 2131165368 + 5.
 */
package app.resources2;

public abstract class Dimen {
  public static final int filter_margin_default = 2131165368;

  public static final int filter_margin_extra_large = 2131165369;

  public static final int filter_margin_large = 2131165370;

  public static final int filter_margin_mini = 2131165371;

  public static final int filter_margin_small = 2131165372;

  public static final int filter_padding_default = 2131165373;

  public static final int filter_padding_large = 2131165374;

  public static final int filter_padding_medium = 2131165375;

  public static final int filter_padding_mini = 2131165376;

  public static final int filter_padding_small = 2131165377;

  public static final int filter_text_caption = 2131165378;

  public static final int filter_text_default = 2131165379;

  public static final int filter_text_extra_large = 2131165380;

  public static final int filter_text_large = 2131165381;

  public static final int filter_text_small = 2131165382;
}
