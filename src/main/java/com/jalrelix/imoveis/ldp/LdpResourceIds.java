/*
 * Holds Android resource ids for the listing detail page as int fields. Most are set where they
 * are declared, which makes them constant variables that the compiler copies into each caller.
 * Three are set in the static block instead, so callers read them from the field after the class
 * loads.
 */
package com.jalrelix.imoveis.ldp;

public abstract class LdpResourceIds {
    public static final int android_views_fixed_top_rating_and_classification = 2131886080;
    public static final int android_views_listings_count_header_search = 2131886081;
    /**
     * Because this field is set in the static block, it is not a compile-time constant and can't
     * be used as a switch case label.
     */
    public static final int bathrooms;
    public static final int bedrooms_abbreviation;
    public static final int ldp_bathroom_suffix = 2131886090;
    public static final int ldp_bedroom_suffix = 2131886091;
    public static final int ldp_parking_space_suffix = 2131886092;
    public static final int ldp_rating_content_description = 2131886093;
    public static final int ldp_review_listing_bedrooms = 2131886094;
    public static final int ldp_updated_day = 2131886095;
    public static final int ldp_updated_hour = 2131886096;
    public static final int ldp_updated_minute = 2131886097;
    public static final int ldp_updated_month = 2131886098;
    public static final int ldp_updated_second = 2131886099;
    public static final int ldp_updated_week = 2131886100;
    public static final int ldp_updated_year = 2131886101;
    public static final int lead_lib_select_card_days_title = 2131886102;
    public static final int lead_lib_update_card_periods_title = 2131886103;
    public static final int mtrl_badge_content_description = 2131886104;
    public static final int parking_spaces;

    static {
        bathrooms = 2131886082;
        bedrooms_abbreviation = 2131886084;
        parking_spaces = 2131886106;
    }
}
