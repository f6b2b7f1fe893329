package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A site of the organization as the site pickers hold it: selections are matched by id. The job
 * sites and positions are known only where the caller fills them (the time clock).
 */
data class Site(
    var id: String = "",
    var name: String? = null,
    var jobSiteIds: List<String>? = null,
    var positionIds: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order is a contract with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeValue(jobSiteIds)
        dest.writeValue(positionIds)
    }

    companion object CREATOR : Parcelable.Creator<Site> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Site = Site(
            id = parcel.readString() ?: "",
            name = parcel.readString(),
            jobSiteIds = parcel.readValue(Site::class.java.classLoader) as List<String>?,
            positionIds = parcel.readValue(Site::class.java.classLoader) as List<String>?
        )

        override fun newArray(size: Int): Array<Site?> = arrayOfNulls(size)
    }
}
