/*
 * Describes the new time-off form query. Under organization, looked up by organizationId, it
 * selects the organization schedule fragment, the list of leave types and schedulerNewShiftForm,
 * which takes date, memberId and siteId. Four variables in all must be declared by the query for
 * these arguments to resolve. Each child list is declared before the list that refers to it, since
 * object properties initialize in order.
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

public object NewTimeOffFormQuerySelections {
  /**
   * Each leave type is read through the leave-type list fragment, with __typename fetched so that
   * the LeaveType type condition can be checked.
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
   * The form object gets its fields from TimeOffFormFragmentSelections, guarded by the
   * SchedulerNewOrEditForm type condition.
   */
  private val __schedulerNewShiftForm: List<CompiledSelection> = listOf(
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
   * leaveTypes is notNull().list().notNull(), so neither the list nor any entry may be null.
   * schedulerNewShiftForm is also non-null, and its three arguments are bound to the variables
   * date, memberId and siteId, whose names must match the query's variables exactly.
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
      name = "schedulerNewShiftForm",
      type = SchedulerNewOrEditForm.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Organization.__schedulerNewShiftForm_date).value(CompiledVariable("date")).build(),
      CompiledArgument.Builder(Organization.__schedulerNewShiftForm_memberId).value(CompiledVariable("memberId")).build(),
      CompiledArgument.Builder(Organization.__schedulerNewShiftForm_siteId).value(CompiledVariable("siteId")).build()
    )).selections(
      selections = __schedulerNewShiftForm
    ).build()
  )

  /**
   * organization is nullable, so the schedule, leave types and form all sit under a parent that
   * may be absent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__organization_id).value(CompiledVariable("organizationId")).build()
    )).selections(
      selections = __organization
    ).build()
  )
}
