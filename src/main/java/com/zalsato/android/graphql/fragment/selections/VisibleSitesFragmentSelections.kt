/*
 * Lists, as Apollo compiled selections, the fields read from one page of Site objects: ipp, page
 * and hasNextPage for paging, then an id and a name for every Site in items. The per-Site fields
 * are a separate list that the items field points to, giving a nested selection tree.
 */
package com.zalsato.android.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object VisibleSitesFragmentSelections {
  /**
   * Must stay above __root, since object properties initialize top to bottom and __root uses this
   * list when it is built.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = com.zalsato.android.graphql.type.GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = com.zalsato.android.graphql.type.GraphQLString.type.notNull()
      ).build()
  )

  /**
   * items is typed as a non-null list whose Site entries are also non-null, so a null list or null
   * element breaks that contract.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "ipp",
          type = com.zalsato.android.graphql.type.GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "page",
          type = com.zalsato.android.graphql.type.GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "hasNextPage",
          type = com.zalsato.android.graphql.type.GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "items",
          type =
              com.zalsato.android.graphql.type.Site.type
        .notNull()
        .list()
        .notNull()
      )
      .selections(__items)
      .build()
  )
}
