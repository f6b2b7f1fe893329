package com.zalsato.android.models

/**
 * How the time picker takes a time; the last choice is kept in AppPreferences under its name.
 */
enum class TimePickerInputMethod {
    WHEEL
}
