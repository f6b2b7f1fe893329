package com.zalsato.android;

public final class R {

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
