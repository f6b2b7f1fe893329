/*
 * Lists the worked-days setting values, each keyed by the raw string the server sends.
 */
package com.zalsato.android.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class EntryLeaveValueSettingWorkedDaysType(override val rawValue: String) : EnumValue {
    FIXED("fixed"),
    VARIABLE("variable"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is exact, so any unmatched string becomes UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
