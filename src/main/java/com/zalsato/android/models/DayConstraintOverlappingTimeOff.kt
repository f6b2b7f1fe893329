package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.graphql.fragment.DayConstraintOverlappingTimeOffFragment
import org.joda.time.LocalDate

/**
 * A time off of the member that already covers a day of a time off being made: its leave type
 * (null without one) and whether it is paid.
 */
data class DayConstraintOverlappingTimeOff(
    val overlappingTimeOffType: String?,
    val overlappingTimeOffPaid: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(overlappingTimeOffType)
        dest.writeInt(if (overlappingTimeOffPaid) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DayConstraintOverlappingTimeOff> {
        /**
         * The first of the time offs whose dates hold the day, or null when none does.
         */
        fun fromOverlappingTimeOffs(
            timeOffs: List<DayConstraintOverlappingTimeOffFragment>,
            date: LocalDate
        ): DayConstraintOverlappingTimeOff? = timeOffs
            .firstOrNull { !date.isBefore(it.startDate) && !date.isAfter(it.endDate) }
            ?.let { DayConstraintOverlappingTimeOff(it.leaveType?.name, it.paid) }

        override fun createFromParcel(parcel: Parcel) = DayConstraintOverlappingTimeOff(
            overlappingTimeOffType = parcel.readString(),
            overlappingTimeOffPaid = parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<DayConstraintOverlappingTimeOff?> = arrayOfNulls(size)
    }
}
