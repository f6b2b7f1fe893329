package com.zalsato.android.views.design_system.shift_card.view_models

/**
 * Statuses a card may show in its top-right corner; a card shows only those in its
 * visibleStatuses.
 */
enum class ShiftCardStatus {
    CONFIRMED,
    APPROVED_LEAVE_REQUEST
}
