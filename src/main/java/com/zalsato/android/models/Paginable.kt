/*
 * Holds pagination metadata whose snake_case JSON keys are mapped by Gson annotations. It defaults
 * to page 1 with 20 items per page. Parcelling writes only a marker, so a restored Meta always has
 * the default values.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class Paginable {
    open class Meta() : Parcelable {
        var count = 0

        @SerializedName("total_count")
        var totalCount = 0

        /**
         * Stored as ipp but read from the per_page key; it starts at DEFAULT_PAGINATION_IPP, 20,
         * when no value is set.
         */
        @SerializedName("per_page")
        var ipp = DEFAULT_PAGINATION_IPP
        var page = DEFAULT_PAGINATION_PAGE

        /**
         * Left null when there is no next page value, as opposed to the int counters, which
         * default to 0.
         */
        @SerializedName("next_page")
        var nextPage: Int? = null

        @SerializedName("previous_page")
        var previousPage: Int? = null

        @SerializedName("total_pages")
        var totalPages = 0

        companion object {
            // Only a marker int is parcelled; the pagination values are not carried over
            @JvmField
            val CREATOR = object : Parcelable.Creator<Meta> {
                override fun createFromParcel(parcel: Parcel): Meta {
                    // Consuming the single int written by writeToParcel keeps the parcel position
                    // aligned; the result reports page 1, ipp 20 and zero counts whatever was
                    // sent.
                    parcel.readInt()
                    return Meta()
                }

                override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    companion object {
        const val DEFAULT_PAGINATION_PAGE = 1
        const val DEFAULT_PAGINATION_IPP = 20
    }
}
