package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A site of the organization as the site pickers hold it: selections are matched by id. The job
 * sites and positions are known only where the caller fills them (the time clock), the address
 * where the REST API gives it (a shift's site).
 */
data class Site(
    var id: String = "",
    var name: String? = null,
    var jobSiteIds: List<String>? = null,
    var positionIds: List<String> = emptyList(),
    var address: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    /**
     * Field order is a contract with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeValue(jobSiteIds)
        dest.writeValue(positionIds)
        dest.writeString(address)
    }

    companion object CREATOR : Parcelable.Creator<Site> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Site = Site(
            id = parcel.readString() ?: "",
            name = parcel.readString(),
            jobSiteIds = parcel.readValue(Site::class.java.classLoader) as List<String>?,
            positionIds = (parcel.readValue(Site::class.java.classLoader) as List<String>?).orEmpty(),
            address = parcel.readString()
        )

        override fun newArray(size: Int): Array<Site?> = arrayOfNulls(size)
    }
}
