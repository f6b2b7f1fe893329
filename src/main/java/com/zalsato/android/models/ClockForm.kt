/*
 * Holds a clock form's id, title and two texts, and lets Android pass it through a Parcel and
 * rebuild it.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable

data class ClockForm(
        var id: String? = null,
        var title: String? = null,
        var introductionText: String? = null,
        var blockText: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in a fixed order, and createFromParcel reads them back in that same
     * order, so a new field must go in the same place in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(introductionText)
        out.writeString(blockText)
    }

    companion object CREATOR : Parcelable.Creator<ClockForm> {
        override fun createFromParcel(parcel: Parcel): ClockForm {
            return ClockForm(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ClockForm?> {
            return arrayOfNulls(size)
        }
    }
}
