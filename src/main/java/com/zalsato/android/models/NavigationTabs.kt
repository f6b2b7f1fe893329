package com.zalsato.android.models

/**
 * The tabs of the main screen's bottom navigation.
 */
enum class NavigationTabs {
    DASHBOARD,
    SCHEDULE,
    MY_REQUESTS,
    TIMESHEETS,
    MESSENGER
}
