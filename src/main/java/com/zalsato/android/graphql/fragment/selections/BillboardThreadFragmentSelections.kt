/*
 * Declares the field tree that Apollo walks for a billboard thread: scalar thread fields at the
 * top, plus nested selections for attached documents, tags, creator and updater. Each nested
 * private list is built before __root, which attaches it under the matching object field. Creator
 * and updater hand their fields to SimpleMemberFragmentSelections through a Member type condition.
 * Nullability follows the wrappers: a bare .type field may be null, notNull() forbids null, and
 * list() wraps whatever precedes it.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.BillboardTag
import com.zalsato.android.graphql.type.BillboardThreadTag
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.Document
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BillboardThreadFragmentSelections {
  /**
   * Fields read for each attached document. fileContentType and thumbUrl are the only ones that
   * may come back null, while id, both URLs and fileName are required.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fileContentType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fileOptimizedUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fileUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbUrl",
      type = GraphQLString.type
    ).build()
  )

  private val __tag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each thread-tag link carries its own required id and nests the tag object, which contributes
   * only its name. __tag is declared above so that it already exists when this list is built.
   */
  private val __billboardThreadTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tag",
      type = BillboardTag.type.notNull()
    ).selections(
      selections = __tag
    ).build()
  )

  /**
   * Selects __typename alongside a fragment limited to Member, so the member's fields come from
   * SimpleMemberFragmentSelections.__root once the reported type matches. The single possible type
   * equals the condition, so any Member response qualifies.
   */
  private val __creator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
      selections = SimpleMemberFragmentSelections.__root
    ).build()
  )

  /**
   * Same content as __creator, but kept as its own list and attached to the updater field.
   */
  private val __updater: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
      selections = SimpleMemberFragmentSelections.__root
    ).build()
  )

  /**
   * Top-level thread fields, and the nested lists above must already be initialized when this one
   * is built. documents and billboardThreadTags are declared as [T!], so the list itself may be
   * null but no entry in it may be, e.g. a null documents value fits while [null] does not.
   * creator and updater are both required objects.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organizationId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedBy",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentExcerptText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "commentsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "commentable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "acknowledgeable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "canAcknowledge",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sticky",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "showUpdater",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unconfirmed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "unread",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "documents",
      type = Document.type.notNull().list()
    ).selections(
      selections = __documents
    ).build(),
    CompiledField.Builder(
      name = "billboardThreadTags",
      type = BillboardThreadTag.type.notNull().list()
    ).selections(
      selections = __billboardThreadTags
    ).build(),
    CompiledField.Builder(
      name = "creator",
      type = Member.type.notNull()
    ).selections(
      selections = __creator
    ).build(),
    CompiledField.Builder(
      name = "updater",
      type = Member.type.notNull()
    ).selections(
      selections = __updater
    ).build()
  )
}
