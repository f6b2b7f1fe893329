/*
 * Describes the selections of a mutation that approves chosen suggestions on a transfer request
 * and reads back the updated request. __root passes two operation variables as arguments. Its
 * payload field leads to a transferRequest whose fields all come from
 * UpdatedTransferRequestFragmentSelections.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.UpdatedTransferRequestFragmentSelections
import com.zalsato.android.graphql.type.Approve_transfer_request_suggestionsPayload
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.TransferRequest
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ApproveTransferRequestSuggestionsMutationSelections {
  /**
   * __typename lets the runtime match the object against the TransferRequest fragment. Because the
   * fragment's selections are shared, any edit to them also changes what this mutation returns.
   */
  private val __transferRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
          typeCondition = "TransferRequest",
          possibleTypes = listOf("TransferRequest")
        ).selections(UpdatedTransferRequestFragmentSelections.__root)
        .build()
  )

  private val __approveTransferRequestSuggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "transferRequest",
          type = TransferRequest.type.notNull()
        ).selections(__transferRequest)
        .build()
  )

  /**
   * The operation variable named "id" supplies the requestId argument, and "suggestionIds"
   * supplies suggestionIds. Renaming either variable in the operation requires the same change
   * here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "approveTransferRequestSuggestions",
          type = Approve_transfer_request_suggestionsPayload.type.notNull()
        ).arguments(listOf(
          CompiledArgument.Builder(Mutation.__approveTransferRequestSuggestions_requestId).value(CompiledVariable("id"))
              .build(),
          CompiledArgument.Builder(Mutation.__approveTransferRequestSuggestions_suggestionIds).value(CompiledVariable("suggestionIds"))
              .build()
        ))
        .selections(__approveTransferRequestSuggestions)
        .build()
  )
}
