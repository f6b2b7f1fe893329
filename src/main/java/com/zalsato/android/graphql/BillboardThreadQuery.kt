/*
 * Fetches a single billboard thread of an organization by its id. The two required ids become the
 * operation's variables, and the variables adapter writes them to JSON. The reply is parsed into
 * Data, Organization, Billboard and Thread. Thread keeps the thread's fields as a
 * BillboardThreadFragment instead of copying them. The document string carries the query and every
 * fragment it reaches: billboardThreadFragment spreads simpleMemberFragment for creator and
 * updater, which spreads simpleMemberProfileFragment, which spreads profileFragment.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.BillboardThreadQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.BillboardThreadQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.BillboardThreadFragment
import com.zalsato.android.graphql.selections.BillboardThreadQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.intellij.lang.annotations.Language

/**
 * Both ids are non-null, matching the ID! variables declared in the document.
 */
data class BillboardThreadQuery(
  val organizationId: String,
  val billboardThreadId: String,
) : Query<BillboardThreadQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    BillboardThreadQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = BillboardThreadQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(BillboardThreadQuerySelections.__root).build()

  /**
   * organization, billboard and thread are each nullable, so a thread that is not found comes back
   * as null rather than as a parse failure.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val billboard: Billboard?,
  )

  data class Billboard(
    val thread: Thread?,
  )

  /**
   * __typename is selected next to the fragment spread, and the fragment's fields are read into
   * billboardThreadFragment as one object.
   */
  data class Thread(
    val __typename: String,
    val billboardThreadFragment: BillboardThreadFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "5694c9840cb43369b5e537129a7615bc9c43fa6240ce36020615501c78529189"

    /**
     * Each fragment spread in the query must be defined in this same string, or the server cannot
     * resolve it. profileFragment requests displayName twice and aliases the short form as
     * displayNameShort, so both arrive in one profile.
     */
    @Language("GraphQL")
    val OPERATION_DOCUMENT: String = "query billboardThread(${'$'}organizationId: ID!, ${'$'}billboardThreadId: ID!) { organization(id: ${'$'}organizationId) { billboard { thread(id: ${'$'}billboardThreadId) { __typename ...billboardThreadFragment } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment billboardThreadFragment on BillboardThread { id organizationId createdBy updatedBy title content contentExcerptText commentsCount commentable acknowledgeable canAcknowledge createdAt sticky showUpdater unconfirmed unread updatedAt startAt documents { id fileContentType fileOptimizedUrl fileUrl fileName thumbUrl } billboardThreadTags { id tag { name } } creator { __typename ...simpleMemberFragment } updater { __typename ...simpleMemberFragment } }"

    const val OPERATION_NAME: String = "billboardThread"
  }
}
