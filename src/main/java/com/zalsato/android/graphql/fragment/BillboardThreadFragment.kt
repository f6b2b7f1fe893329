/*
 * Holds one billboard thread as GraphQL fragment data; implementing Apollo's Fragment.Data lets it
 * be used wherever fragment data is expected. Attached documents, tags and the creator and updater
 * members are nested value types, and equality compares every field.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime

/**
 * The updater is required even though updatedBy and updatedAt may be null.
 */
data class BillboardThreadFragment(
  val id: String,
  val organizationId: String,
  val createdBy: String,
  val updatedBy: String?,
  val title: String,
  val content: String,
  val contentExcerptText: String,
  val commentsCount: Int,
  val commentable: Boolean?,
  val acknowledgeable: Boolean?,
  val canAcknowledge: Boolean,
  val createdAt: DateTime,
  val sticky: Boolean?,
  val showUpdater: Boolean,
  val unconfirmed: Boolean?,
  val unread: Boolean?,
  val updatedAt: DateTime?,
  val startAt: DateTime?,
  val documents: List<Document>?,
  val billboardThreadTags: List<BillboardThreadTag>?,
  val creator: Creator,
  val updater: Updater
) : Fragment.Data {
  data class Document(
    val id: String,
    val fileContentType: String?,
    val fileOptimizedUrl: String,
    val fileUrl: String,
    val fileName: String,
    val thumbUrl: String?
  )

  /**
   * Each thread tag wraps exactly one Tag, which carries only a name.
   */
  data class BillboardThreadTag(
    val id: String,
    val tag: Tag
  )

  data class Tag(
    val name: String
  )

  /**
   * Creator and Updater have the same shape: a GraphQL __typename plus a nested
   * SimpleMemberFragment.
   */
  data class Creator(
    val __typename: String,
    val simpleMemberFragment: SimpleMemberFragment
  )

  data class Updater(
    val __typename: String,
    val simpleMemberFragment: SimpleMemberFragment
  )
}
