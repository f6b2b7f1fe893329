/*
 * Compiled Apollo selection for a fragment fetching id, subType, status and a suggestions list.
 * Each suggestion is resolved through SuggestionFieldsSelections behind a type-conditioned
 * fragment.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.graphql.type.TransferRequestSuggestion
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object UpdatedTransferRequestFragmentSelections {
  /**
   * The __typename is fetched beside the fragment so each element's concrete type can be matched
   * to TransferRequestSuggestion before the shared suggestion fields apply.
   */
  private val __suggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransferRequestSuggestion",
      possibleTypes = listOf(
        "TransferRequestSuggestion"
      )
    ).selections(
      selections = SuggestionFieldsSelections.__root
    ).build()
  )

  /**
   * The type of suggestions is [TransferRequestSuggestion!]: the list itself may be null, but when
   * present, no element may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subType",
      type = TransferRequestSubType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = RequestStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestions",
      type = TransferRequestSuggestion.type.notNull().list()
    ).selections(
      selections = __suggestions
    ).build()
  )
}
