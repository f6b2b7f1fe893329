/*
 * Defines a GraphQL query, run through Apollo, that fetches one page of an organization's members
 * available for a given shift, together with the typed classes its response is parsed into. The
 * variables adapter writes the constructor arguments into the request. The response adapter reads
 * the JSON into nested Data, Organization, MembersAvailableForShift, Members, Item and Profile
 * objects. Every level above Members is nullable, so callers must handle a missing organization or
 * member list.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyTransferRequestAvailableMembersQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MyTransferRequestAvailableMembersQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.ProfileFragment
import com.zalsato.android.graphql.selections.MyTransferRequestAvailableMembersQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The query and page arguments default to Optional.Absent, which leaves that variable out of the
 * request. Optional.Present(null) sends an explicit null instead.
 */
data class MyTransferRequestAvailableMembersQuery(
  val organizationId: String,
  val shiftId: String,
  val query: Optional<String?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
) : Query<MyTransferRequestAvailableMembersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    MyTransferRequestAvailableMembersQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so that it parses the whole response JSON into Data.
   */
  override fun adapter(): Adapter<Data> = MyTransferRequestAvailableMembersQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree rooted at the schema's Query type, built from the generated
   * selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  )
    .selections(MyTransferRequestAvailableMembersQuerySelections.__root)
    .build()

  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val membersAvailableForShift: MembersAvailableForShift?,
  )

  data class MembersAvailableForShift(
    val members: Members?,
  )

  data class Members(
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>,
  )

  data class Item(
    val id: String,
    val computeInDays: Boolean,
    val profile: Profile,
  )

  /**
   * __typename is selected alongside the spread fragment, and the fragment's fields are parsed
   * into profileFragment.
   */
  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "5c91bd327a899b1a0f140cedf0089a6d2f5ed3b0d3de3c223e5aba13e460dae3"

    const val OPERATION_NAME: String = "myTransferRequestAvailableMembers"

    /**
     * Each ${'$'} puts a literal dollar sign into the string for the GraphQL variable names.
     * forTransferRequest, connectedOnly and timeZoneType are fixed in the query text, so only the
     * four variables change between calls.
     */
    val OPERATION_DOCUMENT: String
      get() = "query myTransferRequestAvailableMembers(${'$'}organizationId: ID!, ${'$'}shiftId: ID!, ${'$'}query: String, ${'$'}page: Int) { organization(id: ${'$'}organizationId, timeZoneType: user) { membersAvailableForShift(id: ${'$'}shiftId, forTransferRequest: true, connectedOnly: true, query: ${'$'}query) { members(page: ${'$'}page) { page hasNextPage items { id computeInDays profile { __typename ...profileFragment } } } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }"
  }
}
