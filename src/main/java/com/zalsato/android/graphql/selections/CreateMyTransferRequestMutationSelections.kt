/*
 * Describes the field tree of a mutation that creates a transfer request, reading back its id and
 * index along with any errors. It takes two variables, requestType and transferRequestInput. It
 * nests __transferRequest and __errors under __createTransferRequest, which __root wraps without
 * an alias.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.type.Create_transfer_requestPayload
import com.zalsato.android.graphql.type.Error
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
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

object CreateMyTransferRequestMutationSelections {
  /**
   * Both id and index are non-null once a transfer request is returned; neither needs a fragment,
   * so no __typename is requested.
   */
  private val __transferRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Error",
      possibleTypes = listOf("Error")
    )
    .selections(ErrorFragmentSelections.__root)
    .build()
  )

  /**
   * transferRequest may be null, and errors may be null or hold non-null entries, so the two are
   * checked independently.
   */
  private val __createTransferRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transferRequest",
      type = TransferRequest.type
    )
    .selections(__transferRequest)
    .build(),
    CompiledField.Builder(
      name = "errors",
      type = Error.type.notNull().list()
    )
    .selections(__errors)
    .build()
  )

  /**
   * The transferRequest argument is fed from a variable named transferRequestInput, so the
   * operation's variables must use that name, not the argument's; requestType is passed through
   * under its own name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createTransferRequest",
      type = Create_transfer_requestPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createTransferRequest_requestType)
      .value(CompiledVariable("requestType"))
      .build(),
      CompiledArgument.Builder(Mutation.__createTransferRequest_transferRequest)
      .value(CompiledVariable("transferRequestInput"))
      .build()
    ))
    .selections(__createTransferRequest)
    .build()
  )
}
