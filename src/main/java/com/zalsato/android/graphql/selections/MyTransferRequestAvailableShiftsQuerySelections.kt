/*
 * Describes, as Apollo CompiledSelection trees, the response shape of a query that starts at
 * organization, narrows to one shift by shiftId, and lists that shift's available swap shifts one
 * page at a time. Each private list is the child selection set of a field in the list declared
 * after it, ending at __root, the only public entry. Kotlin initializes object properties top to
 * bottom. A child list must therefore be declared above the parent that reads it, or the parent
 * captures null.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ShiftSummaryFragmentSelections
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.Shift
import com.zalsato.android.graphql.type.ShiftList
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object MyTransferRequestAvailableShiftsQuerySelections {
  /**
   * Every Shift item also selects __typename, so the Shift type condition can be checked against
   * it before the ShiftSummaryFragment fields are applied. possibleTypes holds only Shift.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(
      selections = ShiftSummaryFragmentSelections.__root
    ).build()
  )

  /**
   * page and hasNextPage are non-null, and items is [Shift!]!. The inner notNull marks each
   * element and the outer notNull marks the list itself.
   */
  private val __availableShiftsForSwap: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = Shift.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * availableShiftsForSwap is a nullable ShiftList. Its date, page and query arguments bind by
   * name to operation variables, so each name here must match a variable the operation declares.
   */
  private val __shift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableShiftsForSwap",
      type = ShiftList.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Shift.__availableShiftsForSwap_date
        ).value(CompiledVariable("date")).build(),
        CompiledArgument.Builder(
          Shift.__availableShiftsForSwap_page
        ).value(CompiledVariable("page")).build(),
        CompiledArgument.Builder(
          Shift.__availableShiftsForSwap_query
        ).value(CompiledVariable("query")).build()
      )
    ).selections(
      selections = __availableShiftsForSwap
    ).build()
  )

  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shift",
      type = Shift.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Organization.__shift_id
        ).value(CompiledVariable("shiftId")).build()
      )
    ).selections(
      selections = __shift
    ).build()
  )

  /**
   * organizationId comes from a variable, while timeZoneType is fixed to the literal user on every
   * execution of this query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Query.__organization_id
        ).value(CompiledVariable("organizationId")).build(),
        CompiledArgument.Builder(
          Query.__organization_timeZoneType
        ).value("user").build()
      )
    ).selections(
      selections = __organization
    ).build()
  )
}
