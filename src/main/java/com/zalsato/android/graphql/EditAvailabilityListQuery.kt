/*
 * Defines an Apollo GraphQL query that loads a member's organization settings and one of their
 * availability lists, given an organization id and a list id. The two constructor values are
 * written out as variables by the variables adapter. The response JSON is parsed by the response
 * adapter into Data, then Member, then Organization and AvailabilityList. Each of those last two
 * wraps a shared fragment type next to its __typename.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.EditAvailabilityListQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.EditAvailabilityListQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.AvailabilityListFragment
import com.zalsato.android.graphql.fragment.OrganizationAvailabilityListFragment
import com.zalsato.android.graphql.selections.EditAvailabilityListQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Both properties are non-null Strings, which matches the two ID! variables declared in
 * OPERATION_DOCUMENT.
 */
data class EditAvailabilityListQuery(
  val organizationId: String,
  val id: String
) : Query<EditAvailabilityListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes organizationId and id under the names the
   * document's variables use.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = EditAvailabilityListQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the adapter so it reads the JSON object under "data" into Data.
   */
  override fun adapter(): Adapter<Data> = EditAvailabilityListQuery_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo's normalized cache the top-level "data" field of the schema's Query type along
   * with its full selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(EditAvailabilityListQuerySelections.__root).build()

  /**
   * member is null when the server returns no member for the given organizationId.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val id: String,
    val organization: Organization,
    val availabilityList: AvailabilityList?,
  )

  /**
   * __typename is selected in the document alongside the fragment spread, so the fragment's fields
   * are read from this same object.
   */
  data class Organization(
    val __typename: String,
    val organizationAvailabilityListFragment: OrganizationAvailabilityListFragment,
  )

  /**
   * Nullable because availabilityList(id:) may come back null, for example when no list matches
   * the id.
   */
  data class AvailabilityList(
    val __typename: String,
    val availabilityListFragment: AvailabilityListFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "f8caa72e5b7a989a072d579777f467e56358ab192c362f391b870ee4c2d90c2c"

    /**
     * ${'$'} produces a literal dollar sign, since a bare $ would start a Kotlin string template.
     * Every fragment reached through a spread, including nested ones such as profileFragment, must
     * appear in this text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query editAvailabilityList(${'$'}organizationId: ID!, ${'$'}id: ID!) { member(organizationId: ${'$'}organizationId) { id organization { __typename ...organizationAvailabilityListFragment } availabilityList(id: ${'$'}id) { __typename ...availabilityListFragment } } }  fragment organizationAvailabilityListFragment on Organization { id name availabilityDaysNotice availabilitiesNeedApproval availabilityPreferencesEnabled weekDayStart dayStart dayEnd }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment availabilityListRequestFragment on AvailabilityListRequest { id index commentsCount createdAt updatedAt approvedAt canceledAt declinedAt approver { __typename ...simpleMemberProfileFragment } canceler { __typename ...simpleMemberProfileFragment } decliner { __typename ...simpleMemberProfileFragment } }  fragment availabilityFragment on Availability { id day allDay startAt endAt startAtI endAtI available }  fragment availabilityListFragment on AvailabilityList { id organizationId name note status repeatInterval startDate endDate weekMaximum weekMinimum createdAt updatedAt organization { __typename ...organizationAvailabilityListFragment } member { __typename id ...simpleMemberProfileFragment } createdBy { __typename id ...simpleMemberProfileFragment } request { __typename ...availabilityListRequestFragment } availabilities { __typename ...availabilityFragment } }"

    const val OPERATION_NAME: String = "editAvailabilityList"
  }
}
