/*
 * Names the status of a week's total by the server's raw strings, such as optimal or overtime.
 */
package com.zalsato.android.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class WeekTotalStatus(override val rawValue: String) : EnumValue {
    DEFAULT("default"),
    OPTIMAL("optimal"),
    UNDER_PREFERENCE("under_preference"),
    OVER_PREFERENCE("over_preference"),
    OVERTIME("overtime"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Overtime" yields UNKNOWN__, not OVERTIME.
         */
        fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
