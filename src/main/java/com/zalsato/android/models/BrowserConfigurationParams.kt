/*
 * Holds two browser options and carries them through a Parcel as ints.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable

data class BrowserConfigurationParams(
    val disableWideViewport: Boolean = false,
    val startEndAnimation: Boolean = false,
) : Parcelable {
    /**
     * Each Boolean is written as 1 or 0. createFromParcel reads them in this same order and treats
     * any nonzero value as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (disableWideViewport) 1 else 0)
        parcel.writeInt(if (startEndAnimation) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowserConfigurationParams> =
            object : Parcelable.Creator<BrowserConfigurationParams> {
                override fun createFromParcel(parcel: Parcel) =
                    BrowserConfigurationParams(
                        disableWideViewport = parcel.readInt() != 0,
                        startEndAnimation = parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<BrowserConfigurationParams?> =
                    arrayOfNulls(size)
            }
    }
}
