/*
 * Describes an Apollo GraphQL query that fetches one page of shift templates for an organization
 * and site, optionally narrowed by position. The data class holds the query variables.
 * serializeVariables passes them to a generated variables adapter, and adapter() parses the
 * response into the nested Data, Organization, ShiftTemplates and Item classes. The id, name and
 * document text all come from the companion object.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.ShiftTemplatesQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.ShiftTemplatesQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.ShiftTemplateFragment
import com.zalsato.android.graphql.selections.ShiftTemplatesQuerySelections
import com.zalsato.android.graphql.type.ShiftTemplatesFiltersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import java.io.IOException

data class ShiftTemplatesQuery(
  val organizationId: String,
  val page: Optional<Int?> = Optional.Absent,
  val siteId: String,
  val positionId: Optional<String?> = Optional.Absent,
  val filters: ShiftTemplatesFiltersInput,
) : Query<ShiftTemplatesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ShiftTemplatesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ShiftTemplatesQuery_ResponseAdapter.Data.obj()

  /**
   * Binds the generated selection set to the schema's Query type, so Apollo knows which fields the
   * response should contain.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.zalsato.android.graphql.type.Query.type)
    .selections(ShiftTemplatesQuerySelections.__root)
    .build()

  /**
   * Both organization and shiftTemplates are nullable, so callers must handle null at either
   * level.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val shiftTemplates: ShiftTemplates?,
  )

  /**
   * The response supplies hasNextPage directly; it is not computed here from page, ipp and
   * totalCount.
   */
  data class ShiftTemplates(
    val page: Int,
    val ipp: Int,
    val totalCount: Int,
    val hasNextPage: Boolean,
    val items: List<Item>,
  )

  /**
   * __typename is kept alongside the fragment because the item fields are selected through a
   * fragment spread.
   */
  data class Item(
    val __typename: String,
    val shiftTemplateFragment: ShiftTemplateFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "c1ecdf65a60b33f885bf36e32e4803d857091c4beb6a8e956accca7cb6f6e776"

    const val OPERATION_NAME: String = "shiftTemplates"

    /**
     * The ${'$'} escapes stop Kotlin from reading $organizationId as a string template. The text
     * also includes every fragment it spreads, since the server needs those definitions in the
     * same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query shiftTemplates(${'$'}organizationId: ID!, ${'$'}page: Int, ${'$'}siteId: ID!, ${'$'}positionId: ID, ${'$'}filters: ShiftTemplatesFiltersInput!) { organization(id: ${'$'}organizationId) { shiftTemplates(page: ${'$'}page, siteId: ${'$'}siteId, filters: ${'$'}filters, positionId: ${'$'}positionId) { page ipp totalCount hasNextPage items { __typename ...shiftTemplateFragment } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTemplateFragment on ShiftTemplate { id name startAtTime endAtTime color position { id name deletedAt } subPosition { id name deletedAt } onCall hideEndAt singleClock autoClock reminder enforceBreakRules breaks { id length paid startAtTime } automaticBreaks { __typename ...breakFragment } tasks { id name instructions startAtTime offset } resources { __typename ...resourceShiftFragment } premiumTemplates { premiumId hasCustomValue shiftTemplateMinutes premium { id name multiplier } } }"
  }
}
