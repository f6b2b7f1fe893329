/*
 * Describes one GraphQL query that fetches a member's leave requests within an organization, with
 * optional text, page, order and status filters. The constructor values become the query variables
 * and are written by the variables adapter. The nested Data, Organization, Member, LeaveRequests
 * and Item classes follow the selection shape, and the response adapter fills them. The Apollo
 * client reads the id, document and name, serializes the variables, and then parses the response
 * with adapter().
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyLeaveRequestsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MyLeaveRequestsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.MyLeaveRequestFragment
import com.zalsato.android.graphql.selections.MyLeaveRequestsQuerySelections
import com.zalsato.android.graphql.type.RequestOrder
import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

/**
 * The two IDs are always sent. The other filters default to Optional.Absent, which leaves the
 * variable out entirely. Optional.Present(null) sends an explicit null instead.
 */
data class MyLeaveRequestsQuery(val organizationId: String, val memberId: String, val query: Optional<String?> = Optional.Absent, val page: Optional<Int?> = Optional.Absent, val order: Optional<RequestOrder?> = Optional.Absent, val status: Optional<RequestStatus?> = Optional.Absent) : Query<MyLeaveRequestsQuery.Data> {

  data class Data(val organization: Organization?) : Query.Data

  data class Organization(
    val sameDayStartAndDayEndDate: Boolean,
    val member: Member?
  )

  /**
   * computeInDays belongs to the member here, while each fragment item also carries its own
   * computeInDays.
   */
  data class Member(
    /**
     *  Use `days` value instead of `hours`
     */
    val computeInDays: Boolean,
    val leaveRequests: LeaveRequests?
  )

  /**
   * The caller reads page and hasNextPage to decide whether another request with a different page
   * value is worth making.
   */
  data class LeaveRequests(
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  )

  /**
   * Each item's leave-request fields come only through the fragment, because the query selects
   * nothing else but __typename.
   */
  data class Item(
    val __typename: String,
    val myLeaveRequestFragment: MyLeaveRequestFragment
  )

  companion object {
    /**
     * id() returns this value as the operation's identifier, so it is tied to the exact
     * OPERATION_DOCUMENT text.
     */
    const val OPERATION_ID: String = "c98842a68a302ee520e4df4d8dd3a122ceabe3beb8ccadbf031f03e4d58c2d8e"

    const val OPERATION_NAME: String = "myLeaveRequests"

    /**
     * The text must include every fragment reached transitively, because the server needs each
     * definition. The escaped dollar signs keep Kotlin from treating the variable names as string
     * templates. The organization field always passes timeZoneType user.
     */
    val OPERATION_DOCUMENT: String
      get() = "query myLeaveRequests(\$organizationId: ID!, \$memberId: ID!, \$query: String, \$page: Int, \$order: RequestOrder, \$status: RequestStatus) { organization(id: \$organizationId, timeZoneType: user) { sameDayStartAndDayEndDate member(id: \$memberId) { computeInDays leaveRequests(query: \$query, order: \$order, status: \$status, page: \$page) { page hasNextPage items { __typename ...myLeaveRequestFragment } } } } }\u0020 fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }\u0020 fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }\u0020 fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }\u0020 fragment myLeaveRequestFragment on LeaveRequest { id organizationId status startAt endAt allDay multipleDays index createdAt approvedAt declinedAt canceledAt expiredAt commentsCount justification computeInDays dayRatio unread paid leaveType { id name paid computeInDays icon } timeBank { id name } suggestedLeaveType { id name } suggestedTimeBank { id name } creator { __typename ...simpleMemberProfileFragment } approver { __typename ...simpleMemberProfileFragment } decliner { __typename ...simpleMemberProfileFragment } canceler { __typename ...simpleMemberProfileFragment } member { __typename ...simpleMemberFragment } activity { ownerName updatedAt } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = MyLeaveRequestsQuery_VariablesAdapter.serializeVariables(
    writer, this, customScalarAdapters, withDefaultValues
  )

  override fun adapter(): Adapter<Data> = MyLeaveRequestsQuery_ResponseAdapter.Data.obj()

  /**
   * This describes the root selection set under the Query type, for use when reading or writing
   * cached data by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.zalsato.android.graphql.type.Query.type
      )
      .selections(MyLeaveRequestsQuerySelections.__root)
      .build()
}
