/*
 * Describes a paged GraphQL query, for the Apollo client, that reads the member's drive log
 * entries within one organization. organizationId is required and page is Optional. Results parse
 * into Data, then Member, then DriveMyLogEntries, which reports the returned page number and
 * hasNextPage. A caller can fetch later pages by copying the query with page set to the next
 * number until hasNextPage is false.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.DriveLogsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.DriveLogsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.DriveLogFragment
import com.zalsato.android.graphql.selections.DriveLogsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class DriveLogsQuery(
  val organizationId: String,
  val page: Optional<Int?> = Optional.absent(),
) : Query<DriveLogsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    DriveLogsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DriveLogsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        com.zalsato.android.graphql.type.Query.type
      ).selections(DriveLogsQuerySelections.__root).build()

  /**
   * member is nullable, and so is driveMyLogEntries inside it, so reaching items needs a null
   * check at both levels.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val driveMyLogEntries: DriveMyLogEntries?,
  )

  data class DriveMyLogEntries(
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>,
  )

  /**
   * Each item pairs __typename with the driveLogFragment fields. That fragment is declared on
   * ZalsatoFileLogEntry in the operation document.
   */
  data class Item(
    val __typename: String,
    val driveLogFragment: DriveLogFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "4c39b523652aecfb474c3f9019e0d7188f1f3ee9d7950122bc853be1e3b743f5"

    const val OPERATION_NAME: String = "driveLogs"

    val OPERATION_DOCUMENT: String
      get() =
        "query driveLogs(${'$'}organizationId: ID!, ${'$'}page: Int) { member(organizationId: ${'$'}organizationId) { driveMyLogEntries(page: ${'$'}page) { page hasNextPage items { __typename ...driveLogFragment } } } }  fragment driveLogFragment on ZalsatoFileLogEntry { id createdAt activity { parameters trackableId } }"
  }
}
