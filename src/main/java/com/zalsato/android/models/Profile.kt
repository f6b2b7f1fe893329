/*
 * Holds one person's profile, with Gson mapping the numbered phone fields from snake_case JSON
 * keys, and passes it between Android components as a Parcelable. writeToParcel and the private
 * parcel constructor must handle the fields in the same order, or values land in the wrong
 * properties. Each phone type goes into the parcel as an int flag, 0 for null and 1 for present,
 * then the enum name. Derived properties sum up names and contact details for display checks.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Profile(
    var id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var nickname: String? = null,
    var displayName: String? = null,
    var displayNameShort: String? = null,
    var initials: String? = null,
    var civicAddress: String? = null,
    var email: String? = null,
    var birthdate: DateTime? = null,
    var documentId: String? = null,
    var pictureName: String? = null,
    var pictureUrl: String? = null,
    var pictureThumbUrl: String? = null,
    @SerializedName("phone_1_number")
    var phone1Number: String? = null,
    @SerializedName("phone_1_type")
    var phone1Type: PhoneType? = null,
    @SerializedName("phone_2_number")
    var phone2Number: String? = null,
    @SerializedName("phone_2_type")
    var phone2Type: PhoneType? = null,
    @SerializedName("phone_3_number")
    var phone3Number: String? = null,
    @SerializedName("phone_3_type")
    var phone3Type: PhoneType? = null) : Parcelable {

    /**
     * Mirrors writeToParcel's order exactly; a 0 flag gives a null phone type, otherwise the
     * following string goes to valueOf, which throws if it names no PhoneType constant.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as DateTime?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PhoneType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PhoneType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PhoneType.valueOf(parcel.readString()!!)
    )

    /**
     * Built as a set, so duplicate numbers and repeated nulls collapse into one entry each.
     */
    private val phones: Set<String?>
        get() = setOf(phone1Number, phone2Number, phone3Number)

    /**
     * Only null falls back to firstName, so an empty nickname is still returned.
     */
    fun getNicknameOrFirstName(): String? = nickname ?: firstName

    /**
     * The first and last names, as the shift and suggestion cards show them.
     */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")

    val hasEmail: Boolean
        get() = !email.isNullOrEmpty()

    val hasAtLeastOnePhone: Boolean
        get() = phones.any { !it.isNullOrEmpty() }

    /**
     * Counts distinct non-empty numbers: "555", "555" and null give the set {"555", null}, a count
     * of 1, and so false.
     */
    val hasMultiplePhones: Boolean
        get() = phones.count { !it.isNullOrEmpty() } > 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(nickname)
        parcel.writeString(displayName)
        parcel.writeString(displayNameShort)
        parcel.writeString(initials)
        parcel.writeString(civicAddress)
        parcel.writeString(email)
        parcel.writeSerializable(birthdate)
        parcel.writeString(documentId)
        parcel.writeString(pictureName)
        parcel.writeString(pictureUrl)
        parcel.writeString(pictureThumbUrl)
        parcel.writeString(phone1Number)
        // The flag comes first so the reader knows whether a name string follows.
        if (phone1Type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(phone1Type!!.name)
        }
        parcel.writeString(phone2Number)
        if (phone2Type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(phone2Type!!.name)
        }
        parcel.writeString(phone3Number)
        if (phone3Type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(phone3Type!!.name)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR, the name Android looks up to rebuild a Profile from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        /**
         * Slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
