/*
 * Integer resource identifiers for the text resources used by the views, plus the application name
 * and a campaign stamp text. Every entry is a static final int set from a literal, so each is a
 * compile-time constant that Java copies into the classes that use it. The class is abstract and
 * declares no members besides these constants.
 */
package app.resources6;

public abstract class StringRes {
    /**
     * The entries from here down to android_views_week share the android_views_ prefix and are
     * kept in alphabetical order by name. New entries with that prefix belong within this run, in
     * the same order, so that a name can be found by scanning.
     */
    public static final int android_views_account_logo_description = 2132017194;
    public static final int android_views_action_buttons_group_description = 2132017195;
    public static final int android_views_address_description = 2132017196;
    public static final int android_views_address_not_provided = 2132017197;
    public static final int android_views_approved = 2132017198;
    public static final int android_views_approximate_location = 2132017199;
    public static final int android_views_approximate_location_icon_description = 2132017200;
    public static final int android_views_area_icon_description = 2132017201;
    public static final int android_views_bathrooms_icon_description = 2132017202;
    public static final int android_views_bedrooms_icon_description = 2132017203;
    public static final int android_views_button_gallery = 2132017204;
    public static final int android_views_cancelled = 2132017205;
    public static final int android_views_card_description = 2132017206;
    public static final int android_views_close = 2132017207;
    public static final int android_views_condominium = 2132017208;
    public static final int android_views_contact_button_title = 2132017209;
    public static final int android_views_contact_button_whatsapp_icon_description = 2132017210;
    public static final int android_views_creci = 2132017211;
    public static final int android_views_datazap_stamp_description = 2132017212;
    public static final int android_views_datazap_stamp_snackbar_message = 2132017213;
    public static final int android_views_day = 2132017214;
    public static final int android_views_deduplication_card_announced_by = 2132017215;
    public static final int android_views_deduplication_card_description = 2132017216;
    public static final int android_views_deduplication_select = 2132017217;
    public static final int android_views_favorite_icon_description = 2132017218;
    public static final int android_views_favorite_icon_filled_description = 2132017219;
    public static final int android_views_fixed_top_access_other_properties = 2132017220;
    public static final int android_views_fixed_top_card_premium_advertiser_icon_description = 2132017221;
    public static final int android_views_fixed_top_partner_icon_description = 2132017222;
    public static final int android_views_fixed_top_partner_since = 2132017223;
    public static final int android_views_fixed_top_registered_properties = 2132017224;
    public static final int android_views_fixed_top_registered_properties_icon_description = 2132017225;
    public static final int android_views_fixed_top_service_rating_icon = 2132017226;
    public static final int android_views_fixed_top_verified_icon_description = 2132017227;
    public static final int android_views_gallery_description = 2132017228;
    public static final int android_views_gallery_image_description = 2132017229;
    public static final int android_views_gallery_image_description_not_loaded = 2132017230;
    public static final int android_views_image_accessibility_description = 2132017231;
    public static final int android_views_image_counter = 2132017232;
    public static final int android_views_indicator_description = 2132017233;
    public static final int android_views_indicator_preview_title = 2132017234;
    public static final int android_views_iptu = 2132017235;
    /**
     * This entry shares its name stem with a dimension entry in DimenRes, but it is a separate
     * identifier that lives in a different resource class.
     */
    public static final int android_views_listings_count_header_zeroed_search = 2132017236;
    public static final int android_views_location_icon_description = 2132017237;
    public static final int android_views_map_card_deduplication_see_properties = 2132017238;
    public static final int android_views_month = 2132017239;
    public static final int android_views_more_properties_card_button_meet_real_estate = 2132017240;
    public static final int android_views_more_properties_card_of_this_advertiser_in = 2132017241;
    public static final int android_views_more_properties_card_other_properties = 2132017242;
    public static final int android_views_more_properties_card_text_suffix = 2132017243;
    public static final int android_views_not_provided = 2132017244;
    public static final int android_views_on_request_price_description = 2132017245;
    public static final int android_views_original_value = 2132017246;
    public static final int android_views_outlined_text_field_error_icon_description = 2132017247;
    public static final int android_views_parking_spaces_icon_description = 2132017248;
    public static final int android_views_photo_icon_description = 2132017249;
    public static final int android_views_premiere_seal_icon_description = 2132017250;
    public static final int android_views_price_dailly = 2132017251;
    public static final int android_views_price_datazap_title = 2132017252;
    public static final int android_views_price_monthly = 2132017253;
    public static final int android_views_price_on_request = 2132017254;
    public static final int android_views_price_rental_description = 2132017255;
    public static final int android_views_price_sale_description = 2132017256;
    public static final int android_views_price_weekly = 2132017257;
    public static final int android_views_progress_indicator_description = 2132017258;
    public static final int android_views_proposal_card_description = 2132017259;
    public static final int android_views_proposed_value = 2132017260;
    public static final int android_views_rent = 2132017261;
    public static final int android_views_rent_without_guarantor_content_description = 2132017262;
    public static final int android_views_rent_without_guarantor_title = 2132017263;
    public static final int android_views_sale = 2132017264;
    public static final int android_views_shortcut_description = 2132017265;
    public static final int android_views_squared_meters = 2132017266;
    public static final int android_views_stamp_description = 2132017267;
    public static final int android_views_under_analysis = 2132017268;
    public static final int android_views_validator_content_description = 2132017269;
    public static final int android_views_viewed_seal_icon_description = 2132017270;
    public static final int android_views_viewed_seal_title = 2132017271;
    public static final int android_views_week = 2132017272;
    /**
     * The last two entries fall outside the android_views_ run.
     */
    public static final int app_name = 2132017299;
    public static final int campaign_stamp_description = 2132017342;
}
