/*
 * Holds the optional filters for bank transactions (reference year, time bank id and status) and
 * carries them through a Parcel. The parcel constructor must read fields in the same order
 * writeToParcel writes them: an int flag, then the year only when the flag is 1, then the two
 * strings.
 */
package com.zalsato.android.features.my_time_off.transactions

import android.os.Parcel
import android.os.Parcelable

data class BankTransactionsFiltersForm(
    var referenceYear: Int? = null,
    var timeBankId: String? = null,
    var status: String? = null
) : Parcelable {
    /**
     * A flag of 0 yields a null year without reading another int; any other flag means the next
     * int is the year. For example, a flag of 1 followed by 7 gives referenceYear 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the reference year when it is set
        val year = referenceYear
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        parcel.writeString(timeBankId)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankTransactionsFiltersForm> {
        override fun createFromParcel(parcel: Parcel): BankTransactionsFiltersForm {
            return BankTransactionsFiltersForm(parcel)
        }

        override fun newArray(size: Int): Array<BankTransactionsFiltersForm?> {
            return arrayOfNulls(size)
        }
    }
}
