/*
 * Holds the settings passed to day constraints views. defaultLeaveValue has no default and must
 * always be supplied.
 */
package com.zalsato.android.views.components.time_off_constraints

import org.joda.time.LocalTime

data class DayConstraintsViewParams (
    var allowTimeOffLeaveDeduction: Boolean = false,
    var readOnly: Boolean = false,
    var organizationDayStart: LocalTime? = null,
    var organizationDayEnd: LocalTime? = null,
    var defaultLeaveValue: Int,
    var singleDay: Boolean = false
)
