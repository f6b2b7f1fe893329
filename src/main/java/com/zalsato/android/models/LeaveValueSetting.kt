package com.zalsato.android.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.fragment.LeaveValueSettingFragment
import com.zalsato.android.graphql.type.EntryLeaveValueSettingInput
import com.zalsato.android.graphql.type.EntryLeaveValueSettingLengthType
import com.zalsato.android.utils.DateUtils
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * How the leave value of a time off is computed from the days worked in an interval before it:
 * the days actually worked (variable) or a fixed count of worked days. computed is set by the
 * server once the value was computed on dateToCompute; destroy removes a saved setting.
 */
data class LeaveValueSetting(
    var id: String? = null,
    var intervalStart: LocalDate,
    var intervalEnd: LocalDate,
    var workedDaysType: EntryLeaveValueSettingLengthType = EntryLeaveValueSettingLengthType.variable,
    var workedDaysCount: Int? = null,
    var dateToCompute: LocalDate,
    var computed: Boolean = false,
    var destroy: Boolean = false
) : Parcelable {

    fun getFormattedStart(context: Context): String =
        DateUtils.getMediumDate(context, intervalStart.toDateTimeAtStartOfDay())

    fun getFormattedEnd(context: Context): String =
        DateUtils.getMediumDate(context, intervalEnd.toDateTimeAtStartOfDay())

    fun getFormattedDate(context: Context): String =
        DateUtils.getMediumDate(context, dateToCompute.toDateTimeAtStartOfDay())

    fun toInput() = EntryLeaveValueSettingInput(
        id = id.toInput(),
        intervalStart = intervalStart.toInput(),
        intervalEnd = intervalEnd.toInput(),
        workedDaysType = workedDaysType.toInput(),
        workedDaysCount = workedDaysCount.toInput(),
        dateToCompute = dateToCompute.toInput(),
        destroy = destroy.toInput()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(intervalStart)
        dest.writeSerializable(intervalEnd)
        dest.writeString(workedDaysType.name)
        dest.writeValue(workedDaysCount)
        dest.writeSerializable(dateToCompute)
        dest.writeInt(if (computed) 1 else 0)
        dest.writeInt(if (destroy) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LeaveValueSetting> {
        fun from(fragment: LeaveValueSettingFragment) = LeaveValueSetting(
            id = fragment.id,
            intervalStart = fragment.intervalStart,
            intervalEnd = fragment.intervalEnd,
            workedDaysType = fragment.workedDaysType,
            workedDaysCount = fragment.workedDaysCount,
            dateToCompute = fragment.dateToCompute,
            computed = fragment.computed
        )

        /**
         * A new setting for a time off on date: the weeks (the leave type's worked weeks, at
         * least one) that end before the week of date, counted the leave type's way. weekDayStart
         * is the organization's first day of the week, 0 for Sunday to 6 for Saturday.
         */
        fun getDefault(leaveType: LeaveTypeWithTimeBank?, date: LocalDate, weekDayStart: Int): LeaveValueSetting {
            val firstDayOfWeek = if (weekDayStart == 0) DateTimeConstants.SUNDAY else weekDayStart
            val weekStart = date.minusDays((date.dayOfWeek - firstDayOfWeek + 7) % 7)
            val weeks = (leaveType?.workedWeeksCount ?: 1).coerceAtLeast(1)
            return LeaveValueSetting(
                intervalStart = weekStart.minusWeeks(weeks),
                intervalEnd = weekStart.minusDays(1),
                workedDaysType = leaveType?.workedDaysType ?: EntryLeaveValueSettingLengthType.variable,
                workedDaysCount = leaveType?.workedDaysCount,
                dateToCompute = date
            )
        }

        override fun createFromParcel(parcel: Parcel) = LeaveValueSetting(
            id = parcel.readString(),
            intervalStart = parcel.readSerializable() as LocalDate,
            intervalEnd = parcel.readSerializable() as LocalDate,
            workedDaysType = EntryLeaveValueSettingLengthType.valueOf(parcel.readString()!!),
            workedDaysCount = parcel.readValue(Int::class.java.classLoader) as Int?,
            dateToCompute = parcel.readSerializable() as LocalDate,
            computed = parcel.readInt() == 1,
            destroy = parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<LeaveValueSetting?> = arrayOfNulls(size)
    }
}
