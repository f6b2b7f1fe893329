package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A resource (job site, vehicle, ...) given to a shift or time off. id is the link's id, null
 * until saved; destroy marks a saved link to delete on save.
 */
data class ShiftResource(
    var id: String? = null,
    var shiftId: String? = null,
    var resourceId: String = "",
    var resourceName: String = "",
    @set:JvmName("updateDestroy")
    var destroy: Boolean = false
) : Parcelable {

    constructor(id: String?, shiftId: String?, resourceId: String, name: String) : this(
        id = id,
        shiftId = shiftId,
        resourceId = resourceId,
        resourceName = name
    )

    fun setDestroy(destroy: Boolean) {
        this.destroy = destroy
    }

    override fun describeContents(): Int = 0

    /**
     * Field order is a contract with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(shiftId)
        dest.writeString(resourceId)
        dest.writeString(resourceName)
        dest.writeInt(if (destroy) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ShiftResource> {
        override fun createFromParcel(parcel: Parcel): ShiftResource = ShiftResource(
            id = parcel.readString(),
            shiftId = parcel.readString(),
            resourceId = parcel.readString() ?: "",
            resourceName = parcel.readString() ?: "",
            destroy = parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<ShiftResource?> = arrayOfNulls(size)
    }
}
