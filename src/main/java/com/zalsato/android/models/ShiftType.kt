package com.zalsato.android.models

/**
 * Whether a shift (or time entry) is regular work or training; passed between screens as a
 * Serializable extra.
 */
enum class ShiftType {
    SHIFT,
    TRAINING
}
