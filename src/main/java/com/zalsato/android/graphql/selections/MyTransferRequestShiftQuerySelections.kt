/*
 * Describes the response of a query that fetches one shift of an organization by shiftId, with its
 * ShiftSummaryFragment fields and the justification of each pending transfer request. The shape is
 * held as nested Apollo selection lists. Each list is defined above the parent field that uses it,
 * so it is initialized before being read, and __root is the only public entry.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ShiftSummaryFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.Shift
import com.zalsato.android.graphql.type.TransferRequest
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object MyTransferRequestShiftQuerySelections {
  /**
   * justification is a non-null String, so each returned pending request is expected to carry one.
   */
  private val __pendingTransferRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "justification",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * pendingTransferRequest is typed [TransferRequest!]: the list may be null, but none of its
   * elements may be. For example, null and an empty list are both valid, but a list holding a null
   * element is not.
   */
  private val __shift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(
      selections = ShiftSummaryFragmentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "pendingTransferRequest",
      type = TransferRequest.type.notNull().list()
    ).selections(
      selections = __pendingTransferRequest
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

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Query.__organization_id
        ).value(CompiledVariable("organizationId")).build()
      )
    ).selections(
      selections = __organization
    ).build()
  )
}
