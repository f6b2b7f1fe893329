package com.zalsato.android.models

import android.os.Parcelable
import java.io.Serializable
import com.zalsato.android.graphql.MembersQuery
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import kotlinx.parcelize.Parcelize

/**
 * A member as the member pickers hold it: selections are matched by id.
 */
@Parcelize
data class SimpleMember(
    val id: String,
    val displayName: String,
    val pictureThumbUrl: String?,
    val positionNames: List<String>? = null
) : Parcelable, Serializable {

    fun getFullName(): String = displayName

    companion object {
        fun fromSimpleMemberFragment(fragment: SimpleMemberFragment): SimpleMember {
            val profile = fragment.simpleMemberProfileFragment.profile.profileFragment
            return SimpleMember(fragment.id, profile.displayName, profile.pictureThumbUrl)
        }

        /**
         * A member row of the members query, with the names of its positions.
         */
        fun fromSimpleMemberWithPositionsFragment(item: MembersQuery.Item): SimpleMember {
            val fragment = item.simpleMemberWithPositionsFragment
            val profile = fragment.simpleMemberProfileFragment.profile.profileFragment
            return SimpleMember(
                fragment.id,
                profile.displayName,
                profile.pictureThumbUrl,
                fragment.positions?.items?.map { it.name }
            )
        }
    }
}
