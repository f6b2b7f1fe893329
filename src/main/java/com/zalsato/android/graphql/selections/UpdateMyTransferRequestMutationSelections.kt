/*
 * Describes what the transfer-request suggestions mutation reads back.
 * updateTransferRequestSuggestions receives three variables and returns a payload with the
 * affected transfer request and any errors. Only the request's id and index are read. The
 * selections nest from the leaf lists up to __root, which is the one public list. Because object
 * properties initialise in order, every child list sits above its parent.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.TransferRequest
import com.zalsato.android.graphql.type.Update_transfer_request_suggestionsPayload
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object UpdateMyTransferRequestMutationSelections {
  /**
   * Both fields are non-null, and the id lets the returned request be matched to an existing
   * record by its identifier.
   */
  private val __transferRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build(),
  )

  /**
   * Errors are expanded through the shared error fragment when __typename is Error.
   */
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
   * Error is fully qualified so it does not resolve to kotlin.Error; the request and the error
   * list are both nullable.
   */
  private val __updateTransferRequestSuggestions: List<CompiledSelection> = listOf(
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
      .build(),
  )

  /**
   * Argument names and variable names differ here. exclude reads the variable all, id reads
   * requestId, and selectedIds reads selectedIds. A caller must therefore supply variables named
   * all, requestId and selectedIds, not exclude or id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateTransferRequestSuggestions",
      type = Update_transfer_request_suggestionsPayload.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__updateTransferRequestSuggestions_exclude)
          .value(CompiledVariable("all"))
          .build(),
        CompiledArgument.Builder(Mutation.__updateTransferRequestSuggestions_id)
          .value(CompiledVariable("requestId"))
          .build(),
        CompiledArgument.Builder(Mutation.__updateTransferRequestSuggestions_selectedIds)
          .value(CompiledVariable("selectedIds"))
          .build()
      ))
      .selections(__updateTransferRequestSuggestions)
      .build(),
  )
}
