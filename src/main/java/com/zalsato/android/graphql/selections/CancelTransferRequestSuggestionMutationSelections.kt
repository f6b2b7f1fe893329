/*
 * Describes the response for the mutation that cancels a transfer request suggestion. The non-null
 * payload carries the parent transfer request, whose suggestions are read through the shared
 * SuggestionFieldsSelections fragment fields. Unlike the transfer request cancel mutation, this
 * payload selects no errors field and requires the transfer request to be non-null.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.SuggestionFieldsSelections
import com.zalsato.android.graphql.type.Cancel_transfer_request_suggestionsPayload
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.TransferRequest
import com.zalsato.android.graphql.type.TransferRequestSuggestion
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CancelTransferRequestSuggestionMutationSelections {
  /**
   * __typename accompanies the fragment so each returned entry can be matched against the
   * fragment's type condition, TransferRequestSuggestion.
   */
  private val __suggestions: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
          name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
          "TransferRequestSuggestion",
      listOf("TransferRequestSuggestion")
    )
    .selections(SuggestionFieldsSelections.__root)
    .build()
  )

  /**
   * suggestions is typed [TransferRequestSuggestion!]. The list may be null, but no entry in it
   * may be.
   */
  private val __transferRequest: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "suggestions",
        type = TransferRequestSuggestion.type.notNull().list()
      )
    .selections(__suggestions)
    .build()
  )

  private val __cancelTransferRequestSuggestion: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "transferRequest",
        type = TransferRequest.type.notNull()
      )
    .selections(__transferRequest)
    .build()
  )

  /**
   * The variable is named suggestionId, while the argument it fills is id. A caller must therefore
   * supply suggestionId, not id.
   */
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "cancelTransferRequestSuggestion",
        type = Cancel_transfer_request_suggestionsPayload.type.notNull()
      )
      .arguments(listOf<CompiledArgument>(
        CompiledArgument.Builder(
          Mutation.__cancelTransferRequestSuggestion_id
        )
        .value(CompiledVariable("suggestionId"))
        .build()
      ))
    .selections(__cancelTransferRequestSuggestion)
    .build()
  )
}
