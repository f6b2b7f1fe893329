/*
 * Holds the next shift, several dashboard counts, an availability list and a kudos flag, and moves
 * them across a Parcel with a hand-written writer and CREATOR. The two sides must handle fields in
 * the same order. The companion maps a count to a text color and a badge background, using the
 * muted variants when the count is zero or negative.
 */
package com.zalsato.android.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import kotlinx.parcelize.parcelableCreator

data class Dashboard(
    var nextShift: Shift? = null,
    var upcomingShiftsCount: Int = 0,
    var openShiftsCount: Int = 0,
    var unconfirmedShiftsCount: Int = 0,
    var updatedRequestsCount: Int = 0,
    var importantThreadsCount: Int = 0,
    var availabilityList: AvailabilityList? = null,
    var updatedUnreadKudosPresent: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(nextShift, flags)
        parcel.writeInt(upcomingShiftsCount)
        parcel.writeInt(openShiftsCount)
        parcel.writeInt(unconfirmedShiftsCount)
        parcel.writeInt(updatedRequestsCount)
        parcel.writeInt(importantThreadsCount)
        // A 0/1 presence marker goes before the availability list's own fields. createFromParcel
        // reads this marker first to decide whether to call the list's creator, so both sides must
        // change together.
        if (availabilityList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availabilityList!!.writeToParcel(parcel, flags)
        }
        // The Boolean travels as an int; any nonzero value reads back as true.
        parcel.writeInt(if (updatedUnreadKudosPresent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Dashboard> {
            override fun createFromParcel(parcel: Parcel): Dashboard {
                // Argument order matches constructor order, which matches the order writeToParcel
                // uses.
                return Dashboard(
                    parcel.readParcelable(Dashboard::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcelableCreator<AvailabilityList>().createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Dashboard?> {
                return arrayOfNulls(size)
            }
        }

        fun getColorForCount(context: Context, count: Int): Int {
            // For example, a count of 3 gives white and 0 gives greenery_300.
            return if (count > 0) {
                ContextCompat.getColor(context, R.color.white)
            } else {
                ContextCompat.getColor(context, R.color.greenery_300)
            }
        }

        fun getBackgroundForCount(count: Int): Int {
            return if (count > 0) {
                R.drawable.dashboard_card_count_background
            } else {
                R.drawable.dashboard_card_count_background_muted
            }
        }
    }
}
