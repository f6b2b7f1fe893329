/*
 * Pairs a tag id with an optional BillboardTag and carries both through a Parcel. The CREATOR
 * reads back the same layout that writeToParcel produces.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BillboardThreadTag(
    var billboardTagId: String? = null,
    var billboardTag: BillboardTag? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.billboardTagId)
        // Writes 0 for an absent tag, or 1 followed by the tag's own parcel data. createFromParcel
        // checks this flag before decoding a BillboardTag.
        if (this.billboardTag == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.billboardTag!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillboardThreadTag> =
            object : Parcelable.Creator<BillboardThreadTag> {
                override fun createFromParcel(parcel: Parcel): BillboardThreadTag =
                    BillboardThreadTag().also {
                        it.billboardTagId = parcel.readString()
                        if (parcel.readInt() != 0)
                            it.billboardTag = parcelableCreator<BillboardTag>().createFromParcel(parcel)
                    }

                override fun newArray(size: Int): Array<BillboardThreadTag?> = arrayOfNulls(size)
            }
    }
}
