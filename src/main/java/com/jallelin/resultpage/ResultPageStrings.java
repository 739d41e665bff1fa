/*
 * Named int constants for result page texts. As static final compile-time constants, their values
 * are copied into each referencing class, so changing one needs those classes recompiled.
 */
package com.jallelin.resultpage;

public abstract class ResultPageStrings {
    public static final int result_page_app_name = 2132018371;
    public static final int result_page_campaign_header_image_description = 2132018372;
    public static final int result_page_campaign_info = 2132018373;
    /**
     * Values rise in name order but skip some, e.g. 2132018373 is followed by 2132018375, so none
     * can be derived from a neighbour.
     */
    public static final int result_page_deduplication_bar_title = 2132018375;
    public static final int result_page_deduplication_list_title = 2132018376;
    public static final int result_page_deduplication_loading_icon_description = 2132018377;
    public static final int result_page_error_empty_result_description = 2132018378;
    public static final int result_page_error_generic_description = 2132018379;
    public static final int result_page_error_title_empty_result = 2132018380;
    public static final int result_page_error_title_network = 2132018381;
    /**
     * Another jump follows: 2132018381 is followed by 2132018393.
     */
    public static final int result_page_highlight_section_title = 2132018393;
    public static final int result_page_more_section_title = 2132018395;
    public static final int result_page_rental_section_title = 2132018397;
    public static final int result_page_result_page_error_next_page = 2132018398;
    public static final int result_page_sell_all_listings_icon = 2132018399;
    public static final int result_page_title_activity_main = 2132018400;
    public static final int result_page_try_again = 2132018401;
}
