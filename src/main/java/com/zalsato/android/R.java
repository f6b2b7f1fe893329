package com.zalsato.android;

public final class R {


    private R() {}





    public static final class anim {
        private anim() {}

        public static int ease_out_cubic_interpolator = 2130772016;
        public static int fade_in = 2130772017;
        public static int fade_in_short = 2130772018;
        public static int fade_out = 2130772019;
        public static int fade_out_short = 2130772020;
        public static int medium_slide_in_from_left = 2130772038;
        public static int medium_slide_in_from_right = 2130772039;
        public static int medium_slide_out_to_left = 2130772040;
        public static int medium_slide_out_to_right = 2130772041;
        public static int semi_fade_in = 2130772053;
        public static int semi_fade_out = 2130772054;
        public static int slide_out_to_left = 2130772055;
        public static int translate_bottom_to_top = 2130772056;
        public static int translate_left_to_right = 2130772057;
        public static int translate_right_to_left = 2130772058;
        public static int translate_top_to_bottom = 2130772059;
    }

    public static final class array {
        private array() {}

        public static int general_weekday_abbrev = 2130903047;
        public static int mcv_weekDayLabels = 2130903050;
        public static int mcv_weekDayLabels_long = 2130903051;
    }

    public static final class attr {
        private attr() {}

        public static int agAlertStyle = 2130968623;
        public static int agBadgeStyle = 2130968624;
        public static int agBlankStateNoResultStyle = 2130968625;
        public static int agCalendarStyle = 2130968626;
        public static int agChipStyle = 2130968627;
        public static int agCountBadgeStyle = 2130968628;
        public static int agInfoRowViewStyle = 2130968629;
        public static int agRequestStatusPillStyle = 2130968630;
        public static int agSelectorToggleGroupStyle = 2130968631;
        public static int agTextInputStyle = 2130968632;
        public static int agTextViewLabelText = 2130968633;
        public static int agWeekTotalStatusComparatorViewStyle = 2130968634;
        public static int agWeekTotalStatusPillStyle = 2130968635;
        public static int alertBackgroundColor = 2130968636;
        public static int alertCompact = 2130968637;
        public static int alertDismissButtonTintColor = 2130968642;
        public static int alertIconResource = 2130968643;
        public static int alertIconTintColor = 2130968644;
        public static int alertMessageText = 2130968645;
        public static int alertMessageTextColor = 2130968646;
        public static int alertMessageTextHtml = 2130968647;
        public static int alertPrimaryButtonText = 2130968648;
        public static int alertSecondaryButtonText = 2130968649;
        public static int alertThemeOverlay = 2130968650;
        public static int alertTitleText = 2130968651;
        public static int alertTitleTextColor = 2130968652;
        public static int badgeBackgroundColor = 2130968712;
        public static int badgeCornerRadius = 2130968713;
        public static int badgeHorizontalPadding = 2130968716;
        public static int badgeIconColor = 2130968717;
        public static int badgeIconResource = 2130968718;
        public static int badgeIconSize = 2130968719;
        public static int badgeTextColor = 2130968725;
        public static int badgeTextStyle = 2130968726;
        public static int badgeVerticalPadding = 2130968727;
        public static int blankStateIntroButtonText = 2130968762;
        public static int blankStateIntroImageResource = 2130968763;
        public static int blankStateIntroText = 2130968764;
        public static int blankStateIntroTitle = 2130968765;
        public static int blankStateNoResultBackgroundResource = 2130968766;
        public static int blankStateNoResultButtonText = 2130968767;
        public static int blankStateNoResultImageResource = 2130968768;
        public static int blankStateNoResultTitleText = 2130968769;
        public static int blankStateNoResultTitleTextColor = 2130968770;
        public static int calendarDateTextAppearance = 2130968812;
        public static int calendarDaySelectedDrawable = 2130968813;
        public static int calendarDaySelectedTextColor = 2130968814;
        public static int calendarHandleTint = 2130968815;
        public static int calendarHasDynamicHeight = 2130968816;
        public static int calendarHeaderTextColor = 2130968817;
        public static int calendarInitialMode = 2130968818;
        public static int calendarIsCompact = 2130968819;
        public static int calendarMonthModeTileHeight = 2130968820;
        public static int calendarNavigationButtonsTint = 2130968821;
        public static int calendarShowHandle = 2130968822;
        public static int calendarShowHeader = 2130968823;
        public static int calendarSingleDotSpanColor = 2130968824;
        public static int calendarTodayColor = 2130968825;
        public static int calendarTodayDrawable = 2130968826;
        public static int calendarWeekDayTextAppearance = 2130968827;
        public static int calendarWeekSelectedDecoratorAlpha = 2130968828;
        public static int calendarWeekSelectedDecoratorColor = 2130968829;
        public static int calendarWeekSelectedTextColor = 2130968830;
        public static int chipBackgroundColor = 2130968873;
        public static int chipClearIconColor = 2130968874;
        public static int chipRippleColor = 2130968885;
        public static int chipStartIconColor = 2130968890;
        public static int chipStartIconRes = 2130968891;
        public static int collapsedTitle = 2130968922;
        public static int contentManualScrolling = 2130969010;
        public static int countBadgeActiveBackgroundColor = 2130969035;
        public static int countBadgeActiveTextColor = 2130969036;
        public static int countBadgeInactiveBackgroundColor = 2130969037;
        public static int countBadgeInactiveTextColor = 2130969038;
        public static int countBadgeTextStyle = 2130969039;
        public static int dashboardMenuItemBadgeCount = 2130969059;
        public static int dashboardMenuItemBadgeIconSize = 2130969060;
        public static int dashboardMenuItemIconResource = 2130969061;
        public static int dashboardMenuItemTextStyle = 2130969062;
        public static int dashboardTileImage = 2130969063;
        public static int dashboardTileNotificationsCount = 2130969064;
        public static int dashboardTileSize = 2130969065;
        public static int dashboardTileTitle = 2130969066;
        public static int employeeWorkStatus = 2130969163;
        public static int employeeWorkStatusCount = 2130969164;
        public static int fullWidth = 2130969285;
        public static int headerBackgroundResource = 2130969306;
        public static int infoLineIconColor = 2130969378;
        public static int infoLineIconResource = 2130969379;
        public static int infoLineTextColor = 2130969380;
        public static int infoLineTextStyle = 2130969381;
        public static int itemDividerSize = 2130969414;
        public static int itemLayout = 2130969421;
        public static int labelText = 2130969451;
        public static int labelTextColor = 2130969452;
        public static int menuItemBadgeCount = 2130969708;
        public static int menuItemLeftIconResource = 2130969709;
        public static int menuItemRightIconResource = 2130969710;
        public static int menuItemRightView = 2130969711;
        public static int offerCardStyle = 2130969812;
        public static int placeholdersCount = 2130969873;
        public static int requestStatus = 2130969922;
        public static int requestStatusBackgroundColor = 2130969923;
        public static int rowButtonBadgeCount = 2130969933;
        public static int rowButtonLeftIcon = 2130969934;
        public static int rowButtonRightIcon = 2130969935;
        public static int rowButtonType = 2130969936;
        public static int rowIcon = 2130969937;
        public static int rowIconBackgroundTint = 2130969938;
        public static int rowIconPadding = 2130969939;
        public static int rowIconTint = 2130969940;
        public static int selectorToggleGroupStyle = 2130969961;
        public static int shiftCardBackgroundColor = 2130969974;
        public static int shiftCardBadgeStyle = 2130969975;
        public static int shiftCardDraftBorderColor = 2130969976;
        public static int shiftCardDraftBorderSize = 2130969977;
        public static int shiftCardHeadlineTextColor = 2130969978;
        public static int shiftCardInformationIconColor = 2130969979;
        public static int shiftCardInformationTextColor = 2130969980;
        public static int shiftCardTextColor = 2130969981;
        public static int srcCompat = 2130970054;
        public static int swapCardStyle = 2130970098;
        public static int textInputAssistiveColor = 2130970186;
        public static int textInputAssistiveText = 2130970187;
        public static int textInputBottomLineColor = 2130970188;
        public static int textInputBottomLineFocusedColor = 2130970189;
        public static int textInputBottomLineFocusedHeight = 2130970190;
        public static int textInputDisabledColor = 2130970191;
        public static int textInputEndIconResource = 2130970192;
        public static int textInputErrorColor = 2130970193;
        public static int textInputHideLabel = 2130970197;
        public static int textInputIconColor = 2130970198;
        public static int textInputIconFocusedColor = 2130970199;
        public static int textInputLabelColor = 2130970200;
        public static int textInputLabelText = 2130970201;
        public static int textInputPlaceholderText = 2130970206;
        public static int textInputPlaceholderTextColor = 2130970207;
        public static int textInputTextColor = 2130970209;
        public static int textInputThemeOverlay = 2130970210;
        public static int total = 2130970272;
        public static int totalStatus = 2130970273;
        public static int waveFormBarCornerRadius = 2130970347;
        public static int waveFormBarGap = 2130970348;
        public static int waveFormBarWidth = 2130970349;
        public static int waveFormColor = 2130970350;
        public static int waveFormMaxProgress = 2130970351;
        public static int waveFormPlaceholderColor = 2130970352;
        public static int waveFormProgress = 2130970353;
        public static int waveFormProgressColor = 2130970354;
        public static int weekTotalStatusComparatorViewStyle = 2130970360;
        public static int weekTotalStatusPillStyle = 2130970361;
    }

    public static final class bool {
        private bool() {}

        public static int is_tablet = 2131034117;
    }

    public static final class color {
        private color() {}

        public static int zalsato_button_delete_text_color = 2131099676;
        public static int zalsato_button_primary_50_background_color = 2131099677;
        public static int zalsato_button_primary_50_ripple_color = 2131099678;
        public static int zalsato_button_primary_50_text_color = 2131099679;
        public static int zalsato_button_secondary_background_color = 2131099680;
        public static int zalsato_button_secondary_ripple_color = 2131099681;
        public static int zalsato_button_white_ripple_color = 2131099682;
        public static int zalsato_switch_track_color = 2131099683;
        public static int app_bar = 2131099686;
        public static int black_overlay = 2131099693;
        public static int color_primary_alpha12 = 2131099713;
        public static int color_secondary_alpha12 = 2131099714;
        public static int excel = 2131099783;
        public static int gray_100 = 2131099794;
        public static int gray_200 = 2131099795;
        public static int gray_25 = 2131099796;
        public static int gray_300 = 2131099797;
        public static int gray_400 = 2131099798;
        public static int gray_50 = 2131099799;
        public static int gray_500 = 2131099800;
        public static int gray_600 = 2131099801;
        public static int gray_700 = 2131099802;
        public static int green_100 = 2131099803;
        public static int green_200 = 2131099804;
        public static int green_25 = 2131099805;
        public static int green_300 = 2131099806;
        public static int green_400 = 2131099807;
        public static int green_50 = 2131099808;
        public static int green_500 = 2131099809;
        public static int green_600 = 2131099810;
        public static int marketing_gradient = 2131100266;
        public static int navigation_bar = 2131100487;
        public static int position_cadet_blue = 2131100491;
        public static int position_chocolate = 2131100492;
        public static int position_coral = 2131100493;
        public static int position_dark_greenery = 2131100494;
        public static int position_gray_1 = 2131100495;
        public static int position_gray_2 = 2131100496;
        public static int position_green_1 = 2131100497;
        public static int position_green_2 = 2131100498;
        public static int position_green_3 = 2131100499;
        public static int position_navy = 2131100500;
        public static int position_orange = 2131100501;
        public static int position_pink = 2131100502;
        public static int position_purple_1 = 2131100503;
        public static int position_purple_2 = 2131100504;
        public static int position_red = 2131100505;
        public static int position_turquoise = 2131100506;
        public static int position_yellow = 2131100507;
        public static int powerpoint = 2131100508;
        public static int primary_100 = 2131100509;
        public static int primary_200 = 2131100510;
        public static int primary_25 = 2131100511;
        public static int primary_25_opacity_10 = 2131100512;
        public static int primary_25_opacity_90 = 2131100513;
        public static int primary_300 = 2131100514;
        public static int primary_400 = 2131100515;
        public static int primary_400_opacity_70 = 2131100516;
        public static int primary_50 = 2131100517;
        public static int primary_500 = 2131100518;
        public static int primary_500_opacity_10 = 2131100519;
        public static int primary_600 = 2131100520;
        public static int primary_600_opacity_90 = 2131100521;
        public static int primary_700 = 2131100522;
        public static int primary_800 = 2131100523;
        public static int primary_cta_alpha05 = 2131100524;
        public static int primary_vivid = 2131100533;
        public static int purple_100 = 2131100534;
        public static int purple_200 = 2131100535;
        public static int purple_25 = 2131100536;
        public static int purple_300 = 2131100537;
        public static int purple_400 = 2131100538;
        public static int purple_50 = 2131100539;
        public static int purple_500 = 2131100540;
        public static int purple_600 = 2131100541;
        public static int radio_button_text_color = 2131100542;
        public static int radio_button_tint = 2131100543;
        public static int red_100 = 2131100544;
        public static int red_200 = 2131100545;
        public static int red_25 = 2131100546;
        public static int red_300 = 2131100547;
        public static int red_400 = 2131100548;
        public static int red_50 = 2131100549;
        public static int red_500 = 2131100550;
        public static int red_600 = 2131100551;
        public static int secondary_100 = 2131100558;
        public static int secondary_200 = 2131100559;
        public static int secondary_25 = 2131100560;
        public static int secondary_300 = 2131100561;
        public static int secondary_400 = 2131100562;
        public static int secondary_50 = 2131100563;
        public static int secondary_500 = 2131100564;
        public static int secondary_600 = 2131100565;
        public static int secondary_700 = 2131100566;
        public static int secondary_800 = 2131100567;
        public static int snow = 2131100572;
        public static int splashScreenBackground = 2131100573;
        public static int status_bar = 2131100574;
        public static int surface_header = 2131100575;
        public static int tab_text_color = 2131100582;
        public static int tab_text_color_on_primary_25 = 2131100583;
        public static int tab_text_color_on_surface = 2131100584;
        public static int tag_cadet_blue = 2131100585;
        public static int tag_chocolate = 2131100586;
        public static int tag_coral = 2131100587;
        public static int tag_dark_greenery = 2131100588;
        public static int tag_gray_1 = 2131100589;
        public static int tag_gray_2 = 2131100590;
        public static int tag_green_1 = 2131100591;
        public static int tag_green_2 = 2131100592;
        public static int tag_green_3 = 2131100593;
        public static int tag_navy = 2131100594;
        public static int tag_orange = 2131100595;
        public static int tag_pink = 2131100596;
        public static int tag_purple_1 = 2131100597;
        public static int tag_purple_2 = 2131100598;
        public static int tag_red = 2131100599;
        public static int tag_turquoise = 2131100600;
        public static int tag_yellow = 2131100601;
        public static int tertiary_100 = 2131100602;
        public static int tertiary_200 = 2131100603;
        public static int tertiary_25 = 2131100604;
        public static int tertiary_300 = 2131100605;
        public static int tertiary_400 = 2131100606;
        public static int tertiary_50 = 2131100607;
        public static int tertiary_500 = 2131100608;
        public static int tertiary_600 = 2131100609;
        public static int transparent = 2131100612;
        public static int transparent_white = 2131100613;
        public static int white = 2131100645;
        public static int white_dimmed = 2131100647;
        public static int white_opacity_10 = 2131100650;
        public static int white_opacity_15 = 2131100651;
        public static int white_opacity_18 = 2131100652;
        public static int white_opacity_20 = 2131100653;
        public static int white_opacity_30 = 2131100654;
        public static int white_opacity_50 = 2131100655;
        public static int white_opacity_75 = 2131100656;
        public static int white_overlay = 2131100657;
        public static int white_semi_transparent = 2131100658;
        public static int white_translucent = 2131100660;
        public static int window_background = 2131100662;
        public static int word = 2131100663;
        public static int yellow_100 = 2131100664;
        public static int yellow_200 = 2131100665;
        public static int yellow_25 = 2131100666;
        public static int yellow_300 = 2131100667;
        public static int yellow_400 = 2131100668;
        public static int yellow_50 = 2131100669;
        public static int yellow_500 = 2131100670;
        public static int yellow_600 = 2131100671;
    }

    public static final class dimen {
        private dimen() {}

        public static int availability_estimated_tab_bar_height_compensation = 2131165931;
        public static int avatar_layout_diameter = 2131165932;
        public static int avatar_layout_radius = 2131165933;
        public static int avatar_normal = 2131165934;
        public static int avatar_small = 2131165935;
        public static int avatar_xsmall = 2131165936;
        public static int blank_state_full_screen_image_max_height = 2131165937;
        public static int blank_state_image_max_height = 2131165938;
        public static int blank_state_image_max_width = 2131165939;
        public static int bottom_navigation_corner_radius = 2131165940;
        public static int bottom_navigation_height = 2131165941;
        public static int bottom_navigation_margin = 2131165942;
        public static int bottom_navigation_max_width = 2131165943;
        public static int bottom_navigation_min_width = 2131165944;
        public static int bottom_navigation_negative_margin = 2131165945;
        public static int bottom_navigation_shadow_height = 2131165946;
        public static int bottom_navigation_shortcuts_clock_button_top_spacing = 2131165947;
        public static int bottom_navigation_shortcuts_footer_button_container_height = 2131165948;
        public static int bottom_sheet_corner_radius = 2131165949;
        public static int bottom_sheet_width = 2131165950;
        public static int calendar_compact_tile_height = 2131165953;
        public static int calendar_tile_height = 2131165954;
        public static int calendar_view_tile_height = 2131165955;
        public static int card_margin_horizontal = 2131165956;
        public static int content_negative_spacing_large = 2131165969;
        public static int content_negative_spacing_medium = 2131165970;
        public static int content_negative_spacing_normal = 2131165971;
        public static int content_negative_spacing_small = 2131165972;
        public static int content_negative_spacing_xlarge = 2131165973;
        public static int content_negative_spacing_xsmall = 2131165974;
        public static int content_negative_spacing_xxlarge = 2131165975;
        public static int content_negative_spacing_xxsmall = 2131165976;
        public static int content_spacing_large = 2131165977;
        public static int content_spacing_medium = 2131165978;
        public static int content_spacing_normal = 2131165979;
        public static int content_spacing_small = 2131165980;
        public static int content_spacing_xlarge = 2131165981;
        public static int content_spacing_xsmall = 2131165982;
        public static int content_spacing_xxlarge = 2131165983;
        public static int content_spacing_xxsmall = 2131165984;
        public static int count_badge_min_width = 2131165985;
        public static int count_badge_padding_horizontal = 2131165986;
        public static int count_badge_padding_vertical = 2131165987;
        public static int dashboard_one_liner_card_height = 2131165988;
        public static int dashboard_one_liner_card_left_side = 2131165989;
        public static int date_picker_calendar_view_tile_height = 2131165990;
        public static int design_avatar = 2131165994;
        public static int design_avatar_spacing = 2131165995;
        public static int design_icon = 2131166018;
        public static int design_icon_large = 2131166019;
        public static int dropdown_list_preferred_item_height = 2131166060;
        public static int font_size_large = 2131166100;
        public static int font_size_normal = 2131166101;
        public static int font_size_small = 2131166102;
        public static int font_size_toolbar = 2131166103;
        public static int font_size_xlarge = 2131166104;
        public static int font_size_xsmall = 2131166105;
        public static int font_size_xxlarge = 2131166106;
        public static int font_size_xxxlarge = 2131166107;
        public static int icon_large = 2131166115;
        public static int icon_normal = 2131166116;
        public static int icon_small = 2131166117;
        public static int icon_xlarge = 2131166118;
        public static int icon_xsmall = 2131166119;
        public static int icon_xxsmall = 2131166120;
        public static int icon_xxxsmall = 2131166121;
        public static int inline_map_height = 2131166122;
        public static int logo_max_width = 2131166180;
        public static int messenger_avatar_size = 2131166637;
        public static int messenger_bubble_corner_radius = 2131166638;
        public static int messenger_bubble_padding = 2131166639;
        public static int messenger_member_seen_avatar_size = 2131166640;
        public static int mtrl_snackbar_background_corner_radius = 2131166811;
        public static int request_dashboard_tile_padding_horizontal = 2131166852;
        public static int request_dashboard_tile_padding_vertical = 2131166853;
        public static int request_dashboard_tile_padding_vertical_larger = 2131166854;
        public static int request_status_pill_padding_horizontal = 2131166855;
        public static int request_status_pill_padding_vertical = 2131166856;
        public static int request_status_pill_radius = 2131166857;
        public static int schedule_estimated_tab_bar_height_compensation = 2131166867;
        public static int selectable_pill_padding_horizontal = 2131166868;
        public static int selectable_pill_padding_vertical = 2131166869;
        public static int shimmer_placeholder_max_width = 2131166870;
        public static int shimmer_placeholder_spacing = 2131166871;
        public static int shimmer_placeholder_spacing_small = 2131166872;
        public static int shimmer_placeholder_text_body = 2131166873;
        public static int shimmer_placeholder_text_body2 = 2131166874;
        public static int shimmer_placeholder_text_title = 2131166875;
        public static int signin_container_width = 2131166876;
        public static int signin_edit_text_height = 2131166877;
        public static int spacing_12dp = 2131166879;
        public static int spacing_20dp = 2131166880;
        public static int spacing_6dp = 2131166881;
        public static int spinner_height = 2131166882;
        public static int start_icon_12dp = 2131166890;
        public static int start_icon_16dp = 2131166891;
        public static int tab_height = 2131166892;
        public static int tab_indicator_height = 2131166893;
        public static int upsell_blank_state_image_width = 2131166924;
        public static int vallieres_line_hate_large = 2131166925;
        public static int vallieres_line_hate_normal = 2131166926;
        public static int vallieres_line_hate_small = 2131166927;
        public static int vallieres_line_hate_xlarge = 2131166928;
        public static int vallieres_line_hate_xxlarge = 2131166929;
        public static int week_total_status_pill_padding_horizontal = 2131166930;
        public static int week_total_status_pill_padding_vertical = 2131166931;
        public static int week_total_status_pill_radius = 2131166932;
    }


    public static final class font {

        private font() {
        }

        public static int montserrat = 0x7f090000;
        public static int montserrat_bold = 0x7f090001;
        public static int montserrat_medium = 0x7f090002;
        public static int montserrat_regular = 0x7f090003;
        public static int montserrat_semibold = 0x7f090004;
        public static int rubik = 0x7f090006;
        public static int rubik_medium = 0x7f090007;
        public static int rubik_regular = 0x7f090008;
    }

    public static final class id {

        public static int about_menu_item = 0x7f0a0012;
        public static int accept_button = 0x7f0a0015;
        public static int accounted_count_container = 0x7f0a0037;
        public static int accounted_count_label_view = 0x7f0a0038;
        public static int accounted_count_text_view = 0x7f0a0039;
        public static int accounted_hours_container_layout = 0x7f0a003a;
        public static int acknowledge_checkbox = 0x7f0a003b;
        public static int actionPickerMenuItem = 0x7f0a003f;
        public static int action_add = 0x7f0a0041;
        public static int action_button = 0x7f0a0049;
        public static int action_button_view = 0x7f0a004a;
        public static int action_cancel = 0x7f0a004b;
        public static int action_cancel_suggestion = 0x7f0a004c;
        public static int action_comments = 0x7f0a004d;
        public static int action_create = 0x7f0a0050;
        public static int action_delete = 0x7f0a0051;
        public static int action_edit = 0x7f0a0053;
        public static int action_info = 0x7f0a0055;
        public static int action_leave = 0x7f0a0056;
        public static int action_logs = 0x7f0a0057;
        public static int action_mark_all = 0x7f0a0058;
        public static int action_new_leave_request = 0x7f0a005e;
        public static int action_notifications = 0x7f0a005f;
        public static int action_picker_menu_item = 0x7f0a0060;
        public static int action_profile = 0x7f0a0061;
        public static int action_remove = 0x7f0a0062;
        public static int action_save = 0x7f0a0063;
        public static int action_text_button = 0x7f0a0065;
        public static int action_tile_container = 0x7f0a0066;
        public static int action_tile_icon_image_view = 0x7f0a0067;
        public static int action_tile_label_view = 0x7f0a0068;
        public static int action_tiles_container = 0x7f0a0069;
        public static int action_view_pending = 0x7f0a006a;
        public static int activate_biometry_switch = 0x7f0a006c;
        public static int activity_container_layout = 0x7f0a006e;
        public static int activity_log_row_button = 0x7f0a006f;
        public static int add_break_button = 0x7f0a0071;
        public static int add_button = 0x7f0a0072;
        public static int add_day_note_menu_item = 0x7f0a0073;
        public static int add_element_button_icon_image_view = 0x7f0a0074;
        public static int add_element_button_text_view = 0x7f0a0075;
        public static int add_image = 0x7f0a0076;
        public static int add_people_container_layout = 0x7f0a0077;
        public static int add_people_view = 0x7f0a0078;
        public static int add_phone_number_button = 0x7f0a0079;
        public static int add_profile_picture_button = 0x7f0a007a;
        public static int add_resource_button = 0x7f0a007b;
        public static int add_task_button = 0x7f0a007c;
        public static int add_to_contacts_button = 0x7f0a007d;
        public static int address_text = 0x7f0a007e;
        public static int adress_label_text = 0x7f0a0081;
        public static int alert_button_container_layout = 0x7f0a0083;
        public static int alert_close_button = 0x7f0a0084;
        public static int alert_container_layout = 0x7f0a0085;
        public static int alert_dashboard_card_action_button = 0x7f0a0086;
        public static int alert_dashboard_card_asset_view = 0x7f0a0087;
        public static int alert_dashboard_card_dismiss_button = 0x7f0a0088;
        public static int alert_dashboard_card_subtitle_view = 0x7f0a0089;
        public static int alert_dashboard_card_title_view = 0x7f0a008a;
        public static int alert_first_choice_button = 0x7f0a008b;
        public static int alert_icon_image_view = 0x7f0a008c;
        public static int alert_second_choice_button = 0x7f0a008d;
        public static int alert_text_container_layout = 0x7f0a008e;
        public static int alert_text_view = 0x7f0a008f;
        public static int alert_title_view = 0x7f0a0090;
        public static int alert_view = 0x7f0a0091;
        public static int alerts_container_layout = 0x7f0a0092;
        public static int all_day_check_box = 0x7f0a0097;
        public static int all_day_switch = 0x7f0a0098;
        public static int all_day_text_view = 0x7f0a0099;
        public static int am_text_view = 0x7f0a009b;
        public static int animation_view = 0x7f0a009f;
        public static int app_bar_include = 0x7f0a00a2;
        public static int app_bar_layout = 0x7f0a00a3;
        public static int app_bar_messenger_include = 0x7f0a00a4;
        public static int app_icon_image = 0x7f0a00a5;
        public static int apply_button = 0x7f0a00a6;
        public static int apply_shift_button = 0x7f0a00a7;
        public static int approve_button = 0x7f0a00a8;
        public static int approved = 0x7f0a00a9;
        public static int approved_button_container_layout = 0x7f0a00aa;
        public static int approved_radio_button = 0x7f0a00ab;
        public static int approved_total_view = 0x7f0a00ac;
        public static int arrow_image_view = 0x7f0a00ae;
        public static int assign_button = 0x7f0a00be;
        public static int attachment_button = 0x7f0a00c2;
        public static int audio_image_view = 0x7f0a00c3;
        public static int audio_progress_bar_view = 0x7f0a00c4;
        public static int automatic_breaks_container_layout = 0x7f0a00cf;
        public static int automatic_breaks_header_layout = 0x7f0a00d0;
        public static int automatic_breaks_loading = 0x7f0a00d1;
        public static int automatic_calculation_container = 0x7f0a00d2;
        public static int automatic_clock_in_container_layout = 0x7f0a00d3;
        public static int automatic_clock_in_label_view = 0x7f0a00d4;
        public static int automatic_clock_in_switch = 0x7f0a00d5;
        public static int automatic_clock_in_tooltip_icon = 0x7f0a00d6;
        public static int automatic_end_date_text_input = 0x7f0a00d7;
        public static int automatic_start_date_text_input = 0x7f0a00d8;
        public static int availabilities_dashboard_item = 0x7f0a00d9;
        public static int availability_card_available_indicator_view = 0x7f0a00da;
        public static int availability_card_end_time_view = 0x7f0a00db;
        public static int availability_card_start_time_view = 0x7f0a00dc;
        public static int availability_container_layout = 0x7f0a00dd;
        public static int availability_menu_item = 0x7f0a00de;
        public static int availability_requests_tile = 0x7f0a00df;
        public static int availability_textView = 0x7f0a00e0;
        public static int availability_text_view = 0x7f0a00e1;
        public static int availability_view = 0x7f0a00e2;
        public static int available_balance_container_layout = 0x7f0a00e3;
        public static int available_image = 0x7f0a00e4;
        public static int available_radio_button = 0x7f0a00e5;
        public static int available_radio_group = 0x7f0a00e6;
        public static int available_total_view = 0x7f0a00e7;
        public static int avatarImageView = 0x7f0a00e9;
        public static int avatarPlaceholderView = 0x7f0a00ea;
        public static int avatar_image_view = 0x7f0a00eb;
        public static int avatar_placeholder_view = 0x7f0a00ec;
        public static int avatars_container_layout = 0x7f0a00ed;
        public static int badge = 0x7f0a00ef;
        public static int badge_icon_image_view = 0x7f0a00f0;
        public static int badge_text_view = 0x7f0a00f1;
        public static int badge_view = 0x7f0a00f2;
        public static int badges_container_layout = 0x7f0a00f3;
        public static int badges_flow = 0x7f0a00f4;
        public static int balance_count_view = 0x7f0a00f5;
        public static int balance_title_view = 0x7f0a00f6;
        public static int balance_view = 0x7f0a00f7;
        public static int bank_name_view = 0x7f0a00ff;
        public static int bank_text_view = 0x7f0a0100;
        public static int barrier = 0x7f0a0101;
        public static int billboard_thread_card_view = 0x7f0a0107;
        public static int blank_state_action_button = 0x7f0a0108;
        public static int blank_state_button = 0x7f0a0109;
        public static int blank_state_container_layout = 0x7f0a010a;
        public static int blank_state_content_container_layout = 0x7f0a010b;
        public static int blank_state_image_view = 0x7f0a010c;
        public static int blank_state_information_text_view = 0x7f0a010d;
        public static int blank_state_no_result_view = 0x7f0a010e;
        public static int blank_state_no_time_bank_view = 0x7f0a010f;
        public static int blank_state_not_authorized_container_layout = 0x7f0a0110;
        public static int blank_state_subtitle = 0x7f0a0111;
        public static int blank_state_subtitle_view = 0x7f0a0112;
        public static int blank_state_title = 0x7f0a0113;
        public static int blank_state_title_line_1_view = 0x7f0a0114;
        public static int blank_state_title_line_2_view = 0x7f0a0115;
        public static int blank_state_title_text_view = 0x7f0a0116;
        public static int blank_state_view = 0x7f0a0117;
        public static int body_view = 0x7f0a0119;
        public static int bordered = 0x7f0a011b;
        public static int bottom_navigation_item_count = 0x7f0a011d;
        public static int bottom_navigation_item_icon = 0x7f0a011e;
        public static int bottom_navigation_view = 0x7f0a011f;
        public static int bottom_sheet_header_container_layout = 0x7f0a0120;
        public static int bottom_sheet_header_include = 0x7f0a0121;
        public static int break_container_layout = 0x7f0a0128;
        public static int break_duration_view = 0x7f0a0129;
        public static int break_icon_image = 0x7f0a012a;
        public static int break_icon_image_view = 0x7f0a012b;
        public static int break_in_progress_container = 0x7f0a012c;
        public static int break_info_line_view = 0x7f0a012d;
        public static int break_info_row_view = 0x7f0a012e;
        public static int break_started_at_text_view = 0x7f0a012f;
        public static int break_view = 0x7f0a0130;
        public static int breaks_container_layout = 0x7f0a0131;
        public static int breaks_icon = 0x7f0a0132;
        public static int breaks_info_line_view = 0x7f0a0133;
        public static int breaks_view = 0x7f0a0134;
        public static int bubble = 0x7f0a013a;
        public static int bubble_container_layout = 0x7f0a013b;
        public static int button_calendar_pick = 0x7f0a013d;
        public static int button_container_layout = 0x7f0a013e;
        public static int button_options = 0x7f0a013f;
        public static int button_progress = 0x7f0a0140;
        public static int buttons_container_layout = 0x7f0a0141;
        public static int buttons_divider = 0x7f0a0142;
        public static int buttons_group = 0x7f0a0143;
        public static int calendarContainerFrameLayout = 0x7f0a0145;
        public static int calendar_container_frameLayout = 0x7f0a0146;
        public static int calendar_container_layout = 0x7f0a0147;
        public static int calendar_grid_view = 0x7f0a0148;
        public static int calendar_handle_icon = 0x7f0a0149;
        public static int calendar_header_container_layout = 0x7f0a014a;
        public static int calendar_inner_material_calendar_view = 0x7f0a014b;
        public static int calendar_month_name_view = 0x7f0a014c;
        public static int calendar_next_button = 0x7f0a014d;
        public static int calendar_previous_button = 0x7f0a014e;
        public static int calendar_show_picker_button = 0x7f0a014f;
        public static int calendar_view = 0x7f0a0150;
        public static int camera_button = 0x7f0a0152;
        public static int cancel_button = 0x7f0a0154;
        public static int cancel_container_layout = 0x7f0a0155;
        public static int cancel_reply_to_button = 0x7f0a0156;
        public static int canceled = 0x7f0a0157;
        public static int card_container_layout = 0x7f0a0158;
        public static int card_justification = 0x7f0a0159;
        public static int card_shimmer_layout = 0x7f0a015b;
        public static int card_view_request = 0x7f0a015c;
        public static int card_view_request_info = 0x7f0a015d;
        public static int change_button = 0x7f0a0168;
        public static int change_name_view = 0x7f0a0169;
        public static int change_password_button = 0x7f0a016a;
        public static int change_type_image_view = 0x7f0a016b;
        public static int changes_indicator_view = 0x7f0a016c;
        public static int changes_max_hour_view = 0x7f0a016d;
        public static int changes_min_hour_view = 0x7f0a016e;
        public static int changes_repeat_view = 0x7f0a016f;
        public static int changes_starting_date_view = 0x7f0a0170;
        public static int checkableCircleView = 0x7f0a017a;
        public static int checkable_circle_selected_image_view = 0x7f0a017b;
        public static int checkable_circle_unselected_image_view = 0x7f0a017c;
        public static int checkable_circle_view = 0x7f0a017d;
        public static int checkable_container_layout = 0x7f0a017e;
        public static int checkbox_selected = 0x7f0a0180;
        public static int chip_container_layout = 0x7f0a0182;
        public static int chip_end_icon_image_view = 0x7f0a0183;
        public static int chip_start_icon_image_view = 0x7f0a0184;
        public static int chip_text_view = 0x7f0a0185;
        public static int chosen_employees_avatars_container_layout = 0x7f0a0186;
        public static int chosen_employees_container_layout = 0x7f0a0187;
        public static int chosen_employees_image_view = 0x7f0a0188;
        public static int chosen_employees_label_view = 0x7f0a0189;
        public static int chosen_employees_separator_view = 0x7f0a018a;
        public static int circle_progress_bar = 0x7f0a018d;
        public static int clearButton = 0x7f0a018f;
        public static int clear_button = 0x7f0a0190;
        public static int clear_search_button = 0x7f0a0192;
        public static int clock_actions_include = 0x7f0a0196;
        public static int clock_button = 0x7f0a0197;
        public static int clock_icon_image = 0x7f0a0198;
        public static int clock_in_notes_info_row_view = 0x7f0a0199;
        public static int clock_in_time_text_input = 0x7f0a019a;
        public static int clock_info_row_view = 0x7f0a019b;
        public static int clock_justification_include = 0x7f0a019c;
        public static int clock_out_notes_info_row_view = 0x7f0a019d;
        public static int clock_out_time_text_input = 0x7f0a019e;
        public static int clock_view = 0x7f0a019f;
        public static int close_button = 0x7f0a01a1;
        public static int close_button_view = 0x7f0a01a2;
        public static int collapsed_toolbar_title_view = 0x7f0a01a6;
        public static int collapsing_content_container_layout = 0x7f0a01a7;
        public static int collapsing_toolbar_layout = 0x7f0a01a8;
        public static int colon_layout_container = 0x7f0a01a9;
        public static int colon_view = 0x7f0a01aa;
        public static int comments_badge = 0x7f0a01ad;
        public static int comments_container_layout = 0x7f0a01ae;
        public static int comments_count_container_layout = 0x7f0a01af;
        public static int comments_count_view = 0x7f0a01b0;
        public static int comments_image = 0x7f0a01b1;
        public static int comments_image_view = 0x7f0a01b2;
        public static int comments_info_icon = 0x7f0a01b3;
        public static int comments_row_button = 0x7f0a01b4;
        public static int comments_view = 0x7f0a01b5;
        public static int comparator_arrow_image_view = 0x7f0a01b6;
        public static int compose_comment_container_layout = 0x7f0a01b7;
        public static int compose_container_card = 0x7f0a01b8;
        public static int composer_view = 0x7f0a01bc;
        public static int compute_in_days_badge_view = 0x7f0a01be;
        public static int compute_in_days_switch = 0x7f0a01bf;
        public static int computed_automatic_calculation_container = 0x7f0a01c0;
        public static int confirm_button = 0x7f0a01c1;
        public static int confirm_password_text_input = 0x7f0a01c2;
        public static int confirm_password_value = 0x7f0a01c3;
        public static int confirm_password_view = 0x7f0a01c4;
        public static int confirm_shift_button = 0x7f0a01c5;
        public static int confirmation_page_cancel_button = 0x7f0a01c6;
        public static int confirmation_page_confirm_button = 0x7f0a01c7;
        public static int confirmation_page_image_view = 0x7f0a01c8;
        public static int confirmation_page_main_container_layout = 0x7f0a01c9;
        public static int confirmation_page_text_view = 0x7f0a01ca;
        public static int confirmation_page_title_view = 0x7f0a01cb;
        public static int confirmation_required_include = 0x7f0a01cc;
        public static int confirmation_required_layout = 0x7f0a01cd;
        public static int conflict_badge = 0x7f0a01ce;
        public static int conflict_container_layout = 0x7f0a01cf;
        public static int conflict_text_view = 0x7f0a01d0;
        public static int conflicts_text_view = 0x7f0a01d1;
        public static int constraints_progress_bar = 0x7f0a01d3;
        public static int contact_container = 0x7f0a01d5;
        public static int contact_info_row_container = 0x7f0a01d6;
        public static int contact_title = 0x7f0a01d7;
        public static int content_container_layout = 0x7f0a01db;
        public static int content_header_view = 0x7f0a01dc;
        public static int content_layout = 0x7f0a01dd;
        public static int content_shimmer_layout = 0x7f0a01de;
        public static int continue_button = 0x7f0a01e0;
        public static int conversation_avatar_view = 0x7f0a01e4;
        public static int conversation_members_blank_state_view = 0x7f0a01e6;
        public static int conversation_members_flow_layout = 0x7f0a01e7;
        public static int conversation_members_label_view = 0x7f0a01e8;
        public static int conversation_members_seen_include = 0x7f0a01e9;
        public static int conversation_members_seen_layout = 0x7f0a01ea;
        public static int convert_button = 0x7f0a01eb;
        public static int coordinator_layout = 0x7f0a01ed;
        public static int copy_container_layout = 0x7f0a01ee;
        public static int coworkersMenuItem = 0x7f0a01f1;
        public static int coworkers_avatars_layout = 0x7f0a01f2;
        public static int coworkers_container = 0x7f0a01f3;
        public static int coworkers_label = 0x7f0a01f4;
        public static int coworkers_row_button = 0x7f0a01f5;
        public static int coworkers_schedule_container_layout = 0x7f0a01f6;
        public static int coworkers_schedule_recycler_view = 0x7f0a01f7;
        public static int coworkers_swipe_refresh_layout = 0x7f0a01f8;
        public static int create_leave_request_menu_item = 0x7f0a01fa;
        public static int create_shift_menu_item = 0x7f0a01fb;
        public static int created_by_text_view = 0x7f0a01fc;
        public static int cta_button = 0x7f0a01fd;
        public static int current_availabilities_container_layout = 0x7f0a01ff;
        public static int current_availability_info_container_layout = 0x7f0a0200;
        public static int current_balance_total_view = 0x7f0a0201;
        public static int current_max_hour_view = 0x7f0a0202;
        public static int current_min_hour_view = 0x7f0a0203;
        public static int current_organization_avatar_image_view = 0x7f0a0204;
        public static int current_organization_container_layout = 0x7f0a0205;
        public static int current_organization_name_view = 0x7f0a0206;
        public static int current_period_checkmark_view = 0x7f0a0207;
        public static int current_repeat_view = 0x7f0a0208;
        public static int dashboard_clock_button = 0x7f0a020e;
        public static int dashboard_header_badges = 0x7f0a020f;
        public static int dashboard_header_info_icons = 0x7f0a0210;
        public static int dashboard_header_lines = 0x7f0a0211;
        public static int dashboard_header_text_view = 0x7f0a0212;
        public static int dashboard_header_view = 0x7f0a0213;
        public static int dashboard_next_shift_view = 0x7f0a0214;
        public static int dashboard_this_week_view = 0x7f0a0215;
        public static int dashboard_time_entry_in_progress_view = 0x7f0a0216;
        public static int dateView = 0x7f0a0217;
        public static int date_content_container_layout = 0x7f0a0218;
        public static int date_input_text = 0x7f0a0219;
        public static int date_of_birth_value = 0x7f0a021a;
        public static int date_placeholder_card_view = 0x7f0a021c;
        public static int date_text_input = 0x7f0a021d;
        public static int date_text_view = 0x7f0a021e;
        public static int date_time_view = 0x7f0a021f;
        public static int date_view = 0x7f0a0220;
        public static int date_view_container_layout = 0x7f0a0221;
        public static int day_constraints_container = 0x7f0a0222;
        public static int day_constraints_overlapping_time_offs_alert = 0x7f0a0223;
        public static int day_constraints_view = 0x7f0a0224;
        public static int day_filtered_total_view = 0x7f0a0225;
        public static int day_note_include = 0x7f0a0226;
        public static int day_note_menu_item = 0x7f0a0227;
        public static int day_note_text_view = 0x7f0a0228;
        public static int day_note_title_view = 0x7f0a0229;
        public static int day_note_view = 0x7f0a022a;
        public static int day_of_month_view = 0x7f0a022b;
        public static int day_of_week_view = 0x7f0a022c;
        public static int day_ratio_input_text = 0x7f0a022d;
        public static int day_ratio_text_input = 0x7f0a022e;
        public static int day_ratio_text_view = 0x7f0a022f;
        public static int day_tile_checkable_circle_container_layout = 0x7f0a0230;
        public static int day_tile_checkable_circle_view = 0x7f0a0231;
        public static int day_tile_day_text_view = 0x7f0a0232;
        public static int day_total_view = 0x7f0a0233;
        public static int day_wheel_picker = 0x7f0a0234;
        public static int days_container = 0x7f0a0235;
        public static int days_count_view = 0x7f0a0236;
        public static int decline_button = 0x7f0a0239;
        public static int decline_shift_button = 0x7f0a023a;
        public static int declined = 0x7f0a023b;
        public static int default_ = 0x7f0a023e;
        public static int delete_button = 0x7f0a0241;
        public static int delete_container_layout = 0x7f0a0242;
        public static int delete_shift_button = 0x7f0a0243;
        public static int description_container_layout = 0x7f0a0247;

        public static int description_label = 0x7f0a0248;
        public static int description_text = 0x7f0a0249;
        public static int description_view = 0x7f0a024a;
        public static int details_card_view = 0x7f0a0251;
        public static int details_view = 0x7f0a0252;
        public static int dislike_button = 0x7f0a0266;
        public static int document_icon_view = 0x7f0a0267;
        public static int document_image = 0x7f0a0268;
        public static int document_menu_item = 0x7f0a0269;
        public static int document_name_view = 0x7f0a026a;
        public static int documents_container_layout = 0x7f0a026b;
        public static int documents_menu_item = 0x7f0a026c;
        public static int documents_scroll_view = 0x7f0a026d;
        public static int done_button = 0x7f0a026e;
        public static int dot_view = 0x7f0a026f;
        public static int dots_animation_view = 0x7f0a0270;
        public static int download_button = 0x7f0a0271;
        public static int download_description_view = 0x7f0a0272;
        public static int download_title_view = 0x7f0a0273;
        public static int draft_badge = 0x7f0a0274;
        public static int drawerLayout = 0x7f0a027d;
        public static int drawer_container_layout = 0x7f0a027e;
        public static int drawer_layout = 0x7f0a027f;
        public static int dropdown_button_arrow_view = 0x7f0a0280;
        public static int dropdown_button_left_side_button = 0x7f0a0281;
        public static int dropdown_button_right_side_button = 0x7f0a0282;
        public static int dropdown_button_separator_view = 0x7f0a0283;
        public static int duration_badge = 0x7f0a0285;
        public static int duration_container_layout = 0x7f0a0286;
        public static int duration_image_view = 0x7f0a0287;
        public static int duration_text_view = 0x7f0a0288;
        public static int duration_view = 0x7f0a0289;
        public static int edit_automatic_calculation_container = 0x7f0a0290;
        public static int edit_button = 0x7f0a0291;
        public static int edit_container_layout = 0x7f0a0292;
        public static int edit_text_justification = 0x7f0a0295;
        public static int email_button = 0x7f0a0298;
        public static int email_confirmation_alert = 0x7f0a0299;
        public static int email_text_view = 0x7f0a029a;
        public static int email_value = 0x7f0a029b;
        public static int email_view = 0x7f0a029c;
        public static int emergency_contacts_container = 0x7f0a029e;
        public static int emergency_contacts_title = 0x7f0a029f;
        public static int emoji_image_view = 0x7f0a02a0;
        public static int emojis_container_layout = 0x7f0a02a1;
        public static int employee_avatar_view = 0x7f0a02a2;
        public static int employee_container = 0x7f0a02a3;
        public static int employee_day_note_view = 0x7f0a02a4;
        public static int employee_name_text_view = 0x7f0a02a5;
        public static int employee_work_status_count_view = 0x7f0a02a6;
        public static int employee_work_status_icon_view = 0x7f0a02a7;
        public static int employee_work_status_text_view = 0x7f0a02a8;
        public static int employee_work_status_widget_view = 0x7f0a02a9;
        public static int employees_display_row_button = 0x7f0a02aa;
        public static int employees_info_row_view = 0x7f0a02ab;
        public static int employees_menu_item = 0x7f0a02ac;
        public static int employees_row_button = 0x7f0a02ad;
        public static int employees_schedule_container_layout = 0x7f0a02ae;
        public static int employees_swipe_refresh_layout = 0x7f0a02af;
        public static int empty_view = 0x7f0a02b2;
        public static int endDateContainerLayout = 0x7f0a02b5;
        public static int endDateView = 0x7f0a02b6;
        public static int end_at_text_input = 0x7f0a02b8;
        public static int end_at_view = 0x7f0a02b9;
        public static int end_date_info_container = 0x7f0a02ba;
        public static int end_date_text = 0x7f0a02bb;
        public static int end_date_text_input = 0x7f0a02bc;
        public static int end_date_text_view = 0x7f0a02bd;
        public static int end_guideline = 0x7f0a02be;
        public static int end_navigation_drawer = 0x7f0a02bf;
        public static int end_navigation_drawer_fragment_container_view = 0x7f0a02c0;
        public static int end_time_input_text = 0x7f0a02c2;
        public static int end_time_text = 0x7f0a02c3;
        public static int end_time_text_input = 0x7f0a02c4;
        public static int end_time_text_view = 0x7f0a02c5;
        public static int entries_days_count_view = 0x7f0a02c8;
        public static int entries_hours_count_view = 0x7f0a02c9;
        public static int entry_card_view = 0x7f0a02ca;
        public static int entry_total_view = 0x7f0a02cb;
        public static int excerpt_view = 0x7f0a02cd;
        public static int excluded_minutes_text_input = 0x7f0a02ce;
        public static int excluded_minutes_text_view = 0x7f0a02cf;
        public static int expandable_header_content_container = 0x7f0a0304;
        public static int expanded_toolbar_title_view = 0x7f0a0306;
        public static int expired = 0x7f0a0307;
        public static int extra_options_container_layout = 0x7f0a0309;
        public static int feedback_text_view = 0x7f0a030b;
        public static int file_name_text_input = 0x7f0a030c;
        public static int file_name_title_view = 0x7f0a030d;
        public static int file_name_view = 0x7f0a030e;
        public static int file_size_text_view = 0x7f0a030f;
    }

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
    public static int notifications_center_mark_all_success=0x7f1305e5;
    public static int notifications_center_title=0x7f1305e6;
    public static int notifications_channels_background=0x7f1305b5;
    public static int notifications_channels_foreground=0x7f1305b6;
    public static int notifications_default_message=0x7f1305b7;
    public static int notifications_direct_reply_error=0x7f1305b8;
    public static int notifications_direct_reply_placeholder=0x7f1305b9;
    public static int notifications_direct_reply_success=0x7f1305ba;
    public static int notifications_organization_organization_billboard_message=0x7f1305bb;
    public static int notifications_organization_organization_comments_new_message=0x7f1305bc;
    public static int notifications_organization_organization_open_shift_auto_approved=0x7f1305bd;
    public static int notifications_organization_organization_requests_availability=0x7f1305be;
    public static int notifications_organization_organization_requests_leave=0x7f1305bf;
    public static int notifications_organization_organization_requests_open_shift=0x7f1305c0;
    public static int notifications_organization_organization_requests_transfer=0x7f1305c1;
    public static int notifications_organization_organization_time_clock_no_clock_in=0x7f1305c2;
    public static int notifications_organization_organization_time_clock_no_clock_out=0x7f1305c3;
    public static int notifications_organization_organization_time_clock_unapproved=0x7f1305c4;
    public static int notifications_organization_organization_unpublished_scheduler=0x7f1305c5;
    public static int notifications_organization_others=0x7f1305c6;
    public static int notifications_permission_button=0x7f1305c7;
    public static int notifications_permission_text=0x7f1305c8;
    public static int notifications_permission_title=0x7f1305c9;
    public static int notifications_personal_others=0x7f1305ca;
    public static int notifications_personal_personal_availabilities_updated=0x7f1305cb;
    public static int notifications_personal_personal_billboard_message=0x7f1305cc;
    public static int notifications_personal_personal_comments_new_message=0x7f1305cd;
    public static int notifications_personal_personal_drive_file_shared=0x7f1305ce;
    public static int notifications_personal_personal_hr_survey_published=0x7f1305cf;
    public static int notifications_personal_personal_hr_survey_reminder=0x7f1305d0;
    public static int notifications_personal_personal_kudo_received=0x7f1305d1;
    public static int notifications_personal_personal_messenger_message=0x7f1305d2;
    public static int notifications_personal_personal_requests_availability=0x7f1305d3;
    public static int notifications_personal_personal_requests_leave=0x7f1305d4;
    public static int notifications_personal_personal_requests_open_shift=0x7f1305d5;
    public static int notifications_personal_personal_requests_transfer=0x7f1305d6;
    public static int notifications_personal_personal_schedule_open_shifts=0x7f1305d7;
    public static int notifications_personal_personal_schedule_shift=0x7f1305d8;
    public static int notifications_personal_personal_schedule_shift_destroyed=0x7f1305d9;
    public static int notifications_personal_personal_schedule_shift_outside=0x7f1305da;
    public static int notifications_personal_personal_schedule_shift_reminder=0x7f1305db;
    public static int notifications_personal_personal_schedule_shift_reminder_time=0x7f1305dc;
    public static int notifications_personal_personal_schedule_shift_reminder_time_hint=0x7f1305dd;
    public static int notifications_personal_personal_time_clock_no_clock_in=0x7f1305de;
    public static int notifications_personal_personal_time_clock_no_clock_out=0x7f1305df;
    public static int notifications_personal_requests=0x7f1305e0;
    public static int notifications_personal_schedule=0x7f1305e1;
    public static int notifications_title=0x7f1305e2;
    public static int overlapping_shifts_convert_to_open_shift=0x7f1305e7;
    public static int overlapping_shifts_delete=0x7f1305e8;
    public static int overlapping_shifts_ignore_continue=0x7f1305e9;
    public static int overlapping_shifts_ignore_description=0x7f1305ea;
    public static int overlapping_shifts_ignore_manage=0x7f1305eb;
    public static int overlapping_shifts_ignore_title=0x7f1305ec;
    public static int overlapping_shifts_title=0x7f1305ed;
    public static int password_settings_activate_biometric_login=0x7f1305ee;
    public static int password_settings_confirm_dialog_text=0x7f1305ef;
    public static int password_settings_title=0x7f1305f0;
    public static int password_strength_fair=0x7f1305f1;
    public static int password_strength_feedback=0x7f1305f2;
    public static int password_strength_strong=0x7f1305f3;
    public static int password_strength_weak=0x7f1305f4;
    public static int payrolls_choose_period=0x7f1305fa;
    public static int payrolls_period_current=0x7f1305fb;
    public static int payrolls_period_future=0x7f1305fc;
    public static int payrolls_period_past=0x7f1305fd;
    public static int permissions_rationale_record_audio=0x7f130601;
    public static int permissions_rationale_write_storage=0x7f130602;
    public static int profile_address=0x7f130604;
    public static int profile_button_add_phone_button=0x7f130605;
    public static int profile_button_resend_email=0x7f130606;
    public static int profile_confirmation_email_sent=0x7f130607;
    public static int profile_image_select_option=0x7f130608;
    public static int profile_image_take_a_picture=0x7f130609;
    public static int profile_image_upload_a_photo=0x7f13060a;
    public static int profile_menu_availability=0x7f130625;
    public static int profile_menu_documents=0x7f130626;
    public static int profile_menu_my_profile=0x7f130627;
    public static int profile_menu_my_schedule_requests=0x7f130628;
    public static int profile_menu_my_time_off_requests=0x7f130629;
    public static int profile_menu_notifications=0x7f13062a;
    public static int profile_menu_password_settings=0x7f13062b;
    public static int profile_menu_share_schedule=0x7f13062c;
    public static int profile_menu_sign_out=0x7f13062d;
    public static int profile_menu_survey=0x7f13062e;
    public static int profile_menu_sync_with_calendar=0x7f13062f;
    public static int profile_password_confirm_password=0x7f13060b;
    public static int profile_password_confirm_password_placeholder=0x7f13060c;
    public static int profile_password_match_error=0x7f13060d;
    public static int profile_password_new_password=0x7f13060e;
    public static int profile_password_new_password_placeholder=0x7f13060f;
    public static int profile_phone_type_bottom_sheet_message=0x7f130610;
    public static int profile_phone_type_home=0x7f130611;
    public static int profile_phone_type_mobile=0x7f130612;
    public static int profile_phone_type_other=0x7f130613;
    public static int profile_phone_type_pager=0x7f130614;
    public static int profile_section_additional_information=0x7f130615;
    public static int profile_section_additional_information_add_to_contacts=0x7f130616;
    public static int profile_section_additional_information_cta=0x7f130617;
    public static int profile_section_additional_information_notes=0x7f130618;
    public static int profile_section_additional_information_resource_person=0x7f130619;
    public static int profile_section_additional_information_subtitle=0x7f13061a;
    public static int profile_section_contact_information=0x7f13061b;
    public static int profile_section_email_confirmation=0x7f13061c;
    public static int profile_section_general_email_cancelled=0x7f13061d;
    public static int profile_section_general_unconfirmed_new_email=0x7f13061e;
    public static int profile_section_password=0x7f13061f;
    public static int profile_section_personal_information=0x7f130620;
    public static int profile_section_phone_numbers=0x7f130621;
    public static int profile_section_saved=0x7f130622;
    public static int profile_section_time_and_attendance=0x7f130623;
    public static int profile_title=0x7f130624;
    public static int project_id=0x7f130630;
    public static int request_order_date_ascending=0x7f130633;
    public static int request_order_date_descending=0x7f130634;
    public static int request_order_number_ascending=0x7f130635;
    public static int request_order_number_descending=0x7f130636;
    public static int requests_approved=0x7f130637;
    public static int requests_approved_at=0x7f130638;
    public static int requests_availability_changes_starting=0x7f130639;
    public static int requests_availability_comments=0x7f13063a;
    public static int requests_availability_current_availability=0x7f13063b;
    public static int requests_availability_hours_breakdown=0x7f13063c;
    public static int requests_availability_legend_changes=0x7f13063d;
    public static int requests_availability_legend_prefer=0x7f13063e;
    public static int requests_availability_legend_unavailable=0x7f13063f;
    public static int requests_availability_max=0x7f130640;
    public static int requests_availability_min=0x7f130641;
    public static int requests_availability_no_repeat=0x7f130642;
    public static int requests_availability_note=0x7f130643;
    public static int requests_availability_previous_requests=0x7f130644;
    public static int requests_availability_repeats_every=0x7f130645;
    public static int requests_availability_request_no=0x7f130646;
    public static int requests_availability_title=0x7f130647;
    public static int requests_blank_state_no_results_line_1=0x7f130648;
    public static int requests_blank_state_no_results_line_2=0x7f130649;
    public static int requests_blank_state_under_control_line_1=0x7f13064a;
    public static int requests_blank_state_under_control_line_2=0x7f13064b;
    public static int requests_canceled=0x7f13064c;
    public static int requests_canceled_at=0x7f13064d;
    public static int requests_created_at=0x7f13064e;
    public static int requests_dashboard_availability=0x7f13064f;
    public static int requests_dashboard_open_shifts=0x7f130650;
    public static int requests_dashboard_shift_transfers=0x7f130651;
    public static int requests_declined=0x7f130652;
    public static int requests_declined_at=0x7f130653;
    public static int requests_expired_at=0x7f130654;
    public static int requests_filters_date=0x7f130655;
    public static int requests_filters_order_by=0x7f130656;
    public static int requests_filters_order_by_ascending=0x7f130657;
    public static int requests_filters_order_by_date=0x7f130658;
    public static int requests_filters_order_by_descending=0x7f130659;
    public static int requests_filters_order_by_prefix=0x7f13065a;
    public static int requests_filters_shift_type=0x7f13065b;
    public static int requests_filters_shift_type_all=0x7f13065c;
    public static int requests_filters_shift_type_offer=0x7f13065d;
    public static int requests_filters_shift_type_swap=0x7f13065e;
    public static int requests_filters_status=0x7f13065f;
    public static int requests_loading_screen_approved=0x7f130660;
    public static int requests_loading_screen_assigned=0x7f130661;
    public static int requests_loading_screen_canceled=0x7f130662;
    public static int requests_loading_screen_created=0x7f130663;
    public static int requests_loading_screen_declined=0x7f130664;
    public static int requests_loading_screen_deleted=0x7f130665;
    public static int requests_loading_screen_request=0x7f130666;
    public static int requests_loading_screen_shift=0x7f130667;
    public static int requests_loading_screen_updated=0x7f130668;
    public static int requests_open_shift_title=0x7f130669;
    public static int requests_open_shifts_cancel=0x7f13066a;
    public static int requests_open_shifts_cancel_confirm=0x7f13066b;
    public static int requests_open_shifts_cancel_confirm_yes=0x7f13066c;
    public static int requests_open_shifts_change_employee=0x7f13066d;
    public static int requests_open_shifts_change_employees=0x7f13066e;
    public static int requests_open_shifts_chosen_employees=0x7f13066f;
    public static int requests_open_shifts_manage_conflict=0x7f130670;
    public static int requests_open_shifts_must_select_volunteer=0x7f130671;
    public static int requests_open_shifts_no_volunteers=0x7f130672;
    public static int requests_open_shifts_note=0x7f130673;
    public static int requests_open_shifts_request_no=0x7f130674;
    public static int requests_open_shifts_select_employee=0x7f130675;
    public static int requests_open_shifts_select_employees=0x7f130676;
    public static int requests_open_shifts_selected_volunteer=0x7f130677;
    public static int requests_open_shifts_selected_volunteers=0x7f130678;
    public static int requests_open_shifts_title=0x7f130679;
    public static int requests_open_shifts_view_all=0x7f13067a;
    public static int requests_open_shifts_volunteers=0x7f13067b;
    public static int requests_overlapping_time_offs_conflicts=0x7f13067c;
    public static int requests_overlapping_time_offs_conflicts_managed=0x7f13067d;
    public static int requests_shift_transfers_request_no=0x7f13067e;
    public static int requests_shift_transfers_title=0x7f13067f;
    public static int requests_time_off_activity_log=0x7f130680;
    public static int requests_time_off_any_location=0x7f130681;
    public static int requests_time_off_any_position=0x7f130682;
    public static int requests_time_off_cancel=0x7f130683;
    public static int requests_time_off_comments=0x7f130684;
    public static int requests_time_off_create=0x7f130685;
    public static int requests_time_off_create_reason_for_the_request=0x7f130686;
    public static int requests_time_off_create_reason_for_the_request_title=0x7f130687;
    public static int requests_time_off_create_title=0x7f130688;
    public static int requests_time_off_days=0x7f130689;
    public static int requests_time_off_hours_per_day=0x7f13068a;
    public static int requests_time_off_justification=0x7f13068b;
    public static int requests_time_off_justification_warning=0x7f13068c;
    public static int requests_time_off_leave_types=0x7f13068d;
    public static int requests_time_off_next_week=0x7f13068e;
    public static int requests_time_off_no_type=0x7f13068f;
    public static int requests_time_off_overlapping_shifts_1=0x7f130690;
    public static int requests_time_off_overlapping_shifts_2=0x7f130691;
    public static int requests_time_off_overlapping_time_offs=0x7f130692;
    public static int requests_time_off_overlapping_time_offs_1=0x7f130697;
    public static int requests_time_off_overlapping_time_offs_2=0x7f130698;
    public static int requests_time_off_overlapping_time_offs_location=0x7f130693;
    public static int requests_time_off_overlapping_time_offs_location_all=0x7f130694;
    public static int requests_time_off_overlapping_time_offs_position=0x7f130695;
    public static int requests_time_off_overlapping_time_offs_position_all=0x7f130696;
    public static int requests_time_off_past=0x7f130699;
    public static int requests_time_off_previous_requests=0x7f13069a;
    public static int requests_time_off_request_no=0x7f13069b;
    public static int requests_time_off_suggested_by_employee=0x7f13069c;
    public static int requests_time_off_this_week=0x7f13069d;
    public static int requests_time_off_time_bank_balance=0x7f13069e;
    public static int requests_time_off_time_bank_name=0x7f13069f;
    public static int requests_time_off_time_bank_reference=0x7f1306a0;
    public static int requests_time_off_time_bank_title=0x7f1306a1;
    public static int requests_time_off_time_bank_updated=0x7f1306a2;
    public static int requests_time_off_time_banks_1=0x7f1306a3;
    public static int requests_time_off_time_banks_2=0x7f1306a4;
    public static int requests_time_off_title=0x7f1306a5;
    public static int requests_time_off_type=0x7f1306a6;
    public static int requests_time_off_upcoming=0x7f1306a7;
    public static int requests_title=0x7f1306a8;
    public static int requests_transfer_justification=0x7f1306a9;
    public static int requests_transfer_must_select_volunteer=0x7f1306aa;
    public static int requests_transfer_no_suggestions=0x7f1306ab;
    public static int requests_transfer_offer_show_volunteers_zero=0x7f1306ac;
    public static int requests_transfer_other_suggestions=0x7f1306ad;
    public static int requests_transfer_select_volunteer=0x7f1306ae;
    public static int requests_transfer_select_volunteer_number=0x7f1306af;
    public static int requests_transfer_shift_given_to=0x7f1306b0;
    public static int requests_transfer_shift_swapped_with=0x7f1306b1;
    public static int requests_transfer_suggestions=0x7f1306b2;
    public static int requests_transfer_swap_show_volunteers_zero=0x7f1306b3;
    public static int requests_transfer_view_details=0x7f1306b4;
    public static int resource_title=0x7f1306b5;
    public static int resources_blank_state=0x7f1306b6;
    public static int resources_show_address=0x7f1306b7;
    public static int resources_show_description=0x7f1306b8;
    public static int resources_show_no_description=0x7f1306b9;
    public static int resources_show_title=0x7f1306ba;
    public static int resources_show_unique_identifier=0x7f1306bb;
    public static int resources_title=0x7f1306bc;
    public static int roles_admin=0x7f1306bd;
    public static int roles_employee=0x7f1306be;
    public static int roles_manager=0x7f1306bf;
    public static int roles_supervisor=0x7f1306c0;
    public static int rooted_device_dialog_button=0x7f1306c1;
    public static int rooted_device_dialog_text=0x7f1306c2;
    public static int rooted_device_dialog_title=0x7f1306c3;
    public static int schedule_action_picker_create=0x7f1306c4;
    public static int schedule_action_picker_note=0x7f1306c5;
    public static int schedule_action_picker_shift=0x7f1306c6;
    public static int schedule_action_picker_template_shift=0x7f1306c7;
    public static int schedule_action_picker_time_off=0x7f1306c8;
    public static int schedule_action_picker_title=0x7f1306c9;
    public static int schedule_birthdays_birthdays=0x7f1306ca;
    public static int schedule_blank_state_create=0x7f1306cb;
    public static int schedule_blank_state_no_shift=0x7f1306cc;
    public static int schedule_bulk_publish_change=0x7f1306cd;
    public static int schedule_bulk_publish_confirmation_text=0x7f1306ce;
    public static int schedule_bulk_publish_confirmation_title=0x7f1306cf;
    public static int schedule_bulk_publish_publish=0x7f1306d0;
    public static int schedule_bulk_publish_published=0x7f1306d1;
    public static int schedule_coworkers_schedule_blank_state_unauthorized_information=0x7f1306d2;
    public static int schedule_coworkers_schedule_blank_state_unauthorized_title=0x7f1306d3;
    public static int schedule_day_blank_state=0x7f1306d4;
    public static int schedule_employees_schedule_publish=0x7f1306d5;
    public static int schedule_employees_schedule_scheduled=0x7f1306d6;
    public static int schedule_employees_schedule_time_off=0x7f1306d7;
    public static int schedule_employees_schedule_total_with_filters=0x7f1306d8;
    public static int schedule_filters_all=0x7f1306d9;
    public static int schedule_filters_apply=0x7f1306da;
    public static int schedule_filters_coworkers=0x7f1306db;
    public static int schedule_filters_employees=0x7f1306dc;
    public static int schedule_filters_employees_display=0x7f1306dd;
    public static int schedule_filters_employees_with_shifts=0x7f1306de;
    public static int schedule_filters_employees_without_shifts=0x7f1306df;
    public static int schedule_filters_hide_open_shifts=0x7f1306e0;
    public static int schedule_filters_hide_time_offs=0x7f1306e1;
    public static int schedule_filters_hide_trainings=0x7f1306e2;
    public static int schedule_filters_location=0x7f1306e3;
    public static int schedule_filters_only_time_offs=0x7f1306e4;
    public static int schedule_filters_positions=0x7f1306e5;
    public static int schedule_filters_resources=0x7f1306e6;
    public static int schedule_filters_see_result=0x7f1306e7;
    public static int schedule_filters_see_results=0x7f1306e8;
    public static int schedule_filters_simplified_view=0x7f1306e9;
    public static int schedule_filters_time_offs=0x7f1306ea;
    public static int schedule_filters_title=0x7f1306eb;
    public static int schedule_my_schedule_applied_open_shift=0x7f1306ec;
    public static int schedule_my_schedule_available_open_shift=0x7f1306ed;
    public static int schedule_my_schedule_shifts_in_other_organization_alert=0x7f1306ee;
    public static int schedule_my_schedule_week_total=0x7f1306ef;
    public static int schedule_notes_add_a_note=0x7f1306f0;
    public static int schedule_notes_date=0x7f1306f1;
    public static int schedule_notes_displayed_in_schedule_after_save=0x7f1306f2;
    public static int schedule_notes_does_not_notify_recipients=0x7f1306f3;
    public static int schedule_notes_employees_note=0x7f1306f4;
    public static int schedule_notes_managers_note=0x7f1306f5;
    public static int schedule_notes_no_need_to_publish=0x7f1306f6;
    public static int schedule_notes_no_notification_sent=0x7f1306f7;
    public static int schedule_notes_note=0x7f1306f8;
    public static int schedule_notes_notes=0x7f1306f9;
    public static int schedule_publish_summary_after=0x7f1306fa;
    public static int schedule_publish_summary_before=0x7f1306fb;
    public static int schedule_publish_summary_filters_all_members=0x7f1306fc;
    public static int schedule_publish_summary_filters_all_positions=0x7f1306fd;
    public static int schedule_publish_summary_filters_all_resources=0x7f1306fe;
    public static int schedule_publish_summary_filters_hidden=0x7f1306ff;
    public static int schedule_publish_summary_filters_only=0x7f130700;
    public static int schedule_publish_summary_filters_open_shifts=0x7f130701;
    public static int schedule_publish_summary_filters_time_offs=0x7f130702;
    public static int schedule_publish_summary_filters_title=0x7f130703;
    public static int schedule_publish_summary_filters_trainings=0x7f130704;
    public static int schedule_publish_summary_no_shifts_to_publish=0x7f130705;
    public static int schedule_publish_summary_publish=0x7f130706;
    public static int schedule_publish_summary_published=0x7f130707;
    public static int schedule_publish_summary_revert=0x7f130708;
    public static int schedule_publish_summary_revert_changes_changes=0x7f130709;
    public static int schedule_publish_summary_revert_changes_disclaimer=0x7f13070a;
    public static int schedule_publish_summary_revert_changes_for_day=0x7f13070b;
    public static int schedule_publish_summary_revert_changes_no_cancel=0x7f13070c;
    public static int schedule_publish_summary_revert_changes_no_changes=0x7f13070d;
    public static int schedule_publish_summary_revert_changes_recurrence_note=0x7f13070e;
    public static int schedule_publish_summary_revert_changes_reverted=0x7f13070f;
    public static int schedule_publish_summary_revert_changes_reverted_for_day=0x7f130710;
    public static int schedule_publish_summary_revert_changes_title=0x7f130711;
    public static int schedule_publish_summary_revert_changes_yes_revert=0x7f130712;
    public static int schedule_publish_summary_shifts=0x7f130713;
    public static int schedule_publish_summary_show_active_filters=0x7f130714;
    public static int schedule_publish_summary_to_publish=0x7f130715;
    public static int schedule_schedule_summary_blank_state_no_employee=0x7f130716;
    public static int schedule_schedule_summary_site_scheduled_hours=0x7f130717;
    public static int schedule_tabs_coworkers=0x7f130718;
    public static int schedule_tabs_employees=0x7f130719;
    public static int schedule_tabs_me=0x7f13071a;
    public static int schedule_tabs_summary=0x7f13071b;
    public static int schedule_title=0x7f13071c;
    public static int scheduler_break_automatic=0x7f13071d;
    public static int scheduler_break_custom=0x7f13071e;
    public static int scheduler_create_shift_from_template_blank_state_no_template=0x7f13071f;
    public static int scheduler_create_shift_from_template_information=0x7f130720;
    public static int scheduler_create_shift_from_template_select_template=0x7f130721;
    public static int scheduler_create_shift_from_template_step=0x7f130722;
    public static int scheduler_delete_shift_day=0x7f130723;
    public static int scheduler_delete_shift_loading_screen_deleted_shift=0x7f130724;
    public static int scheduler_delete_shift_loading_screen_deleted_time_off=0x7f130725;
    public static int scheduler_delete_shift_loading_screen_shift=0x7f130726;
    public static int scheduler_delete_shift_loading_screen_time_off=0x7f130727;
    public static int scheduler_delete_shift_multiple_days=0x7f130728;
    public static int scheduler_delete_shift_publish=0x7f130729;
    public static int scheduler_delete_shift_title=0x7f13072a;
    public static int scheduler_delete_time_off_day=0x7f13072b;
    public static int scheduler_delete_time_off_multiple_days=0x7f13072c;
    public static int scheduler_delete_time_off_title=0x7f13072d;
    public static int scheduler_edit_shift=0x7f13072e;
    public static int scheduler_edit_time_off=0x7f13072f;
    public static int scheduler_edit_training=0x7f130730;
    public static int scheduler_grace_period_admin_after_end=0x7f130731;
    public static int scheduler_grace_period_admin_before_end=0x7f130732;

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

    public static final class style {
        public static int Zalsato = 0x7f140000;
        public static int Zalsato_ActionButton_CloseMode = 0x7f140001;
        public static int Zalsato_ActionMode = 0x7f140002;
        public static int Zalsato_Alert_Compact_Success = 0x7f140003;
        public static int Zalsato_Alert_Compact_Warning = 0x7f140004;
        public static int Zalsato_Alert_Primary25 = 0x7f140005;
        public static int Zalsato_Alert_Red = 0x7f140006;
        public static int Zalsato_Alert_Secondary = 0x7f140007;
        public static int Zalsato_Alert_Yellow = 0x7f140008;
        public static int Zalsato_AppBarLayout = 0x7f140009;
        public static int Zalsato_Badge_Md = 0x7f14000a;
        public static int Zalsato_Badge_Sm = 0x7f14000b;
        public static int Zalsato_Badge_Xs = 0x7f14000c;
        public static int Zalsato_Badge_Xs_InConflict = 0x7f14000d;
        public static int Zalsato_Badge_Xs_ShiftCard = 0x7f14000e;
        public static int Zalsato_Badge_Xs_TimeOffCard = 0x7f14000f;
        public static int Zalsato_BlankStateNoResult_OnSurface = 0x7f140010;
        public static int Zalsato_BottomSheet_Modal = 0x7f140011;
        public static int Zalsato_BottomSheetDialog = 0x7f140012;
        public static int Zalsato_BottomSheetDialogTheme = 0x7f140013;
        public static int Zalsato_Button = 0x7f140014;
        public static int Zalsato_Button_Lg = 0x7f140015;
        public static int Zalsato_Button_Lg_Delete = 0x7f140016;
        public static int Zalsato_Button_Lg_Primary50 = 0x7f140017;
        public static int Zalsato_Button_Lg_Secondary = 0x7f140018;
        public static int Zalsato_Button_Lg_White = 0x7f140019;
        public static int Zalsato_Button_Md = 0x7f14001a;
        public static int Zalsato_Button_Md_Outline = 0x7f14001b;
        public static int Zalsato_Button_Md_Outline_OnPrimary = 0x7f14001c;
        public static int Zalsato_Button_Md_Primary50 = 0x7f14001d;
        public static int Zalsato_Button_Md_Secondary = 0x7f14001e;
        public static int Zalsato_Button_Md_White = 0x7f14001f;
        public static int Zalsato_Button_TextButton = 0x7f140020;
        public static int Zalsato_Button_TextButton_NoPadding = 0x7f140021;
        public static int Zalsato_Checkbox = 0x7f140022;
        public static int Zalsato_Chip = 0x7f140023;
        public static int Zalsato_Chip_OnPrimary25 = 0x7f140024;
        public static int Zalsato_CountBadge_Md = 0x7f140025;
        public static int Zalsato_CountBadge_Sm = 0x7f140026;
        public static int Zalsato_Dialog = 0x7f140027;
        public static int Zalsato_Dialog_Fullscreen = 0x7f140028;
        public static int Zalsato_Dialog_Fullscreen_BottomToTop = 0x7f140029;
        public static int Zalsato_Dialog_Fullscreen_BottomToTopAnimation = 0x7f14002a;
        public static int Zalsato_EditTextStyle = 0x7f14002b;
        public static int Zalsato_FullScreenTheme = 0x7f14002c;
        public static int Zalsato_FullScreenTheme_Primary = 0x7f14002d;
        public static int Zalsato_FullScreenTheme_Scheduler = 0x7f14002e;
        public static int Zalsato_InfoRowView_Primary = 0x7f14002f;
        public static int Zalsato_InfoRowView_Secondary = 0x7f140030;
        public static int Zalsato_Launcher = 0x7f140031;
        public static int Zalsato_MaterialCardView = 0x7f140032;
        public static int Zalsato_MaterialCardView_Dashboard = 0x7f140033;
        public static int Zalsato_MaterialCardView_ListStyle = 0x7f140034;
        public static int Zalsato_MaterialSwitch = 0x7f140035;
        public static int Zalsato_NavigationView_End = 0x7f140036;
        public static int Zalsato_NavigationView_Start = 0x7f140037;
        public static int Zalsato_Primary = 0x7f140038;
        public static int Zalsato_Primary_DatePicker = 0x7f140039;
        public static int Zalsato_Primary_TextView = 0x7f14003a;
        public static int Zalsato_Primary_Toolbar = 0x7f14003b;
        public static int Zalsato_Primary_Toolbar_NavigationButton = 0x7f14003c;
        public static int Zalsato_RadioButton = 0x7f14003d;
        public static int Zalsato_RadioButton_Tab = 0x7f14003e;
        public static int Zalsato_SelectorToggleGroup_OnSurface = 0x7f14003f;
        public static int Zalsato_ShapeAppearance_LargeComponent = 0x7f140040;
        public static int Zalsato_ShapeAppearance_RoundedEnd = 0x7f140041;
        public static int Zalsato_ShapeAppearance_RoundedStart = 0x7f140042;
        public static int Zalsato_ShiftCard_Default = 0x7f140043;
        public static int Zalsato_ShiftCard_TimeOff = 0x7f140044;
        public static int Zalsato_ShiftCard_TimeOff_OnPrimary = 0x7f140045;
        public static int Zalsato_Snackbar = 0x7f140046;
        public static int Zalsato_Spinner = 0x7f140047;
        public static int Zalsato_SpinnerDatePicker = 0x7f140048;
        public static int Zalsato_SpinnerDatePickerStyle = 0x7f140049;
        public static int Zalsato_Switch = 0x7f14004a;
        public static int Zalsato_Text = 0x7f14004b;
        public static int Zalsato_Text_1 = 0x7f14004c;
        public static int Zalsato_Text_1_Medium = 0x7f14004d;
        public static int Zalsato_Text_2 = 0x7f14004e;
        public static int Zalsato_Text_2_Medium = 0x7f14004f;
        public static int Zalsato_Text_3 = 0x7f140050;
        public static int Zalsato_Text_3_Medium = 0x7f140051;
        public static int Zalsato_Text_4 = 0x7f140052;
        public static int Zalsato_Text_4_Medium = 0x7f140053;
        public static int Zalsato_Text_5 = 0x7f140054;
        public static int Zalsato_Text_5_Medium = 0x7f140055;
        public static int Zalsato_Text_Button = 0x7f140056;
        public static int Zalsato_Text_ButtonText = 0x7f140057;
        public static int Zalsato_Text_ButtonText_Small = 0x7f140058;
        public static int Zalsato_Text_Headline1 = 0x7f140059;
        public static int Zalsato_Text_Headline1_SemiBold = 0x7f14005a;
        public static int Zalsato_Text_Headline2 = 0x7f14005b;
        public static int Zalsato_Text_Headline2_SemiBold = 0x7f14005c;
        public static int Zalsato_Text_Headline3 = 0x7f14005d;
        public static int Zalsato_Text_Headline3_SemiBold = 0x7f14005e;
        public static int Zalsato_Text_Headline4 = 0x7f14005f;
        public static int Zalsato_Text_Headline4_SemiBold = 0x7f140060;
        public static int Zalsato_Text_Headline5 = 0x7f140061;
        public static int Zalsato_Text_Headline5_SemiBold = 0x7f140062;
        public static int Zalsato_Text_Headline6 = 0x7f140063;
        public static int Zalsato_Text_Headline6_SemiBold = 0x7f140064;
        public static int Zalsato_Text_Headline7 = 0x7f140065;
        public static int Zalsato_Text_Headline7_SemiBold = 0x7f140066;
        public static int Zalsato_Text_Section1Title = 0x7f140067;
        public static int Zalsato_Text_Section2Title = 0x7f140068;
        public static int Zalsato_Text_Section3Title = 0x7f140069;
        public static int Zalsato_Text_Time = 0x7f14006a;
        public static int Zalsato_Text_Title = 0x7f14006b;
        public static int Zalsato_TextInput_OnPrimary = 0x7f14006c;
        public static int Zalsato_TextInput_OnPrimary_ThemeOverlay = 0x7f14006d;
        public static int Zalsato_TextInput_OnPrimary25 = 0x7f14006e;
        public static int Zalsato_TextInput_OnPrimary25_ThemeOverlay = 0x7f14006f;
        public static int Zalsato_TextInput_OnSurface = 0x7f140070;
        public static int Zalsato_TextInput_OnSurface_ThemeOverlay = 0x7f140071;
        public static int Zalsato_TextView = 0x7f140072;
        public static int Zalsato_Toolbar = 0x7f140073;
        public static int Zalsato_Toolbar_NavigationButton = 0x7f140074;
        public static int Zalsato_WaveForm_OnSurface = 0x7f140075;
        public static int Zalsato_WaveFormSeekBar = 0x7f140076;
        public static int Zalsato_WaveFormSeekBar_OnGray50 = 0x7f140077;
        public static int Zalsato_WaveFormSeekBar_OnPrimary = 0x7f140078;
        public static int Zalsato_WaveFormSeekBar_OnSurface = 0x7f140079;
        public static int Zalsato_WeekTotalStatusComparatorView_OnPrimary25 = 0x7f14007a;
        public static int Zalsato_WeekTotalStatusComparatorView_OnSurface = 0x7f14007b;
        public static int Zalsato_WeekTotalStatusPill_OnPrimary = 0x7f14007c;
        public static int Zalsato_WeekTotalStatusPill_OnPrimary25 = 0x7f14007d;
        public static int Zalsato_WeekTotalStatusPill_OnSurface = 0x7f14007e;
        public static int Zalsato_WhiteBackground = 0x7f14007f;
        public static int ZalsatoBaseTheme = 0x7f140080;
        public static int AvatarGroup = 0x7f14008a;
        public static int BlankStateSubtitle = 0x7f1401a8;
        public static int BlankStateSubtitle_Constrained = 0x7f1401a9;
        public static int BlankStateSubtitle_Constrained_MyAvailability = 0x7f1401aa;
        public static int BlankStateSubtitleBase_MyAvailability = 0x7f1401ab;
        public static int BlankStateSubtitleBase_MyRequests = 0x7f1401ac;
        public static int BlankStateTitle = 0x7f1401ad;
        public static int BlankStateTitle_Line1 = 0x7f1401ae;
        public static int BlankStateTitle_Line2 = 0x7f1401af;
        public static int BlankStateTitle_Line2_Primary = 0x7f1401b0;
        public static int Calendar = 0x7f1401b1;
        public static int Calendar_Compact_OnPrimary = 0x7f1401b2;
        public static int Calendar_Compact_OnSurface = 0x7f1401b3;
        public static int Calendar_OnPrimary = 0x7f1401b4;
        public static int Calendar_OnSurface = 0x7f1401b5;
        public static int CalendarDay_OnPrimary = 0x7f1401b6;
        public static int CalendarDay_OnSurface = 0x7f1401b7;
        public static int CalendarWeekDay_OnPrimary = 0x7f1401b8;
        public static int CalendarWeekDay_OnSurface = 0x7f1401b9;
        public static int ConstrainedContainer = 0x7f1401c6;
        public static int FormLabel = 0x7f1401ec;
        public static int FormValueLabel = 0x7f1401ed;
        public static int ImageBubbleIncoming = 0x7f1401ee;
        public static int ImageBubbleOutgoing = 0x7f1401ef;
        public static int InfoCardLabel = 0x7f1401f0;
        public static int InfoCardValueLabel = 0x7f1401f1;
        public static int MenuItemTextAppearance = 0x7f140224;
        public static int OnboardingContainer = 0x7f140225;
        public static int OptOutEdgeToEdgeEnforcement = 0x7f140226;
        public static int PermissionsDialogFragmentStyle = 0x7f140227;
        public static int SectionHeader = 0x7f140247;
        public static int StatusBadge = 0x7f140286;
        public static int Text = 0x7f140287;
        public static int Text_Body1 = 0x7f140288;
        public static int Text_Button = 0x7f140289;
        public static int Text_Button_Small = 0x7f14028a;
        public static int UCropSupportEdgeToEdge = 0x7f1403e5;
        public static int Widget_App_TabLayout = 0x7f1403e6;
        public static int Widget_App_TabLayout_OnPrimary25 = 0x7f1403e7;
        public static int Widget_App_TabLayout_OnSurface = 0x7f1403e8;

        private style() {}
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] AddElementButton = new int[] {
                16843087,
                2130970054
        };
        public static int AddElementButton_android_text = 0;
        public static int AddElementButton_srcCompat = 1;
        public static int[] AgTextView = new int[] {
                16843087,
                2130968633
        };
        public static int AgTextView_android_text = 0;
        public static int AgTextView_agTextViewLabelText = 1;
        public static int[] AlertView = new int[] {
                2130968623,
                2130968636,
                2130968637,
                2130968642,
                2130968643,
                2130968644,
                2130968645,
                2130968646,
                2130968647,
                2130968648,
                2130968649,
                2130968650,
                2130968651,
                2130968652
        };
        public static int AlertView_agAlertStyle = 0;
        public static int AlertView_alertBackgroundColor = 1;
        public static int AlertView_alertCompact = 2;
        public static int AlertView_alertDismissButtonTintColor = 3;
        public static int AlertView_alertIconResource = 4;
        public static int AlertView_alertIconTintColor = 5;
        public static int AlertView_alertMessageText = 6;
        public static int AlertView_alertMessageTextColor = 7;
        public static int AlertView_alertMessageTextHtml = 8;
        public static int AlertView_alertPrimaryButtonText = 9;
        public static int AlertView_alertSecondaryButtonText = 10;
        public static int AlertView_alertThemeOverlay = 11;
        public static int AlertView_alertTitleText = 12;
        public static int AlertView_alertTitleTextColor = 13;
        public static int[] Badge = new int[] {
                16843087,
                2130968624,
                2130968702,
                2130968712,
                2130968713,
                2130968714,
                2130968715,
                2130968716,
                2130968717,
                2130968718,
                2130968719,
                2130968720,
                2130968721,
                2130968722,
                2130968724,
                2130968725,
                2130968726,
                2130968727,
                2130968728,
                2130968729,
                2130968730,
                2130968731,
                2130968732,
                2130968733,
                2130968734,
                2130969326,
                2130969327,
                2130969650,
                2130969810,
                2130969813,
                2130970335,
                2130970336
        };
        public static int Badge_android_text = 0;
        public static int Badge_agBadgeStyle = 1;
        public static int Badge_backgroundColor = 2;
        public static int Badge_badgeBackgroundColor = 3;
        public static int Badge_badgeCornerRadius = 4;
        public static int Badge_badgeGravity = 5;
        public static int Badge_badgeHeight = 6;
        public static int Badge_badgeHorizontalPadding = 7;
        public static int Badge_badgeIconColor = 8;
        public static int Badge_badgeIconResource = 9;
        public static int Badge_badgeIconSize = 10;
        public static int Badge_badgeRadius = 11;
        public static int Badge_badgeShapeAppearance = 12;
        public static int Badge_badgeShapeAppearanceOverlay = 13;
        public static int Badge_badgeTextAppearance = 14;
        public static int Badge_badgeTextColor = 15;
        public static int Badge_badgeTextStyle = 16;
        public static int Badge_badgeVerticalPadding = 17;
        public static int Badge_badgeWidePadding = 18;
        public static int Badge_badgeWidth = 19;
        public static int Badge_badgeWithTextHeight = 20;
        public static int Badge_badgeWithTextRadius = 21;
        public static int Badge_badgeWithTextShapeAppearance = 22;
        public static int Badge_badgeWithTextShapeAppearanceOverlay = 23;
        public static int Badge_badgeWithTextWidth = 24;
        public static int Badge_horizontalOffset = 25;
        public static int Badge_horizontalOffsetWithText = 26;
        public static int Badge_maxCharacterCount = 27;
        public static int Badge_number = 28;
        public static int Badge_offsetAlignmentMode = 29;
        public static int Badge_verticalOffset = 30;
        public static int Badge_verticalOffsetWithText = 31;
        public static int[] BlankStateIntro = new int[] {
                2130968762,
                2130968763,
                2130968764,
                2130968765
        };
        public static int BlankStateIntro_blankStateIntroButtonText = 0;
        public static int BlankStateIntro_blankStateIntroImageResource = 1;
        public static int BlankStateIntro_blankStateIntroText = 2;
        public static int BlankStateIntro_blankStateIntroTitle = 3;
        public static int[] BlankStateNoResult = new int[] {
                2130968625,
                2130968766,
                2130968767,
                2130968768,
                2130968769,
                2130968770
        };
        public static int BlankStateNoResult_agBlankStateNoResultStyle = 0;
        public static int BlankStateNoResult_blankStateNoResultBackgroundResource = 1;
        public static int BlankStateNoResult_blankStateNoResultButtonText = 2;
        public static int BlankStateNoResult_blankStateNoResultImageResource = 3;
        public static int BlankStateNoResult_blankStateNoResultTitleText = 4;
        public static int BlankStateNoResult_blankStateNoResultTitleTextColor = 5;
        public static int[] Calendar = new int[] {
                2130968626,
                2130968812,
                2130968813,
                2130968814,
                2130968815,
                2130968816,
                2130968817,
                2130968818,
                2130968819,
                2130968820,
                2130968821,
                2130968822,
                2130968823,
                2130968824,
                2130968825,
                2130968826,
                2130968827,
                2130968828,
                2130968829,
                2130968830
        };
        public static int Calendar_agCalendarStyle = 0;
        public static int Calendar_calendarDateTextAppearance = 1;
        public static int Calendar_calendarDaySelectedDrawable = 2;
        public static int Calendar_calendarDaySelectedTextColor = 3;
        public static int Calendar_calendarHandleTint = 4;
        public static int Calendar_calendarHasDynamicHeight = 5;
        public static int Calendar_calendarHeaderTextColor = 6;
        public static int Calendar_calendarInitialMode = 7;
        public static int Calendar_calendarIsCompact = 8;
        public static int Calendar_calendarMonthModeTileHeight = 9;
        public static int Calendar_calendarNavigationButtonsTint = 10;
        public static int Calendar_calendarShowHandle = 11;
        public static int Calendar_calendarShowHeader = 12;
        public static int Calendar_calendarSingleDotSpanColor = 13;
        public static int Calendar_calendarTodayColor = 14;
        public static int Calendar_calendarTodayDrawable = 15;
        public static int Calendar_calendarWeekDayTextAppearance = 16;
        public static int Calendar_calendarWeekSelectedDecoratorAlpha = 17;
        public static int Calendar_calendarWeekSelectedDecoratorColor = 18;
        public static int Calendar_calendarWeekSelectedTextColor = 19;
        public static int[] Chip = new int[] {
                16842804,
                16842901,
                16842904,
                16842923,
                16843039,
                16843087,
                16843237,
                2130968627,
                2130968864,
                2130968865,
                2130968869,
                2130968870,
                2130968873,
                2130968874,
                2130968875,
                2130968876,
                2130968878,
                2130968879,
                2130968880,
                2130968881,
                2130968882,
                2130968883,
                2130968884,
                2130968885,
                2130968890,
                2130968891,
                2130968892,
                2130968893,
                2130968894,
                2130968896,
                2130968911,
                2130968912,
                2130968913,
                2130968914,
                2130968915,
                2130968916,
                2130968917,
                2130969176,
                2130969314,
                2130969330,
                2130969334,
                2130969928,
                2130969963,
                2130969971,
                2130970012,
                2130970184,
                2130970216
        };
        public static int Chip_android_textSize = 1;
        public static int Chip_android_textColor = 2;
        public static int Chip_android_ellipsize = 3;
        public static int Chip_android_maxWidth = 4;
        public static int Chip_android_text = 5;
        public static int Chip_android_checkable = 6;
        public static int Chip_android_textAppearance = 0;
        public static int Chip_agChipStyle = 7;
        public static int Chip_checkedIcon = 8;
        public static int Chip_checkedIconEnabled = 9;
        public static int Chip_checkedIconTint = 10;
        public static int Chip_checkedIconVisible = 11;
        public static int Chip_chipBackgroundColor = 12;
        public static int Chip_chipClearIconColor = 13;
        public static int Chip_chipCornerRadius = 14;
        public static int Chip_chipEndPadding = 15;
        public static int Chip_chipIcon = 16;
        public static int Chip_chipIconEnabled = 17;
        public static int Chip_chipIconSize = 18;
        public static int Chip_chipIconTint = 19;
        public static int Chip_chipIconVisible = 20;
        public static int Chip_chipMinHeight = 21;
        public static int Chip_chipMinTouchTargetSize = 22;
        public static int Chip_chipRippleColor = 23;
        public static int Chip_chipStartIconColor = 24;
        public static int Chip_chipStartIconRes = 25;
        public static int Chip_chipStartPadding = 26;
        public static int Chip_chipStrokeColor = 27;
        public static int Chip_chipStrokeWidth = 28;
        public static int Chip_chipSurfaceColor = 29;
        public static int Chip_closeIcon = 30;
        public static int Chip_closeIconEnabled = 31;
        public static int Chip_closeIconEndPadding = 32;
        public static int Chip_closeIconSize = 33;
        public static int Chip_closeIconStartPadding = 34;
        public static int Chip_closeIconTint = 35;
        public static int Chip_closeIconVisible = 36;
        public static int Chip_ensureMinTouchTargetSize = 37;
        public static int Chip_hideMotionSpec = 38;
        public static int Chip_iconEndPadding = 39;
        public static int Chip_iconStartPadding = 40;
        public static int Chip_rippleColor = 41;
        public static int Chip_shapeAppearance = 42;
        public static int Chip_shapeAppearanceOverlay = 43;
        public static int Chip_showMotionSpec = 44;
        public static int Chip_textEndPadding = 45;
        public static int Chip_textStartPadding = 46;
        public static int[] CollapsingThenRevealingAppBarLayout = new int[] {
                2130968922
        };
        public static int CollapsingThenRevealingAppBarLayout_collapsedTitle = 0;
        public static int[] CountBadge = new int[] {
                2130968628,
                2130969035,
                2130969036,
                2130969037,
                2130969038,
                2130969039
        };
        public static int CountBadge_agCountBadgeStyle = 0;
        public static int CountBadge_countBadgeActiveBackgroundColor = 1;
        public static int CountBadge_countBadgeActiveTextColor = 2;
        public static int CountBadge_countBadgeInactiveBackgroundColor = 3;
        public static int CountBadge_countBadgeInactiveTextColor = 4;
        public static int CountBadge_countBadgeTextStyle = 5;
        public static int[] DashboardMenuItemView = new int[] {
                16842965,
                16843087,
                2130969059,
                2130969060,
                2130969061,
                2130969062
        };
        public static int DashboardMenuItemView_android_padding = 0;
        public static int DashboardMenuItemView_android_text = 1;
        public static int DashboardMenuItemView_dashboardMenuItemBadgeCount = 2;
        public static int DashboardMenuItemView_dashboardMenuItemBadgeIconSize = 3;
        public static int DashboardMenuItemView_dashboardMenuItemIconResource = 4;
        public static int DashboardMenuItemView_dashboardMenuItemTextStyle = 5;
        public static int[] DropdownButton = new int[] {
                16843087
        };
        public static int DropdownButton_android_text = 0;
        public static int[] EmployeeWorkStatusView = new int[] {
                2130969163,
                2130969164
        };
        public static int EmployeeWorkStatusView_employeeWorkStatus = 0;
        public static int EmployeeWorkStatusView_employeeWorkStatusCount = 1;
        public static int[] InfoRowView = new int[] {
                16842904,
                16843087,
                2130968629,
                2130969451,
                2130969452,
                2130969937,
                2130969938,
                2130969939,
                2130969940
        };
        public static int InfoRowView_android_textColor = 0;
        public static int InfoRowView_android_text = 1;
        public static int InfoRowView_agInfoRowViewStyle = 2;
        public static int InfoRowView_labelText = 3;
        public static int InfoRowView_labelTextColor = 4;
        public static int InfoRowView_rowIcon = 5;
        public static int InfoRowView_rowIconBackgroundTint = 6;
        public static int InfoRowView_rowIconPadding = 7;
        public static int InfoRowView_rowIconTint = 8;
        public static int[] MenuItemView = new int[] {
                16842804,
                16842965,
                16843087,
                16844093,
                16844094,
                2130969708,
                2130969709,
                2130969710,
                2130969711
        };
        public static int MenuItemView_android_textAppearance = 0;
        public static int MenuItemView_android_padding = 1;
        public static int MenuItemView_android_text = 2;
        public static int MenuItemView_android_paddingHorizontal = 3;
        public static int MenuItemView_android_paddingVertical = 4;
        public static int MenuItemView_menuItemBadgeCount = 5;
        public static int MenuItemView_menuItemLeftIconResource = 6;
        public static int MenuItemView_menuItemRightIconResource = 7;
        public static int MenuItemView_menuItemRightView = 8;
        public static int[] NavigationView = new int[] {
                16842931,
                16842964,
                16842973,
                16843039,
                2130968777,
                2130969130,
                2130969131,
                2130969149,
                2130969158,
                2130969285,
                2130969307,
                2130969413,
                2130969416,
                2130969418,
                2130969419,
                2130969420,
                2130969422,
                2130969427,
                2130969428,
                2130969429,
                2130969430,
                2130969431,
                2130969432,
                2130969433,
                2130969434,
                2130969438,
                2130969441,
                2130969442,
                2130969705,
                2130969963,
                2130969971,
                2130970081,
                2130970082,
                2130970083,
                2130970084,
                2130970271
        };
        public static int NavigationView_android_background = 1;
        public static int NavigationView_android_fitsSystemWindows = 2;
        public static int NavigationView_android_maxWidth = 3;
        public static int NavigationView_android_layout_gravity = 0;
        public static int NavigationView_bottomInsetScrimEnabled = 4;
        public static int NavigationView_dividerInsetEnd = 5;
        public static int NavigationView_dividerInsetStart = 6;
        public static int NavigationView_drawerLayoutCornerSize = 7;
        public static int NavigationView_elevation = 8;
        public static int NavigationView_fullWidth = 9;
        public static int NavigationView_headerLayout = 10;
        public static int NavigationView_itemBackground = 11;
        public static int NavigationView_itemHorizontalPadding = 12;
        public static int NavigationView_itemIconPadding = 13;
        public static int NavigationView_itemIconSize = 14;
        public static int NavigationView_itemIconTint = 15;
        public static int NavigationView_itemMaxLines = 16;
        public static int NavigationView_itemRippleColor = 17;
        public static int NavigationView_itemShapeAppearance = 18;
        public static int NavigationView_itemShapeAppearanceOverlay = 19;
        public static int NavigationView_itemShapeFillColor = 20;
        public static int NavigationView_itemShapeInsetBottom = 21;
        public static int NavigationView_itemShapeInsetEnd = 22;
        public static int NavigationView_itemShapeInsetStart = 23;
        public static int NavigationView_itemShapeInsetTop = 24;
        public static int NavigationView_itemTextAppearance = 25;
        public static int NavigationView_itemTextColor = 26;
        public static int NavigationView_itemVerticalPadding = 27;
        public static int NavigationView_menu = 28;
        public static int NavigationView_shapeAppearance = 29;
        public static int NavigationView_shapeAppearanceOverlay = 30;
        public static int NavigationView_subheaderColor = 31;
        public static int NavigationView_subheaderInsetEnd = 32;
        public static int NavigationView_subheaderInsetStart = 33;
        public static int NavigationView_subheaderTextAppearance = 34;
        public static int NavigationView_topInsetScrimEnabled = 35;
        public static int[] NoteView = new int[] {
                16842804,
                16842904
        };
        public static int NoteView_android_textAppearance = 0;
        public static int NoteView_android_textColor = 1;
        public static int[] OfferSuggestionCardView = new int[] {
                16842965,
                2130969812
        };
        public static int OfferSuggestionCardView_android_padding = 0;
        public static int OfferSuggestionCardView_offerCardStyle = 1;
        public static int[] PlaceholdersShimmerLayout = new int[] {
                2130969414,
                2130969421,
                2130969873
        };
        public static int PlaceholdersShimmerLayout_itemDividerSize = 0;
        public static int PlaceholdersShimmerLayout_itemLayout = 1;
        public static int PlaceholdersShimmerLayout_placeholdersCount = 2;
        public static int[] RequestDashboardTile = new int[] {
                2130969063,
                2130969064,
                2130969065,
                2130969066
        };
        public static int RequestDashboardTile_dashboardTileImage = 0;
        public static int RequestDashboardTile_dashboardTileNotificationsCount = 1;
        public static int RequestDashboardTile_dashboardTileSize = 2;
        public static int RequestDashboardTile_dashboardTileTitle = 3;
        public static int[] RequestStatusPill = new int[] {
                2130968630,
                2130969922,
                2130969923
        };
        public static int RequestStatusPill_agRequestStatusPillStyle = 0;
        public static int RequestStatusPill_requestStatus = 1;
        public static int RequestStatusPill_requestStatusBackgroundColor = 2;
        public static int[] RowButton = new int[] {
                16843087,
                2130969933,
                2130969934,
                2130969935,
                2130969936
        };
        public static int RowButton_android_text = 0;
        public static int RowButton_rowButtonBadgeCount = 1;
        public static int RowButton_rowButtonLeftIcon = 2;
        public static int RowButton_rowButtonRightIcon = 3;
        public static int RowButton_rowButtonType = 4;
        public static int[] ScrollingBottomSheet = new int[] {
                2130969306
        };
        public static int ScrollingBottomSheet_headerBackgroundResource = 0;
        public static int[] ScrollingBottomSheetContent = new int[] {
                2130969010
        };
        public static int ScrollingBottomSheetContent_contentManualScrolling = 0;
        public static int[] SelectorToggleGroup = new int[] {
                2130968631,
                2130969961
        };
        public static int SelectorToggleGroup_agSelectorToggleGroupStyle = 0;
        public static int SelectorToggleGroup_selectorToggleGroupStyle = 1;
        public static int[] ShiftCard = new int[] {
                2130969974,
                2130969975,
                2130969976,
                2130969977,
                2130969978,
                2130969979,
                2130969980,
                2130969981
        };
        public static int ShiftCard_shiftCardBackgroundColor = 0;
        public static int ShiftCard_shiftCardBadgeStyle = 1;
        public static int ShiftCard_shiftCardDraftBorderColor = 2;
        public static int ShiftCard_shiftCardDraftBorderSize = 3;
        public static int ShiftCard_shiftCardHeadlineTextColor = 4;
        public static int ShiftCard_shiftCardInformationIconColor = 5;
        public static int ShiftCard_shiftCardInformationTextColor = 6;
        public static int ShiftCard_shiftCardTextColor = 7;
        public static int[] ShiftCardInfoLineView = new int[] {
                16843087,
                2130969378,
                2130969379,
                2130969380,
                2130969381
        };
        public static int ShiftCardInfoLineView_android_text = 0;
        public static int ShiftCardInfoLineView_infoLineIconColor = 1;
        public static int ShiftCardInfoLineView_infoLineIconResource = 2;
        public static int ShiftCardInfoLineView_infoLineTextColor = 3;
        public static int ShiftCardInfoLineView_infoLineTextStyle = 4;
        public static int[] SwapSuggestionCardView = new int[] {
                16842965,
                2130970098
        };
        public static int SwapSuggestionCardView_android_padding = 0;
        public static int SwapSuggestionCardView_swapCardStyle = 1;
        public static int[] TextInput = new int[] {
                16843087,
                16843296,
                16844118,
                2130968632,
                2130970186,
                2130970187,
                2130970188,
                2130970189,
                2130970190,
                2130970191,
                2130970192,
                2130970193,
                2130970197,
                2130970198,
                2130970199,
                2130970200,
                2130970201,
                2130970206,
                2130970207,
                2130970209,
                2130970210
        };
        public static int TextInput_android_text = 0;
        public static int TextInput_android_inputType = 1;
        public static int TextInput_android_autofillHints = 2;
        public static int TextInput_agTextInputStyle = 3;
        public static int TextInput_textInputAssistiveColor = 4;
        public static int TextInput_textInputAssistiveText = 5;
        public static int TextInput_textInputBottomLineColor = 6;
        public static int TextInput_textInputBottomLineFocusedColor = 7;
        public static int TextInput_textInputBottomLineFocusedHeight = 8;
        public static int TextInput_textInputDisabledColor = 9;
        public static int TextInput_textInputEndIconResource = 10;
        public static int TextInput_textInputErrorColor = 11;
        public static int TextInput_textInputHideLabel = 12;
        public static int TextInput_textInputIconColor = 13;
        public static int TextInput_textInputIconFocusedColor = 14;
        public static int TextInput_textInputLabelColor = 15;
        public static int TextInput_textInputLabelText = 16;
        public static int TextInput_textInputPlaceholderText = 17;
        public static int TextInput_textInputPlaceholderTextColor = 18;
        public static int TextInput_textInputTextColor = 19;
        public static int TextInput_textInputThemeOverlay = 20;
        public static int[] WaveFormView = new int[] {
                2130970347,
                2130970348,
                2130970349,
                2130970350,
                2130970351,
                2130970352,
                2130970353,
                2130970354
        };
        public static int WaveFormView_waveFormBarCornerRadius = 0;
        public static int WaveFormView_waveFormBarGap = 1;
        public static int WaveFormView_waveFormBarWidth = 2;
        public static int WaveFormView_waveFormColor = 3;
        public static int WaveFormView_waveFormMaxProgress = 4;
        public static int WaveFormView_waveFormPlaceholderColor = 5;
        public static int WaveFormView_waveFormProgress = 6;
        public static int WaveFormView_waveFormProgressColor = 7;
        public static int[] WeekTotalStatusComparatorView = new int[] {
                2130968634,
                2130970360
        };
        public static int WeekTotalStatusComparatorView_agWeekTotalStatusComparatorViewStyle = 0;
        public static int WeekTotalStatusComparatorView_weekTotalStatusComparatorViewStyle = 1;
        public static int[] WeekTotalStatusPill = new int[] {
                2130968635,
                2130970272,
                2130970273,
                2130970361
        };
        public static int WeekTotalStatusPill_agWeekTotalStatusPillStyle = 0;
        public static int WeekTotalStatusPill_total = 1;
        public static int WeekTotalStatusPill_totalStatus = 2;
        public static int WeekTotalStatusPill_weekTotalStatusPillStyle = 3;
    }

    public static final class xml {
        private xml() {
        }

        public static int ag_file_provider = 2132148224;
        public static int locales_config = 2132148228;
        public static int shortcuts = 2132148229;
        public static int widget_upcoming_shift_large_provider_info = 2132148230;
        public static int widget_upcoming_shift_small_provider_info = 2132148231;
    }

}
