/*
 * Describes the response shape for the mutation that cancels a transfer request. The payload
 * returns the affected request's id and an optional list of errors. Each error is read through the
 * shared Error fragment. The single id variable is bound to the mutation's id argument.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.type.Cancel_transfer_requestPayload
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.TransferRequest
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CancelTransferRequestMutationSelections {
  private val __transferRequest: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
          name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename is requested with the Error fragment so the returned type name can be checked
   * against the fragment's type condition.
   */
  private val __errors: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
          name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
          "Error",
      listOf("Error")
    )
    .selections(ErrorFragmentSelections.__root)
    .build()
  )

  /**
   * Both fields are nullable. transferRequest may be absent, and errors is [Error!], so the list
   * itself may be null but no entry in it may be.
   */
  private val __cancelTransferRequest: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "transferRequest",
        type = TransferRequest.type
      )
    .selections(__transferRequest)
    .build(),
    CompiledField.Builder(
        name = "errors",
        type = com.zalsato.android.graphql.type.Error.type.notNull().list()
      )
    .selections(__errors)
    .build()
  )

  /**
   * The payload itself is non-null, unlike the two fields inside it. Its id argument is filled
   * from the variable also named id.
   */
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "cancelTransferRequest",
        type = Cancel_transfer_requestPayload.type.notNull()
      )
      .arguments(listOf<CompiledArgument>(
        CompiledArgument.Builder(
          Mutation.__cancelTransferRequest_id
        )
        .value(CompiledVariable("id"))
        .build()
      ))
    .selections(__cancelTransferRequest)
    .build()
  )
}
