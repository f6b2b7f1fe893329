package com.zalsato.android;

public final class R {

    public static final class string {
        public static int logs_title = 2131952567;

        public static int maintenance_in_progress_text = 2131952640;

        public static int maintenance_in_progress_title = 2131952641;

        public static int maintenance_view_status_page = 2131952642;

        public static int member_picker_title = 2131952673;

        public static int messenger_conversation_attachment_message = 2131952674;

        public static int messenger_conversation_audio_message = 2131952675;

        public static int messenger_conversation_blank_state = 2131952676;

        public static int messenger_conversation_edit_title = 2131952677;

        public static int messenger_conversation_gif_message = 2131952678;

        public static int messenger_conversation_image_message = 2131952679;

        public static int messenger_conversation_info_add_people = 2131952680;

        public static int messenger_conversation_info_change_name = 2131952681;

        public static int messenger_conversation_info_change_name_hint = 2131952682;

        public static int messenger_conversation_info_last_activity_on = 2131952683;

        public static int messenger_conversation_info_leave = 2131952684;

        public static int messenger_conversation_info_leave_conversation = 2131952685;

        public static int messenger_conversation_info_leave_conversation_confirm = 2131952686;

        public static int messenger_conversation_info_leave_conversation_leave = 2131952687;

        public static int messenger_conversation_info_members = 2131952688;

        public static int messenger_conversation_info_notifications = 2131952689;

        public static int messenger_conversation_info_remove = 2131952690;

        public static int messenger_conversation_info_remove_confirm = 2131952691;

        public static int messenger_conversation_info_title = 2131952692;

        public static int messenger_conversation_info_view_files = 2131952693;

        public static int messenger_conversation_input_hint = 2131952694;

        public static int messenger_conversation_must_select = 2131952695;

        public static int messenger_conversation_new_conversation_members_blank_state = 2131952696;

        public static int messenger_conversation_new_conversation_members_edit = 2131952697;

        public static int messenger_conversation_new_conversation_members_new = 2131952698;

        public static int messenger_conversation_new_members_blank_state = 2131952699;

        public static int messenger_conversation_new_other_conversation_members = 2131952700;

        public static int messenger_conversation_new_title = 2131952701;

        public static int messenger_conversation_online = 2131952702;

        public static int messenger_conversation_reply_to = 2131952703;

        public static int messenger_conversation_x_more = 2131952704;

        public static int messenger_conversation_x_replied_to_y = 2131952705;

        public static int messenger_conversation_x_replied_to_you = 2131952706;

        public static int messenger_conversation_you_replied = 2131952707;

        public static int messenger_conversation_you_replied_to_x = 2131952708;

        public static int messenger_conversations_blank_state_button = 2131952709;

        public static int messenger_conversations_last_message_sender = 2131952710;

        public static int messenger_members_seen_title = 2131952711;

        public static int messenger_notification_body = 2131952712;

        public static int messenger_reactions_all = 2131952713;

        public static int messenger_reactions_press_to_delete = 2131952714;

        public static int messenger_reactions_title = 2131952715;

        public static int messenger_title = 2131952716;

        public static int mfa_one_time_password_authenticator_app_description = 2131952717;

        public static int mfa_one_time_password_email_description = 2131952718;

        public static int mfa_one_time_password_recovery_code_description = 2131952719;

        public static int mfa_one_time_password_recovery_code_invalid_code = 2131952720;

        public static int mfa_one_time_password_recovery_code_invalid_code_format = 2131952721;

        public static int mfa_one_time_password_recovery_code_placeholder = 2131952722;

        public static int mfa_one_time_password_recovery_code_title = 2131952723;

        public static int mfa_one_time_password_recovery_codes_confirm = 2131952724;

        public static int mfa_one_time_password_recovery_codes_description = 2131952725;

        public static int mfa_one_time_password_recovery_codes_download = 2131952726;

        public static int mfa_one_time_password_recovery_codes_download_codes = 2131952727;

        public static int mfa_one_time_password_recovery_codes_download_codes_description = 2131952728;

        public static int mfa_one_time_password_recovery_codes_title = 2131952729;

        public static int mfa_one_time_password_required_description = 2131952730;

        public static int mfa_one_time_password_required_title = 2131952731;

        public static int mfa_one_time_password_resend_code = 2131952732;

        public static int mfa_one_time_password_resend_code_email_sent = 2131952733;

        public static int mfa_one_time_password_title = 2131952734;

        public static int mfa_one_time_password_trust_device = 2131952735;

        public static int mfa_one_time_password_use_recovery_code = 2131952736;

        public static int more_share_my_schedule_share_sentence = 2131952737;

        public static int more_sign_out = 2131952738;

        public static int more_sign_out_confirm = 2131952739;

        public static int more_sync_my_schedule_calendar_link_copied = 2131952740;

        public static int more_sync_my_schedule_delay_disclaimer = 2131952741;

        public static int more_sync_my_schedule_i_understand = 2131952742;

        public static int more_tell_a_friend = 2131952743;

        public static int more_tell_a_friend_email_body = 2131952744;

        public static int more_tell_a_friend_email_subject = 2131952745;

        public static int my_availability_blank_state_cta = 2131952808;

        public static int my_availability_blank_state_subtitle = 2131952809;

        public static int my_availability_blank_state_title = 2131952810;

        public static int my_availability_cancel_pending_changes = 2131952811;

        public static int my_availability_clear_all = 2131952812;

        public static int my_availability_days_notice_blank_state_subtitle = 2131952813;

        public static int my_availability_days_notice_disclaimer = 2131952814;

        public static int my_availability_discard = 2131952815;

        public static int my_availability_discard_changes_confirm = 2131952816;

        public static int my_availability_edit_title = 2131952817;

        public static int my_availability_list_info_change = 2131952818;

        public static int my_availability_list_info_ends_on = 2131952819;

        public static int my_availability_list_info_every_week = 2131952820;

        public static int my_availability_list_info_every_x_weeks = 2131952821;

        public static int my_availability_list_info_max_hour = 2131952822;

        public static int my_availability_list_info_min_hour = 2131952823;

        public static int my_availability_list_request_cancel_preferences = 2131952859;

        public static int my_availability_list_request_cancel_preferences_confirm = 2131952860;

        public static int my_availability_list_request_preferences_starting_on = 2131952861;

        public static int my_availability_list_request_title = 2131952862;

        public static int my_availability_list_request_view_preferences = 2131952863;

        public static int my_availability_list_requests_blank_state = 2131952864;

        public static int my_availability_list_requests_others = 2131952865;

        public static int my_availability_list_requests_pending_approval = 2131952866;

        public static int my_availability_list_requests_preferences_starting_on = 2131952867;

        public static int my_availability_list_requests_title = 2131952868;

        public static int my_availability_new_title = 2131952824;

        public static int my_availability_next_step = 2131952825;

        public static int my_availability_past_blank_state_subtitle = 2131952826;

        public static int my_availability_past_blank_state_title = 2131952827;

        public static int my_availability_past_disclaimer = 2131952828;

        public static int my_availability_pending_blank_state_title = 2131952829;

        public static int my_availability_preferences_prefer_to_work_all_day = 2131952830;

        public static int my_availability_preferences_prefer_to_work_hours = 2131952831;

        public static int my_availability_preferences_unavailable_all_day = 2131952832;

        public static int my_availability_preferences_unavailable_hours = 2131952833;

        public static int my_availability_start_date_approved_active_long = 2131952834;

        public static int my_availability_start_date_approved_active_short = 2131952835;

        public static int my_availability_start_date_approved_upcoming_long = 2131952836;

        public static int my_availability_start_date_approved_upcoming_short = 2131952837;

        public static int my_availability_start_date_canceled_long = 2131952838;

        public static int my_availability_start_date_canceled_short = 2131952839;

        public static int my_availability_start_date_declined_long = 2131952840;

        public static int my_availability_start_date_declined_short = 2131952841;

        public static int my_availability_start_date_pending_long = 2131952842;

        public static int my_availability_start_date_pending_short = 2131952843;

        public static int my_availability_status_active = 2131952844;

        public static int my_availability_status_approved = 2131952845;

        public static int my_availability_status_approved_created_long = 2131952846;

        public static int my_availability_status_approved_long = 2131952847;

        public static int my_availability_status_canceled = 2131952848;

        public static int my_availability_status_canceled_long = 2131952849;

        public static int my_availability_status_declined = 2131952850;

        public static int my_availability_status_declined_canceled = 2131952851;

        public static int my_availability_status_declined_long = 2131952852;

        public static int my_availability_status_pending = 2131952853;

        public static int my_availability_status_pending_long = 2131952854;

        public static int my_availability_status_upcoming = 2131952855;

        public static int my_availability_submit = 2131952856;

        public static int my_availability_submit_for_approval = 2131952857;

        public static int my_availability_title = 2131952858;

        public static int my_requests_alert_cancel_message = 2131952869;

        public static int my_requests_alert_cancel_title = 2131952870;

        public static int my_requests_blank_state_no_request = 2131952871;

        public static int my_requests_create_or_edit_alert_cancel_title = 2131952872;

        public static int my_requests_create_or_edit_alert_save_title = 2131952873;

        public static int my_requests_create_or_edit_create_title = 2131952874;

        public static int my_requests_create_or_edit_edit_title = 2131952875;

        public static int my_requests_create_or_edit_justification = 2131952876;

        public static int my_requests_create_or_edit_justification_placeholder = 2131952877;

        public static int my_requests_create_or_edit_title = 2131952878;

        public static int my_requests_leave_canceled_success = 2131952879;

        public static int my_requests_leave_request = 2131952881;

        public static int my_requests_leave_sent_for_approval_info = 2131952880;

        public static int my_requests_long_seen_by = 2131952882;

        public static int my_requests_open_shift_alert_cancel_message = 2131952883;

        public static int my_requests_open_shift_alert_cancel_title = 2131952884;

        public static int my_requests_open_shift_blank_state = 2131952885;

        public static int my_requests_open_shift_canceled_success = 2131952886;

        public static int my_requests_open_shift_how_to_button = 2131952887;

        public static int my_requests_open_shift_how_to_subtitle = 2131952888;

        public static int my_requests_open_shift_how_to_title_line_1 = 2131952889;

        public static int my_requests_open_shift_how_to_title_line_2 = 2131952890;

        public static int my_requests_open_shift_pick_shifts_decline = 2131952891;

        public static int my_requests_open_shift_pick_shifts_join = 2131952892;

        public static int my_requests_open_shift_pick_shifts_non_urgent = 2131952893;

        public static int my_requests_open_shift_pick_shifts_title = 2131952894;

        public static int my_requests_open_shift_pick_shifts_urgent = 2131952895;

        public static int my_requests_open_shift_response_delay = 2131952896;

        public static int my_requests_open_shift_title = 2131952897;

        public static int my_requests_open_shift_request_create = 2131952898;

        public static int my_requests_open_shift_requests = 2131952899;

        public static int my_requests_request = 2131952900;

        public static int my_requests_sections_awaiting_action_from_others = 2131952901;

        public static int my_requests_sections_needing_your_action = 2131952902;

        public static int my_requests_sections_other_requests = 2131952903;

        public static int my_requests_show_justification = 2131952904;

        public static int my_requests_show_justification_blank_state = 2131952905;

        public static int my_requests_show_leave_type = 2131952906;

        public static int my_requests_show_leave_type_paid = 2131952907;

        public static int my_requests_show_leave_type_unpaid = 2131952908;

        public static int my_requests_show_suggested_leave_type = 2131952909;

        public static int my_requests_show_until = 2131952910;

        public static int my_requests_status_approved_info = 2131952911;

        public static int my_requests_status_auto_canceled_info = 2131952912;

        public static int my_requests_status_auto_declined_info = 2131952913;

        public static int my_requests_status_canceled_info = 2131952914;

        public static int my_requests_status_declined_info = 2131952915;

        public static int my_requests_status_expired_info = 2131952916;

        public static int my_requests_status_filled_info = 2131952917;

        public static int my_requests_status_pending = 2131952918;

        public static int my_requests_status_pending_info = 2131952919;

        public static int my_requests_status_pending_info_received = 2131952920;

        public static int my_requests_status_pending_supervisor = 2131952921;

        public static int my_requests_title = 2131952922;

        public static int my_requests_transfer_deselect_all = 2131952923;

        public static int my_requests_transfer_how_to_button = 2131952924;

        public static int my_requests_transfer_how_to_subtitle = 2131952925;

        public static int my_requests_transfer_how_to_title_line_1 = 2131952926;

        public static int my_requests_transfer_how_to_title_line_2 = 2131952927;

        public static int my_requests_transfer_offer_action_canceled = 2131952928;

        public static int my_requests_transfer_offer_action_created = 2131952929;

        public static int my_requests_transfer_offer_action_declined = 2131952930;

        public static int my_requests_transfer_offer_action_now_pending_supervisor_approval = 2131952931;

        public static int my_requests_transfer_offer_action_shift_auto_swapped = 2131952932;

        public static int my_requests_transfer_offer_action_updated = 2131952933;

        public static int my_requests_transfer_offer_potential_employees = 2131952934;

        public static int my_requests_transfer_offer_select_employee_blank_state = 2131952935;

        public static int my_requests_transfer_select_all = 2131952936;

        public static int my_requests_transfer_sent_on = 2131952937;

        public static int my_requests_transfer_show_suggestions = 2131952938;

        public static int my_requests_transfer_show_suggestions_status_approved = 2131952939;

        public static int my_requests_transfer_show_suggestions_status_canceled = 2131952940;

        public static int my_requests_transfer_show_suggestions_status_declined = 2131952941;

        public static int my_requests_transfer_show_suggestions_status_pending = 2131952942;

        public static int my_requests_transfer_sub_type_offer = 2131952943;

        public static int my_requests_transfer_sub_type_swap = 2131952944;

        public static int my_requests_transfer_swap_accept = 2131952945;

        public static int my_requests_transfer_swap_accept_all = 2131952946;

        public static int my_requests_transfer_swap_action_canceled = 2131952947;

        public static int my_requests_transfer_swap_action_created = 2131952948;

        public static int my_requests_transfer_swap_action_declined = 2131952949;

        public static int my_requests_transfer_swap_action_now_pending_supervisor_approval = 2131952950;

        public static int my_requests_transfer_swap_action_shift_auto_swapped = 2131952951;

        public static int my_requests_transfer_swap_action_updated = 2131952952;

        public static int my_requests_transfer_swap_alert_cancel_suggestion_message = 2131952953;

        public static int my_requests_transfer_swap_alert_cancel_suggestion_title = 2131952954;

        public static int my_requests_transfer_swap_decline_all = 2131952955;

        public static int my_requests_transfer_swap_potential_shifts = 2131952956;

        public static int my_requests_transfer_request = 2131952957;

        public static int my_requests_transfer_request_create = 2131952958;

        public static int my_requests_types_open_shift = 2131952959;

        public static int my_schedule_shift_break_paid = 2131952960;

        public static int my_schedule_shift_coworkers_open_shift = 2131952961;

        public static int my_schedule_shift_deleted = 2131952962;

        public static int my_schedule_shift_minutes = 2131952963;

        public static int my_schedule_shift_offer_the_shift = 2131952964;

        public static int my_schedule_shift_on_call = 2131952965;

        public static int my_schedule_shift_resources_more = 2131952966;

        public static int my_schedule_shift_site_show_map = 2131952967;

        public static int my_schedule_shift_starts = 2131952968;

        public static int my_schedule_shift_starts_at = 2131952969;

        public static int my_schedule_shift_swap_the_shift = 2131952970;

        public static int my_schedule_shift_view_offer = 2131952971;

        public static int my_schedule_shift_view_swap = 2131952972;

        public static int my_time_off_banks_approved = 2131952973;

        public static int my_time_off_banks_available = 2131952974;

        public static int my_time_off_banks_current_balance = 2131952975;

        public static int my_time_off_banks_entitlement = 2131952976;

        public static int my_time_off_banks_no_time_banks = 2131952977;

        public static int my_time_off_banks_select_period = 2131952978;

        public static int my_time_off_banks_taken = 2131952979;

        public static int my_time_off_banks_title = 2131952980;

        public static int my_time_off_requests_blank_state = 2131952981;

        public static int my_time_off_requests_filters_order_by = 2131952982;

        public static int my_time_off_requests_title = 2131952983;

        public static int my_time_off_title = 2131952984;

        public static int my_time_off_transactions_created_by = 2131952985;

        public static int my_time_off_transactions_filters_status = 2131952986;

        public static int my_time_off_transactions_filters_status_approved = 2131952987;

        public static int my_time_off_transactions_filters_status_processed = 2131952988;

        public static int my_time_off_transactions_filters_status_taken = 2131952989;

        public static int my_time_off_transactions_filters_time_bank = 2131952990;

        public static int my_time_off_transactions_no_transactions = 2131952991;

        public static int my_time_off_transactions_section_title = 2131952992;

        public static int my_time_off_transactions_title = 2131952993;

        public static int navigation_drawer_employees = 2131952994;

        public static int navigation_drawer_help_and_support = 2131952995;

        public static int navigation_drawer_help_and_support_about = 2131952996;

        public static int navigation_drawer_help_and_support_help_center = 2131952997;

        public static int navigation_drawer_help_and_support_open_source_notice = 2131952998;

        public static int navigation_drawer_help_and_support_share = 2131952999;

        public static int navigation_drawer_help_and_support_support_request = 2131953000;

        public static int navigation_drawer_kudos = 2131953001;

        public static int navigation_drawer_messenger = 2131953002;

        public static int navigation_drawer_news_feed = 2131953003;

        public static int navigation_drawer_organization_picker_change_organization_line_1 = 2131953004;

        public static int navigation_drawer_organization_picker_change_organization_line_2 = 2131953005;

        public static int navigation_drawer_organization_picker_change_organization_loading_line_1 = 2131953006;

        public static int navigation_drawer_organization_picker_change_organization_loading_line_2 = 2131953007;

        public static int navigation_drawer_overview = 2131953008;

        public static int navigation_drawer_referral_program = 2131953009;

        public static int navigation_drawer_resources = 2131953010;

        public static int navigation_drawer_schedule = 2131953011;

        public static int navigation_drawer_schedule_requests = 2131953012;

        public static int navigation_drawer_settings_version = 2131953013;

        public static int navigation_drawer_time_off_requests = 2131953014;

        public static int navigation_drawer_timesheets = 2131953015;

        public static int navigation_shortcuts_add_day_note = 2131953017;

        public static int navigation_shortcuts_create_leave_request = 2131953018;

        public static int navigation_shortcuts_create_shift = 2131953019;

        public static int navigation_shortcuts_send_document = 2131953020;

        public static int navigation_shortcuts_send_high_five = 2131953021;

        public static int navigation_shortcuts_update_my_availability = 2131953022;

        public static int new_edit_availability_all_day = 2131953023;

        public static int new_edit_availability_available = 2131953024;

        public static int new_edit_availability_delete_preference = 2131953025;

        public static int new_edit_availability_delete_preference_confirm = 2131953026;

        public static int new_edit_availability_edit_title = 2131953027;

        public static int new_edit_availability_end_time_placeholder = 2131953028;

        public static int new_edit_availability_new_title = 2131953029;

        public static int new_edit_availability_repeat_weekdays = 2131953030;

        public static int new_edit_availability_start_time_placeholder = 2131953031;

        public static int new_edit_availability_time = 2131953032;

        public static int new_edit_availability_time_placeholder = 2131953033;

        public static int new_edit_availability_unavailable = 2131953034;

        public static int new_edit_availability_list_cancel_preferences_confirm = 2131953035;

        public static int new_edit_availability_list_canceled_preferences = 2131953036;

        public static int new_edit_availability_list_canceling_preferences = 2131953037;

        public static int new_edit_availability_list_edit_recurring_confirm = 2131953038;

        public static int new_edit_availability_list_edit_recurring_confirm_only_this_week = 2131953039;

        public static int new_edit_availability_list_edit_recurring_confirm_this_week_and_following = 2131953040;

        public static int new_edit_availability_list_edit_recurring_confirm_title = 2131953041;

        public static int new_edit_availability_list_edit_title = 2131953042;

        public static int new_edit_availability_list_ends_on = 2131953043;

        public static int new_edit_availability_list_ends_on_placeholder = 2131953044;

        public static int new_edit_availability_list_hours = 2131953045;

        public static int new_edit_availability_list_hours_maximum_picker_title = 2131953046;

        public static int new_edit_availability_list_hours_minimum_picker_title = 2131953047;

        public static int new_edit_availability_list_hours_placeholder = 2131953048;

        public static int new_edit_availability_list_hours_value = 2131953049;

        public static int new_edit_availability_list_new_title = 2131953050;

        public static int new_edit_availability_list_note = 2131953051;

        public static int new_edit_availability_list_note_placeholder = 2131953052;

        public static int new_edit_availability_list_repeat_interval = 2131953053;

        public static int new_edit_availability_list_repeat_interval_picker_every_2_weeks = 2131953054;

        public static int new_edit_availability_list_repeat_interval_picker_every_3_weeks = 2131953055;

        public static int new_edit_availability_list_repeat_interval_picker_every_4_weeks = 2131953056;

        public static int new_edit_availability_list_repeat_interval_picker_every_week = 2131953057;

        public static int new_edit_availability_list_repeat_interval_picker_title = 2131953058;

        public static int new_edit_availability_list_repeat_interval_placeholder = 2131953059;

        public static int new_edit_availability_list_repeats = 2131953060;

        public static int new_edit_availability_list_submit_for_approval = 2131953061;

        public static int new_edit_availability_list_submitted_and_approved = 2131953062;

        public static int new_edit_availability_list_submitted_for_approval = 2131953063;

        public static int new_edit_availability_list_tabs_approved_title = 2131953064;

        public static int new_edit_availability_list_tabs_pending_title = 2131953065;

        public static int new_edit_availability_list_week_of = 2131953066;

        public static int new_edit_availability_list_week_starting_on = 2131953067;

        public static int no_organization_sign_out_button = 2131953070;

        public static int no_organization_subtitle = 2131953071;

        public static int no_organization_title_line_1 = 2131953072;

        public static int no_organization_title_line_2 = 2131953073;

        public static int notifications_center_blank_state = 2131953123;

        public static int notifications_center_mark_all = 2131953124;
    }
}
