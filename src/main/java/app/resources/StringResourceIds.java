/*
 * Holds named int constants that other code refers to instead of writing the raw numbers. The
 * class is abstract and has only static members, so it is read through its fields and cannot be
 * instantiated directly. The constants fall into a schedule_ run, a transaction_ run and a few
 * lone labels, and within each run the values rise by exactly one in alphabetical order of the
 * names. Being static final compile-time constants, their values are inlined into every class that
 * reads them, so a changed value only reaches callers that are rebuilt against this file.
 */
package app.resources;

public abstract class StringResourceIds {
  /**
   * Smallest value in the class and not part of the schedule_ run that follows: it sits far below
   * 2132018407, so no neighbour's value can be derived from it.
   */
  public static final int label_select_app = 2132017733;

  /**
   * Start of the schedule_ run: sixty-one constants, from 2132018407 here to 2132018467 at
   * schedule_you_accepted, each one more than the entry before it, with no gaps and no repeats.
   */
  public static final int schedule_and = 2132018407;

  public static final int schedule_app_name = 2132018408;

  public static final int schedule_available = 2132018409;

  public static final int schedule_busy = 2132018410;

  public static final int schedule_cancel = 2132018411;

  public static final int schedule_cancel_description = 2132018412;

  public static final int schedule_cancel_schedule = 2132018413;

  public static final int schedule_cancel_title = 2132018414;

  public static final int schedule_canceled = 2132018415;

  public static final int schedule_confirm = 2132018416;

  public static final int schedule_confirmed = 2132018417;

  public static final int schedule_content_address = 2132018418;

  public static final int schedule_content_date = 2132018419;

  /**
   * The content_description_ entries sort between schedule_content_date and schedule_content_hour
   * because ordering follows the full name. Inserting a new name inside a gapless run would mean
   * renumbering every later entry, and callers that were not rebuilt would still hold the old
   * inlined values and so point at the wrong entry.
   */
  public static final int schedule_content_description_address = 2132018420;

  public static final int schedule_content_description_close = 2132018421;

  public static final int schedule_content_description_date = 2132018422;

  public static final int schedule_content_description_error = 2132018423;

  public static final int schedule_content_description_hour = 2132018424;

  public static final int schedule_content_description_show_time = 2132018425;

  public static final int schedule_content_description_successfully = 2132018426;

  public static final int schedule_content_hour = 2132018427;

  /**
   * Has a twin, transaction_cpf_error, with a different value (2132018428 here, 2132018515 there);
   * the two are separate entries, so code must pick the one with the matching prefix.
   */
  public static final int schedule_cpf_error = 2132018428;

  public static final int schedule_dot = 2132018429;

  public static final int schedule_empty_scheduler = 2132018430;

  public static final int schedule_fill_in_your_details = 2132018431;

  public static final int schedule_finish = 2132018432;

  public static final int schedule_full_date = 2132018433;

  public static final int schedule_go_back = 2132018434;

  public static final int schedule_hour = 2132018435;

  /**
   * schedule_information and schedule_informations differ by one letter and by one in value
   * (2132018436 and 2132018437). A typo between them still compiles and silently refers to the
   * neighbouring entry.
   */
  public static final int schedule_information = 2132018436;

  public static final int schedule_informations = 2132018437;

  public static final int schedule_label_agenda = 2132018438;

  public static final int schedule_label_available_date = 2132018439;

  public static final int schedule_label_available_time = 2132018440;

  public static final int schedule_label_broker = 2132018441;

  public static final int schedule_label_client = 2132018442;

  public static final int schedule_label_map = 2132018443;

  public static final int schedule_label_publisher = 2132018444;

  public static final int schedule_mine = 2132018445;

  public static final int schedule_network_problem = 2132018446;

  public static final int schedule_next_appointments = 2132018447;

  public static final int schedule_pending = 2132018448;

  /**
   * Like the cpf pair, this has a transaction_phone_number_error twin with its own value,
   * 2132018533, so the two names are not interchangeable.
   */
  public static final int schedule_phone_number_error = 2132018449;

  public static final int schedule_policy = 2132018450;

  public static final int schedule_prev_appointments = 2132018451;

  public static final int schedule_resume = 2132018452;

  public static final int schedule_see_schedule_details = 2132018453;

  public static final int schedule_select_visit_time = 2132018454;

  public static final int schedule_send = 2132018455;

  public static final int schedule_send_scheduler = 2132018456;

  public static final int schedule_submitting_you_accept = 2132018457;

  public static final int schedule_successfully_schedule = 2132018458;

  public static final int schedule_terms = 2132018459;

  public static final int schedule_visit = 2132018460;

  public static final int schedule_visit_by_video_call = 2132018461;

  public static final int schedule_visit_info_mode = 2132018462;

  public static final int schedule_visit_scheduled_mode = 2132018463;

  public static final int schedule_waiting = 2132018464;

  public static final int schedule_when_visit_property = 2132018465;

  public static final int schedule_years_old = 2132018466;

  public static final int schedule_you_accepted = 2132018467;

  /**
   * Lies outside both runs: 37 above the last schedule_ value (2132018467) and 9 below the first
   * transaction_ value (2132018513). The three groups therefore do not form one continuous
   * sequence.
   */
  public static final int title_detail = 2132018504;

  /**
   * Start of the transaction_ run: sixty-eight constants, from 2132018513 here to 2132018580 at
   * transaction_write_here, each exactly one more than the previous.
   */
  public static final int transaction_contract_detail = 2132018513;

  public static final int transaction_cpf = 2132018514;

  public static final int transaction_cpf_error = 2132018515;

  public static final int transaction_error_card = 2132018516;

  public static final int transaction_has_pet = 2132018517;

  public static final int transaction_how_many_people_live_with = 2132018518;

  public static final int transaction_ic_money_description = 2132018519;

  public static final int transaction_icon_error_content_description = 2132018520;

  public static final int transaction_iptu_cond_dialog = 2132018521;

  public static final int transaction_iptu_cond_dialog_text = 2132018522;

  public static final int transaction_live_with_error = 2132018523;

  public static final int transaction_more_about_yourself = 2132018524;

  public static final int transaction_more_info_pet = 2132018525;

  public static final int transaction_name = 2132018526;

  public static final int transaction_name_error = 2132018527;

  public static final int transaction_need_spacious_apartment_example = 2132018528;

  public static final int transaction_negotiate_property_modification = 2132018529;

  public static final int transaction_negotiate_property_modification_example = 2132018530;

  public static final int transaction_pet_description_error = 2132018531;

  public static final int transaction_phone_number = 2132018532;

  public static final int transaction_phone_number_error = 2132018533;

  public static final int transaction_proposal_about = 2132018534;

  public static final int transaction_proposal_close = 2132018535;

  public static final int transaction_proposal_condominium = 2132018536;

  /**
   * Three distinct close-related descriptions exist: this one, transaction_proposal_close and
   * schedule_content_description_close, each with its own value.
   */
  public static final int transaction_proposal_content_description_close = 2132018537;

  public static final int transaction_proposal_current_rent = 2132018538;

  public static final int transaction_proposal_customize = 2132018539;

  public static final int transaction_proposal_customize_confirm = 2132018540;

  public static final int transaction_proposal_customize_toolbar = 2132018541;

  public static final int transaction_proposal_describe_changes_property = 2132018542;

  public static final int transaction_proposal_error_subtitle = 2132018543;

  public static final int transaction_proposal_error_title = 2132018544;

  public static final int transaction_proposal_follow = 2132018545;

  public static final int transaction_proposal_has_pet = 2132018546;

  public static final int transaction_proposal_icon_info_content_description = 2132018547;

  public static final int transaction_proposal_info_description = 2132018548;

  public static final int transaction_proposal_iptu = 2132018549;

  public static final int transaction_proposal_like_this_listing = 2132018550;

  public static final int transaction_proposal_live_with = 2132018551;

  public static final int transaction_proposal_make_proposal = 2132018552;

  public static final int transaction_proposal_new_rental_price = 2132018553;

  public static final int transaction_proposal_new_value = 2132018554;

  /**
   * The no and yes entries of this pair are split apart by alphabetical order (2132018555 and
   * 2132018570), so neither value can be computed from the other.
   */
  public static final int transaction_proposal_no = 2132018555;

  public static final int transaction_proposal_open_ad = 2132018556;

  public static final int transaction_proposal_rental = 2132018557;

  public static final int transaction_proposal_rental_resume = 2132018558;

  public static final int transaction_proposal_rental_values = 2132018559;

  public static final int transaction_proposal_see_proposal_info = 2132018560;

  public static final int transaction_proposal_sent = 2132018561;

  public static final int transaction_proposal_sent_description = 2132018562;

  public static final int transaction_proposal_subject_to_owner_approval = 2132018563;

  public static final int transaction_proposal_subject_to_review = 2132018564;

  public static final int transaction_proposal_summary_info = 2132018565;

  public static final int transaction_proposal_toolbar = 2132018566;

  public static final int transaction_proposal_total_price = 2132018567;

  public static final int transaction_proposal_want_new = 2132018568;

  public static final int transaction_proposal_want_new_description = 2132018569;

  public static final int transaction_proposal_yes = 2132018570;

  public static final int transaction_proposal_you_know_send_proposal = 2132018571;

  /**
   * Although these four names mention schedule, they belong to the transaction_ run and follow its
   * numbering, not the schedule_ block's.
   */
  public static final int transaction_schedule_error_subtitle = 2132018572;

  public static final int transaction_schedule_error_title = 2132018573;

  public static final int transaction_schedule_no_has_data_subtitle = 2132018574;

  public static final int transaction_schedule_no_has_data_title = 2132018575;

  public static final int transaction_select = 2132018576;

  public static final int transaction_send_proposal = 2132018577;

  public static final int transaction_try_again = 2132018578;

  public static final int transaction_who_live_with = 2132018579;

  /**
   * Last and largest value in the class; every other constant here is smaller.
   */
  public static final int transaction_write_here = 2132018580;
}
