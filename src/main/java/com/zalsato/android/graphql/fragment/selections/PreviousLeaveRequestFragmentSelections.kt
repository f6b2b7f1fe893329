/*
 * Describes the selection set of the PreviousLeaveRequest fragment for Apollo's runtime: the
 * request's scalars at the root, plus five nested objects whose sub-selections are defined above
 * __root. Leave type, time bank and profile each reuse another fragment's __root through a spread
 * guarded by __typename. memberSitePosition and member are plain objects that only select further
 * nested fields. The position and site fragments are reached two levels down, through
 * memberSitePosition. Declaration order matters, because each list must already be set when a
 * later list, or __root, refers to it.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberSitePosition
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Profile
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.Site
import com.zalsato.android.graphql.type.TimeBank
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object PreviousLeaveRequestFragmentSelections {
    private val __position: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("Position", listOf("Position"))
            .selections(PositionFragmentSelections.__root).build()
    )

    private val __site: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("Site", listOf("Site"))
            .selections(SiteFragmentSelections.__root).build()
    )

    /**
     * Has no __typename or spread of its own. It only nests the non-null position and site fields,
     * and each of those carries its own spread from the two lists above.
     */
    private val __memberSitePosition: List<CompiledSelection> = listOf(
        CompiledField.Builder("position", Position.type.notNull())
            .selections(__position).build(),
        CompiledField.Builder("site", Site.type.notNull())
            .selections(__site).build()
    )

    /**
     * Follows the same __typename-plus-spread pattern as the position and site lists, with
     * LeaveTypeFragmentSelections supplying the fields.
     */
    private val __leaveType: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("LeaveType", listOf("LeaveType"))
            .selections(LeaveTypeFragmentSelections.__root).build()
    )

    /**
     * Attached to timeBank, which has no notNull wrapper in __root, so this subtree may be absent.
     */
    private val __timeBank: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("TimeBank", listOf("TimeBank"))
            .selections(TimeBankFragmentSelections.__root).build()
    )

    private val __profile: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledFragment.Builder("Profile", listOf("Profile"))
            .selections(ProfileFragmentSelections.__root).build()
    )

    /**
     * member is non-null in __root, and only its profile object is selected from it. The profile's
     * fields come wholly from ProfileFragmentSelections.
     */
    private val __member: List<CompiledSelection> = listOf(
        CompiledField.Builder("profile", Profile.type.notNull())
            .selections(__profile).build()
    )

    /**
     * Unlike the overlapping time-off fragment, allDay is non-null here. createdAt, justification,
     * leaveValue and dayRatio may be null, and so may the memberSitePosition, leaveType and
     * timeBank objects, since none of them has a notNull wrapper.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("paid", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("index", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("createdAt", DateTime.type).build(),
        CompiledField.Builder("status", RequestStatus.type.notNull())
            .build(),
        CompiledField.Builder("startAt", DateTime.type.notNull()).build(),
        CompiledField.Builder("endAt", DateTime.type.notNull()).build(),
        CompiledField.Builder("justification", GraphQLString.type).build(),
        CompiledField.Builder("leaveValue", GraphQLInt.type).build(),
        CompiledField.Builder("allDay", GraphQLBoolean.type.notNull())
            .build(),
        CompiledField.Builder("multipleDays",
            GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("computeInDays",
            GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("dayRatio", GraphQLFloat.type).build(),
        CompiledField.Builder("memberSitePosition", MemberSitePosition.type)
            .selections(__memberSitePosition).build(),
        CompiledField.Builder("leaveType", LeaveType.type).selections(__leaveType).build(),
        CompiledField.Builder("timeBank", TimeBank.type).selections(__timeBank).build(),
        CompiledField.Builder("member", Member.type.notNull())
            .selections(__member).build()
    )
}
