/*
 * Holds a picked resource as a data class that can travel both as a Parcelable and, inside the
 * picker's argument set, as a Serializable. fromResourcesQuery builds one from a query row.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.resources_picker

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.graphql.ResourcesQuery
import java.io.Serializable

data class Resource(
    val id: String,
    val name: String,
    val no: String? = null,
    val exclusive: Boolean? = false,
    val available: Boolean? = null
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource {
                // Reads fields in exactly the order writeToParcel writes them. Each nullable
                // Boolean arrives as a presence int, followed by a value int only when the
                // presence int is nonzero.
                return Resource(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Resource?> {
                return arrayOfNulls(size)
            }
        }

        fun fromResourcesQuery(resource: ResourcesQuery.Item): Resource {
            return Resource(
                id = resource.id,
                name = resource.name,
                no = resource.no,
                exclusive = resource.exclusive,
                available = resource.available
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(no)
        // Example: exclusive = false writes 1 then 0, while null writes just 0. In the null case
        // the reader skips its second read, which keeps the stream aligned.
        if (exclusive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (exclusive == true) 1 else 0)
        }
        if (available == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (available == true) 1 else 0)
        }
    }
}
