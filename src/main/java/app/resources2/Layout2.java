/*
 * Holds thirty-eight named int constants, one value per name, with names in alphabetical order and
 * values ascending in the same order. The fields are static final with constant initializers, so
 * Java folds them into any class that reads them at compile time. Renumbering one therefore
 * requires recompiling its readers before they see the new value.
 */
package app.resources2;

public abstract class Layout2 {
  public static final int activity_autocomplete_suggestion = 2131558430;

  /**
   * The four filter_ names run consecutively from 2131558491 to 2131558494.
   */
  public static final int filter_card_view = 2131558491;

  public static final int filter_fragment_checkable_item_selector = 2131558492;

  public static final int filter_fragment_quick_filter_bottom_sheet = 2131558493;

  public static final int filter_living_spaces_view = 2131558494;

  /**
   * fragment_amenities through fragment_dialog_unit_type_selector take seven consecutive values,
   * 2131558499 to 2131558505; the next, fragment_orchestrator, jumps to 2131558509.
   */
  public static final int fragment_amenities = 2131558499;

  public static final int fragment_amenities_selector = 2131558500;

  public static final int fragment_auto_complete_suggestions = 2131558501;

  public static final int fragment_autocomplete = 2131558502;

  public static final int fragment_autocomplete_suggestion = 2131558503;

  public static final int fragment_business_type_selector = 2131558504;

  public static final int fragment_dialog_unit_type_selector = 2131558505;

  public static final int fragment_orchestrator = 2131558509;

  public static final int fragment_unit_type_selector = 2131558529;

  public static final int fragment_value_slider_selector = 2131558530;

  public static final int living_spaces_radio_group = 2131558544;

  /**
   * The next name, unit_type_section_item at 2131558655, starts fifteen consecutive values that
   * end at view_autocomplete_see_more with 2131558669.
   */
  public static final int selector_view = 2131558651;

  public static final int unit_type_section_item = 2131558655;

  public static final int view_amenities_header = 2131558656;

  public static final int view_amenities_item = 2131558657;

  public static final int view_autocomplete = 2131558658;

  public static final int view_autocomplete_empty_suggestions = 2131558659;

  public static final int view_autocomplete_footer = 2131558660;

  public static final int view_autocomplete_item = 2131558661;

  public static final int view_autocomplete_item_empty = 2131558662;

  public static final int view_autocomplete_item_holder = 2131558663;

  public static final int view_autocomplete_recent_item = 2131558664;

  public static final int view_autocomplete_result_item = 2131558665;

  public static final int view_autocomplete_search_location = 2131558666;

  public static final int view_autocomplete_section_header_recent = 2131558667;

  public static final int view_autocomplete_section_header_result = 2131558668;

  public static final int view_autocomplete_see_more = 2131558669;

  /**
   * Follows the fifteen-value run after a gap, at 2131558672, three above
   * view_autocomplete_see_more.
   */
  public static final int view_empty_amenities = 2131558672;

  public static final int view_queries_header = 2131558675;

  public static final int view_query_item = 2131558676;

  public static final int view_sample_item = 2131558677;

  public static final int view_unit_type_header = 2131558679;

  public static final int view_unit_type_item = 2131558680;
}
