package com.brimeria.designsystem.foundation;

/**
 * Resource identifiers of the design system's icons.
 */
public abstract class DesignSystemIcons {
  /**
   * Each field is final but has no initializer, so none of them is a constant variable in the Java
   * sense. Callers read the value at run time rather than having it copied in at compile time, and
   * no field can be a case label in a switch, so dispatch on an icon with if/else or a map. The
   * class is abstract, so it cannot be created with new; use it through its static fields.
   */
  public static final int designsystem_add;
  /**
   * Entries follow the ASCII order of their names. Digits sort below the underscore, and the
   * underscore sorts below lowercase letters, so a base name comes before its suffixed forms: add,
   * add_circle, add_circle_filled, add_square. Insert new fields by that rule so that neighbouring
   * names stay together.
   */
  public static final int designsystem_add_circle;
  public static final int designsystem_add_circle_filled;
  public static final int designsystem_add_square;
  public static final int designsystem_add_square_filled;
  public static final int designsystem_add_square_multiple;
  public static final int designsystem_add_square_multiple_filled;
  public static final int designsystem_ads;
  public static final int designsystem_ads_filled;
  public static final int designsystem_advice;
  public static final int designsystem_agro_e_industria;
  public static final int designsystem_alert;
  public static final int designsystem_alert_badge;
  public static final int designsystem_alert_badge_filled;
  public static final int designsystem_alert_circle;
  public static final int designsystem_alert_filled;
  public static final int designsystem_alert_off;
  public static final int designsystem_alert_off_filled;
  public static final int designsystem_alert_on;
  public static final int designsystem_alert_on_filled;
  public static final int designsystem_alert_plus;
  public static final int designsystem_alert_plus_filled;
  public static final int designsystem_alert_snooze;
  public static final int designsystem_alert_snooze_filled;
  public static final int designsystem_alert_urgent;
  public static final int designsystem_alert_urgent_filled;
  public static final int designsystem_alone;
  /**
   * The accessibility group is declared here, after alone, rather than ahead of add where ASCII
   * order would place it. Find entries by name, not by position.
   */
  public static final int designsystem_accessibility;
  public static final int designsystem_accessibility_checkmark;
  public static final int designsystem_accessibility_checkmark_filled;
  public static final int designsystem_accessibility_filled;
  public static final int designsystem_amex;
  public static final int designsystem_animais_de_estimacao;
  public static final int designsystem_animal_cat;
  public static final int designsystem_animal_cat_filled;
  public static final int designsystem_animal_dog;
  public static final int designsystem_animal_dog_filled;
  public static final int designsystem_approvals_app;
  public static final int designsystem_apps;
  public static final int designsystem_archive;
  public static final int designsystem_archive_filled;
  public static final int designsystem_archive_multiple;
  public static final int designsystem_archive_multiple_filled;
  public static final int designsystem_archive_settings;
  public static final int designsystem_archive_settings_filled;
  public static final int designsystem_area;
  public static final int designsystem_area_murada;
  public static final int designsystem_armarios_na_cozinha;
  public static final int designsystem_armarios_no_quarto;
  public static final int designsystem_arrow_bidirectional_up_down;
  public static final int designsystem_arrow_bounce;
  public static final int designsystem_arrow_clockwise;
  public static final int designsystem_arrow_counterclockwise;
  public static final int designsystem_arrow_curve_down_left;
  public static final int designsystem_arrow_down;
  public static final int designsystem_arrow_down_left;
  public static final int designsystem_arrow_download;
  public static final int designsystem_arrow_download_off;
  public static final int designsystem_arrow_expand;
  public static final int designsystem_arrow_export;
  public static final int designsystem_arrow_export_ltr;
  public static final int designsystem_arrow_export_rtl;
  public static final int designsystem_arrow_export_up;
  public static final int designsystem_arrow_forward;
  public static final int designsystem_arrow_import;
  public static final int designsystem_arrow_left;
  public static final int designsystem_arrow_maximize;
  public static final int designsystem_arrow_maximize_vertical;
  public static final int designsystem_arrow_minimize;
  public static final int designsystem_arrow_minimize_vertical;
  public static final int designsystem_arrow_move;
  public static final int designsystem_arrow_next;
  public static final int designsystem_arrow_paragraph;
  public static final int designsystem_arrow_previous;
  /**
   * repeat_1 comes before repeat_all because the digit sorts below a letter.
   */
  public static final int designsystem_arrow_repeat_1;
  public static final int designsystem_arrow_repeat_all;
  public static final int designsystem_arrow_repeat_all_off;
  public static final int designsystem_arrow_reply;
  public static final int designsystem_arrow_reply_all;
  public static final int designsystem_arrow_reply_down;
  public static final int designsystem_arrow_right;
  public static final int designsystem_arrow_rotate_clockwise;
  public static final int designsystem_arrow_rotate_counterclockwise;
  public static final int designsystem_arrow_shuffle;
  public static final int designsystem_arrow_shuffle_off;
  public static final int designsystem_arrow_sort;
  public static final int designsystem_arrow_sort_down;
  public static final int designsystem_arrow_sort_down_lines;
  public static final int designsystem_arrow_sort_up;
  public static final int designsystem_arrow_sync;
  public static final int designsystem_arrow_sync_checkmark;
  public static final int designsystem_arrow_sync_checkmark_filled;
  public static final int designsystem_arrow_sync_circle;
  public static final int designsystem_arrow_sync_circle_filled;
  public static final int designsystem_arrow_trending;
  public static final int designsystem_arrow_trending_checkmark;
  public static final int designsystem_arrow_trending_lines;
  public static final int designsystem_arrow_trending_settings;
  public static final int designsystem_arrow_trending_text;
  public static final int designsystem_arrow_trending_up;
  public static final int designsystem_arrow_trending_wrench;
  public static final int designsystem_arrow_turn_right;
  public static final int designsystem_arrow_up;
  public static final int designsystem_arrow_up_left;
  public static final int designsystem_arrow_up_right;
  public static final int designsystem_arrow_upload;
  public static final int designsystem_artigos_infantis;
  public static final int designsystem_audio;
  public static final int designsystem_backpack;
  public static final int designsystem_backpack_add;
  public static final int designsystem_backpack_add_filled;
  public static final int designsystem_backpack_filled;
  public static final int designsystem_backspace;
  public static final int designsystem_backspace_filled;
  public static final int designsystem_banco_do_brasil;
  public static final int designsystem_banheiros;
  public static final int designsystem_barcode_scanner;
  public static final int designsystem_barcos;
  /**
   * The battery levels run from 0 to 10, which is eleven fields. The charge, checkmark, saver and
   * warning forms come after all the digits because digits sort below letters.
   */
  public static final int designsystem_battery_0;
  public static final int designsystem_battery_1;
  /**
   * battery_10 sits between battery_1 and battery_2 because names compare one character at a time:
   * after the shared "1", "0" is compared with "2" and is lower. A new battery_11 would go right
   * after battery_10 and still before battery_2.
   */
  public static final int designsystem_battery_10;
  public static final int designsystem_battery_2;
  public static final int designsystem_battery_3;
  public static final int designsystem_battery_4;
  public static final int designsystem_battery_5;
  public static final int designsystem_battery_6;
  public static final int designsystem_battery_7;
  public static final int designsystem_battery_8;
  public static final int designsystem_battery_9;
  public static final int designsystem_battery_charge;
  public static final int designsystem_battery_checkmark;
  public static final int designsystem_battery_saver;
  public static final int designsystem_battery_warning;
  public static final int designsystem_beach;
  public static final int designsystem_beach_filled;
  public static final int designsystem_bed;
  public static final int designsystem_bed_filled;
  public static final int designsystem_bluetooth;
  public static final int designsystem_bluetooth_connected;
  public static final int designsystem_bluetooth_disabled;
  public static final int designsystem_bluetooth_searching;
  public static final int designsystem_board;
  public static final int designsystem_board_filled;
  public static final int designsystem_book;
  public static final int designsystem_book_filled;
  public static final int designsystem_bookmark;
  public static final int designsystem_bookmark_add;
  public static final int designsystem_bookmark_add_filled;
  public static final int designsystem_bookmark_filled;
  public static final int designsystem_bookmark_multiple;
  public static final int designsystem_bookmark_multiple_filled;
  public static final int designsystem_bookmark_off;
  public static final int designsystem_bookmark_off_filled;
  public static final int designsystem_bookmark_search;
  public static final int designsystem_bookmark_search_filled;
  public static final int designsystem_bot;
  public static final int designsystem_bot_filled;
  public static final int designsystem_box;
  public static final int designsystem_box_checkmark;
  public static final int designsystem_box_checkmark_filled;
  public static final int designsystem_box_dismiss;
  public static final int designsystem_box_dismiss_filled;
  public static final int designsystem_box_edit;
  public static final int designsystem_box_edit_filled;
  public static final int designsystem_box_filled;
  public static final int designsystem_box_multiple;
  public static final int designsystem_box_multiple_checkmark;
  public static final int designsystem_box_multiple_checkmark_filled;
  public static final int designsystem_box_multiple_filled;
  public static final int designsystem_box_multiple_search;
  public static final int designsystem_box_multiple_search_filled;
  public static final int designsystem_box_search;
  public static final int designsystem_box_search_filled;
  public static final int designsystem_box_toolbox;
  public static final int designsystem_box_toolbox_filled;
  public static final int designsystem_bradesco;
  public static final int designsystem_briefcase;
  public static final int designsystem_briefcase_filled;
  public static final int designsystem_briefcase_medical;
  public static final int designsystem_briefcase_medical_filled;
  public static final int designsystem_briefcase_off;
  public static final int designsystem_briefcase_off_filled;
  public static final int designsystem_briefcase_person;
  public static final int designsystem_briefcase_person_filled;
  public static final int designsystem_briefcase_search;
  public static final int designsystem_briefcase_search_filled;
  public static final int designsystem_buggy;
  public static final int designsystem_building;
  public static final int designsystem_building_bank;
  public static final int designsystem_building_bank_filled;
  /**
   * A _filled variant is not always next to its base. Every suffix that sorts below "filled" comes
   * between them, so the order is building, building_bank, building_bank_filled, building_filled.
   */
  public static final int designsystem_building_filled;
  public static final int designsystem_building_home;
  public static final int designsystem_building_home_filled;
  public static final int designsystem_building_multiple;
  public static final int designsystem_building_multiple_filled;
  public static final int designsystem_building_people;
  public static final int designsystem_building_people_filled;
  public static final int designsystem_building_shop;
  public static final int designsystem_building_shop_filled;
  public static final int designsystem_bv;
  public static final int designsystem_c6_bank;
  public static final int designsystem_caixa;
  public static final int designsystem_calculator;
  public static final int designsystem_calculator_filled;
  public static final int designsystem_calendar;
  public static final int designsystem_calendar_add;
  public static final int designsystem_calendar_add_filled;
  public static final int designsystem_calendar_cancel;
  public static final int designsystem_calendar_cancel_filled;
  public static final int designsystem_calendar_chat;
  public static final int designsystem_calendar_chat_filled;
  public static final int designsystem_calendar_checkmark;
  public static final int designsystem_calendar_checkmark_filled;
  public static final int designsystem_calendar_clock;
  public static final int designsystem_calendar_edit;
  public static final int designsystem_calendar_edit_filled;
  public static final int designsystem_calendar_empty;
  public static final int designsystem_calendar_empty_filled;
  public static final int designsystem_calendar_error;
  public static final int designsystem_calendar_error_filled;
  public static final int designsystem_calendar_filled;
  public static final int designsystem_calendar_link;
  public static final int designsystem_calendar_link_filled;
  public static final int designsystem_calendar_lock;
  public static final int designsystem_calendar_lock_filled;
  public static final int designsystem_calendar_ltr;
  public static final int designsystem_calendar_ltr_filled;
  public static final int designsystem_calendar_month;
  public static final int designsystem_calendar_month_filled;
  public static final int designsystem_calendar_multiple;
  public static final int designsystem_calendar_multiple_filled;
  public static final int designsystem_calendar_note;
  public static final int designsystem_calendar_note_filled;
  public static final int designsystem_calendar_person;
  public static final int designsystem_calendar_person_filled;
  public static final int designsystem_calendar_question_mark;
  public static final int designsystem_calendar_question_mark_filled;
  public static final int designsystem_calendar_rtl;
  public static final int designsystem_calendar_rtl_filled;
  public static final int designsystem_calendar_settings;
  public static final int designsystem_calendar_settings_filled;
  public static final int designsystem_calendar_shield;
  public static final int designsystem_calendar_shield_filled;
  public static final int designsystem_calendar_star;
  public static final int designsystem_calendar_star_filled;
  public static final int designsystem_calendar_sync;
  public static final int designsystem_calendar_sync_filled;
  public static final int designsystem_calendar_today;
  public static final int designsystem_calendar_today_filled;
  public static final int designsystem_calendar_toolbox;
  public static final int designsystem_calendar_toolbox_filled;
  public static final int designsystem_calendar_video;
  public static final int designsystem_calendar_video_filled;
  public static final int designsystem_call;
  public static final int designsystem_call_add;
  public static final int designsystem_call_add_filled;
  public static final int designsystem_call_checkmark;
  public static final int designsystem_call_checkmark_filled;
  public static final int designsystem_call_dismiss;
  public static final int designsystem_call_dismiss_filled;
  public static final int designsystem_call_end;
  public static final int designsystem_call_end_filled;
  public static final int designsystem_call_filled;
  public static final int designsystem_call_prohibited;
  public static final int designsystem_call_prohibited_filled;
  public static final int designsystem_camera;
  public static final int designsystem_camera_add;
  public static final int designsystem_camera_add_filled;
  public static final int designsystem_camera_dome;
  public static final int designsystem_camera_dome_filled;
  public static final int designsystem_camera_filled;
  public static final int designsystem_camera_off;
  public static final int designsystem_camera_off_filled;
  public static final int designsystem_camera_switch;
  public static final int designsystem_camera_switch_filled;
  /**
   * cameras_e_drones comes after every camera_ entry because the underscore (0x5F) sorts below
   * "s". The same rule places chevron_up_down before chevrons_down.
   */
  public static final int designsystem_cameras_e_drones;
  public static final int designsystem_caminhao_leve;
  public static final int designsystem_caminhoes;
  public static final int designsystem_car;
  public static final int designsystem_card_ui;
  public static final int designsystem_card_ui_filled;
  public static final int designsystem_caret_down;
  public static final int designsystem_caret_down_filled;
  /**
   * right sorts after filled ("f" is below "r"), so caret_down_filled sits between caret_down and
   * caret_down_right.
   */
  public static final int designsystem_caret_down_right;
  public static final int designsystem_caret_down_right_filled;
  public static final int designsystem_caret_left;
  public static final int designsystem_caret_left_filled;
  public static final int designsystem_caret_right;
  public static final int designsystem_caret_right_filled;
  public static final int designsystem_caret_up;
  public static final int designsystem_caret_up_filled;
  public static final int designsystem_carroceria;
  public static final int designsystem_carros;
  public static final int designsystem_cart;
  public static final int designsystem_cart_filled;
  /**
   * The 3g, 4g and 5g fields come before the data_ levels because digits sort below letters. The
   * data levels run from 1 to 5 and have no 0, unlike the battery levels.
   */
  public static final int designsystem_cellular_3g;
  public static final int designsystem_cellular_4g;
  public static final int designsystem_cellular_5g;
  public static final int designsystem_cellular_data_1;
  public static final int designsystem_cellular_data_2;
  public static final int designsystem_cellular_data_3;
  public static final int designsystem_cellular_data_4;
  public static final int designsystem_cellular_data_5;
  public static final int designsystem_cellular_off;
  public static final int designsystem_cellular_warning;
  public static final int designsystem_certificado;
  /**
   * certificado and certificate are separate fields whose names differ only near the end. "d"
   * sorts below "t", so certificado comes first. Pick the intended one by its full name.
   */
  public static final int designsystem_certificate;
  public static final int designsystem_certificate_filled;
  public static final int designsystem_chair;
  public static final int designsystem_chair_filled;
  public static final int designsystem_chart_multiple;
  public static final int designsystem_chart_multiple_filled;
  public static final int designsystem_chart_person;
  public static final int designsystem_chart_person_filled;
  public static final int designsystem_chat;
  public static final int designsystem_chat_add;
  public static final int designsystem_chat_add_filled;
  public static final int designsystem_chat_bubbles_question;
  public static final int designsystem_chat_bubbles_question_filled;
  public static final int designsystem_chat_cursor;
  public static final int designsystem_chat_cursor_filled;
  public static final int designsystem_chat_dismiss;
  public static final int designsystem_chat_dismiss_filled;
  public static final int designsystem_chat_empty;
  public static final int designsystem_chat_empty_filled;
  public static final int designsystem_chat_filled;
  public static final int designsystem_chat_help;
  public static final int designsystem_chat_help_filled;
  public static final int designsystem_chat_lock;
  public static final int designsystem_chat_lock_filled;
  public static final int designsystem_chat_multiple;
  public static final int designsystem_chat_multiple_filled;
  public static final int designsystem_chat_multiple_heart;
  public static final int designsystem_chat_multiple_heart_filled;
  public static final int designsystem_chat_off;
  public static final int designsystem_chat_off_filled;
  public static final int designsystem_chat_settings;
  public static final int designsystem_chat_settings_filled;
  public static final int designsystem_chat_text_off;
  public static final int designsystem_chat_video;
  public static final int designsystem_chat_video_filled;
  public static final int designsystem_chat_warning;
  public static final int designsystem_chat_warning_filled;
  /**
   * check_2 comes before checkbox_person because the underscore sorts below "b".
   */
  public static final int designsystem_check_2;
  public static final int designsystem_checkbox_person;
  public static final int designsystem_checkbox_person_filled;
  public static final int designsystem_checkbox_warning;
  public static final int designsystem_checkbox_warning_filled;
  public static final int designsystem_checkmark;
  public static final int designsystem_checkmark_circle;
  public static final int designsystem_checkmark_circle_filled;
  public static final int designsystem_checkmark_circle_warning;
  public static final int designsystem_checkmark_circle_warning_filled;
  public static final int designsystem_checkmark_lock;
  public static final int designsystem_checkmark_lock_filled;
  public static final int designsystem_checkmark_ring;
  public static final int designsystem_checkmark_square;
  public static final int designsystem_checkmark_square_filled;
  public static final int designsystem_checkmark_starburst;
  public static final int designsystem_checkmark_starburst_filled;
  public static final int designsystem_chevron_down;
  public static final int designsystem_chevron_down_up;
  public static final int designsystem_chevron_left;
  public static final int designsystem_chevron_right;
  public static final int designsystem_chevron_up;
  public static final int designsystem_chevron_up_down;
  public static final int designsystem_chevrons_down;
  public static final int designsystem_chevrons_left;
  public static final int designsystem_chevrons_right;
  public static final int designsystem_chevrons_up;
  public static final int designsystem_churrasqueira;
  public static final int designsystem_city;
  public static final int designsystem_city_filled;
  public static final int designsystem_class_filled;
  /**
   * classe comes after class_filled because the underscore sorts below "e".
   */
  public static final int designsystem_classe;
  public static final int designsystem_clipboard;
  public static final int designsystem_clipboard_checkmark;
  public static final int designsystem_clipboard_checkmark_filled;
  public static final int designsystem_clipboard_filled;
  public static final int designsystem_clock;
  public static final int designsystem_clock_alarm;
  public static final int designsystem_clock_alarm_filled;
  public static final int designsystem_clock_filled;
  public static final int designsystem_closed_caption;
  public static final int designsystem_closed_caption_filled;
  public static final int designsystem_closed_caption_off;
  public static final int designsystem_closed_caption_off_filled;
  public static final int designsystem_cloud;
  public static final int designsystem_cloud_add;
  public static final int designsystem_cloud_add_filled;
  public static final int designsystem_cloud_checkmark;
  public static final int designsystem_cloud_checkmark_filled;
  public static final int designsystem_cloud_dismiss;
  public static final int designsystem_cloud_dismiss_filled;
  public static final int designsystem_cloud_edit;
  public static final int designsystem_cloud_edit_filled;
  public static final int designsystem_cloud_error;
  public static final int designsystem_cloud_error_filled;
  public static final int designsystem_cloud_filled;
  public static final int designsystem_cloud_link;
  public static final int designsystem_cloud_link_filled;
  public static final int designsystem_cloud_off;
  public static final int designsystem_cloud_off_filled;
  public static final int designsystem_cloud_sync;
  public static final int designsystem_cloud_sync_filled;
  public static final int designsystem_collections;
  public static final int designsystem_collections_add;
  public static final int designsystem_collections_add_filled;
  public static final int designsystem_collections_filled;
  public static final int designsystem_comercio_e_escritorio;
  public static final int designsystem_comma;
  public static final int designsystem_comment;
  public static final int designsystem_comment_add;
  public static final int designsystem_comment_add_filled;
  public static final int designsystem_comment_checkmark;
  public static final int designsystem_comment_checkmark_filled;
  public static final int designsystem_comment_dismiss;
  public static final int designsystem_comment_dismiss_filled;
  public static final int designsystem_comment_edit;
  public static final int designsystem_comment_edit_filled;
  public static final int designsystem_comment_error;
  public static final int designsystem_comment_error_filled;
  public static final int designsystem_comment_filled;
  public static final int designsystem_comment_link;
  public static final int designsystem_comment_link_filled;
  public static final int designsystem_comment_multiple;
  public static final int designsystem_comment_multiple_checkmark;
  public static final int designsystem_comment_multiple_checkmark_filled;
  public static final int designsystem_comment_multiple_filled;
  public static final int designsystem_comment_multiple_link;
  public static final int designsystem_comment_multiple_link_filled;
  public static final int designsystem_comment_note;
  public static final int designsystem_comment_note_filled;
  public static final int designsystem_comment_off;
  public static final int designsystem_comment_off_filled;
  public static final int designsystem_communication;
  public static final int designsystem_communication_person;
}
