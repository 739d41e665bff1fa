/*
 * Maps each icon name of the design system to a distinct int value, held in static final fields
 * that are declared without values and then filled in by the single static initializer at the end
 * of the class. Nothing is computed and there are no methods: the class is an abstract holder
 * whose fields are read directly by other code. The static block runs once, when the class is
 * first initialized, which happens on the first read of any of these fields. It assigns 2131230963
 * first and 2131232737 last, and the values rise by one per line in the order the assignments are
 * written. That order is sorted by name and differs in one spot from the order of the declarations
 * above it. Because the values are set in that block rather than at the declarations, they are not
 * compile-time constants, so other classes read them at run time.
 */
package com.brimeria.designsystem.foundation;

/**
 * Resource identifiers of the design system's icons.
 */
public abstract class DesignSystemIcons {
  /**
   * The class is abstract and declares no constructor, fields other than these, or methods, so it
   * is only used through its static fields. Each field is a blank final, so Java requires exactly
   * one assignment to it in the static block. A declaration with no matching assignment there, or
   * one assigned twice, fails to compile. Where a field is declared has no effect on its value:
   * designsystem_add is declared first but gets 2131230967, the fifth value, because the four
   * accessibility names sort ahead of it in the block.
   */
  public static final int designsystem_add;
  /**
   * The outline form and its _filled twin often sit next to each other in the block. Here
   * designsystem_add_circle gets 2131230968 and designsystem_add_circle_filled gets 2131230969,
   * one higher.
   */
  public static final int designsystem_add_circle;
  public static final int designsystem_add_circle_filled;
  /**
   * In the block, "_filled" sorts ahead of "_multiple" because f comes before m. So add_square is
   * 2131230970, add_square_filled 2131230971, add_square_multiple 2131230972 and
   * add_square_multiple_filled 2131230973.
   */
  public static final int designsystem_add_square;
  public static final int designsystem_add_square_filled;
  public static final int designsystem_add_square_multiple;
  public static final int designsystem_add_square_multiple_filled;
  /**
   * designsystem_ads gets 2131230974, right after add_square_multiple_filled at 2131230973. The
   * names first differ at their third character, where d sorts before s, so every "add" name comes
   * before "ads".
   */
  public static final int designsystem_ads;
  public static final int designsystem_ads_filled;
  public static final int designsystem_advice;
  public static final int designsystem_agro_e_industria;
  /**
   * The filled twin is not always adjacent to its base. designsystem_alert gets 2131230978, but
   * designsystem_alert_filled gets 2131230982, because alert_badge, alert_badge_filled and
   * alert_circle (2131230979 to 2131230981) sort between them.
   */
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
  /**
   * designsystem_alone is declared ahead of the accessibility fields but is assigned 2131230993,
   * well after them. In the block the accessibility names take 2131230963 to 2131230966, since
   * "acc" sorts before "add", "ale" and "alo".
   */
  public static final int designsystem_alone;
  /**
   * These four declarations sit outside the name order used elsewhere in the list. This does not
   * matter to the compiler or to the values, which come only from the assignments in the static
   * block, where designsystem_accessibility is the first one written.
   */
  public static final int designsystem_accessibility;
  public static final int designsystem_accessibility_checkmark;
  public static final int designsystem_accessibility_checkmark_filled;
  public static final int designsystem_accessibility_filled;
  /**
   * designsystem_amex gets 2131230994, one above designsystem_alone at 2131230993, because the
   * accessibility entries declared between them are assigned much earlier in the block.
   */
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
  /**
   * None of these fields is a constant expression in the Java sense, because each one is given its
   * value in the static block and not at its declaration. As a result they cannot be used as case
   * labels in a switch statement, and the compiler does not copy their numbers into the classes
   * that use them.
   */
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
   * The battery names are ordered by their characters, not by numeric value, so
   * designsystem_battery_10 falls between battery_1 and battery_2. In the block battery_1 is
   * 2131231082, battery_10 is 2131231083 and battery_2 is 2131231084. battery_9 ends the digit run
   * at 2131231091, before battery_charge at 2131231092.
   */
  public static final int designsystem_battery_0;
  public static final int designsystem_battery_1;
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
  /**
   * designsystem_calendar gets 2131231167, but its filled form gets 2131231183, 16 higher. The
   * fifteen names from calendar_add through calendar_error_filled sort between "calendar" and
   * "calendar_filled" and take 2131231168 to 2131231182.
   */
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
  public static final int designsystem_cameras_e_drones;
  public static final int designsystem_caminhao_leve;
  public static final int designsystem_caminhoes;
  public static final int designsystem_car;
  public static final int designsystem_card_ui;
  public static final int designsystem_card_ui_filled;
  public static final int designsystem_caret_down;
  public static final int designsystem_caret_down_filled;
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
   * Digits sort ahead of letters, so cellular_3g, cellular_4g and cellular_5g (2131231258 to
   * 2131231260) come before cellular_data_1 at 2131231261.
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
  public static final int designsystem_certificate;
  public static final int designsystem_certificate_filled;
  public static final int designsystem_chair;
  public static final int designsystem_chair_filled;
  public static final int designsystem_chart_multiple;
  public static final int designsystem_chart_multiple_filled;
  public static final int designsystem_chart_person;
  public static final int designsystem_chart_person_filled;
  /**
   * designsystem_chat is 2131231277 and designsystem_chat_filled is 2131231288, 11 apart. The ten
   * entries from chat_add through chat_empty_filled sort between them because a, b, c, d and e all
   * come before f.
   */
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
   * designsystem_check_2 gets 2131231306, just ahead of designsystem_checkbox_person at
   * 2131231307. The names first differ where check_2 has an underscore and checkbox has b, and the
   * underscore sorts before lowercase letters.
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
  /**
   * The same underscore rule puts every "chevron_" name ahead of every "chevrons_" name.
   * chevron_down to chevron_up_down take 2131231323 to 2131231328, and chevrons_down follows at
   * 2131231329.
   */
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
  /**
   * designsystem_class_filled (2131231336) sorts before designsystem_classe (2131231337) because
   * the underscore after "class" comes before the letter e. The two are separate fields with
   * separate values.
   */
  public static final int designsystem_class_filled;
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
    /**
     * From here down the declarations are indented more deeply. This has no effect on the fields,
     * which stay members of the same class with the same modifiers.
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
    public static final int designsystem_cpf;
    public static final int designsystem_credit_card_checkmark;
    public static final int designsystem_credit_card_checkmark_filled;
    public static final int designsystem_credit_card_clock;
    public static final int designsystem_credit_card_person;
    public static final int designsystem_credit_card_person_filled;
    public static final int designsystem_credit_card_toolbox;
    public static final int designsystem_credit_card_toolbox_filled;
    public static final int designsystem_crop;
    public static final int designsystem_cube;
    public static final int designsystem_cube_filled;
    public static final int designsystem_cube_quick;
    public static final int designsystem_cube_quick_filled;
    public static final int designsystem_cube_sync;
    public static final int designsystem_cube_sync_filled;
    public static final int designsystem_cut;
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
    public static final int designsystem_day_coval;
    public static final int designsystem_deal;
    public static final int designsystem_deal_financing;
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
    public static final int designsystem_dialpad;
    public static final int designsystem_dialpad_off;
    public static final int designsystem_dialpad_question_mark;
    public static final int designsystem_diners;
    public static final int designsystem_direcao;
    public static final int designsystem_directions;
    public static final int designsystem_directions_filled;
    public static final int designsystem_dishwasher;
    public static final int designsystem_dishwasher_filled;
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
    public static final int designsystem_food;
    public static final int designsystem_form;
    public static final int designsystem_form_filled;
    public static final int designsystem_form_multiple;
    public static final int designsystem_form_multiple_filled;
    public static final int designsystem_form_new;
    public static final int designsystem_form_new_filled;
    /**
     * full_screen_maximize gets 2131231724 and designsystem_full_screen_minimiz gets 2131231725.
     * Code has to refer to the second field by exactly the spelling shown.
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
    public static final int designsystem_google;
    public static final int designsystem_google_black;
    public static final int designsystem_graph_increase;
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
    public static final int designsystem_hatch;
    public static final int designsystem_hd;
    public static final int designsystem_hd_filled;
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
    public static final int designsystem_heat;
    public static final int designsystem_highlight;
    public static final int designsystem_highlight_filled;
    public static final int designsystem_hiper;
    public static final int designsystem_hipercard;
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
     * The hourglass names are ordered by their text, so half, one_quarter and three_quarter follow
     * the base name at 2131231832, taking 2131231833, 2131231834 and 2131231835.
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
    public static final int designsystem_image_off;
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
     * music_note_1 is 2131232041 and music_note_1_filled is 2131232042, both ahead of music_note_2
     * at 2131232043. The names are compared at the digit before the "_filled" suffix is reached.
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
     * Only the filled form of pet is declared here; there is no designsystem_pet field. Its value,
     * 2131232224, sits between designsystem_perua (2131232223) and designsystem_phone
     * (2131232225).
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
     * Only the filled form of phone_ring exists here. It takes 2131232257, between
     * phone_person_filled at 2131232256 and phone_screen_time at 2131232258.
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
    /**
     * The micro-USB pair takes 2131232301 and 2131232302. port_usb_a then follows at 2131232303
     * with no filled twin, and port_usb_c has both forms at 2131232304 and 2131232305.
     */
    public static final int designsystem_port_micro_usb;

    public static final int designsystem_port_micro_usb_filled;

    public static final int designsystem_port_usb_a;

    public static final int designsystem_port_usb_c;

    public static final int designsystem_port_usb_c_filled;

    public static final int designsystem_portao_automatico;

    public static final int designsystem_portaria;

    public static final int designsystem_portas;

    public static final int designsystem_power;

    public static final int designsystem_predictions;

    public static final int designsystem_predictions_filled;

    public static final int designsystem_premium;

    public static final int designsystem_premium_person;

    public static final int designsystem_preview_link;

    public static final int designsystem_preview_link_filled;

    public static final int designsystem_previous;

    public static final int designsystem_previous_filled;

    public static final int designsystem_previous_frame;

    public static final int designsystem_previous_frame_filled;

    public static final int designsystem_print;

    public static final int designsystem_print_add;

    public static final int designsystem_print_add_filled;

    public static final int designsystem_print_filled;

    public static final int designsystem_prohibited;

    public static final int designsystem_projection_screen;

    public static final int designsystem_projection_screen_dismiss;

    public static final int designsystem_projection_screen_dismiss_filled;

    public static final int designsystem_projection_screen_filled;

    public static final int designsystem_projection_screen_text;

    public static final int designsystem_projection_screen_text_filled;

    public static final int designsystem_pulse;

    public static final int designsystem_qr_code;

    public static final int designsystem_quarto_de_servico;

    public static final int designsystem_question;

    public static final int designsystem_question_circle;

    public static final int designsystem_question_circle_filled;

    public static final int designsystem_rapid_message;

    public static final int designsystem_rapid_message_filled;

    public static final int designsystem_reading_list;

    public static final int designsystem_reading_list_add;

    public static final int designsystem_real_estate;

    public static final int designsystem_real_estate_filled;

    public static final int designsystem_receipt;

    public static final int designsystem_receipt_add;

    public static final int designsystem_receipt_add_filled;

    public static final int designsystem_receipt_bag;

    public static final int designsystem_receipt_bag_filled;

    public static final int designsystem_receipt_filled;

    public static final int designsystem_receipt_money;

    public static final int designsystem_receipt_money_filled;

    public static final int designsystem_record;

    public static final int designsystem_record_filled;

    public static final int designsystem_record_stop;

    public static final int designsystem_record_stop_filled;

    public static final int designsystem_refresh_ccw;

    public static final int designsystem_reward;

    public static final int designsystem_reward_filled;

    public static final int designsystem_rg;

    /**
     * The ribbon variants below end in "fiiled" and not "filled", so references must use that
     * spelling. In the block ribbon is 2131232359, ribbon_add 2131232360, ribbon_add_fiiled
     * 2131232361 and ribbon_fiiled 2131232362.
     */
    public static final int designsystem_ribbon;

    public static final int designsystem_ribbon_add;

    public static final int designsystem_ribbon_add_fiiled;

    public static final int designsystem_ribbon_fiiled;

    public static final int designsystem_ribbon_off;

    public static final int designsystem_ribbon_off_fiiled;

    public static final int designsystem_ribbon_star;

    public static final int designsystem_ribbon_star_fiiled;

    public static final int designsystem_road_cone;

    public static final int designsystem_road_cone_filled;

    public static final int designsystem_rocket;

    public static final int designsystem_rocket_filled;

    public static final int designsystem_ruler;

    public static final int designsystem_ruler_filled;

    public static final int designsystem_run;

    public static final int designsystem_run_filled;

    public static final int designsystem_safebuy;

    public static final int designsystem_salao_de_festas;

    public static final int designsystem_santander;

    public static final int designsystem_save;

    public static final int designsystem_save_arrow_right;

    public static final int designsystem_save_arrow_right_filled;

    public static final int designsystem_save_copy;

    public static final int designsystem_save_copy_filled;

    public static final int designsystem_save_edit;

    public static final int designsystem_save_edit_filled;

    public static final int designsystem_save_filled;

    public static final int designsystem_save_multiple;

    public static final int designsystem_save_multiple_filled;

    public static final int designsystem_savings;

    public static final int designsystem_savings_filled;

    public static final int designsystem_scale_fit;

    public static final int designsystem_scale_fit_filled;

    public static final int designsystem_scales;

    public static final int designsystem_scales_filled;

    public static final int designsystem_scratchpad;

    public static final int designsystem_scratchpad_filled;

    public static final int designsystem_script;

    public static final int designsystem_script_filled;

    public static final int designsystem_search;

    public static final int designsystem_search_filled;

    public static final int designsystem_search_info;

    public static final int designsystem_search_info_filled;

    public static final int designsystem_search_square;

    public static final int designsystem_search_square_filled;

    public static final int designsystem_search_visual;

    public static final int designsystem_search_visual_filled;

    public static final int designsystem_sedan;

    /**
     * designsystem_seguranca_24 gets 2131232407 and designsystem_seguro 2131232408. The names
     * first differ after "segur", where a sorts before o.
     */
    public static final int designsystem_seguranca_24;

    public static final int designsystem_seguro;

    public static final int designsystem_select_all_off;

    public static final int designsystem_select_all_off_filled;

    public static final int designsystem_select_all_on;

    public static final int designsystem_select_all_on_filled;

    public static final int designsystem_send;

    public static final int designsystem_send_clock;

    public static final int designsystem_send_copy;

    public static final int designsystem_send_filled;

    public static final int designsystem_service_bell;

    public static final int designsystem_service_bell_filled;

    public static final int designsystem_servicos;

    /**
     * designsystem_servicos_2 gets 2131232420, directly after designsystem_servicos at 2131232419,
     * because a name that is a prefix of another sorts first. It is followed by
     * designsystem_settings at 2131232421.
     */
    public static final int designsystem_servicos_2;

    public static final int designsystem_settings;

    public static final int designsystem_settings_chat;

    public static final int designsystem_settings_chat_filled;

    public static final int designsystem_settings_cog_multiple;

    public static final int designsystem_settings_cog_multiple_filled;

    public static final int designsystem_settings_filled;

    public static final int designsystem_share;

    public static final int designsystem_share_android;

    public static final int designsystem_share_android_filled;

    public static final int designsystem_share_close_tray;

    public static final int designsystem_share_close_tray_filled;

    public static final int designsystem_share_filled;

    public static final int designsystem_share_ios;

    public static final int designsystem_share_web;

    public static final int designsystem_share_web_filled;

    public static final int designsystem_shield;

    public static final int designsystem_shield_add;

    public static final int designsystem_shield_add_filled;

    public static final int designsystem_shield_checkmark;

    public static final int designsystem_shield_checkmark_filled;

    public static final int designsystem_shield_dismiss;

    public static final int designsystem_shield_dismiss_filled;

    public static final int designsystem_shield_error;

    public static final int designsystem_shield_error_filled;

    public static final int designsystem_shield_filled;

    public static final int designsystem_shield_globe;

    public static final int designsystem_shield_globe_filled;

    public static final int designsystem_shield_lock;

    public static final int designsystem_shield_lock_filled;

    public static final int designsystem_shield_prohibited;

    public static final int designsystem_shield_prohibited_filled;

    public static final int designsystem_shield_question;

    public static final int designsystem_shield_question_filled;

    public static final int designsystem_shield_task;

    public static final int designsystem_shield_task_filled;

    public static final int designsystem_shifts;

    public static final int designsystem_shifts_activity;

    public static final int designsystem_shifts_add;

    public static final int designsystem_shifts_add_filled;

    public static final int designsystem_shifts_checkmark;

    public static final int designsystem_shifts_checkmark_filled;

    public static final int designsystem_shifts_filled;

    public static final int designsystem_shifts_open;

    public static final int designsystem_shifts_prohibited;

    public static final int designsystem_shifts_prohibited_filled;

    public static final int designsystem_shifts_question_mark;

    public static final int designsystem_shifts_question_mark_filled;

    public static final int designsystem_shifts_team;

    public static final int designsystem_shifts_team_filled;

    public static final int designsystem_shopping_bag;

    public static final int designsystem_shopping_bag_add;

    public static final int designsystem_shopping_bag_add_filled;

    public static final int designsystem_shopping_bag_dismiss;

    public static final int designsystem_shopping_bag_dismiss_filled;

    public static final int designsystem_shopping_bag_filled;

    public static final int designsystem_shopping_bag_pause;

    public static final int designsystem_shopping_bag_pause_filled;

    public static final int designsystem_shopping_bag_percent;

    public static final int designsystem_shopping_bag_percent_filled;

    public static final int designsystem_shopping_bag_tag;

    public static final int designsystem_shopping_bag_tag_filled;

    public static final int designsystem_shopping_cart;

    public static final int designsystem_showerhead;

    public static final int designsystem_showerhead_filled;

    public static final int designsystem_sign_out;

    public static final int designsystem_sign_out_filled;

    public static final int designsystem_signature;

    public static final int designsystem_signature_filled;

    public static final int designsystem_sim;

    public static final int designsystem_sim_filled;

    public static final int designsystem_sliders;

    public static final int designsystem_smartwatch;

    public static final int designsystem_smartwatch_dot;

    public static final int designsystem_smartwatch_dot_filled;

    public static final int designsystem_smartwatch_filled;

    public static final int designsystem_sparkle;

    public static final int designsystem_sparkle_filled;

    /**
     * The speaker levels 0, 1 and 2 take 2131232498, 2131232499 and 2131232500. The lettered
     * speaker names that follow start at speaker_bluetooth, 2131232501.
     */
    public static final int designsystem_speaker_0;

    public static final int designsystem_speaker_1;

    public static final int designsystem_speaker_2;

    public static final int designsystem_speaker_bluetooth;

    public static final int designsystem_speaker_box;

    public static final int designsystem_speaker_mute;

    public static final int designsystem_speaker_off;

    public static final int designsystem_sport;

    public static final int designsystem_sport_american_football;

    public static final int designsystem_sport_american_football_filled;

    public static final int designsystem_sport_baseball;

    public static final int designsystem_sport_baseball_filled;

    public static final int designsystem_sport_basketball;

    public static final int designsystem_sport_basketball_filled;

    public static final int designsystem_sport_filled;

    public static final int designsystem_sport_soccer;

    public static final int designsystem_sport_soccer_filled;

    public static final int designsystem_star;

    public static final int designsystem_star_add;

    public static final int designsystem_star_add_filled;

    public static final int designsystem_star_checkmark;

    public static final int designsystem_star_checkmark_filled;

    public static final int designsystem_star_dismiss;

    public static final int designsystem_star_dismiss_filled;

    public static final int designsystem_star_edit;

    public static final int designsystem_star_edit_filled;

    public static final int designsystem_star_emphasis;

    public static final int designsystem_star_emphasis_filled;

    public static final int designsystem_star_filled;

    public static final int designsystem_star_half;

    public static final int designsystem_star_half_filled;

    /**
     * star_line_horizontal_3 and its filled form take 2131232529 and 2131232530, placed among the
     * other star names by their text, after star_half_filled and before star_off.
     */
    public static final int designsystem_star_line_horizontal_3;

    public static final int designsystem_star_line_horizontal_3_filled;

    public static final int designsystem_star_off;

    public static final int designsystem_star_off_filled;

    public static final int designsystem_star_one_quarter;

    public static final int designsystem_star_one_quarter_filled;

    public static final int designsystem_star_prohibited;

    public static final int designsystem_star_prohibited_filled;

    public static final int designsystem_star_settings;

    public static final int designsystem_star_settings_filled;

    public static final int designsystem_star_three_quarter;

    public static final int designsystem_star_three_quarter_filled;

    public static final int designsystem_stream;

    public static final int designsystem_subtract;

    public static final int designsystem_subtract_circle;

    public static final int designsystem_subtract_circle_filled;

    public static final int designsystem_subtract_parentheses;

    public static final int designsystem_subtract_square;

    public static final int designsystem_subtract_square_filled;

    public static final int designsystem_suv;

    public static final int designsystem_swimming_pool;

    public static final int designsystem_tabs;

    public static final int designsystem_tabs_filled;

    public static final int designsystem_tag;

    public static final int designsystem_tag_dismiss;

    public static final int designsystem_tag_dismiss_filled;

    public static final int designsystem_tag_erro;

    public static final int designsystem_tag_erro_filled;

    public static final int designsystem_tag_filled;

    public static final int designsystem_tag_lock;

    public static final int designsystem_tag_lock_filled;

    public static final int designsystem_tag_multiple;

    public static final int designsystem_tag_multiple_filled;

    public static final int designsystem_tag_off;

    public static final int designsystem_tag_off_filled;

    public static final int designsystem_tag_question_mark;

    public static final int designsystem_tag_question_mark_filled;

    public static final int designsystem_tag_search;

    public static final int designsystem_tag_search_filled;

    public static final int designsystem_tap_double;

    public static final int designsystem_tap_double_filled;

    public static final int designsystem_tap_single;

    public static final int designsystem_tap_single_filled;

    public static final int designsystem_task_list_add;

    public static final int designsystem_task_list_ltr;

    public static final int designsystem_task_list_square_add;

    public static final int designsystem_task_list_square_add_filled;

    /**
     * Both task_list_square_filled_ltr (2131232576) and task_list_square_ltr_filled (2131232578)
     * are declared. They are two distinct fields with different values, with task_list_square_ltr
     * at 2131232577 between them, because "square_f" sorts before "square_l".
     */
    public static final int designsystem_task_list_square_filled_ltr;

    public static final int designsystem_task_list_square_ltr;

    public static final int designsystem_task_list_square_ltr_filled;

    public static final int designsystem_tasks_app;

    public static final int designsystem_tasks_app_filled;

    public static final int designsystem_thumb_dislike;

    public static final int designsystem_thumb_dislike_filled;

    public static final int designsystem_thumb_like;

    public static final int designsystem_thumb_like_dislike;

    public static final int designsystem_thumb_like_dislike_filled;

    public static final int designsystem_thumb_like_filled;

    public static final int designsystem_ticket_diagonal;

    public static final int designsystem_ticket_diagonal_filled;

    public static final int designsystem_ticket_horizontal;

    public static final int designsystem_ticket_horizontal_filled;

    public static final int designsystem_tiktok;

    public static final int designsystem_timer;

    public static final int designsystem_timer_filled;

    public static final int designsystem_timer_off;

    public static final int designsystem_timer_off_filled;

    public static final int designsystem_tipo_de_imovel;

    public static final int designsystem_todas_as_categorias;

    public static final int designsystem_toolbox;

    public static final int designsystem_toolbox_filled;

    public static final int designsystem_top_speed;

    public static final int designsystem_transmission;

    public static final int designsystem_trash;

    public static final int designsystem_tree_deciduous;

    public static final int designsystem_tree_deciduous_filled;

    public static final int designsystem_trending_down;

    public static final int designsystem_trophy;

    public static final int designsystem_trophy_filled;

    public static final int designsystem_trophy_lock;

    public static final int designsystem_trophy_lock_filled;

    public static final int designsystem_trophy_off;

    public static final int designsystem_trophy_off_filled;

    public static final int designsystem_tv_e_video;

    public static final int designsystem_twitter;

    public static final int designsystem_usb_plug;

    public static final int designsystem_usb_plug_filled;

    public static final int designsystem_usb_stick;

    public static final int designsystem_usb_stick_filled;

    public static final int designsystem_vagas;

    public static final int designsystem_valor_do_condominio;

    public static final int designsystem_vanutilitario;

    public static final int designsystem_varanda;

    public static final int designsystem_vehicle_bicycle;

    public static final int designsystem_vehicle_bus;

    public static final int designsystem_vehicle_bus_filled;

    public static final int designsystem_vehicle_cab;

    public static final int designsystem_vehicle_cab_filled;

    public static final int designsystem_vehicle_cable_car;

    public static final int designsystem_vehicle_cable_car_filled;

    public static final int designsystem_vehicle_car;

    public static final int designsystem_vehicle_car_filled;

    public static final int designsystem_vehicle_car_parking;

    public static final int designsystem_vehicle_car_parking_filled;

    public static final int designsystem_vehicle_car_profile;

    public static final int designsystem_vehicle_car_profile_filled;

    public static final int designsystem_vehicle_car_profile_ltr_clock;

    public static final int designsystem_vehicle_ship;

    public static final int designsystem_vehicle_ship_filled;

    public static final int designsystem_vehicle_subway;

    public static final int designsystem_vehicle_subway_clock;

    public static final int designsystem_vehicle_subway_filled;

    public static final int designsystem_vehicle_truck;

    public static final int designsystem_vehicle_truck_bag;

    public static final int designsystem_vehicle_truck_bag_filled;

    public static final int designsystem_vehicle_truck_cube;

    public static final int designsystem_vehicle_truck_cube_filled;

    public static final int designsystem_vehicle_truck_filled;

    public static final int designsystem_vehicle_truck_profile;

    public static final int designsystem_vehicle_truck_profile_filled;

    public static final int designsystem_veiculos_e_acessorios;

    public static final int designsystem_vertical_games;

    public static final int designsystem_video;

    public static final int designsystem_video_360;

    public static final int designsystem_video_360_filled;

    public static final int designsystem_video_add;

    public static final int designsystem_video_add_filled;

    public static final int designsystem_video_chat;

    public static final int designsystem_video_chat_filled;

    public static final int designsystem_video_clip;

    public static final int designsystem_video_clip_filled;

    public static final int designsystem_video_clip_off;

    public static final int designsystem_video_clip_off_filled;

    public static final int designsystem_video_filled;

    public static final int designsystem_video_link;

    public static final int designsystem_video_link_filled;

    public static final int designsystem_video_off;

    public static final int designsystem_video_off_filled;

    public static final int designsystem_video_prohibited;

    public static final int designsystem_video_prohibited_filled;

    public static final int designsystem_video_security;

    public static final int designsystem_video_security_filled;

    public static final int designsystem_video_switch;

    public static final int designsystem_video_switch_filled;

    public static final int designsystem_view_desktop;

    public static final int designsystem_view_desktop_mobile;

    public static final int designsystem_visa;

    public static final int designsystem_voicemail;

    public static final int designsystem_voicemail_filled;

    public static final int designsystem_voicemail_shield;

    public static final int designsystem_voicemail_shield_filled;

    public static final int designsystem_vote;

    public static final int designsystem_vote_filled;

    public static final int designsystem_wallet;

    public static final int designsystem_wallet_credit_card;

    public static final int designsystem_wallet_credit_card_filled;

    /**
     * designsystem_wallet_fillet gets 2131232685, right after wallet_credit_card_filled at
     * 2131232684 and before designsystem_warning at 2131232686. It is a field of its own and is
     * referenced by the spelling shown.
     */
    public static final int designsystem_wallet_fillet;

    public static final int designsystem_warning;

    public static final int designsystem_warning_filled;

    public static final int designsystem_washer;

    public static final int designsystem_washer_filled;

    public static final int designsystem_water;

    public static final int designsystem_weather_blowing_snow;

    public static final int designsystem_weather_cloudy;

    public static final int designsystem_weather_cloudy_filled;

    public static final int designsystem_weather_drizzle;

    public static final int designsystem_weather_drizzle_filled;

    public static final int designsystem_weather_fog;

    public static final int designsystem_weather_hail_day;

    public static final int designsystem_weather_hail_day_filled;

    public static final int designsystem_weather_hail_night;

    public static final int designsystem_weather_hail_night_filled;

    public static final int designsystem_weather_moon;

    public static final int designsystem_weather_moon_filled;

    public static final int designsystem_weather_moon_off;

    public static final int designsystem_weather_moon_off_filled;

    public static final int designsystem_weather_partly_cloudy_day;

    public static final int designsystem_weather_partly_cloudy_day_filled;

    public static final int designsystem_weather_partly_cloudy_night;

    public static final int designsystem_weather_partly_cloudy_night_filled;

    public static final int designsystem_weather_snowflake;

    public static final int designsystem_weather_squalls;

    public static final int designsystem_weather_sunny;

    public static final int designsystem_weather_sunny_filled;

    public static final int designsystem_weather_sunny_high;

    public static final int designsystem_weather_sunny_high_filled;

    public static final int designsystem_weather_sunny_low;

    public static final int designsystem_weather_sunny_low_filled;

    public static final int designsystem_weather_thunderstorm;

    public static final int designsystem_weather_thunderstorm_filled;

    public static final int designsystem_whatsapp;

    /**
     * The wifi levels 1 to 4 take 2131232720 to 2131232723. The lettered wifi names follow,
     * starting with wifi_lock at 2131232724.
     */
    public static final int designsystem_wifi_1;

    public static final int designsystem_wifi_2;

    public static final int designsystem_wifi_3;

    public static final int designsystem_wifi_4;

    public static final int designsystem_wifi_lock;

    public static final int designsystem_wifi_off;

    public static final int designsystem_wifi_warning;

    public static final int designsystem_wrench;

    public static final int designsystem_wrench_filled;

    public static final int designsystem_wrench_settings;

    public static final int designsystem_wrench_settings_filled;

    public static final int designsystem_xbox_controller;

    public static final int designsystem_xbox_controller_filled;

    public static final int designsystem_youtube;

    public static final int designsystem_zoom_in;

    public static final int designsystem_zoom_in_filled;

    public static final int designsystem_zoom_out;

    /**
     * This is the last declaration. Its value, assigned at the end of the static block, is the
     * highest in the class.
     */
    public static final int designsystem_zoom_out_filled;

    static {
        // The block runs once per class initialization. The JVM makes other threads that read a
        // field during that time wait until the block has finished, so each field is read only
        // after its assignment. The first value, 2131230963, goes to accessibility because "acc"
        // sorts before every other name in the list.
        designsystem_accessibility = 2131230963;
        designsystem_accessibility_checkmark = 2131230964;
        designsystem_accessibility_checkmark_filled = 2131230965;
        designsystem_accessibility_filled = 2131230966;
        // designsystem_add comes fifth in the block, 4 above designsystem_accessibility
        // (2131230967 minus 2131230963), after the four accessibility entries.
        designsystem_add = 2131230967;
        designsystem_add_circle = 2131230968;
        designsystem_add_circle_filled = 2131230969;
        designsystem_add_square = 2131230970;
        designsystem_add_square_filled = 2131230971;
        designsystem_add_square_multiple = 2131230972;
        designsystem_add_square_multiple_filled = 2131230973;
        designsystem_ads = 2131230974;
        designsystem_ads_filled = 2131230975;
        designsystem_advice = 2131230976;
        designsystem_agro_e_industria = 2131230977;
        // This is the base alert value. The filled twin is assigned four lines later, at
        // 2131230982, after the badge and circle variants.
        designsystem_alert = 2131230978;
        designsystem_alert_badge = 2131230979;
        designsystem_alert_badge_filled = 2131230980;
        designsystem_alert_circle = 2131230981;
        designsystem_alert_filled = 2131230982;
        designsystem_alert_off = 2131230983;
        designsystem_alert_off_filled = 2131230984;
        designsystem_alert_on = 2131230985;
        designsystem_alert_on_filled = 2131230986;
        designsystem_alert_plus = 2131230987;
        designsystem_alert_plus_filled = 2131230988;
        designsystem_alert_snooze = 2131230989;
        designsystem_alert_snooze_filled = 2131230990;
        designsystem_alert_urgent = 2131230991;
        designsystem_alert_urgent_filled = 2131230992;
        // designsystem_alone follows alert_urgent_filled (2131230992) because "ale" sorts before
        // "alo". amex comes next because l sorts before m.
        designsystem_alone = 2131230993;
        designsystem_amex = 2131230994;
        designsystem_animais_de_estimacao = 2131230995;
        designsystem_animal_cat = 2131230996;
        designsystem_animal_cat_filled = 2131230997;
        designsystem_animal_dog = 2131230998;
        designsystem_animal_dog_filled = 2131230999;
        designsystem_approvals_app = 2131231000;
        designsystem_apps = 2131231001;
        designsystem_archive = 2131231002;
        designsystem_archive_filled = 2131231003;
        designsystem_archive_multiple = 2131231004;
        designsystem_archive_multiple_filled = 2131231005;
        designsystem_archive_settings = 2131231006;
        designsystem_archive_settings_filled = 2131231007;
        designsystem_area = 2131231008;
        designsystem_area_murada = 2131231009;
        designsystem_armarios_na_cozinha = 2131231010;
        designsystem_armarios_no_quarto = 2131231011;
        designsystem_arrow_bidirectional_up_down = 2131231012;
        designsystem_arrow_bounce = 2131231013;
        designsystem_arrow_clockwise = 2131231014;
        designsystem_arrow_counterclockwise = 2131231015;
        designsystem_arrow_curve_down_left = 2131231016;
        designsystem_arrow_down = 2131231017;
        designsystem_arrow_down_left = 2131231018;
        designsystem_arrow_download = 2131231019;
        designsystem_arrow_download_off = 2131231020;
        designsystem_arrow_expand = 2131231021;
        designsystem_arrow_export = 2131231022;
        designsystem_arrow_export_ltr = 2131231023;
        designsystem_arrow_export_rtl = 2131231024;
        designsystem_arrow_export_up = 2131231025;
        designsystem_arrow_forward = 2131231026;
        designsystem_arrow_import = 2131231027;
        designsystem_arrow_left = 2131231028;
        designsystem_arrow_maximize = 2131231029;
        designsystem_arrow_maximize_vertical = 2131231030;
        designsystem_arrow_minimize = 2131231031;
        designsystem_arrow_minimize_vertical = 2131231032;
        designsystem_arrow_move = 2131231033;
        designsystem_arrow_next = 2131231034;
        designsystem_arrow_paragraph = 2131231035;
        designsystem_arrow_previous = 2131231036;
        designsystem_arrow_repeat_1 = 2131231037;
        designsystem_arrow_repeat_all = 2131231038;
        designsystem_arrow_repeat_all_off = 2131231039;
        designsystem_arrow_reply = 2131231040;
        designsystem_arrow_reply_all = 2131231041;
        designsystem_arrow_reply_down = 2131231042;
        designsystem_arrow_right = 2131231043;
        designsystem_arrow_rotate_clockwise = 2131231044;
        designsystem_arrow_rotate_counterclockwise = 2131231045;
        designsystem_arrow_shuffle = 2131231046;
        designsystem_arrow_shuffle_off = 2131231047;
        designsystem_arrow_sort = 2131231048;
        designsystem_arrow_sort_down = 2131231049;
        designsystem_arrow_sort_down_lines = 2131231050;
        designsystem_arrow_sort_up = 2131231051;
        designsystem_arrow_sync = 2131231052;
        designsystem_arrow_sync_checkmark = 2131231053;
        designsystem_arrow_sync_checkmark_filled = 2131231054;
        designsystem_arrow_sync_circle = 2131231055;
        designsystem_arrow_sync_circle_filled = 2131231056;
        designsystem_arrow_trending = 2131231057;
        designsystem_arrow_trending_checkmark = 2131231058;
        designsystem_arrow_trending_lines = 2131231059;
        designsystem_arrow_trending_settings = 2131231060;
        designsystem_arrow_trending_text = 2131231061;
        designsystem_arrow_trending_up = 2131231062;
        designsystem_arrow_trending_wrench = 2131231063;
        designsystem_arrow_turn_right = 2131231064;
        designsystem_arrow_up = 2131231065;
        designsystem_arrow_up_left = 2131231066;
        designsystem_arrow_up_right = 2131231067;
        designsystem_arrow_upload = 2131231068;
        designsystem_artigos_infantis = 2131231069;
        designsystem_audio = 2131231070;
        designsystem_backpack = 2131231071;
        designsystem_backpack_add = 2131231072;
        designsystem_backpack_add_filled = 2131231073;
        designsystem_backpack_filled = 2131231074;
        designsystem_backspace = 2131231075;
        designsystem_backspace_filled = 2131231076;
        designsystem_banco_do_brasil = 2131231077;
        designsystem_banheiros = 2131231078;
        designsystem_barcode_scanner = 2131231079;
        designsystem_barcos = 2131231080;
        // The battery run shows the text order: battery_0 is 2131231081, and battery_10 takes
        // 2131231083, ahead of battery_2.
        designsystem_battery_0 = 2131231081;
        designsystem_battery_1 = 2131231082;
        designsystem_battery_10 = 2131231083;
        designsystem_battery_2 = 2131231084;
        designsystem_battery_3 = 2131231085;
        designsystem_battery_4 = 2131231086;
        designsystem_battery_5 = 2131231087;
        designsystem_battery_6 = 2131231088;
        designsystem_battery_7 = 2131231089;
        designsystem_battery_8 = 2131231090;
        designsystem_battery_9 = 2131231091;
        designsystem_battery_charge = 2131231092;
        designsystem_battery_checkmark = 2131231093;
        designsystem_battery_saver = 2131231094;
        designsystem_battery_warning = 2131231095;
        designsystem_beach = 2131231096;
        designsystem_beach_filled = 2131231097;
        designsystem_bed = 2131231098;
        designsystem_bed_filled = 2131231099;
        designsystem_bluetooth = 2131231100;
        designsystem_bluetooth_connected = 2131231101;
        designsystem_bluetooth_disabled = 2131231102;
        designsystem_bluetooth_searching = 2131231103;
        designsystem_board = 2131231104;
        designsystem_board_filled = 2131231105;
        designsystem_book = 2131231106;
        designsystem_book_filled = 2131231107;
        designsystem_bookmark = 2131231108;
        designsystem_bookmark_add = 2131231109;
        designsystem_bookmark_add_filled = 2131231110;
        designsystem_bookmark_filled = 2131231111;
        designsystem_bookmark_multiple = 2131231112;
        designsystem_bookmark_multiple_filled = 2131231113;
        designsystem_bookmark_off = 2131231114;
        designsystem_bookmark_off_filled = 2131231115;
        designsystem_bookmark_search = 2131231116;
        designsystem_bookmark_search_filled = 2131231117;
        designsystem_bot = 2131231118;
        designsystem_bot_filled = 2131231119;
        designsystem_box = 2131231120;
        designsystem_box_checkmark = 2131231121;
        designsystem_box_checkmark_filled = 2131231122;
        designsystem_box_dismiss = 2131231123;
        designsystem_box_dismiss_filled = 2131231124;
        designsystem_box_edit = 2131231125;
        designsystem_box_edit_filled = 2131231126;
        designsystem_box_filled = 2131231127;
        designsystem_box_multiple = 2131231128;
        designsystem_box_multiple_checkmark = 2131231129;
        designsystem_box_multiple_checkmark_filled = 2131231130;
        designsystem_box_multiple_filled = 2131231131;
        designsystem_box_multiple_search = 2131231132;
        designsystem_box_multiple_search_filled = 2131231133;
        designsystem_box_search = 2131231134;
        designsystem_box_search_filled = 2131231135;
        designsystem_box_toolbox = 2131231136;
        designsystem_box_toolbox_filled = 2131231137;
        designsystem_bradesco = 2131231138;
        designsystem_briefcase = 2131231139;
        designsystem_briefcase_filled = 2131231140;
        designsystem_briefcase_medical = 2131231141;
        designsystem_briefcase_medical_filled = 2131231142;
        designsystem_briefcase_off = 2131231143;
        designsystem_briefcase_off_filled = 2131231144;
        designsystem_briefcase_person = 2131231145;
        designsystem_briefcase_person_filled = 2131231146;
        designsystem_briefcase_search = 2131231147;
        designsystem_briefcase_search_filled = 2131231148;
        designsystem_buggy = 2131231149;
        designsystem_building = 2131231150;
        designsystem_building_bank = 2131231151;
        designsystem_building_bank_filled = 2131231152;
        designsystem_building_filled = 2131231153;
        designsystem_building_home = 2131231154;
        designsystem_building_home_filled = 2131231155;
        designsystem_building_multiple = 2131231156;
        designsystem_building_multiple_filled = 2131231157;
        designsystem_building_people = 2131231158;
        designsystem_building_people_filled = 2131231159;
        designsystem_building_shop = 2131231160;
        designsystem_building_shop_filled = 2131231161;
        designsystem_bv = 2131231162;
        designsystem_c6_bank = 2131231163;
        designsystem_caixa = 2131231164;
        designsystem_calculator = 2131231165;
        designsystem_calculator_filled = 2131231166;
        // calendar starts its group at 2131231167. The group runs through calendar_video_filled at
        // 2131231215, and call begins at 2131231216.
        designsystem_calendar = 2131231167;
        designsystem_calendar_add = 2131231168;
        designsystem_calendar_add_filled = 2131231169;
        designsystem_calendar_cancel = 2131231170;
        designsystem_calendar_cancel_filled = 2131231171;
        designsystem_calendar_chat = 2131231172;
        designsystem_calendar_chat_filled = 2131231173;
        designsystem_calendar_checkmark = 2131231174;
        designsystem_calendar_checkmark_filled = 2131231175;
        designsystem_calendar_clock = 2131231176;
        designsystem_calendar_edit = 2131231177;
        designsystem_calendar_edit_filled = 2131231178;
        designsystem_calendar_empty = 2131231179;
        designsystem_calendar_empty_filled = 2131231180;
        designsystem_calendar_error = 2131231181;
        designsystem_calendar_error_filled = 2131231182;
        // calendar_filled lands at 2131231183, after calendar_error_filled at 2131231182. The
        // outline form comes 16 lines earlier.
        designsystem_calendar_filled = 2131231183;
        designsystem_calendar_link = 2131231184;
        designsystem_calendar_link_filled = 2131231185;
        designsystem_calendar_lock = 2131231186;
        designsystem_calendar_lock_filled = 2131231187;
        designsystem_calendar_ltr = 2131231188;
        designsystem_calendar_ltr_filled = 2131231189;
        designsystem_calendar_month = 2131231190;
        designsystem_calendar_month_filled = 2131231191;
        designsystem_calendar_multiple = 2131231192;
        designsystem_calendar_multiple_filled = 2131231193;
        designsystem_calendar_note = 2131231194;
        designsystem_calendar_note_filled = 2131231195;
        designsystem_calendar_person = 2131231196;
        designsystem_calendar_person_filled = 2131231197;
        designsystem_calendar_question_mark = 2131231198;
        designsystem_calendar_question_mark_filled = 2131231199;
        designsystem_calendar_rtl = 2131231200;
        designsystem_calendar_rtl_filled = 2131231201;
        designsystem_calendar_settings = 2131231202;
        designsystem_calendar_settings_filled = 2131231203;
        designsystem_calendar_shield = 2131231204;
        designsystem_calendar_shield_filled = 2131231205;
        designsystem_calendar_star = 2131231206;
        designsystem_calendar_star_filled = 2131231207;
        designsystem_calendar_sync = 2131231208;
        designsystem_calendar_sync_filled = 2131231209;
        designsystem_calendar_today = 2131231210;
        designsystem_calendar_today_filled = 2131231211;
        designsystem_calendar_toolbox = 2131231212;
        designsystem_calendar_toolbox_filled = 2131231213;
        designsystem_calendar_video = 2131231214;
        designsystem_calendar_video_filled = 2131231215;
        designsystem_call = 2131231216;
        designsystem_call_add = 2131231217;
        designsystem_call_add_filled = 2131231218;
        designsystem_call_checkmark = 2131231219;
        designsystem_call_checkmark_filled = 2131231220;
        designsystem_call_dismiss = 2131231221;
        designsystem_call_dismiss_filled = 2131231222;
        designsystem_call_end = 2131231223;
        designsystem_call_end_filled = 2131231224;
        designsystem_call_filled = 2131231225;
        designsystem_call_prohibited = 2131231226;
        designsystem_call_prohibited_filled = 2131231227;
        designsystem_camera = 2131231228;
        designsystem_camera_add = 2131231229;
        designsystem_camera_add_filled = 2131231230;
        designsystem_camera_dome = 2131231231;
        designsystem_camera_dome_filled = 2131231232;
        designsystem_camera_filled = 2131231233;
        designsystem_camera_off = 2131231234;
        designsystem_camera_off_filled = 2131231235;
        designsystem_camera_switch = 2131231236;
        designsystem_camera_switch_filled = 2131231237;
        designsystem_cameras_e_drones = 2131231238;
        designsystem_caminhao_leve = 2131231239;
        designsystem_caminhoes = 2131231240;
        designsystem_car = 2131231241;
        designsystem_card_ui = 2131231242;
        designsystem_card_ui_filled = 2131231243;
        designsystem_caret_down = 2131231244;
        designsystem_caret_down_filled = 2131231245;
        designsystem_caret_down_right = 2131231246;
        designsystem_caret_down_right_filled = 2131231247;
        designsystem_caret_left = 2131231248;
        designsystem_caret_left_filled = 2131231249;
        designsystem_caret_right = 2131231250;
        designsystem_caret_right_filled = 2131231251;
        designsystem_caret_up = 2131231252;
        designsystem_caret_up_filled = 2131231253;
        designsystem_carroceria = 2131231254;
        designsystem_carros = 2131231255;
        designsystem_cart = 2131231256;
        designsystem_cart_filled = 2131231257;
        designsystem_cellular_3g = 2131231258;
        designsystem_cellular_4g = 2131231259;
        designsystem_cellular_5g = 2131231260;
        designsystem_cellular_data_1 = 2131231261;
        designsystem_cellular_data_2 = 2131231262;
        designsystem_cellular_data_3 = 2131231263;
        designsystem_cellular_data_4 = 2131231264;
        designsystem_cellular_data_5 = 2131231265;
        designsystem_cellular_off = 2131231266;
        designsystem_cellular_warning = 2131231267;
        designsystem_certificado = 2131231268;
        designsystem_certificate = 2131231269;
        designsystem_certificate_filled = 2131231270;
        designsystem_chair = 2131231271;
        designsystem_chair_filled = 2131231272;
        designsystem_chart_multiple = 2131231273;
        designsystem_chart_multiple_filled = 2131231274;
        designsystem_chart_person = 2131231275;
        designsystem_chart_person_filled = 2131231276;
        designsystem_chat = 2131231277;
        designsystem_chat_add = 2131231278;
        designsystem_chat_add_filled = 2131231279;
        designsystem_chat_bubbles_question = 2131231280;
        designsystem_chat_bubbles_question_filled = 2131231281;
        designsystem_chat_cursor = 2131231282;
        designsystem_chat_cursor_filled = 2131231283;
        designsystem_chat_dismiss = 2131231284;
        designsystem_chat_dismiss_filled = 2131231285;
        designsystem_chat_empty = 2131231286;
        designsystem_chat_empty_filled = 2131231287;
        designsystem_chat_filled = 2131231288;
        designsystem_chat_help = 2131231289;
        designsystem_chat_help_filled = 2131231290;
        designsystem_chat_lock = 2131231291;
        designsystem_chat_lock_filled = 2131231292;
        designsystem_chat_multiple = 2131231293;
        designsystem_chat_multiple_filled = 2131231294;
        designsystem_chat_multiple_heart = 2131231295;
        designsystem_chat_multiple_heart_filled = 2131231296;
        designsystem_chat_off = 2131231297;
        designsystem_chat_off_filled = 2131231298;
        designsystem_chat_settings = 2131231299;
        designsystem_chat_settings_filled = 2131231300;
        designsystem_chat_text_off = 2131231301;
        designsystem_chat_video = 2131231302;
        designsystem_chat_video_filled = 2131231303;
        designsystem_chat_warning = 2131231304;
        designsystem_chat_warning_filled = 2131231305;
        // check_2 sits before the checkbox entries because the underscore in check_2 sorts before
        // the b in checkbox.
        designsystem_check_2 = 2131231306;
        designsystem_checkbox_person = 2131231307;
        designsystem_checkbox_person_filled = 2131231308;
        designsystem_checkbox_warning = 2131231309;
        designsystem_checkbox_warning_filled = 2131231310;
        designsystem_checkmark = 2131231311;
        designsystem_checkmark_circle = 2131231312;
        designsystem_checkmark_circle_filled = 2131231313;
        designsystem_checkmark_circle_warning = 2131231314;
        designsystem_checkmark_circle_warning_filled = 2131231315;
        designsystem_checkmark_lock = 2131231316;
        designsystem_checkmark_lock_filled = 2131231317;
        designsystem_checkmark_ring = 2131231318;
        designsystem_checkmark_square = 2131231319;
        designsystem_checkmark_square_filled = 2131231320;
        designsystem_checkmark_starburst = 2131231321;
        designsystem_checkmark_starburst_filled = 2131231322;
        // The six chevron_ names run from 2131231323 to 2131231328, and the four chevrons_ names
        // follow from 2131231329 to 2131231332.
        designsystem_chevron_down = 2131231323;
        designsystem_chevron_down_up = 2131231324;
        designsystem_chevron_left = 2131231325;
        designsystem_chevron_right = 2131231326;
        designsystem_chevron_up = 2131231327;
        designsystem_chevron_up_down = 2131231328;
        designsystem_chevrons_down = 2131231329;
        designsystem_chevrons_left = 2131231330;
        designsystem_chevrons_right = 2131231331;
        designsystem_chevrons_up = 2131231332;
        designsystem_churrasqueira = 2131231333;
        designsystem_city = 2131231334;
        designsystem_city_filled = 2131231335;
        // class_filled, 2131231336, comes before classe, 2131231337, because the underscore sorts
        // before e.
        designsystem_class_filled = 2131231336;
        designsystem_classe = 2131231337;
        designsystem_clipboard = 2131231338;
        designsystem_clipboard_checkmark = 2131231339;
        designsystem_clipboard_checkmark_filled = 2131231340;
        designsystem_clipboard_filled = 2131231341;
        designsystem_clock = 2131231342;
        designsystem_clock_alarm = 2131231343;
        designsystem_clock_alarm_filled = 2131231344;
        designsystem_clock_filled = 2131231345;
        designsystem_closed_caption = 2131231346;
        designsystem_closed_caption_filled = 2131231347;
        designsystem_closed_caption_off = 2131231348;
        designsystem_closed_caption_off_filled = 2131231349;
        designsystem_cloud = 2131231350;
        designsystem_cloud_add = 2131231351;
        designsystem_cloud_add_filled = 2131231352;
        designsystem_cloud_checkmark = 2131231353;
        designsystem_cloud_checkmark_filled = 2131231354;
        designsystem_cloud_dismiss = 2131231355;
        designsystem_cloud_dismiss_filled = 2131231356;
        designsystem_cloud_edit = 2131231357;
        designsystem_cloud_edit_filled = 2131231358;
        designsystem_cloud_error = 2131231359;
        designsystem_cloud_error_filled = 2131231360;
        designsystem_cloud_filled = 2131231361;
        designsystem_cloud_link = 2131231362;
        designsystem_cloud_link_filled = 2131231363;
        designsystem_cloud_off = 2131231364;
        designsystem_cloud_off_filled = 2131231365;
        designsystem_cloud_sync = 2131231366;
        designsystem_cloud_sync_filled = 2131231367;
        designsystem_collections = 2131231368;
        designsystem_collections_add = 2131231369;
        designsystem_collections_add_filled = 2131231370;
        designsystem_collections_filled = 2131231371;
        designsystem_comercio_e_escritorio = 2131231372;
        designsystem_comma = 2131231373;
        designsystem_comment = 2131231374;
        designsystem_comment_add = 2131231375;
        designsystem_comment_add_filled = 2131231376;
        designsystem_comment_checkmark = 2131231377;
        designsystem_comment_checkmark_filled = 2131231378;
        designsystem_comment_dismiss = 2131231379;
        designsystem_comment_dismiss_filled = 2131231380;
        designsystem_comment_edit = 2131231381;
        designsystem_comment_edit_filled = 2131231382;
        designsystem_comment_error = 2131231383;
        designsystem_comment_error_filled = 2131231384;
        designsystem_comment_filled = 2131231385;
        designsystem_comment_link = 2131231386;
        designsystem_comment_link_filled = 2131231387;
        designsystem_comment_multiple = 2131231388;
        designsystem_comment_multiple_checkmark = 2131231389;
        designsystem_comment_multiple_checkmark_filled = 2131231390;
        designsystem_comment_multiple_filled = 2131231391;
        designsystem_comment_multiple_link = 2131231392;
        designsystem_comment_multiple_link_filled = 2131231393;
        designsystem_comment_note = 2131231394;
        designsystem_comment_note_filled = 2131231395;
        designsystem_comment_off = 2131231396;
        designsystem_comment_off_filled = 2131231397;
        designsystem_communication = 2131231398;
        designsystem_communication_person = 2131231399;
        designsystem_communication_shield = 2131231400;
        designsystem_compass_northwest = 2131231401;
        designsystem_compass_northwest_filled = 2131231402;
        designsystem_condominio_fechado = 2131231403;
        designsystem_conference_room = 2131231404;
        designsystem_conference_room_filled = 2131231405;
        designsystem_configuracaodeservico = 2131231406;
        designsystem_connector = 2131231407;
        designsystem_connector_filled = 2131231408;
        designsystem_contact_card = 2131231409;
        designsystem_contact_card_filled = 2131231410;
        designsystem_contact_card_group = 2131231411;
        designsystem_contact_card_group_filled = 2131231412;
        designsystem_contact_card_ribbon = 2131231413;
        designsystem_contact_card_ribbon_filled = 2131231414;
        designsystem_content_settings = 2131231415;
        designsystem_content_settings_filled = 2131231416;
        designsystem_content_view = 2131231417;
        designsystem_content_view_filled = 2131231418;
        designsystem_conversivel = 2131231419;
        designsystem_convert_range = 2131231420;
        designsystem_convert_range_filled = 2131231421;
        designsystem_cookies = 2131231422;
        designsystem_cookies_filled = 2131231423;
        designsystem_copy = 2131231424;
        designsystem_copy_add = 2131231425;
        designsystem_copy_add_filled = 2131231426;
        designsystem_copy_filled = 2131231427;
        designsystem_copy_select = 2131231428;
        designsystem_copy_select_filled = 2131231429;
        designsystem_cor = 2131231430;
        designsystem_couch = 2131231431;
        designsystem_couch_filled = 2131231432;
        designsystem_coupe = 2131231433;
        designsystem_cpf = 2131231434;
        designsystem_credit_card_checkmark = 2131231435;
        designsystem_credit_card_checkmark_filled = 2131231436;
        designsystem_credit_card_clock = 2131231437;
        designsystem_credit_card_person = 2131231438;
        designsystem_credit_card_person_filled = 2131231439;
        designsystem_credit_card_toolbox = 2131231440;
        designsystem_credit_card_toolbox_filled = 2131231441;
        designsystem_crop = 2131231442;
        designsystem_cube = 2131231443;
        designsystem_cube_filled = 2131231444;
        designsystem_cube_quick = 2131231445;
        designsystem_cube_quick_filled = 2131231446;
        designsystem_cube_sync = 2131231447;
        designsystem_cube_sync_filled = 2131231448;
        designsystem_cut = 2131231449;
        designsystem_dark_theme = 2131231450;
        designsystem_dashboard = 2131231451;
        designsystem_dashboard_filled = 2131231452;
        designsystem_data_area = 2131231453;
        designsystem_data_area_filled = 2131231454;
        designsystem_data_bar_horizontal = 2131231455;
        designsystem_data_bar_horizontal_filled = 2131231456;
        designsystem_data_bar_vertical = 2131231457;
        designsystem_data_bar_vertical_add = 2131231458;
        designsystem_data_bar_vertical_add_filled = 2131231459;
        designsystem_data_bar_vertical_ascending = 2131231460;
        designsystem_data_bar_vertical_ascending_filled = 2131231461;
        designsystem_data_bar_vertical_filled = 2131231462;
        designsystem_data_bar_vertical_star = 2131231463;
        designsystem_data_bar_vertical_star_filled = 2131231464;
        designsystem_data_funnel = 2131231465;
        designsystem_data_funnel_filled = 2131231466;
        designsystem_data_histogram = 2131231467;
        designsystem_data_histogram_filled = 2131231468;
        designsystem_data_pie = 2131231469;
        designsystem_data_pie_filled = 2131231470;
        designsystem_data_trending = 2131231471;
        designsystem_data_usage = 2131231472;
        designsystem_data_usage_edit = 2131231473;
        designsystem_data_usage_edit_filled = 2131231474;
        designsystem_data_usage_filled = 2131231475;
        designsystem_data_usage_toolbox = 2131231476;
        designsystem_data_usage_toolbox_filled = 2131231477;
        designsystem_day_coval = 2131231478;
        designsystem_deal = 2131231479;
        designsystem_deal_financing = 2131231480;
        designsystem_delete = 2131231481;
        designsystem_delete_dismiss = 2131231482;
        designsystem_delete_dismiss_filled = 2131231483;
        designsystem_delete_filled = 2131231484;
        designsystem_delete_off = 2131231485;
        designsystem_delete_off_filled = 2131231486;
        designsystem_delivery = 2131231487;
        designsystem_desk = 2131231488;
        designsystem_desk_filled = 2131231489;
        designsystem_desktop = 2131231490;
        designsystem_desktop_checkmark = 2131231491;
        designsystem_desktop_checkmark_filled = 2131231492;
        designsystem_desktop_cursor = 2131231493;
        designsystem_desktop_cursor_filled = 2131231494;
        designsystem_desktop_edit = 2131231495;
        designsystem_desktop_edit_filled = 2131231496;
        designsystem_desktop_filled = 2131231497;
        designsystem_desktop_mac = 2131231498;
        designsystem_desktop_mac_filled = 2131231499;
        designsystem_desktop_sync = 2131231500;
        designsystem_desktop_sync_filled = 2131231501;
        designsystem_desktop_toolbox = 2131231502;
        designsystem_desktop_toolbox_filled = 2131231503;
        designsystem_desktop_tower = 2131231504;
        designsystem_desktop_tower_filled = 2131231505;
        designsystem_developer_board = 2131231506;
        designsystem_developer_board_filled = 2131231507;
        designsystem_dialpad = 2131231508;
        designsystem_dialpad_off = 2131231509;
        designsystem_dialpad_question_mark = 2131231510;
        designsystem_diners = 2131231511;
        designsystem_direcao = 2131231512;
        designsystem_directions = 2131231513;
        designsystem_directions_filled = 2131231514;
        designsystem_dishwasher = 2131231515;
        designsystem_dishwasher_filled = 2131231516;
        designsystem_dismiss = 2131231517;
        designsystem_dismiss_circle = 2131231518;
        designsystem_dismiss_circle_filled = 2131231519;
        designsystem_dismiss_square = 2131231520;
        designsystem_dismiss_square_filled = 2131231521;
        designsystem_document = 2131231522;
        designsystem_document_add = 2131231523;
        designsystem_document_add_filled = 2131231524;
        designsystem_document_arrow_down = 2131231525;
        designsystem_document_arrow_down_filled = 2131231526;
        designsystem_document_arrow_left = 2131231527;
        designsystem_document_arrow_left_filled = 2131231528;
        designsystem_document_arrow_right = 2131231529;
        designsystem_document_arrow_right_filled = 2131231530;
        designsystem_document_briefcase = 2131231531;
        designsystem_document_briefcase_filled = 2131231532;
        designsystem_document_checkmark = 2131231533;
        designsystem_document_checkmark_filled = 2131231534;
        designsystem_document_copy = 2131231535;
        designsystem_document_copy_filled = 2131231536;
        designsystem_document_dismiss = 2131231537;
        designsystem_document_dismiss_filled = 2131231538;
        designsystem_document_edit = 2131231539;
        designsystem_document_edit_filled = 2131231540;
        designsystem_document_error = 2131231541;
        designsystem_document_error_filled = 2131231542;
        designsystem_document_filled = 2131231543;
        designsystem_document_fit = 2131231544;
        designsystem_document_fit_filled = 2131231545;
        designsystem_document_folder = 2131231546;
        designsystem_document_folder_filled = 2131231547;
        designsystem_document_heart = 2131231548;
        designsystem_document_heart_filled = 2131231549;
        designsystem_document_lightning = 2131231550;
        designsystem_document_lightning_filled = 2131231551;
        designsystem_document_link = 2131231552;
        designsystem_document_link_filled = 2131231553;
        designsystem_document_lock = 2131231554;
        designsystem_document_lock_filled = 2131231555;
        designsystem_document_multiple = 2131231556;
        designsystem_document_multiple_filled = 2131231557;
        designsystem_document_multiple_percent = 2131231558;
        designsystem_document_multiple_percent_filled = 2131231559;
        designsystem_document_multiple_prohibited = 2131231560;
        designsystem_document_multiple_prohibited_filled = 2131231561;
        designsystem_document_page_number = 2131231562;
        designsystem_document_page_number_filled = 2131231563;
        designsystem_document_pdf = 2131231564;
        designsystem_document_pdf_filled = 2131231565;
        designsystem_document_percent = 2131231566;
        designsystem_document_percent_filled = 2131231567;
        designsystem_document_print = 2131231568;
        designsystem_document_print_filled = 2131231569;
        designsystem_document_prohibited = 2131231570;
        designsystem_document_prohibited_filled = 2131231571;
        designsystem_document_question_mark = 2131231572;
        designsystem_document_question_mark_filled = 2131231573;
        designsystem_document_ribbon = 2131231574;
        designsystem_document_ribbon_filled = 2131231575;
        designsystem_document_save = 2131231576;
        designsystem_document_save_filled = 2131231577;
        designsystem_document_search = 2131231578;
        designsystem_document_search_filled = 2131231579;
        designsystem_document_signature = 2131231580;
        designsystem_document_signature_filled = 2131231581;
        designsystem_document_sync = 2131231582;
        designsystem_document_sync_filled = 2131231583;
        designsystem_document_text = 2131231584;
        designsystem_document_text_clock = 2131231585;
        designsystem_document_text_filled = 2131231586;
        designsystem_document_text_link = 2131231587;
        designsystem_document_text_link_filled = 2131231588;
        designsystem_document_text_toolbox = 2131231589;
        designsystem_document_text_toolbox_filled = 2131231590;
        designsystem_document_toolbox = 2131231591;
        designsystem_document_toolbox_filled = 2131231592;
        designsystem_door_tag = 2131231593;
        designsystem_door_tag_filled = 2131231594;
        designsystem_drag = 2131231595;
        designsystem_drawer = 2131231596;
        designsystem_drawer_add = 2131231597;
        designsystem_drawer_add_filled = 2131231598;
        designsystem_drawer_dismiss = 2131231599;
        designsystem_drawer_dismiss_filled = 2131231600;
        designsystem_drawer_filled = 2131231601;
        designsystem_drawer_subtract = 2131231602;
        designsystem_drawer_subtract_filled = 2131231603;
        designsystem_drink_beer = 2131231604;
        designsystem_drink_beer_filled = 2131231605;
        designsystem_drink_coffee = 2131231606;
        designsystem_drink_coffee_filled = 2131231607;
        designsystem_drink_margarita = 2131231608;
        designsystem_drink_margarita_filled = 2131231609;
        designsystem_drink_to_go = 2131231610;
        designsystem_drink_to_go_filled = 2131231611;
        designsystem_drink_wine = 2131231612;
        designsystem_drink_wine_filled = 2131231613;
        designsystem_drive_train = 2131231614;
        designsystem_drive_train_filled = 2131231615;
        designsystem_drop = 2131231616;
        designsystem_drop_filled = 2131231617;
        designsystem_dumbbell = 2131231618;
        designsystem_dumbbell_filled = 2131231619;
        designsystem_earth = 2131231620;
        designsystem_earth_filled = 2131231621;
        designsystem_edit = 2131231622;
        designsystem_edit_filled = 2131231623;
        designsystem_edit_off = 2131231624;
        designsystem_edit_off_filled = 2131231625;
        designsystem_edit_prohibited = 2131231626;
        designsystem_edit_prohibited_filled = 2131231627;
        designsystem_edit_settings = 2131231628;
        designsystem_edit_settings_filled = 2131231629;
        designsystem_eletronicos_e_celulares = 2131231630;
        designsystem_elevator = 2131231631;
        designsystem_elevator_filled = 2131231632;
        designsystem_elo = 2131231633;
        designsystem_empregos_e_negocios = 2131231634;
        designsystem_engine = 2131231635;
        designsystem_engine_filled = 2131231636;
        designsystem_equal_off = 2131231637;
        designsystem_error_circle = 2131231638;
        designsystem_error_circle_filled = 2131231639;
        designsystem_escritorio = 2131231640;
        designsystem_esportes_e_lazer = 2131231641;
        designsystem_exit = 2131231642;
        designsystem_expand_up_left = 2131231643;
        designsystem_expand_up_left_filled = 2131231644;
        designsystem_expand_up_right = 2131231645;
        designsystem_expand_up_right_filled = 2131231646;
        designsystem_external_link = 2131231647;
        designsystem_eye = 2131231648;
        designsystem_eye_filled = 2131231649;
        designsystem_eye_lines = 2131231650;
        designsystem_eye_lines_filled = 2131231651;
        designsystem_eye_off = 2131231652;
        designsystem_eye_off_filled = 2131231653;
        designsystem_eye_tracking = 2131231654;
        designsystem_eye_tracking_filled = 2131231655;
        designsystem_eye_tracking_off = 2131231656;
        designsystem_eye_tracking_off_filled = 2131231657;
        designsystem_facebook = 2131231658;
        designsystem_family = 2131231659;
        designsystem_fast_forward = 2131231660;
        designsystem_fast_forward_filled = 2131231661;
        designsystem_feed = 2131231662;
        designsystem_feed_filled = 2131231663;
        designsystem_filmstrip = 2131231664;
        designsystem_filmstrip_filled = 2131231665;
        designsystem_filmstrip_image = 2131231666;
        designsystem_filmstrip_image_filled = 2131231667;
        designsystem_filter = 2131231668;
        designsystem_filter_dismiss = 2131231669;
        designsystem_filter_filled = 2131231670;
        designsystem_filter_sync = 2131231671;
        designsystem_fingerprint = 2131231672;
        designsystem_fingerprint_filled = 2131231673;
        designsystem_fire = 2131231674;
        designsystem_fire_filled = 2131231675;
        designsystem_fireplace = 2131231676;
        designsystem_fireplace_filled = 2131231677;
        designsystem_flag = 2131231678;
        designsystem_flag_clock = 2131231679;
        designsystem_flag_filled = 2131231680;
        designsystem_flag_off = 2131231681;
        designsystem_flag_off_filled = 2131231682;
        designsystem_flash = 2131231683;
        designsystem_flash_checkmark = 2131231684;
        designsystem_flash_checkmark_filled = 2131231685;
        designsystem_flash_filled = 2131231686;
        designsystem_flash_off = 2131231687;
        designsystem_flash_off_filled = 2131231688;
        designsystem_flash_settings = 2131231689;
        designsystem_flash_settings_filled = 2131231690;
        designsystem_folder = 2131231691;
        designsystem_folder_add = 2131231692;
        designsystem_folder_add_filled = 2131231693;
        designsystem_folder_filled = 2131231694;
        designsystem_folder_lightning = 2131231695;
        designsystem_folder_lightning_filled = 2131231696;
        designsystem_folder_link = 2131231697;
        designsystem_folder_link_filled = 2131231698;
        designsystem_folder_mail = 2131231699;
        designsystem_folder_mail_filled = 2131231700;
        designsystem_folder_open = 2131231701;
        designsystem_folder_open_filled = 2131231702;
        designsystem_folder_open_vertical = 2131231703;
        designsystem_folder_open_vertical_filled = 2131231704;
        designsystem_folder_people = 2131231705;
        designsystem_folder_people_filled = 2131231706;
        designsystem_folder_person = 2131231707;
        designsystem_folder_person_filled = 2131231708;
        designsystem_folder_prohibited = 2131231709;
        designsystem_folder_prohibited_filled = 2131231710;
        designsystem_folder_search = 2131231711;
        designsystem_folder_search_filled = 2131231712;
        designsystem_folder_sync = 2131231713;
        designsystem_folder_sync_filled = 2131231714;
        designsystem_folder_zip = 2131231715;
        designsystem_folder_zip_filled = 2131231716;
        designsystem_food = 2131231717;
        designsystem_form = 2131231718;
        designsystem_form_filled = 2131231719;
        designsystem_form_multiple = 2131231720;
        designsystem_form_multiple_filled = 2131231721;
        designsystem_form_new = 2131231722;
        designsystem_form_new_filled = 2131231723;
        // The two full-screen entries take consecutive values, 2131231724 and 2131231725, and
        // games follows at 2131231726.
        designsystem_full_screen_maximize = 2131231724;
        designsystem_full_screen_minimiz = 2131231725;
        designsystem_games = 2131231726;
        designsystem_games_filled = 2131231727;
        designsystem_gas = 2131231728;
        designsystem_gas_filled = 2131231729;
        designsystem_gas_pump = 2131231730;
        designsystem_gas_pump_filled = 2131231731;
        designsystem_gauge = 2131231732;
        designsystem_gauge_filled = 2131231733;
        designsystem_gif = 2131231734;
        designsystem_gif_filled = 2131231735;
        designsystem_gift = 2131231736;
        designsystem_gift_card = 2131231737;
        designsystem_gift_card_add = 2131231738;
        designsystem_gift_card_add_filled = 2131231739;
        designsystem_gift_card_filled = 2131231740;
        designsystem_gift_card_money = 2131231741;
        designsystem_gift_card_money_filled = 2131231742;
        designsystem_gift_filled = 2131231743;
        designsystem_glance = 2131231744;
        designsystem_glance_filled = 2131231745;
        designsystem_glasses = 2131231746;
        designsystem_glasses_filled = 2131231747;
        designsystem_glasses_off = 2131231748;
        designsystem_glasses_off_filled = 2131231749;
        designsystem_globe = 2131231750;
        designsystem_globe_add = 2131231751;
        designsystem_globe_add_filled = 2131231752;
        designsystem_globe_clock = 2131231753;
        designsystem_globe_desktop = 2131231754;
        designsystem_globe_desktop_filled = 2131231755;
        designsystem_globe_error = 2131231756;
        designsystem_globe_error_filled = 2131231757;
        designsystem_globe_filled = 2131231758;
        designsystem_globe_location = 2131231759;
        designsystem_globe_location_filled = 2131231760;
        designsystem_globe_person = 2131231761;
        designsystem_globe_person_filled = 2131231762;
        designsystem_globe_prohibited = 2131231763;
        designsystem_globe_prohibited_filled = 2131231764;
        designsystem_globe_search = 2131231765;
        designsystem_globe_search_filled = 2131231766;
        designsystem_globe_shield = 2131231767;
        designsystem_globe_shield_filled = 2131231768;
        designsystem_globe_surface = 2131231769;
        designsystem_globe_surface_filled = 2131231770;
        designsystem_globe_sync = 2131231771;
        designsystem_globe_sync_filled = 2131231772;
        designsystem_globe_video = 2131231773;
        designsystem_globe_video_filled = 2131231774;
        designsystem_globe_warning = 2131231775;
        designsystem_globe_warning_filled = 2131231776;
        designsystem_google = 2131231777;
        designsystem_google_black = 2131231778;
        designsystem_graph_increase = 2131231779;
        designsystem_grid = 2131231780;
        designsystem_grid_dots = 2131231781;
        designsystem_grid_filled = 2131231782;
        designsystem_guardian = 2131231783;
        designsystem_guardian_filled = 2131231784;
        designsystem_guest = 2131231785;
        designsystem_guest_add = 2131231786;
        designsystem_guest_add_filled = 2131231787;
        designsystem_guest_filled = 2131231788;
        designsystem_hard_drive = 2131231789;
        designsystem_hard_drive_filled = 2131231790;
        designsystem_hat_graduation = 2131231791;
        designsystem_hat_graduation_add = 2131231792;
        designsystem_hat_graduation_add_filled = 2131231793;
        designsystem_hat_graduation_filled = 2131231794;
        designsystem_hatch = 2131231795;
        designsystem_hd = 2131231796;
        designsystem_hd_filled = 2131231797;
        designsystem_headphones = 2131231798;
        designsystem_headphones_sound_wave = 2131231799;
        designsystem_headphones_sound_wave_filled = 2131231800;
        designsystem_headset = 2131231801;
        designsystem_headset_add = 2131231802;
        designsystem_headset_add_filled = 2131231803;
        designsystem_headset_filled = 2131231804;
        designsystem_headset_vr = 2131231805;
        designsystem_headset_vr_filled = 2131231806;
        designsystem_heart = 2131231807;
        designsystem_heart_filled = 2131231808;
        designsystem_heart_off = 2131231809;
        designsystem_heart_off_filled = 2131231810;
        designsystem_heat = 2131231811;
        designsystem_highlight = 2131231812;
        designsystem_highlight_filled = 2131231813;
        designsystem_hiper = 2131231814;
        designsystem_hipercard = 2131231815;
        designsystem_history = 2131231816;
        designsystem_history_dismiss = 2131231817;
        designsystem_home = 2131231818;
        designsystem_home_add = 2131231819;
        designsystem_home_add_filled = 2131231820;
        designsystem_home_checkmark = 2131231821;
        designsystem_home_checkmark_filled = 2131231822;
        designsystem_home_filled = 2131231823;
        designsystem_home_garage = 2131231824;
        designsystem_home_garage_filled = 2131231825;
        designsystem_home_heart = 2131231826;
        designsystem_home_heart_filled = 2131231827;
        designsystem_home_more = 2131231828;
        designsystem_home_more_filled = 2131231829;
        designsystem_home_person = 2131231830;
        designsystem_home_person_filled = 2131231831;
        designsystem_hourglass = 2131231832;
        designsystem_hourglass_half = 2131231833;
        designsystem_hourglass_one_quarter = 2131231834;
        designsystem_hourglass_three_quarter = 2131231835;
        designsystem_image = 2131231836;
        designsystem_image_add = 2131231837;
        designsystem_image_add_filled = 2131231838;
        designsystem_image_copy = 2131231839;
        designsystem_image_copy_filled = 2131231840;
        designsystem_image_edit = 2131231841;
        designsystem_image_edit_filled = 2131231842;
        designsystem_image_filled = 2131231843;
        designsystem_image_globe = 2131231844;
        designsystem_image_globe_filled = 2131231845;
        designsystem_image_multiple = 2131231846;
        designsystem_image_multiple_filled = 2131231847;
        designsystem_image_off = 2131231848;
        designsystem_image_off_filled = 2131231849;
        designsystem_image_prohibited = 2131231850;
        designsystem_image_prohibited_filled = 2131231851;
        designsystem_image_search = 2131231852;
        designsystem_image_search_filled = 2131231853;
        designsystem_image_shadow = 2131231854;
        designsystem_image_shadow_filled = 2131231855;
        designsystem_imoveis = 2131231856;
        designsystem_important = 2131231857;
        designsystem_important_filled = 2131231858;
        designsystem_incognito = 2131231859;
        designsystem_incognito_filled = 2131231860;
        designsystem_info = 2131231861;
        designsystem_info_filled = 2131231862;
        designsystem_informatica = 2131231863;
        designsystem_inprivate_account = 2131231864;
        designsystem_inprivate_account_filled = 2131231865;
        designsystem_instagram = 2131231866;
        designsystem_inter = 2131231867;
        designsystem_iptu = 2131231868;
        designsystem_itau = 2131231869;
        designsystem_jcb = 2131231870;
        designsystem_key = 2131231871;
        designsystem_key_filled = 2131231872;
        designsystem_key_multiple = 2131231873;
        designsystem_key_multiple_filled = 2131231874;
        designsystem_kit_gnv = 2131231875;
        designsystem_layer = 2131231876;
        designsystem_layer_diagonal = 2131231877;
        designsystem_layer_diagonal_filled = 2131231878;
        designsystem_layer_diagonal_person = 2131231879;
        designsystem_layer_diagonal_person_filled = 2131231880;
        designsystem_layer_filled = 2131231881;
        designsystem_leaf_one = 2131231882;
        designsystem_leaf_one_filled = 2131231883;
        designsystem_leaf_two = 2131231884;
        designsystem_leaf_two_filled = 2131231885;
        designsystem_learning_app = 2131231886;
        designsystem_learning_app_filled = 2131231887;
        designsystem_library = 2131231888;
        designsystem_library_filled = 2131231889;
        designsystem_lightbulb = 2131231890;
        designsystem_lightbulb_circle = 2131231891;
        designsystem_lightbulb_circle_filled = 2131231892;
        designsystem_lightbulb_filament = 2131231893;
        designsystem_lightbulb_filament_filled = 2131231894;
        designsystem_lightbulb_filled = 2131231895;
        designsystem_lightbulb_person = 2131231896;
        designsystem_lightbulb_person_filled = 2131231897;
        designsystem_lightning = 2131231898;
        designsystem_lightning_filled = 2131231899;
        designsystem_link = 2131231900;
        designsystem_link_add = 2131231901;
        designsystem_link_dismiss = 2131231902;
        designsystem_link_edit = 2131231903;
        designsystem_link_multiple = 2131231904;
        designsystem_link_person = 2131231905;
        designsystem_link_settings = 2131231906;
        designsystem_link_square = 2131231907;
        designsystem_linkedin = 2131231908;
        designsystem_list = 2131231909;
        designsystem_live = 2131231910;
        designsystem_live_off = 2131231911;
        designsystem_loader = 2131231912;
        designsystem_localizacao = 2131231913;
        designsystem_location = 2131231914;
        designsystem_location_add = 2131231915;
        designsystem_location_add_filled = 2131231916;
        designsystem_location_arrow = 2131231917;
        designsystem_location_arrow_filled = 2131231918;
        designsystem_location_dismiss = 2131231919;
        designsystem_location_dismiss_filled = 2131231920;
        designsystem_location_filled = 2131231921;
        designsystem_location_live = 2131231922;
        designsystem_location_live_filled = 2131231923;
        designsystem_location_off = 2131231924;
        designsystem_location_off_filled = 2131231925;
        designsystem_lock_closed = 2131231926;
        designsystem_lock_closed_filled = 2131231927;
        designsystem_lock_multiple = 2131231928;
        designsystem_lock_multiple_filled = 2131231929;
        designsystem_lock_open = 2131231930;
        designsystem_lock_open_filled = 2131231931;
        designsystem_lock_shield = 2131231932;
        designsystem_lock_shield_filled = 2131231933;
        designsystem_login = 2131231934;
        designsystem_mail = 2131231935;
        designsystem_mail_add = 2131231936;
        designsystem_mail_add_filled = 2131231937;
        designsystem_mail_alert = 2131231938;
        designsystem_mail_alert_filled = 2131231939;
        designsystem_mail_all_read = 2131231940;
        designsystem_mail_all_read_filled = 2131231941;
        designsystem_mail_checkmark = 2131231942;
        designsystem_mail_checkmark_filled = 2131231943;
        designsystem_mail_clock = 2131231944;
        designsystem_mail_copy = 2131231945;
        designsystem_mail_copy_filled = 2131231946;
        designsystem_mail_dismiss = 2131231947;
        designsystem_mail_dismiss_filled = 2131231948;
        designsystem_mail_edit = 2131231949;
        designsystem_mail_edit_filled = 2131231950;
        designsystem_mail_error = 2131231951;
        designsystem_mail_error_filled = 2131231952;
        designsystem_mail_filled = 2131231953;
        designsystem_mail_inbox = 2131231954;
        designsystem_mail_inbox_add = 2131231955;
        designsystem_mail_inbox_add_filled = 2131231956;
        designsystem_mail_inbox_all = 2131231957;
        designsystem_mail_inbox_all_filled = 2131231958;
        designsystem_mail_inbox_checkmark = 2131231959;
        designsystem_mail_inbox_checkmark_filled = 2131231960;
        designsystem_mail_inbox_dismiss = 2131231961;
        designsystem_mail_inbox_dismiss_filled = 2131231962;
        designsystem_mail_inbox_filled = 2131231963;
        designsystem_mail_link = 2131231964;
        designsystem_mail_link_filled = 2131231965;
        designsystem_mail_multiple = 2131231966;
        designsystem_mail_multiple_filled = 2131231967;
        designsystem_mail_off = 2131231968;
        designsystem_mail_off_filled = 2131231969;
        designsystem_mail_open_person = 2131231970;
        designsystem_mail_open_person_filled = 2131231971;
        designsystem_mail_prohibited = 2131231972;
        designsystem_mail_prohibited_filled = 2131231973;
        designsystem_mail_read = 2131231974;
        designsystem_mail_read_filled = 2131231975;
        designsystem_mail_read_multiple = 2131231976;
        designsystem_mail_read_multiple_filled = 2131231977;
        designsystem_mail_unread = 2131231978;
        designsystem_mail_unread_filled = 2131231979;
        designsystem_mail_warning = 2131231980;
        designsystem_mail_warning_filled = 2131231981;
        designsystem_map = 2131231982;
        designsystem_map_filled = 2131231983;
        designsystem_mastercard = 2131231984;
        designsystem_materiais_de_construcao = 2131231985;
        designsystem_meet_now = 2131231986;
        designsystem_meet_now_filled = 2131231987;
        designsystem_megaphone = 2131231988;
        designsystem_megaphone_circle = 2131231989;
        designsystem_megaphone_circle_filled = 2131231990;
        designsystem_megaphone_filled = 2131231991;
        designsystem_megaphone_loud = 2131231992;
        designsystem_megaphone_loud_filled = 2131231993;
        designsystem_megaphone_off = 2131231994;
        designsystem_megaphone_off_filled = 2131231995;
        designsystem_mention = 2131231996;
        designsystem_menu = 2131231997;
        designsystem_menu_filled = 2131231998;
        designsystem_mercado_pago = 2131231999;
        // designsystem_message takes 2131232000. The block keeps stepping by one across this
        // value, and message_circle_off follows at 2131232001.
        designsystem_message = 2131232000;
        designsystem_message_circle_off = 2131232001;
        designsystem_message_filled = 2131232002;
        designsystem_mic = 2131232003;
        designsystem_mic_filled = 2131232004;
        designsystem_mic_off = 2131232005;
        designsystem_mic_off_filled = 2131232006;
        designsystem_mic_prohibited = 2131232007;
        designsystem_mic_prohibited_filled = 2131232008;
        designsystem_mic_record = 2131232009;
        designsystem_mic_record_filled = 2131232010;
        designsystem_mic_settings = 2131232011;
        designsystem_mic_settings_filled = 2131232012;
        designsystem_moda_e_beleza = 2131232013;
        designsystem_mold = 2131232014;
        designsystem_mold_filled = 2131232015;
        designsystem_molecule = 2131232016;
        designsystem_molecule_filled = 2131232017;
        designsystem_money = 2131232018;
        designsystem_money_calculator = 2131232019;
        designsystem_money_calculator_filled = 2131232020;
        designsystem_money_dismiss = 2131232021;
        designsystem_money_dismiss_filled = 2131232022;
        designsystem_money_filled = 2131232023;
        designsystem_money_hand = 2131232024;
        designsystem_money_hand_filled = 2131232025;
        designsystem_money_off = 2131232026;
        designsystem_money_off_filled = 2131232027;
        designsystem_money_settings = 2131232028;
        designsystem_money_settings_filled = 2131232029;
        designsystem_more_horizontal = 2131232030;
        designsystem_more_vertical = 2131232031;
        designsystem_motos = 2131232032;
        designsystem_mountain_location_bottom = 2131232033;
        designsystem_mountain_location_bottom_filled = 2131232034;
        designsystem_mountain_location_top = 2131232035;
        designsystem_mountain_location_top_filled = 2131232036;
        designsystem_movies_and_tv = 2131232037;
        designsystem_movies_and_tv_filled = 2131232038;
        designsystem_multiselect_ltr = 2131232039;
        designsystem_multiselect_rtl = 2131232040;
        // music_note_1 and music_note_1_filled take 2131232041 and 2131232042, before the
        // music_note_2 pair and then the music_note_off pairs from 2131232045.
        designsystem_music_note_1 = 2131232041;
        designsystem_music_note_1_filled = 2131232042;
        designsystem_music_note_2 = 2131232043;
        designsystem_music_note_2_filled = 2131232044;
        designsystem_music_note_off_1 = 2131232045;
        designsystem_music_note_off_1_filled = 2131232046;
        designsystem_music_note_off_2 = 2131232047;
        designsystem_music_note_off_2_filled = 2131232048;
        designsystem_my_location = 2131232049;
        designsystem_network_check = 2131232050;
        designsystem_new = 2131232051;
        designsystem_news = 2131232052;
        designsystem_news_filled = 2131232053;
        designsystem_next = 2131232054;
        designsystem_next_filled = 2131232055;
        designsystem_next_frame = 2131232056;
        designsystem_next_frame_filled = 2131232057;
        designsystem_note = 2131232058;
        designsystem_note_add = 2131232059;
        designsystem_note_add_filled = 2131232060;
        designsystem_note_edit = 2131232061;
        designsystem_note_edit_filled = 2131232062;
        designsystem_note_filled = 2131232063;
        designsystem_notebook = 2131232064;
        designsystem_notepad = 2131232065;
        designsystem_notepad_filled = 2131232066;
        designsystem_notepad_person = 2131232067;
        designsystem_notepad_person_filled = 2131232068;
        designsystem_nubank = 2131232069;
        designsystem_number_symbol = 2131232070;
        designsystem_number_symbol_dismiss = 2131232071;
        designsystem_number_symbol_square = 2131232072;
        designsystem_number_symbol_square_filled = 2131232073;
        designsystem_onibus = 2131232074;
        designsystem_open_folder = 2131232075;
        designsystem_open_off = 2131232076;
        designsystem_options = 2131232077;
        designsystem_options_filled = 2131232078;
        designsystem_orientation = 2131232079;
        designsystem_orientation_filled = 2131232080;
        designsystem_oven = 2131232081;
        designsystem_oven_filled = 2131232082;
        designsystem_page_fit = 2131232083;
        designsystem_page_fit_filled = 2131232084;
        designsystem_paint_brush = 2131232085;
        designsystem_paint_brush_filled = 2131232086;
        designsystem_para_a_sua_casa = 2131232087;
        designsystem_password = 2131232088;
        designsystem_password_filled = 2131232089;
        designsystem_patch = 2131232090;
        designsystem_patch_filled = 2131232091;
        designsystem_patient = 2131232092;
        designsystem_patient_filled = 2131232093;
        designsystem_pause = 2131232094;
        designsystem_pause_circle = 2131232095;
        designsystem_pause_circle_filled = 2131232096;
        designsystem_pause_filled = 2131232097;
        designsystem_payment = 2131232098;
        designsystem_payment_filled = 2131232099;
        designsystem_payment_wireless = 2131232100;
        designsystem_payment_wireless_filled = 2131232101;
        designsystem_pen = 2131232102;
        designsystem_pen_filled = 2131232103;
        designsystem_pen_off = 2131232104;
        designsystem_pen_off_filled = 2131232105;
        designsystem_people = 2131232106;
        designsystem_people_add = 2131232107;
        designsystem_people_add_filled = 2131232108;
        designsystem_people_audience = 2131232109;
        designsystem_people_audience_filled = 2131232110;
        designsystem_people_call = 2131232111;
        designsystem_people_call_filled = 2131232112;
        designsystem_people_chat = 2131232113;
        designsystem_people_chat_filled = 2131232114;
        designsystem_people_checkmark = 2131232115;
        designsystem_people_checkmark_filled = 2131232116;
        designsystem_people_community = 2131232117;
        designsystem_people_community_add = 2131232118;
        designsystem_people_community_add_filled = 2131232119;
        designsystem_people_community_filled = 2131232120;
        designsystem_people_edit = 2131232121;
        designsystem_people_edit_filled = 2131232122;
        designsystem_people_error = 2131232123;
        designsystem_people_error_filled = 2131232124;
        designsystem_people_filled = 2131232125;
        designsystem_people_list = 2131232126;
        designsystem_people_list_filled = 2131232127;
        designsystem_people_lock = 2131232128;
        designsystem_people_lock_filled = 2131232129;
        designsystem_people_money = 2131232130;
        designsystem_people_money_filled = 2131232131;
        designsystem_people_prohibited = 2131232132;
        designsystem_people_prohibited_filled = 2131232133;
        designsystem_people_queue = 2131232134;
        designsystem_people_queue_filled = 2131232135;
        designsystem_people_search = 2131232136;
        designsystem_people_search_filled = 2131232137;
        designsystem_people_settings = 2131232138;
        designsystem_people_settings_filled = 2131232139;
        designsystem_people_star = 2131232140;
        designsystem_people_star_filled = 2131232141;
        designsystem_people_team = 2131232142;
        designsystem_people_team_add = 2131232143;
        designsystem_people_team_add_filled = 2131232144;
        designsystem_people_team_delete = 2131232145;
        designsystem_people_team_delete_filled = 2131232146;
        designsystem_people_team_filled = 2131232147;
        designsystem_people_team_toolbox = 2131232148;
        designsystem_people_team_toolbox_filled = 2131232149;
        designsystem_person = 2131232150;
        designsystem_person_accounts = 2131232151;
        designsystem_person_accounts_filled = 2131232152;
        designsystem_person_add = 2131232153;
        designsystem_person_add_filled = 2131232154;
        designsystem_person_alert = 2131232155;
        designsystem_person_alert_filled = 2131232156;
        designsystem_person_available = 2131232157;
        designsystem_person_available_filled = 2131232158;
        designsystem_person_board = 2131232159;
        designsystem_person_board_filled = 2131232160;
        designsystem_person_call = 2131232161;
        designsystem_person_call_filled = 2131232162;
        designsystem_person_chat = 2131232163;
        designsystem_person_chat_filled = 2131232164;
        designsystem_person_circle = 2131232165;
        designsystem_person_circle_filled = 2131232166;
        designsystem_person_clock = 2131232167;
        designsystem_person_delete = 2131232168;
        designsystem_person_delete_filled = 2131232169;
        designsystem_person_edit = 2131232170;
        designsystem_person_edit_filled = 2131232171;
        designsystem_person_feedback = 2131232172;
        designsystem_person_feedback_filled = 2131232173;
        designsystem_person_filled = 2131232174;
        designsystem_person_heart = 2131232175;
        designsystem_person_heart_filled = 2131232176;
        designsystem_person_info = 2131232177;
        designsystem_person_info_filled = 2131232178;
        designsystem_person_lightbulb = 2131232179;
        designsystem_person_lightbulb_filled = 2131232180;
        designsystem_person_link = 2131232181;
        designsystem_person_link_filled = 2131232182;
        designsystem_person_lock = 2131232183;
        designsystem_person_lock_filled = 2131232184;
        designsystem_person_mail = 2131232185;
        designsystem_person_mail_filled = 2131232186;
        designsystem_person_money = 2131232187;
        designsystem_person_money_filled = 2131232188;
        designsystem_person_note = 2131232189;
        designsystem_person_note_filled = 2131232190;
        designsystem_person_phone = 2131232191;
        designsystem_person_phone_filled = 2131232192;
        designsystem_person_prohibited = 2131232193;
        designsystem_person_prohibited_filled = 2131232194;
        designsystem_person_question_mark = 2131232195;
        designsystem_person_question_mark_filled = 2131232196;
        designsystem_person_ribbon = 2131232197;
        designsystem_person_ribbon_filled = 2131232198;
        designsystem_person_search = 2131232199;
        designsystem_person_search_filled = 2131232200;
        designsystem_person_square = 2131232201;
        designsystem_person_square_checkmark = 2131232202;
        designsystem_person_square_checkmark_filled = 2131232203;
        designsystem_person_square_filled = 2131232204;
        designsystem_person_star = 2131232205;
        designsystem_person_star_filled = 2131232206;
        designsystem_person_starburst = 2131232207;
        designsystem_person_starburst_filled = 2131232208;
        designsystem_person_subtract = 2131232209;
        designsystem_person_subtract_filled = 2131232210;
        designsystem_person_support = 2131232211;
        designsystem_person_support_filled = 2131232212;
        designsystem_person_sync = 2131232213;
        designsystem_person_sync_filled = 2131232214;
        designsystem_person_tag = 2131232215;
        designsystem_person_tag_filled = 2131232216;
        designsystem_person_voice = 2131232217;
        designsystem_person_voice_filled = 2131232218;
        designsystem_person_walking = 2131232219;
        designsystem_person_walking_filled = 2131232220;
        designsystem_person_warning = 2131232221;
        designsystem_person_warning_filled = 2131232222;
        designsystem_perua = 2131232223;
        // pet_filled has no outline counterpart in this class. It takes 2131232224, between perua
        // and phone.
        designsystem_pet_filled = 2131232224;
        designsystem_phone = 2131232225;
        designsystem_phone_add = 2131232226;
        designsystem_phone_add_filled = 2131232227;
        designsystem_phone_briefcase = 2131232228;
        designsystem_phone_briefcase_filled = 2131232229;
        designsystem_phone_chat = 2131232230;
        designsystem_phone_chat_filled = 2131232231;
        designsystem_phone_desktop = 2131232232;
        designsystem_phone_desktop_filled = 2131232233;
        designsystem_phone_dismiss = 2131232234;
        designsystem_phone_dismiss_filled = 2131232235;
        designsystem_phone_edit = 2131232236;
        designsystem_phone_edit_filled = 2131232237;
        designsystem_phone_filled = 2131232238;
        designsystem_phone_footer_arrow_down = 2131232239;
        designsystem_phone_footer_arrow_down_filled = 2131232240;
        designsystem_phone_header_arrow_up = 2131232241;
        designsystem_phone_header_arrow_up_filled = 2131232242;
        designsystem_phone_laptop = 2131232243;
        designsystem_phone_laptop_filled = 2131232244;
        designsystem_phone_link_setup = 2131232245;
        designsystem_phone_link_setup_filled = 2131232246;
        designsystem_phone_lock = 2131232247;
        designsystem_phone_lock_filled = 2131232248;
        designsystem_phone_multiple = 2131232249;
        designsystem_phone_multiple_filled = 2131232250;
        designsystem_phone_page_header = 2131232251;
        designsystem_phone_page_header_filled = 2131232252;
        designsystem_phone_pagination = 2131232253;
        designsystem_phone_pagination_filled = 2131232254;
        designsystem_phone_person = 2131232255;
        designsystem_phone_person_filled = 2131232256;
        // phone_ring_filled likewise stands alone, at 2131232257, between the phone_person pair
        // and phone_screen_time.
        designsystem_phone_ring_filled = 2131232257;
        designsystem_phone_screen_time = 2131232258;
        designsystem_phone_screen_time_filled = 2131232259;
        designsystem_phone_shake = 2131232260;
        designsystem_phone_shake_filled = 2131232261;
        designsystem_phone_span_in = 2131232262;
        designsystem_phone_span_in_filled = 2131232263;
        designsystem_phone_span_out = 2131232264;
        designsystem_phone_span_out_filled = 2131232265;
        designsystem_phone_subtract = 2131232266;
        designsystem_phone_subtract_filled = 2131232267;
        designsystem_phone_update = 2131232268;
        designsystem_phone_update_checkmark = 2131232269;
        designsystem_phone_update_checkmark_filled = 2131232270;
        designsystem_phone_update_filled = 2131232271;
        designsystem_phone_vertical_scroll = 2131232272;
        designsystem_phone_vertical_scroll_filled = 2131232273;
        designsystem_phone_vibrate = 2131232274;
        designsystem_phone_vibrate_filled = 2131232275;
        designsystem_pickup = 2131232276;
        designsystem_pin = 2131232277;
        designsystem_pin_filled = 2131232278;
        designsystem_pin_off = 2131232279;
        designsystem_pin_off_filled = 2131232280;
        designsystem_pix = 2131232281;
        designsystem_pix_circle = 2131232282;
        designsystem_placa = 2131232283;
        designsystem_play = 2131232284;
        designsystem_play_circle = 2131232285;
        designsystem_play_circle_filled = 2131232286;
        designsystem_play_circle_hint = 2131232287;
        designsystem_play_circle_hint_filled = 2131232288;
        designsystem_play_filled = 2131232289;
        designsystem_plug_disconnected = 2131232290;
        designsystem_plug_disconnected_filled = 2131232291;
        designsystem_pocket = 2131232292;
        designsystem_poll = 2131232293;
        designsystem_poll_filled = 2131232294;
        designsystem_poll_horizontal = 2131232295;
        designsystem_poll_horizontal_filled = 2131232296;
        designsystem_poll_off = 2131232297;
        designsystem_poll_off_filled = 2131232298;
        designsystem_port_hdmi = 2131232299;
        designsystem_port_hdmi_filled = 2131232300;
        designsystem_port_micro_usb = 2131232301;
        designsystem_port_micro_usb_filled = 2131232302;
        designsystem_port_usb_a = 2131232303;
        designsystem_port_usb_c = 2131232304;
        designsystem_port_usb_c_filled = 2131232305;
        designsystem_portao_automatico = 2131232306;
        designsystem_portaria = 2131232307;
        designsystem_portas = 2131232308;
        designsystem_power = 2131232309;
        designsystem_predictions = 2131232310;
        designsystem_predictions_filled = 2131232311;
        designsystem_premium = 2131232312;
        designsystem_premium_person = 2131232313;
        designsystem_preview_link = 2131232314;
        designsystem_preview_link_filled = 2131232315;
        designsystem_previous = 2131232316;
        designsystem_previous_filled = 2131232317;
        designsystem_previous_frame = 2131232318;
        designsystem_previous_frame_filled = 2131232319;
        designsystem_print = 2131232320;
        designsystem_print_add = 2131232321;
        designsystem_print_add_filled = 2131232322;
        designsystem_print_filled = 2131232323;
        designsystem_prohibited = 2131232324;
        designsystem_projection_screen = 2131232325;
        designsystem_projection_screen_dismiss = 2131232326;
        designsystem_projection_screen_dismiss_filled = 2131232327;
        designsystem_projection_screen_filled = 2131232328;
        designsystem_projection_screen_text = 2131232329;
        designsystem_projection_screen_text_filled = 2131232330;
        designsystem_pulse = 2131232331;
        designsystem_qr_code = 2131232332;
        designsystem_quarto_de_servico = 2131232333;
        designsystem_question = 2131232334;
        designsystem_question_circle = 2131232335;
        designsystem_question_circle_filled = 2131232336;
        designsystem_rapid_message = 2131232337;
        designsystem_rapid_message_filled = 2131232338;
        designsystem_reading_list = 2131232339;
        designsystem_reading_list_add = 2131232340;
        designsystem_real_estate = 2131232341;
        designsystem_real_estate_filled = 2131232342;
        designsystem_receipt = 2131232343;
        designsystem_receipt_add = 2131232344;
        designsystem_receipt_add_filled = 2131232345;
        designsystem_receipt_bag = 2131232346;
        designsystem_receipt_bag_filled = 2131232347;
        designsystem_receipt_filled = 2131232348;
        designsystem_receipt_money = 2131232349;
        designsystem_receipt_money_filled = 2131232350;
        designsystem_record = 2131232351;
        designsystem_record_filled = 2131232352;
        designsystem_record_stop = 2131232353;
        designsystem_record_stop_filled = 2131232354;
        designsystem_refresh_ccw = 2131232355;
        designsystem_reward = 2131232356;
        designsystem_reward_filled = 2131232357;
        designsystem_rg = 2131232358;
        designsystem_ribbon = 2131232359;
        designsystem_ribbon_add = 2131232360;
        // The ribbon values use the "fiiled" spellings declared above. ribbon_add_fiiled is
        // 2131232361, one above ribbon_add at 2131232360.
        designsystem_ribbon_add_fiiled = 2131232361;
        designsystem_ribbon_fiiled = 2131232362;
        designsystem_ribbon_off = 2131232363;
        designsystem_ribbon_off_fiiled = 2131232364;
        designsystem_ribbon_star = 2131232365;
        designsystem_ribbon_star_fiiled = 2131232366;
        designsystem_road_cone = 2131232367;
        designsystem_road_cone_filled = 2131232368;
        designsystem_rocket = 2131232369;
        designsystem_rocket_filled = 2131232370;
        designsystem_ruler = 2131232371;
        designsystem_ruler_filled = 2131232372;
        designsystem_run = 2131232373;
        designsystem_run_filled = 2131232374;
        designsystem_safebuy = 2131232375;
        designsystem_salao_de_festas = 2131232376;
        designsystem_santander = 2131232377;
        designsystem_save = 2131232378;
        designsystem_save_arrow_right = 2131232379;
        designsystem_save_arrow_right_filled = 2131232380;
        designsystem_save_copy = 2131232381;
        designsystem_save_copy_filled = 2131232382;
        designsystem_save_edit = 2131232383;
        designsystem_save_edit_filled = 2131232384;
        designsystem_save_filled = 2131232385;
        designsystem_save_multiple = 2131232386;
        designsystem_save_multiple_filled = 2131232387;
        designsystem_savings = 2131232388;
        designsystem_savings_filled = 2131232389;
        designsystem_scale_fit = 2131232390;
        designsystem_scale_fit_filled = 2131232391;
        designsystem_scales = 2131232392;
        designsystem_scales_filled = 2131232393;
        designsystem_scratchpad = 2131232394;
        designsystem_scratchpad_filled = 2131232395;
        designsystem_script = 2131232396;
        designsystem_script_filled = 2131232397;
        designsystem_search = 2131232398;
        designsystem_search_filled = 2131232399;
        designsystem_search_info = 2131232400;
        designsystem_search_info_filled = 2131232401;
        designsystem_search_square = 2131232402;
        designsystem_search_square_filled = 2131232403;
        designsystem_search_visual = 2131232404;
        designsystem_search_visual_filled = 2131232405;
        designsystem_sedan = 2131232406;
        designsystem_seguranca_24 = 2131232407;
        designsystem_seguro = 2131232408;
        designsystem_select_all_off = 2131232409;
        designsystem_select_all_off_filled = 2131232410;
        designsystem_select_all_on = 2131232411;
        designsystem_select_all_on_filled = 2131232412;
        designsystem_send = 2131232413;
        designsystem_send_clock = 2131232414;
        designsystem_send_copy = 2131232415;
        designsystem_send_filled = 2131232416;
        designsystem_service_bell = 2131232417;
        designsystem_service_bell_filled = 2131232418;
        // servicos at 2131232419 comes just before servicos_2 at 2131232420, because a name sorts
        // ahead of any longer name it is a prefix of.
        designsystem_servicos = 2131232419;
        designsystem_servicos_2 = 2131232420;
        designsystem_settings = 2131232421;
        designsystem_settings_chat = 2131232422;
        designsystem_settings_chat_filled = 2131232423;
        designsystem_settings_cog_multiple = 2131232424;
        designsystem_settings_cog_multiple_filled = 2131232425;
        designsystem_settings_filled = 2131232426;
        designsystem_share = 2131232427;
        designsystem_share_android = 2131232428;
        designsystem_share_android_filled = 2131232429;
        designsystem_share_close_tray = 2131232430;
        designsystem_share_close_tray_filled = 2131232431;
        designsystem_share_filled = 2131232432;
        designsystem_share_ios = 2131232433;
        designsystem_share_web = 2131232434;
        designsystem_share_web_filled = 2131232435;
        designsystem_shield = 2131232436;
        designsystem_shield_add = 2131232437;
        designsystem_shield_add_filled = 2131232438;
        designsystem_shield_checkmark = 2131232439;
        designsystem_shield_checkmark_filled = 2131232440;
        designsystem_shield_dismiss = 2131232441;
        designsystem_shield_dismiss_filled = 2131232442;
        designsystem_shield_error = 2131232443;
        designsystem_shield_error_filled = 2131232444;
        designsystem_shield_filled = 2131232445;
        designsystem_shield_globe = 2131232446;
        designsystem_shield_globe_filled = 2131232447;
        designsystem_shield_lock = 2131232448;
        designsystem_shield_lock_filled = 2131232449;
        designsystem_shield_prohibited = 2131232450;
        designsystem_shield_prohibited_filled = 2131232451;
        designsystem_shield_question = 2131232452;
        designsystem_shield_question_filled = 2131232453;
        designsystem_shield_task = 2131232454;
        designsystem_shield_task_filled = 2131232455;
        designsystem_shifts = 2131232456;
        designsystem_shifts_activity = 2131232457;
        designsystem_shifts_add = 2131232458;
        designsystem_shifts_add_filled = 2131232459;
        designsystem_shifts_checkmark = 2131232460;
        designsystem_shifts_checkmark_filled = 2131232461;
        designsystem_shifts_filled = 2131232462;
        designsystem_shifts_open = 2131232463;
        designsystem_shifts_prohibited = 2131232464;
        designsystem_shifts_prohibited_filled = 2131232465;
        designsystem_shifts_question_mark = 2131232466;
        designsystem_shifts_question_mark_filled = 2131232467;
        designsystem_shifts_team = 2131232468;
        designsystem_shifts_team_filled = 2131232469;
        designsystem_shopping_bag = 2131232470;
        designsystem_shopping_bag_add = 2131232471;
        designsystem_shopping_bag_add_filled = 2131232472;
        designsystem_shopping_bag_dismiss = 2131232473;
        designsystem_shopping_bag_dismiss_filled = 2131232474;
        designsystem_shopping_bag_filled = 2131232475;
        designsystem_shopping_bag_pause = 2131232476;
        designsystem_shopping_bag_pause_filled = 2131232477;
        designsystem_shopping_bag_percent = 2131232478;
        designsystem_shopping_bag_percent_filled = 2131232479;
        designsystem_shopping_bag_tag = 2131232480;
        designsystem_shopping_bag_tag_filled = 2131232481;
        designsystem_shopping_cart = 2131232482;
        designsystem_showerhead = 2131232483;
        designsystem_showerhead_filled = 2131232484;
        designsystem_sign_out = 2131232485;
        designsystem_sign_out_filled = 2131232486;
        designsystem_signature = 2131232487;
        designsystem_signature_filled = 2131232488;
        designsystem_sim = 2131232489;
        designsystem_sim_filled = 2131232490;
        designsystem_sliders = 2131232491;
        designsystem_smartwatch = 2131232492;
        designsystem_smartwatch_dot = 2131232493;
        designsystem_smartwatch_dot_filled = 2131232494;
        designsystem_smartwatch_filled = 2131232495;
        designsystem_sparkle = 2131232496;
        designsystem_sparkle_filled = 2131232497;
        // speaker_0, speaker_1 and speaker_2 take 2131232498 to 2131232500, before the lettered
        // speaker names.
        designsystem_speaker_0 = 2131232498;
        designsystem_speaker_1 = 2131232499;
        designsystem_speaker_2 = 2131232500;
        designsystem_speaker_bluetooth = 2131232501;
        designsystem_speaker_box = 2131232502;
        designsystem_speaker_mute = 2131232503;
        designsystem_speaker_off = 2131232504;
        designsystem_sport = 2131232505;
        designsystem_sport_american_football = 2131232506;
        designsystem_sport_american_football_filled = 2131232507;
        designsystem_sport_baseball = 2131232508;
        designsystem_sport_baseball_filled = 2131232509;
        designsystem_sport_basketball = 2131232510;
        designsystem_sport_basketball_filled = 2131232511;
        designsystem_sport_filled = 2131232512;
        designsystem_sport_soccer = 2131232513;
        designsystem_sport_soccer_filled = 2131232514;
        designsystem_star = 2131232515;
        designsystem_star_add = 2131232516;
        designsystem_star_add_filled = 2131232517;
        designsystem_star_checkmark = 2131232518;
        designsystem_star_checkmark_filled = 2131232519;
        designsystem_star_dismiss = 2131232520;
        designsystem_star_dismiss_filled = 2131232521;
        designsystem_star_edit = 2131232522;
        designsystem_star_edit_filled = 2131232523;
        designsystem_star_emphasis = 2131232524;
        designsystem_star_emphasis_filled = 2131232525;
        designsystem_star_filled = 2131232526;
        designsystem_star_half = 2131232527;
        designsystem_star_half_filled = 2131232528;
        designsystem_star_line_horizontal_3 = 2131232529;
        designsystem_star_line_horizontal_3_filled = 2131232530;
        designsystem_star_off = 2131232531;
        designsystem_star_off_filled = 2131232532;
        designsystem_star_one_quarter = 2131232533;
        designsystem_star_one_quarter_filled = 2131232534;
        designsystem_star_prohibited = 2131232535;
        designsystem_star_prohibited_filled = 2131232536;
        designsystem_star_settings = 2131232537;
        designsystem_star_settings_filled = 2131232538;
        designsystem_star_three_quarter = 2131232539;
        designsystem_star_three_quarter_filled = 2131232540;
        designsystem_stream = 2131232541;
        designsystem_subtract = 2131232542;
        designsystem_subtract_circle = 2131232543;
        designsystem_subtract_circle_filled = 2131232544;
        designsystem_subtract_parentheses = 2131232545;
        designsystem_subtract_square = 2131232546;
        designsystem_subtract_square_filled = 2131232547;
        designsystem_suv = 2131232548;
        designsystem_swimming_pool = 2131232549;
        designsystem_tabs = 2131232550;
        designsystem_tabs_filled = 2131232551;
        designsystem_tag = 2131232552;
        designsystem_tag_dismiss = 2131232553;
        designsystem_tag_dismiss_filled = 2131232554;
        designsystem_tag_erro = 2131232555;
        designsystem_tag_erro_filled = 2131232556;
        designsystem_tag_filled = 2131232557;
        designsystem_tag_lock = 2131232558;
        designsystem_tag_lock_filled = 2131232559;
        designsystem_tag_multiple = 2131232560;
        designsystem_tag_multiple_filled = 2131232561;
        designsystem_tag_off = 2131232562;
        designsystem_tag_off_filled = 2131232563;
        designsystem_tag_question_mark = 2131232564;
        designsystem_tag_question_mark_filled = 2131232565;
        designsystem_tag_search = 2131232566;
        designsystem_tag_search_filled = 2131232567;
        designsystem_tap_double = 2131232568;
        designsystem_tap_double_filled = 2131232569;
        designsystem_tap_single = 2131232570;
        designsystem_tap_single_filled = 2131232571;
        designsystem_task_list_add = 2131232572;
        designsystem_task_list_ltr = 2131232573;
        designsystem_task_list_square_add = 2131232574;
        designsystem_task_list_square_add_filled = 2131232575;
        // This is the first of the two similar task_list_square names, at 2131232576. The second,
        // task_list_square_ltr_filled, takes 2131232578 two lines later.
        designsystem_task_list_square_filled_ltr = 2131232576;
        designsystem_task_list_square_ltr = 2131232577;
        designsystem_task_list_square_ltr_filled = 2131232578;
        designsystem_tasks_app = 2131232579;
        designsystem_tasks_app_filled = 2131232580;
        designsystem_thumb_dislike = 2131232581;
        designsystem_thumb_dislike_filled = 2131232582;
        designsystem_thumb_like = 2131232583;
        designsystem_thumb_like_dislike = 2131232584;
        designsystem_thumb_like_dislike_filled = 2131232585;
        designsystem_thumb_like_filled = 2131232586;
        designsystem_ticket_diagonal = 2131232587;
        designsystem_ticket_diagonal_filled = 2131232588;
        designsystem_ticket_horizontal = 2131232589;
        designsystem_ticket_horizontal_filled = 2131232590;
        designsystem_tiktok = 2131232591;
        designsystem_timer = 2131232592;
        designsystem_timer_filled = 2131232593;
        designsystem_timer_off = 2131232594;
        designsystem_timer_off_filled = 2131232595;
        designsystem_tipo_de_imovel = 2131232596;
        designsystem_todas_as_categorias = 2131232597;
        designsystem_toolbox = 2131232598;
        designsystem_toolbox_filled = 2131232599;
        designsystem_top_speed = 2131232600;
        designsystem_transmission = 2131232601;
        designsystem_trash = 2131232602;
        designsystem_tree_deciduous = 2131232603;
        designsystem_tree_deciduous_filled = 2131232604;
        designsystem_trending_down = 2131232605;
        designsystem_trophy = 2131232606;
        designsystem_trophy_filled = 2131232607;
        designsystem_trophy_lock = 2131232608;
        designsystem_trophy_lock_filled = 2131232609;
        designsystem_trophy_off = 2131232610;
        designsystem_trophy_off_filled = 2131232611;
        designsystem_tv_e_video = 2131232612;
        designsystem_twitter = 2131232613;
        designsystem_usb_plug = 2131232614;
        designsystem_usb_plug_filled = 2131232615;
        designsystem_usb_stick = 2131232616;
        designsystem_usb_stick_filled = 2131232617;
        designsystem_vagas = 2131232618;
        designsystem_valor_do_condominio = 2131232619;
        designsystem_vanutilitario = 2131232620;
        designsystem_varanda = 2131232621;
        designsystem_vehicle_bicycle = 2131232622;
        designsystem_vehicle_bus = 2131232623;
        designsystem_vehicle_bus_filled = 2131232624;
        designsystem_vehicle_cab = 2131232625;
        designsystem_vehicle_cab_filled = 2131232626;
        designsystem_vehicle_cable_car = 2131232627;
        designsystem_vehicle_cable_car_filled = 2131232628;
        designsystem_vehicle_car = 2131232629;
        designsystem_vehicle_car_filled = 2131232630;
        designsystem_vehicle_car_parking = 2131232631;
        designsystem_vehicle_car_parking_filled = 2131232632;
        designsystem_vehicle_car_profile = 2131232633;
        designsystem_vehicle_car_profile_filled = 2131232634;
        designsystem_vehicle_car_profile_ltr_clock = 2131232635;
        designsystem_vehicle_ship = 2131232636;
        designsystem_vehicle_ship_filled = 2131232637;
        designsystem_vehicle_subway = 2131232638;
        designsystem_vehicle_subway_clock = 2131232639;
        designsystem_vehicle_subway_filled = 2131232640;
        designsystem_vehicle_truck = 2131232641;
        designsystem_vehicle_truck_bag = 2131232642;
        designsystem_vehicle_truck_bag_filled = 2131232643;
        designsystem_vehicle_truck_cube = 2131232644;
        designsystem_vehicle_truck_cube_filled = 2131232645;
        designsystem_vehicle_truck_filled = 2131232646;
        designsystem_vehicle_truck_profile = 2131232647;
        designsystem_vehicle_truck_profile_filled = 2131232648;
        designsystem_veiculos_e_acessorios = 2131232649;
        designsystem_vertical_games = 2131232650;
        designsystem_video = 2131232651;
        designsystem_video_360 = 2131232652;
        designsystem_video_360_filled = 2131232653;
        designsystem_video_add = 2131232654;
        designsystem_video_add_filled = 2131232655;
        designsystem_video_chat = 2131232656;
        designsystem_video_chat_filled = 2131232657;
        designsystem_video_clip = 2131232658;
        designsystem_video_clip_filled = 2131232659;
        designsystem_video_clip_off = 2131232660;
        designsystem_video_clip_off_filled = 2131232661;
        designsystem_video_filled = 2131232662;
        designsystem_video_link = 2131232663;
        designsystem_video_link_filled = 2131232664;
        designsystem_video_off = 2131232665;
        designsystem_video_off_filled = 2131232666;
        designsystem_video_prohibited = 2131232667;
        designsystem_video_prohibited_filled = 2131232668;
        designsystem_video_security = 2131232669;
        designsystem_video_security_filled = 2131232670;
        designsystem_video_switch = 2131232671;
        designsystem_video_switch_filled = 2131232672;
        designsystem_view_desktop = 2131232673;
        designsystem_view_desktop_mobile = 2131232674;
        designsystem_visa = 2131232675;
        designsystem_voicemail = 2131232676;
        designsystem_voicemail_filled = 2131232677;
        designsystem_voicemail_shield = 2131232678;
        designsystem_voicemail_shield_filled = 2131232679;
        designsystem_vote = 2131232680;
        designsystem_vote_filled = 2131232681;
        designsystem_wallet = 2131232682;
        designsystem_wallet_credit_card = 2131232683;
        designsystem_wallet_credit_card_filled = 2131232684;
        // wallet_fillet takes 2131232685, after the wallet_credit_card pair at 2131232683 and
        // 2131232684.
        designsystem_wallet_fillet = 2131232685;
        designsystem_warning = 2131232686;
        designsystem_warning_filled = 2131232687;
        designsystem_washer = 2131232688;
        designsystem_washer_filled = 2131232689;
        designsystem_water = 2131232690;
        designsystem_weather_blowing_snow = 2131232691;
        designsystem_weather_cloudy = 2131232692;
        designsystem_weather_cloudy_filled = 2131232693;
        designsystem_weather_drizzle = 2131232694;
        designsystem_weather_drizzle_filled = 2131232695;
        designsystem_weather_fog = 2131232696;
        designsystem_weather_hail_day = 2131232697;
        designsystem_weather_hail_day_filled = 2131232698;
        designsystem_weather_hail_night = 2131232699;
        designsystem_weather_hail_night_filled = 2131232700;
        designsystem_weather_moon = 2131232701;
        designsystem_weather_moon_filled = 2131232702;
        designsystem_weather_moon_off = 2131232703;
        designsystem_weather_moon_off_filled = 2131232704;
        designsystem_weather_partly_cloudy_day = 2131232705;
        designsystem_weather_partly_cloudy_day_filled = 2131232706;
        designsystem_weather_partly_cloudy_night = 2131232707;
        designsystem_weather_partly_cloudy_night_filled = 2131232708;
        designsystem_weather_snowflake = 2131232709;
        designsystem_weather_squalls = 2131232710;
        designsystem_weather_sunny = 2131232711;
        designsystem_weather_sunny_filled = 2131232712;
        designsystem_weather_sunny_high = 2131232713;
        designsystem_weather_sunny_high_filled = 2131232714;
        designsystem_weather_sunny_low = 2131232715;
        designsystem_weather_sunny_low_filled = 2131232716;
        designsystem_weather_thunderstorm = 2131232717;
        designsystem_weather_thunderstorm_filled = 2131232718;
        designsystem_whatsapp = 2131232719;
        // The wifi levels take 2131232720 to 2131232723, ahead of the lettered wifi names.
        designsystem_wifi_1 = 2131232720;
        designsystem_wifi_2 = 2131232721;
        designsystem_wifi_3 = 2131232722;
        designsystem_wifi_4 = 2131232723;
        designsystem_wifi_lock = 2131232724;
        designsystem_wifi_off = 2131232725;
        designsystem_wifi_warning = 2131232726;
        designsystem_wrench = 2131232727;
        designsystem_wrench_filled = 2131232728;
        designsystem_wrench_settings = 2131232729;
        designsystem_wrench_settings_filled = 2131232730;
        designsystem_xbox_controller = 2131232731;
        designsystem_xbox_controller_filled = 2131232732;
        designsystem_youtube = 2131232733;
        designsystem_zoom_in = 2131232734;
        designsystem_zoom_in_filled = 2131232735;
        designsystem_zoom_out = 2131232736;
        // The last and highest value in the class, 2131232737, fits in an int with room to spare:
        // Integer.MAX_VALUE is 2147483647, which is 16250910 higher. An int literal above that
        // limit would not compile.
        designsystem_zoom_out_filled = 2131232737;
    }
}
