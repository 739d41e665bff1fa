/*
 * Declares 192 public static final int constants and nothing else; the class is abstract, so it
 * cannot be instantiated directly and callers only read its fields. Every initializer is an int
 * literal, so each field is a compile-time constant that Java copies into any class that
 * references it, and a changed value reaches those callers only after they are recompiled. Values
 * strictly ascend in the same order as the names sort, mostly in steps of one, so all 192 are
 * distinct and any two can be told apart with == or used as separate switch labels. No state is
 * shared and no call order applies.
 */
package app.resources2;

public abstract class FilterStrings {

    /**
     * The smallest value here is 2132017490 and the largest, on the last field, is 2132017684;
     * both lie below Integer.MAX_VALUE (2147483647), so every literal fits an int without
     * overflow.
     */
    public static final int filter_accessibility_radio_button = 2132017490;

    public static final int filter_accounts = 2132017491;

    public static final int filter_add_location = 2132017492;

    public static final int filter_add_new_amenity = 2132017493;

    /**
     * The step from filter_add_new_amenity (2132017493) to this field is two: no field in this
     * class takes 2132017494, which is the first of exactly three skipped values between the first
     * and last constant.
     */
    public static final int filter_amenities_add_to_search_on_property_descriptions = 2132017495;

    public static final int filter_amenities_added_by_you = 2132017496;

    public static final int filter_amenities_all_amenities = 2132017497;

    public static final int filter_amenities_custom_amenities = 2132017498;

    public static final int filter_amenities_icon_description = 2132017499;

    public static final int filter_amenities_property_amenities = 2132017500;

    public static final int filter_amenities_search_amenities = 2132017501;

    /**
     * filter_amenity_not_found comes after the filter_amenities_ fields because amenities sorts
     * before amenity at the seventh letter, i before y; value order tracks that character order.
     */
    public static final int filter_amenity_not_found = 2132017502;

    public static final int filter_apply = 2132017503;

    public static final int filter_area_value_error = 2132017504;

    public static final int filter_arrow_down_accessibility = 2132017505;

    /**
     * The filter_autocomplete_ fields run contiguously from 2132017506 to 2132017519, fourteen
     * values; an underscore sorts before a letter, so filter_autocomplete_load_your_searches_error
     * (2132017509) precedes filter_autocomplete_loading_icon_description (2132017510).
     */
    public static final int filter_autocomplete_clear_text_icon_description = 2132017506;

    public static final int filter_autocomplete_default_hint = 2132017507;

    public static final int filter_autocomplete_hint = 2132017508;

    public static final int filter_autocomplete_load_your_searches_error = 2132017509;

    public static final int filter_autocomplete_loading_icon_description = 2132017510;

    public static final int filter_autocomplete_location_icon_description = 2132017511;

    public static final int filter_autocomplete_result_not_found_icon_description = 2132017512;

    public static final int filter_autocomplete_results_not_found = 2132017513;

    public static final int filter_autocomplete_search_error = 2132017514;

    public static final int filter_autocomplete_search_error_icon_description = 2132017515;

    public static final int filter_autocomplete_search_icon_description = 2132017516;

    public static final int filter_autocomplete_see_more = 2132017517;

    public static final int filter_autocomplete_try_again_later = 2132017518;

    public static final int filter_autocomplete_try_again_with_another_word = 2132017519;

    public static final int filter_back_icon_description = 2132017520;

    public static final int filter_bottom_sheet_close_icon_description = 2132017521;

    /**
     * filter_bt_development, filter_bt_rental and filter_bt_sale take the consecutive values
     * 2132017522, 2132017523 and 2132017524, so the test v >= filter_bt_development && v <=
     * filter_bt_sale matches exactly these three fields of this class.
     */
    public static final int filter_bt_development = 2132017522;

    public static final int filter_bt_rental = 2132017523;

    public static final int filter_bt_sale = 2132017524;

    public static final int filter_button_clear = 2132017525;

    public static final int filter_button_continue = 2132017526;

    public static final int filter_cancel = 2132017527;

    /**
     * Each filter_checkable_item_ topic that has hint fields lists hint_subtitle, hint_title and
     * text in that order, because subtitle sorts before title and hint before text; for
     * below_market_price these are 2132017528, 2132017529 and 2132017530.
     */
    public static final int filter_checkable_item_below_market_price_hint_subtitle = 2132017528;

    public static final int filter_checkable_item_below_market_price_hint_title = 2132017529;

    public static final int filter_checkable_item_below_market_price_text = 2132017530;

    public static final int filter_checkable_item_include_condominium_price_text = 2132017531;

    public static final int filter_checkable_item_seasonal_rent_hint_subtitle = 2132017532;

    public static final int filter_checkable_item_seasonal_rent_hint_title = 2132017533;

    public static final int filter_checkable_item_seasonal_rent_text = 2132017534;

    public static final int filter_checkable_item_transport_hint_subtitle = 2132017535;

    public static final int filter_checkable_item_transport_hint_title = 2132017536;

    public static final int filter_checkable_item_transport_text = 2132017537;

    public static final int filter_checkable_item_warranties_text = 2132017538;

    public static final int filter_chip_label = 2132017539;

    public static final int filter_cities = 2132017540;

    public static final int filter_clear_selected_filter = 2132017541;

    public static final int filter_clear_selection = 2132017542;

    public static final int filter_close_icon_description = 2132017543;

    public static final int filter_conclude = 2132017544;

    public static final int filter_condominium = 2132017545;

    public static final int filter_condominium_value_error = 2132017546;

    /**
     * The four filter_construction_status_ values run from 2132017547 to 2132017550;
     * filter_construction_status_type (2132017549) falls between plan_only and under_construction
     * purely because of name order.
     */
    public static final int filter_construction_status_built = 2132017547;

    public static final int filter_construction_status_plan_only = 2132017548;

    public static final int filter_construction_status_type = 2132017549;

    public static final int filter_construction_status_under_construction = 2132017550;

    public static final int filter_delete = 2132017551;

    public static final int filter_empty_counter = 2132017552;

    public static final int filter_empty_saved_locations_message = 2132017553;

    public static final int filter_error_loading_amenities = 2132017554;

    public static final int filter_error_loading_search = 2132017555;

    public static final int filter_exclude_icon_description = 2132017556;

    public static final int filter_execute = 2132017557;

    public static final int filter_execute_properties = 2132017558;

    public static final int filter_expand_icon_description = 2132017559;

    /**
     * filter_from (2132017560) sorts before filter_from_to (2132017561) because a name that is a
     * prefix of another sorts first.
     */
    public static final int filter_from = 2132017560;

    public static final int filter_from_to = 2132017561;

    public static final int filter_hint_message = 2132017562;

    public static final int filter_icon_accessibility = 2132017563;

    public static final int filter_info_icon_description = 2132017564;

    /**
     * The value 2132017565 is skipped here, so filter_label_add_neighbourhood is two above
     * filter_info_icon_description (2132017564); this is the second of the three unused values.
     */
    public static final int filter_label_add_neighbourhood = 2132017566;

    public static final int filter_label_exclude = 2132017567;

    public static final int filter_label_select_value = 2132017568;

    public static final int filter_living_spaces_bathrooms = 2132017569;

    public static final int filter_living_spaces_bathrooms_icon_description = 2132017570;

    public static final int filter_living_spaces_bedrooms = 2132017571;

    public static final int filter_living_spaces_bedrooms_icon_description = 2132017572;

    /**
     * Value order does not follow the counts the names suggest: filter_living_spaces_four_plus
     * (2132017573) is below filter_living_spaces_one (2132017574), and three (2132017578) is below
     * two (2132017580), so comparing these values with < or > does not rank quantities.
     */
    public static final int filter_living_spaces_four_plus = 2132017573;

    public static final int filter_living_spaces_one = 2132017574;

    public static final int filter_living_spaces_parking_spaces = 2132017575;

    public static final int filter_living_spaces_parking_spaces_icon_description = 2132017576;

    public static final int filter_living_spaces_search_exact_quantity = 2132017577;

    public static final int filter_living_spaces_three = 2132017578;

    public static final int filter_living_spaces_title = 2132017579;

    public static final int filter_living_spaces_two = 2132017580;

    public static final int filter_map = 2132017581;

    /**
     * 2132017582 is the third and last unused value: filter_map is 2132017581 and this field is
     * 2132017583.
     */
    public static final int filter_my_current_location = 2132017583;

    public static final int filter_my_location = 2132017584;

    public static final int filter_neighborhoods = 2132017585;

    public static final int filter_new_amenity_body = 2132017586;

    public static final int filter_new_amenity_title = 2132017587;

    public static final int filter_none = 2132017588;

    public static final int filter_none_selected_items = 2132017589;

    public static final int filter_ok = 2132017590;

    public static final int filter_others = 2132017591;

    public static final int filter_plus_sign = 2132017592;

    public static final int filter_pois = 2132017593;

    public static final int filter_price_range = 2132017594;

    public static final int filter_property_characteristics = 2132017595;

    public static final int filter_property_value_error = 2132017596;

    public static final int filter_query_header_subtitle = 2132017597;

    public static final int filter_range_fields_condominium_price = 2132017598;

    /**
     * Max sorts before min, so filter_range_fields_max_label (2132017599) is lower than
     * filter_range_fields_min_label (2132017601); the same holds for the two price_error fields,
     * 2132017600 and 2132017602.
     */
    public static final int filter_range_fields_max_label = 2132017599;

    public static final int filter_range_fields_max_price_error = 2132017600;

    public static final int filter_range_fields_min_label = 2132017601;

    public static final int filter_range_fields_min_price_error = 2132017602;

    public static final int filter_range_fields_price = 2132017603;

    public static final int filter_range_fields_property = 2132017604;

    public static final int filter_range_fields_property_area = 2132017605;

    public static final int filter_range_fields_rental = 2132017606;

    public static final int filter_reals = 2132017607;

    public static final int filter_recent_searches = 2132017608;

    public static final int filter_rent_and_condo_fee = 2132017609;

    public static final int filter_rental_value_error = 2132017610;

    public static final int filter_retract_icon_description = 2132017611;

    /**
     * The filter_saved_searches_ fields fill 2132017612 to 2132017655 without gaps, 44 values, the
     * largest block sharing one prefix in this class.
     */
    public static final int filter_saved_searches_activity_title = 2132017612;

    public static final int filter_saved_searches_already_exists_error = 2132017613;

    /**
     * As with the range fields, area_max (2132017614) is one below area_min (2132017615), and
     * filter_saved_searches_areas (2132017617) follows area_title because an underscore sorts
     * before the letter s.
     */
    public static final int filter_saved_searches_area_max = 2132017614;

    public static final int filter_saved_searches_area_min = 2132017615;

    public static final int filter_saved_searches_area_title = 2132017616;

    public static final int filter_saved_searches_areas = 2132017617;

    public static final int filter_saved_searches_business_type_rental = 2132017618;

    public static final int filter_saved_searches_business_type_sale = 2132017619;

    public static final int filter_saved_searches_business_type_title = 2132017620;

    public static final int filter_saved_searches_button_title = 2132017621;

    public static final int filter_saved_searches_characteristics_title = 2132017622;

    public static final int filter_saved_searches_create_alert_button_title = 2132017623;

    public static final int filter_saved_searches_default_unit_type = 2132017624;

    public static final int filter_saved_searches_delete_search_subtitle = 2132017625;

    public static final int filter_saved_searches_delete_search_title = 2132017626;

    public static final int filter_saved_searches_empty_subtitle = 2132017627;

    public static final int filter_saved_searches_empty_title = 2132017628;

    public static final int filter_saved_searches_first_subtitle = 2132017629;

    public static final int filter_saved_searches_generic_error = 2132017630;

    public static final int filter_saved_searches_list_activity_title = 2132017631;

    public static final int filter_saved_searches_living_spaces_title = 2132017632;

    public static final int filter_saved_searches_location_alert_icon_description = 2132017633;

    public static final int filter_saved_searches_location_alert_title = 2132017634;

    public static final int filter_saved_searches_location_title = 2132017635;

    /**
     * price_max (2132017636) again sits below price_min (2132017637), and
     * filter_saved_searches_prices (2132017639) comes after price_title by the same underscore
     * rule as areas.
     */
    public static final int filter_saved_searches_price_max = 2132017636;

    public static final int filter_saved_searches_price_min = 2132017637;

    public static final int filter_saved_searches_price_title = 2132017638;

    public static final int filter_saved_searches_prices = 2132017639;

    public static final int filter_saved_searches_search_properties_button_title = 2132017640;

    /**
     * The three second_subtitle_ fields take 2132017641, 2132017642 and 2132017643 in the order
     * prefix, radical, suffix, which follows from p before r before s in their names.
     */
    public static final int filter_saved_searches_second_subtitle_prefix = 2132017641;

    public static final int filter_saved_searches_second_subtitle_radical = 2132017642;

    public static final int filter_saved_searches_second_subtitle_suffix = 2132017643;

    public static final int filter_saved_searches_see_filters = 2132017644;

    public static final int filter_saved_searches_see_search = 2132017645;

    public static final int filter_saved_searches_snackbar_exclude_success_message = 2132017646;

    public static final int filter_saved_searches_success_button_title = 2132017647;

    public static final int filter_saved_searches_success_icon_description = 2132017648;

    public static final int filter_saved_searches_success_subtitle = 2132017649;

    public static final int filter_saved_searches_success_title = 2132017650;

    public static final int filter_saved_searches_title = 2132017651;

    public static final int filter_saved_searches_user_not_logged_button_title = 2132017652;

    public static final int filter_saved_searches_user_not_logged_icon_description = 2132017653;

    public static final int filter_saved_searches_user_not_logged_subtitle = 2132017654;

    public static final int filter_saved_searches_user_not_logged_title = 2132017655;

    public static final int filter_search_characteristics = 2132017656;

    public static final int filter_search_txt_hint = 2132017657;

    public static final int filter_see_more = 2132017658;

    public static final int filter_see_more_list = 2132017659;

    public static final int filter_see_more_options = 2132017660;

    public static final int filter_selected_title = 2132017661;

    public static final int filter_selection_lost_message = 2132017662;

    public static final int filter_selection_lost_title = 2132017663;

    public static final int filter_snackbar_remove_message = 2132017664;

    public static final int filter_square_meter = 2132017665;

    public static final int filter_states = 2132017666;

    public static final int filter_streets = 2132017667;

    public static final int filter_suggestion_empty_state_subtitle = 2132017668;

    public static final int filter_suggestion_empty_state_title = 2132017669;

    public static final int filter_suggestion_search_button_title = 2132017670;

    public static final int filter_suggestion_search_location_title = 2132017671;

    public static final int filter_try_again = 2132017672;

    public static final int filter_understood = 2132017673;

    public static final int filter_undo = 2132017674;

    /**
     * filter_unit_type_all (2132017675) precedes all_properties (2132017676) and
     * all_property_types (2132017677): the shorter name sorts first, and properties beats
     * property_types at i before y.
     */
    public static final int filter_unit_type_all = 2132017675;

    public static final int filter_unit_type_all_properties = 2132017676;

    public static final int filter_unit_type_all_property_types = 2132017677;

    public static final int filter_unit_type_commercial = 2132017678;

    public static final int filter_unit_type_property_type = 2132017679;

    public static final int filter_unit_type_residential = 2132017680;

    public static final int filter_until_max_price = 2132017681;

    public static final int filter_useful_area = 2132017682;

    public static final int filter_we_need_you_location = 2132017683;

    /**
     * This is the highest value in the class, 2132017684, which is 194 above the first field,
     * filter_accessibility_radio_button.
     */
    public static final int filter_your_location_is_not_available = 2132017684;
}
