package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One availability (or unavailability) of an availability list being edited: the day of the
 * week it repeats on, and its hours (startAt and endAt as "HH:mm") unless it lasts all day.
 */
data class AvailabilityForm(
    var id: String? = null,
    var day: Int = 0,
    var allDay: Boolean = false,
    var available: Boolean = true
) : Parcelable {
    var startAt: String? = null
    var endAt: String? = null

    override fun describeContents(): Int = 0

    /**
     * Field order is a contract with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(day)
        dest.writeInt(if (allDay) 1 else 0)
        dest.writeInt(if (available) 1 else 0)
        dest.writeString(startAt)
        dest.writeString(endAt)
    }

    companion object CREATOR : Parcelable.Creator<AvailabilityForm> {
        override fun createFromParcel(parcel: Parcel) = AvailabilityForm(
            id = parcel.readString(),
            day = parcel.readInt(),
            allDay = parcel.readInt() == 1,
            available = parcel.readInt() == 1
        ).apply {
            startAt = parcel.readString()
            endAt = parcel.readString()
        }

        override fun newArray(size: Int): Array<AvailabilityForm?> = arrayOfNulls(size)
    }
}
