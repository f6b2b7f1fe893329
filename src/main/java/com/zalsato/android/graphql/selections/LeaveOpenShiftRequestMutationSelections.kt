/*
 * Describes the response of a mutation that withdraws an open-shift request: the request id plus a
 * list of errors. Sub-selections are declared before the parents that use them, because object
 * properties initialize in order.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.type.Error
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Leave_open_shift_requestPayload
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.OpenShiftRequest
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object LeaveOpenShiftRequestMutationSelections {
  /**
   * Only the id of the affected request is selected.
   */
  private val __openShiftRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Each error carries __typename. ErrorFragmentSelections' fields apply to objects typed Error.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Error",
      possibleTypes = listOf("Error")
    )
    .selections(ErrorFragmentSelections.__root)
    .build()
  )

  /**
   * openShiftRequest may be null. errors is a nullable list with non-null entries, so a missing
   * list and an empty list are different results.
   */
  private val __leaveOpenShiftRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "openShiftRequest",
      type = OpenShiftRequest.type
    )
    .selections(__openShiftRequest)
    .build(),
    CompiledField.Builder(
      name = "errors",
      type = Error.type.notNull().list()
    )
    .selections(__errors)
    .build()
  )

  /**
   * The payload is non-null. The requestId variable is passed as the mutation's id argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leaveOpenShiftRequest",
      type = Leave_open_shift_requestPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__leaveOpenShiftRequest_id)
      .value(CompiledVariable("requestId"))
      .build()
    ))
    .selections(__leaveOpenShiftRequest)
    .build()
  )
}
