/*
 * Holds forty-one named int constants in an abstract class with no methods. The values strictly
 * ascend down the file, so value order matches declaration order. As compile-time constants they
 * can be switch case labels, and since no two are equal, no two labels built from them collide.
 */
package app.resources2;

public abstract class Drawable2 {
  public static final int amenities_chip_icon = 2131230842;

  /**
   * Shares its name with Color2.autocomplete_btn_primary but holds a different value. After
   * on-demand static imports of both classes, the bare name is ambiguous and does not compile.
   */
  public static final int autocomplete_btn_primary = 2131230856;

  public static final int autocomplete_ic_location = 2131230857;

  public static final int autocomplete_ic_remove = 2131230858;

  public static final int box_highlight = 2131230883;

  public static final int box_selector = 2131230884;

  public static final int box_white_stroke = 2131230885;

  public static final int btn_white_selector = 2131230908;

  public static final int card_background = 2131230909;

  /**
   * The eighteen filter_ic_ constants run without gaps from 2131232738 here to 2131232755 at
   * filter_ic_user_not_logged.
   */
  public static final int filter_ic_arrow_right = 2131232738;

  public static final int filter_ic_arrow_up = 2131232739;

  public static final int filter_ic_back_variant = 2131232740;

  public static final int filter_ic_balcony = 2131232741;

  public static final int filter_ic_bathroom = 2131232742;

  public static final int filter_ic_bedroom = 2131232743;

  public static final int filter_ic_elevator = 2131232744;

  public static final int filter_ic_filter = 2131232745;

  public static final int filter_ic_furnished = 2131232746;

  public static final int filter_ic_info = 2131232747;

  public static final int filter_ic_location = 2131232748;

  public static final int filter_ic_parking = 2131232749;

  public static final int filter_ic_pets_allowed = 2131232750;

  public static final int filter_ic_pool = 2131232751;

  public static final int filter_ic_round_close = 2131232752;

  public static final int filter_ic_slim_close = 2131232753;

  public static final int filter_ic_success = 2131232754;

  public static final int filter_ic_user_not_logged = 2131232755;

  /**
   * Pairs such as ic_arrow_down and ic_arrow_down_2, or ic_close and ic_close_filled, take
   * adjacent values, because the longer name sorts directly after the shorter one.
   */
  public static final int ic_arrow_down = 2131232770;

  public static final int ic_arrow_down_2 = 2131232771;

  public static final int ic_back = 2131232776;

  public static final int ic_check_circle_selected = 2131232800;

  public static final int ic_check_circle_unchecked = 2131232801;

  public static final int ic_close = 2131232805;

  public static final int ic_close_filled = 2131232806;

  public static final int ic_delete = 2131232812;

  public static final int ic_round_add = 2131232874;

  public static final int ic_round_arrow_forward = 2131232875;

  public static final int ic_search = 2131232877;

  public static final int living_spaces_radio_group_background = 2131232932;

  public static final int rounded_selected_radio_group_background = 2131233052;

  public static final int rounded_unselected_radio_group_background = 2131233053;
}
