package com.zalsato.android.features.scheduler.new_edit_shift

/**
 * The choice decides whether a new shift form starts as published.
 */
enum class ShiftSaveOptions {
    SAVE_AND_PUBLISH,
    SAVE;
}
