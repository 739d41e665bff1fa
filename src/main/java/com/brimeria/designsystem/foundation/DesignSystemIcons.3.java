package com.brimeria.designsystem.foundation;

/**
 * Integer constants that identify the design system's icon resources.
 */
public abstract class DesignSystemIcons {

    /**
     * Fields are kept in alphabetical order by name, with each "_filled" name sorting into place
     * rather than sitting beside its plain form. Keeping that order makes a duplicate name easy to
     * spot, and a duplicate field name would not compile.
     */
    public static final int designsystem_image_off_filled;

    public static final int designsystem_image_prohibited;

    public static final int designsystem_image_prohibited_filled;

    public static final int designsystem_image_search;

    public static final int designsystem_image_search_filled;

    public static final int designsystem_image_shadow;

    public static final int designsystem_image_shadow_filled;

    public static final int designsystem_imoveis;

    public static final int designsystem_important;

    public static final int designsystem_important_filled;

    public static final int designsystem_incognito;

    public static final int designsystem_incognito_filled;

    public static final int designsystem_info;

    public static final int designsystem_info_filled;

    public static final int designsystem_informatica;

    public static final int designsystem_inprivate_account;

    public static final int designsystem_inprivate_account_filled;

    public static final int designsystem_instagram;

    public static final int designsystem_inter;

    public static final int designsystem_iptu;

    public static final int designsystem_itau;

    public static final int designsystem_jcb;

    public static final int designsystem_key;

    public static final int designsystem_key_filled;

    public static final int designsystem_key_multiple;

    public static final int designsystem_key_multiple_filled;

    public static final int designsystem_kit_gnv;

    public static final int designsystem_layer;

    public static final int designsystem_layer_diagonal;

    public static final int designsystem_layer_diagonal_filled;

    public static final int designsystem_layer_diagonal_person;

    public static final int designsystem_layer_diagonal_person_filled;

    public static final int designsystem_layer_filled;

    public static final int designsystem_leaf_one;

    public static final int designsystem_leaf_one_filled;

    public static final int designsystem_leaf_two;

    public static final int designsystem_leaf_two_filled;

    public static final int designsystem_learning_app;

    public static final int designsystem_learning_app_filled;

    public static final int designsystem_library;

    public static final int designsystem_library_filled;

    public static final int designsystem_lightbulb;

    public static final int designsystem_lightbulb_circle;

    public static final int designsystem_lightbulb_circle_filled;

    public static final int designsystem_lightbulb_filament;

    public static final int designsystem_lightbulb_filament_filled;

    public static final int designsystem_lightbulb_filled;

    public static final int designsystem_lightbulb_person;

    public static final int designsystem_lightbulb_person_filled;

    public static final int designsystem_lightning;

    public static final int designsystem_lightning_filled;

    public static final int designsystem_link;

    public static final int designsystem_link_add;

    public static final int designsystem_link_dismiss;

    public static final int designsystem_link_edit;

    public static final int designsystem_link_multiple;

    public static final int designsystem_link_person;

    public static final int designsystem_link_settings;

    public static final int designsystem_link_square;

    public static final int designsystem_linkedin;

    public static final int designsystem_list;

    public static final int designsystem_live;

    public static final int designsystem_live_off;

    public static final int designsystem_loader;

    public static final int designsystem_localizacao;

    public static final int designsystem_location;

    public static final int designsystem_location_add;

    public static final int designsystem_location_add_filled;

    public static final int designsystem_location_arrow;

    public static final int designsystem_location_arrow_filled;

    public static final int designsystem_location_dismiss;

    public static final int designsystem_location_dismiss_filled;

    public static final int designsystem_location_filled;

    public static final int designsystem_location_live;

    public static final int designsystem_location_live_filled;

    public static final int designsystem_location_off;

    public static final int designsystem_location_off_filled;

    public static final int designsystem_lock_closed;

    public static final int designsystem_lock_closed_filled;

    public static final int designsystem_lock_multiple;

    public static final int designsystem_lock_multiple_filled;

    public static final int designsystem_lock_open;

    public static final int designsystem_lock_open_filled;

    public static final int designsystem_lock_shield;

    public static final int designsystem_lock_shield_filled;

    public static final int designsystem_login;

    public static final int designsystem_mail;

    public static final int designsystem_mail_add;

    public static final int designsystem_mail_add_filled;

    public static final int designsystem_mail_alert;

    public static final int designsystem_mail_alert_filled;

    public static final int designsystem_mail_all_read;

    public static final int designsystem_mail_all_read_filled;

    public static final int designsystem_mail_checkmark;

    public static final int designsystem_mail_checkmark_filled;

    public static final int designsystem_mail_clock;

    public static final int designsystem_mail_copy;

    public static final int designsystem_mail_copy_filled;

    public static final int designsystem_mail_dismiss;

    public static final int designsystem_mail_dismiss_filled;

    public static final int designsystem_mail_edit;

    public static final int designsystem_mail_edit_filled;

    public static final int designsystem_mail_error;

    public static final int designsystem_mail_error_filled;

    public static final int designsystem_mail_filled;

    public static final int designsystem_mail_inbox;

    public static final int designsystem_mail_inbox_add;

    public static final int designsystem_mail_inbox_add_filled;

    public static final int designsystem_mail_inbox_all;

    public static final int designsystem_mail_inbox_all_filled;

    public static final int designsystem_mail_inbox_checkmark;

    public static final int designsystem_mail_inbox_checkmark_filled;

    public static final int designsystem_mail_inbox_dismiss;

    public static final int designsystem_mail_inbox_dismiss_filled;

    public static final int designsystem_mail_inbox_filled;

    public static final int designsystem_mail_link;

    public static final int designsystem_mail_link_filled;

    public static final int designsystem_mail_multiple;

    public static final int designsystem_mail_multiple_filled;

    public static final int designsystem_mail_off;

    public static final int designsystem_mail_off_filled;

    public static final int designsystem_mail_open_person;

    public static final int designsystem_mail_open_person_filled;

    public static final int designsystem_mail_prohibited;

    public static final int designsystem_mail_prohibited_filled;

    public static final int designsystem_mail_read;

    public static final int designsystem_mail_read_filled;

    public static final int designsystem_mail_read_multiple;

    public static final int designsystem_mail_read_multiple_filled;

    public static final int designsystem_mail_unread;

    public static final int designsystem_mail_unread_filled;

    public static final int designsystem_mail_warning;

    public static final int designsystem_mail_warning_filled;

    public static final int designsystem_map;

    public static final int designsystem_map_filled;

    public static final int designsystem_mastercard;

    public static final int designsystem_materiais_de_construcao;

    public static final int designsystem_meet_now;

    public static final int designsystem_meet_now_filled;

    public static final int designsystem_megaphone;

    public static final int designsystem_megaphone_circle;

    public static final int designsystem_megaphone_circle_filled;

    public static final int designsystem_megaphone_filled;

    public static final int designsystem_megaphone_loud;

    public static final int designsystem_megaphone_loud_filled;

    public static final int designsystem_megaphone_off;

    public static final int designsystem_megaphone_off_filled;

    public static final int designsystem_mention;

    public static final int designsystem_menu;

    public static final int designsystem_menu_filled;

    public static final int designsystem_mercado_pago;

    public static final int designsystem_message;

    public static final int designsystem_message_circle_off;

    public static final int designsystem_message_filled;

    public static final int designsystem_mic;

    public static final int designsystem_mic_filled;

    public static final int designsystem_mic_off;

    public static final int designsystem_mic_off_filled;

    public static final int designsystem_mic_prohibited;

    public static final int designsystem_mic_prohibited_filled;

    public static final int designsystem_mic_record;

    public static final int designsystem_mic_record_filled;

    public static final int designsystem_mic_settings;

    public static final int designsystem_mic_settings_filled;

    public static final int designsystem_moda_e_beleza;

    public static final int designsystem_mold;

    public static final int designsystem_mold_filled;

    public static final int designsystem_molecule;

    public static final int designsystem_molecule_filled;

    public static final int designsystem_money;

    public static final int designsystem_money_calculator;

    public static final int designsystem_money_calculator_filled;

    public static final int designsystem_money_dismiss;

    public static final int designsystem_money_dismiss_filled;

    public static final int designsystem_money_filled;

    public static final int designsystem_money_hand;

    public static final int designsystem_money_hand_filled;

    public static final int designsystem_money_off;

    public static final int designsystem_money_off_filled;

    public static final int designsystem_money_settings;

    public static final int designsystem_money_settings_filled;

    public static final int designsystem_more_horizontal;

    public static final int designsystem_more_vertical;

    public static final int designsystem_motos;

    public static final int designsystem_mountain_location_bottom;

    public static final int designsystem_mountain_location_bottom_filled;

    public static final int designsystem_mountain_location_top;

    public static final int designsystem_mountain_location_top_filled;

    public static final int designsystem_movies_and_tv;

    public static final int designsystem_movies_and_tv_filled;

    public static final int designsystem_multiselect_ltr;

    public static final int designsystem_multiselect_rtl;

    /**
     * The numbered names put the digit last, as in music_note_off_1 rather than music_note_1_off,
     * so the "off" forms sort after both plain notes.
     */
    public static final int designsystem_music_note_1;

    public static final int designsystem_music_note_1_filled;

    public static final int designsystem_music_note_2;

    public static final int designsystem_music_note_2_filled;

    public static final int designsystem_music_note_off_1;

    public static final int designsystem_music_note_off_1_filled;

    public static final int designsystem_music_note_off_2;

    public static final int designsystem_music_note_off_2_filled;

    public static final int designsystem_my_location;

    public static final int designsystem_network_check;

    public static final int designsystem_new;

    public static final int designsystem_news;

    public static final int designsystem_news_filled;

    public static final int designsystem_next;

    public static final int designsystem_next_filled;

    public static final int designsystem_next_frame;

    public static final int designsystem_next_frame_filled;

    public static final int designsystem_note;

    public static final int designsystem_note_add;

    public static final int designsystem_note_add_filled;

    public static final int designsystem_note_edit;

    public static final int designsystem_note_edit_filled;

    public static final int designsystem_note_filled;

    public static final int designsystem_notebook;

    public static final int designsystem_notepad;

    public static final int designsystem_notepad_filled;

    public static final int designsystem_notepad_person;

    public static final int designsystem_notepad_person_filled;

    public static final int designsystem_nubank;

    public static final int designsystem_number_symbol;

    public static final int designsystem_number_symbol_dismiss;

    public static final int designsystem_number_symbol_square;

    public static final int designsystem_number_symbol_square_filled;

    public static final int designsystem_onibus;

    public static final int designsystem_open_folder;

    public static final int designsystem_open_off;

    public static final int designsystem_options;

    public static final int designsystem_options_filled;

    public static final int designsystem_orientation;

    public static final int designsystem_orientation_filled;

    public static final int designsystem_oven;

    public static final int designsystem_oven_filled;

    public static final int designsystem_page_fit;

    public static final int designsystem_page_fit_filled;

    public static final int designsystem_paint_brush;

    public static final int designsystem_paint_brush_filled;

    public static final int designsystem_para_a_sua_casa;

    public static final int designsystem_password;

    public static final int designsystem_password_filled;

    public static final int designsystem_patch;

    public static final int designsystem_patch_filled;

    public static final int designsystem_patient;

    public static final int designsystem_patient_filled;

    public static final int designsystem_pause;

    public static final int designsystem_pause_circle;

    public static final int designsystem_pause_circle_filled;

    public static final int designsystem_pause_filled;

    public static final int designsystem_payment;

    public static final int designsystem_payment_filled;

    public static final int designsystem_payment_wireless;

    public static final int designsystem_payment_wireless_filled;

    public static final int designsystem_pen;

    public static final int designsystem_pen_filled;

    public static final int designsystem_pen_off;

    public static final int designsystem_pen_off_filled;

    public static final int designsystem_people;

    public static final int designsystem_people_add;

    public static final int designsystem_people_add_filled;

    public static final int designsystem_people_audience;

    public static final int designsystem_people_audience_filled;

    public static final int designsystem_people_call;

    public static final int designsystem_people_call_filled;

    public static final int designsystem_people_chat;

    public static final int designsystem_people_chat_filled;

    public static final int designsystem_people_checkmark;

    public static final int designsystem_people_checkmark_filled;

    public static final int designsystem_people_community;

    public static final int designsystem_people_community_add;

    public static final int designsystem_people_community_add_filled;

    public static final int designsystem_people_community_filled;

    public static final int designsystem_people_edit;

    public static final int designsystem_people_edit_filled;

    public static final int designsystem_people_error;

    public static final int designsystem_people_error_filled;

    public static final int designsystem_people_filled;

    public static final int designsystem_people_list;

    public static final int designsystem_people_list_filled;

    public static final int designsystem_people_lock;

    public static final int designsystem_people_lock_filled;

    public static final int designsystem_people_money;

    public static final int designsystem_people_money_filled;

    public static final int designsystem_people_prohibited;

    public static final int designsystem_people_prohibited_filled;

    public static final int designsystem_people_queue;

    public static final int designsystem_people_queue_filled;

    public static final int designsystem_people_search;

    public static final int designsystem_people_search_filled;

    public static final int designsystem_people_settings;

    public static final int designsystem_people_settings_filled;

    public static final int designsystem_people_star;

    public static final int designsystem_people_star_filled;

    public static final int designsystem_people_team;

    public static final int designsystem_people_team_add;

    public static final int designsystem_people_team_add_filled;

    public static final int designsystem_people_team_delete;

    public static final int designsystem_people_team_delete_filled;

    public static final int designsystem_people_team_filled;

    public static final int designsystem_people_team_toolbox;

    public static final int designsystem_people_team_toolbox_filled;

    public static final int designsystem_person;

    public static final int designsystem_person_accounts;

    public static final int designsystem_person_accounts_filled;

    public static final int designsystem_person_add;

    public static final int designsystem_person_add_filled;

    public static final int designsystem_person_alert;

    public static final int designsystem_person_alert_filled;

    public static final int designsystem_person_available;

    public static final int designsystem_person_available_filled;

    public static final int designsystem_person_board;

    public static final int designsystem_person_board_filled;

    public static final int designsystem_person_call;

    public static final int designsystem_person_call_filled;

    public static final int designsystem_person_chat;

    public static final int designsystem_person_chat_filled;

    public static final int designsystem_person_circle;

    public static final int designsystem_person_circle_filled;

    public static final int designsystem_person_clock;

    public static final int designsystem_person_delete;

    public static final int designsystem_person_delete_filled;

    public static final int designsystem_person_edit;

    public static final int designsystem_person_edit_filled;

    public static final int designsystem_person_feedback;

    public static final int designsystem_person_feedback_filled;

    public static final int designsystem_person_filled;

    public static final int designsystem_person_heart;

    public static final int designsystem_person_heart_filled;

    public static final int designsystem_person_info;

    public static final int designsystem_person_info_filled;

    public static final int designsystem_person_lightbulb;

    public static final int designsystem_person_lightbulb_filled;

    public static final int designsystem_person_link;

    public static final int designsystem_person_link_filled;

    public static final int designsystem_person_lock;

    public static final int designsystem_person_lock_filled;

    public static final int designsystem_person_mail;

    public static final int designsystem_person_mail_filled;

    public static final int designsystem_person_money;

    public static final int designsystem_person_money_filled;

    public static final int designsystem_person_note;

    public static final int designsystem_person_note_filled;

    public static final int designsystem_person_phone;

    public static final int designsystem_person_phone_filled;

    public static final int designsystem_person_prohibited;

    public static final int designsystem_person_prohibited_filled;

    public static final int designsystem_person_question_mark;

    public static final int designsystem_person_question_mark_filled;

    public static final int designsystem_person_ribbon;

    public static final int designsystem_person_ribbon_filled;

    public static final int designsystem_person_search;

    public static final int designsystem_person_search_filled;

    public static final int designsystem_person_square;

    public static final int designsystem_person_square_checkmark;

    public static final int designsystem_person_square_checkmark_filled;

    public static final int designsystem_person_square_filled;

    public static final int designsystem_person_star;

    public static final int designsystem_person_star_filled;

    public static final int designsystem_person_starburst;

    public static final int designsystem_person_starburst_filled;

    public static final int designsystem_person_subtract;

    public static final int designsystem_person_subtract_filled;

    public static final int designsystem_person_support;

    public static final int designsystem_person_support_filled;

    public static final int designsystem_person_sync;

    public static final int designsystem_person_sync_filled;

    public static final int designsystem_person_tag;

    public static final int designsystem_person_tag_filled;

    public static final int designsystem_person_voice;

    public static final int designsystem_person_voice_filled;

    public static final int designsystem_person_walking;

    public static final int designsystem_person_walking_filled;

    public static final int designsystem_person_warning;

    public static final int designsystem_person_warning_filled;

    public static final int designsystem_perua;

    /**
     * No plain designsystem_pet field is declared in this class. Code that builds a name by
     * removing "_filled" will find nothing for this one.
     */
    public static final int designsystem_pet_filled;

    public static final int designsystem_phone;

    public static final int designsystem_phone_add;

    public static final int designsystem_phone_add_filled;

    public static final int designsystem_phone_briefcase;

    public static final int designsystem_phone_briefcase_filled;

    public static final int designsystem_phone_chat;

    public static final int designsystem_phone_chat_filled;

    public static final int designsystem_phone_desktop;

    public static final int designsystem_phone_desktop_filled;

    public static final int designsystem_phone_dismiss;

    public static final int designsystem_phone_dismiss_filled;

    public static final int designsystem_phone_edit;

    public static final int designsystem_phone_edit_filled;

    public static final int designsystem_phone_filled;

    public static final int designsystem_phone_footer_arrow_down;

    public static final int designsystem_phone_footer_arrow_down_filled;

    public static final int designsystem_phone_header_arrow_up;

    public static final int designsystem_phone_header_arrow_up_filled;

    public static final int designsystem_phone_laptop;

    public static final int designsystem_phone_laptop_filled;

    public static final int designsystem_phone_link_setup;

    public static final int designsystem_phone_link_setup_filled;

    public static final int designsystem_phone_lock;

    public static final int designsystem_phone_lock_filled;

    public static final int designsystem_phone_multiple;

    public static final int designsystem_phone_multiple_filled;

    public static final int designsystem_phone_page_header;

    public static final int designsystem_phone_page_header_filled;

    public static final int designsystem_phone_pagination;

    public static final int designsystem_phone_pagination_filled;

    public static final int designsystem_phone_person;

    public static final int designsystem_phone_person_filled;

    /**
     * No plain designsystem_phone_ring field is declared in this class, only this filled form.
     */
    public static final int designsystem_phone_ring_filled;

    public static final int designsystem_phone_screen_time;

    public static final int designsystem_phone_screen_time_filled;

    public static final int designsystem_phone_shake;

    public static final int designsystem_phone_shake_filled;

    public static final int designsystem_phone_span_in;

    public static final int designsystem_phone_span_in_filled;

    public static final int designsystem_phone_span_out;

    public static final int designsystem_phone_span_out_filled;

    public static final int designsystem_phone_subtract;

    public static final int designsystem_phone_subtract_filled;

    public static final int designsystem_phone_update;

    public static final int designsystem_phone_update_checkmark;

    public static final int designsystem_phone_update_checkmark_filled;

    public static final int designsystem_phone_update_filled;

    public static final int designsystem_phone_vertical_scroll;

    public static final int designsystem_phone_vertical_scroll_filled;

    public static final int designsystem_phone_vibrate;

    public static final int designsystem_phone_vibrate_filled;

    public static final int designsystem_pickup;

    public static final int designsystem_pin;

    public static final int designsystem_pin_filled;

    public static final int designsystem_pin_off;

    public static final int designsystem_pin_off_filled;

    public static final int designsystem_pix;

    public static final int designsystem_pix_circle;

    public static final int designsystem_placa;

    public static final int designsystem_play;

    public static final int designsystem_play_circle;

    public static final int designsystem_play_circle_filled;

    public static final int designsystem_play_circle_hint;

    public static final int designsystem_play_circle_hint_filled;

    public static final int designsystem_play_filled;

    public static final int designsystem_plug_disconnected;

    public static final int designsystem_plug_disconnected_filled;

    public static final int designsystem_pocket;

    public static final int designsystem_poll;

    public static final int designsystem_poll_filled;

    public static final int designsystem_poll_horizontal;

    public static final int designsystem_poll_horizontal_filled;

    public static final int designsystem_poll_off;

    public static final int designsystem_poll_off_filled;

    public static final int designsystem_port_hdmi;

    public static final int designsystem_port_hdmi_filled;
}
