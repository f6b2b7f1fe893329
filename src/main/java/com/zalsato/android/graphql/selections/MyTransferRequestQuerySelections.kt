/*
 * Describes the response shape of a query that reads the current member in an organization and one
 * of that member's transfer requests by id. The shape is built as nested Apollo selection lists,
 * from the innermost level outward into __root.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.MyTransferRequestFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberTransferRequest
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object MyTransferRequestQuerySelections {
  /**
   * __typename is selected beside the MemberTransferRequest fragment so that the fragment's fields
   * apply only when the returned type matches.
   */
  private val __transferRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberTransferRequest",
      possibleTypes = listOf("MemberTransferRequest")
    ).selections(
      selections = MyTransferRequestFragmentSelections.__root
    ).build()
  )

  /**
   * The alias makes this field appear under the key request in response data, while its arguments
   * and schema lookup still use transferRequest. The id variable selects which request is
   * returned.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transferRequest",
      type = MemberTransferRequest.type
    ).alias("request").arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Member.__transferRequest_id
        ).value(CompiledVariable("id")).build()
      )
    ).selections(
      selections = __transferRequest
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Query.__member_organizationId
        ).value(CompiledVariable("organizationId")).build()
      )
    ).selections(
      selections = __member
    ).build()
  )
}
