/*
 * Holds a user's account fields and lets the object travel between Android components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order, and
 * the nested profile is written by its own writeToParcel after a presence flag.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable

data class User(
    var id: String? = null,
    var email: String? = null,
    var password: String? = null,
    var passwordConfirmation: String? = null,
    var timeZoneName: String? = null,
    var timeFormat: Int = 24,
    var code: String? = null,
    var codeProfileId: String? = null,
    var profile: Profile? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(email)
            writeString(password)
            writeString(passwordConfirmation)
            writeString(timeZoneName)
            writeInt(timeFormat)
            writeString(code)
            writeString(codeProfileId)
            // A 0 or 1 flag comes first so the reader knows whether profile bytes follow. A null
            // profile writes only the 0.
            if (profile == null) {
                writeInt(0)
            } else {
                writeInt(1)
                profile!!.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Arguments are read by position in the order they were written, so adding or
            // reordering a field means changing both methods together.
            return User(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Profile.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

}
