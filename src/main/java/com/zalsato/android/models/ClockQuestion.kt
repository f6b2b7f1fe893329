/*
 * Holds a clock question with its blocking flags, and flattens it into a Parcel and back.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable

data class ClockQuestion(
        var id: String? = null,
        var organizationId: String? = null,
        var block: Boolean = false,
        var blockWhen: Boolean? = null,
        var text: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(organizationId)
        out.writeInt(if (block) 1 else 0)
        // A nullable blockWhen is written as a presence flag, then the value: the inner
        // writeInt(1) runs before the outer write, so null gives 0, true gives 1,1 and false gives
        // 1,0.
        out.writeInt(if (blockWhen == null) {
            0
        } else {
            out.writeInt(1)
            (if (blockWhen == true) 1 else 0)
        })
        out.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<ClockQuestion> {
        override fun createFromParcel(parcel: Parcel): ClockQuestion {
            // Reads in write order; the int after block is the presence flag, and the value is
            // read only when that flag is nonzero.
            return ClockQuestion(parcel.readString(), parcel.readString(), parcel.readInt() != 0, if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }, parcel.readString())
        }

        override fun newArray(size: Int): Array<ClockQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
