package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The organization a REST member belongs to, as the server nests it in the member.
 */
data class Organization(
    var id: String? = null,
    var name: String? = null,
    var sitesCount: Int = 0
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(sitesCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Organization> {
        override fun createFromParcel(parcel: Parcel): Organization {
            return Organization(parcel)
        }

        override fun newArray(size: Int): Array<Organization?> {
            return arrayOfNulls(size)
        }
    }
}
