package com.zalsato.android;

/**
 * Generated resource class R. The nested string resource holder declares the identifiers
 * for the string resources.
 */
public final class R {

    public static final class string {
        private string() {}

        // Scheduler grace period
        public static int scheduler_grace_period_manager_after_end = 0x7f140733;
        public static int scheduler_grace_period_manager_before_end = 0x7f140734;
        public static int scheduler_grace_period_title = 0x7f140735;
        public static int scheduler_grace_period_title_expired = 0x7f140736;
        // Scheduler logs
        public static int scheduler_logs_no_activities = 0x7f140737;
        public static int scheduler_logs_no_results = 0x7f140738;
        public static int scheduler_logs_search_placeholder = 0x7f140739;
        public static int scheduler_logs_title = 0x7f14073a;
        public static int scheduler_logs_today = 0x7f14073b;

        // Scheduler New/Edit Break
        public static int scheduler_new_edit_break_duration = 0x7f14073c;
        public static int scheduler_new_edit_break_paid = 0x7f14073d;
        public static int scheduler_new_edit_break_select_start_at = 0x7f14073e;
        public static int scheduler_new_edit_break_start_at = 0x7f14073f;
        public static int scheduler_new_edit_break_start_at_must_be_between = 0x7f140740;
        public static int scheduler_new_edit_break_title = 0x7f140741;
        public static int scheduler_new_edit_break_unpaid = 0x7f140742;

        // Scheduler New/Edit Shift
        public static int scheduler_new_edit_shift_automatic_clock_in = 0x7f140743;
        public static int scheduler_new_edit_shift_automatic_clock_in_tooltip = 0x7f140744;
        public static int scheduler_new_edit_shift_breaks = 0x7f140745;
        public static int scheduler_new_edit_shift_breaks_start_at = 0x7f140746;
        public static int scheduler_new_edit_shift_date = 0x7f140747;
        public static int scheduler_new_edit_shift_employee = 0x7f140748;
        public static int scheduler_new_edit_shift_employee_must_be_selected = 0x7f140749;
        public static int scheduler_new_edit_shift_hide_shift_end_at = 0x7f14074a;
        public static int scheduler_new_edit_shift_loading_screen_created = 0x7f14074b;
        public static int scheduler_new_edit_shift_loading_screen_published = 0x7f14074c;
        public static int scheduler_new_edit_shift_loading_screen_shift = 0x7f14074d;
        public static int scheduler_new_edit_shift_location = 0x7f14074e;
        public static int scheduler_new_edit_shift_no_sub_position = 0x7f14074f;
        public static int scheduler_new_edit_shift_note = 0x7f140750;
        public static int scheduler_new_edit_shift_note_hint = 0x7f140751;
        public static int scheduler_new_edit_shift_on_call = 0x7f140752;
        public static int scheduler_new_edit_shift_open_quantity = 0x7f140753;
        public static int scheduler_new_edit_shift_position = 0x7f140754;
        public static int scheduler_new_edit_shift_resources = 0x7f140755;
        public static int scheduler_new_edit_shift_select_quantity = 0x7f140756;
        public static int scheduler_new_edit_shift_select_sub_position = 0x7f140757;
        public static int scheduler_new_edit_shift_shift_end = 0x7f140758;
        public static int scheduler_new_edit_shift_shift_series_actions_alert = 0x7f140759;
        public static int scheduler_new_edit_shift_shift_series_actions_copy_following_shifts = 0x7f14075a;
        public static int scheduler_new_edit_shift_shift_series_actions_delete_following_shifts = 0x7f14075b;
        public static int scheduler_new_edit_shift_shift_series_actions_dissociate_shift = 0x7f14075c;
        public static int scheduler_new_edit_shift_shift_series_actions_subtitle = 0x7f14075d;
        public static int scheduler_new_edit_shift_shift_series_actions_title = 0x7f14075e;
        public static int scheduler_new_edit_shift_shift_series_actions_transfer_following_shifts = 0x7f14075f;
        public static int scheduler_new_edit_shift_shift_series_actions_update_following_shifts = 0x7f140760;
        public static int scheduler_new_edit_shift_shift_start = 0x7f140761;
        public static int scheduler_new_edit_shift_shift_start_and_end_time_must_be_completed = 0x7f140762;
        public static int scheduler_new_edit_shift_shift_start_time_must_be_completed = 0x7f140763;
        public static int scheduler_new_edit_shift_shift_time_and_position_must_be_selected = 0x7f140764;
        public static int scheduler_new_edit_shift_shift_time_location_and_position_must_be_selected = 0x7f140765;
        public static int scheduler_new_edit_shift_single_clock = 0x7f140766;
        public static int scheduler_new_edit_shift_single_clock_tooltip = 0x7f140767;
        public static int scheduler_new_edit_shift_sub_position = 0x7f140768;
        public static int scheduler_new_edit_shift_training_documents = 0x7f140769;
        public static int scheduler_new_edit_shift_training_documents_alert = 0x7f14076a;

        // Scheduler New/Edit Task
        public static int scheduler_new_edit_task_instructions = 0x7f14076b;
        public static int scheduler_new_edit_task_name = 0x7f14076c;
        public static int scheduler_new_edit_task_picK_instructions = 0x7f14076d;
        public static int scheduler_new_edit_task_pick_name = 0x7f14076e;
        public static int scheduler_new_edit_task_pick_start_at = 0x7f14076f;
        public static int scheduler_new_edit_task_start_at = 0x7f140770;
        public static int scheduler_new_edit_task_start_at_must_be_between = 0x7f140771;
        public static int scheduler_new_edit_task_title = 0x7f140772;

        // Scheduler New/Edit Time Off
        public static int scheduler_new_edit_time_off_add_note = 0x7f140773;
        public static int scheduler_new_edit_time_off_loading_screen_created = 0x7f140774;
        public static int scheduler_new_edit_time_off_loading_screen_published = 0x7f140775;
        public static int scheduler_new_edit_time_off_loading_screen_time_off = 0x7f140776;
        public static int scheduler_new_edit_time_off_no_time_off_type = 0x7f140777;
        public static int scheduler_new_edit_time_off_note = 0x7f140778;

        // Scheduler New Shift (Member Picker)
        public static int scheduler_new_shift = 0x7f140779;
        public static int scheduler_new_shift_member_picker_already_scheduled = 0x7f14077a;
        public static int scheduler_new_shift_member_picker_available_member = 0x7f14077b;
        public static int scheduler_new_shift_member_picker_filters_employees = 0x7f14077c;
        public static int scheduler_new_shift_member_picker_filters_unscheduled = 0x7f14077d;
        public static int scheduler_new_shift_member_picker_multiple_scheduled_shifts = 0x7f14077e;
        public static int scheduler_new_shift_member_picker_open_shift = 0x7f14077f;
        public static int scheduler_new_shift_member_picker_section_available_members = 0x7f140780;
        public static int scheduler_new_shift_member_picker_section_no_available = 0x7f140781;
        public static int scheduler_new_shift_member_picker_section_original_member = 0x7f140782;
        public static int scheduler_new_shift_member_picker_section_unavailable_members = 0x7f140783;
        public static int scheduler_new_shift_member_picker_section_unscheduled_members = 0x7f140784;
        public static int scheduler_new_shift_member_picker_title = 0x7f140785;
        public static int scheduler_new_shift_member_picker_unavailable_member = 0x7f140786;

        // Scheduler New Time Off
        public static int scheduler_new_time_off = 0x7f140787;
        public static int scheduler_new_time_off_member_picker_no_employee = 0x7f140788;
        public static int scheduler_new_time_off_member_picker_title = 0x7f140789;

        // Scheduler Shift Card
        public static int scheduler_shift_card_auto_clock = 0x7f14078a;
        public static int scheduler_shift_card_breaks_paid = 0x7f14078b;
        public static int scheduler_shift_card_breaks_start = 0x7f14078c;
        public static int scheduler_shift_card_note = 0x7f14078d;
        public static int scheduler_shift_card_on_call = 0x7f14078e;
        public static int scheduler_shift_card_premium = 0x7f14078f;
        public static int scheduler_shift_card_recurring = 0x7f140790;
        public static int scheduler_shift_card_single_clock = 0x7f140791;
        public static int scheduler_shift_card_training = 0x7f140792;
        public static int scheduler_shift_info = 0x7f140793;

        // Scheduler Show Shift
        public static int scheduler_show_shift_apply_on_shift = 0x7f140794;
        public static int scheduler_show_shift_apply_premium = 0x7f140795;
        public static int scheduler_show_shift_comments = 0x7f140796;
        public static int scheduler_show_shift_confirm_shift = 0x7f140797;
        public static int scheduler_show_shift_confirmed_at = 0x7f140798;
        public static int scheduler_show_shift_convert_open_shift = 0x7f140799;
        public static int scheduler_show_shift_convert_time_off = 0x7f14079a;
        public static int scheduler_show_shift_copy = 0x7f14079b;
        public static int scheduler_show_shift_coworkers = 0x7f14079c;
        public static int scheduler_show_shift_decline_open_shift = 0x7f14079d;
        public static int scheduler_show_shift_delete_shift = 0x7f14079e;
        public static int scheduler_show_shift_delete_time_off = 0x7f14079f;
        public static int scheduler_show_shift_loading_screen_confirmed = 0x7f1407a0;
        public static int scheduler_show_shift_loading_screen_converted = 0x7f1407a1;
        public static int scheduler_show_shift_loading_screen_shift = 0x7f1407a2;
        public static int scheduler_show_shift_not_found_text = 0x7f1407a3;
        public static int scheduler_show_shift_not_found_title = 0x7f1407a4;
        public static int scheduler_show_shift_offer = 0x7f1407a5;
        public static int scheduler_show_shift_options = 0x7f1407a6;
        public static int scheduler_show_shift_other_options = 0x7f1407a7;
        public static int scheduler_show_shift_request_time_off = 0x7f1407a8;
        public static int scheduler_show_shift_resources = 0x7f1407a9;
        public static int scheduler_show_shift_show_volunteers = 0x7f1407aa;
        public static int scheduler_show_shift_swap = 0x7f1407ab;
        public static int scheduler_show_shift_training = 0x7f1407ac;
        public static int scheduler_show_shift_training_documents = 0x7f1407ad;
        public static int scheduler_show_shift_transfer = 0x7f1407ae;
        public static int scheduler_show_shift_unpublished = 0x7f1407af;
        public static int scheduler_show_shift_view_all = 0x7f1407b0;
        public static int scheduler_show_shift_viewed_at = 0x7f1407b1;

        // Scheduler Template Card
        public static int scheduler_template_card_open_shift = 0x7f1407b2;
        public static int scheduler_template_card_untitled = 0x7f1407b3;

        // Scheduler Time Off Card
        public static int scheduler_time_off_card_leave_request_index = 0x7f1407b4;

        // Scheduler
        public static int scheduler_title = 0x7f1407b5;

        // Scheduler Transfer/Copy Shift
        public static int scheduler_transfer_copy_shift_information = 0x7f1407b6;
        public static int scheduler_transfer_copy_shift_loading_screen_and_published = 0x7f1407b7;
        public static int scheduler_transfer_copy_shift_loading_screen_copied = 0x7f1407b8;
        public static int scheduler_transfer_copy_shift_loading_screen_shift = 0x7f1407b9;
        public static int scheduler_transfer_copy_shift_loading_screen_shift_copied = 0x7f1407ba;
        public static int scheduler_transfer_copy_shift_loading_screen_shift_transferred = 0x7f1407bb;
        public static int scheduler_transfer_copy_shift_loading_screen_transferred = 0x7f1407bc;
        public static int scheduler_transfer_copy_shift_save_copy = 0x7f1407bd;
        public static int scheduler_transfer_copy_shift_save_copy_publish = 0x7f1407be;
        public static int scheduler_transfer_copy_shift_save_transfer = 0x7f1407bf;
        public static int scheduler_transfer_copy_shift_save_transfer_publish = 0x7f1407c0;
        public static int scheduler_transfer_copy_shift_select_employee = 0x7f1407c1;
        public static int scheduler_transfer_copy_shift_title_copy = 0x7f1407c2;
        public static int scheduler_transfer_copy_shift_title_transfer = 0x7f1407c3;

        // Send Deletion Confirmation
        public static int send_deletion_confirmation_acknowledge = 0x7f1407ca;
        public static int send_deletion_confirmation_confirmation_email = 0x7f1407cb;
        public static int send_deletion_confirmation_delete_my_account = 0x7f1407cc;
        public static int send_deletion_confirmation_email = 0x7f1407cd;
        public static int send_deletion_confirmation_sent = 0x7f1407ce;
        public static int send_deletion_confirmation_success = 0x7f1407cf;
        public static int send_deletion_confirmation_title = 0x7f1407d0;

        // Sign In
        public static int signin_button = 0x7f1407d3;
        public static int signin_email_label = 0x7f1407d4;
        public static int signin_email_placeholder = 0x7f1407d5;
        public static int signin_forgot_password = 0x7f1407d6;
        public static int signin_need_help = 0x7f1407d7;
        public static int signin_or_social = 0x7f1407d8;
        public static int signin_password_label = 0x7f1407d9;
        public static int signin_password_placeholder = 0x7f1407da;
        public static int signin_title_line_1 = 0x7f1407db;
        public static int signin_title_line_2 = 0x7f1407dc;
        public static int signout_loading_line_1 = 0x7f1407dd;
        public static int signout_loading_line_2 = 0x7f1407de;

        // Sign Up
        public static int signup_button = 0x7f1407df;
        public static int signup_code_already_used = 0x7f1407e0;
        public static int signup_confirm_password_label = 0x7f1407e1;
        public static int signup_confirm_password_placeholder = 0x7f1407e2;
        public static int signup_email_already_exists = 0x7f1407e3;
        public static int signup_first_name_label = 0x7f1407e4;
        public static int signup_first_name_placeholder = 0x7f1407e5;
        public static int signup_google = 0x7f1407e6;
        public static int signup_last_name_label = 0x7f1407e7;
        public static int signup_last_name_placeholder = 0x7f1407e8;
        public static int signup_need_help = 0x7f1407e9;
        public static int signup_password_label = 0x7f1407ea;
        public static int signup_password_placeholder = 0x7f1407eb;
        public static int signup_terms_and_conditions_disclaimer = 0x7f1407ec;
        public static int signup_title_line_1_1 = 0x7f1407ed;
        public static int signup_title_line_1_2 = 0x7f1407ee;
        public static int signup_title_line_2_2 = 0x7f1407ef;

        // Status
        public static int status_approved = 0x7f1407f3;
        public static int status_approved_long = 0x7f1407f4;
        public static int status_approved_short = 0x7f1407f5;
        public static int status_canceled = 0x7f1407f6;
        public static int status_canceled_long = 0x7f1407f7;
        public static int status_canceled_short = 0x7f1407f8;
        public static int status_created_long = 0x7f1407f9;
        public static int status_created_short = 0x7f1407fa;
        public static int status_declined = 0x7f1407fb;
        public static int status_declined_long = 0x7f1407fc;
        public static int status_declined_short = 0x7f1407fd;
        public static int status_deleting = 0x7f1407fe;
        public static int status_expired = 0x7f1407ff;
        public static int status_expired_long = 0x7f140800;
        public static int status_filled = 0x7f140801;
        public static int status_pending = 0x7f140802;
        public static int status_pending_long = 0x7f140803;
        public static int status_pending_short = 0x7f140804;
        public static int status_please_wait = 0x7f140805;
        public static int status_saving = 0x7f140806;
        public static int status_server_error = 0x7f140807;
        public static int status_signin_error = 0x7f140808;
        public static int status_signin_social_error = 0x7f140809;
        public static int status_signin_unconfirmed_error = 0x7f14080a;
        public static int status_unauthorized = 0x7f14080b;
        public static int status_unexpected_error = 0x7f14080c;
        public static int status_updating = 0x7f14080d;
        public static int status_uploading = 0x7f14080e;
        public static int status_validating = 0x7f14080f;
        public static int status_validation_error = 0x7f140810;

        // Tasks
        public static int tasks_alert = 0x7f140814;
        public static int tasks_instructions = 0x7f140815;
        public static int tasks_read_only_text = 0x7f140816;
        public static int tasks_read_only_title = 0x7f140817;
        public static int tasks_start = 0x7f140818;
        public static int tasks_tasks_list_completed_title = 0x7f140819;
        public static int tasks_tasks_list_title = 0x7f14081a;
        public static int tasks_title = 0x7f14081b;
        public static int tasks_view_instructions = 0x7f14081c;

        // Time Clock
        public static int time_clock_at_location = 0x7f14081e;
        public static int time_clock_back_from_break = 0x7f14081f;
        public static int time_clock_blank_state_title = 0x7f140820;
        public static int time_clock_clock = 0x7f140821;
        public static int time_clock_clock_in = 0x7f140822;
        public static int time_clock_clock_inactivity_timeout_reached = 0x7f140823;
        public static int time_clock_clock_out = 0x7f140824;
        public static int time_clock_clock_with_justification_clock_in_clock_out_text = 0x7f140825;
        public static int time_clock_clock_with_justification_clock_in_text = 0x7f140826;
        public static int time_clock_clock_with_justification_justification = 0x7f140827;
        public static int time_clock_clock_with_justification_suggested_clock_time = 0x7f140828;
        public static int time_clock_clocking_from = 0x7f140829;
        public static int time_clock_day_note_title = 0x7f14082a;
        public static int time_clock_errors_select_action = 0x7f14082b;
        public static int time_clock_justification_alert_title = 0x7f14082c;
        public static int time_clock_justification_clock_in_suggested_time_title = 0x7f14082d;
        public static int time_clock_justification_clock_out_suggested_time_title = 0x7f14082e;
        public static int time_clock_justification_justification_label = 0x7f14082f;
        public static int time_clock_justification_justification_mandatory_label = 0x7f140830;
        public static int time_clock_justification_title = 0x7f140831;
        public static int time_clock_leaving_work = 0x7f140832;
        public static int time_clock_location_not_found_activate_localisation = 0x7f140833;
        public static int time_clock_location_not_found_dialog_text = 0x7f140834;
        public static int time_clock_location_not_found_dialog_title = 0x7f140835;
        public static int time_clock_location_not_found_go_to_settings = 0x7f140836;
        public static int time_clock_mock_location_detected_dialog_text = 0x7f140837;
        public static int time_clock_mock_location_detected_dialog_title = 0x7f140838;
        public static int time_clock_no_available_locations_blank_state_subtitle = 0x7f140839;
        public static int time_clock_no_job_site = 0x7f14083a;
        public static int time_clock_not_at_location = 0x7f14083b;
        public static int time_clock_note_add_a_note = 0x7f14083c;
        public static int time_clock_note_title = 0x7f14083d;
        public static int time_clock_paid_break = 0x7f14083e;
        public static int time_clock_permissions_location_dialog_button = 0x7f14083f;
        public static int time_clock_permissions_location_dialog_button_upgrade = 0x7f140840;
        public static int time_clock_permissions_location_dialog_text = 0x7f140841;
        public static int time_clock_permissions_location_dialog_title = 0x7f140842;
        public static int time_clock_permissions_location_dialog_title_upgrade = 0x7f140843;
        public static int time_clock_questions_blocked = 0x7f140844;
        public static int time_clock_shift_title = 0x7f140845;
        public static int time_clock_started_break_at = 0x7f140846;
        public static int time_clock_started_working_at = 0x7f140847;
        public static int time_clock_starting_work = 0x7f140848;
        public static int time_clock_unpaid_break = 0x7f140849;
        public static int time_clock_what_do_you_want_to_do = 0x7f14084a;
        public static int time_clock_what_is_your_position = 0x7f14084b;

        // Time Entries
        public static int time_entries_bank = 0x7f14084c;
        public static int time_entries_blank_state = 0x7f14084d;
        public static int time_entries_breaks = 0x7f14084e;
        public static int time_entries_choose_job_site = 0x7f14084f;
        public static int time_entries_delete_confirm = 0x7f140850;
        public static int time_entries_details = 0x7f140851;
        public static int time_entries_end = 0x7f140852;
        public static int time_entries_multiple_job_sites = 0x7f140853;
        public static int time_entries_note = 0x7f140854;
        public static int time_entries_paid_break = 0x7f140855;
        public static int time_entries_pending_approval = 0x7f140856;
        public static int time_entries_shift_type = 0x7f140857;
        public static int time_entries_shift_type_shift = 0x7f140858;
        public static int time_entries_shift_type_training = 0x7f140859;
        public static int time_entries_start = 0x7f14085a;
        public static int time_entries_time_entry = 0x7f14085b;
        public static int time_entries_time_entry_choose_duration = 0x7f14085c;
        public static int time_entries_time_entry_clock_in_notes = 0x7f14085d;
        public static int time_entries_time_entry_clock_in_out = 0x7f14085e;
        public static int time_entries_time_entry_clock_out_notes = 0x7f14085f;
        public static int time_entries_time_entry_created = 0x7f140860;
        public static int time_entries_time_entry_deleted = 0x7f140861;
        public static int time_entries_time_entry_edit = 0x7f140862;
        public static int time_entries_time_entry_end_time = 0x7f140863;
        public static int time_entries_time_entry_new = 0x7f140864;
        public static int time_entries_time_entry_start_time = 0x7f140865;
        public static int time_entries_time_entry_updated = 0x7f140866;
        public static int time_entries_time_off = 0x7f140867;
        public static int time_entries_time_off_length = 0x7f140868;
        public static int time_entries_title = 0x7f140869;
        public static int time_entries_total = 0x7f14086a;
        public static int time_entries_training = 0x7f14086b;
        public static int time_entries_unpaid_break = 0x7f14086c;

        // Time Off
        public static int time_off_accounted_hours = 0x7f14086d;
        public static int time_off_add_resource = 0x7f14086e;
        public static int time_off_card_paid_time_off = 0x7f140892;
        public static int time_off_card_time_off = 0x7f140893;
        public static int time_off_details = 0x7f14086f;
        public static int time_off_end = 0x7f140870;
        public static int time_off_exclude_break = 0x7f140871;
        public static int time_off_hours_per_day = 0x7f140872;
        public static int time_off_leave_value_setting_computed_on = 0x7f140873;
        public static int time_off_leave_value_setting_fixed_worked_days = 0x7f140874;
        public static int time_off_leave_value_setting_hours_calculation_automatic = 0x7f140875;
        public static int time_off_leave_value_setting_hours_calculation_manual = 0x7f140876;
        public static int time_off_leave_value_setting_hours_calculation_method = 0x7f140877;
        public static int time_off_leave_value_setting_number_of_days = 0x7f140878;
        public static int time_off_leave_value_setting_number_of_days_date_range = 0x7f140879;
        public static int time_off_leave_value_setting_number_of_days_info = 0x7f14087a;
        public static int time_off_leave_value_setting_number_of_hours = 0x7f14087b;
        public static int time_off_leave_value_setting_recompute = 0x7f14087c;
        public static int time_off_leave_value_setting_specific_number_of_days = 0x7f14087d;
        public static int time_off_leave_value_setting_total_clocked_hours = 0x7f14087e;
        public static int time_off_leave_value_setting_total_clocked_hours_info = 0x7f14087f;
        public static int time_off_leave_value_setting_variable_worked_days = 0x7f140880;
        public static int time_off_location = 0x7f140881;
        public static int time_off_multiple_days = 0x7f140882;
        public static int time_off_position = 0x7f140883;
        public static int time_off_resource = 0x7f140884;
        public static int time_off_start = 0x7f140885;
        public static int time_off_summary_accounted_days = 0x7f140886;
        public static int time_off_summary_accounted_hours = 0x7f140887;
        public static int time_off_summary_after_transaction = 0x7f140888;
        public static int time_off_summary_bank_available_balance = 0x7f140889;
        public static int time_off_summary_days = 0x7f14088a;
        public static int time_off_summary_estimate_title = 0x7f14088b;
        public static int time_off_summary_from_to = 0x7f14088c;
        public static int time_off_summary_negative_balance_text = 0x7f14088d;
        public static int time_off_summary_new_bank_balance = 0x7f14088e;
        public static int time_off_summary_on = 0x7f14088f;
        public static int time_off_summary_title = 0x7f140890;
        public static int time_off_type = 0x7f140891;

        // Timesheets
        public static int timesheets_no_entry = 0x7f140894;
        public static int timesheets_title = 0x7f140895;

        // Unconfirmed Shifts
        public static int unconfirmed_shifts_confirm = 0x7f1408a0;
        public static int unconfirmed_shifts_confirm_multiple = 0x7f1408a1;
        public static int unconfirmed_shifts_title = 0x7f1408a2;

        // Upcoming Shifts
        public static int upcoming_shifts_title = 0x7f1408a3;

        // Widgets Upcoming Shift
        public static int widgets_upcoming_shift_breaks_paid = 0x7f1408ab;
        public static int widgets_upcoming_shift_large_title = 0x7f1408ac;
        public static int widgets_upcoming_shift_must_sign_in = 0x7f1408ad;
        public static int widgets_upcoming_shift_no_upcoming_shift = 0x7f1408ae;
        public static int widgets_upcoming_shift_not_connected = 0x7f1408af;
        public static int widgets_upcoming_shift_refreshed = 0x7f1408b0;
        public static int widgets_upcoming_shift_refreshing = 0x7f1408b1;
        public static int widgets_upcoming_shift_small_title = 0x7f1408b2;
        public static int widgets_upcoming_shift_this_week = 0x7f1408b3;
    }
}
