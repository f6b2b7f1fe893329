package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.type.PremiumEntryInput

/**
 * A premium applied by hand to a shift: id is the entry's id (null until saved), premiumId the
 * premium applied; destroy marks a saved entry to delete on save.
 */
data class ShiftPremium(
    var id: String? = null,
    var premiumId: String? = null,
    var destroy: Boolean = false
) : Parcelable {

    fun toInput() = PremiumEntryInput(
        id = id.toInput(),
        premiumId = premiumId.toInput(),
        destroy = destroy.toInput()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(premiumId)
        dest.writeInt(if (destroy) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ShiftPremium> {
        override fun createFromParcel(parcel: Parcel): ShiftPremium = ShiftPremium(
            id = parcel.readString(),
            premiumId = parcel.readString(),
            destroy = parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<ShiftPremium?> = arrayOfNulls(size)
    }
}
