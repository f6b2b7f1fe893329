/*
 * Describes, as nested lists of compiled fields, the shape of a query that reads one member's
 * drive folder and a page of its items, so Apollo can walk it at runtime. Each private list is the
 * sub-selection of one field, and the chain runs from __root through member, driveFolder and
 * driveItems to items. Kotlin initializes object properties top to bottom, so each child list must
 * stay declared above the parent that reads it.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.DriveItemFragmentSelections
import com.zalsato.android.graphql.type.DriveFolder
import com.zalsato.android.graphql.type.DriveItem
import com.zalsato.android.graphql.type.DriveItemList
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object FolderQuerySelections {
  /**
   * Each item reports its __typename. The DriveItem fragment's fields apply only to objects of
   * type DriveItem, the one possible type listed.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DriveItem",
      possibleTypes = listOf("DriveItem")
    )
    .selections(DriveItemFragmentSelections.__root)
    .build()
  )

  /**
   * page and hasNextPage are non-null. items is a non-null list of non-null entries, so an empty
   * folder yields an empty list rather than null.
   */
  private val __driveItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = DriveItem.type.notNull().list().notNull()
    )
    .selections(__items)
    .build()
  )

  /**
   * filters and page are taken from operation variables of those exact names, so renaming either
   * variable means changing it here too.
   */
  private val __driveFolder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isRoot",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "driveItems",
      type = DriveItemList.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(DriveFolder.__driveItems_filters)
      .value(CompiledVariable("filters"))
      .build(),
      CompiledArgument.Builder(DriveFolder.__driveItems_page)
      .value(CompiledVariable("page"))
      .build()
    ))
    .selections(__driveItems)
    .build()
  )

  /**
   * driveFolder is nullable, so a folderId with no folder gives null. includeTeamLibraryItems is
   * fixed to the literal true, and no variable can change it.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "driveFolder",
      type = DriveFolder.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Member.__driveFolder_id)
      .value(CompiledVariable("folderId"))
      .build(),
      CompiledArgument.Builder(Member.__driveFolder_includeTeamLibraryItems)
      .value(true)
      .build()
    ))
    .selections(__driveFolder)
    .build()
  )

  /**
   * member is nullable and is looked up by the organizationId variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__member_organizationId)
      .value(CompiledVariable("organizationId"))
      .build()
    ))
    .selections(__member)
    .build()
  )
}
