/*
 * Describes the fields the billboard tags query selects. The query reads the organization chosen
 * by organizationId, then its billboardTags page, filtered by the page and query variables. For
 * each tag it reads only the id and name. The lists nest bottom-up, and __root, the only public
 * one, holds the whole tree.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.BillboardTag
import com.zalsato.android.graphql.type.BillboardTagList
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BillboardTagsQuerySelections {
  /**
   * Tags are read as plain fields with no fragment, so no __typename is requested at this level.
   * Both id and name are non-null.
   */
  private val __items: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
          name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
          name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This paging envelope uses ipp where the transactions query uses totalCount. Items is
   * [BillboardTag!]!, so an empty page comes back as an empty list, never as null.
   */
  private val __billboardTags: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
          name = "ipp",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
          name = "page",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
          name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
          name = "items",
      type = BillboardTag.type.notNull().list().notNull()
    )
    .selections(__items)
    .build()
  )

  /**
   * billboardTags is typed nullable, so the envelope as a whole may come back null. The fields
   * inside it may not be null.
   */
  private val __organization: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "billboardTags",
        type = BillboardTagList.type
      )
      .arguments(listOf<CompiledArgument>(
        CompiledArgument.Builder(
          Organization.__billboardTags_page
        )
        .value(CompiledVariable("page"))
        .build(),
        CompiledArgument.Builder(
          Organization.__billboardTags_query
        )
        .value(CompiledVariable("query"))
        .build()
      ))
    .selections(__billboardTags)
    .build()
  )

  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "organization",
        type = Organization.type
      )
      .arguments(listOf<CompiledArgument>(
        CompiledArgument.Builder(
          Query.__organization_id
        )
        .value(CompiledVariable("organizationId"))
        .build()
      ))
    .selections(__organization)
    .build()
  )
}
