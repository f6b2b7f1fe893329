/*
 * Describes, as a tree of compiled selections, the query that loads the shifts overlapping a leave
 * request. The tree runs from organization (by organizationId) to its leaveRequest (chosen by the
 * leaveRequestId and leaveRequest variables) and then to one page of overlappingShifts. Each
 * level's list is handed to the builder of the field above it, so the private lists are declared
 * leaf first and __root last. Kotlin initializes object properties top to bottom, so reversing
 * that order would give a builder a list that is not yet set.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.OverlappingShiftsFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.ShiftList
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object EditLeaveRequestOverlappingShiftsQuerySelections {
    /**
     * __typename is selected next to the ShiftList fragment so a response object's type can be
     * matched against the fragment's type condition before the fragment's fields are read.
     */
    private val __overlappingShifts = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ShiftList",
            possibleTypes = listOf(
                "ShiftList"
            )
        ).selections(OverlappingShiftsFragmentSelections.__root)
      .build()
    )

    /**
     * excludeTimeOffs is fixed to true here, while page is taken from the query's variables at run
     * time. ShiftList.type carries no notNull, so overlappingShifts may come back null.
     */
    private val __leaveRequest = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "overlappingShifts",
            type = ShiftList.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                LeaveRequest.__overlappingShifts_excludeTimeOffs
            ).value(true).build(),
            CompiledArgument.Builder(
                LeaveRequest.__overlappingShifts_page
            ).value(CompiledVariable("page")).build()
        )).selections(__overlappingShifts).build()
    )

    private val __organization = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "leaveRequest",
            type = LeaveRequest.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                Organization.__leaveRequest_id
            ).value(CompiledVariable("leaveRequestId")).build(),
            CompiledArgument.Builder(
                Organization.__leaveRequest_leaveRequest
            ).value(CompiledVariable("leaveRequest")).build()
        )).selections(__leaveRequest).build()
    )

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
