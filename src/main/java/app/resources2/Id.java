/*
 * Holds eighty-nine named int constants, each distinct, in an abstract class with no other
 * members. Declaration order and value order both follow a character-by-character name sort. In
 * that sort an uppercase letter comes before an underscore, and an underscore comes before a
 * lowercase letter. So camelCase names such as tvUsageType fall among the snake_case ones by those
 * rules rather than being grouped separately. Because the fields are compile-time constants,
 * readers hold copies of the values and must be recompiled after any value here changes.
 */
package app.resources2;

public abstract class Id {
  public static final int amenities_bottom_guideline = 2131361893;

  public static final int amenities_caption = 2131361894;

  public static final int amenities_top_guideline = 2131361895;

  public static final int autocomplete_bottom_guideline = 2131361914;

  public static final int autocomplete_btn_add_location = 2131361915;

  public static final int autocomplete_result_list = 2131361916;

  public static final int autocomplete_top_guideline = 2131361917;

  /**
   * btn_apply at 2131361951, btn_apply_filter at 2131361952 and btn_clear at 2131361953 are
   * consecutive; no constant here holds 2131361954, so btn_conclude is at 2131361955.
   */
  public static final int btn_apply = 2131361951;

  public static final int btn_apply_filter = 2131361952;

  public static final int btn_clear = 2131361953;

  public static final int btn_conclude = 2131361955;

  public static final int btn_unit_type_conclude = 2131361963;

  public static final int button_remove = 2131361975;

  public static final int button_see_more = 2131361976;

  public static final int cb_amenity = 2131361994;

  public static final int cb_rent_and_condo_fee = 2131361995;

  public static final int cg_amenities = 2131362004;

  public static final int cg_amenities_selected = 2131362005;

  /**
   * The four numbered checkboxes take consecutive values, 2131362010 to 2131362013, in the same
   * order as their suffixes.
   */
  public static final int checkbox_1 = 2131362010;

  public static final int checkbox_2 = 2131362011;

  public static final int checkbox_3 = 2131362012;

  public static final int checkbox_4 = 2131362013;

  public static final int cl_amenities_bottom = 2131362017;

  public static final int cl_filter_buttons = 2131362019;

  public static final int content_container = 2131362063;

  public static final int cv_filter_buttons = 2131362080;

  public static final int edittext_suggestions = 2131362157;

  public static final int et_amenities = 2131362172;

  public static final int filter_card = 2131362190;

  public static final int filter_checkable_container = 2131362191;

  public static final int filter_checkbox_item_selector = 2131362192;

  public static final int filter_textview_subtitle = 2131362193;

  public static final int fl_living_space_container = 2131362202;

  public static final int fragment_container = 2131362209;

  public static final int header_layout = 2131362235;

  public static final int imageview_arrow = 2131362268;

  public static final int imageview_result_icon = 2131362270;

  public static final int inputlayout_suggestions = 2131362284;

  public static final int iv_amenities_toolbar = 2131362298;

  public static final int material_button_amenity_add_new = 2131362349;

  public static final int nsv_filters = 2131362490;

  public static final int pb_loading = 2131362533;

  public static final int progressbar_amenities = 2131362552;

  public static final int progressbar_state = 2131362553;

  public static final int recycler_locations = 2131362560;

  public static final int root = 2131362583;

  public static final int rv_amenities = 2131362586;

  public static final int rv_unit_type = 2131362589;

  /**
   * These three camelCase names continue directly from rv_unit_type's 2131362589 with 2131362590
   * to 2131362592. They come before slider_value because "sa" sorts ahead of "sl".
   */
  public static final int sampleItemIndexTV = 2131362590;

  public static final int sampleItemNameTV = 2131362591;

  public static final int sampleItemTickIcon = 2131362592;

  public static final int slider_value = 2131362641;

  public static final int spacer = 2131362652;

  public static final int textview_body = 2131362732;

  public static final int textview_error_state = 2131362733;

  /**
   * No constant here holds 2131362735, the value between textview_header_clean at 2131362734 and
   * textview_header_title at 2131362736.
   */
  public static final int textview_header_clean = 2131362734;

  public static final int textview_header_title = 2131362736;

  public static final int textview_result_subtitle = 2131362739;

  public static final int textview_result_title = 2131362740;

  public static final int textview_title = 2131362742;

  public static final int tl_business_type = 2131362757;

  public static final int toolbar_amenities = 2131362761;

  public static final int toolbar_suggestions = 2131362763;

  /**
   * Precedes every tv_ name because "U" sorts ahead of "_". Its value, 2131362784, is
   * correspondingly below tv_amenities_header's 2131362789.
   */
  public static final int tvUsageType = 2131362784;

  public static final int tv_amenities_header = 2131362789;

  public static final int tv_bottom_sheet_title = 2131362791;

  public static final int tv_clear_selection = 2131362796;

  public static final int tv_error = 2131362798;

  public static final int tv_property_type_header = 2131362810;

  public static final int tv_queries_header = 2131362811;

  public static final int tv_queries_sub_title = 2131362812;

  public static final int tv_query_delete = 2131362813;

  public static final int tv_query_title = 2131362814;

  public static final int tv_retry = 2131362816;

  public static final int tv_selected_items = 2131362818;

  public static final int tv_slider_title = 2131362819;

  public static final int tv_space_title = 2131362820;

  /**
   * The six view_autocomplete_ constants run consecutively from 2131362852 to 2131362857, and
   * view_container continues the run at 2131362858.
   */
  public static final int view_autocomplete_empty_guideline_begin = 2131362852;

  public static final int view_autocomplete_empty_guideline_end = 2131362853;

  public static final int view_autocomplete_empty_subtitle = 2131362854;

  public static final int view_autocomplete_empty_title = 2131362855;

  public static final int view_autocomplete_search_location_container = 2131362856;

  public static final int view_autocomplete_search_location_text_view = 2131362857;

  public static final int view_container = 2131362858;

  public static final int view_divider = 2131362860;

  public static final int view_full_container = 2131362863;

  public static final int view_mask = 2131362866;

  public static final int view_spaces_count = 2131362871;

  /**
   * Sorts after every view_ name because "s" comes after "_". It holds the largest value in this
   * class, 2131362877.
   */
  public static final int views_container = 2131362877;
}
