/*
 * Describes the selections of a query that loads a member's leave request draft for editing,
 * together with what the edit needs. Under organization (by organizationId), the organization
 * request fragment is selected, then the member (by memberId) with computeInDays, the member's
 * leave banks and the leaveRequest. Each list is passed to the builder of the field above it, so
 * they are declared leaf to root to suit the object's top-to-bottom initialization.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.MemberTimeBankFragmentSelections
import com.zalsato.android.graphql.fragment.selections.NewEditCommonMyLeaveRequestFragmentSelections
import com.zalsato.android.graphql.fragment.selections.OrganizationRequestFragmentSelections
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberTimeBank
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object EditMyLeaveRequestDraftQuerySelections {
    /**
     * Each leave bank object carries its __typename so it can be checked against the
     * MemberTimeBank fragment's type condition before that fragment's fields are read.
     */
    private val __memberLeaveBanks = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MemberTimeBank",
            possibleTypes = listOf(
                "MemberTimeBank"
            )
        ).selections(MemberTimeBankFragmentSelections.__root)
      .build()
    )

    /**
     * id is selected directly beside the fragment, so this object carries its identifier at this
     * level whatever the fragment itself selects.
     */
    private val __leaveRequest = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LeaveRequest",
            possibleTypes = listOf(
                "LeaveRequest"
            )
        ).selections(NewEditCommonMyLeaveRequestFragmentSelections.__root)
      .build()
    )

    /**
     * memberLeaveBanks is a nullable list with non-null elements, because notNull is applied to
     * MemberTimeBank before list wraps it. The leaveRequest field takes both the leaveRequestId
     * and leaveRequest variables and may be null.
     */
    private val __member = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "computeInDays",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "memberLeaveBanks",
            type = MemberTimeBank.type.notNull().list()
        ).selections(__memberLeaveBanks)
      .build(),
        CompiledField.Builder(
            name = "leaveRequest",
            type = LeaveRequest.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                Member.__leaveRequest_id
            ).value(CompiledVariable("leaveRequestId")).build(),
            CompiledArgument.Builder(
                Member.__leaveRequest_leaveRequest
            ).value(CompiledVariable("leaveRequest")).build()
        )).selections(__leaveRequest).build()
    )

    /**
     * The Organization fragment and the member field sit side by side, so one organization object
     * holds both the fragment's fields and the member subtree.
     */
    private val __organization = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Organization",
            possibleTypes = listOf(
                "Organization"
            )
        ).selections(OrganizationRequestFragmentSelections.__root)
      .build(),
        CompiledField.Builder(
            name = "member",
            type = Member.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                Organization.__member_id
            ).value(CompiledVariable("memberId")).build()
        )).selections(__member).build()
    )

    /**
     * Entry point and the only public list here; it starts at organization, whose organizationId
     * argument is read from the query's variables.
     */
    val __root: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "organization",
            type = Organization.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                Query.__organization_id
            ).value(CompiledVariable("organizationId")).build()
        )).selections(__organization).build()
    )
}
