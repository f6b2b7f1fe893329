package com.zalsato.android.features.scheduler

/**
 * Kinds of schedule filters the app keeps per organization; each is stored under its own key.
 */
enum class FilterType {
    EMPLOYEES,
    POSITIONS,
    RESOURCES,
    HIDE_OPEN_SHIFTS,
    HIDE_TRAININGS,
    HIDE_TIME_OFFS,
    ONLY_TIME_OFFS,
    SHOW_SIMPLIFIED,
    WITH_SHIFTS,
    WITHOUT_SHIFTS
}
