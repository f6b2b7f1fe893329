/*
 * Defines an Apollo GraphQL query that loads, for one organization and one member, the fields of
 * the base time-entry fragment: main site, main position, the day-based computation flag and
 * member sites. The Apollo client reads the operation id, text and name from this object. It
 * writes the two ID variables through the variables adapter and parses the response through the
 * response adapter into Data, Organization and Member. Organization and member may each come back
 * null.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.NewTimeEntryFormQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.NewTimeEntryFormQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.BaseTimeEntryFragment
import com.zalsato.android.graphql.selections.NewTimeEntryFormQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

data class NewTimeEntryFormQuery(
  val organizationId: String,
  val memberId: String,
) : Query<NewTimeEntryFormQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both variables are declared non-null IDs in the document, so callers must supply real values
   * for each.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = NewTimeEntryFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = NewTimeEntryFormQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema Query type with the generated root selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(selections = NewTimeEntryFormQuerySelections.__root).build()

  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val member: Member?,
  )

  /**
   * The fragment fields are parsed from the same JSON object as __typename.
   */
  data class Member(
    /**
     * The name of the current Object type at runtime.
     */
    val __typename: String,
    val baseTimeEntryFragment: BaseTimeEntryFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "fed74daf93c34d9dfd555a692e09eaa5a896b51201e0227f6003d8d8f6350b4b"

    /**
     * The text includes memberSiteFragment because baseTimeEntryFragment spreads it, and the
     * ${'$'} escapes produce literal dollar signs.
     */
    val OPERATION_DOCUMENT: String
      get() = "query newTimeEntryForm(${'$'}organizationId: ID!, ${'$'}memberId: ID!) { organization(id: ${'$'}organizationId) { member(id: ${'$'}memberId) { __typename ...baseTimeEntryFragment } } }  fragment memberSiteFragment on MemberSite { site { id name } memberSitePositions { id position { id name color } } jobSites { id name no } }  fragment baseTimeEntryFragment on Member { mainSiteId mainPositionId computeInDays memberSites { __typename ...memberSiteFragment } }"

    const val OPERATION_NAME: String = "newTimeEntryForm"
  }
}
