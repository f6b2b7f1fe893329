package com.zalsato.android.views.components.shift_details

/**
 * Whose shift the details show: the member's own, or an employee's seen by a manager.
 */
enum class ShiftDetailsContext {
    MY,
    EMPLOYEE
}
