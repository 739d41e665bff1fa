package com.brimeria.designsystem.foundation;

// Resource ids of the design system icons.
public abstract class DesignSystemIcons {

    /**
     * These are blank finals with no constant expression, so they are not compile-time constants.
     * They cannot serve as switch case labels or annotation values. Other classes read them at run
     * time rather than copying a value in, so a changed id reaches callers without recompiling
     * them.
     */
    public static final int designsystem_port_micro_usb;

    /**
     * The filled form is a field of its own, tied to the outline form only by the name. Nothing
     * here makes the two ids differ by a fixed amount, so one cannot be computed from the other.
     */
    public static final int designsystem_port_micro_usb_filled;

    public static final int designsystem_port_usb_a;

    public static final int designsystem_port_usb_c;

    public static final int designsystem_port_usb_c_filled;

    public static final int designsystem_portao_automatico;

    public static final int designsystem_portaria;

    public static final int designsystem_portas;

    /**
     * Not every icon has a _filled form: power, pulse, qr_code, trash and others stand alone. Code
     * that turns an outline name into a filled one has to handle a name with no matching field.
     */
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

    /**
     * share_ios has no _filled form, while share_android and share_web have one. Code choosing a
     * share icon per platform cannot assume both styles exist for each platform.
     */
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
     * The numbers in speaker_0 to speaker_2 are part of the names. Nothing here makes their ids
     * consecutive, so an index has to be mapped to a field explicitly, not added to the first id.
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

    /**
     * vehicle_car_profile_ltr_clock has no _filled form, unlike vehicle_car_profile just above it.
     * So the filled check applies to each full name, not to a shared prefix.
     */
    public static final int designsystem_vehicle_car_profile_ltr_clock;

    public static final int designsystem_vehicle_ship;

    public static final int designsystem_vehicle_ship_filled;

    public static final int designsystem_vehicle_subway;

    /**
     * vehicle_subway_clock sorts between vehicle_subway and vehicle_subway_filled. An outline and
     * filled pair are therefore not always next to each other in this list.
     */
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
     * Likewise, wifi_1 to wifi_4 are four separate fields. Choosing one from a numeric level needs
     * an explicit mapping, and a level outside 1 to 4 has no field.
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

    public static final int designsystem_zoom_out_filled;

}
