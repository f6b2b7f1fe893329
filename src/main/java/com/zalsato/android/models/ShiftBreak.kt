package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * A break of the shift form. A break with a breakRuleId comes from an automatic break rule; an id
 * starting with "temp-" is a break not saved yet. destroy marks a saved break to delete on save.
 * length and offset (from the shift start) are minutes.
 */
data class ShiftBreak(
    var id: String? = null,
    var length: Int = 0,
    var paid: Boolean = false,
    var startAt: DateTime? = null,
    var offset: Int? = null,
    var breakRuleId: String? = null,
    var automatic: Boolean = false,
    var destroy: Boolean = false,
    var isNew: Boolean = false,
    var edited: Boolean = false
) : Parcelable {

    constructor(
        id: String?,
        length: Int,
        paid: Boolean,
        startAt: DateTime?,
        offset: Int?,
        breakRuleId: String?,
        isAutomatic: Boolean
    ) : this(
        id = id,
        length = length,
        paid = paid,
        startAt = startAt,
        offset = offset,
        breakRuleId = breakRuleId,
        automatic = isAutomatic
    )

    override fun describeContents(): Int = 0

    /**
     * Field order is a contract with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(length)
        dest.writeInt(if (paid) 1 else 0)
        dest.writeSerializable(startAt)
        dest.writeValue(offset)
        dest.writeString(breakRuleId)
        dest.writeInt(if (automatic) 1 else 0)
        dest.writeInt(if (destroy) 1 else 0)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (edited) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ShiftBreak> {
        override fun createFromParcel(parcel: Parcel): ShiftBreak = ShiftBreak(
            id = parcel.readString(),
            length = parcel.readInt(),
            paid = parcel.readInt() == 1,
            startAt = parcel.readSerializable() as DateTime?,
            offset = parcel.readValue(Int::class.java.classLoader) as Int?,
            breakRuleId = parcel.readString(),
            automatic = parcel.readInt() == 1,
            destroy = parcel.readInt() == 1,
            isNew = parcel.readInt() == 1,
            edited = parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<ShiftBreak?> = arrayOfNulls(size)
    }
}
