/*
 * Holds one leave value setting: an optional id, a worked-days length type with an optional count,
 * three Joda LocalDate values and a computed flag.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.EntryLeaveValueSettingLengthType
import com.apollographql.apollo.api.Fragment

import org.joda.time.LocalDate

data class LeaveValueSettingFragment(
        val id: String?,
        val intervalStart: LocalDate,
        val intervalEnd: LocalDate,
        val workedDaysType: EntryLeaveValueSettingLengthType,
        val workedDaysCount: Int?,
        val dateToCompute: LocalDate,
        val computed: Boolean
) : Fragment.Data
