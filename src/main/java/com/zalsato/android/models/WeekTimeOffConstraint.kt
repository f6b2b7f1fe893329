/*
 * Holds one week's time-off day constraints and parcels them between Android components. The start
 * date is written as a Serializable, followed by the week number and a count-prefixed list of
 * DayConstraint entries, which createFromParcel reads back in the same order.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate

data class WeekTimeOffConstraint(var weekStart: LocalDate, var weekNumber: String?, var dayConstraints: List<DayConstraint> = emptyList()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.weekStart)
        parcel.writeString(this.weekNumber)
        // The count goes before the entries so the reader knows how many DayConstraint records to
        // rebuild. An empty list writes just 0.
        parcel.writeInt(this.dayConstraints.count())
        dayConstraints.forEach({
            it.writeToParcel(parcel, flags)
        })
    }

    /**
     * True when at least one constraint has destroy other than true, so false and null both count.
     * An empty list gives false.
     */
    val hasDayConstraints: Boolean
        get() = dayConstraints.any { it.destroy != true }

    companion object CREATOR : Parcelable.Creator<WeekTimeOffConstraint> {
        override fun createFromParcel(parcel: Parcel): WeekTimeOffConstraint {
            val weekStart = parcel.readSerializable() as LocalDate
            val weekNumber: String? = parcel.readString()
            val dayConstraintsCount: Int = parcel.readInt()

            val dayConstraints = mutableListOf<DayConstraint>()
            (0 until dayConstraintsCount).forEach {
                dayConstraints.add(DayConstraint.CREATOR.createFromParcel(parcel))
            }

            return WeekTimeOffConstraint(weekStart, weekNumber, dayConstraints)
        }

        override fun newArray(size: Int): Array<WeekTimeOffConstraint?> {
            return arrayOfNulls(size)
        }
    }
}
