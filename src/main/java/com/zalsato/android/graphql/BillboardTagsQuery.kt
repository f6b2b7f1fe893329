/*
 * Describes a GraphQL query that fetches one page of an organization's billboard tags, optionally
 * filtered by a search string. The constructor arguments are the operation's variables, and the
 * variables adapter writes them to JSON. The response adapter parses the reply into the nested
 * Data, Organization, BillboardTags and Item classes. The companion object holds the query text,
 * name and id that document(), name() and id() return.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.BillboardTagsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.BillboardTagsQuery_VariablesAdapter
import com.zalsato.android.graphql.selections.BillboardTagsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.intellij.lang.annotations.Language

data class BillboardTagsQuery(
  val organizationId: String,
  val query: Optional<String?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
) : Query<BillboardTagsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter reads organizationId, query and page from it;
    // withDefaultValues is forwarded unchanged.
    BillboardTagsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = BillboardTagsQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the root selection set to the schema's Query type under the data field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(BillboardTagsQuerySelections.__root).build()

  /**
   * organization and billboardTags are both nullable, so callers must check each level before
   * reading items.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val billboardTags: BillboardTags?,
  )

  /**
   * hasNextPage lets a caller decide whether to ask for another page with the page variable.
   */
  data class BillboardTags(
    val ipp: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>,
  )

  data class Item(
    val id: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "be40a1e4e8e8901276bc9280dc3ce3b9ac1664f30a72fd35a433cad019f8fbf5"

    /**
     * The field names here must match the properties of the classes above, because the response
     * adapter reads the reply by those names.
     */
    @Language("GraphQL")
    val OPERATION_DOCUMENT: String = "query billboardTags(${'$'}organizationId: ID!, ${'$'}query: String, ${'$'}page: Int) { organization(id: ${'$'}organizationId) { billboardTags(query: ${'$'}query, page: ${'$'}page) { ipp page hasNextPage items { id name } } } }"

    const val OPERATION_NAME: String = "billboardTags"
  }
}
