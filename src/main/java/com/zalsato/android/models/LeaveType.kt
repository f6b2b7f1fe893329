package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The leave type of a time off or time entry, as the REST API gives it.
 */
data class LeaveType(
    var id: String? = null,
    var name: String? = null,
    var paid: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(if (paid) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LeaveType> {
        override fun createFromParcel(parcel: Parcel) = LeaveType(
            id = parcel.readString(),
            name = parcel.readString(),
            paid = parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<LeaveType?> = arrayOfNulls(size)
    }
}
