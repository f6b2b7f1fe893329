/*
 * Lists the two fields read for a last message, content and memberName, both nullable strings,
 * with no nested selections or arguments.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object LastMessageFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "memberName",
      type = GraphQLString.type
    ).build()
  )
}
