/*
 * Describes the selections of a query that loads the time offs overlapping a leave request being
 * edited. It selects the organization (by organizationId), its sameDayStartAndDayEndDate flag, and
 * the leaveRequest chosen by the leaveRequestId and leaveRequest variables. The leaf list is
 * declared first and __root last, because each list is read by the builder above it while the
 * object initializes top to bottom.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.LeaveRequestOverlappingTimeOffsFragmentSelections
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object EditOverlappingTimeOffsQuerySelections {
    /**
     * __typename is selected with the LeaveRequest fragment so the response object's type can be
     * matched against the fragment's type condition.
     */
    private val __leaveRequest = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LeaveRequest",
            possibleTypes = listOf(
                "LeaveRequest"
            )
        ).selections(LeaveRequestOverlappingTimeOffsFragmentSelections.__root)
      .build()
    )

    /**
     * sameDayStartAndDayEndDate is non-null and sits on the organization itself, beside the
     * nullable leaveRequest field rather than inside it.
     */
    private val __organization = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "sameDayStartAndDayEndDate",
            type = GraphQLBoolean.type.notNull()
        ).build(),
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
