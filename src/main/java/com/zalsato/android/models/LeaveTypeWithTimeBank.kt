package com.zalsato.android.models

import android.content.Context
import androidx.annotation.StringRes
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.fragment.LeaveTypeFragment
import com.zalsato.android.graphql.fragment.LeaveTypeListFragment
import com.zalsato.android.graphql.type.EntryLeaveValueSettingLengthType
import com.zalsato.android.graphql.type.LeaveTypeIcon
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted
import kotlin.time.Duration.Companion.minutes

/**
 * A choice of the leave type pickers: an organization's leave type (id is the leave type id,
 * timeBankId the bank it draws from) or one of the member's hours banks (isHourBank, id is the
 * member's bank id). A null id is the "no type" choice, paid or unpaid.
 *
 * availableTotalTime is the bank's balance once known: a day ratio (Double) for day-based
 * counting, otherwise minutes (Int). The worked days settings are the leave type's defaults for
 * computing a leave value from the days worked before the time off.
 */
data class LeaveTypeWithTimeBank(
    val id: String?,
    val title: StringVersatile,
    val paid: Boolean,
    val timeBankId: String? = null,
    val computeInDays: Boolean = false,
    val keepTrackHours: Boolean = false,
    val defaultVariableLeaveValue: Boolean = false,
    val icon: LeaveTypeIcon? = null,
    val isHourBank: Boolean = false,
    var availableTotalTime: Number? = null,
    val workedDaysType: EntryLeaveValueSettingLengthType? = null,
    val workedDaysCount: Int? = null,
    val workedWeeksCount: Int? = null
) {
    val name: StringVersatile get() = title

    @get:StringRes
    val paidTextResId: Int get() = if (paid) R.string.general_paid else R.string.general_unpaid

    @JvmName("updateAvailableTotalTime")
    fun setAvailableTotalTime(availableTotalTime: Number?) {
        this.availableTotalTime = availableTotalTime
    }

    /**
     * The balance in this leave type's own unit: days when it counts in days, hours otherwise.
     * Empty while the balance is unknown.
     */
    fun getAvailableHoursText(context: Context): String = getAvailableTimeText(context, false)

    /**
     * The balance in days when the member or the leave type counts in days, in hours otherwise.
     * Empty while the balance is unknown.
     */
    fun getAvailableTimeText(context: Context, memberComputeInDays: Boolean): String {
        val total = availableTotalTime ?: return ""
        return if (memberComputeInDays || computeInDays) {
            ShiftUtils.totalInDaysString(total, context)
        } else {
            total.toInt().minutes.toDurationFormatted(context)
        }
    }

    /**
     * The name followed by the balance in brackets when the balance is known, e.g. "Vacation (7h30)".
     */
    fun getFullName(context: Context, computeInDays: Boolean): String {
        val availableTime = getAvailableTimeText(context, computeInDays)
        val name = name.asString(context)
        return if (availableTime.isEmpty()) name else "$name ($availableTime)"
    }

    companion object {
        fun from(leaveType: LeaveTypeListFragment) = LeaveTypeWithTimeBank(
            id = leaveType.id,
            title = StringVersatile.fromValue(leaveType.name),
            paid = leaveType.paid,
            timeBankId = leaveType.timeBank?.id,
            computeInDays = leaveType.computeInDays,
            keepTrackHours = leaveType.keepTrackHours,
            defaultVariableLeaveValue = leaveType.defaultVariableLeaveValue,
            icon = leaveType.icon,
            workedDaysType = leaveType.workedDaysType,
            workedDaysCount = leaveType.workedDaysCount,
            workedWeeksCount = leaveType.workedWeeksCount
        )

        fun from(leaveType: LeaveTypeFragment) = LeaveTypeWithTimeBank(
            id = leaveType.id,
            title = StringVersatile.fromValue(leaveType.name),
            paid = leaveType.paid,
            timeBankId = leaveType.timeBank?.id,
            keepTrackHours = leaveType.keepTrackHours,
            defaultVariableLeaveValue = leaveType.defaultVariableLeaveValue,
            icon = leaveType.icon
        )

        /**
         * An hours bank of the member, taken as a paid type that keeps track of its balance.
         */
        fun from(timeBank: TimeBank, computeInDays: Boolean) = LeaveTypeWithTimeBank(
            id = timeBank.id,
            title = StringVersatile.fromValue(timeBank.name),
            paid = true,
            timeBankId = timeBank.timeBankId,
            computeInDays = computeInDays,
            keepTrackHours = true,
            isHourBank = true,
            availableTotalTime = if (computeInDays) timeBank.availableTotalDayRatio else timeBank.availableTotalMinutes
        )
    }
}
