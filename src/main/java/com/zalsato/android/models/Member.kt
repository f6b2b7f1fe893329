/*
 * A parcelable member model that can also be built from a GraphQL member fragment. The writer and
 * the CREATOR must handle fields in the same order, because parcels carry no field names. Nullable
 * nested profile and organization objects are each preceded by an int flag that tells the reader
 * whether a body follows.
 */
package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.extensions.getDisplayNameShort
import com.zalsato.android.extensions.getFirstName
import com.zalsato.android.extensions.getNickname
import com.zalsato.android.extensions.getPictureThumbUrl
import com.zalsato.android.graphql.fragment.SimpleMemberFragment

data class Member(
    var id: String? = null,
    var userId: String? = null,
    var organizationId: String? = null,
    var color: String? = null,
    var timeClockCode: String? = null,
    var profile: Profile? = null,
    var organization: Organization? = null,
    var messengerActive: Boolean = false
) : Parcelable {
    /**
     * Falls back to the default Any representation when there is no profile; otherwise it shows
     * only the profile's display name.
     */
    override fun toString(): String {
        return if (profile == null) {
            super.toString()
        } else "Member{profile=${profile?.displayName}}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(organizationId)
        dest.writeString(color)
        dest.writeString(timeClockCode)
        // A flag of 0 or 1 is written before the nested profile so the reader at createFromParcel
        // knows whether to call Profile.CREATOR; the same pattern guards organization below.
        if (profile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profile?.writeToParcel(dest, flags)
        }
        if (organization == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            organization?.writeToParcel(dest, flags)
        }
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as true
        // for any nonzero value.
        dest.writeInt(if (messengerActive) 1 else 0)
    }

    companion object {
        /**
         * Only id, profile and messengerActive are filled; userId, organizationId, color,
         * timeClockCode and organization keep their null defaults.
         */
        fun from(simpleMemberFragment: SimpleMemberFragment, messengerActive: Boolean = false): Member {
            return Member(
                id = simpleMemberFragment.id,
                profile = Profile(
                    firstName = simpleMemberFragment.getFirstName(),
                    nickname = simpleMemberFragment.getNickname(),
                    displayName = simpleMemberFragment.getDisplayName(),
                    displayNameShort = simpleMemberFragment.getDisplayNameShort(),
                    pictureThumbUrl = simpleMemberFragment.getPictureThumbUrl()
                ),
                messengerActive = messengerActive
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Member> {
            override fun createFromParcel(parcel: Parcel): Member {
                // Reads follow the exact write order: five strings, the profile flag and optional
                // body, the organization flag and optional body, then the messenger int.
                return Member().apply {
                    id = parcel.readString()
                    userId = parcel.readString()
                    organizationId = parcel.readString()
                    color = parcel.readString()
                    timeClockCode = parcel.readString()
                    profile = if (parcel.readInt() == 0) null else Profile.CREATOR.createFromParcel(parcel)
                    organization = if (parcel.readInt() == 0) null else Organization.CREATOR.createFromParcel(
                        parcel
                    )
                    messengerActive = parcel.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<Member?> {
                return arrayOfNulls(size)
            }
        }
    }
}
