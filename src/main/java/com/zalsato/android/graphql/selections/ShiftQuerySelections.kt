/*
 * Describes the shift query's selections: organization(id: $organizationId), and under it
 * shift(id: $shiftId). Each nested object is filled mainly by a fragment taken from another
 * selections object. Both fields are nullable, so a missing organization or shift yields null at
 * that level.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.OrganizationScheduleFragmentSelections
import com.zalsato.android.graphql.fragment.selections.ShiftFieldsFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.Shift
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * Selection set of the shift query.
 */
object ShiftQuerySelections {
    /**
     * Selection of the shift object. __typename lets the runtime check the returned type against
     * possibleTypes before applying the fields of ShiftFieldsFragmentSelections.
     */
    private val __shift: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Shift",
            possibleTypes = listOf("Shift")
        ).selections(selections = ShiftFieldsFragmentSelections.__root).build(),
    )

    /**
     * Selection of the organization: the OrganizationScheduleFragmentSelections fragment plus the
     * shift field. The shift field's id argument is bound to the operation variable shiftId, so
     * the value supplied at execution picks which shift is returned.
     */
    private val __organization: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Organization",
            possibleTypes = listOf("Organization")
        ).selections(selections = OrganizationScheduleFragmentSelections.__root).build(),
        CompiledField.Builder(
            name = "shift",
            type = Shift.type
        ).arguments(listOf(
            CompiledArgument.Builder(Organization.__shift_id).value(CompiledVariable("shiftId")).build()
        )).selections(selections = __shift).build(),
    )

    /**
     * Root field organization, whose id argument is taken from the organizationId variable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "organization",
            type = Organization.type
        ).arguments(listOf(
            CompiledArgument.Builder(Query.__organization_id).value(CompiledVariable("organizationId")).build()
        )).selections(selections = __organization).build(),
    )
}
