/*
 * Gives names to integer identifiers for user-visible text, one public static final int per entry,
 * grouped by name prefix into notification, error and ldp sets. The class holds no text, no
 * methods and no changing state. Each field is a compile-time constant, so its value is copied
 * into every class that reads it when that class is compiled. Changing a number has no effect on
 * callers until they are recompiled, while renaming or removing a field breaks them at compile
 * time.
 */
package app.resources3;

/**
 * Because the class is abstract and declares no constructor, it cannot be created with new, and
 * fields are read statically, as in StringResources.ldp_map. A subclass could still be declared
 * and would inherit these constants.
 */
public abstract class StringResources {
    /**
     * Each value is a plain int, so the compiler accepts one identifier where another was meant,
     * and only the field name tells which text is intended. This entry and
     * error_updating_notification_test share a prefix but are declared apart. Their values are 13
     * apart, and both are below every ldp value.
     */
    public static final int error_fetching_notifications_test = 2132017433;
    /**
     * The notification entries through notification_screen_feedback_button form one unbroken run
     * from 2132018240 to 2132018253: 14 fields with 14 consecutive values, rising in alphabetical
     * name order. A new entry must take a number outside that run, or it collides with one already
     * here.
     */
    public static final int notification_date_error_formatting = 2132018240;
    public static final int notification_date_error_invalid = 2132018241;
    public static final int notification_date_label_today = 2132018242;
    public static final int notification_date_label_yesterday = 2132018243;
    public static final int notification_date_preposition_of = 2132018244;
    public static final int notification_item_icon = 2132018245;
    public static final int notification_lib_header_back_button_accessibility_description = 2132018246;
    public static final int notification_lib_header_settings_button_accessibility_description = 2132018247;
    /**
     * The list entries come as plain, empty description, error description, error title and title
     * variants. Nothing here maps a screen state to an identifier, so the caller picks the field
     * itself.
     */
    public static final int notification_list = 2132018248;
    public static final int notification_list_empty_description = 2132018249;
    public static final int notification_list_error_description = 2132018250;
    public static final int notification_list_error_title = 2132018251;
    public static final int notification_list_title = 2132018252;
    public static final int notification_screen_feedback_button = 2132018253;
    public static final int error_updating_notification_test = 2132017446;
    /**
     * The ldp entries use values between 2132017771 and 2132017939, but they are not declared in
     * numeric order. For example, ldp_shortcut_button_list at 2132017920 comes before ldp_tab_map
     * at 2132017925, which comes before ldp_review_options_high_rating_title at 2132017908. To
     * find a free number, scan all the values rather than reading the last line.
     */
    public static final int ldp_Advertiser_box_tag = 2132017771;
    public static final int ldp_access_other_properties = 2132017772;
    public static final int ldp_ad_code = 2132017773;
    public static final int ldp_advertiser_snackbar_exit = 2132017781;
    public static final int ldp_shortcut_button_list = 2132017920;
    public static final int ldp_tab_map = 2132017925;
    public static final int ldp_review_options_high_rating_title = 2132017908;
    public static final int ldp_next_listing_overlay_description = 2132017864;
    public static final int ldp_cond_iptu_value = 2132017816;
    public static final int ldp_on_request = 2132017870;
    public static final int ldp_financial_simulator_title = 2132017839;
    public static final int ldp_review_error_content_description = 2132017899;
    public static final int ldp_review_error_action_label = 2132017898;
    public static final int ldp_characteristics_condominium_title = 2132017806;
    public static final int ldp_developer_construction_status_previous_content_description = 2132017825;
    public static final int ldp_market_status_description = 2132017852;
    public static final int ldp_developer_units_title = 2132017833;
    public static final int ldp_next_listing_image_content_description = 2132017862;
    public static final int ldp_developer_floor_plan_of_total_area = 2132017827;
    public static final int ldp_amenities = 2132017784;
    public static final int ldp_advertiser_image_description = 2132017775;
    public static final int ldp_average_price_analysis_title = 2132017794;
    public static final int ldp_next_property_arrow_description = 2132017866;
    public static final int ldp_parking_space_reason = 2132017873;
    /**
     * The sale title here and ldp_range_thermometer_title_rent hold 2132017880 and 2132017879.
     * Nothing links the pair, so code must choose between them by listing type.
     */
    public static final int ldp_range_thermometer_title_sale = 2132017880;
    public static final int ldp_viewed_seal_title = 2132017938;
    public static final int ldp_developer_building_owner = 2132017821;
    public static final int ldp_average_price_icon_detail_description = 2132017796;
    public static final int ldp_address = 2132017774;
    public static final int ldp_approximate_address = 2132017785;
    public static final int ldp_tab_images = 2132017924;
    public static final int ldp_developer_built = 2132017822;
    public static final int ldp_business_type_reason = 2132017801;
    public static final int ldp_location_reason = 2132017850;
    public static final int ldp_datazap_stamp_description = 2132017818;
    public static final int ldp_advertiser_premium = 2132017780;
    public static final int ldp_sales_title = 2132017917;
    public static final int ldp_characteristics_listing = 2132017807;
    public static final int ldp_developer_plan_only = 2132017828;
    public static final int ldp_explore = 2132017837;
    public static final int ldp_financial_simulator_button = 2132017838;
    public static final int ldp_suite_reason = 2132017923;
    public static final int ldp_next_listing_overlay_button = 2132017863;
    public static final int ldp_characteristics_condominium = 2132017805;
    public static final int ldp_tab_video = 2132017927;
    public static final int ldp_official_store_properties = 2132017869;
    public static final int ldp_verified_real_estate = 2132017935;
    public static final int ldp_evaluate_service = 2132017836;
    public static final int ldp_open_map = 2132017871;
    public static final int ldp_viewed_seal_icon_description = 2132017937;
    public static final int ldp_review_listing_type_rental = 2132017904;
    public static final int ldp_review_listing_content_description = 2132017901;
    public static final int ldp_review_listing_title = 2132017903;
    public static final int ldp_developer_units_from = 2132017831;
    public static final int ldp_review_advertiser_title = 2132017891;
    public static final int ldp_developer_progress_building = 2132017829;
    public static final int ldp_average_price_analysis_info_lead_button = 2132017791;
    public static final int ldp_bathrooms_reason = 2132017798;
    public static final int ldp_developer_floor_plan_and_images_title = 2132017826;
    public static final int ldp_for_sale = 2132017842;
    public static final int ldp_for_rent = 2132017841;
    public static final int ldp_market_status_generic_error_description = 2132017854;
    /**
     * The average price description is split into three entries: before at 2132017789, highlighted
     * at 2132017790 and after at 2132017788. Putting the sentence together around its highlighted
     * middle falls to the caller.
     */
    public static final int ldp_average_price_analysis_description_after_highlighted = 2132017788;
    public static final int ldp_report_this_ad_icon_description = 2132017884;
    /**
     * ldp_per_day, ldp_per_week and ldp_per_month take 2132017875, 2132017877 and 2132017876. The
     * month entry is declared far below the other two, so a search for one period field will not
     * show all three together.
     */
    public static final int ldp_per_day = 2132017875;
    public static final int ldp_per_week = 2132017877;
    public static final int ldp_characteristics_property_title = 2132017808;
    public static final int ldp_range_thermometer_title_rent = 2132017879;
    public static final int ldp_area_reason = 2132017786;
    public static final int ldp_three_dots = 2132017928;
    public static final int ldp_review_advertiser_availability = 2132017887;
    public static final int ldp_review_loading_content_description = 2132017907;
    public static final int ldp_developer_units_sufixo = 2132017832;
    public static final int ldp_review_comment_title = 2132017897;
    public static final int ldp_request_address = 2132017885;
    public static final int ldp_per_month = 2132017876;
    public static final int ldp_location = 2132017848;
    public static final int ldp_advertiser_text_alert = 2132017783;
    public static final int ldp_developer_under_construction = 2132017830;
    public static final int ldp_last_update_icon_description = 2132017844;
    public static final int ldp_value = 2132017934;
    public static final int ldp_review_listing_listing_details = 2132017902;
    public static final int ldp_review_options_low_rating_title = 2132017909;
    public static final int ldp_review_options_subtitle = 2132017910;
    /**
     * Singular and plural are separate identifiers, 2132017932 and 2132017933, so the caller
     * chooses which one applies to its count.
     */
    public static final int ldp_updated_data = 2132017932;
    public static final int ldp_updated_data_plural = 2132017933;
    public static final int ldp_common_areas = 2132017815;
    public static final int ldp_average_price_analysis_subtitle = 2132017793;
    public static final int ldp_advertiser_snackbar_title = 2132017782;
    public static final int ldp_report_this_ad = 2132017883;
    public static final int ldp_average_price_analysis_description_before_highlighted = 2132017789;
    public static final int ldp_creci = 2132017817;
    public static final int ldp_register = 2132017881;
    public static final int ldp_rent_title = 2132017882;
    /**
     * ldp_show_more and ldp_show_less hold 2132017922 and 2132017921. A toggle has to swap between
     * the two fields itself.
     */
    public static final int ldp_show_more = 2132017922;
    public static final int ldp_market_status_title_below = 2132017857;
    public static final int ldp_floor_suffix = 2132017840;
    public static final int ldp_in = 2132017843;
    public static final int ldp_review_already_sent_subtitle = 2132017893;
    public static final int ldp_review_send_error_subtitle = 2132017912;
    public static final int ldp_show_less = 2132017921;
    public static final int ldp_characteristics = 2132017804;
    public static final int ldp_market_status_error_title = 2132017853;
    public static final int ldp_map = 2132017851;
    public static final int ldp_average_price_analysis_top_app_bar = 2132017795;
    public static final int ldp_review_already_sent_title = 2132017894;
    public static final int ldp_review_advertiser_content_description = 2132017890;
    public static final int ldp_bedrooms_reason = 2132017799;
    public static final int ldp_description_development = 2132017820;
    public static final int ldp_review_listing_type_sale = 2132017905;
    public static final int ldp_developer_construction_card_state_current = 2132017823;
    public static final int ldp_developer_construction_status_content_description = 2132017824;
    public static final int ldp_back_button_content_description = 2132017797;
    public static final int ldp_close_content_description = 2132017810;
    public static final int ldp_advertiser_logo_content_description = 2132017779;
    public static final int ldp_review_advertiser_availability_negative = 2132017888;
    public static final int ldp_updated_ad = 2132017931;
    public static final int ldp_official_store_note = 2132017868;
    public static final int ldp_advertiser_logo = 2132017778;
    public static final int ldp_review_advertiser_availability_positive = 2132017889;
    public static final int ldp_official_store_assessments = 2132017867;
    public static final int ldp_review_load_error_subtitle = 2132017906;
    /**
     * The prefix and suffix entries sit at 2132017859 and 2132017860, and the above, below and
     * equal variants at 2132017856, 2132017857 and 2132017858. The five market status title fields
     * therefore take one consecutive run of values even though they are spread through the file.
     */
    public static final int ldp_market_status_title_prefix = 2132017859;
    public static final int ldp_average_price_analysis_description_highlighted = 2132017790;
    public static final int ldp_average_price_analysis_info_lead_title = 2132017792;
    public static final int ldp_request_exactly_address = 2132017886;
    public static final int ldp_market_status_not_found_error_description = 2132017855;
    public static final int ldp_tab_street_view = 2132017926;
    public static final int ldp_advertiser_info = 2132017776;
    public static final int ldp_review_success_title = 2132017915;
    public static final int ldp_location_approximate = 2132017849;
    public static final int ldp_market_status_title_suffix = 2132017860;
    public static final int ldp_review_send = 2132017911;
    public static final int ldp_review_success_content_description = 2132017913;
    public static final int ldp_review_title = 2132017916;
    public static final int ldp_review_app = 2132017895;
    public static final int ldp_market_status_title_equal = 2132017858;
    public static final int ldp_advertiser_info_title = 2132017777;
    public static final int ldp_area_suffix = 2132017787;
    public static final int ldp_more_amenities = 2132017861;
    public static final int ldp_review_comment_placeholder = 2132017896;
    public static final int ldp_description = 2132017819;
    public static final int ldp_built_year_reason = 2132017800;
    public static final int ldp_review_success_subtitle = 2132017914;
    public static final int ldp_market_status_title_above = 2132017856;
    public static final int ldp_review_already_sent_action_label = 2132017892;
    public static final int ldp_review_error_title = 2132017900;
    public static final int ldp_property = 2132017878;
    public static final int ldp_semicolon = 2132017918;
    public static final int ldp_videos = 2132017936;
    /**
     * This holds 2132017939, the largest ldp value. ldp_videos just above holds 2132017936, and
     * the numbers between them belong to the viewed seal entries declared earlier.
     */
    public static final int ldp_virtual_tour = 2132017939;
}
