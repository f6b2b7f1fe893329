/*
 * Carries a shift card's display mode and optional info-lines breakpoint through a Parcel: the
 * mode goes as its enum name, then a 0/1 presence flag and the breakpoint only when set, and
 * createFromParcel reads back in that same order.
 */
package com.zalsato.android.views.design_system.shift_card

import android.os.Parcel
import android.os.Parcelable

data class ShiftCardOptions(
    val displayMode: ShiftCardDisplayMode = ShiftCardDisplayMode.NORMAL,
    val infoLinesBreakPoint: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShiftCardOptions> {
        override fun createFromParcel(parcel: Parcel): ShiftCardOptions {
            return ShiftCardOptions(
                ShiftCardDisplayMode.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ShiftCardOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayMode.name)
        // Presence flag, followed by the value when there is one
        parcel.writeInt(if (infoLinesBreakPoint == null) 0 else 1)
        infoLinesBreakPoint?.let { parcel.writeInt(it) }
    }
}
