/*
 * Defines, as an Apollo compiled selection tree, which fields are requested for an organization's
 * leave types, its schedule data and the edit form of one shift. Each private list is the child
 * selection set of the field that points to it through selections(). __root is the only public
 * member and starts the tree at the nullable organization field.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.LeaveTypeListFragmentSelections
import com.zalsato.android.graphql.fragment.selections.OrganizationScheduleFragmentSelections
import com.zalsato.android.graphql.fragment.selections.TimeOffFormFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.SchedulerNewOrEditForm
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Object properties initialize top to bottom, so each child list is declared above the list that
 * refers to it.
 */
object EditTimeOffFormQuerySelections {
  /**
   * Each leaveTypes element selects the non-null __typename next to a fragment whose only possible
   * type is LeaveType, so the fields from LeaveTypeListFragmentSelections apply to every element.
   */
  private val __leaveTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveType",
      possibleTypes = listOf("LeaveType")
    ).selections(
      selections = LeaveTypeListFragmentSelections.__root
    ).build()
  )

  /**
   * The edit form uses the same typename-plus-fragment shape and reads its fields from
   * TimeOffFormFragmentSelections.
   */
  private val __schedulerEditShiftForm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SchedulerNewOrEditForm",
      possibleTypes = listOf("SchedulerNewOrEditForm")
    ).selections(
      selections = TimeOffFormFragmentSelections.__root
    ).build()
  )

  /**
   * leaveTypes is [LeaveType!]!, so neither the list nor any element may be null.
   * schedulerEditShiftForm is nullable and takes its shiftId argument from the operation variable
   * of that name.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Organization",
      possibleTypes = listOf("Organization")
    ).selections(
      selections = OrganizationScheduleFragmentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "leaveTypes",
      type = LeaveType.type.notNull().list().notNull()
    ).selections(
      selections = __leaveTypes
    ).build(),
    CompiledField.Builder(
      name = "schedulerEditShiftForm",
      type = SchedulerNewOrEditForm.type
    ).arguments(listOf(
      CompiledArgument.Builder(Organization.__schedulerEditShiftForm_shiftId)
        .value(CompiledVariable("shiftId"))
        .build()
    ))
    .selections(
      selections = __schedulerEditShiftForm
    ).build()
  )

  /**
   * The id argument is bound to the organizationId variable, so that name must match the variable
   * the operation supplies.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__organization_id)
        .value(CompiledVariable("organizationId"))
        .build()
    ))
    .selections(
      selections = __organization
    ).build()
  )
}
