package com.zalsato.android.views.widgets.shift_card

/**
 * Any exhaustive when over this enum must handle each constant added here.
 */
enum class ShiftCardContext {
    PUBLISH_SUMMARY,
    MY_SCHEDULE,
    CREATE_SHIFT_FROM_TEMPLATE_HEADER
}
