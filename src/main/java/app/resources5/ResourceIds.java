/*
 * Holds a fixed table of named int constants and nothing else: there are no methods, no state that
 * changes and no order of calls to keep. Other code reads a value through the class name, such as
 * ResourceIds.button, and compares it or passes it on. The values serve only as identifiers that
 * must differ from one another. Names appear in Java String order, where digits sort before
 * capitals, capitals before the underscore, and the underscore before small letters. The values
 * rise strictly in that same order, so no two constants share a value and the list order matches
 * numeric order.
 */
package app.resources5;

/**
 * Declared abstract and given only static members, so it is never instantiated directly and
 * nothing needs an instance. Each field is a constant variable, a static final int set from a
 * literal. Java copies such a value into every class that reads it when that class is compiled, so
 * changing a number here without recompiling the readers leaves them holding the old one. As
 * constants, any of these may be a switch case label, and because no two are equal, any set of
 * them can share one switch.
 */
public abstract class ResourceIds {
  /**
   * Upper-case names come first because capitals sort below the underscore and small letters.
   * Neighbouring values are not always consecutive. BOTTOM_END is 2131361793 and BOTTOM_START is
   * 2131361794, but NO_DEBUG jumps to 2131361798. Code must not derive one constant from another
   * by adding an offset.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int NO_DEBUG = 2131361798;

  public static final int SHOW_ALL = 2131361800;

  public static final int SHOW_PATH = 2131361801;

  public static final int SHOW_PROGRESS = 2131361802;

  public static final int TOP_END = 2131361804;

  public static final int TOP_START = 2131361805;

  /**
   * The first small-letter name. From here the String order still holds, so names with an
   * underscore, such as action_bar, come before longer words like actions, since the underscore
   * code 95 is lower than any small letter.
   */
  public static final int accelerate = 2131361806;

  public static final int accessibility_action_clickable_span = 2131361807;

  /**
   * The 32 accessibility_custom_action constants fill the unbroken block 2131361808 to 2131361839,
   * ordered by the string form of the suffix, not its number. _0 is 2131361808, _1 is 2131361809,
   * _10 is 2131361810, and _2 only arrives at 2131361820. A loop that computes _0 + n therefore
   * gets _10 for n = 2, so map an index to a constant with an explicit array or switch.
   */
  public static final int accessibility_custom_action_0 = 2131361808;

  public static final int accessibility_custom_action_1 = 2131361809;

  public static final int accessibility_custom_action_10 = 2131361810;

  public static final int accessibility_custom_action_11 = 2131361811;

  public static final int accessibility_custom_action_12 = 2131361812;

  public static final int accessibility_custom_action_13 = 2131361813;

  public static final int accessibility_custom_action_14 = 2131361814;

  public static final int accessibility_custom_action_15 = 2131361815;

  public static final int accessibility_custom_action_16 = 2131361816;

  public static final int accessibility_custom_action_17 = 2131361817;

  public static final int accessibility_custom_action_18 = 2131361818;

  public static final int accessibility_custom_action_19 = 2131361819;

  /**
   * Worked check of that order: _10 to _19 take 2131361810 through 2131361819 right after _1,
   * which pushes _2 to 2131361820 and _20 to 2131361821.
   */
  public static final int accessibility_custom_action_2 = 2131361820;

  public static final int accessibility_custom_action_20 = 2131361821;

  public static final int accessibility_custom_action_21 = 2131361822;

  public static final int accessibility_custom_action_22 = 2131361823;

  public static final int accessibility_custom_action_23 = 2131361824;

  public static final int accessibility_custom_action_24 = 2131361825;

  public static final int accessibility_custom_action_25 = 2131361826;

  public static final int accessibility_custom_action_26 = 2131361827;

  public static final int accessibility_custom_action_27 = 2131361828;

  public static final int accessibility_custom_action_28 = 2131361829;

  public static final int accessibility_custom_action_29 = 2131361830;

  public static final int accessibility_custom_action_3 = 2131361831;

  public static final int accessibility_custom_action_30 = 2131361832;

  public static final int accessibility_custom_action_31 = 2131361833;

  public static final int accessibility_custom_action_4 = 2131361834;

  public static final int accessibility_custom_action_5 = 2131361835;

  public static final int accessibility_custom_action_6 = 2131361836;

  public static final int accessibility_custom_action_7 = 2131361837;

  public static final int accessibility_custom_action_8 = 2131361838;

  /**
   * Highest value of the block, 2131361839. Its suffix 9 sorts after 31 as a string, even though
   * 31 is the larger number.
   */
  public static final int accessibility_custom_action_9 = 2131361839;

  /**
   * action0 sorts before action_bar because the digit 0 has a lower code than the underscore. The
   * step from 2131361840 to 2131361844 leaves three values unused.
   */
  public static final int action0 = 2131361840;

  public static final int action_bar = 2131361844;

  public static final int action_bar_activity_content = 2131361845;

  public static final int action_bar_container = 2131361846;

  public static final int action_bar_root = 2131361847;

  public static final int action_bar_spinner = 2131361848;

  public static final int action_bar_subtitle = 2131361849;

  public static final int action_bar_title = 2131361850;

  public static final int action_container = 2131361851;

  public static final int action_context_bar = 2131361852;

  public static final int action_divider = 2131361853;

  public static final int action_image = 2131361854;

  /**
   * A name in the action_X_to_Y form shares words with plain names further down, such as
   * loginEmailFragment. They are separate constants with different values, 2131361855 here and
   * 2131362331 there, so one cannot stand in for the other.
   */
  public static final int action_loginEmailFragment_to_passwordRecoveryFragment = 2131361855;

  public static final int action_loginEmailFragment_to_registerConfirmEmailFragment = 2131361856;

  public static final int action_loginEmailFragment_to_temporaryPasswordFragment = 2131361857;

  public static final int action_loginSelectFragment_to_loginEmailFragment = 2131361858;

  public static final int action_loginSelectFragment_to_registerFacebookEmailFragment = 2131361859;

  public static final int action_loginSelectFragment_to_registerFacebookFragment = 2131361860;

  public static final int action_loginSelectFragment_to_signUpFragment = 2131361861;

  public static final int action_menu_divider = 2131361862;

  public static final int action_menu_presenter = 2131361863;

  public static final int action_mode_bar = 2131361864;

  public static final int action_mode_bar_stub = 2131361865;

  public static final int action_mode_close_button = 2131361866;

  public static final int action_passwordChangeFragment_to_passwordChangeSuccessFragment = 2131361867;

  public static final int action_passwordChangeSuccessFragment_to_loginSelectFragment = 2131361868;

  public static final int action_passwordRecoveryFragment_to_passwordRecoverySuccessFragment = 2131361869;

  public static final int action_passwordRecoverySuccessFragment_to_loginEmailFragment = 2131361870;

  public static final int action_passwordResetFragment_to_passwordChangeSuccessFragment = 2131361871;

  public static final int action_registerConfirmEmailFragment_to_loginSelectFragment = 2131361872;

  public static final int action_registerConfirmEmailSuccessFragment_to_loginSelectFragment = 2131361873;

  public static final int action_registerFacebookEmailFragment_to_registerConfirmEmailFragment = 2131361874;

  public static final int action_registerFacebookFragment_to_registerFacebookEmailFragment = 2131361875;

  public static final int action_registerFacebookFragment_to_registerFacebookSuccessFragment = 2131361876;

  public static final int action_registerFragment_to_registerConfirmEmailFragment = 2131361877;

  public static final int action_registerFragment_to_registerFacebookEmailFragment = 2131361878;

  public static final int action_registerFragment_to_registerFacebookFragment = 2131361879;

  public static final int action_temporaryPasswordFragment_to_passwordRecoverySuccessFragment = 2131361880;

  public static final int action_text = 2131361881;

  /**
   * actions (2131361882) follows every action_ name because 's' sorts after '_'. A new action_
   * name would need a value below this one to keep values rising in name order.
   */
  public static final int actions = 2131361882;

  public static final int activity_chooser_view_content = 2131361883;

  public static final int add = 2131361884;

  public static final int adjust_height = 2131361886;

  public static final int adjust_width = 2131361887;

  public static final int alertTitle = 2131361888;

  public static final int aligned = 2131361889;

  public static final int all = 2131361890;

  /**
   * The value jumps from all (2131361890) to 2131361897, skipping six. Gaps like this recur, so
   * the number of names says nothing about the span of values.
   */
  public static final int androidx_compose_ui_view_composition_context = 2131361897;

  public static final int animateToEnd = 2131361898;

  public static final int animateToStart = 2131361899;

  public static final int arc = 2131361906;

  public static final int asConfigured = 2131361908;

  public static final int async = 2131361909;

  public static final int auto = 2131361910;

  public static final int autoComplete = 2131361911;

  public static final int autoCompleteToEnd = 2131361912;

  public static final int autoCompleteToStart = 2131361913;

  public static final int automatic = 2131361918;

  public static final int baseline = 2131361925;

  public static final int blocking = 2131361929;

  /**
   * bottom (2131361932) and BOTTOM_END (2131361793) are unrelated constants. Java names are
   * case-sensitive, so a change in case alone selects a different value.
   */
  public static final int bottom = 2131361932;

  public static final int bounce = 2131361934;

  public static final int box_count = 2131361938;

  public static final int browser_actions_header_text = 2131361941;

  public static final int browser_actions_menu_item_icon = 2131361942;

  public static final int browser_actions_menu_item_text = 2131361943;

  public static final int browser_actions_menu_items = 2131361944;

  public static final int browser_actions_menu_view = 2131361945;

  /**
   * button, buttonPanel and the button_ names show the rule digit < capital < underscore < small
   * letter at work. buttonPanel (2131361965) comes before button_facebook (2131361967) because 'P'
   * is below '_'.
   */
  public static final int button = 2131361964;

  public static final int buttonPanel = 2131361965;

  public static final int button_facebook = 2131361967;

  public static final int button_facebook_signing = 2131361968;

  public static final int button_forget_password = 2131361969;

  public static final int button_google = 2131361970;

  public static final int button_login = 2131361971;

  public static final int button_no = 2131361973;

  public static final int button_send = 2131361977;

  public static final int button_signing = 2131361978;

  public static final int button_signup = 2131361979;

  public static final int button_yes = 2131361980;

  public static final int cancel_action = 2131361986;

  public static final int cancel_button = 2131361987;

  public static final int cb_terms_and_privacy = 2131361996;

  public static final int center = 2131361997;

  public static final int centerCrop = 2131361998;

  public static final int centerInside = 2131361999;

  public static final int center_horizontal = 2131362001;

  public static final int center_vertical = 2131362003;

  public static final int chain = 2131362006;

  public static final int checkbox = 2131362009;

  public static final int checked = 2131362014;

  public static final int chronometer = 2131362015;

  public static final int circle_center = 2131362016;

  public static final int clear_text = 2131362020;

  public static final int clip_horizontal = 2131362021;

  public static final int clip_vertical = 2131362022;

  public static final int clockwise = 2131362023;

  public static final int coil_request_manager = 2131362026;

  /**
   * The ten com_facebook_ constants run without a gap from 2131362029 to 2131362038.
   * compose_view_saveable_id_tag follows directly at 2131362039, since '_' sorts before 'p'.
   */
  public static final int com_facebook_body_frame = 2131362029;

  public static final int com_facebook_button_xout = 2131362030;

  public static final int com_facebook_device_auth_instructions = 2131362031;

  public static final int com_facebook_fragment_container = 2131362032;

  public static final int com_facebook_login_fragment_progress_bar = 2131362033;

  public static final int com_facebook_smart_instructions_0 = 2131362034;

  public static final int com_facebook_smart_instructions_or = 2131362035;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362036;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362037;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362038;

  public static final int compose_view_saveable_id_tag = 2131362039;

  public static final int compress = 2131362040;

  public static final int confirm_button = 2131362043;

  public static final int confirmation_code = 2131362046;

  public static final int consume_window_insets_tag = 2131362048;

  public static final int contact_lead_call = 2131362052;

  public static final int contact_lead_email = 2131362053;

  public static final int contact_lead_whatsapp = 2131362054;

  public static final int container = 2131362055;

  public static final int content = 2131362060;

  public static final int contentPanel = 2131362061;

  public static final int contiguous = 2131362064;

  public static final int coordinator = 2131362067;

  public static final int cos = 2131362068;

  public static final int counterclockwise = 2131362069;

  public static final int cradle = 2131362070;

  public static final int custom = 2131362072;

  public static final int customPanel = 2131362073;

  public static final int cut = 2131362077;

  public static final int dark = 2131362083;

  public static final int dataBinding = 2131362084;

  public static final int date_picker_actions = 2131362088;

  public static final int decelerate = 2131362092;

  public static final int decelerateAndComplete = 2131362093;

  public static final int decor_content_parent = 2131362094;

  /**
   * deepLink, deepLink2 to deepLink4 and deepLink_http take the unbroken run 2131362095 to
   * 2131362104. deepLink_http comes last because the underscore sorts after every digit. deepLink3
   * has an _http form but no _https form, so code that expects both per base name must handle the
   * missing one.
   */
  public static final int deepLink = 2131362095;

  public static final int deepLink2 = 2131362096;

  public static final int deepLink2_http = 2131362097;

  public static final int deepLink2_https = 2131362098;

  public static final int deepLink3 = 2131362099;

  public static final int deepLink3_http = 2131362100;

  public static final int deepLink4 = 2131362101;

  public static final int deepLink4_http = 2131362102;

  public static final int deepLink4_https = 2131362103;

  public static final int deepLink_http = 2131362104;

  public static final int default_activity_button = 2131362105;

  public static final int deltaRelative = 2131362106;

  public static final int design_bottom_sheet = 2131362111;

  public static final int design_menu_item_action_area = 2131362112;

  public static final int design_menu_item_action_area_stub = 2131362113;

  public static final int design_menu_item_text = 2131362114;

  public static final int design_navigation_view = 2131362115;

  public static final int dialog_button = 2131362117;

  public static final int disjoint = 2131362124;

  public static final int display_always = 2131362125;

  public static final int divider_end = 2131362127;

  public static final int divider_start = 2131362128;

  public static final int dragDown = 2131362131;

  public static final int dragEnd = 2131362132;

  public static final int dragLeft = 2131362133;

  public static final int dragRight = 2131362134;

  public static final int dragStart = 2131362135;

  public static final int dragUp = 2131362136;

  public static final int dropdown_menu = 2131362140;

  public static final int easeIn = 2131362141;

  public static final int easeInOut = 2131362142;

  public static final int easeOut = 2131362143;

  public static final int edge = 2131362145;

  /**
   * The nine edit_ names from edit_confirm_new_password to edit_query hold consecutive values
   * 2131362146 to 2131362154, and edit_text_id then skips one to 2131362156. Most edit_ names have
   * a text_input_ name with the same suffix, but the pairs are not a fixed distance apart:
   * edit_email to text_input_email is 561, while edit_name to text_input_name is 564.
   */
  public static final int edit_confirm_new_password = 2131362146;

  public static final int edit_confirm_password = 2131362147;

  public static final int edit_current_password = 2131362148;

  public static final int edit_email = 2131362149;

  public static final int edit_email_confirm = 2131362150;

  public static final int edit_name = 2131362151;

  public static final int edit_new_password = 2131362152;

  public static final int edit_password = 2131362153;

  public static final int edit_query = 2131362154;

  public static final int edit_text_id = 2131362156;

  public static final int elastic = 2131362158;

  public static final int embed = 2131362160;

  public static final int end = 2131362164;

  public static final int endToStart = 2131362166;

  public static final int end_padder = 2131362167;

  public static final int escape = 2131362170;

  public static final int expand_activities_button = 2131362178;

  public static final int expanded_menu = 2131362181;

  public static final int fade = 2131362185;

  public static final int fill = 2131362186;

  public static final int fill_horizontal = 2131362187;

  public static final int fill_vertical = 2131362188;

  public static final int filled = 2131362189;

  public static final int fitCenter = 2131362196;

  public static final int fitEnd = 2131362197;

  public static final int fitStart = 2131362198;

  public static final int fitXY = 2131362200;

  public static final int fixed = 2131362201;

  public static final int flip = 2131362204;

  public static final int floating = 2131362205;

  public static final int follow_system = 2131362206;

  public static final int forever = 2131362208;

  public static final int fragment_container_view_tag = 2131362210;

  public static final int frame_loading = 2131362212;

  public static final int fullscreen_header = 2131362217;

  public static final int ghost_view = 2131362224;

  public static final int ghost_view_holder = 2131362225;

  public static final int gone = 2131362227;

  public static final int group_divider = 2131362231;

  public static final int hardware = 2131362234;

  public static final int header_title = 2131362236;

  public static final int hide_graphics_layer_in_inspector_tag = 2131362237;

  public static final int hide_ime_id = 2131362238;

  public static final int hide_in_inspector_tag = 2131362239;

  public static final int home = 2131362241;

  public static final int honorRequest = 2131362243;

  public static final int hybrid = 2131362248;

  public static final int ic_snackbar_view = 2131362250;

  public static final int icon = 2131362251;

  public static final int icon_group = 2131362252;

  public static final int icon_only = 2131362253;

  public static final int ignore = 2131362256;

  public static final int ignoreRequest = 2131362257;

  public static final int image = 2131362258;

  public static final int image_check = 2131362261;

  public static final int image_grupo = 2131362263;

  public static final int image_logo = 2131362264;

  public static final int include_policy_and_terms = 2131362278;

  public static final int indeterminate = 2131362280;

  public static final int info = 2131362282;

  public static final int inline = 2131362283;

  public static final int inspection_slot_table_set = 2131362285;

  public static final int invisible = 2131362292;

  public static final int inward = 2131362293;

  public static final int italic = 2131362295;

  public static final int item_touch_helper_previous_elevation = 2131362297;

  public static final int iv_icon = 2131362301;

  public static final int jumpToEnd = 2131362308;

  public static final int jumpToStart = 2131362309;

  public static final int labeled = 2131362310;

  public static final int large = 2131362311;

  public static final int layout = 2131362313;

  public static final int left = 2131362314;

  public static final int leftToRight = 2131362315;

  public static final int legacy = 2131362318;

  public static final int light = 2131362319;

  /**
   * line1 (2131362320) and line3 (2131362321) are adjacent values, although no line2 exists. A
   * missing name does not by itself leave a gap in the numbers.
   */
  public static final int line1 = 2131362320;

  public static final int line3 = 2131362321;

  public static final int linear = 2131362322;

  public static final int listMode = 2131362324;

  public static final int list_item = 2131362325;

  public static final int loginEmailFragment = 2131362331;

  public static final int loginSelectFragment = 2131362332;

  public static final int lottie = 2131362333;

  public static final int lottie_layer_name = 2131362334;

  public static final int lottie_loading = 2131362335;

  /**
   * m3_side_sheet comes before marquee because the digit 3 sorts below every letter.
   */
  public static final int m3_side_sheet = 2131362336;

  public static final int marquee = 2131362344;

  public static final int masked = 2131362345;

  public static final int match_parent = 2131362348;

  /**
   * The twenty material_ names from material_clock_display to material_value_index fill 2131362350
   * to 2131362369 with no hole. matrix follows at 2131362370, and media_actions then jumps to
   * 2131362415.
   */
  public static final int material_clock_display = 2131362350;

  public static final int material_clock_display_and_toggle = 2131362351;

  public static final int material_clock_face = 2131362352;

  public static final int material_clock_hand = 2131362353;

  public static final int material_clock_level = 2131362354;

  public static final int material_clock_period_am_button = 2131362355;

  public static final int material_clock_period_pm_button = 2131362356;

  public static final int material_clock_period_toggle = 2131362357;

  public static final int material_hour_text_input = 2131362358;

  public static final int material_hour_tv = 2131362359;

  public static final int material_label = 2131362360;

  public static final int material_minute_text_input = 2131362361;

  public static final int material_minute_tv = 2131362362;

  public static final int material_textinput_timepicker = 2131362363;

  public static final int material_timepicker_cancel_button = 2131362364;

  public static final int material_timepicker_container = 2131362365;

  public static final int material_timepicker_mode_button = 2131362366;

  public static final int material_timepicker_ok_button = 2131362367;

  public static final int material_timepicker_view = 2131362368;

  public static final int material_value_index = 2131362369;

  public static final int matrix = 2131362370;

  public static final int media_actions = 2131362415;

  public static final int message = 2131362422;

  public static final int messenger_send_button = 2131362425;

  public static final int middle = 2131362426;

  public static final int mini = 2131362427;

  public static final int month_grid = 2131362431;

  public static final int month_navigation_bar = 2131362432;

  public static final int month_navigation_fragment_toggle = 2131362433;

  public static final int month_navigation_next = 2131362434;

  public static final int month_navigation_previous = 2131362435;

  public static final int month_title = 2131362436;

  public static final int motion_base = 2131362437;

  /**
   * The 23 mtrl_ names fill 2131362438 to 2131362460 without a gap, starting right after
   * motion_base at 2131362437. multiply follows because 't' sorts below 'u'.
   */
  public static final int mtrl_anchor_parent = 2131362438;

  public static final int mtrl_calendar_day_selector_frame = 2131362439;

  public static final int mtrl_calendar_days_of_week = 2131362440;

  public static final int mtrl_calendar_frame = 2131362441;

  public static final int mtrl_calendar_main_pane = 2131362442;

  public static final int mtrl_calendar_months = 2131362443;

  public static final int mtrl_calendar_selection_frame = 2131362444;

  public static final int mtrl_calendar_text_input_frame = 2131362445;

  public static final int mtrl_calendar_year_selector_frame = 2131362446;

  public static final int mtrl_card_checked_layer_id = 2131362447;

  public static final int mtrl_child_content_container = 2131362448;

  public static final int mtrl_internal_children_alpha_tag = 2131362449;

  public static final int mtrl_motion_snapshot_view = 2131362450;

  public static final int mtrl_picker_fullscreen = 2131362451;

  public static final int mtrl_picker_header = 2131362452;

  public static final int mtrl_picker_header_selection_text = 2131362453;

  public static final int mtrl_picker_header_title_and_selection = 2131362454;

  public static final int mtrl_picker_header_toggle = 2131362455;

  public static final int mtrl_picker_text_input_date = 2131362456;

  public static final int mtrl_picker_text_input_range_end = 2131362457;

  public static final int mtrl_picker_text_input_range_start = 2131362458;

  public static final int mtrl_picker_title_text = 2131362459;

  public static final int mtrl_view_tag_bottom_padding = 2131362460;

  public static final int multiply = 2131362461;

  /**
   * nav_controller_view_tag (2131362462) and nav_login (2131362468) come before every navigation_
   * name because '_' is lower than 'i'.
   */
  public static final int nav_controller_view_tag = 2131362462;

  public static final int nav_login = 2131362468;

  /**
   * The six navigation_bar_item_ names hold 2131362469 to 2131362474 in a row, between nav_login
   * at 2131362468 and navigation_header_container at 2131362475.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131362469;

  public static final int navigation_bar_item_icon_container = 2131362470;

  public static final int navigation_bar_item_icon_view = 2131362471;

  public static final int navigation_bar_item_labels_group = 2131362472;

  public static final int navigation_bar_item_large_label_view = 2131362473;

  public static final int navigation_bar_item_small_label_view = 2131362474;

  public static final int navigation_header_container = 2131362475;

  public static final int never_display = 2131362481;

  public static final int none = 2131362484;

  public static final int normal = 2131362485;

  public static final int notification_background = 2131362487;

  public static final int notification_main_column = 2131362488;

  public static final int notification_main_column_container = 2131362489;

  public static final int off = 2131362491;

  public static final int on = 2131362494;

  public static final int onAttachStateChangeListener = 2131362495;

  public static final int onDateChanged = 2131362496;

  public static final int open_graph = 2131362498;

  /**
   * The fourteen open_search_ names fill 2131362499 to 2131362512 with no hole. The bar name comes
   * before the view names because 'b' sorts below 'v'.
   */
  public static final int open_search_bar_text_view = 2131362499;

  public static final int open_search_view_background = 2131362500;

  public static final int open_search_view_clear_button = 2131362501;

  public static final int open_search_view_content_container = 2131362502;

  public static final int open_search_view_divider = 2131362503;

  public static final int open_search_view_dummy_toolbar = 2131362504;

  public static final int open_search_view_edit_text = 2131362505;

  public static final int open_search_view_header_container = 2131362506;

  public static final int open_search_view_root = 2131362507;

  public static final int open_search_view_scrim = 2131362508;

  public static final int open_search_view_search_prefix = 2131362509;

  public static final int open_search_view_status_bar_spacer = 2131362510;

  public static final int open_search_view_toolbar = 2131362511;

  public static final int open_search_view_toolbar_container = 2131362512;

  public static final int outline = 2131362513;

  public static final int outward = 2131362514;

  public static final int packed = 2131362516;

  public static final int page = 2131362517;

  public static final int parallax = 2131362519;

  public static final int parent = 2131362520;

  public static final int parentPanel = 2131362521;

  public static final int parentRelative = 2131362522;

  public static final int parent_matrix = 2131362523;

  /**
   * The six password...Fragment names take 2131362524 to 2131362529. password_toggle follows at
   * 2131362530 because capitals sort below the underscore.
   */
  public static final int passwordChangeFragment = 2131362524;

  public static final int passwordChangeSuccessFragment = 2131362525;

  public static final int passwordRecoveryFragment = 2131362526;

  public static final int passwordRecoverySuccessFragment = 2131362527;

  public static final int passwordResetFragment = 2131362528;

  public static final int passwordResetSuccessFragment = 2131362529;

  public static final int password_toggle = 2131362530;

  public static final int path = 2131362531;

  public static final int pathRelative = 2131362532;

  public static final int percent = 2131362536;

  public static final int pin = 2131362537;

  public static final int position = 2131362541;

  public static final int postLayout = 2131362542;

  public static final int pressed = 2131362543;

  public static final int progress_bar = 2131362549;

  public static final int progress_circular = 2131362550;

  public static final int progress_horizontal = 2131362551;

  public static final int radio = 2131362556;

  public static final int rectangles = 2131362559;

  /**
   * The six register...Fragment names hold 2131362563 to 2131362568 in a row. registerFacebook...
   * comes before registerFragment because 'a' sorts below 'r'.
   */
  public static final int registerConfirmEmailFragment = 2131362563;

  public static final int registerConfirmEmailSuccessFragment = 2131362564;

  public static final int registerFacebookEmailFragment = 2131362565;

  public static final int registerFacebookFragment = 2131362566;

  public static final int registerFacebookSuccessFragment = 2131362567;

  public static final int registerFragment = 2131362568;

  public static final int report_drawn = 2131362570;

  public static final int reset_password_explanation = 2131362571;

  public static final int restart = 2131362572;

  public static final int reverse = 2131362573;

  public static final int reverseSawtooth = 2131362574;

  public static final int right = 2131362576;

  public static final int rightToLeft = 2131362577;

  public static final int right_icon = 2131362579;

  public static final int right_side = 2131362580;

  public static final int rounded = 2131362584;

  public static final int row_index_key = 2131362585;

  public static final int satellite = 2131362593;

  public static final int save_non_transition_alpha = 2131362594;

  public static final int save_overlay_view = 2131362595;

  public static final int sawtooth = 2131362596;

  public static final int scale = 2131362597;

  public static final int screen = 2131362603;

  public static final int scrollIndicatorDown = 2131362605;

  public static final int scrollIndicatorUp = 2131362606;

  public static final int scrollView = 2131362607;

  /**
   * scrollView (2131362607) and scroll_view (2131362608) differ only by case and an underscore.
   * Both are valid ints, so using one for the other gives a different value without any error.
   */
  public static final int scroll_view = 2131362608;

  public static final int scrollable = 2131362609;

  public static final int search_badge = 2131362610;

  public static final int search_bar = 2131362611;

  public static final int search_button = 2131362612;

  public static final int search_close_btn = 2131362613;

  public static final int search_edit_frame = 2131362614;

  public static final int search_go_btn = 2131362615;

  public static final int search_mag_icon = 2131362616;

  public static final int search_plate = 2131362617;

  public static final int search_src_text = 2131362618;

  public static final int search_voice_btn = 2131362619;

  /**
   * select_dialog_listview precedes selected because '_' (95) is lower than 'e' (101).
   * selection_type then follows selected because 'e' is below 'i'.
   */
  public static final int select_dialog_listview = 2131362623;

  public static final int selected = 2131362624;

  public static final int selection_type = 2131362625;

  public static final int shortcut = 2131362632;

  public static final int sin = 2131362637;

  public static final int slide = 2131362640;

  public static final int small = 2131362643;

  public static final int snack_icon = 2131362644;

  public static final int snack_message = 2131362645;

  public static final int snackbar_action = 2131362646;

  public static final int snackbar_text = 2131362647;

  public static final int software = 2131362650;

  public static final int spacer = 2131362652;

  public static final int special_effects_controller_view_tag = 2131362653;

  public static final int spline = 2131362654;

  public static final int split_action_bar = 2131362655;

  public static final int spread = 2131362656;

  public static final int spread_inside = 2131362657;

  public static final int square = 2131362659;

  public static final int src_atop = 2131362660;

  public static final int src_in = 2131362661;

  public static final int src_over = 2131362662;

  public static final int standard = 2131362663;

  public static final int start = 2131362664;

  public static final int startHorizontal = 2131362666;

  public static final int startToEnd = 2131362667;

  public static final int startVertical = 2131362668;

  public static final int staticLayout = 2131362669;

  public static final int staticPostLayout = 2131362670;

  public static final int status_bar_latest_event_content = 2131362672;

  public static final int stop = 2131362673;

  public static final int stretch = 2131362674;

  public static final int submenuarrow = 2131362675;

  public static final int submit_area = 2131362676;

  public static final int tabMode = 2131362678;

  /**
   * The thirteen tag_ names occupy 2131362679 through 2131362691 without a gap.
   * temporaryPasswordFragment takes the next value, 2131362692.
   */
  public static final int tag_accessibility_actions = 2131362679;

  public static final int tag_accessibility_clickable_spans = 2131362680;

  public static final int tag_accessibility_heading = 2131362681;

  public static final int tag_accessibility_pane_title = 2131362682;

  public static final int tag_on_apply_window_listener = 2131362683;

  public static final int tag_on_receive_content_listener = 2131362684;

  public static final int tag_on_receive_content_mime_types = 2131362685;

  public static final int tag_screen_reader_focusable = 2131362686;

  public static final int tag_state_description = 2131362687;

  public static final int tag_transition_group = 2131362688;

  public static final int tag_unhandled_key_event_manager = 2131362689;

  public static final int tag_unhandled_key_listeners = 2131362690;

  public static final int tag_window_insets_animation_callback = 2131362691;

  public static final int temporaryPasswordFragment = 2131362692;

  public static final int terrain = 2131362694;

  public static final int text = 2131362695;

  public static final int text2 = 2131362697;

  public static final int textSpacerNoButtons = 2131362699;

  public static final int textSpacerNoTitle = 2131362700;

  public static final int textWatcher = 2131362704;

  public static final int text_description = 2131362705;

  public static final int text_email = 2131362706;

  /**
   * The text_input_ run from 2131362707 to 2131362718 has one hole, at 2131362714, between
   * text_input_error_icon and text_input_name. No constant here uses that value.
   */
  public static final int text_input_confirm_new_password = 2131362707;

  public static final int text_input_confirm_password = 2131362708;

  public static final int text_input_current_password = 2131362709;

  public static final int text_input_email = 2131362710;

  public static final int text_input_email_confirm = 2131362711;

  public static final int text_input_end_icon = 2131362712;

  public static final int text_input_error_icon = 2131362713;

  public static final int text_input_name = 2131362715;

  public static final int text_input_new_password = 2131362716;

  public static final int text_input_password = 2131362717;

  public static final int text_input_start_icon = 2131362718;

  public static final int text_label_or = 2131362719;

  public static final int text_name = 2131362720;

  public static final int text_signup = 2131362721;

  public static final int text_subtitle = 2131362722;

  public static final int text_title = 2131362723;

  /**
   * The textinput_ names sort after text_title because 'i' is above '_'. Their six values follow
   * text_title (2131362723) with no gap and end at 2131362729.
   */
  public static final int textinput_counter = 2131362724;

  public static final int textinput_error = 2131362725;

  public static final int textinput_helper_text = 2131362726;

  public static final int textinput_placeholder = 2131362727;

  public static final int textinput_prefix_text = 2131362728;

  public static final int textinput_suffix_text = 2131362729;

  /**
   * time jumps from 2131362729 to 2131362747, leaving 17 values unused.
   */
  public static final int time = 2131362747;

  public static final int title = 2131362751;

  public static final int titleDividerNoCustom = 2131362752;

  public static final int title_template = 2131362756;

  public static final int toolbar = 2131362759;

  public static final int top = 2131362764;

  public static final int topPanel = 2131362765;

  public static final int touch_outside = 2131362766;

  /**
   * The eight transition_ names fill 2131362769 to 2131362776 in a row, and triangle takes
   * 2131362777 right after them.
   */
  public static final int transition_clip = 2131362769;

  public static final int transition_current_scene = 2131362770;

  public static final int transition_image_transform = 2131362771;

  public static final int transition_layout_save = 2131362772;

  public static final int transition_pause_alpha = 2131362773;

  public static final int transition_position = 2131362774;

  public static final int transition_scene_layoutid_cache = 2131362775;

  public static final int transition_transform = 2131362776;

  public static final int triangle = 2131362777;

  /**
   * The step from triangle (2131362777) to 2131362821 skips 43 values.
   */
  public static final int tv_terms_and_policy = 2131362821;

  public static final int tv_title = 2131362822;

  public static final int tv_title_bottom_sheet_lead = 2131362823;

  public static final int unchecked = 2131362835;

  public static final int uniform = 2131362836;

  public static final int unknown = 2131362837;

  public static final int unlabeled = 2131362838;

  public static final int up = 2131362839;

  public static final int view_offset_helper = 2131362867;

  /**
   * The four view_tree_ names hold 2131362873 to 2131362876 in a row. visible then skips one to
   * 2131362878.
   */
  public static final int view_tree_lifecycle_owner = 2131362873;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362874;

  public static final int view_tree_saved_state_registry_owner = 2131362875;

  public static final int view_tree_view_model_store_owner = 2131362876;

  public static final int visible = 2131362878;

  public static final int visible_removing_fragment_view_tag = 2131362879;

  public static final int web_view = 2131362880;

  public static final int wide = 2131362883;

  public static final int with_icon = 2131362886;

  public static final int withinBounds = 2131362887;

  /**
   * wrap, wrap_content and wrapped_composition_tag keep this order because '_' (95) sorts below
   * 'p' (112).
   */
  public static final int wrap = 2131362888;

  public static final int wrap_content = 2131362889;

  /**
   * This is the last and largest value, 2131362891, well below Integer.MAX_VALUE (2147483647), so
   * every constant here is positive. The widest difference is 2131362891 - 2131361793 = 1098, so
   * subtracting one constant from another cannot overflow an int.
   */
  public static final int wrapped_composition_tag = 2131362891;
}
