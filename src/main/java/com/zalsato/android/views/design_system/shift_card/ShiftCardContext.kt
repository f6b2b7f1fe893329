/*
 * A fixed set of six shift-card contexts; declaration order sets each ordinal.
 */
package com.zalsato.android.views.design_system.shift_card

enum class ShiftCardContext {
    PUBLISH_SUMMARY,
    MY_SCHEDULE,
    CREATE_SHIFT_FROM_TEMPLATE_HEADER,
    SHIFTS,
    OVERLAPPING_SHIFTS,
    TRANSFER_REQUEST
}
