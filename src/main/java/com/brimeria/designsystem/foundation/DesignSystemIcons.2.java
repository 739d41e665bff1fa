package com.brimeria.designsystem.foundation;

/**
 * Static integer constants that identify design system icon resources.
 */
public abstract class DesignSystemIcons {
    /**
     * The class is abstract and every member is static, so it is never instantiated directly and
     * fields are read as DesignSystemIcons.name.
     */
    public static final int designsystem_communication_shield;
    public static final int designsystem_compass_northwest;
    public static final int designsystem_compass_northwest_filled;
    public static final int designsystem_condominio_fechado;
    public static final int designsystem_conference_room;
    public static final int designsystem_conference_room_filled;
    public static final int designsystem_configuracaodeservico;
    public static final int designsystem_connector;
    public static final int designsystem_connector_filled;
    public static final int designsystem_contact_card;
    public static final int designsystem_contact_card_filled;
    public static final int designsystem_contact_card_group;
    public static final int designsystem_contact_card_group_filled;
    public static final int designsystem_contact_card_ribbon;
    public static final int designsystem_contact_card_ribbon_filled;
    public static final int designsystem_content_settings;
    public static final int designsystem_content_settings_filled;
    public static final int designsystem_content_view;
    public static final int designsystem_content_view_filled;
    public static final int designsystem_conversivel;
    public static final int designsystem_convert_range;
    public static final int designsystem_convert_range_filled;
    public static final int designsystem_cookies;
    public static final int designsystem_cookies_filled;
    /**
     * Sorting splits pairs. designsystem_copy_add and designsystem_copy_add_filled sit between
     * designsystem_copy and designsystem_copy_filled, so a base and its _filled form are not
     * always next to each other.
     */
    public static final int designsystem_copy;
    public static final int designsystem_copy_add;
    public static final int designsystem_copy_add_filled;
    public static final int designsystem_copy_filled;
    public static final int designsystem_copy_select;
    public static final int designsystem_copy_select_filled;
    public static final int designsystem_cor;
    public static final int designsystem_couch;
    public static final int designsystem_couch_filled;
    public static final int designsystem_coupe;
    /**
     * designsystem_cpf has no _filled partner, so any base-to-filled lookup has to fall back here.
     */
    public static final int designsystem_cpf;
    public static final int designsystem_credit_card_checkmark;
    public static final int designsystem_credit_card_checkmark_filled;
    public static final int designsystem_credit_card_clock;
    public static final int designsystem_credit_card_person;
    public static final int designsystem_credit_card_person_filled;
    public static final int designsystem_credit_card_toolbox;
    public static final int designsystem_credit_card_toolbox_filled;
    /**
     * designsystem_crop and designsystem_cut both lack a _filled field. Appending _filled to
     * either name gives a name with no field behind it.
     */
    public static final int designsystem_crop;
    public static final int designsystem_cube;
    public static final int designsystem_cube_filled;
    public static final int designsystem_cube_quick;
    public static final int designsystem_cube_quick_filled;
    public static final int designsystem_cube_sync;
    public static final int designsystem_cube_sync_filled;
    public static final int designsystem_cut;
    /**
     * designsystem_dark_theme also has no _filled form.
     */
    public static final int designsystem_dark_theme;
    public static final int designsystem_dashboard;
    public static final int designsystem_dashboard_filled;
    public static final int designsystem_data_area;
    public static final int designsystem_data_area_filled;
    public static final int designsystem_data_bar_horizontal;
    public static final int designsystem_data_bar_horizontal_filled;
    public static final int designsystem_data_bar_vertical;
    public static final int designsystem_data_bar_vertical_add;
    public static final int designsystem_data_bar_vertical_add_filled;
    public static final int designsystem_data_bar_vertical_ascending;
    public static final int designsystem_data_bar_vertical_ascending_filled;
    public static final int designsystem_data_bar_vertical_filled;
    public static final int designsystem_data_bar_vertical_star;
    public static final int designsystem_data_bar_vertical_star_filled;
    public static final int designsystem_data_funnel;
    public static final int designsystem_data_funnel_filled;
    public static final int designsystem_data_histogram;
    public static final int designsystem_data_histogram_filled;
    public static final int designsystem_data_pie;
    public static final int designsystem_data_pie_filled;
    public static final int designsystem_data_trending;
    public static final int designsystem_data_usage;
    public static final int designsystem_data_usage_edit;
    public static final int designsystem_data_usage_edit_filled;
    public static final int designsystem_data_usage_filled;
    public static final int designsystem_data_usage_toolbox;
    public static final int designsystem_data_usage_toolbox_filled;
    /**
     * designsystem_day_coval, designsystem_deal and designsystem_deal_financing have no _filled
     * forms.
     */
    public static final int designsystem_day_coval;
    public static final int designsystem_deal;
    public static final int designsystem_deal_financing;
    /**
     * The delete group shows the ordering rule with three levels. designsystem_delete comes first,
     * then designsystem_delete_dismiss with its _filled partner, then designsystem_delete_filled,
     * then designsystem_delete_off with its partner.
     */
    public static final int designsystem_delete;
    public static final int designsystem_delete_dismiss;
    public static final int designsystem_delete_dismiss_filled;
    public static final int designsystem_delete_filled;
    public static final int designsystem_delete_off;
    public static final int designsystem_delete_off_filled;
    public static final int designsystem_delivery;
    public static final int designsystem_desk;
    public static final int designsystem_desk_filled;
    public static final int designsystem_desktop;
    public static final int designsystem_desktop_checkmark;
    public static final int designsystem_desktop_checkmark_filled;
    public static final int designsystem_desktop_cursor;
    public static final int designsystem_desktop_cursor_filled;
    public static final int designsystem_desktop_edit;
    public static final int designsystem_desktop_edit_filled;
    public static final int designsystem_desktop_filled;
    public static final int designsystem_desktop_mac;
    public static final int designsystem_desktop_mac_filled;
    public static final int designsystem_desktop_sync;
    public static final int designsystem_desktop_sync_filled;
    public static final int designsystem_desktop_toolbox;
    public static final int designsystem_desktop_toolbox_filled;
    public static final int designsystem_desktop_tower;
    public static final int designsystem_desktop_tower_filled;
    public static final int designsystem_developer_board;
    public static final int designsystem_developer_board_filled;
    /**
     * None of the three dialpad names has a _filled partner.
     */
    public static final int designsystem_dialpad;
    public static final int designsystem_dialpad_off;
    public static final int designsystem_dialpad_question_mark;
    public static final int designsystem_diners;
    public static final int designsystem_direcao;
    public static final int designsystem_directions;
    public static final int designsystem_directions_filled;
    public static final int designsystem_dishwasher;
    public static final int designsystem_dishwasher_filled;
    /**
     * designsystem_dismiss has no _filled form, but designsystem_dismiss_circle and
     * designsystem_dismiss_square do. Whether a partner exists is decided name by name, not by
     * family.
     */
    public static final int designsystem_dismiss;
    public static final int designsystem_dismiss_circle;
    public static final int designsystem_dismiss_circle_filled;
    public static final int designsystem_dismiss_square;
    public static final int designsystem_dismiss_square_filled;
    public static final int designsystem_document;
    public static final int designsystem_document_add;
    public static final int designsystem_document_add_filled;
    public static final int designsystem_document_arrow_down;
    public static final int designsystem_document_arrow_down_filled;
    public static final int designsystem_document_arrow_left;
    public static final int designsystem_document_arrow_left_filled;
    public static final int designsystem_document_arrow_right;
    public static final int designsystem_document_arrow_right_filled;
    public static final int designsystem_document_briefcase;
    public static final int designsystem_document_briefcase_filled;
    public static final int designsystem_document_checkmark;
    public static final int designsystem_document_checkmark_filled;
    public static final int designsystem_document_copy;
    public static final int designsystem_document_copy_filled;
    public static final int designsystem_document_dismiss;
    public static final int designsystem_document_dismiss_filled;
    public static final int designsystem_document_edit;
    public static final int designsystem_document_edit_filled;
    public static final int designsystem_document_error;
    public static final int designsystem_document_error_filled;
    public static final int designsystem_document_filled;
    public static final int designsystem_document_fit;
    public static final int designsystem_document_fit_filled;
    public static final int designsystem_document_folder;
    public static final int designsystem_document_folder_filled;
    public static final int designsystem_document_heart;
    public static final int designsystem_document_heart_filled;
    public static final int designsystem_document_lightning;
    public static final int designsystem_document_lightning_filled;
    public static final int designsystem_document_link;
    public static final int designsystem_document_link_filled;
    public static final int designsystem_document_lock;
    public static final int designsystem_document_lock_filled;
    public static final int designsystem_document_multiple;
    public static final int designsystem_document_multiple_filled;
    public static final int designsystem_document_multiple_percent;
    public static final int designsystem_document_multiple_percent_filled;
    public static final int designsystem_document_multiple_prohibited;
    public static final int designsystem_document_multiple_prohibited_filled;
    public static final int designsystem_document_page_number;
    public static final int designsystem_document_page_number_filled;
    public static final int designsystem_document_pdf;
    public static final int designsystem_document_pdf_filled;
    public static final int designsystem_document_percent;
    public static final int designsystem_document_percent_filled;
    public static final int designsystem_document_print;
    public static final int designsystem_document_print_filled;
    public static final int designsystem_document_prohibited;
    public static final int designsystem_document_prohibited_filled;
    public static final int designsystem_document_question_mark;
    public static final int designsystem_document_question_mark_filled;
    public static final int designsystem_document_ribbon;
    public static final int designsystem_document_ribbon_filled;
    public static final int designsystem_document_save;
    public static final int designsystem_document_save_filled;
    public static final int designsystem_document_search;
    public static final int designsystem_document_search_filled;
    public static final int designsystem_document_signature;
    public static final int designsystem_document_signature_filled;
    public static final int designsystem_document_sync;
    public static final int designsystem_document_sync_filled;
    /**
     * designsystem_document_text_clock has no _filled partner, while designsystem_document_text
     * and designsystem_document_text_link do.
     */
    public static final int designsystem_document_text;
    public static final int designsystem_document_text_clock;
    public static final int designsystem_document_text_filled;
    public static final int designsystem_document_text_link;
    public static final int designsystem_document_text_link_filled;
    public static final int designsystem_document_text_toolbox;
    public static final int designsystem_document_text_toolbox_filled;
    public static final int designsystem_document_toolbox;
    public static final int designsystem_document_toolbox_filled;
    public static final int designsystem_door_tag;
    public static final int designsystem_door_tag_filled;
    public static final int designsystem_drag;
    public static final int designsystem_drawer;
    public static final int designsystem_drawer_add;
    public static final int designsystem_drawer_add_filled;
    public static final int designsystem_drawer_dismiss;
    public static final int designsystem_drawer_dismiss_filled;
    public static final int designsystem_drawer_filled;
    public static final int designsystem_drawer_subtract;
    public static final int designsystem_drawer_subtract_filled;
    public static final int designsystem_drink_beer;
    public static final int designsystem_drink_beer_filled;
    public static final int designsystem_drink_coffee;
    public static final int designsystem_drink_coffee_filled;
    public static final int designsystem_drink_margarita;
    public static final int designsystem_drink_margarita_filled;
    public static final int designsystem_drink_to_go;
    public static final int designsystem_drink_to_go_filled;
    public static final int designsystem_drink_wine;
    public static final int designsystem_drink_wine_filled;
    public static final int designsystem_drive_train;
    public static final int designsystem_drive_train_filled;
    public static final int designsystem_drop;
    public static final int designsystem_drop_filled;
    public static final int designsystem_dumbbell;
    public static final int designsystem_dumbbell_filled;
    public static final int designsystem_earth;
    public static final int designsystem_earth_filled;
    public static final int designsystem_edit;
    public static final int designsystem_edit_filled;
    public static final int designsystem_edit_off;
    public static final int designsystem_edit_off_filled;
    public static final int designsystem_edit_prohibited;
    public static final int designsystem_edit_prohibited_filled;
    public static final int designsystem_edit_settings;
    public static final int designsystem_edit_settings_filled;
    public static final int designsystem_eletronicos_e_celulares;
    public static final int designsystem_elevator;
    public static final int designsystem_elevator_filled;
    public static final int designsystem_elo;
    public static final int designsystem_empregos_e_negocios;
    public static final int designsystem_engine;
    public static final int designsystem_engine_filled;
    public static final int designsystem_equal_off;
    public static final int designsystem_error_circle;
    public static final int designsystem_error_circle_filled;
    public static final int designsystem_escritorio;
    public static final int designsystem_esportes_e_lazer;
    public static final int designsystem_exit;
    public static final int designsystem_expand_up_left;
    public static final int designsystem_expand_up_left_filled;
    public static final int designsystem_expand_up_right;
    public static final int designsystem_expand_up_right_filled;
    public static final int designsystem_external_link;
    public static final int designsystem_eye;
    public static final int designsystem_eye_filled;
    public static final int designsystem_eye_lines;
    public static final int designsystem_eye_lines_filled;
    public static final int designsystem_eye_off;
    public static final int designsystem_eye_off_filled;
    public static final int designsystem_eye_tracking;
    public static final int designsystem_eye_tracking_filled;
    public static final int designsystem_eye_tracking_off;
    public static final int designsystem_eye_tracking_off_filled;
    public static final int designsystem_facebook;
    public static final int designsystem_family;
    public static final int designsystem_fast_forward;
    public static final int designsystem_fast_forward_filled;
    public static final int designsystem_feed;
    public static final int designsystem_feed_filled;
    public static final int designsystem_filmstrip;
    public static final int designsystem_filmstrip_filled;
    public static final int designsystem_filmstrip_image;
    public static final int designsystem_filmstrip_image_filled;
    /**
     * designsystem_filter and designsystem_filter_filled are paired, but
     * designsystem_filter_dismiss and designsystem_filter_sync are not.
     */
    public static final int designsystem_filter;
    public static final int designsystem_filter_dismiss;
    public static final int designsystem_filter_filled;
    public static final int designsystem_filter_sync;
    public static final int designsystem_fingerprint;
    public static final int designsystem_fingerprint_filled;
    public static final int designsystem_fire;
    public static final int designsystem_fire_filled;
    public static final int designsystem_fireplace;
    public static final int designsystem_fireplace_filled;
    public static final int designsystem_flag;
    /**
     * designsystem_flag_clock has no _filled form. It sorts between designsystem_flag and
     * designsystem_flag_filled because c comes before f.
     */
    public static final int designsystem_flag_clock;
    public static final int designsystem_flag_filled;
    public static final int designsystem_flag_off;
    public static final int designsystem_flag_off_filled;
    public static final int designsystem_flash;
    public static final int designsystem_flash_checkmark;
    public static final int designsystem_flash_checkmark_filled;
    public static final int designsystem_flash_filled;
    public static final int designsystem_flash_off;
    public static final int designsystem_flash_off_filled;
    public static final int designsystem_flash_settings;
    public static final int designsystem_flash_settings_filled;
    public static final int designsystem_folder;
    public static final int designsystem_folder_add;
    public static final int designsystem_folder_add_filled;
    public static final int designsystem_folder_filled;
    public static final int designsystem_folder_lightning;
    public static final int designsystem_folder_lightning_filled;
    public static final int designsystem_folder_link;
    public static final int designsystem_folder_link_filled;
    public static final int designsystem_folder_mail;
    public static final int designsystem_folder_mail_filled;
    public static final int designsystem_folder_open;
    public static final int designsystem_folder_open_filled;
    public static final int designsystem_folder_open_vertical;
    public static final int designsystem_folder_open_vertical_filled;
    public static final int designsystem_folder_people;
    public static final int designsystem_folder_people_filled;
    public static final int designsystem_folder_person;
    public static final int designsystem_folder_person_filled;
    public static final int designsystem_folder_prohibited;
    public static final int designsystem_folder_prohibited_filled;
    public static final int designsystem_folder_search;
    public static final int designsystem_folder_search_filled;
    public static final int designsystem_folder_sync;
    public static final int designsystem_folder_sync_filled;
    public static final int designsystem_folder_zip;
    public static final int designsystem_folder_zip_filled;
    /**
     * designsystem_food has no _filled form.
     */
    public static final int designsystem_food;
    public static final int designsystem_form;
    public static final int designsystem_form_filled;
    public static final int designsystem_form_multiple;
    public static final int designsystem_form_multiple_filled;
    public static final int designsystem_form_new;
    public static final int designsystem_form_new_filled;
    /**
     * The two full screen names have no _filled forms. Use the second name exactly as spelled when
     * referring to it.
     */
    public static final int designsystem_full_screen_maximize;
    public static final int designsystem_full_screen_minimiz;
    public static final int designsystem_games;
    public static final int designsystem_games_filled;
    public static final int designsystem_gas;
    public static final int designsystem_gas_filled;
    public static final int designsystem_gas_pump;
    public static final int designsystem_gas_pump_filled;
    public static final int designsystem_gauge;
    public static final int designsystem_gauge_filled;
    public static final int designsystem_gif;
    public static final int designsystem_gif_filled;
    public static final int designsystem_gift;
    public static final int designsystem_gift_card;
    public static final int designsystem_gift_card_add;
    public static final int designsystem_gift_card_add_filled;
    public static final int designsystem_gift_card_filled;
    public static final int designsystem_gift_card_money;
    public static final int designsystem_gift_card_money_filled;
    public static final int designsystem_gift_filled;
    public static final int designsystem_glance;
    public static final int designsystem_glance_filled;
    public static final int designsystem_glasses;
    public static final int designsystem_glasses_filled;
    public static final int designsystem_glasses_off;
    public static final int designsystem_glasses_off_filled;
    public static final int designsystem_globe;
    public static final int designsystem_globe_add;
    public static final int designsystem_globe_add_filled;
    /**
     * designsystem_globe_clock is the only globe name without a _filled partner.
     */
    public static final int designsystem_globe_clock;
    public static final int designsystem_globe_desktop;
    public static final int designsystem_globe_desktop_filled;
    public static final int designsystem_globe_error;
    public static final int designsystem_globe_error_filled;
    public static final int designsystem_globe_filled;
    public static final int designsystem_globe_location;
    public static final int designsystem_globe_location_filled;
    public static final int designsystem_globe_person;
    public static final int designsystem_globe_person_filled;
    public static final int designsystem_globe_prohibited;
    public static final int designsystem_globe_prohibited_filled;
    public static final int designsystem_globe_search;
    public static final int designsystem_globe_search_filled;
    public static final int designsystem_globe_shield;
    public static final int designsystem_globe_shield_filled;
    public static final int designsystem_globe_surface;
    public static final int designsystem_globe_surface_filled;
    public static final int designsystem_globe_sync;
    public static final int designsystem_globe_sync_filled;
    public static final int designsystem_globe_video;
    public static final int designsystem_globe_video_filled;
    public static final int designsystem_globe_warning;
    public static final int designsystem_globe_warning_filled;
    /**
     * The two google names have no _filled forms. In this pair the suffix is _black, not _filled.
     */
    public static final int designsystem_google;
    public static final int designsystem_google_black;
    public static final int designsystem_graph_increase;
    /**
     * designsystem_grid_dots has no _filled form and sorts between designsystem_grid and
     * designsystem_grid_filled.
     */
    public static final int designsystem_grid;
    public static final int designsystem_grid_dots;
    public static final int designsystem_grid_filled;
    public static final int designsystem_guardian;
    public static final int designsystem_guardian_filled;
    public static final int designsystem_guest;
    public static final int designsystem_guest_add;
    public static final int designsystem_guest_add_filled;
    public static final int designsystem_guest_filled;
    public static final int designsystem_hard_drive;
    public static final int designsystem_hard_drive_filled;
    public static final int designsystem_hat_graduation;
    public static final int designsystem_hat_graduation_add;
    public static final int designsystem_hat_graduation_add_filled;
    public static final int designsystem_hat_graduation_filled;
    /**
     * designsystem_hatch and designsystem_hd are each placed after every designsystem_hat_ name,
     * because the underscore sorts before c and d.
     */
    public static final int designsystem_hatch;
    public static final int designsystem_hd;
    public static final int designsystem_hd_filled;
    /**
     * designsystem_headphones has no _filled form, although designsystem_headphones_sound_wave
     * does.
     */
    public static final int designsystem_headphones;
    public static final int designsystem_headphones_sound_wave;
    public static final int designsystem_headphones_sound_wave_filled;
    public static final int designsystem_headset;
    public static final int designsystem_headset_add;
    public static final int designsystem_headset_add_filled;
    public static final int designsystem_headset_filled;
    public static final int designsystem_headset_vr;
    public static final int designsystem_headset_vr_filled;
    public static final int designsystem_heart;
    public static final int designsystem_heart_filled;
    public static final int designsystem_heart_off;
    public static final int designsystem_heart_off_filled;
    /**
     * designsystem_heat has no _filled form.
     */
    public static final int designsystem_heat;
    public static final int designsystem_highlight;
    public static final int designsystem_highlight_filled;
    /**
     * designsystem_hiper and designsystem_hipercard have no _filled forms.
     */
    public static final int designsystem_hiper;
    public static final int designsystem_hipercard;
    /**
     * Neither history name has a _filled form.
     */
    public static final int designsystem_history;
    public static final int designsystem_history_dismiss;
    public static final int designsystem_home;
    public static final int designsystem_home_add;
    public static final int designsystem_home_add_filled;
    public static final int designsystem_home_checkmark;
    public static final int designsystem_home_checkmark_filled;
    public static final int designsystem_home_filled;
    public static final int designsystem_home_garage;
    public static final int designsystem_home_garage_filled;
    public static final int designsystem_home_heart;
    public static final int designsystem_home_heart_filled;
    public static final int designsystem_home_more;
    public static final int designsystem_home_more_filled;
    public static final int designsystem_home_person;
    public static final int designsystem_home_person_filled;
    /**
     * None of the four hourglass names has a _filled form. Sorting by name puts
     * designsystem_hourglass_half before designsystem_hourglass_one_quarter and
     * designsystem_hourglass_three_quarter.
     */
    public static final int designsystem_hourglass;
    public static final int designsystem_hourglass_half;
    public static final int designsystem_hourglass_one_quarter;
    public static final int designsystem_hourglass_three_quarter;
    public static final int designsystem_image;
    public static final int designsystem_image_add;
    public static final int designsystem_image_add_filled;
    public static final int designsystem_image_copy;
    public static final int designsystem_image_copy_filled;
    public static final int designsystem_image_edit;
    public static final int designsystem_image_edit_filled;
    public static final int designsystem_image_filled;
    public static final int designsystem_image_globe;
    public static final int designsystem_image_globe_filled;
    public static final int designsystem_image_multiple;
    public static final int designsystem_image_multiple_filled;
    /**
     * designsystem_image_off has no _filled partner, unlike the other image names listed before
     * it.
     */
    public static final int designsystem_image_off;
}
