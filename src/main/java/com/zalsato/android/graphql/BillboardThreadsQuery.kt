/*
 * Defines a GraphQL query that fetches one page of an organization's billboard threads, optionally
 * filtered by search text and category IDs. The query class holds the variables and hands them to
 * a generated variables adapter for serialization. Responses are parsed by a generated response
 * adapter into a nested Data, Organization, Billboard, Threads and Item tree. The query text, its
 * operation ID and its name come from constants in the companion object.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.BillboardThreadsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.BillboardThreadsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.BillboardThreadFragment
import com.zalsato.android.graphql.selections.BillboardThreadsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

/**
 * Only organizationId is required; each Optional left as Absent is left out of the serialized
 * variables, whereas Present(null) sends an explicit null.
 */
data class BillboardThreadsQuery(
  val organizationId: String,
  val query: Optional<String?> = Optional.Absent,
  val categoryIds: Optional<List<String>?> = Optional.Absent,
  val excludeCategories: Optional<Boolean?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
) : Query<BillboardThreadsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates to the generated adapter, passing withDefaultValues through unchanged.
    BillboardThreadsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so that a JSON response is read into Data.
   */
  override fun adapter(): Adapter<Data> = BillboardThreadsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree rooted at the schema's Query type, matching the fields in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.zalsato.android.graphql.type.Query.type
    ).
    selections(BillboardThreadsQuerySelections.__root).
    build()
  }

  /**
   * Each level from organization down to threads may be null, so callers must check every step
   * before reaching items.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val billboard: Billboard?,
  )

  data class Billboard(
    val threads: Threads?,
  )

  /**
   * The returned page and hasNextPage let a caller request the following page by passing page plus
   * one as the page variable.
   */
  data class Threads(
    val ipp: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>,
  )

  /**
   * The thread fields are reached through billboardThreadFragment, read by the fragment adapter.
   */
  data class Item(
    val __typename: String,
    val billboardThreadFragment: BillboardThreadFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "2c8b2dc4e591cdebdb7caeb9866ea2e1782365998b1a397150e5b3f6abff3c61"

    val OPERATION_DOCUMENT: String
      get() = "query billboardThreads(\$organizationId: ID!, \$query: String, \$categoryIds: [ID!], \$excludeCategories: Boolean, \$page: Int) { organization(id: \$organizationId) { billboard(query: \$query, categoryIds: \$categoryIds, excludeCategories: \$excludeCategories) { threads(page: \$page) { ipp page hasNextPage items { __typename ...billboardThreadFragment } } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment billboardThreadFragment on BillboardThread { id organizationId createdBy updatedBy title content contentExcerptText commentsCount commentable acknowledgeable canAcknowledge createdAt sticky showUpdater unconfirmed unread updatedAt startAt documents { id fileContentType fileOptimizedUrl fileUrl fileName thumbUrl } billboardThreadTags { id tag { name } } creator { __typename ...simpleMemberFragment } updater { __typename ...simpleMemberFragment } }"

    const val OPERATION_NAME: String = "billboardThreads"
  }
}
