/*
 * Defines a GraphQL query that fetches one page of an organization's open shift requests,
 * optionally filtered by search text, status and date, with the page size and page number also
 * optional. Apollo calls serializeVariables to write the constructor values as JSON variables,
 * sends the document or its id, and decodes the response through adapter() into the nested Data,
 * Organization, OpenShiftRequests and Item classes. rootField() gives Apollo the selection tree
 * for those fields, starting at the Query root.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.OpenShiftRequestsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.OpenShiftRequestsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.OpenShiftRequestFragment
import com.zalsato.android.graphql.selections.OpenShiftRequestsQuerySelections
import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.LocalDate

/**
 * Only organizationId is required. In Apollo, an Optional.Absent variable is left out of the
 * request, while Optional.Present(null) sends an explicit null.
 */
data class OpenShiftRequestsQuery(
  val organizationId: String,
  val query: Optional<String?> = Optional.Absent,
  val status: Optional<RequestStatus?> = Optional.Absent,
  val date: Optional<LocalDate?> = Optional.Absent,
  val ipp: Optional<Int?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent
) : Query<OpenShiftRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The generated variables adapter writes each Present variable. It writes the LocalDate date
    // through the customScalarAdapters passed in here.
    OpenShiftRequestsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = OpenShiftRequestsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.zalsato.android.graphql.type.Query.type
    ).selections(OpenShiftRequestsQuerySelections.__root).build()

  /**
   * organization is null when the response carries null for organization(id:).
   */
  data class Data(
    val organization: Organization?
  ) : Query.Data

  data class Organization(
    val weekDayStart: Int,
    val openShiftRequests: OpenShiftRequests?
  )

  /**
   * A caller pages by asking for page + 1 while hasNextPage is true.
   */
  data class OpenShiftRequests(
    val ipp: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  )

  /**
   * The fields selected by openShiftRequestFragment are parsed into openShiftRequestFragment.
   * __typename is kept alongside them.
   */
  data class Item(
    val __typename: String,
    val openShiftRequestFragment: OpenShiftRequestFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "f0fd154eed603c1b99f9e3ac1d2399d9f38c7a0c467cf8f99a179d7bf1c2ae4e"

    /**
     * Holds every fragment that the query spreads, including nested ones. openShiftRequestFragment
     * pulls in simpleMemberProfileFragment, which pulls in profileFragment, and
     * requestShiftFragment, which pulls in the break, resource and task fragments. Any change to
     * these selections must match the response adapter and OpenShiftRequestsQuerySelections.
     */
    val OPERATION_DOCUMENT: String = "query openShiftRequests(\$organizationId: ID!, \$query: String, \$status: RequestStatus, \$date: Date, \$ipp: Int, \$page: Int) { organization(id: \$organizationId) { weekDayStart openShiftRequests(query: \$query, status: \$status, date: \$date, ipp: \$ipp, page: \$page) { ipp page hasNextPage items { __typename ...openShiftRequestFragment } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment requestShiftFragment on Shift { id startAt endAt sameDate onCall singleClock paidBreak unpaidBreak reminder resourcesCount commentsCount shouldHideEndAt duration date computeInDays dayRatio organization { id name sitesCount } site { id name } position { id name color } subPosition { name color } breaks { __typename ...breakFragment } resources { __typename ...resourceShiftFragment } completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }  fragment openShiftRequestFragment on OpenShiftRequest { id index status organizationId membersCount unread createdAt approvedAt declinedAt canceledAt expiredAt approver { __typename ...simpleMemberProfileFragment } decliner { __typename ...simpleMemberProfileFragment } canceler { __typename ...simpleMemberProfileFragment } shift { __typename openQuantity ...requestShiftFragment } }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "openShiftRequests"
  }
}
