/*
 * Holds one time bank's balance, year bank and absence description as strings. from() builds it
 * from a NethrisBankFragment, and the hand-written Parcelable code lets lists of banks travel in
 * intent extras. writeToParcel and createFromParcel must keep the same field order.
 */
package com.zalsato.android.features.requests.leave.nethris_time_banks

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.graphql.fragment.NethrisBankFragment

data class NethrisTimeBank(
    val balance: String,
    val yearBank: String,
    val absenceDesc: String
) : Parcelable {
    companion object {
        /**
         * Copies the three fragment fields one to one without checking them; balance is still a
         * string here and is only parsed when NethrisTimeBankItem binds it.
         */
        fun from(fragment: NethrisBankFragment): NethrisTimeBank {
            return NethrisTimeBank(
                balance = fragment.balance,
                yearBank = fragment.yearBank,
                absenceDesc = fragment.absenceDesc
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NethrisTimeBank> = object : Parcelable.Creator<NethrisTimeBank> {
            override fun createFromParcel(parcel: Parcel): NethrisTimeBank {
                // Reads back in the order writeToParcel wrote: balance, year bank, then absence
                // description; the asserts hold because only non-null strings are written.
                return NethrisTimeBank(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NethrisTimeBank?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(balance)
        dest.writeString(yearBank)
        dest.writeString(absenceDesc)
    }
}
