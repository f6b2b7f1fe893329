package com.zalsato.android.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.zalsato.android.graphql.PositionsQuery

/**
 * A position of the organization as the position pickers and the time clock hold it: selections
 * are matched by id. memberSitePositionId links it to a member's site (time entries); color is
 * the position's color as the server gives it.
 */
data class Position(
    val id: String,
    val name: String,
    val memberSitePositionId: String? = null,
    val color: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    /**
     * Field order is a contract with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(memberSitePositionId)
        dest.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<Position> {
        /**
         * Copies only id and name; selections elsewhere are matched by id, never by whole-object
         * equality.
         */
        fun fromPositionsQuery(position: PositionsQuery.Item) = Position(id = position.id, name = position.name)

        override fun createFromParcel(parcel: Parcel): Position = Position(
            id = parcel.readString() ?: "",
            name = parcel.readString() ?: "",
            memberSitePositionId = parcel.readString(),
            color = parcel.readString()
        )

        override fun newArray(size: Int): Array<Position?> = arrayOfNulls(size)
    }
}
