package com.zalsato.android;

/**
 * Excerpt of the generated resource identifier class: this part holds the menu, mipmap,
 * plurals, raw and string resource ids, each in its own nested class.
 */
public final class R {

  public static final class menu {
    public static int menu_availability_action_mode = 0x7f0f0000;

    public static int menu_availability_request = 0x7f0f0001;

    public static int menu_comments_action_mode = 0x7f0f0002;

    public static int menu_conversation = 0x7f0f0003;

    public static int menu_conversation_member_options = 0x7f0f0004;

    public static int menu_conversations = 0x7f0f0005;

    public static int menu_dashboard = 0x7f0f0006;

    public static int menu_leave_requests = 0x7f0f0007;

    public static int menu_logs = 0x7f0f0008;

    public static int menu_my_availability = 0x7f0f0009;

    public static int menu_my_requests = 0x7f0f000a;

    public static int menu_my_time_off = 0x7f0f000b;

    public static int menu_new_edit_conversation = 0x7f0f000c;

    public static int menu_notifications_center = 0x7f0f000d;

    public static int menu_request_show = 0x7f0f000e;

    public static int menu_save_checkmark = 0x7f0f000f;

    public static int menu_schedule = 0x7f0f0010;

    public static int menu_shift_transfer_request = 0x7f0f0011;

    public static int menu_text_button = 0x7f0f0012;

    public static int menu_time_entries = 0x7f0f0013;

    public static int menu_timesheets = 0x7f0f0014;

    public static int menu_transfer_request_action_mode = 0x7f0f0015;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    private mipmap() {
    }
  }

  public static final class plurals {
    public static int change_password_password_min_length = 0x7f110000;

    public static int change_password_password_min_lowercase = 0x7f110001;

    public static int change_password_password_min_number = 0x7f110002;

    public static int change_password_password_min_special = 0x7f110003;

    public static int change_password_password_min_uppercase = 0x7f110004;

    public static int dashboard_caching_refresh_periods_hours = 0x7f110005;

    public static int dashboard_caching_refresh_periods_minutes = 0x7f110006;

    public static int messenger_conversation_x_new_messages = 0x7f11001c;

    public static int my_availability_list_requests_comments_count = 0x7f11001e;

    public static int my_requests_open_shift_pick_shifts_loading_screen_apply_sent = 0x7f11001f;

    public static int my_requests_open_shift_pick_shifts_loading_screen_decline_sent = 0x7f110020;

    public static int my_requests_open_shift_pick_shifts_loading_screen_line_1 = 0x7f110021;

    public static int my_requests_open_shift_pick_shifts_selected_count = 0x7f110022;

    public static int my_requests_transfer_new_edit_selected_count = 0x7f110023;

    public static int my_requests_transfer_selected_count = 0x7f110024;

    public static int requests_comments = 0x7f110025;

    public static int requests_open_shifts_remaining_count = 0x7f110026;

    public static int requests_open_shifts_volunteers_count = 0x7f110027;

    public static int requests_transfer_offer_show_volunteers = 0x7f110028;

    public static int requests_transfer_swap_show_volunteers = 0x7f110029;

    public static int schedule_employees_schedule_pending_leave_requests = 0x7f11002a;

    public static int schedule_publish_summary_changes_to_publish = 0x7f11002b;

    public static int schedule_publish_summary_revert_changes_created = 0x7f11002c;

    public static int schedule_publish_summary_revert_changes_deleted = 0x7f11002d;

    public static int schedule_publish_summary_revert_changes_updated = 0x7f11002e;

    public static int scheduler_shift_card_comments = 0x7f11002f;

    public static int scheduler_shift_card_open_shifts = 0x7f110030;

    public static int scheduler_shift_card_tasks = 0x7f110031;

    public static int timesheets_x_entries = 0x7f110032;

    private plurals() {
    }
  }

  public static final class raw {
    public static int agenbing_end = 0x7f120000;

    public static int agenbing_start = 0x7f120001;

    public static int button_pulse = 0x7f120002;

    public static int checkmark_primary = 0x7f120003;

    public static int checkmark_secondary = 0x7f120004;

    public static int decline_primary = 0x7f120006;

    public static int decline_red = 0x7f120007;

    public static int dictionary_common_words = 0x7f120008;

    public static int dictionary_common_words_fr = 0x7f120009;

    public static int dictionary_diceware = 0x7f12000a;

    public static int dictionary_firstnames = 0x7f12000b;

    public static int dictionary_firstnames_fr = 0x7f12000c;

    public static int dictionary_lastnames = 0x7f12000d;

    public static int dictionary_lastnames_fr = 0x7f12000e;

    public static int dictionary_passwords = 0x7f12000f;

    public static int dictionary_wikipedia = 0x7f120010;

    public static int dictionary_wikipedia_fr = 0x7f120011;

    public static int flare_gradient = 0x7f120014;

    public static int keyboard_azerty = 0x7f120200;

    public static int loading_primary = 0x7f120201;

    public static int loading_red = 0x7f120202;

    public static int loading_secondary = 0x7f120203;

    public static int loading_white_small = 0x7f120204;

    public static int three_bouncing_dots = 0x7f120205;

    private raw() {
    }
  }

  public static final class string {
    public static int ACTION_COMMENT = 0x7f130000;

    public static int ACTION_DELETE = 0x7f130001;

    public static int ACTION_DUPLICATE = 0x7f130002;

    public static int ACTION_EDIT = 0x7f130003;

    public static int alert_update_button = 0x7f130022;

    public static int alert_update_text = 0x7f130023;

    public static int app_display_name = 0x7f130025;

    public static int app_name = 0x7f130026;

    public static int app_shortcuts_create_leave_request = 0x7f130027;

    public static int app_shortcuts_view_my_schedule = 0x7f130028;

    public static int biometry_signin_activate_action = 0x7f13002c;

    public static int biometry_signin_activate_description = 0x7f13002d;

    public static int biometry_signin_activate_ignore = 0x7f13002e;

    public static int biometry_signin_activate_title = 0x7f13002f;

    public static int biometry_signin_ignore_description = 0x7f130030;

    public static int biometry_signin_ignore_ok = 0x7f130031;

    public static int biometry_signin_ignore_title = 0x7f130032;

    public static int biometry_signin_no_biometric_method = 0x7f130033;

    public static int biometry_signin_subtitle = 0x7f130034;

    public static int biometry_signin_title = 0x7f130035;

    public static int biometry_signin_use_biometry = 0x7f130036;

    public static int biometry_signin_welcome_title = 0x7f130037;

    public static int bottom_navigation_timesheets = 0x7f130038;

    public static int bottom_sheet_picker_select_amount = 0x7f13003a;

    public static int bottom_sheet_picker_title = 0x7f13003b;

    public static int bottom_sheet_time_picker_am = 0x7f13003c;

    public static int bottom_sheet_time_picker_fill_fields = 0x7f13003d;

    public static int bottom_sheet_time_picker_pm = 0x7f13003e;

    public static int bulletin_board_acknowledge = 0x7f130048;

    public static int bulletin_board_blank_state_title = 0x7f130049;

    public static int bulletin_board_categories = 0x7f13004a;

    public static int bulletin_board_published_on = 0x7f13004b;

    public static int bulletin_board_published_on_in = 0x7f13004c;

    public static int bulletin_board_show_title = 0x7f13004d;

    public static int bulletin_board_status_confirmed = 0x7f13004e;

    public static int bulletin_board_status_new = 0x7f13004f;

    public static int bulletin_board_status_unconfirmed = 0x7f130050;

    public static int bulletin_board_title = 0x7f130051;

    public static int bulletin_board_updated_on = 0x7f130052;

    public static int bulletin_board_updated_on_by = 0x7f130053;

    public static int change_password_confirm_password_label = 0x7f13005c;

    public static int change_password_confirm_password_placeholder = 0x7f13005d;

    public static int change_password_loading_changed = 0x7f13005e;

    public static int change_password_loading_password = 0x7f13005f;

    public static int change_password_new_password_label = 0x7f130060;

    public static int change_password_new_password_placeholder = 0x7f130061;

    public static int change_password_passwords_match_error = 0x7f130062;

    public static int change_password_submit = 0x7f130063;

    public static int change_password_title_line_1 = 0x7f130064;

    public static int change_password_title_line_2 = 0x7f130065;

    public static int change_password_warning = 0x7f130066;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13006d;

    public static int comments_blank_state = 0x7f13006e;

    public static int comments_cannot_modify_or_delete = 0x7f13006f;

    public static int comments_compose_placeholder = 0x7f130070;

    public static int comments_delete_confirm = 0x7f130071;

    public static int comments_max_file_size_exceeded = 0x7f130072;

    public static int comments_title = 0x7f130073;

    public static int comments_view_comments = 0x7f130074;

    public static int dashboard_caching_last_updated_at = 0x7f130089;

    public static int dashboard_caching_refresh_periods_daily = 0x7f13008a;

    public static int dashboard_current_shift = 0x7f13008b;

    public static int dashboard_current_training = 0x7f13008c;

    public static int dashboard_day_notes = 0x7f13008d;

    public static int dashboard_employee_work_status_late_or_absent = 0x7f13008e;

    public static int dashboard_employee_work_status_late_or_absent_timestamp = 0x7f13008f;

    public static int dashboard_employee_work_status_on_break = 0x7f130090;

    public static int dashboard_employee_work_status_on_break_timestamp = 0x7f130091;

    public static int dashboard_employee_work_status_send_message = 0x7f130092;

    public static int dashboard_employee_work_status_title = 0x7f130093;

    public static int dashboard_employee_work_status_view_profile = 0x7f130094;

    public static int dashboard_employee_work_status_view_shift = 0x7f130095;

    public static int dashboard_employee_work_status_working = 0x7f130096;

    public static int dashboard_employee_work_status_working_timestamp = 0x7f130097;

    public static int dashboard_first_steps_title = 0x7f130098;

    public static int dashboard_more_options_title = 0x7f130099;

    public static int dashboard_my_space = 0x7f13009a;

    public static int dashboard_organization = 0x7f13009b;

    public static int dashboard_overview_title = 0x7f13009c;

    public static int dashboard_this_week_high_fives = 0x7f13009d;

    public static int dashboard_this_week_my_schedule_requests = 0x7f13009e;

    public static int dashboard_this_week_my_time_off_requests = 0x7f13009f;

    public static int dashboard_this_week_news_feed = 0x7f1300a0;

    public static int dashboard_this_week_open_shifts = 0x7f1300a1;

    public static int dashboard_this_week_unconfirmed_shifts = 0x7f1300a2;

    public static int dashboard_this_week_upcoming_shifts = 0x7f1300a3;

    public static int dashboard_time_entry_break_in_progress_message = 0x7f1300a4;

    public static int dashboard_time_entry_in_progress_title = 0x7f1300a5;

    public static int dashboard_time_entry_training_in_progress_title = 0x7f1300a6;

    public static int dashboard_title = 0x7f1300a7;

    public static int dashboard_unconfirmed_email_confirmation_sent = 0x7f1300a8;

    public static int dashboard_upcoming_requests_availability = 0x7f1300a9;

    public static int dashboard_upcoming_requests_open_shift = 0x7f1300aa;

    public static int dashboard_upcoming_requests_shift_transfer = 0x7f1300ab;

    public static int dashboard_upcoming_requests_time_off = 0x7f1300ac;

    public static int dashboard_upcoming_requests_title = 0x7f1300ad;

    public static int dashboard_upcoming_shift = 0x7f1300ae;

    public static int dashboard_upcoming_shift_resources_more = 0x7f1300af;

    public static int dashboard_upcoming_training = 0x7f1300b0;

    public static int dashboard_week_offset_next_week = 0x7f1300b1;

    public static int dashboard_week_offset_this_week = 0x7f1300b2;

    public static int dashboard_week_offset_two_weeks = 0x7f1300b3;

    public static int dashboard_welcome_title = 0x7f1300b4;

    public static int date_offset_day = 0x7f1300b5;

    public static int date_offset_hour = 0x7f1300b6;

    public static int date_offset_minute = 0x7f1300b7;

    public static int date_offset_month = 0x7f1300b8;

    public static int date_offset_week = 0x7f1300b9;

    public static int date_offset_year = 0x7f1300ba;

    public static int day_notes_title = 0x7f1300bb;

    public static int day_notes_to_employees = 0x7f1300bc;

    public static int day_notes_to_managers_and_supervisors = 0x7f1300bd;

    public static int documents_downloading_file = 0x7f1300c1;

    public static int documents_title = 0x7f1300c2;

    public static int documents_view_documents = 0x7f1300c3;

    public static int drive_file_picker_file_size_exceeded = 0x7f1300c4;

    public static int drive_file_picker_file_type_unsupported = 0x7f1300c5;

    public static int drive_home_send_document = 0x7f1300c6;

    public static int drive_home_tabs_listing = 0x7f1300c7;

    public static int drive_home_tabs_logs = 0x7f1300c8;

    public static int drive_home_tabs_signatures = 0x7f1300c9;

    public static int drive_home_title = 0x7f1300ca;

    public static int drive_listing_blank_state_no_document = 0x7f1300cb;

    public static int drive_listing_team_library = 0x7f1300cc;

    public static int drive_listing_title = 0x7f1300cd;

    public static int drive_logs_blank_state_no_document = 0x7f1300ce;

    public static int drive_manager_notification = 0x7f1300cf;

    public static int drive_signatures_blank_state_no_signature_request = 0x7f1300d0;

    public static int drive_signatures_blank_state_no_signed = 0x7f1300d1;

    public static int drive_signatures_filters_completed = 0x7f1300d2;

    public static int drive_signatures_filters_pending = 0x7f1300d3;

    public static int drive_signatures_filters_state = 0x7f1300d4;

    public static int drive_upload_alert = 0x7f1300d5;

    public static int drive_upload_document = 0x7f1300d6;

    public static int drive_upload_file_name = 0x7f1300d7;

    public static int drive_upload_file_name_placeholder = 0x7f1300d8;

    public static int drive_upload_in_progress = 0x7f1300d9;

    public static int drive_upload_note = 0x7f1300da;

    public static int drive_upload_note_placeholder = 0x7f1300db;

    public static int drive_upload_submitted = 0x7f1300dc;

    public static int drive_upload_title = 0x7f1300dd;

    public static int drive_upload_upload = 0x7f1300de;

    public static int employees_show_blank_state = 0x7f1300e0;

    public static int employees_show_contact = 0x7f1300e1;

    public static int employees_show_contact_via = 0x7f1300e2;

    public static int employees_show_emergency_contacts = 0x7f1300e3;

    public static int employees_show_message = 0x7f1300e4;

    public static int employees_show_messenger = 0x7f1300e5;

    public static int employees_show_name = 0x7f1300e6;

    public static int employees_show_phone = 0x7f1300e7;

    public static int employees_show_primary_emergency_contact = 0x7f1300e8;

    public static int employees_show_secondary_emergency_contact = 0x7f1300e9;

    public static int employees_show_unauthorized = 0x7f1300ea;

    public static int employees_title = 0x7f1300eb;

    public static int feedback_negative_buttons_negative = 0x7f13012b;

    public static int feedback_negative_buttons_positive = 0x7f13012c;

    public static int feedback_negative_subtitle = 0x7f13012d;

    public static int feedback_negative_title = 0x7f13012e;

    public static int feedback_positive_buttons_negative = 0x7f13012f;

    public static int feedback_positive_buttons_positive = 0x7f130130;

    public static int feedback_positive_subtitle = 0x7f130131;

    public static int feedback_positive_title = 0x7f130132;

    public static int feedback_welcome_buttons_negative = 0x7f130133;

    public static int feedback_welcome_buttons_positive = 0x7f130134;

    public static int feedback_welcome_subtitle = 0x7f130135;

    public static int feedback_welcome_title = 0x7f130136;

    public static int file_picker_options_camera = 0x7f130137;

    public static int file_picker_options_document = 0x7f130138;

    public static int file_picker_options_photos = 0x7f130139;

    public static int file_picker_options_photos_or_videos = 0x7f13013a;

    public static int file_picker_options_title = 0x7f13013b;

    public static int file_picker_options_title_select = 0x7f13013c;

    public static int file_picker_options_videos = 0x7f13013d;

    public static int file_provider_content_authority = 0x7f13013e;

    public static int filters_first_name_asc = 0x7f13013f;

    public static int filters_first_name_desc = 0x7f130140;

    public static int filters_identification_number = 0x7f130141;

    public static int filters_last_name_asc = 0x7f130142;

    public static int filters_last_name_desc = 0x7f130143;

    public static int filters_order_by = 0x7f130144;

    public static int filters_seniority_asc = 0x7f130145;

    public static int filters_seniority_desc = 0x7f130146;

    public static int firebase_database_url = 0x7f130151;

    public static int forced_update_button = 0x7f130153;

    public static int forced_update_subtitle = 0x7f130154;

    public static int forced_update_title_line_1 = 0x7f130155;

    public static int forced_update_title_line_2 = 0x7f130156;

    public static int forgot_password_send_button = 0x7f130157;

    public static int forgot_password_subtitle = 0x7f130158;

    public static int forgot_password_success = 0x7f130159;

    public static int forgot_password_title_line_1 = 0x7f13015a;

    public static int forgot_password_title_line_2 = 0x7f13015b;

    public static int form_error_all_field_required = 0x7f13015c;

    public static int form_error_invalid_email = 0x7f13015d;

    public static int form_label_date_of_birth = 0x7f13015e;

    public static int form_label_email = 0x7f13015f;

    public static int form_label_first_name = 0x7f130160;

    public static int form_label_last_name = 0x7f130161;

    public static int form_label_nickname = 0x7f130162;

    public static int form_label_nickname_tooltip = 0x7f130163;

    public static int form_label_phone_number = 0x7f130164;

    public static int form_label_phone_type = 0x7f130165;

    public static int form_placeholder_date_or_birth = 0x7f130166;

    public static int form_placeholder_email = 0x7f130167;

    public static int form_placeholder_first_name = 0x7f130168;

    public static int form_placeholder_last_name = 0x7f130169;

    public static int form_placeholder_nickname = 0x7f13016a;

    public static int form_placeholder_phone_type = 0x7f13016b;

    public static int form_placeholder_street_address = 0x7f13016c;

    public static int gcm_defaultSenderId = 0x7f13016d;

    public static int general_add = 0x7f13016e;

    public static int general_all_day = 0x7f13016f;

    public static int general_approve = 0x7f130170;

    public static int general_assign = 0x7f130171;

    public static int general_back_exit = 0x7f130172;

    public static int general_blank_state = 0x7f130173;

    public static int general_bytes = 0x7f130174;

    public static int general_cancel = 0x7f130175;

    public static int general_clear = 0x7f130176;

    public static int general_coming_soon = 0x7f130177;

    public static int general_compute_in_days = 0x7f130178;

    public static int general_confirm = 0x7f130179;

    public static int general_copy = 0x7f13017a;

    public static int general_date = 0x7f13017b;

    public static int general_day_ratio = 0x7f13017c;

    public static int general_day_ratio_full_day = 0x7f13017d;

    public static int general_day_ratio_half_day = 0x7f13017e;

    public static int general_day_ratio_quarter_day = 0x7f13017f;

    public static int general_decline = 0x7f130180;

    public static int general_delete = 0x7f130181;

    public static int general_done = 0x7f130182;

    public static int general_edit = 0x7f130183;

    public static int general_in_conflict = 0x7f130184;

    public static int general_invalid_session = 0x7f130185;

    public static int general_job_site = 0x7f130186;

    public static int general_kilobytes = 0x7f130187;

    public static int general_learn_more = 0x7f130188;

    public static int general_megabytes = 0x7f130189;

    public static int general_more = 0x7f13018a;

    public static int general_next = 0x7f13018b;

    public static int general_no = 0x7f13018c;

    public static int general_no_app_found = 0x7f13018d;

    public static int general_no_internet = 0x7f13018e;

    public static int general_no_results = 0x7f13018f;

    public static int general_ok = 0x7f130190;

    public static int general_organizations = 0x7f130191;

    public static int general_paid = 0x7f130192;

    public static int general_pick_organization = 0x7f130193;

    public static int general_pick_position = 0x7f130194;

    public static int general_pick_site = 0x7f130195;

    public static int general_position = 0x7f130196;

    public static int general_positions = 0x7f130197;

    public static int general_reply = 0x7f130198;

    public static int general_report = 0x7f130199;

    public static int general_reset_filters = 0x7f13019a;

    public static int general_roles = 0x7f13019b;

    public static int general_save = 0x7f13019c;

    public static int general_save_and_approve = 0x7f13019d;

    public static int general_save_and_publish = 0x7f13019e;

    public static int general_save_options = 0x7f13019f;

    public static int general_search_placeholder = 0x7f1301a0;

    public static int general_select = 0x7f1301a1;

    public static int general_select_date = 0x7f1301a2;

    public static int general_select_day_ratio = 0x7f1301a3;

    public static int general_select_duration = 0x7f1301a4;

    public static int general_select_time = 0x7f1301a5;

    public static int general_selected_locations = 0x7f1301a6;

    public static int general_selected_positions = 0x7f1301a7;

    public static int general_send = 0x7f1301a8;

    public static int general_session_expired = 0x7f1301a9;

    public static int general_session_update = 0x7f1301aa;

    public static int general_show_all = 0x7f1301ab;

    public static int general_site = 0x7f1301ac;

    public static int general_sites = 0x7f1301ad;

    public static int general_submit = 0x7f1301ae;

    public static int general_to_date = 0x7f1301af;

    public static int general_today = 0x7f1301b0;

    public static int general_total = 0x7f1301b1;

    public static int general_unpaid = 0x7f1301b2;

    public static int general_view_more = 0x7f1301b3;

    public static int general_warning = 0x7f1301b4;

    public static int general_weekday_friday = 0x7f1301b5;

    public static int general_weekday_monday = 0x7f1301b6;

    public static int general_weekday_saturday = 0x7f1301b7;

    public static int general_weekday_sunday = 0x7f1301b8;

    public static int general_weekday_thursday = 0x7f1301b9;

    public static int general_weekday_tuesday = 0x7f1301ba;

    public static int general_weekday_wednesday = 0x7f1301bb;

    public static int general_yes = 0x7f1301bc;

    public static int gif_picker_search_hint = 0x7f1301c0;

    public static int google_api_key = 0x7f1301c1;

    public static int google_app_id = 0x7f1301c2;

    public static int google_crash_reporting_api_key = 0x7f1301c3;

    public static int google_storage_bucket = 0x7f1301c4;

    public static int hr_fields_emergency_contact_relationship_brother = 0x7f1301c6;

    public static int hr_fields_emergency_contact_relationship_caretaker = 0x7f1301c7;

    public static int hr_fields_emergency_contact_relationship_child = 0x7f1301c8;

    public static int hr_fields_emergency_contact_relationship_daughter = 0x7f1301c9;

    public static int hr_fields_emergency_contact_relationship_daycare = 0x7f1301ca;

    public static int hr_fields_emergency_contact_relationship_emergency = 0x7f1301cb;

    public static int hr_fields_emergency_contact_relationship_family_member = 0x7f1301cc;

    public static int hr_fields_emergency_contact_relationship_father = 0x7f1301cd;

    public static int hr_fields_emergency_contact_relationship_friend = 0x7f1301ce;

    public static int hr_fields_emergency_contact_relationship_guardian = 0x7f1301cf;

    public static int hr_fields_emergency_contact_relationship_mother = 0x7f1301d0;

    public static int hr_fields_emergency_contact_relationship_other = 0x7f1301d1;

    public static int hr_fields_emergency_contact_relationship_parent = 0x7f1301d2;

    public static int hr_fields_emergency_contact_relationship_partner = 0x7f1301d3;

    public static int hr_fields_emergency_contact_relationship_roommate = 0x7f1301d4;

    public static int hr_fields_emergency_contact_relationship_school = 0x7f1301d5;

    public static int hr_fields_emergency_contact_relationship_sister = 0x7f1301d6;

    public static int hr_fields_emergency_contact_relationship_social_worker = 0x7f1301d7;

    public static int hr_fields_emergency_contact_relationship_son = 0x7f1301d8;

    public static int hr_fields_emergency_contact_relationship_spouse = 0x7f1301d9;

    public static int hr_fields_emergency_contact_relationship_teacher = 0x7f1301da;

    public static int hr_fields_emergency_contact_relationship_title = 0x7f1301db;

    public static int invitations_declined_no = 0x7f1303a2;

    public static int invitations_declined_text = 0x7f1303a3;

    public static int invitations_declined_title = 0x7f1303a4;

    public static int invitations_declined_yes = 0x7f1303a5;

    public static int invitations_loading_screen_accepted = 0x7f1303a6;

    public static int invitations_loading_screen_declined = 0x7f1303a7;

    public static int invitations_loading_screen_invitation = 0x7f1303a8;

    public static int invitations_pending_accept = 0x7f1303a9;

    public static int invitations_pending_decline = 0x7f1303aa;

    public static int invitations_pending_text = 0x7f1303ab;

    public static int invitations_title_line_1 = 0x7f1303ac;

    public static int invitations_title_line_2 = 0x7f1303ad;
  }
}
