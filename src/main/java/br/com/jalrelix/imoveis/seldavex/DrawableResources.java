/*
 * Maps drawable resource names to fixed int ids, held as public static final fields of an abstract
 * class that has no methods and is used only by reading its fields. Most fields are compile-time
 * constants, so the Java compiler copies their values into every class that reads them, and a
 * changed value reaches those callers only after they are recompiled. Three fields,
 * android_views_ic_favorite, android_views_ic_favorite_filled and ic_warning, are blank finals set
 * in the static initializer at the end. Readers fetch those three at run time, and the first such
 * read triggers this class's initialization. Ids rise in the same order as the field names, with
 * stretches of values between some groups that have no field here.
 */
package br.com.jalrelix.imoveis.seldavex;

/**
 * Drawable resource ids.
 */
public abstract class DrawableResources {

    /**
     * First id of a dense run that ends at abc_vector_test, 2131230840: 79 fields cover the 79
     * consecutive values from 2131230762, so inside this run each id is exactly one above the
     * field declared before it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230762;

    public static final int abc_action_bar_item_background_material = 2131230763;

    public static final int abc_btn_borderless_material = 2131230764;

    public static final int abc_btn_check_material = 2131230765;

    /**
     * The anim variant takes the very next value, 2131230766, only because its name sorts directly
     * after abc_btn_check_material; ids are tied to name order, not to any link between a drawable
     * and its animated form.
     */
    public static final int abc_btn_check_material_anim = 2131230766;

    /**
     * The 000 and 015 suffixes are only part of the name: the two ids, 2131230767 and 2131230768,
     * are neighbours because the names sort next to each other, not because the suffix numbers are
     * encoded in the value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230767;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230768;

    public static final int abc_btn_colored_material = 2131230769;

    public static final int abc_btn_default_mtrl_shape = 2131230770;

    public static final int abc_btn_radio_material = 2131230771;

    public static final int abc_btn_radio_material_anim = 2131230772;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230773;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230774;

    /**
     * As with the check and radio pairs, 00001 and 00012 are text in the name; the ids 2131230775
     * and 2131230776 differ by one, not by eleven.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230775;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230776;

    public static final int abc_cab_background_internal_bg = 2131230777;

    public static final int abc_cab_background_top_material = 2131230778;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230779;

    public static final int abc_control_background_material = 2131230780;

    public static final int abc_dialog_material_background = 2131230781;

    public static final int abc_edit_text_material = 2131230782;

    public static final int abc_ic_ab_back_material = 2131230783;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230784;

    public static final int abc_ic_clear_material = 2131230785;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230786;

    public static final int abc_ic_go_search_api_material = 2131230787;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230788;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230789;

    public static final int abc_ic_menu_overflow_material = 2131230790;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230791;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230792;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230793;

    public static final int abc_ic_search_api_material = 2131230794;

    public static final int abc_ic_voice_search_api_material = 2131230795;

    public static final int abc_item_background_holo_dark = 2131230796;

    public static final int abc_item_background_holo_light = 2131230797;

    public static final int abc_list_divider_material = 2131230798;

    public static final int abc_list_divider_mtrl_alpha = 2131230799;

    public static final int abc_list_focused_holo = 2131230800;

    public static final int abc_list_longpressed_holo = 2131230801;

    public static final int abc_list_pressed_holo_dark = 2131230802;

    public static final int abc_list_pressed_holo_light = 2131230803;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230804;

    public static final int abc_list_selector_background_transition_holo_light = 2131230805;

    public static final int abc_list_selector_disabled_holo_dark = 2131230806;

    public static final int abc_list_selector_disabled_holo_light = 2131230807;

    public static final int abc_list_selector_holo_dark = 2131230808;

    public static final int abc_list_selector_holo_light = 2131230809;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230810;

    public static final int abc_popup_background_mtrl_mult = 2131230811;

    public static final int abc_ratingbar_indicator_material = 2131230812;

    public static final int abc_ratingbar_material = 2131230813;

    public static final int abc_ratingbar_small_material = 2131230814;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230815;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230816;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230817;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230818;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230819;

    public static final int abc_seekbar_thumb_material = 2131230820;

    public static final int abc_seekbar_tick_mark_material = 2131230821;

    public static final int abc_seekbar_track_material = 2131230822;

    public static final int abc_spinner_mtrl_am_alpha = 2131230823;

    public static final int abc_spinner_textfield_background_material = 2131230824;

    public static final int abc_star_black_48dp = 2131230825;

    public static final int abc_star_half_black_48dp = 2131230826;

    public static final int abc_switch_thumb_material = 2131230827;

    public static final int abc_switch_track_mtrl_alpha = 2131230828;

    public static final int abc_tab_indicator_material = 2131230829;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230830;

    public static final int abc_text_cursor_material = 2131230831;

    public static final int abc_text_select_handle_left_mtrl = 2131230832;

    public static final int abc_text_select_handle_middle_mtrl = 2131230833;

    public static final int abc_text_select_handle_right_mtrl = 2131230834;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230835;

    public static final int abc_textfield_default_mtrl_alpha = 2131230836;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230837;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230838;

    public static final int abc_textfield_search_material = 2131230839;

    /**
     * Last id of the dense run; the next field, android_views_ic_area, is 2131230845, so the four
     * values 2131230841 to 2131230844 have no field in this class, and code that walks ids by
     * range cannot assume every value names a drawable here.
     */
    public static final int abc_vector_test = 2131230840;

    /**
     * Starts a run that ends at 2131230855 with android_views_ic_whatsapp; the members at
     * 2131230850 and 2131230851 get their values in the static block, so the declarations alone
     * seem to jump from 2131230849 to 2131230852.
     */
    public static final int android_views_ic_area = 2131230845;

    public static final int android_views_ic_bathrooms = 2131230846;

    public static final int android_views_ic_camera = 2131230847;

    public static final int android_views_ic_camera_filled = 2131230848;

    public static final int android_views_ic_datazap = 2131230849;

    /**
     * Blank final whose value, 2131230850, comes from the static block. Because it is not a
     * constant expression, it cannot be used as a case label in a switch or as an annotation
     * element value, unlike ic_favorite and nearly every other field here.
     */
    public static final int android_views_ic_favorite;

    /**
     * The static block gives this 2131230851, one above android_views_ic_favorite. Both are plain
     * ints, so swapping the two assignments there would still compile and would silently swap
     * which icon each reader receives.
     */
    public static final int android_views_ic_favorite_filled;

    /**
     * Resumes the declared values at 2131230852, right after the two ids that the static block
     * assigns.
     */
    public static final int android_views_ic_rating = 2131230852;

    public static final int android_views_ic_rent_without_guarantor = 2131230853;

    public static final int android_views_ic_verified = 2131230854;

    public static final int android_views_ic_whatsapp = 2131230855;

    /**
     * Follows android_views_ic_whatsapp after the three unused values 2131230856 to 2131230858;
     * hide and show sit side by side at 2131230859 and 2131230860.
     */
    public static final int avd_hide_password = 2131230859;

    public static final int avd_show_password = 2131230860;

    /**
     * Stands alone after a stretch of eleven values, 2131230861 to 2131230871, that no field here
     * uses.
     */
    public static final int bg_snackbar = 2131230872;

    /**
     * Begins the btn_ run at 2131230889. From here to btn_radio_on_to_off_mtrl_animation at
     * 2131230906 only 2131230900 and 2131230902 have no field.
     */
    public static final int btn_base_facebook = 2131230889;

    public static final int btn_base_facebook_disabled = 2131230890;

    public static final int btn_base_facebook_enabled = 2131230891;

    /**
     * The primary button ids run from 2131230892 to 2131230895 in name order, so disabled, enabled
     * and pressed follow the base id and are not grouped by state.
     */
    public static final int btn_base_primary = 2131230892;

    public static final int btn_base_primary_disabled = 2131230893;

    public static final int btn_base_primary_enabled = 2131230894;

    public static final int btn_base_primary_pressed = 2131230895;

    /**
     * The checkbox ids interleave static and animated forms, 2131230896 to 2131230899, because
     * checked_to_unchecked sorts between checked and unchecked.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230896;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230897;

    public static final int btn_checkbox_unchecked_mtrl = 2131230898;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230899;

    /**
     * Sits alone at 2131230901; the values on both sides, 2131230900 and 2131230902, are not used
     * by any field in this class.
     */
    public static final int btn_email_register_disabled = 2131230901;

    /**
     * Radio drawables take 2131230903 to 2131230906, again alternating a state with its transition
     * because of alphabetical order.
     */
    public static final int btn_radio_off_mtrl = 2131230903;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230904;

    public static final int btn_radio_on_mtrl = 2131230905;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230906;

    /**
     * Starts the longest dense stretch in the class: from 2131230915 to
     * designsystem_zoom_out_filled at 2131232737, 1823 fields cover 1823 consecutive values, so no
     * value is skipped anywhere in that range.
     */
    public static final int com_facebook_auth_dialog_background = 2131230915;

    public static final int com_facebook_auth_dialog_cancel_background = 2131230916;

    public static final int com_facebook_auth_dialog_header_background = 2131230917;

    public static final int com_facebook_button_background = 2131230918;

    public static final int com_facebook_button_icon = 2131230919;

    public static final int com_facebook_button_like_background = 2131230920;

    public static final int com_facebook_button_like_icon_selected = 2131230921;

    public static final int com_facebook_button_send_background = 2131230922;

    public static final int com_facebook_button_send_icon_blue = 2131230923;

    public static final int com_facebook_button_send_icon_white = 2131230924;

    /**
     * The close id, 2131230925, sits between the send icons and the favicon purely by name order.
     * It is unrelated to ic_base_close or lead_lib_ic_close, which have their own ids.
     */
    public static final int com_facebook_close = 2131230925;

    public static final int com_facebook_favicon_blue = 2131230926;

    public static final int com_facebook_profile_picture_blank_portrait = 2131230927;

    public static final int com_facebook_profile_picture_blank_square = 2131230928;

    public static final int com_facebook_send_button_icon = 2131230929;

    /**
     * The black tooltip parts take 2131230930 to 2131230933 and the blue ones 2131230934 to
     * 2131230937, so each blue part is four above the black part with the same suffix. That offset
     * holds only because the two colours have the same four suffixes.
     */
    public static final int com_facebook_tooltip_black_background = 2131230930;

    public static final int com_facebook_tooltip_black_bottomnub = 2131230931;

    public static final int com_facebook_tooltip_black_topnub = 2131230932;

    public static final int com_facebook_tooltip_black_xout = 2131230933;

    public static final int com_facebook_tooltip_blue_background = 2131230934;

    public static final int com_facebook_tooltip_blue_bottomnub = 2131230935;

    public static final int com_facebook_tooltip_blue_topnub = 2131230936;

    public static final int com_facebook_tooltip_blue_xout = 2131230937;

    /**
     * Follows com_facebook_tooltip_blue_xout directly at 2131230938; prefixes do not start new
     * numbering, so ids flow from one library's names into the next.
     */
    public static final int common_full_open_on_phone = 2131230938;

    /**
     * Icon button ids run 2131230939 to 2131230947: the four dark states, then disabled at
     * 2131230943, then the four light states. Disabled falls in the middle because its name sorts
     * between dark and light.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230939;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230940;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230941;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230942;

    public static final int common_google_signin_btn_icon_disabled = 2131230943;

    public static final int common_google_signin_btn_icon_light = 2131230944;

    public static final int common_google_signin_btn_icon_light_focused = 2131230945;

    public static final int common_google_signin_btn_icon_light_normal = 2131230946;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230947;

    /**
     * The text variants repeat the icon layout nine values higher, 2131230948 to 2131230956; each
     * text id is the matching icon id plus 9, for example dark_normal 2131230941 and text
     * dark_normal 2131230950.
     */
    public static final int common_google_signin_btn_text_dark = 2131230948;

    public static final int common_google_signin_btn_text_dark_focused = 2131230949;

    public static final int common_google_signin_btn_text_dark_normal = 2131230950;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230951;

    public static final int common_google_signin_btn_text_disabled = 2131230952;

    public static final int common_google_signin_btn_text_light = 2131230953;

    public static final int common_google_signin_btn_text_light_focused = 2131230954;

    public static final int common_google_signin_btn_text_light_normal = 2131230955;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230956;

    /**
     * 2131230957 fills the single slot between the last google sign-in id and the design_ group,
     * so the dense stretch continues without a break.
     */
    public static final int cursor_color = 2131230957;

    /**
     * The design_ ids take 2131230958 to 2131230962. design_password_eye, 2131230961, is a
     * separate id from m3_password_eye, 2131232936.
     */
    public static final int design_fab_background = 2131230958;

    public static final int design_ic_visibility = 2131230959;

    public static final int design_ic_visibility_off = 2131230960;

    public static final int design_password_eye = 2131230961;

    public static final int design_snackbar_background = 2131230962;

    /**
     * First of 1775 designsystem fields covering 2131230963 through 2131232737 with none skipped,
     * so the field at position k of this run, counting from zero, has the id 2131230963 + k; for
     * example designsystem_add is at position 4 and holds 2131230967.
     */
    public static final int designsystem_accessibility = 2131230963;

    public static final int designsystem_accessibility_checkmark = 2131230964;

    /**
     * A filled variant does not sit at a fixed offset from its base: designsystem_accessibility is
     * 2131230963 but designsystem_accessibility_filled is 2131230966, because the two checkmark
     * names sort between them.
     */
    public static final int designsystem_accessibility_checkmark_filled = 2131230965;

    public static final int designsystem_accessibility_filled = 2131230966;

    /**
     * The add icons take 2131230967 to 2131230973. add_circle and add_square each have a filled
     * form one above them, so an offset of one works here only because no other name sorts in
     * between.
     */
    public static final int designsystem_add = 2131230967;

    public static final int designsystem_add_circle = 2131230968;

    public static final int designsystem_add_circle_filled = 2131230969;

    public static final int designsystem_add_square = 2131230970;

    public static final int designsystem_add_square_filled = 2131230971;

    public static final int designsystem_add_square_multiple = 2131230972;

    public static final int designsystem_add_square_multiple_filled = 2131230973;

    public static final int designsystem_ads = 2131230974;

    public static final int designsystem_ads_filled = 2131230975;

    public static final int designsystem_advice = 2131230976;

    public static final int designsystem_agro_e_industria = 2131230977;

    /**
     * Another case where the filled offset varies: designsystem_alert is 2131230978 and
     * designsystem_alert_filled is 2131230982, since alert_badge, alert_badge_filled and
     * alert_circle sort first. Look up each variant by its own field.
     */
    public static final int designsystem_alert = 2131230978;

    public static final int designsystem_alert_badge = 2131230979;

    public static final int designsystem_alert_badge_filled = 2131230980;

    public static final int designsystem_alert_circle = 2131230981;

    public static final int designsystem_alert_filled = 2131230982;

    public static final int designsystem_alert_off = 2131230983;

    public static final int designsystem_alert_off_filled = 2131230984;

    public static final int designsystem_alert_on = 2131230985;

    public static final int designsystem_alert_on_filled = 2131230986;

    public static final int designsystem_alert_plus = 2131230987;

    public static final int designsystem_alert_plus_filled = 2131230988;

    public static final int designsystem_alert_snooze = 2131230989;

    public static final int designsystem_alert_snooze_filled = 2131230990;

    public static final int designsystem_alert_urgent = 2131230991;

    public static final int designsystem_alert_urgent_filled = 2131230992;

    public static final int designsystem_alone = 2131230993;

    public static final int designsystem_amex = 2131230994;

    public static final int designsystem_animais_de_estimacao = 2131230995;

    public static final int designsystem_animal_cat = 2131230996;

    public static final int designsystem_animal_cat_filled = 2131230997;

    public static final int designsystem_animal_dog = 2131230998;

    public static final int designsystem_animal_dog_filled = 2131230999;

    /**
     * Icons without a filled form sit next to other names, so 2131231000 and 2131231001 here are
     * unrelated icons and not a base and filled pair.
     */
    public static final int designsystem_approvals_app = 2131231000;

    public static final int designsystem_apps = 2131231001;

    public static final int designsystem_archive = 2131231002;

    public static final int designsystem_archive_filled = 2131231003;

    public static final int designsystem_archive_multiple = 2131231004;

    public static final int designsystem_archive_multiple_filled = 2131231005;

    public static final int designsystem_archive_settings = 2131231006;

    public static final int designsystem_archive_settings_filled = 2131231007;

    /**
     * designsystem_area at 2131231008 is a different id from android_views_ic_area, 2131230845,
     * and ldp_ic_area, 2131232902; similar suffixes in different prefixes never share a value in
     * this class.
     */
    public static final int designsystem_area = 2131231008;

    public static final int designsystem_area_murada = 2131231009;

    public static final int designsystem_armarios_na_cozinha = 2131231010;

    public static final int designsystem_armarios_no_quarto = 2131231011;

    /**
     * Begins the arrow icons, which run to designsystem_arrow_upload at 2131231068. Most have no
     * filled form, so neighbouring ids here are usually different arrows.
     */
    public static final int designsystem_arrow_bidirectional_up_down = 2131231012;

    public static final int designsystem_arrow_bounce = 2131231013;

    public static final int designsystem_arrow_clockwise = 2131231014;

    public static final int designsystem_arrow_counterclockwise = 2131231015;

    public static final int designsystem_arrow_curve_down_left = 2131231016;

    public static final int designsystem_arrow_down = 2131231017;

    public static final int designsystem_arrow_down_left = 2131231018;

    public static final int designsystem_arrow_download = 2131231019;

    public static final int designsystem_arrow_download_off = 2131231020;

    public static final int designsystem_arrow_expand = 2131231021;

    public static final int designsystem_arrow_export = 2131231022;

    public static final int designsystem_arrow_export_ltr = 2131231023;

    public static final int designsystem_arrow_export_rtl = 2131231024;

    public static final int designsystem_arrow_export_up = 2131231025;

    public static final int designsystem_arrow_forward = 2131231026;

    public static final int designsystem_arrow_import = 2131231027;

    public static final int designsystem_arrow_left = 2131231028;

    public static final int designsystem_arrow_maximize = 2131231029;

    public static final int designsystem_arrow_maximize_vertical = 2131231030;

    public static final int designsystem_arrow_minimize = 2131231031;

    public static final int designsystem_arrow_minimize_vertical = 2131231032;

    public static final int designsystem_arrow_move = 2131231033;

    public static final int designsystem_arrow_next = 2131231034;

    public static final int designsystem_arrow_paragraph = 2131231035;

    public static final int designsystem_arrow_previous = 2131231036;

    /**
     * designsystem_arrow_repeat_1 takes 2131231037, just before arrow_repeat_all at 2131231038,
     * because the digit 1 sorts before the letter a.
     */
    public static final int designsystem_arrow_repeat_1 = 2131231037;

    public static final int designsystem_arrow_repeat_all = 2131231038;

    public static final int designsystem_arrow_repeat_all_off = 2131231039;

    public static final int designsystem_arrow_reply = 2131231040;

    public static final int designsystem_arrow_reply_all = 2131231041;

    public static final int designsystem_arrow_reply_down = 2131231042;

    public static final int designsystem_arrow_right = 2131231043;

    public static final int designsystem_arrow_rotate_clockwise = 2131231044;

    public static final int designsystem_arrow_rotate_counterclockwise = 2131231045;

    public static final int designsystem_arrow_shuffle = 2131231046;

    public static final int designsystem_arrow_shuffle_off = 2131231047;

    public static final int designsystem_arrow_sort = 2131231048;

    public static final int designsystem_arrow_sort_down = 2131231049;

    public static final int designsystem_arrow_sort_down_lines = 2131231050;

    /**
     * arrow_sort_up, 2131231051, comes after sort_down_lines, 2131231050, so the up and down forms
     * are not adjacent once a longer down name sorts between them.
     */
    public static final int designsystem_arrow_sort_up = 2131231051;

    public static final int designsystem_arrow_sync = 2131231052;

    /**
     * The sync checkmark and circle pairs, 2131231053 to 2131231056, each put the filled id one
     * above the base id.
     */
    public static final int designsystem_arrow_sync_checkmark = 2131231053;

    public static final int designsystem_arrow_sync_checkmark_filled = 2131231054;

    public static final int designsystem_arrow_sync_circle = 2131231055;

    public static final int designsystem_arrow_sync_circle_filled = 2131231056;

    public static final int designsystem_arrow_trending = 2131231057;

    public static final int designsystem_arrow_trending_checkmark = 2131231058;

    public static final int designsystem_arrow_trending_lines = 2131231059;

    public static final int designsystem_arrow_trending_settings = 2131231060;

    public static final int designsystem_arrow_trending_text = 2131231061;

    public static final int designsystem_arrow_trending_up = 2131231062;

    public static final int designsystem_arrow_trending_wrench = 2131231063;

    public static final int designsystem_arrow_turn_right = 2131231064;

    public static final int designsystem_arrow_up = 2131231065;

    public static final int designsystem_arrow_up_left = 2131231066;

    public static final int designsystem_arrow_up_right = 2131231067;

    public static final int designsystem_arrow_upload = 2131231068;

    public static final int designsystem_artigos_infantis = 2131231069;

    public static final int designsystem_audio = 2131231070;

    public static final int designsystem_backpack = 2131231071;

    public static final int designsystem_backpack_add = 2131231072;

    public static final int designsystem_backpack_add_filled = 2131231073;

    public static final int designsystem_backpack_filled = 2131231074;

    public static final int designsystem_backspace = 2131231075;

    public static final int designsystem_backspace_filled = 2131231076;

    public static final int designsystem_banco_do_brasil = 2131231077;

    public static final int designsystem_banheiros = 2131231078;

    public static final int designsystem_barcode_scanner = 2131231079;

    public static final int designsystem_barcos = 2131231080;

    /**
     * Battery levels start at designsystem_battery_0, 2131231081; the level number in the name and
     * the id do not keep a fixed offset across the whole set.
     */
    public static final int designsystem_battery_0 = 2131231081;

    public static final int designsystem_battery_1 = 2131231082;

    /**
     * designsystem_battery_10 sits at 2131231083, between battery_1 and battery_2, because names
     * sort as text. battery_n equals 2131231081 + n only for n of 0 and 1, and for n from 2 to 9
     * it equals 2131231082 + n; for example battery_9 is 2131231091.
     */
    public static final int designsystem_battery_10 = 2131231083;

    public static final int designsystem_battery_2 = 2131231084;

    public static final int designsystem_battery_3 = 2131231085;

    public static final int designsystem_battery_4 = 2131231086;

    public static final int designsystem_battery_5 = 2131231087;

    public static final int designsystem_battery_6 = 2131231088;

    public static final int designsystem_battery_7 = 2131231089;

    public static final int designsystem_battery_8 = 2131231090;

    public static final int designsystem_battery_9 = 2131231091;

    /**
     * Named states follow the numbered levels, 2131231092 to 2131231095, because letters sort
     * after digits.
     */
    public static final int designsystem_battery_charge = 2131231092;

    public static final int designsystem_battery_checkmark = 2131231093;

    public static final int designsystem_battery_saver = 2131231094;

    public static final int designsystem_battery_warning = 2131231095;

    public static final int designsystem_beach = 2131231096;

    public static final int designsystem_beach_filled = 2131231097;

    public static final int designsystem_bed = 2131231098;

    public static final int designsystem_bed_filled = 2131231099;

    public static final int designsystem_bluetooth = 2131231100;

    public static final int designsystem_bluetooth_connected = 2131231101;

    public static final int designsystem_bluetooth_disabled = 2131231102;

    public static final int designsystem_bluetooth_searching = 2131231103;

    public static final int designsystem_board = 2131231104;

    public static final int designsystem_board_filled = 2131231105;

    public static final int designsystem_book = 2131231106;

    public static final int designsystem_book_filled = 2131231107;

    /**
     * The bookmark icons run from 2131231108 to 2131231117. bookmark_filled, 2131231111, sits
     * three above bookmark, after the add pair.
     */
    public static final int designsystem_bookmark = 2131231108;

    public static final int designsystem_bookmark_add = 2131231109;

    public static final int designsystem_bookmark_add_filled = 2131231110;

    public static final int designsystem_bookmark_filled = 2131231111;

    public static final int designsystem_bookmark_multiple = 2131231112;

    public static final int designsystem_bookmark_multiple_filled = 2131231113;

    public static final int designsystem_bookmark_off = 2131231114;

    public static final int designsystem_bookmark_off_filled = 2131231115;

    public static final int designsystem_bookmark_search = 2131231116;

    public static final int designsystem_bookmark_search_filled = 2131231117;

    public static final int designsystem_bot = 2131231118;

    public static final int designsystem_bot_filled = 2131231119;

    /**
     * The box icons run from 2131231120 to 2131231137; box_filled, 2131231127, is seven above box
     * because six checkmark, dismiss and edit names sort first.
     */
    public static final int designsystem_box = 2131231120;

    public static final int designsystem_box_checkmark = 2131231121;

    public static final int designsystem_box_checkmark_filled = 2131231122;

    public static final int designsystem_box_dismiss = 2131231123;

    public static final int designsystem_box_dismiss_filled = 2131231124;

    public static final int designsystem_box_edit = 2131231125;

    public static final int designsystem_box_edit_filled = 2131231126;

    public static final int designsystem_box_filled = 2131231127;

    public static final int designsystem_box_multiple = 2131231128;

    public static final int designsystem_box_multiple_checkmark = 2131231129;

    public static final int designsystem_box_multiple_checkmark_filled = 2131231130;

    public static final int designsystem_box_multiple_filled = 2131231131;

    public static final int designsystem_box_multiple_search = 2131231132;

    public static final int designsystem_box_multiple_search_filled = 2131231133;

    public static final int designsystem_box_search = 2131231134;

    public static final int designsystem_box_search_filled = 2131231135;

    public static final int designsystem_box_toolbox = 2131231136;

    public static final int designsystem_box_toolbox_filled = 2131231137;

    public static final int designsystem_bradesco = 2131231138;

    public static final int designsystem_briefcase = 2131231139;

    public static final int designsystem_briefcase_filled = 2131231140;

    public static final int designsystem_briefcase_medical = 2131231141;

    public static final int designsystem_briefcase_medical_filled = 2131231142;

    public static final int designsystem_briefcase_off = 2131231143;

    public static final int designsystem_briefcase_off_filled = 2131231144;

    public static final int designsystem_briefcase_person = 2131231145;

    public static final int designsystem_briefcase_person_filled = 2131231146;

    public static final int designsystem_briefcase_search = 2131231147;

    public static final int designsystem_briefcase_search_filled = 2131231148;

    public static final int designsystem_buggy = 2131231149;

    /**
     * The building icons span 2131231150 to 2131231161; building_filled, 2131231153, comes after
     * the bank pair, a third example that base and filled ids are not reliably adjacent.
     */
    public static final int designsystem_building = 2131231150;

    public static final int designsystem_building_bank = 2131231151;

    public static final int designsystem_building_bank_filled = 2131231152;

    public static final int designsystem_building_filled = 2131231153;

    public static final int designsystem_building_home = 2131231154;

    public static final int designsystem_building_home_filled = 2131231155;

    public static final int designsystem_building_multiple = 2131231156;

    public static final int designsystem_building_multiple_filled = 2131231157;

    public static final int designsystem_building_people = 2131231158;

    public static final int designsystem_building_people_filled = 2131231159;

    public static final int designsystem_building_shop = 2131231160;

    public static final int designsystem_building_shop_filled = 2131231161;

    public static final int designsystem_bv = 2131231162;

    public static final int designsystem_c6_bank = 2131231163;

    public static final int designsystem_caixa = 2131231164;

    public static final int designsystem_calculator = 2131231165;

    public static final int designsystem_calculator_filled = 2131231166;

    /**
     * Begins the calendar icons, which run to 2131231215. designsystem_calendar_filled is
     * 2131231183, sixteen above designsystem_calendar at 2131231167.
     */
    public static final int designsystem_calendar = 2131231167;

    public static final int designsystem_calendar_add = 2131231168;

    public static final int designsystem_calendar_add_filled = 2131231169;

    public static final int designsystem_calendar_cancel = 2131231170;

    public static final int designsystem_calendar_cancel_filled = 2131231171;

    public static final int designsystem_calendar_chat = 2131231172;

    public static final int designsystem_calendar_chat_filled = 2131231173;

    public static final int designsystem_calendar_checkmark = 2131231174;

    public static final int designsystem_calendar_checkmark_filled = 2131231175;

    /**
     * calendar_clock has no filled partner, so calendar_edit follows it directly at 2131231177.
     */
    public static final int designsystem_calendar_clock = 2131231176;

    public static final int designsystem_calendar_edit = 2131231177;

    public static final int designsystem_calendar_edit_filled = 2131231178;

    public static final int designsystem_calendar_empty = 2131231179;

    public static final int designsystem_calendar_empty_filled = 2131231180;

    public static final int designsystem_calendar_error = 2131231181;

    public static final int designsystem_calendar_error_filled = 2131231182;

    public static final int designsystem_calendar_filled = 2131231183;

    public static final int designsystem_calendar_link = 2131231184;

    public static final int designsystem_calendar_link_filled = 2131231185;

    public static final int designsystem_calendar_lock = 2131231186;

    public static final int designsystem_calendar_lock_filled = 2131231187;

    /**
     * The ltr and rtl calendar forms are far apart, 2131231188 and 2131231200, because names
     * starting with m through r sort between them.
     */
    public static final int designsystem_calendar_ltr = 2131231188;

    public static final int designsystem_calendar_ltr_filled = 2131231189;

    public static final int designsystem_calendar_month = 2131231190;

    public static final int designsystem_calendar_month_filled = 2131231191;

    public static final int designsystem_calendar_multiple = 2131231192;

    public static final int designsystem_calendar_multiple_filled = 2131231193;

    public static final int designsystem_calendar_note = 2131231194;

    public static final int designsystem_calendar_note_filled = 2131231195;

    public static final int designsystem_calendar_person = 2131231196;

    public static final int designsystem_calendar_person_filled = 2131231197;

    public static final int designsystem_calendar_question_mark = 2131231198;

    public static final int designsystem_calendar_question_mark_filled = 2131231199;

    public static final int designsystem_calendar_rtl = 2131231200;

    public static final int designsystem_calendar_rtl_filled = 2131231201;

    public static final int designsystem_calendar_settings = 2131231202;

    public static final int designsystem_calendar_settings_filled = 2131231203;

    public static final int designsystem_calendar_shield = 2131231204;

    public static final int designsystem_calendar_shield_filled = 2131231205;

    public static final int designsystem_calendar_star = 2131231206;

    public static final int designsystem_calendar_star_filled = 2131231207;

    public static final int designsystem_calendar_sync = 2131231208;

    public static final int designsystem_calendar_sync_filled = 2131231209;

    public static final int designsystem_calendar_today = 2131231210;

    public static final int designsystem_calendar_today_filled = 2131231211;

    public static final int designsystem_calendar_toolbox = 2131231212;

    public static final int designsystem_calendar_toolbox_filled = 2131231213;

    public static final int designsystem_calendar_video = 2131231214;

    public static final int designsystem_calendar_video_filled = 2131231215;

    /**
     * Call icons take 2131231216 to 2131231227; designsystem_call_filled at 2131231225 comes after
     * every other call_ name except prohibited.
     */
    public static final int designsystem_call = 2131231216;

    public static final int designsystem_call_add = 2131231217;

    public static final int designsystem_call_add_filled = 2131231218;

    public static final int designsystem_call_checkmark = 2131231219;

    public static final int designsystem_call_checkmark_filled = 2131231220;

    public static final int designsystem_call_dismiss = 2131231221;

    public static final int designsystem_call_dismiss_filled = 2131231222;

    public static final int designsystem_call_end = 2131231223;

    public static final int designsystem_call_end_filled = 2131231224;

    public static final int designsystem_call_filled = 2131231225;

    public static final int designsystem_call_prohibited = 2131231226;

    public static final int designsystem_call_prohibited_filled = 2131231227;

    /**
     * Camera icons run 2131231228 to 2131231237 and are separate from android_views_ic_camera,
     * 2131230847, ldp_ic_camera, 2131232907, and the cameras_e_drones icon right after them at
     * 2131231238.
     */
    public static final int designsystem_camera = 2131231228;

    public static final int designsystem_camera_add = 2131231229;

    public static final int designsystem_camera_add_filled = 2131231230;

    public static final int designsystem_camera_dome = 2131231231;

    public static final int designsystem_camera_dome_filled = 2131231232;

    public static final int designsystem_camera_filled = 2131231233;

    public static final int designsystem_camera_off = 2131231234;

    public static final int designsystem_camera_off_filled = 2131231235;

    public static final int designsystem_camera_switch = 2131231236;

    public static final int designsystem_camera_switch_filled = 2131231237;

    public static final int designsystem_cameras_e_drones = 2131231238;

    public static final int designsystem_caminhao_leve = 2131231239;

    public static final int designsystem_caminhoes = 2131231240;

    public static final int designsystem_car = 2131231241;

    public static final int designsystem_card_ui = 2131231242;

    public static final int designsystem_card_ui_filled = 2131231243;

    /**
     * Each caret direction is followed by its filled form one value higher, from 2131231244 to
     * 2131231253, because no other caret name sorts in between.
     */
    public static final int designsystem_caret_down = 2131231244;

    public static final int designsystem_caret_down_filled = 2131231245;

    public static final int designsystem_caret_down_right = 2131231246;

    public static final int designsystem_caret_down_right_filled = 2131231247;

    public static final int designsystem_caret_left = 2131231248;

    public static final int designsystem_caret_left_filled = 2131231249;

    public static final int designsystem_caret_right = 2131231250;

    public static final int designsystem_caret_right_filled = 2131231251;

    public static final int designsystem_caret_up = 2131231252;

    public static final int designsystem_caret_up_filled = 2131231253;

    public static final int designsystem_carroceria = 2131231254;

    public static final int designsystem_carros = 2131231255;

    public static final int designsystem_cart = 2131231256;

    public static final int designsystem_cart_filled = 2131231257;

    /**
     * The generation icons 3g, 4g and 5g take 2131231258 to 2131231260, directly before
     * cellular_data_1.
     */
    public static final int designsystem_cellular_3g = 2131231258;

    public static final int designsystem_cellular_4g = 2131231259;

    public static final int designsystem_cellular_5g = 2131231260;

    /**
     * designsystem_cellular_data_n equals 2131231260 + n for n from 1 to 5; for example
     * cellular_data_3 is 2131231263, because nothing else sorts between these names.
     */
    public static final int designsystem_cellular_data_1 = 2131231261;

    public static final int designsystem_cellular_data_2 = 2131231262;

    public static final int designsystem_cellular_data_3 = 2131231263;

    public static final int designsystem_cellular_data_4 = 2131231264;

    public static final int designsystem_cellular_data_5 = 2131231265;

    public static final int designsystem_cellular_off = 2131231266;

    public static final int designsystem_cellular_warning = 2131231267;

    public static final int designsystem_certificado = 2131231268;

    public static final int designsystem_certificate = 2131231269;

    public static final int designsystem_certificate_filled = 2131231270;

    public static final int designsystem_chair = 2131231271;

    public static final int designsystem_chair_filled = 2131231272;

    public static final int designsystem_chart_multiple = 2131231273;

    public static final int designsystem_chart_multiple_filled = 2131231274;

    public static final int designsystem_chart_person = 2131231275;

    public static final int designsystem_chart_person_filled = 2131231276;

    /**
     * Chat icons span 2131231277 to 2131231305, with designsystem_chat_filled at 2131231288 after
     * the chat_empty pair.
     */
    public static final int designsystem_chat = 2131231277;

    public static final int designsystem_chat_add = 2131231278;

    public static final int designsystem_chat_add_filled = 2131231279;

    public static final int designsystem_chat_bubbles_question = 2131231280;

    public static final int designsystem_chat_bubbles_question_filled = 2131231281;

    public static final int designsystem_chat_cursor = 2131231282;

    public static final int designsystem_chat_cursor_filled = 2131231283;

    public static final int designsystem_chat_dismiss = 2131231284;

    public static final int designsystem_chat_dismiss_filled = 2131231285;

    public static final int designsystem_chat_empty = 2131231286;

    public static final int designsystem_chat_empty_filled = 2131231287;

    public static final int designsystem_chat_filled = 2131231288;

    public static final int designsystem_chat_help = 2131231289;

    public static final int designsystem_chat_help_filled = 2131231290;

    public static final int designsystem_chat_lock = 2131231291;

    public static final int designsystem_chat_lock_filled = 2131231292;

    public static final int designsystem_chat_multiple = 2131231293;

    public static final int designsystem_chat_multiple_filled = 2131231294;

    public static final int designsystem_chat_multiple_heart = 2131231295;

    public static final int designsystem_chat_multiple_heart_filled = 2131231296;

    public static final int designsystem_chat_off = 2131231297;

    public static final int designsystem_chat_off_filled = 2131231298;

    public static final int designsystem_chat_settings = 2131231299;

    public static final int designsystem_chat_settings_filled = 2131231300;

    /**
     * chat_text_off has no filled partner, so chat_video follows at 2131231302, one above it.
     */
    public static final int designsystem_chat_text_off = 2131231301;

    public static final int designsystem_chat_video = 2131231302;

    public static final int designsystem_chat_video_filled = 2131231303;

    public static final int designsystem_chat_warning = 2131231304;

    public static final int designsystem_chat_warning_filled = 2131231305;

    public static final int designsystem_check_2 = 2131231306;

    public static final int designsystem_checkbox_person = 2131231307;

    public static final int designsystem_checkbox_person_filled = 2131231308;

    public static final int designsystem_checkbox_warning = 2131231309;

    public static final int designsystem_checkbox_warning_filled = 2131231310;

    /**
     * Checkmark icons run 2131231311 to 2131231322; checkmark_ring at 2131231318 has no filled
     * form, so the square pair starts one value later.
     */
    public static final int designsystem_checkmark = 2131231311;

    public static final int designsystem_checkmark_circle = 2131231312;

    public static final int designsystem_checkmark_circle_filled = 2131231313;

    public static final int designsystem_checkmark_circle_warning = 2131231314;

    public static final int designsystem_checkmark_circle_warning_filled = 2131231315;

    public static final int designsystem_checkmark_lock = 2131231316;

    public static final int designsystem_checkmark_lock_filled = 2131231317;

    public static final int designsystem_checkmark_ring = 2131231318;

    public static final int designsystem_checkmark_square = 2131231319;

    public static final int designsystem_checkmark_square_filled = 2131231320;

    public static final int designsystem_checkmark_starburst = 2131231321;

    public static final int designsystem_checkmark_starburst_filled = 2131231322;

    /**
     * The chevrons, 2131231323 to 2131231332, have no filled forms, so single chevrons come first
     * and the double chevrons follow as one block of four.
     */
    public static final int designsystem_chevron_down = 2131231323;

    public static final int designsystem_chevron_down_up = 2131231324;

    public static final int designsystem_chevron_left = 2131231325;

    public static final int designsystem_chevron_right = 2131231326;

    public static final int designsystem_chevron_up = 2131231327;

    public static final int designsystem_chevron_up_down = 2131231328;

    public static final int designsystem_chevrons_down = 2131231329;

    public static final int designsystem_chevrons_left = 2131231330;

    public static final int designsystem_chevrons_right = 2131231331;

    public static final int designsystem_chevrons_up = 2131231332;

    public static final int designsystem_churrasqueira = 2131231333;

    public static final int designsystem_city = 2131231334;

    public static final int designsystem_city_filled = 2131231335;

    public static final int designsystem_class_filled = 2131231336;

    public static final int designsystem_classe = 2131231337;

    public static final int designsystem_clipboard = 2131231338;

    public static final int designsystem_clipboard_checkmark = 2131231339;

    public static final int designsystem_clipboard_checkmark_filled = 2131231340;

    public static final int designsystem_clipboard_filled = 2131231341;

    /**
     * The clock pair and the alarm pair interleave: clock 2131231342, alarm 2131231343,
     * alarm_filled 2131231344, clock_filled 2131231345.
     */
    public static final int designsystem_clock = 2131231342;

    public static final int designsystem_clock_alarm = 2131231343;

    public static final int designsystem_clock_alarm_filled = 2131231344;

    public static final int designsystem_clock_filled = 2131231345;

    public static final int designsystem_closed_caption = 2131231346;

    public static final int designsystem_closed_caption_filled = 2131231347;

    public static final int designsystem_closed_caption_off = 2131231348;

    public static final int designsystem_closed_caption_off_filled = 2131231349;

    /**
     * Cloud icons span 2131231350 to 2131231367, with cloud_filled at 2131231361 after eleven
     * action variants.
     */
    public static final int designsystem_cloud = 2131231350;

    public static final int designsystem_cloud_add = 2131231351;

    public static final int designsystem_cloud_add_filled = 2131231352;

    public static final int designsystem_cloud_checkmark = 2131231353;

    public static final int designsystem_cloud_checkmark_filled = 2131231354;

    public static final int designsystem_cloud_dismiss = 2131231355;

    public static final int designsystem_cloud_dismiss_filled = 2131231356;

    public static final int designsystem_cloud_edit = 2131231357;

    public static final int designsystem_cloud_edit_filled = 2131231358;

    public static final int designsystem_cloud_error = 2131231359;

    public static final int designsystem_cloud_error_filled = 2131231360;

    public static final int designsystem_cloud_filled = 2131231361;

    public static final int designsystem_cloud_link = 2131231362;

    public static final int designsystem_cloud_link_filled = 2131231363;

    public static final int designsystem_cloud_off = 2131231364;

    public static final int designsystem_cloud_off_filled = 2131231365;

    public static final int designsystem_cloud_sync = 2131231366;

    public static final int designsystem_cloud_sync_filled = 2131231367;

    public static final int designsystem_collections = 2131231368;

    public static final int designsystem_collections_add = 2131231369;

    public static final int designsystem_collections_add_filled = 2131231370;

    public static final int designsystem_collections_filled = 2131231371;

    public static final int designsystem_comercio_e_escritorio = 2131231372;

    public static final int designsystem_comma = 2131231373;

    /**
     * Comment icons span 2131231374 to 2131231397; the multiple forms sit in the middle,
     * 2131231388 to 2131231393, ordered by name.
     */
    public static final int designsystem_comment = 2131231374;

    public static final int designsystem_comment_add = 2131231375;

    public static final int designsystem_comment_add_filled = 2131231376;

    public static final int designsystem_comment_checkmark = 2131231377;

    public static final int designsystem_comment_checkmark_filled = 2131231378;

    public static final int designsystem_comment_dismiss = 2131231379;

    public static final int designsystem_comment_dismiss_filled = 2131231380;

    public static final int designsystem_comment_edit = 2131231381;

    public static final int designsystem_comment_edit_filled = 2131231382;

    public static final int designsystem_comment_error = 2131231383;

    public static final int designsystem_comment_error_filled = 2131231384;

    public static final int designsystem_comment_filled = 2131231385;

    public static final int designsystem_comment_link = 2131231386;

    public static final int designsystem_comment_link_filled = 2131231387;

    public static final int designsystem_comment_multiple = 2131231388;

    public static final int designsystem_comment_multiple_checkmark = 2131231389;

    public static final int designsystem_comment_multiple_checkmark_filled = 2131231390;

    public static final int designsystem_comment_multiple_filled = 2131231391;

    public static final int designsystem_comment_multiple_link = 2131231392;

    public static final int designsystem_comment_multiple_link_filled = 2131231393;

    public static final int designsystem_comment_note = 2131231394;

    public static final int designsystem_comment_note_filled = 2131231395;

    public static final int designsystem_comment_off = 2131231396;

    public static final int designsystem_comment_off_filled = 2131231397;

    public static final int designsystem_communication = 2131231398;

    public static final int designsystem_communication_person = 2131231399;

    public static final int designsystem_communication_shield = 2131231400;

    public static final int designsystem_compass_northwest = 2131231401;

    public static final int designsystem_compass_northwest_filled = 2131231402;

    public static final int designsystem_condominio_fechado = 2131231403;

    public static final int designsystem_conference_room = 2131231404;

    public static final int designsystem_conference_room_filled = 2131231405;

    public static final int designsystem_configuracaodeservico = 2131231406;

    public static final int designsystem_connector = 2131231407;

    public static final int designsystem_connector_filled = 2131231408;

    public static final int designsystem_contact_card = 2131231409;

    public static final int designsystem_contact_card_filled = 2131231410;

    public static final int designsystem_contact_card_group = 2131231411;

    public static final int designsystem_contact_card_group_filled = 2131231412;

    public static final int designsystem_contact_card_ribbon = 2131231413;

    public static final int designsystem_contact_card_ribbon_filled = 2131231414;

    public static final int designsystem_content_settings = 2131231415;

    public static final int designsystem_content_settings_filled = 2131231416;

    public static final int designsystem_content_view = 2131231417;

    public static final int designsystem_content_view_filled = 2131231418;

    public static final int designsystem_conversivel = 2131231419;

    public static final int designsystem_convert_range = 2131231420;

    public static final int designsystem_convert_range_filled = 2131231421;

    public static final int designsystem_cookies = 2131231422;

    public static final int designsystem_cookies_filled = 2131231423;

    /**
     * The copy icons take 2131231424 to 2131231429, with copy_filled at 2131231427 after the add
     * pair.
     */
    public static final int designsystem_copy = 2131231424;

    public static final int designsystem_copy_add = 2131231425;

    public static final int designsystem_copy_add_filled = 2131231426;

    public static final int designsystem_copy_filled = 2131231427;

    public static final int designsystem_copy_select = 2131231428;

    public static final int designsystem_copy_select_filled = 2131231429;

    public static final int designsystem_cor = 2131231430;

    public static final int designsystem_couch = 2131231431;

    public static final int designsystem_couch_filled = 2131231432;

    public static final int designsystem_coupe = 2131231433;

    public static final int designsystem_cpf = 2131231434;

    /**
     * Credit card icons take 2131231435 to 2131231441. credit_card_clock, 2131231437, has no
     * filled partner, so credit_card_person follows at 2131231438.
     */
    public static final int designsystem_credit_card_checkmark = 2131231435;

    public static final int designsystem_credit_card_checkmark_filled = 2131231436;

    public static final int designsystem_credit_card_clock = 2131231437;

    public static final int designsystem_credit_card_person = 2131231438;

    public static final int designsystem_credit_card_person_filled = 2131231439;

    public static final int designsystem_credit_card_toolbox = 2131231440;

    public static final int designsystem_credit_card_toolbox_filled = 2131231441;

    public static final int designsystem_crop = 2131231442;

    public static final int designsystem_cube = 2131231443;

    public static final int designsystem_cube_filled = 2131231444;

    public static final int designsystem_cube_quick = 2131231445;

    public static final int designsystem_cube_quick_filled = 2131231446;

    public static final int designsystem_cube_sync = 2131231447;

    public static final int designsystem_cube_sync_filled = 2131231448;

    public static final int designsystem_cut = 2131231449;

    public static final int designsystem_dark_theme = 2131231450;

    /**
     * The dashboard and data icons run from 2131231451 to 2131231477, a long stretch with no value
     * skipped, as in the rest of the designsystem run.
     */
    public static final int designsystem_dashboard = 2131231451;

    public static final int designsystem_dashboard_filled = 2131231452;

    public static final int designsystem_data_area = 2131231453;

    public static final int designsystem_data_area_filled = 2131231454;

    public static final int designsystem_data_bar_horizontal = 2131231455;

    public static final int designsystem_data_bar_horizontal_filled = 2131231456;

    public static final int designsystem_data_bar_vertical = 2131231457;

    public static final int designsystem_data_bar_vertical_add = 2131231458;

    public static final int designsystem_data_bar_vertical_add_filled = 2131231459;

    public static final int designsystem_data_bar_vertical_ascending = 2131231460;

    public static final int designsystem_data_bar_vertical_ascending_filled = 2131231461;

    public static final int designsystem_data_bar_vertical_filled = 2131231462;

    public static final int designsystem_data_bar_vertical_star = 2131231463;

    public static final int designsystem_data_bar_vertical_star_filled = 2131231464;

    public static final int designsystem_data_funnel = 2131231465;

    public static final int designsystem_data_funnel_filled = 2131231466;

    public static final int designsystem_data_histogram = 2131231467;

    public static final int designsystem_data_histogram_filled = 2131231468;

    public static final int designsystem_data_pie = 2131231469;

    public static final int designsystem_data_pie_filled = 2131231470;

    public static final int designsystem_data_trending = 2131231471;

    public static final int designsystem_data_usage = 2131231472;

    public static final int designsystem_data_usage_edit = 2131231473;

    public static final int designsystem_data_usage_edit_filled = 2131231474;

    public static final int designsystem_data_usage_filled = 2131231475;

    public static final int designsystem_data_usage_toolbox = 2131231476;

    public static final int designsystem_data_usage_toolbox_filled = 2131231477;

    public static final int designsystem_day_coval = 2131231478;

    public static final int designsystem_deal = 2131231479;

    public static final int designsystem_deal_financing = 2131231480;

    /**
     * The delete icons span 2131231481 to 2131231486, with the filled base at 2131231484 after the
     * dismiss pair.
     */
    public static final int designsystem_delete = 2131231481;

    public static final int designsystem_delete_dismiss = 2131231482;

    public static final int designsystem_delete_dismiss_filled = 2131231483;

    public static final int designsystem_delete_filled = 2131231484;

    public static final int designsystem_delete_off = 2131231485;

    public static final int designsystem_delete_off_filled = 2131231486;

    public static final int designsystem_delivery = 2131231487;

    public static final int designsystem_desk = 2131231488;

    public static final int designsystem_desk_filled = 2131231489;

    /**
     * Desktop icons span 2131231490 to 2131231505. desktop_filled, 2131231497, comes after the
     * checkmark, cursor and edit pairs.
     */
    public static final int designsystem_desktop = 2131231490;

    public static final int designsystem_desktop_checkmark = 2131231491;

    public static final int designsystem_desktop_checkmark_filled = 2131231492;

    public static final int designsystem_desktop_cursor = 2131231493;

    public static final int designsystem_desktop_cursor_filled = 2131231494;

    public static final int designsystem_desktop_edit = 2131231495;

    public static final int designsystem_desktop_edit_filled = 2131231496;

    public static final int designsystem_desktop_filled = 2131231497;

    public static final int designsystem_desktop_mac = 2131231498;

    public static final int designsystem_desktop_mac_filled = 2131231499;

    public static final int designsystem_desktop_sync = 2131231500;

    public static final int designsystem_desktop_sync_filled = 2131231501;

    public static final int designsystem_desktop_toolbox = 2131231502;

    public static final int designsystem_desktop_toolbox_filled = 2131231503;

    public static final int designsystem_desktop_tower = 2131231504;

    public static final int designsystem_desktop_tower_filled = 2131231505;

    public static final int designsystem_developer_board = 2131231506;

    public static final int designsystem_developer_board_filled = 2131231507;

    public static final int designsystem_dialpad = 2131231508;

    public static final int designsystem_dialpad_off = 2131231509;

    public static final int designsystem_dialpad_question_mark = 2131231510;

    public static final int designsystem_diners = 2131231511;

    public static final int designsystem_direcao = 2131231512;

    public static final int designsystem_directions = 2131231513;

    public static final int designsystem_directions_filled = 2131231514;

    public static final int designsystem_dishwasher = 2131231515;

    public static final int designsystem_dishwasher_filled = 2131231516;

    public static final int designsystem_dismiss = 2131231517;

    public static final int designsystem_dismiss_circle = 2131231518;

    public static final int designsystem_dismiss_circle_filled = 2131231519;

    public static final int designsystem_dismiss_square = 2131231520;

    public static final int designsystem_dismiss_square_filled = 2131231521;

    /**
     * Begins the document icons, which run to 2131231592. designsystem_document_filled is
     * 2131231543, twenty-one above designsystem_document at 2131231522.
     */
    public static final int designsystem_document = 2131231522;

    public static final int designsystem_document_add = 2131231523;

    public static final int designsystem_document_add_filled = 2131231524;

    public static final int designsystem_document_arrow_down = 2131231525;

    public static final int designsystem_document_arrow_down_filled = 2131231526;

    public static final int designsystem_document_arrow_left = 2131231527;

    public static final int designsystem_document_arrow_left_filled = 2131231528;

    public static final int designsystem_document_arrow_right = 2131231529;

    public static final int designsystem_document_arrow_right_filled = 2131231530;

    public static final int designsystem_document_briefcase = 2131231531;

    public static final int designsystem_document_briefcase_filled = 2131231532;

    public static final int designsystem_document_checkmark = 2131231533;

    public static final int designsystem_document_checkmark_filled = 2131231534;

    public static final int designsystem_document_copy = 2131231535;

    public static final int designsystem_document_copy_filled = 2131231536;

    public static final int designsystem_document_dismiss = 2131231537;

    public static final int designsystem_document_dismiss_filled = 2131231538;

    public static final int designsystem_document_edit = 2131231539;

    public static final int designsystem_document_edit_filled = 2131231540;

    public static final int designsystem_document_error = 2131231541;

    public static final int designsystem_document_error_filled = 2131231542;

    public static final int designsystem_document_filled = 2131231543;

    public static final int designsystem_document_fit = 2131231544;

    public static final int designsystem_document_fit_filled = 2131231545;

    public static final int designsystem_document_folder = 2131231546;

    public static final int designsystem_document_folder_filled = 2131231547;

    public static final int designsystem_document_heart = 2131231548;

    public static final int designsystem_document_heart_filled = 2131231549;

    public static final int designsystem_document_lightning = 2131231550;

    public static final int designsystem_document_lightning_filled = 2131231551;

    public static final int designsystem_document_link = 2131231552;

    public static final int designsystem_document_link_filled = 2131231553;

    public static final int designsystem_document_lock = 2131231554;

    public static final int designsystem_document_lock_filled = 2131231555;

    public static final int designsystem_document_multiple = 2131231556;

    public static final int designsystem_document_multiple_filled = 2131231557;

    public static final int designsystem_document_multiple_percent = 2131231558;

    public static final int designsystem_document_multiple_percent_filled = 2131231559;

    public static final int designsystem_document_multiple_prohibited = 2131231560;

    public static final int designsystem_document_multiple_prohibited_filled = 2131231561;

    public static final int designsystem_document_page_number = 2131231562;

    public static final int designsystem_document_page_number_filled = 2131231563;

    public static final int designsystem_document_pdf = 2131231564;

    public static final int designsystem_document_pdf_filled = 2131231565;

    public static final int designsystem_document_percent = 2131231566;

    public static final int designsystem_document_percent_filled = 2131231567;

    public static final int designsystem_document_print = 2131231568;

    public static final int designsystem_document_print_filled = 2131231569;

    public static final int designsystem_document_prohibited = 2131231570;

    public static final int designsystem_document_prohibited_filled = 2131231571;

    public static final int designsystem_document_question_mark = 2131231572;

    public static final int designsystem_document_question_mark_filled = 2131231573;

    public static final int designsystem_document_ribbon = 2131231574;

    public static final int designsystem_document_ribbon_filled = 2131231575;

    public static final int designsystem_document_save = 2131231576;

    public static final int designsystem_document_save_filled = 2131231577;

    public static final int designsystem_document_search = 2131231578;

    public static final int designsystem_document_search_filled = 2131231579;

    public static final int designsystem_document_signature = 2131231580;

    public static final int designsystem_document_signature_filled = 2131231581;

    public static final int designsystem_document_sync = 2131231582;

    public static final int designsystem_document_sync_filled = 2131231583;

    /**
     * document_text_clock at 2131231585 splits the text pair, so document_text is 2131231584 and
     * document_text_filled is 2131231586.
     */
    public static final int designsystem_document_text = 2131231584;

    public static final int designsystem_document_text_clock = 2131231585;

    public static final int designsystem_document_text_filled = 2131231586;

    public static final int designsystem_document_text_link = 2131231587;

    public static final int designsystem_document_text_link_filled = 2131231588;

    public static final int designsystem_document_text_toolbox = 2131231589;

    public static final int designsystem_document_text_toolbox_filled = 2131231590;

    public static final int designsystem_document_toolbox = 2131231591;

    public static final int designsystem_document_toolbox_filled = 2131231592;

    public static final int designsystem_door_tag = 2131231593;

    public static final int designsystem_door_tag_filled = 2131231594;

    public static final int designsystem_drag = 2131231595;

    public static final int designsystem_drawer = 2131231596;

    public static final int designsystem_drawer_add = 2131231597;

    public static final int designsystem_drawer_add_filled = 2131231598;

    public static final int designsystem_drawer_dismiss = 2131231599;

    public static final int designsystem_drawer_dismiss_filled = 2131231600;

    public static final int designsystem_drawer_filled = 2131231601;

    public static final int designsystem_drawer_subtract = 2131231602;

    public static final int designsystem_drawer_subtract_filled = 2131231603;

    public static final int designsystem_drink_beer = 2131231604;

    public static final int designsystem_drink_beer_filled = 2131231605;

    public static final int designsystem_drink_coffee = 2131231606;

    public static final int designsystem_drink_coffee_filled = 2131231607;

    public static final int designsystem_drink_margarita = 2131231608;

    public static final int designsystem_drink_margarita_filled = 2131231609;

    public static final int designsystem_drink_to_go = 2131231610;

    public static final int designsystem_drink_to_go_filled = 2131231611;

    public static final int designsystem_drink_wine = 2131231612;

    public static final int designsystem_drink_wine_filled = 2131231613;

    public static final int designsystem_drive_train = 2131231614;

    public static final int designsystem_drive_train_filled = 2131231615;

    public static final int designsystem_drop = 2131231616;

    public static final int designsystem_drop_filled = 2131231617;

    public static final int designsystem_dumbbell = 2131231618;

    public static final int designsystem_dumbbell_filled = 2131231619;

    public static final int designsystem_earth = 2131231620;

    public static final int designsystem_earth_filled = 2131231621;

    /**
     * Edit icons take 2131231622 to 2131231629, each followed directly by its filled form.
     */
    public static final int designsystem_edit = 2131231622;

    public static final int designsystem_edit_filled = 2131231623;

    public static final int designsystem_edit_off = 2131231624;

    public static final int designsystem_edit_off_filled = 2131231625;

    public static final int designsystem_edit_prohibited = 2131231626;

    public static final int designsystem_edit_prohibited_filled = 2131231627;

    public static final int designsystem_edit_settings = 2131231628;

    public static final int designsystem_edit_settings_filled = 2131231629;

    public static final int designsystem_eletronicos_e_celulares = 2131231630;

    public static final int designsystem_elevator = 2131231631;

    public static final int designsystem_elevator_filled = 2131231632;

    public static final int designsystem_elo = 2131231633;

    public static final int designsystem_empregos_e_negocios = 2131231634;

    public static final int designsystem_engine = 2131231635;

    public static final int designsystem_engine_filled = 2131231636;

    public static final int designsystem_equal_off = 2131231637;

    public static final int designsystem_error_circle = 2131231638;

    public static final int designsystem_error_circle_filled = 2131231639;

    public static final int designsystem_escritorio = 2131231640;

    public static final int designsystem_esportes_e_lazer = 2131231641;

    public static final int designsystem_exit = 2131231642;

    public static final int designsystem_expand_up_left = 2131231643;

    public static final int designsystem_expand_up_left_filled = 2131231644;

    public static final int designsystem_expand_up_right = 2131231645;

    public static final int designsystem_expand_up_right_filled = 2131231646;

    public static final int designsystem_external_link = 2131231647;

    /**
     * Eye icons span 2131231648 to 2131231657 in base and filled pairs.
     */
    public static final int designsystem_eye = 2131231648;

    public static final int designsystem_eye_filled = 2131231649;

    public static final int designsystem_eye_lines = 2131231650;

    public static final int designsystem_eye_lines_filled = 2131231651;

    public static final int designsystem_eye_off = 2131231652;

    public static final int designsystem_eye_off_filled = 2131231653;

    public static final int designsystem_eye_tracking = 2131231654;

    public static final int designsystem_eye_tracking_filled = 2131231655;

    public static final int designsystem_eye_tracking_off = 2131231656;

    public static final int designsystem_eye_tracking_off_filled = 2131231657;

    public static final int designsystem_facebook = 2131231658;

    public static final int designsystem_family = 2131231659;

    public static final int designsystem_fast_forward = 2131231660;

    public static final int designsystem_fast_forward_filled = 2131231661;

    public static final int designsystem_feed = 2131231662;

    public static final int designsystem_feed_filled = 2131231663;

    public static final int designsystem_filmstrip = 2131231664;

    public static final int designsystem_filmstrip_filled = 2131231665;

    public static final int designsystem_filmstrip_image = 2131231666;

    public static final int designsystem_filmstrip_image_filled = 2131231667;

    /**
     * The filter ids are 2131231668 to 2131231671. filter_dismiss and filter_sync have no filled
     * forms, so filter_filled lands between them.
     */
    public static final int designsystem_filter = 2131231668;

    public static final int designsystem_filter_dismiss = 2131231669;

    public static final int designsystem_filter_filled = 2131231670;

    public static final int designsystem_filter_sync = 2131231671;

    public static final int designsystem_fingerprint = 2131231672;

    public static final int designsystem_fingerprint_filled = 2131231673;

    public static final int designsystem_fire = 2131231674;

    public static final int designsystem_fire_filled = 2131231675;

    public static final int designsystem_fireplace = 2131231676;

    public static final int designsystem_fireplace_filled = 2131231677;

    public static final int designsystem_flag = 2131231678;

    public static final int designsystem_flag_clock = 2131231679;

    public static final int designsystem_flag_filled = 2131231680;

    public static final int designsystem_flag_off = 2131231681;

    public static final int designsystem_flag_off_filled = 2131231682;

    public static final int designsystem_flash = 2131231683;

    public static final int designsystem_flash_checkmark = 2131231684;

    public static final int designsystem_flash_checkmark_filled = 2131231685;

    public static final int designsystem_flash_filled = 2131231686;

    public static final int designsystem_flash_off = 2131231687;

    public static final int designsystem_flash_off_filled = 2131231688;

    public static final int designsystem_flash_settings = 2131231689;

    public static final int designsystem_flash_settings_filled = 2131231690;

    /**
     * Folder icons span 2131231691 to 2131231716, with folder_filled at 2131231694 after the add
     * pair.
     */
    public static final int designsystem_folder = 2131231691;

    public static final int designsystem_folder_add = 2131231692;

    public static final int designsystem_folder_add_filled = 2131231693;

    public static final int designsystem_folder_filled = 2131231694;

    public static final int designsystem_folder_lightning = 2131231695;

    public static final int designsystem_folder_lightning_filled = 2131231696;

    public static final int designsystem_folder_link = 2131231697;

    public static final int designsystem_folder_link_filled = 2131231698;

    public static final int designsystem_folder_mail = 2131231699;

    public static final int designsystem_folder_mail_filled = 2131231700;

    public static final int designsystem_folder_open = 2131231701;

    public static final int designsystem_folder_open_filled = 2131231702;

    public static final int designsystem_folder_open_vertical = 2131231703;

    public static final int designsystem_folder_open_vertical_filled = 2131231704;

    public static final int designsystem_folder_people = 2131231705;

    public static final int designsystem_folder_people_filled = 2131231706;

    public static final int designsystem_folder_person = 2131231707;

    public static final int designsystem_folder_person_filled = 2131231708;

    public static final int designsystem_folder_prohibited = 2131231709;

    public static final int designsystem_folder_prohibited_filled = 2131231710;

    public static final int designsystem_folder_search = 2131231711;

    public static final int designsystem_folder_search_filled = 2131231712;

    public static final int designsystem_folder_sync = 2131231713;

    public static final int designsystem_folder_sync_filled = 2131231714;

    public static final int designsystem_folder_zip = 2131231715;

    public static final int designsystem_folder_zip_filled = 2131231716;

    public static final int designsystem_food = 2131231717;

    public static final int designsystem_form = 2131231718;

    public static final int designsystem_form_filled = 2131231719;

    public static final int designsystem_form_multiple = 2131231720;

    public static final int designsystem_form_multiple_filled = 2131231721;

    public static final int designsystem_form_new = 2131231722;

    public static final int designsystem_form_new_filled = 2131231723;

    public static final int designsystem_full_screen_maximize = 2131231724;

    public static final int designsystem_full_screen_minimiz = 2131231725;

    public static final int designsystem_games = 2131231726;

    public static final int designsystem_games_filled = 2131231727;

    public static final int designsystem_gas = 2131231728;

    public static final int designsystem_gas_filled = 2131231729;

    public static final int designsystem_gas_pump = 2131231730;

    public static final int designsystem_gas_pump_filled = 2131231731;

    public static final int designsystem_gauge = 2131231732;

    public static final int designsystem_gauge_filled = 2131231733;

    public static final int designsystem_gif = 2131231734;

    public static final int designsystem_gif_filled = 2131231735;

    public static final int designsystem_gift = 2131231736;

    public static final int designsystem_gift_card = 2131231737;

    public static final int designsystem_gift_card_add = 2131231738;

    public static final int designsystem_gift_card_add_filled = 2131231739;

    public static final int designsystem_gift_card_filled = 2131231740;

    public static final int designsystem_gift_card_money = 2131231741;

    public static final int designsystem_gift_card_money_filled = 2131231742;

    public static final int designsystem_gift_filled = 2131231743;

    public static final int designsystem_glance = 2131231744;

    public static final int designsystem_glance_filled = 2131231745;

    public static final int designsystem_glasses = 2131231746;

    public static final int designsystem_glasses_filled = 2131231747;

    public static final int designsystem_glasses_off = 2131231748;

    public static final int designsystem_glasses_off_filled = 2131231749;

    /**
     * Globe icons span 2131231750 to 2131231776; globe_clock at 2131231753 has no filled partner.
     */
    public static final int designsystem_globe = 2131231750;

    public static final int designsystem_globe_add = 2131231751;

    public static final int designsystem_globe_add_filled = 2131231752;

    public static final int designsystem_globe_clock = 2131231753;

    public static final int designsystem_globe_desktop = 2131231754;

    public static final int designsystem_globe_desktop_filled = 2131231755;

    public static final int designsystem_globe_error = 2131231756;

    public static final int designsystem_globe_error_filled = 2131231757;

    public static final int designsystem_globe_filled = 2131231758;

    public static final int designsystem_globe_location = 2131231759;

    public static final int designsystem_globe_location_filled = 2131231760;

    public static final int designsystem_globe_person = 2131231761;

    public static final int designsystem_globe_person_filled = 2131231762;

    public static final int designsystem_globe_prohibited = 2131231763;

    public static final int designsystem_globe_prohibited_filled = 2131231764;

    public static final int designsystem_globe_search = 2131231765;

    public static final int designsystem_globe_search_filled = 2131231766;

    public static final int designsystem_globe_shield = 2131231767;

    public static final int designsystem_globe_shield_filled = 2131231768;

    public static final int designsystem_globe_surface = 2131231769;

    public static final int designsystem_globe_surface_filled = 2131231770;

    public static final int designsystem_globe_sync = 2131231771;

    public static final int designsystem_globe_sync_filled = 2131231772;

    public static final int designsystem_globe_video = 2131231773;

    public static final int designsystem_globe_video_filled = 2131231774;

    public static final int designsystem_globe_warning = 2131231775;

    public static final int designsystem_globe_warning_filled = 2131231776;

    public static final int designsystem_google = 2131231777;

    public static final int designsystem_google_black = 2131231778;

    public static final int designsystem_graph_increase = 2131231779;

    public static final int designsystem_grid = 2131231780;

    public static final int designsystem_grid_dots = 2131231781;

    public static final int designsystem_grid_filled = 2131231782;

    public static final int designsystem_guardian = 2131231783;

    public static final int designsystem_guardian_filled = 2131231784;

    public static final int designsystem_guest = 2131231785;

    public static final int designsystem_guest_add = 2131231786;

    public static final int designsystem_guest_add_filled = 2131231787;

    public static final int designsystem_guest_filled = 2131231788;

    public static final int designsystem_hard_drive = 2131231789;

    public static final int designsystem_hard_drive_filled = 2131231790;

    public static final int designsystem_hat_graduation = 2131231791;

    public static final int designsystem_hat_graduation_add = 2131231792;

    public static final int designsystem_hat_graduation_add_filled = 2131231793;

    public static final int designsystem_hat_graduation_filled = 2131231794;

    public static final int designsystem_hatch = 2131231795;

    public static final int designsystem_hd = 2131231796;

    public static final int designsystem_hd_filled = 2131231797;

    public static final int designsystem_headphones = 2131231798;

    public static final int designsystem_headphones_sound_wave = 2131231799;

    public static final int designsystem_headphones_sound_wave_filled = 2131231800;

    public static final int designsystem_headset = 2131231801;

    public static final int designsystem_headset_add = 2131231802;

    public static final int designsystem_headset_add_filled = 2131231803;

    public static final int designsystem_headset_filled = 2131231804;

    public static final int designsystem_headset_vr = 2131231805;

    public static final int designsystem_headset_vr_filled = 2131231806;

    /**
     * Heart icons take 2131231807 to 2131231810. designsystem_heart is separate from ic_favorite
     * and android_views_ic_favorite, which hold other ids.
     */
    public static final int designsystem_heart = 2131231807;

    public static final int designsystem_heart_filled = 2131231808;

    public static final int designsystem_heart_off = 2131231809;

    public static final int designsystem_heart_off_filled = 2131231810;

    public static final int designsystem_heat = 2131231811;

    public static final int designsystem_highlight = 2131231812;

    public static final int designsystem_highlight_filled = 2131231813;

    public static final int designsystem_hiper = 2131231814;

    public static final int designsystem_hipercard = 2131231815;

    public static final int designsystem_history = 2131231816;

    public static final int designsystem_history_dismiss = 2131231817;

    /**
     * Home icons span 2131231818 to 2131231831, with home_filled at 2131231823 after the add and
     * checkmark pairs.
     */
    public static final int designsystem_home = 2131231818;

    public static final int designsystem_home_add = 2131231819;

    public static final int designsystem_home_add_filled = 2131231820;

    public static final int designsystem_home_checkmark = 2131231821;

    public static final int designsystem_home_checkmark_filled = 2131231822;

    public static final int designsystem_home_filled = 2131231823;

    public static final int designsystem_home_garage = 2131231824;

    public static final int designsystem_home_garage_filled = 2131231825;

    public static final int designsystem_home_heart = 2131231826;

    public static final int designsystem_home_heart_filled = 2131231827;

    public static final int designsystem_home_more = 2131231828;

    public static final int designsystem_home_more_filled = 2131231829;

    public static final int designsystem_home_person = 2131231830;

    public static final int designsystem_home_person_filled = 2131231831;

    /**
     * Hourglass ids, 2131231832 to 2131231835, follow name order, so half, one_quarter and
     * three_quarter are not in order of fill level.
     */
    public static final int designsystem_hourglass = 2131231832;

    public static final int designsystem_hourglass_half = 2131231833;

    public static final int designsystem_hourglass_one_quarter = 2131231834;

    public static final int designsystem_hourglass_three_quarter = 2131231835;

    /**
     * Image icons span 2131231836 to 2131231855, with image_filled at 2131231843 after the add,
     * copy and edit pairs.
     */
    public static final int designsystem_image = 2131231836;

    public static final int designsystem_image_add = 2131231837;

    public static final int designsystem_image_add_filled = 2131231838;

    public static final int designsystem_image_copy = 2131231839;

    public static final int designsystem_image_copy_filled = 2131231840;

    public static final int designsystem_image_edit = 2131231841;

    public static final int designsystem_image_edit_filled = 2131231842;

    public static final int designsystem_image_filled = 2131231843;

    public static final int designsystem_image_globe = 2131231844;

    public static final int designsystem_image_globe_filled = 2131231845;

    public static final int designsystem_image_multiple = 2131231846;

    public static final int designsystem_image_multiple_filled = 2131231847;

    public static final int designsystem_image_off = 2131231848;

    public static final int designsystem_image_off_filled = 2131231849;

    public static final int designsystem_image_prohibited = 2131231850;

    public static final int designsystem_image_prohibited_filled = 2131231851;

    public static final int designsystem_image_search = 2131231852;

    public static final int designsystem_image_search_filled = 2131231853;

    public static final int designsystem_image_shadow = 2131231854;

    public static final int designsystem_image_shadow_filled = 2131231855;

    public static final int designsystem_imoveis = 2131231856;

    public static final int designsystem_important = 2131231857;

    public static final int designsystem_important_filled = 2131231858;

    public static final int designsystem_incognito = 2131231859;

    public static final int designsystem_incognito_filled = 2131231860;

    public static final int designsystem_info = 2131231861;

    public static final int designsystem_info_filled = 2131231862;

    public static final int designsystem_informatica = 2131231863;

    public static final int designsystem_inprivate_account = 2131231864;

    public static final int designsystem_inprivate_account_filled = 2131231865;

    public static final int designsystem_instagram = 2131231866;

    public static final int designsystem_inter = 2131231867;

    public static final int designsystem_iptu = 2131231868;

    public static final int designsystem_itau = 2131231869;

    public static final int designsystem_jcb = 2131231870;

    public static final int designsystem_key = 2131231871;

    public static final int designsystem_key_filled = 2131231872;

    public static final int designsystem_key_multiple = 2131231873;

    public static final int designsystem_key_multiple_filled = 2131231874;

    public static final int designsystem_kit_gnv = 2131231875;

    public static final int designsystem_layer = 2131231876;

    public static final int designsystem_layer_diagonal = 2131231877;

    public static final int designsystem_layer_diagonal_filled = 2131231878;

    public static final int designsystem_layer_diagonal_person = 2131231879;

    public static final int designsystem_layer_diagonal_person_filled = 2131231880;

    public static final int designsystem_layer_filled = 2131231881;

    public static final int designsystem_leaf_one = 2131231882;

    public static final int designsystem_leaf_one_filled = 2131231883;

    public static final int designsystem_leaf_two = 2131231884;

    public static final int designsystem_leaf_two_filled = 2131231885;

    public static final int designsystem_learning_app = 2131231886;

    public static final int designsystem_learning_app_filled = 2131231887;

    public static final int designsystem_library = 2131231888;

    public static final int designsystem_library_filled = 2131231889;

    public static final int designsystem_lightbulb = 2131231890;

    public static final int designsystem_lightbulb_circle = 2131231891;

    public static final int designsystem_lightbulb_circle_filled = 2131231892;

    public static final int designsystem_lightbulb_filament = 2131231893;

    public static final int designsystem_lightbulb_filament_filled = 2131231894;

    public static final int designsystem_lightbulb_filled = 2131231895;

    public static final int designsystem_lightbulb_person = 2131231896;

    public static final int designsystem_lightbulb_person_filled = 2131231897;

    public static final int designsystem_lightning = 2131231898;

    public static final int designsystem_lightning_filled = 2131231899;

    /**
     * The link icons, 2131231900 to 2131231907, have no filled forms, so every id in this stretch
     * is a different icon.
     */
    public static final int designsystem_link = 2131231900;

    public static final int designsystem_link_add = 2131231901;

    public static final int designsystem_link_dismiss = 2131231902;

    public static final int designsystem_link_edit = 2131231903;

    public static final int designsystem_link_multiple = 2131231904;

    public static final int designsystem_link_person = 2131231905;

    public static final int designsystem_link_settings = 2131231906;

    public static final int designsystem_link_square = 2131231907;

    public static final int designsystem_linkedin = 2131231908;

    public static final int designsystem_list = 2131231909;

    public static final int designsystem_live = 2131231910;

    public static final int designsystem_live_off = 2131231911;

    public static final int designsystem_loader = 2131231912;

    public static final int designsystem_localizacao = 2131231913;

    /**
     * Location icons span 2131231914 to 2131231925, with location_filled at 2131231921 after the
     * add, arrow and dismiss pairs.
     */
    public static final int designsystem_location = 2131231914;

    public static final int designsystem_location_add = 2131231915;

    public static final int designsystem_location_add_filled = 2131231916;

    public static final int designsystem_location_arrow = 2131231917;

    public static final int designsystem_location_arrow_filled = 2131231918;

    public static final int designsystem_location_dismiss = 2131231919;

    public static final int designsystem_location_dismiss_filled = 2131231920;

    public static final int designsystem_location_filled = 2131231921;

    public static final int designsystem_location_live = 2131231922;

    public static final int designsystem_location_live_filled = 2131231923;

    public static final int designsystem_location_off = 2131231924;

    public static final int designsystem_location_off_filled = 2131231925;

    public static final int designsystem_lock_closed = 2131231926;

    public static final int designsystem_lock_closed_filled = 2131231927;

    public static final int designsystem_lock_multiple = 2131231928;

    public static final int designsystem_lock_multiple_filled = 2131231929;

    public static final int designsystem_lock_open = 2131231930;

    public static final int designsystem_lock_open_filled = 2131231931;

    public static final int designsystem_lock_shield = 2131231932;

    public static final int designsystem_lock_shield_filled = 2131231933;

    public static final int designsystem_login = 2131231934;

    /**
     * Begins the mail icons, which run to 2131231981. mail_filled is 2131231953, eighteen above
     * mail at 2131231935.
     */
    public static final int designsystem_mail = 2131231935;

    public static final int designsystem_mail_add = 2131231936;

    public static final int designsystem_mail_add_filled = 2131231937;

    public static final int designsystem_mail_alert = 2131231938;

    public static final int designsystem_mail_alert_filled = 2131231939;

    public static final int designsystem_mail_all_read = 2131231940;

    public static final int designsystem_mail_all_read_filled = 2131231941;

    public static final int designsystem_mail_checkmark = 2131231942;

    public static final int designsystem_mail_checkmark_filled = 2131231943;

    public static final int designsystem_mail_clock = 2131231944;

    public static final int designsystem_mail_copy = 2131231945;

    public static final int designsystem_mail_copy_filled = 2131231946;

    public static final int designsystem_mail_dismiss = 2131231947;

    public static final int designsystem_mail_dismiss_filled = 2131231948;

    public static final int designsystem_mail_edit = 2131231949;

    public static final int designsystem_mail_edit_filled = 2131231950;

    public static final int designsystem_mail_error = 2131231951;

    public static final int designsystem_mail_error_filled = 2131231952;

    public static final int designsystem_mail_filled = 2131231953;

    /**
     * The inbox variants run 2131231954 to 2131231963, and mail_inbox_filled comes last among
     * them.
     */
    public static final int designsystem_mail_inbox = 2131231954;

    public static final int designsystem_mail_inbox_add = 2131231955;

    public static final int designsystem_mail_inbox_add_filled = 2131231956;

    public static final int designsystem_mail_inbox_all = 2131231957;

    public static final int designsystem_mail_inbox_all_filled = 2131231958;

    public static final int designsystem_mail_inbox_checkmark = 2131231959;

    public static final int designsystem_mail_inbox_checkmark_filled = 2131231960;

    public static final int designsystem_mail_inbox_dismiss = 2131231961;

    public static final int designsystem_mail_inbox_dismiss_filled = 2131231962;

    public static final int designsystem_mail_inbox_filled = 2131231963;

    public static final int designsystem_mail_link = 2131231964;

    public static final int designsystem_mail_link_filled = 2131231965;

    public static final int designsystem_mail_multiple = 2131231966;

    public static final int designsystem_mail_multiple_filled = 2131231967;

    public static final int designsystem_mail_off = 2131231968;

    public static final int designsystem_mail_off_filled = 2131231969;

    public static final int designsystem_mail_open_person = 2131231970;

    public static final int designsystem_mail_open_person_filled = 2131231971;

    public static final int designsystem_mail_prohibited = 2131231972;

    public static final int designsystem_mail_prohibited_filled = 2131231973;

    public static final int designsystem_mail_read = 2131231974;

    public static final int designsystem_mail_read_filled = 2131231975;

    public static final int designsystem_mail_read_multiple = 2131231976;

    public static final int designsystem_mail_read_multiple_filled = 2131231977;

    public static final int designsystem_mail_unread = 2131231978;

    public static final int designsystem_mail_unread_filled = 2131231979;

    public static final int designsystem_mail_warning = 2131231980;

    public static final int designsystem_mail_warning_filled = 2131231981;

    public static final int designsystem_map = 2131231982;

    public static final int designsystem_map_filled = 2131231983;

    public static final int designsystem_mastercard = 2131231984;

    public static final int designsystem_materiais_de_construcao = 2131231985;

    public static final int designsystem_meet_now = 2131231986;

    public static final int designsystem_meet_now_filled = 2131231987;

    public static final int designsystem_megaphone = 2131231988;

    public static final int designsystem_megaphone_circle = 2131231989;

    public static final int designsystem_megaphone_circle_filled = 2131231990;

    public static final int designsystem_megaphone_filled = 2131231991;

    public static final int designsystem_megaphone_loud = 2131231992;

    public static final int designsystem_megaphone_loud_filled = 2131231993;

    public static final int designsystem_megaphone_off = 2131231994;

    public static final int designsystem_megaphone_off_filled = 2131231995;

    public static final int designsystem_mention = 2131231996;

    public static final int designsystem_menu = 2131231997;

    public static final int designsystem_menu_filled = 2131231998;

    public static final int designsystem_mercado_pago = 2131231999;

    /**
     * designsystem_message_circle_off, 2131232001, separates message from message_filled,
     * 2131232002.
     */
    public static final int designsystem_message = 2131232000;

    public static final int designsystem_message_circle_off = 2131232001;

    public static final int designsystem_message_filled = 2131232002;

    public static final int designsystem_mic = 2131232003;

    public static final int designsystem_mic_filled = 2131232004;

    public static final int designsystem_mic_off = 2131232005;

    public static final int designsystem_mic_off_filled = 2131232006;

    public static final int designsystem_mic_prohibited = 2131232007;

    public static final int designsystem_mic_prohibited_filled = 2131232008;

    public static final int designsystem_mic_record = 2131232009;

    public static final int designsystem_mic_record_filled = 2131232010;

    public static final int designsystem_mic_settings = 2131232011;

    public static final int designsystem_mic_settings_filled = 2131232012;

    public static final int designsystem_moda_e_beleza = 2131232013;

    public static final int designsystem_mold = 2131232014;

    public static final int designsystem_mold_filled = 2131232015;

    public static final int designsystem_molecule = 2131232016;

    public static final int designsystem_molecule_filled = 2131232017;

    /**
     * Money icons span 2131232018 to 2131232029, with money_filled at 2131232023 after the
     * calculator and dismiss pairs.
     */
    public static final int designsystem_money = 2131232018;

    public static final int designsystem_money_calculator = 2131232019;

    public static final int designsystem_money_calculator_filled = 2131232020;

    public static final int designsystem_money_dismiss = 2131232021;

    public static final int designsystem_money_dismiss_filled = 2131232022;

    public static final int designsystem_money_filled = 2131232023;

    public static final int designsystem_money_hand = 2131232024;

    public static final int designsystem_money_hand_filled = 2131232025;

    public static final int designsystem_money_off = 2131232026;

    public static final int designsystem_money_off_filled = 2131232027;

    public static final int designsystem_money_settings = 2131232028;

    public static final int designsystem_money_settings_filled = 2131232029;

    public static final int designsystem_more_horizontal = 2131232030;

    public static final int designsystem_more_vertical = 2131232031;

    public static final int designsystem_motos = 2131232032;

    public static final int designsystem_mountain_location_bottom = 2131232033;

    public static final int designsystem_mountain_location_bottom_filled = 2131232034;

    public static final int designsystem_mountain_location_top = 2131232035;

    public static final int designsystem_mountain_location_top_filled = 2131232036;

    public static final int designsystem_movies_and_tv = 2131232037;

    public static final int designsystem_movies_and_tv_filled = 2131232038;

    public static final int designsystem_multiselect_ltr = 2131232039;

    public static final int designsystem_multiselect_rtl = 2131232040;

    /**
     * Each numbered music note is followed by its filled form, so designsystem_music_note_2 is
     * 2131232043, two above music_note_1 at 2131232041, and the off notes follow at 2131232045.
     */
    public static final int designsystem_music_note_1 = 2131232041;

    public static final int designsystem_music_note_1_filled = 2131232042;

    public static final int designsystem_music_note_2 = 2131232043;

    public static final int designsystem_music_note_2_filled = 2131232044;

    public static final int designsystem_music_note_off_1 = 2131232045;

    public static final int designsystem_music_note_off_1_filled = 2131232046;

    public static final int designsystem_music_note_off_2 = 2131232047;

    public static final int designsystem_music_note_off_2_filled = 2131232048;

    public static final int designsystem_my_location = 2131232049;

    public static final int designsystem_network_check = 2131232050;

    public static final int designsystem_new = 2131232051;

    public static final int designsystem_news = 2131232052;

    public static final int designsystem_news_filled = 2131232053;

    public static final int designsystem_next = 2131232054;

    public static final int designsystem_next_filled = 2131232055;

    public static final int designsystem_next_frame = 2131232056;

    public static final int designsystem_next_frame_filled = 2131232057;

    public static final int designsystem_note = 2131232058;

    public static final int designsystem_note_add = 2131232059;

    public static final int designsystem_note_add_filled = 2131232060;

    public static final int designsystem_note_edit = 2131232061;

    public static final int designsystem_note_edit_filled = 2131232062;

    public static final int designsystem_note_filled = 2131232063;

    public static final int designsystem_notebook = 2131232064;

    public static final int designsystem_notepad = 2131232065;

    public static final int designsystem_notepad_filled = 2131232066;

    public static final int designsystem_notepad_person = 2131232067;

    public static final int designsystem_notepad_person_filled = 2131232068;

    public static final int designsystem_nubank = 2131232069;

    public static final int designsystem_number_symbol = 2131232070;

    public static final int designsystem_number_symbol_dismiss = 2131232071;

    public static final int designsystem_number_symbol_square = 2131232072;

    public static final int designsystem_number_symbol_square_filled = 2131232073;

    public static final int designsystem_onibus = 2131232074;

    public static final int designsystem_open_folder = 2131232075;

    public static final int designsystem_open_off = 2131232076;

    public static final int designsystem_options = 2131232077;

    public static final int designsystem_options_filled = 2131232078;

    public static final int designsystem_orientation = 2131232079;

    public static final int designsystem_orientation_filled = 2131232080;

    public static final int designsystem_oven = 2131232081;

    public static final int designsystem_oven_filled = 2131232082;

    public static final int designsystem_page_fit = 2131232083;

    public static final int designsystem_page_fit_filled = 2131232084;

    public static final int designsystem_paint_brush = 2131232085;

    public static final int designsystem_paint_brush_filled = 2131232086;

    public static final int designsystem_para_a_sua_casa = 2131232087;

    public static final int designsystem_password = 2131232088;

    public static final int designsystem_password_filled = 2131232089;

    public static final int designsystem_patch = 2131232090;

    public static final int designsystem_patch_filled = 2131232091;

    public static final int designsystem_patient = 2131232092;

    public static final int designsystem_patient_filled = 2131232093;

    public static final int designsystem_pause = 2131232094;

    public static final int designsystem_pause_circle = 2131232095;

    public static final int designsystem_pause_circle_filled = 2131232096;

    public static final int designsystem_pause_filled = 2131232097;

    public static final int designsystem_payment = 2131232098;

    public static final int designsystem_payment_filled = 2131232099;

    public static final int designsystem_payment_wireless = 2131232100;

    public static final int designsystem_payment_wireless_filled = 2131232101;

    public static final int designsystem_pen = 2131232102;

    public static final int designsystem_pen_filled = 2131232103;

    public static final int designsystem_pen_off = 2131232104;

    public static final int designsystem_pen_off_filled = 2131232105;

    /**
     * Begins the people icons, which run to 2131232149. people_filled is 2131232125, nineteen
     * above people at 2131232106.
     */
    public static final int designsystem_people = 2131232106;

    public static final int designsystem_people_add = 2131232107;

    public static final int designsystem_people_add_filled = 2131232108;

    public static final int designsystem_people_audience = 2131232109;

    public static final int designsystem_people_audience_filled = 2131232110;

    public static final int designsystem_people_call = 2131232111;

    public static final int designsystem_people_call_filled = 2131232112;

    public static final int designsystem_people_chat = 2131232113;

    public static final int designsystem_people_chat_filled = 2131232114;

    public static final int designsystem_people_checkmark = 2131232115;

    public static final int designsystem_people_checkmark_filled = 2131232116;

    public static final int designsystem_people_community = 2131232117;

    public static final int designsystem_people_community_add = 2131232118;

    public static final int designsystem_people_community_add_filled = 2131232119;

    public static final int designsystem_people_community_filled = 2131232120;

    public static final int designsystem_people_edit = 2131232121;

    public static final int designsystem_people_edit_filled = 2131232122;

    public static final int designsystem_people_error = 2131232123;

    public static final int designsystem_people_error_filled = 2131232124;

    public static final int designsystem_people_filled = 2131232125;

    public static final int designsystem_people_list = 2131232126;

    public static final int designsystem_people_list_filled = 2131232127;

    public static final int designsystem_people_lock = 2131232128;

    public static final int designsystem_people_lock_filled = 2131232129;

    public static final int designsystem_people_money = 2131232130;

    public static final int designsystem_people_money_filled = 2131232131;

    public static final int designsystem_people_prohibited = 2131232132;

    public static final int designsystem_people_prohibited_filled = 2131232133;

    public static final int designsystem_people_queue = 2131232134;

    public static final int designsystem_people_queue_filled = 2131232135;

    public static final int designsystem_people_search = 2131232136;

    public static final int designsystem_people_search_filled = 2131232137;

    public static final int designsystem_people_settings = 2131232138;

    public static final int designsystem_people_settings_filled = 2131232139;

    public static final int designsystem_people_star = 2131232140;

    public static final int designsystem_people_star_filled = 2131232141;

    public static final int designsystem_people_team = 2131232142;

    public static final int designsystem_people_team_add = 2131232143;

    public static final int designsystem_people_team_add_filled = 2131232144;

    public static final int designsystem_people_team_delete = 2131232145;

    public static final int designsystem_people_team_delete_filled = 2131232146;

    public static final int designsystem_people_team_filled = 2131232147;

    public static final int designsystem_people_team_toolbox = 2131232148;

    public static final int designsystem_people_team_toolbox_filled = 2131232149;

    /**
     * Begins the person icons, which run to 2131232222. person_filled is 2131232174, twenty-four
     * above person at 2131232150.
     */
    public static final int designsystem_person = 2131232150;

    public static final int designsystem_person_accounts = 2131232151;

    public static final int designsystem_person_accounts_filled = 2131232152;

    public static final int designsystem_person_add = 2131232153;

    public static final int designsystem_person_add_filled = 2131232154;

    public static final int designsystem_person_alert = 2131232155;

    public static final int designsystem_person_alert_filled = 2131232156;

    public static final int designsystem_person_available = 2131232157;

    public static final int designsystem_person_available_filled = 2131232158;

    public static final int designsystem_person_board = 2131232159;

    public static final int designsystem_person_board_filled = 2131232160;

    public static final int designsystem_person_call = 2131232161;

    public static final int designsystem_person_call_filled = 2131232162;

    public static final int designsystem_person_chat = 2131232163;

    public static final int designsystem_person_chat_filled = 2131232164;

    public static final int designsystem_person_circle = 2131232165;

    public static final int designsystem_person_circle_filled = 2131232166;

    public static final int designsystem_person_clock = 2131232167;

    public static final int designsystem_person_delete = 2131232168;

    public static final int designsystem_person_delete_filled = 2131232169;

    public static final int designsystem_person_edit = 2131232170;

    public static final int designsystem_person_edit_filled = 2131232171;

    public static final int designsystem_person_feedback = 2131232172;

    public static final int designsystem_person_feedback_filled = 2131232173;

    public static final int designsystem_person_filled = 2131232174;

    public static final int designsystem_person_heart = 2131232175;

    public static final int designsystem_person_heart_filled = 2131232176;

    public static final int designsystem_person_info = 2131232177;

    public static final int designsystem_person_info_filled = 2131232178;

    public static final int designsystem_person_lightbulb = 2131232179;

    public static final int designsystem_person_lightbulb_filled = 2131232180;

    public static final int designsystem_person_link = 2131232181;

    public static final int designsystem_person_link_filled = 2131232182;

    public static final int designsystem_person_lock = 2131232183;

    public static final int designsystem_person_lock_filled = 2131232184;

    public static final int designsystem_person_mail = 2131232185;

    public static final int designsystem_person_mail_filled = 2131232186;

    public static final int designsystem_person_money = 2131232187;

    public static final int designsystem_person_money_filled = 2131232188;

    public static final int designsystem_person_note = 2131232189;

    public static final int designsystem_person_note_filled = 2131232190;

    public static final int designsystem_person_phone = 2131232191;

    public static final int designsystem_person_phone_filled = 2131232192;

    public static final int designsystem_person_prohibited = 2131232193;

    public static final int designsystem_person_prohibited_filled = 2131232194;

    public static final int designsystem_person_question_mark = 2131232195;

    public static final int designsystem_person_question_mark_filled = 2131232196;

    public static final int designsystem_person_ribbon = 2131232197;

    public static final int designsystem_person_ribbon_filled = 2131232198;

    public static final int designsystem_person_search = 2131232199;

    public static final int designsystem_person_search_filled = 2131232200;

    public static final int designsystem_person_square = 2131232201;

    public static final int designsystem_person_square_checkmark = 2131232202;

    public static final int designsystem_person_square_checkmark_filled = 2131232203;

    public static final int designsystem_person_square_filled = 2131232204;

    public static final int designsystem_person_star = 2131232205;

    public static final int designsystem_person_star_filled = 2131232206;

    public static final int designsystem_person_starburst = 2131232207;

    public static final int designsystem_person_starburst_filled = 2131232208;

    public static final int designsystem_person_subtract = 2131232209;

    public static final int designsystem_person_subtract_filled = 2131232210;

    public static final int designsystem_person_support = 2131232211;

    public static final int designsystem_person_support_filled = 2131232212;

    public static final int designsystem_person_sync = 2131232213;

    public static final int designsystem_person_sync_filled = 2131232214;

    public static final int designsystem_person_tag = 2131232215;

    public static final int designsystem_person_tag_filled = 2131232216;

    public static final int designsystem_person_voice = 2131232217;

    public static final int designsystem_person_voice_filled = 2131232218;

    public static final int designsystem_person_walking = 2131232219;

    public static final int designsystem_person_walking_filled = 2131232220;

    public static final int designsystem_person_warning = 2131232221;

    public static final int designsystem_person_warning_filled = 2131232222;

    public static final int designsystem_perua = 2131232223;

    public static final int designsystem_pet_filled = 2131232224;

    /**
     * Phone icons span 2131232225 to 2131232275. designsystem_phone_ring_filled, 2131232257, is
     * not preceded by a phone_ring field.
     */
    public static final int designsystem_phone = 2131232225;

    public static final int designsystem_phone_add = 2131232226;

    public static final int designsystem_phone_add_filled = 2131232227;

    public static final int designsystem_phone_briefcase = 2131232228;

    public static final int designsystem_phone_briefcase_filled = 2131232229;

    public static final int designsystem_phone_chat = 2131232230;

    public static final int designsystem_phone_chat_filled = 2131232231;

    public static final int designsystem_phone_desktop = 2131232232;

    public static final int designsystem_phone_desktop_filled = 2131232233;

    public static final int designsystem_phone_dismiss = 2131232234;

    public static final int designsystem_phone_dismiss_filled = 2131232235;

    public static final int designsystem_phone_edit = 2131232236;

    public static final int designsystem_phone_edit_filled = 2131232237;

    public static final int designsystem_phone_filled = 2131232238;

    public static final int designsystem_phone_footer_arrow_down = 2131232239;

    public static final int designsystem_phone_footer_arrow_down_filled = 2131232240;

    public static final int designsystem_phone_header_arrow_up = 2131232241;

    public static final int designsystem_phone_header_arrow_up_filled = 2131232242;

    public static final int designsystem_phone_laptop = 2131232243;

    public static final int designsystem_phone_laptop_filled = 2131232244;

    public static final int designsystem_phone_link_setup = 2131232245;

    public static final int designsystem_phone_link_setup_filled = 2131232246;

    public static final int designsystem_phone_lock = 2131232247;

    public static final int designsystem_phone_lock_filled = 2131232248;

    public static final int designsystem_phone_multiple = 2131232249;

    public static final int designsystem_phone_multiple_filled = 2131232250;

    public static final int designsystem_phone_page_header = 2131232251;

    public static final int designsystem_phone_page_header_filled = 2131232252;

    public static final int designsystem_phone_pagination = 2131232253;

    public static final int designsystem_phone_pagination_filled = 2131232254;

    public static final int designsystem_phone_person = 2131232255;

    public static final int designsystem_phone_person_filled = 2131232256;

    public static final int designsystem_phone_ring_filled = 2131232257;

    public static final int designsystem_phone_screen_time = 2131232258;

    public static final int designsystem_phone_screen_time_filled = 2131232259;

    public static final int designsystem_phone_shake = 2131232260;

    public static final int designsystem_phone_shake_filled = 2131232261;

    public static final int designsystem_phone_span_in = 2131232262;

    public static final int designsystem_phone_span_in_filled = 2131232263;

    public static final int designsystem_phone_span_out = 2131232264;

    public static final int designsystem_phone_span_out_filled = 2131232265;

    public static final int designsystem_phone_subtract = 2131232266;

    public static final int designsystem_phone_subtract_filled = 2131232267;

    public static final int designsystem_phone_update = 2131232268;

    public static final int designsystem_phone_update_checkmark = 2131232269;

    public static final int designsystem_phone_update_checkmark_filled = 2131232270;

    public static final int designsystem_phone_update_filled = 2131232271;

    public static final int designsystem_phone_vertical_scroll = 2131232272;

    public static final int designsystem_phone_vertical_scroll_filled = 2131232273;

    public static final int designsystem_phone_vibrate = 2131232274;

    public static final int designsystem_phone_vibrate_filled = 2131232275;

    public static final int designsystem_pickup = 2131232276;

    public static final int designsystem_pin = 2131232277;

    public static final int designsystem_pin_filled = 2131232278;

    public static final int designsystem_pin_off = 2131232279;

    public static final int designsystem_pin_off_filled = 2131232280;

    public static final int designsystem_pix = 2131232281;

    public static final int designsystem_pix_circle = 2131232282;

    public static final int designsystem_placa = 2131232283;

    /**
     * Play icons span 2131232284 to 2131232289, with play_filled last because every play_circle
     * name sorts before it.
     */
    public static final int designsystem_play = 2131232284;

    public static final int designsystem_play_circle = 2131232285;

    public static final int designsystem_play_circle_filled = 2131232286;

    public static final int designsystem_play_circle_hint = 2131232287;

    public static final int designsystem_play_circle_hint_filled = 2131232288;

    public static final int designsystem_play_filled = 2131232289;

    public static final int designsystem_plug_disconnected = 2131232290;

    public static final int designsystem_plug_disconnected_filled = 2131232291;

    public static final int designsystem_pocket = 2131232292;

    public static final int designsystem_poll = 2131232293;

    public static final int designsystem_poll_filled = 2131232294;

    public static final int designsystem_poll_horizontal = 2131232295;

    public static final int designsystem_poll_horizontal_filled = 2131232296;

    public static final int designsystem_poll_off = 2131232297;

    public static final int designsystem_poll_off_filled = 2131232298;

    /**
     * Port icons run 2131232299 to 2131232305; port_usb_a has no filled form, so port_usb_c
     * follows at 2131232304.
     */
    public static final int designsystem_port_hdmi = 2131232299;

    public static final int designsystem_port_hdmi_filled = 2131232300;

    public static final int designsystem_port_micro_usb = 2131232301;

    public static final int designsystem_port_micro_usb_filled = 2131232302;

    public static final int designsystem_port_usb_a = 2131232303;

    public static final int designsystem_port_usb_c = 2131232304;

    public static final int designsystem_port_usb_c_filled = 2131232305;

    public static final int designsystem_portao_automatico = 2131232306;

    public static final int designsystem_portaria = 2131232307;

    public static final int designsystem_portas = 2131232308;

    public static final int designsystem_power = 2131232309;

    public static final int designsystem_predictions = 2131232310;

    public static final int designsystem_predictions_filled = 2131232311;

    public static final int designsystem_premium = 2131232312;

    public static final int designsystem_premium_person = 2131232313;

    public static final int designsystem_preview_link = 2131232314;

    public static final int designsystem_preview_link_filled = 2131232315;

    public static final int designsystem_previous = 2131232316;

    public static final int designsystem_previous_filled = 2131232317;

    public static final int designsystem_previous_frame = 2131232318;

    public static final int designsystem_previous_frame_filled = 2131232319;

    /**
     * Print icons take 2131232320 to 2131232323, with print_filled after the add pair.
     */
    public static final int designsystem_print = 2131232320;

    public static final int designsystem_print_add = 2131232321;

    public static final int designsystem_print_add_filled = 2131232322;

    public static final int designsystem_print_filled = 2131232323;

    public static final int designsystem_prohibited = 2131232324;

    public static final int designsystem_projection_screen = 2131232325;

    public static final int designsystem_projection_screen_dismiss = 2131232326;

    public static final int designsystem_projection_screen_dismiss_filled = 2131232327;

    public static final int designsystem_projection_screen_filled = 2131232328;

    public static final int designsystem_projection_screen_text = 2131232329;

    public static final int designsystem_projection_screen_text_filled = 2131232330;

    public static final int designsystem_pulse = 2131232331;

    public static final int designsystem_qr_code = 2131232332;

    public static final int designsystem_quarto_de_servico = 2131232333;

    public static final int designsystem_question = 2131232334;

    public static final int designsystem_question_circle = 2131232335;

    public static final int designsystem_question_circle_filled = 2131232336;

    public static final int designsystem_rapid_message = 2131232337;

    public static final int designsystem_rapid_message_filled = 2131232338;

    public static final int designsystem_reading_list = 2131232339;

    public static final int designsystem_reading_list_add = 2131232340;

    public static final int designsystem_real_estate = 2131232341;

    public static final int designsystem_real_estate_filled = 2131232342;

    public static final int designsystem_receipt = 2131232343;

    public static final int designsystem_receipt_add = 2131232344;

    public static final int designsystem_receipt_add_filled = 2131232345;

    public static final int designsystem_receipt_bag = 2131232346;

    public static final int designsystem_receipt_bag_filled = 2131232347;

    public static final int designsystem_receipt_filled = 2131232348;

    public static final int designsystem_receipt_money = 2131232349;

    public static final int designsystem_receipt_money_filled = 2131232350;

    public static final int designsystem_record = 2131232351;

    public static final int designsystem_record_filled = 2131232352;

    public static final int designsystem_record_stop = 2131232353;

    public static final int designsystem_record_stop_filled = 2131232354;

    public static final int designsystem_refresh_ccw = 2131232355;

    public static final int designsystem_reward = 2131232356;

    public static final int designsystem_reward_filled = 2131232357;

    public static final int designsystem_rg = 2131232358;

    /**
     * Ribbon icons take 2131232359 to 2131232366. Their filled forms are spelled fiiled in the
     * field names, so code that looks up these fields by name must use that spelling.
     */
    public static final int designsystem_ribbon = 2131232359;

    public static final int designsystem_ribbon_add = 2131232360;

    public static final int designsystem_ribbon_add_fiiled = 2131232361;

    public static final int designsystem_ribbon_fiiled = 2131232362;

    public static final int designsystem_ribbon_off = 2131232363;

    public static final int designsystem_ribbon_off_fiiled = 2131232364;

    public static final int designsystem_ribbon_star = 2131232365;

    public static final int designsystem_ribbon_star_fiiled = 2131232366;

    public static final int designsystem_road_cone = 2131232367;

    public static final int designsystem_road_cone_filled = 2131232368;

    public static final int designsystem_rocket = 2131232369;

    public static final int designsystem_rocket_filled = 2131232370;

    public static final int designsystem_ruler = 2131232371;

    public static final int designsystem_ruler_filled = 2131232372;

    public static final int designsystem_run = 2131232373;

    public static final int designsystem_run_filled = 2131232374;

    public static final int designsystem_safebuy = 2131232375;

    public static final int designsystem_salao_de_festas = 2131232376;

    public static final int designsystem_santander = 2131232377;

    /**
     * Save icons span 2131232378 to 2131232387, with save_filled at 2131232385 after the arrow,
     * copy and edit pairs.
     */
    public static final int designsystem_save = 2131232378;

    public static final int designsystem_save_arrow_right = 2131232379;

    public static final int designsystem_save_arrow_right_filled = 2131232380;

    public static final int designsystem_save_copy = 2131232381;

    public static final int designsystem_save_copy_filled = 2131232382;

    public static final int designsystem_save_edit = 2131232383;

    public static final int designsystem_save_edit_filled = 2131232384;

    public static final int designsystem_save_filled = 2131232385;

    public static final int designsystem_save_multiple = 2131232386;

    public static final int designsystem_save_multiple_filled = 2131232387;

    public static final int designsystem_savings = 2131232388;

    public static final int designsystem_savings_filled = 2131232389;

    public static final int designsystem_scale_fit = 2131232390;

    public static final int designsystem_scale_fit_filled = 2131232391;

    public static final int designsystem_scales = 2131232392;

    public static final int designsystem_scales_filled = 2131232393;

    public static final int designsystem_scratchpad = 2131232394;

    public static final int designsystem_scratchpad_filled = 2131232395;

    public static final int designsystem_script = 2131232396;

    public static final int designsystem_script_filled = 2131232397;

    /**
     * Search icons take 2131232398 to 2131232405, each base followed by its filled form.
     */
    public static final int designsystem_search = 2131232398;

    public static final int designsystem_search_filled = 2131232399;

    public static final int designsystem_search_info = 2131232400;

    public static final int designsystem_search_info_filled = 2131232401;

    public static final int designsystem_search_square = 2131232402;

    public static final int designsystem_search_square_filled = 2131232403;

    public static final int designsystem_search_visual = 2131232404;

    public static final int designsystem_search_visual_filled = 2131232405;

    public static final int designsystem_sedan = 2131232406;

    public static final int designsystem_seguranca_24 = 2131232407;

    public static final int designsystem_seguro = 2131232408;

    public static final int designsystem_select_all_off = 2131232409;

    public static final int designsystem_select_all_off_filled = 2131232410;

    public static final int designsystem_select_all_on = 2131232411;

    public static final int designsystem_select_all_on_filled = 2131232412;

    public static final int designsystem_send = 2131232413;

    public static final int designsystem_send_clock = 2131232414;

    public static final int designsystem_send_copy = 2131232415;

    public static final int designsystem_send_filled = 2131232416;

    public static final int designsystem_service_bell = 2131232417;

    public static final int designsystem_service_bell_filled = 2131232418;

    public static final int designsystem_servicos = 2131232419;

    public static final int designsystem_servicos_2 = 2131232420;

    public static final int designsystem_settings = 2131232421;

    public static final int designsystem_settings_chat = 2131232422;

    public static final int designsystem_settings_chat_filled = 2131232423;

    public static final int designsystem_settings_cog_multiple = 2131232424;

    public static final int designsystem_settings_cog_multiple_filled = 2131232425;

    public static final int designsystem_settings_filled = 2131232426;

    public static final int designsystem_share = 2131232427;

    public static final int designsystem_share_android = 2131232428;

    public static final int designsystem_share_android_filled = 2131232429;

    public static final int designsystem_share_close_tray = 2131232430;

    public static final int designsystem_share_close_tray_filled = 2131232431;

    public static final int designsystem_share_filled = 2131232432;

    public static final int designsystem_share_ios = 2131232433;

    public static final int designsystem_share_web = 2131232434;

    public static final int designsystem_share_web_filled = 2131232435;

    /**
     * Shield icons span 2131232436 to 2131232455, with shield_filled at 2131232445 after the add,
     * checkmark, dismiss and error pairs.
     */
    public static final int designsystem_shield = 2131232436;

    public static final int designsystem_shield_add = 2131232437;

    public static final int designsystem_shield_add_filled = 2131232438;

    public static final int designsystem_shield_checkmark = 2131232439;

    public static final int designsystem_shield_checkmark_filled = 2131232440;

    public static final int designsystem_shield_dismiss = 2131232441;

    public static final int designsystem_shield_dismiss_filled = 2131232442;

    public static final int designsystem_shield_error = 2131232443;

    public static final int designsystem_shield_error_filled = 2131232444;

    public static final int designsystem_shield_filled = 2131232445;

    public static final int designsystem_shield_globe = 2131232446;

    public static final int designsystem_shield_globe_filled = 2131232447;

    public static final int designsystem_shield_lock = 2131232448;

    public static final int designsystem_shield_lock_filled = 2131232449;

    public static final int designsystem_shield_prohibited = 2131232450;

    public static final int designsystem_shield_prohibited_filled = 2131232451;

    public static final int designsystem_shield_question = 2131232452;

    public static final int designsystem_shield_question_filled = 2131232453;

    public static final int designsystem_shield_task = 2131232454;

    public static final int designsystem_shield_task_filled = 2131232455;

    /**
     * Shift icons span 2131232456 to 2131232469. shifts_activity and shifts_open have no filled
     * forms, which changes the spacing between shifts and shifts_filled.
     */
    public static final int designsystem_shifts = 2131232456;

    public static final int designsystem_shifts_activity = 2131232457;

    public static final int designsystem_shifts_add = 2131232458;

    public static final int designsystem_shifts_add_filled = 2131232459;

    public static final int designsystem_shifts_checkmark = 2131232460;

    public static final int designsystem_shifts_checkmark_filled = 2131232461;

    public static final int designsystem_shifts_filled = 2131232462;

    public static final int designsystem_shifts_open = 2131232463;

    public static final int designsystem_shifts_prohibited = 2131232464;

    public static final int designsystem_shifts_prohibited_filled = 2131232465;

    public static final int designsystem_shifts_question_mark = 2131232466;

    public static final int designsystem_shifts_question_mark_filled = 2131232467;

    public static final int designsystem_shifts_team = 2131232468;

    public static final int designsystem_shifts_team_filled = 2131232469;

    /**
     * Shopping bag icons take 2131232470 to 2131232481; shopping_cart follows at 2131232482 and is
     * separate from designsystem_cart at 2131231256.
     */
    public static final int designsystem_shopping_bag = 2131232470;

    public static final int designsystem_shopping_bag_add = 2131232471;

    public static final int designsystem_shopping_bag_add_filled = 2131232472;

    public static final int designsystem_shopping_bag_dismiss = 2131232473;

    public static final int designsystem_shopping_bag_dismiss_filled = 2131232474;

    public static final int designsystem_shopping_bag_filled = 2131232475;

    public static final int designsystem_shopping_bag_pause = 2131232476;

    public static final int designsystem_shopping_bag_pause_filled = 2131232477;

    public static final int designsystem_shopping_bag_percent = 2131232478;

    public static final int designsystem_shopping_bag_percent_filled = 2131232479;

    public static final int designsystem_shopping_bag_tag = 2131232480;

    public static final int designsystem_shopping_bag_tag_filled = 2131232481;

    public static final int designsystem_shopping_cart = 2131232482;

    public static final int designsystem_showerhead = 2131232483;

    public static final int designsystem_showerhead_filled = 2131232484;

    public static final int designsystem_sign_out = 2131232485;

    public static final int designsystem_sign_out_filled = 2131232486;

    public static final int designsystem_signature = 2131232487;

    public static final int designsystem_signature_filled = 2131232488;

    public static final int designsystem_sim = 2131232489;

    public static final int designsystem_sim_filled = 2131232490;

    public static final int designsystem_sliders = 2131232491;

    public static final int designsystem_smartwatch = 2131232492;

    public static final int designsystem_smartwatch_dot = 2131232493;

    public static final int designsystem_smartwatch_dot_filled = 2131232494;

    public static final int designsystem_smartwatch_filled = 2131232495;

    public static final int designsystem_sparkle = 2131232496;

    public static final int designsystem_sparkle_filled = 2131232497;

    /**
     * designsystem_speaker_n equals 2131232498 + n for n from 0 to 2. The named speakers follow
     * from 2131232501 because letters sort after digits.
     */
    public static final int designsystem_speaker_0 = 2131232498;

    public static final int designsystem_speaker_1 = 2131232499;

    public static final int designsystem_speaker_2 = 2131232500;

    public static final int designsystem_speaker_bluetooth = 2131232501;

    public static final int designsystem_speaker_box = 2131232502;

    public static final int designsystem_speaker_mute = 2131232503;

    public static final int designsystem_speaker_off = 2131232504;

    public static final int designsystem_sport = 2131232505;

    public static final int designsystem_sport_american_football = 2131232506;

    public static final int designsystem_sport_american_football_filled = 2131232507;

    public static final int designsystem_sport_baseball = 2131232508;

    public static final int designsystem_sport_baseball_filled = 2131232509;

    public static final int designsystem_sport_basketball = 2131232510;

    public static final int designsystem_sport_basketball_filled = 2131232511;

    public static final int designsystem_sport_filled = 2131232512;

    public static final int designsystem_sport_soccer = 2131232513;

    public static final int designsystem_sport_soccer_filled = 2131232514;

    /**
     * Star icons span 2131232515 to 2131232540, with star_filled at 2131232526 after the add,
     * checkmark, dismiss, edit and emphasis pairs.
     */
    public static final int designsystem_star = 2131232515;

    public static final int designsystem_star_add = 2131232516;

    public static final int designsystem_star_add_filled = 2131232517;

    public static final int designsystem_star_checkmark = 2131232518;

    public static final int designsystem_star_checkmark_filled = 2131232519;

    public static final int designsystem_star_dismiss = 2131232520;

    public static final int designsystem_star_dismiss_filled = 2131232521;

    public static final int designsystem_star_edit = 2131232522;

    public static final int designsystem_star_edit_filled = 2131232523;

    public static final int designsystem_star_emphasis = 2131232524;

    public static final int designsystem_star_emphasis_filled = 2131232525;

    public static final int designsystem_star_filled = 2131232526;

    public static final int designsystem_star_half = 2131232527;

    public static final int designsystem_star_half_filled = 2131232528;

    public static final int designsystem_star_line_horizontal_3 = 2131232529;

    public static final int designsystem_star_line_horizontal_3_filled = 2131232530;

    public static final int designsystem_star_off = 2131232531;

    public static final int designsystem_star_off_filled = 2131232532;

    public static final int designsystem_star_one_quarter = 2131232533;

    public static final int designsystem_star_one_quarter_filled = 2131232534;

    public static final int designsystem_star_prohibited = 2131232535;

    public static final int designsystem_star_prohibited_filled = 2131232536;

    public static final int designsystem_star_settings = 2131232537;

    public static final int designsystem_star_settings_filled = 2131232538;

    public static final int designsystem_star_three_quarter = 2131232539;

    public static final int designsystem_star_three_quarter_filled = 2131232540;

    public static final int designsystem_stream = 2131232541;

    public static final int designsystem_subtract = 2131232542;

    public static final int designsystem_subtract_circle = 2131232543;

    public static final int designsystem_subtract_circle_filled = 2131232544;

    public static final int designsystem_subtract_parentheses = 2131232545;

    public static final int designsystem_subtract_square = 2131232546;

    public static final int designsystem_subtract_square_filled = 2131232547;

    public static final int designsystem_suv = 2131232548;

    public static final int designsystem_swimming_pool = 2131232549;

    public static final int designsystem_tabs = 2131232550;

    public static final int designsystem_tabs_filled = 2131232551;

    /**
     * Tag icons span 2131232552 to 2131232567, with tag_filled at 2131232557 after the dismiss and
     * erro pairs.
     */
    public static final int designsystem_tag = 2131232552;

    public static final int designsystem_tag_dismiss = 2131232553;

    public static final int designsystem_tag_dismiss_filled = 2131232554;

    public static final int designsystem_tag_erro = 2131232555;

    public static final int designsystem_tag_erro_filled = 2131232556;

    public static final int designsystem_tag_filled = 2131232557;

    public static final int designsystem_tag_lock = 2131232558;

    public static final int designsystem_tag_lock_filled = 2131232559;

    public static final int designsystem_tag_multiple = 2131232560;

    public static final int designsystem_tag_multiple_filled = 2131232561;

    public static final int designsystem_tag_off = 2131232562;

    public static final int designsystem_tag_off_filled = 2131232563;

    public static final int designsystem_tag_question_mark = 2131232564;

    public static final int designsystem_tag_question_mark_filled = 2131232565;

    public static final int designsystem_tag_search = 2131232566;

    public static final int designsystem_tag_search_filled = 2131232567;

    public static final int designsystem_tap_double = 2131232568;

    public static final int designsystem_tap_double_filled = 2131232569;

    public static final int designsystem_tap_single = 2131232570;

    public static final int designsystem_tap_single_filled = 2131232571;

    public static final int designsystem_task_list_add = 2131232572;

    public static final int designsystem_task_list_ltr = 2131232573;

    public static final int designsystem_task_list_square_add = 2131232574;

    public static final int designsystem_task_list_square_add_filled = 2131232575;

    /**
     * task_list_square_filled_ltr, 2131232576, and task_list_square_ltr_filled, 2131232578, are
     * two distinct fields with distinct ids; neither name is an alias of the other.
     */
    public static final int designsystem_task_list_square_filled_ltr = 2131232576;

    public static final int designsystem_task_list_square_ltr = 2131232577;

    public static final int designsystem_task_list_square_ltr_filled = 2131232578;

    public static final int designsystem_tasks_app = 2131232579;

    public static final int designsystem_tasks_app_filled = 2131232580;

    public static final int designsystem_thumb_dislike = 2131232581;

    public static final int designsystem_thumb_dislike_filled = 2131232582;

    /**
     * thumb_like is 2131232583 but thumb_like_filled is 2131232586, because the like_dislike pair
     * sorts between them.
     */
    public static final int designsystem_thumb_like = 2131232583;

    public static final int designsystem_thumb_like_dislike = 2131232584;

    public static final int designsystem_thumb_like_dislike_filled = 2131232585;

    public static final int designsystem_thumb_like_filled = 2131232586;

    public static final int designsystem_ticket_diagonal = 2131232587;

    public static final int designsystem_ticket_diagonal_filled = 2131232588;

    public static final int designsystem_ticket_horizontal = 2131232589;

    public static final int designsystem_ticket_horizontal_filled = 2131232590;

    public static final int designsystem_tiktok = 2131232591;

    public static final int designsystem_timer = 2131232592;

    public static final int designsystem_timer_filled = 2131232593;

    public static final int designsystem_timer_off = 2131232594;

    public static final int designsystem_timer_off_filled = 2131232595;

    public static final int designsystem_tipo_de_imovel = 2131232596;

    public static final int designsystem_todas_as_categorias = 2131232597;

    public static final int designsystem_toolbox = 2131232598;

    public static final int designsystem_toolbox_filled = 2131232599;

    public static final int designsystem_top_speed = 2131232600;

    public static final int designsystem_transmission = 2131232601;

    public static final int designsystem_trash = 2131232602;

    public static final int designsystem_tree_deciduous = 2131232603;

    public static final int designsystem_tree_deciduous_filled = 2131232604;

    public static final int designsystem_trending_down = 2131232605;

    public static final int designsystem_trophy = 2131232606;

    public static final int designsystem_trophy_filled = 2131232607;

    public static final int designsystem_trophy_lock = 2131232608;

    public static final int designsystem_trophy_lock_filled = 2131232609;

    public static final int designsystem_trophy_off = 2131232610;

    public static final int designsystem_trophy_off_filled = 2131232611;

    public static final int designsystem_tv_e_video = 2131232612;

    public static final int designsystem_twitter = 2131232613;

    public static final int designsystem_usb_plug = 2131232614;

    public static final int designsystem_usb_plug_filled = 2131232615;

    public static final int designsystem_usb_stick = 2131232616;

    public static final int designsystem_usb_stick_filled = 2131232617;

    public static final int designsystem_vagas = 2131232618;

    public static final int designsystem_valor_do_condominio = 2131232619;

    public static final int designsystem_vanutilitario = 2131232620;

    public static final int designsystem_varanda = 2131232621;

    /**
     * Vehicle icons span 2131232622 to 2131232648. vehicle_car and vehicle_truck each have several
     * profile variants, so their filled ids are not adjacent to the base.
     */
    public static final int designsystem_vehicle_bicycle = 2131232622;

    public static final int designsystem_vehicle_bus = 2131232623;

    public static final int designsystem_vehicle_bus_filled = 2131232624;

    public static final int designsystem_vehicle_cab = 2131232625;

    public static final int designsystem_vehicle_cab_filled = 2131232626;

    public static final int designsystem_vehicle_cable_car = 2131232627;

    public static final int designsystem_vehicle_cable_car_filled = 2131232628;

    public static final int designsystem_vehicle_car = 2131232629;

    public static final int designsystem_vehicle_car_filled = 2131232630;

    public static final int designsystem_vehicle_car_parking = 2131232631;

    public static final int designsystem_vehicle_car_parking_filled = 2131232632;

    public static final int designsystem_vehicle_car_profile = 2131232633;

    public static final int designsystem_vehicle_car_profile_filled = 2131232634;

    public static final int designsystem_vehicle_car_profile_ltr_clock = 2131232635;

    public static final int designsystem_vehicle_ship = 2131232636;

    public static final int designsystem_vehicle_ship_filled = 2131232637;

    public static final int designsystem_vehicle_subway = 2131232638;

    public static final int designsystem_vehicle_subway_clock = 2131232639;

    public static final int designsystem_vehicle_subway_filled = 2131232640;

    public static final int designsystem_vehicle_truck = 2131232641;

    public static final int designsystem_vehicle_truck_bag = 2131232642;

    public static final int designsystem_vehicle_truck_bag_filled = 2131232643;

    public static final int designsystem_vehicle_truck_cube = 2131232644;

    public static final int designsystem_vehicle_truck_cube_filled = 2131232645;

    public static final int designsystem_vehicle_truck_filled = 2131232646;

    public static final int designsystem_vehicle_truck_profile = 2131232647;

    public static final int designsystem_vehicle_truck_profile_filled = 2131232648;

    public static final int designsystem_veiculos_e_acessorios = 2131232649;

    public static final int designsystem_vertical_games = 2131232650;

    /**
     * Video icons span 2131232651 to 2131232672; video_360 sorts before video_add because digits
     * come before letters.
     */
    public static final int designsystem_video = 2131232651;

    public static final int designsystem_video_360 = 2131232652;

    public static final int designsystem_video_360_filled = 2131232653;

    public static final int designsystem_video_add = 2131232654;

    public static final int designsystem_video_add_filled = 2131232655;

    public static final int designsystem_video_chat = 2131232656;

    public static final int designsystem_video_chat_filled = 2131232657;

    public static final int designsystem_video_clip = 2131232658;

    public static final int designsystem_video_clip_filled = 2131232659;

    public static final int designsystem_video_clip_off = 2131232660;

    public static final int designsystem_video_clip_off_filled = 2131232661;

    public static final int designsystem_video_filled = 2131232662;

    public static final int designsystem_video_link = 2131232663;

    public static final int designsystem_video_link_filled = 2131232664;

    public static final int designsystem_video_off = 2131232665;

    public static final int designsystem_video_off_filled = 2131232666;

    public static final int designsystem_video_prohibited = 2131232667;

    public static final int designsystem_video_prohibited_filled = 2131232668;

    public static final int designsystem_video_security = 2131232669;

    public static final int designsystem_video_security_filled = 2131232670;

    public static final int designsystem_video_switch = 2131232671;

    public static final int designsystem_video_switch_filled = 2131232672;

    public static final int designsystem_view_desktop = 2131232673;

    public static final int designsystem_view_desktop_mobile = 2131232674;

    public static final int designsystem_visa = 2131232675;

    public static final int designsystem_voicemail = 2131232676;

    public static final int designsystem_voicemail_filled = 2131232677;

    public static final int designsystem_voicemail_shield = 2131232678;

    public static final int designsystem_voicemail_shield_filled = 2131232679;

    public static final int designsystem_vote = 2131232680;

    public static final int designsystem_vote_filled = 2131232681;

    public static final int designsystem_wallet = 2131232682;

    public static final int designsystem_wallet_credit_card = 2131232683;

    public static final int designsystem_wallet_credit_card_filled = 2131232684;

    public static final int designsystem_wallet_fillet = 2131232685;

    /**
     * designsystem_warning is 2131232686, distinct from ic_warning and lead_lib_ic_warning, so the
     * three warning drawables cannot be swapped by value.
     */
    public static final int designsystem_warning = 2131232686;

    public static final int designsystem_warning_filled = 2131232687;

    public static final int designsystem_washer = 2131232688;

    public static final int designsystem_washer_filled = 2131232689;

    public static final int designsystem_water = 2131232690;

    /**
     * Weather icons span 2131232691 to 2131232718. Some conditions have no filled form, so base
     * and filled are not in strict alternation.
     */
    public static final int designsystem_weather_blowing_snow = 2131232691;

    public static final int designsystem_weather_cloudy = 2131232692;

    public static final int designsystem_weather_cloudy_filled = 2131232693;

    public static final int designsystem_weather_drizzle = 2131232694;

    public static final int designsystem_weather_drizzle_filled = 2131232695;

    public static final int designsystem_weather_fog = 2131232696;

    public static final int designsystem_weather_hail_day = 2131232697;

    public static final int designsystem_weather_hail_day_filled = 2131232698;

    public static final int designsystem_weather_hail_night = 2131232699;

    public static final int designsystem_weather_hail_night_filled = 2131232700;

    public static final int designsystem_weather_moon = 2131232701;

    public static final int designsystem_weather_moon_filled = 2131232702;

    public static final int designsystem_weather_moon_off = 2131232703;

    public static final int designsystem_weather_moon_off_filled = 2131232704;

    public static final int designsystem_weather_partly_cloudy_day = 2131232705;

    public static final int designsystem_weather_partly_cloudy_day_filled = 2131232706;

    public static final int designsystem_weather_partly_cloudy_night = 2131232707;

    public static final int designsystem_weather_partly_cloudy_night_filled = 2131232708;

    public static final int designsystem_weather_snowflake = 2131232709;

    public static final int designsystem_weather_squalls = 2131232710;

    public static final int designsystem_weather_sunny = 2131232711;

    public static final int designsystem_weather_sunny_filled = 2131232712;

    public static final int designsystem_weather_sunny_high = 2131232713;

    public static final int designsystem_weather_sunny_high_filled = 2131232714;

    public static final int designsystem_weather_sunny_low = 2131232715;

    public static final int designsystem_weather_sunny_low_filled = 2131232716;

    public static final int designsystem_weather_thunderstorm = 2131232717;

    public static final int designsystem_weather_thunderstorm_filled = 2131232718;

    public static final int designsystem_whatsapp = 2131232719;

    /**
     * designsystem_wifi_n equals 2131232719 + n for n from 1 to 4. The named wifi states follow
     * from 2131232724.
     */
    public static final int designsystem_wifi_1 = 2131232720;

    public static final int designsystem_wifi_2 = 2131232721;

    public static final int designsystem_wifi_3 = 2131232722;

    public static final int designsystem_wifi_4 = 2131232723;

    public static final int designsystem_wifi_lock = 2131232724;

    public static final int designsystem_wifi_off = 2131232725;

    public static final int designsystem_wifi_warning = 2131232726;

    public static final int designsystem_wrench = 2131232727;

    public static final int designsystem_wrench_filled = 2131232728;

    public static final int designsystem_wrench_settings = 2131232729;

    public static final int designsystem_wrench_settings_filled = 2131232730;

    public static final int designsystem_xbox_controller = 2131232731;

    public static final int designsystem_xbox_controller_filled = 2131232732;

    public static final int designsystem_youtube = 2131232733;

    public static final int designsystem_zoom_in = 2131232734;

    public static final int designsystem_zoom_in_filled = 2131232735;

    public static final int designsystem_zoom_out = 2131232736;

    /**
     * Last id of the dense stretch that began at com_facebook_auth_dialog_background.
     */
    public static final int designsystem_zoom_out_filled = 2131232737;

    /**
     * Follows designsystem_zoom_out_filled after 19 values, 2131232738 to 2131232756, that have no
     * field in this class.
     */
    public static final int googleg_disabled_color_18 = 2131232757;

    public static final int googleg_standard_color_18 = 2131232758;

    /**
     * ic_100tb is 2131232759, and ic_arrow_back_black_24 follows at 2131232769, so the nine values
     * 2131232760 to 2131232768 are unused here.
     */
    public static final int ic_100tb = 2131232759;

    public static final int ic_arrow_back_black_24 = 2131232769;

    /**
     * The autocomplete ids take 2131232773 to 2131232775, after three unused values following
     * ic_arrow_back_black_24.
     */
    public static final int ic_autocomplete_account = 2131232773;

    public static final int ic_autocomplete_condo = 2131232774;

    public static final int ic_autocomplete_location = 2131232775;

    /**
     * The ic_base_ ids run 2131232778 to 2131232781. ic_base_close is separate from
     * com_facebook_close and the lead_lib close icons.
     */
    public static final int ic_base_back = 2131232778;

    public static final int ic_base_check_circle = 2131232779;

    public static final int ic_base_close = 2131232780;

    public static final int ic_base_grupo_zap = 2131232781;

    /**
     * Call icons alternate between normal and low forms, 2131232790 to 2131232795, with
     * answer_video between answer and decline by name order.
     */
    public static final int ic_call_answer = 2131232790;

    public static final int ic_call_answer_low = 2131232791;

    public static final int ic_call_answer_video = 2131232792;

    public static final int ic_call_answer_video_low = 2131232793;

    public static final int ic_call_decline = 2131232794;

    public static final int ic_call_decline_low = 2131232795;

    public static final int ic_card_location = 2131232796;

    public static final int ic_carousel_indicator = 2131232797;

    public static final int ic_carousel_indicator_unselected = 2131232798;

    /**
     * Starts after four unused values, 2131232799 to 2131232802, following the carousel
     * indicators.
     */
    public static final int ic_clear_black_24 = 2131232803;

    public static final int ic_clock_black_24dp = 2131232804;

    /**
     * ic_datazap, 2131232811, is unrelated by value to android_views_ic_datazap, 2131230849, even
     * though the names end the same way.
     */
    public static final int ic_datazap = 2131232811;

    public static final int ic_diamond_stripe = 2131232815;

    public static final int ic_email = 2131232820;

    public static final int ic_error_screen = 2131232822;

    /**
     * A constant expression, so unlike android_views_ic_favorite it can be a case label in a
     * switch on a drawable id; its value is 2131232824, far from the android_views favorite ids.
     */
    public static final int ic_favorite = 2131232824;

    public static final int ic_favorite_filled = 2131232825;

    /**
     * ic_favorite_white is 2131232828, three above ic_favorite_filled, leaving 2131232826 and
     * 2131232827 without a field here.
     */
    public static final int ic_favorite_white = 2131232828;

    public static final int ic_generic_error = 2131232833;

    public static final int ic_keyboard_black_24dp = 2131232837;

    public static final int ic_launcher_foreground = 2131232838;

    public static final int ic_m3_chip_check = 2131232841;

    public static final int ic_m3_chip_checked_circle = 2131232842;

    public static final int ic_m3_chip_close = 2131232843;

    /**
     * ic_money_zap is 2131232855, and the four ic_mtrl_ ids follow contiguously at 2131232856 to
     * 2131232859.
     */
    public static final int ic_money_zap = 2131232855;

    public static final int ic_mtrl_checked_circle = 2131232856;

    public static final int ic_mtrl_chip_checked_black = 2131232857;

    public static final int ic_mtrl_chip_checked_circle = 2131232858;

    public static final int ic_mtrl_chip_close_circle = 2131232859;

    /**
     * ic_other_sign_in, 2131232862, ic_passkey, 2131232864, and ic_password, 2131232865, leave
     * 2131232863 without a field between them.
     */
    public static final int ic_other_sign_in = 2131232862;

    public static final int ic_passkey = 2131232864;

    public static final int ic_password = 2131232865;

    public static final int ic_phone = 2131232867;

    public static final int ic_platinum_stripe = 2131232868;

    public static final int ic_search_black_24 = 2131232878;

    public static final int ic_send_to = 2131232880;

    /**
     * Blank final set to 2131232887 in the static block, which keeps ids in name order between
     * ic_send_to at 2131232880 and ic_whatsapp at 2131232888. Being non-constant, it cannot be a
     * switch case label.
     */
    public static final int ic_warning;

    /**
     * One of four whatsapp-named ids in this class: android_views_ic_whatsapp 2131230855,
     * designsystem_whatsapp 2131232719, this one 2131232888 and lead_lib_ic_whatsapp 2131232931.
     * Each refers to its own drawable.
     */
    public static final int ic_whatsapp = 2131232888;

    public static final int img_review_success = 2131232898;

    public static final int indeterminate_static = 2131232900;

    /**
     * The ldp_ic_ ids run from 2131232902 to 2131232922; 2131232908 and 2131232911 have no field,
     * so no single offset maps every ldp name to its id.
     */
    public static final int ldp_ic_area = 2131232902;

    public static final int ldp_ic_back = 2131232903;

    public static final int ldp_ic_barbecue = 2131232904;

    public static final int ldp_ic_bathroom = 2131232905;

    public static final int ldp_ic_bedroom = 2131232906;

    public static final int ldp_ic_camera = 2131232907;

    /**
     * ldp_ic_clock is 2131232909, two above ldp_ic_camera, because the value between them is
     * unused here.
     */
    public static final int ldp_ic_clock = 2131232909;

    public static final int ldp_ic_clock_desc = 2131232910;

    /**
     * ldp_ic_diamond, 2131232912, again skips one value after ldp_ic_clock_desc at 2131232910.
     */
    public static final int ldp_ic_diamond = 2131232912;

    public static final int ldp_ic_flag = 2131232913;

    public static final int ldp_ic_floor = 2131232914;

    public static final int ldp_ic_location = 2131232915;

    public static final int ldp_ic_logo_placeholder = 2131232916;

    public static final int ldp_ic_map = 2131232917;

    public static final int ldp_ic_parking = 2131232918;

    public static final int ldp_ic_star = 2131232919;

    public static final int ldp_ic_tour = 2131232920;

    public static final int ldp_ic_verified_filled = 2131232921;

    public static final int ldp_ic_video_camera = 2131232922;

    public static final int ldp_next_property_arrow = 2131232923;

    /**
     * The lead_lib_ids are contiguous, 2131232924 to 2131232931, directly after
     * ldp_next_property_arrow at 2131232923.
     */
    public static final int lead_lib_ic_back = 2131232924;

    public static final int lead_lib_ic_bold_close = 2131232925;

    public static final int lead_lib_ic_close = 2131232926;

    public static final int lead_lib_ic_email = 2131232927;

    public static final int lead_lib_ic_phone = 2131232928;

    public static final int lead_lib_ic_sent = 2131232929;

    public static final int lead_lib_ic_warning = 2131232930;

    public static final int lead_lib_ic_whatsapp = 2131232931;

    /**
     * m3 ids run 2131232933 to 2131232943. m3_avd_hide_password and avd_hide_password are separate
     * drawables with ids 2131232933 and 2131230859.
     */
    public static final int m3_avd_hide_password = 2131232933;

    public static final int m3_avd_show_password = 2131232934;

    public static final int m3_bottom_sheet_drag_handle = 2131232935;

    public static final int m3_password_eye = 2131232936;

    public static final int m3_popupmenu_background_overlay = 2131232937;

    public static final int m3_radiobutton_ripple = 2131232938;

    public static final int m3_selection_control_ripple = 2131232939;

    public static final int m3_tabs_background = 2131232940;

    public static final int m3_tabs_line_indicator = 2131232941;

    public static final int m3_tabs_rounded_line_indicator = 2131232942;

    public static final int m3_tabs_transparent_background = 2131232943;

    /**
     * The material_ ids run 2131232947 to 2131232956, after three unused values following
     * m3_tabs_transparent_background.
     */
    public static final int material_cursor_drawable = 2131232947;

    public static final int material_ic_calendar_black_24dp = 2131232948;

    public static final int material_ic_clear_black_24dp = 2131232949;

    public static final int material_ic_edit_black_24dp = 2131232950;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232951;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232952;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232953;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232954;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232955;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232956;

    /**
     * Messenger ids, 2131232971 to 2131232979, start after fourteen unused values, 2131232957 to
     * 2131232970.
     */
    public static final int messenger_bubble_large_blue = 2131232971;

    public static final int messenger_bubble_large_white = 2131232972;

    public static final int messenger_bubble_small_blue = 2131232973;

    public static final int messenger_bubble_small_white = 2131232974;

    public static final int messenger_button_blue_bg_round = 2131232975;

    public static final int messenger_button_blue_bg_selector = 2131232976;

    public static final int messenger_button_send_round_shadow = 2131232977;

    public static final int messenger_button_white_bg_round = 2131232978;

    public static final int messenger_button_white_bg_selector = 2131232979;

    /**
     * Starts a contiguous mtrl_ run, 2131232980 to 2131233016, that navigation_empty_icon and the
     * notification ids continue without a break up to 2131233024.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232980;

    /**
     * The checkbox ids cover every named state transition, 2131232981 to 2131232990. Directions
     * are separate ids, so checked_unchecked at 2131232982 is not the same as unchecked_checked at
     * 2131232990.
     */
    public static final int mtrl_checkbox_button = 2131232981;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131232982;

    public static final int mtrl_checkbox_button_icon = 2131232983;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232984;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232985;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232986;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232987;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232988;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232989;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131232990;

    public static final int mtrl_dialog_background = 2131232991;

    public static final int mtrl_dropdown_arrow = 2131232992;

    public static final int mtrl_ic_arrow_drop_down = 2131232993;

    public static final int mtrl_ic_arrow_drop_up = 2131232994;

    public static final int mtrl_ic_cancel = 2131232995;

    public static final int mtrl_ic_check_mark = 2131232996;

    public static final int mtrl_ic_checkbox_checked = 2131232997;

    public static final int mtrl_ic_checkbox_unchecked = 2131232998;

    public static final int mtrl_ic_error = 2131232999;

    public static final int mtrl_ic_indeterminate = 2131233000;

    public static final int mtrl_navigation_bar_item_background = 2131233001;

    public static final int mtrl_popupmenu_background = 2131233002;

    public static final int mtrl_popupmenu_background_overlay = 2131233003;

    /**
     * The switch thumb has ten ids, 2131233004 to 2131233013, one per state or transition name.
     * pressed_checked and checked_pressed are different fields with ids 2131233009 and 2131233006.
     */
    public static final int mtrl_switch_thumb = 2131233004;

    public static final int mtrl_switch_thumb_checked = 2131233005;

    public static final int mtrl_switch_thumb_checked_pressed = 2131233006;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131233007;

    public static final int mtrl_switch_thumb_pressed = 2131233008;

    public static final int mtrl_switch_thumb_pressed_checked = 2131233009;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131233010;

    public static final int mtrl_switch_thumb_unchecked = 2131233011;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131233012;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131233013;

    public static final int mtrl_switch_track = 2131233014;

    public static final int mtrl_switch_track_decoration = 2131233015;

    public static final int mtrl_tabs_default_indicator = 2131233016;

    public static final int navigation_empty_icon = 2131233017;

    /**
     * The notification ids run 2131233018 to 2131233024, then skip 2131233025 and 2131233026
     * before notification_icon_background at 2131233027.
     */
    public static final int notification_action_background = 2131233018;

    public static final int notification_bg = 2131233019;

    public static final int notification_bg_low = 2131233020;

    public static final int notification_bg_low_normal = 2131233021;

    public static final int notification_bg_low_pressed = 2131233022;

    public static final int notification_bg_normal = 2131233023;

    public static final int notification_bg_normal_pressed = 2131233024;

    public static final int notification_icon_background = 2131233027;

    public static final int notification_oversize_large_icon_bg = 2131233028;

    public static final int notification_template_icon_bg = 2131233029;

    public static final int notification_template_icon_low_bg = 2131233030;

    public static final int notification_tile_bg = 2131233031;

    public static final int notify_panel_notification_icon_bg = 2131233032;

    /**
     * The official_store_ ids take 2131233033 to 2131233037 and end the contiguous stretch that
     * began at notification_icon_background.
     */
    public static final int official_store_ic_property = 2131233033;

    public static final int official_store_ic_rating_score = 2131233034;

    public static final int official_store_ic_served_regions = 2131233035;

    public static final int official_store_ic_service_rating = 2131233036;

    public static final int official_store_ic_verified = 2131233037;

    /**
     * test_level_drawable, 2131233066, follows 28 unused values, 2131233038 to 2131233065, after
     * official_store_ic_verified.
     */
    public static final int test_level_drawable = 2131233066;

    public static final int tooltip_frame_dark = 2131233067;

    public static final int tooltip_frame_light = 2131233068;

    /**
     * white_radius is 2131233071, leaving 2131233069 and 2131233070 without a field after
     * tooltip_frame_light.
     */
    public static final int white_radius = 2131233071;

    /**
     * zap_logo holds 2131233073, the largest id in this class; 2131233072 just below it has no
     * field.
     */
    public static final int zap_logo = 2131233073;

    static {
        // Runs once, during class initialization, and holds the only assignments the three blank
        // finals can receive; Java rejects the class if any blank static final is not definitely
        // assigned by the end of static initialization.
        android_views_ic_favorite = 2131230850;
        // 2131230851 is one above the value on the previous line, which keeps the filled favorite
        // in the slot after the unfilled one, matching the name order of the android_views fields.
        android_views_ic_favorite_filled = 2131230851;
        // 2131232887 is just below ic_whatsapp's 2131232888, so ids stay in name order even for
        // this field; the order of statements in this block does not change any value.
        ic_warning = 2131232887;
    }
}
