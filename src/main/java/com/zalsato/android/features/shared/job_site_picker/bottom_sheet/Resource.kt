/*
 * Carries a picked resource between screens as `Parcelable` or `Serializable`, built from a
 * GraphQL resource item by `fromResourcesQuery`. The parcel holds `id`, `name` and `no` as
 * strings. Each nullable Boolean is then written as a presence int, followed by a value int only
 * when present. `CREATOR` reads the fields back in that same order.
 */
package com.zalsato.android.features.shared.job_site_picker.bottom_sheet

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
        fun fromResourcesQuery(resource: ResourcesQuery.Item): Resource {
            return Resource(
                id = resource.id,
                name = resource.name,
                no = resource.no,
                exclusive = resource.exclusive,
                available = resource.available
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Resource> = object : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource {
                return Resource(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    no = parcel.readString(),
                    exclusive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    available = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Resource?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(no)
        // For example, true writes 1,1, false writes 1,0 and null writes only 0.
        if (exclusive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (exclusive) 1 else 0)
        }
        if (available == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (available) 1 else 0)
        }
    }
}
