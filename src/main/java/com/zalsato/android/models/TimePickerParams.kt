/*
 * Carries the bounds and step of a time picker so they can travel inside Android Parcels. The
 * defaults allow every hour from 0 to 23 and every minute from 0 to 59 in steps of 1.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable

data class TimePickerParams(
    val hoursMinimum: Int = 0,
    val hoursMaximum: Int = 23,
    val minutesMinimum: Int = 0,
    val minutesMaximum: Int = 59,
    val minutesIncrement: Int = 1
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hoursMinimum)
        dest.writeInt(hoursMaximum)
        dest.writeInt(minutesMinimum)
        dest.writeInt(minutesMaximum)
        dest.writeInt(minutesIncrement)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimePickerParams> = object : Parcelable.Creator<TimePickerParams> {
            // Reads the five ints in the same order writeToParcel writes them, so changing either
            // order silently swaps fields.
            override fun createFromParcel(parcel: Parcel): TimePickerParams {
                return TimePickerParams(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TimePickerParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
