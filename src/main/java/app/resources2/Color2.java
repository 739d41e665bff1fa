/*
 * Maps thirty-two names to fixed int values and has no other members. Each value is distinct and
 * larger than the one declared before it. The fields are static final with constant initializers,
 * so Java copies each value into any class that reads it at compile time. Changing a number here
 * therefore reaches callers only once they are recompiled.
 */
package app.resources2;

public abstract class Color2 {
  public static final int amenities_chip_background = 2131099675;

  public static final int amenities_chip_icon_tint = 2131099676;

  public static final int amenities_chip_stroke = 2131099677;

  /**
   * Drawable2 declares the same name with the different value 2131230856, so the qualifying class
   * alone decides which number a caller gets.
   */
  public static final int autocomplete_btn_primary = 2131099681;

  public static final int default_main_button_color = 2131099762;

  /**
   * The filter_ names run without gaps from filter_gray_1F at 2131099814 up to filter_white at
   * 2131099838; only 2131099813, between filter_accent and filter_gray_1F, is skipped.
   */
  public static final int filter_accent = 2131099812;

  public static final int filter_gray_1F = 2131099814;

  public static final int filter_gray_30 = 2131099815;

  public static final int filter_gray_47 = 2131099816;

  public static final int filter_gray_6f = 2131099817;

  public static final int filter_gray_70 = 2131099818;

  public static final int filter_gray_99 = 2131099819;

  public static final int filter_gray_bf = 2131099820;

  public static final int filter_gray_da = 2131099821;

  public static final int filter_gray_e7 = 2131099822;

  public static final int filter_gray_e8 = 2131099823;

  public static final int filter_gray_f2 = 2131099824;

  public static final int filter_gray_f8 = 2131099825;

  public static final int filter_gray_fa = 2131099826;

  public static final int filter_green_selected = 2131099827;

  public static final int filter_lightest = 2131099828;

  public static final int filter_neutral_28 = 2131099829;

  public static final int filter_orange = 2131099830;

  public static final int filter_primary = 2131099831;

  public static final int filter_primary_dark = 2131099832;

  public static final int filter_primary_darkest = 2131099833;

  public static final int filter_primary_lightest = 2131099834;

  public static final int filter_primary_main = 2131099835;

  public static final int filter_radio_unselected = 2131099836;

  public static final int filter_red = 2131099837;

  public static final int filter_white = 2131099838;

  /**
   * Sits apart from the filter_ run: 2131099862 is 24 above filter_white's 2131099838.
   */
  public static final int living_spaces_radio_group_text_color = 2131099862;
}
