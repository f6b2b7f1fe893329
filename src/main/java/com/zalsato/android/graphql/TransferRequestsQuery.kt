/*
 * Describes one Apollo GraphQL query that reads an organization's weekDayStart and one page of its
 * transfer requests, filtered by optional text, status, sub type and date. Callers build a
 * TransferRequestsQuery with the organization id and any filters, then hand it to an Apollo
 * client. The client calls back into id, document, serializeVariables, adapter and rootField.
 * Variable writing and response parsing are delegated to the matching adapter objects. The parsed
 * result comes back as the nested Data, Organization, TransferRequests and Item classes.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.TransferRequestsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.TransferRequestsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.TransferRequestFragment
import com.zalsato.android.graphql.selections.TransferRequestsQuerySelections
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.LocalDate

/**
 * Only organizationId is required; each other filter defaults to Optional.Absent, which keeps "not
 * given" apart from an explicit Optional.Present(null).
 */
data class TransferRequestsQuery(
  val organizationId: String,
  val query: Optional<String?> = Optional.Absent,
  val status: Optional<RequestStatus?> = Optional.Absent,
  val subType: Optional<TransferRequestSubType?> = Optional.Absent,
  val date: Optional<LocalDate?> = Optional.Absent,
  val ipp: Optional<Int?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
) : Query<TransferRequestsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All variable writing is delegated to the variables adapter, which gets this instance and the
   * caller's withDefaultValues flag unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    TransferRequestsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = TransferRequestsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed with the schema's Query type, and it carries the
   * selection tree for the whole operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.zalsato.android.graphql.type.Query.type)
    .selections(selections = TransferRequestsQuerySelections.__root)
    .build()

  /**
   * organization is nullable, so a response can parse into Data whose organization is null.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val weekDayStart: Int,
    val transferRequests: TransferRequests?,
  )

  /**
   * ipp and page here are read from the response, not copied from the query's own ipp and page
   * variables, so they are still filled when those variables were Absent.
   */
  data class TransferRequests(
    val ipp: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>,
  )

  /**
   * Each item keeps its __typename beside the transferRequestFragment data read from the same
   * object.
   */
  data class Item(
    val __typename: String,
    val transferRequestFragment: TransferRequestFragment,
  )

  companion object {
    /**
     * Returned by id(); it is a fixed string stored next to the document text.
     */
    const val OPERATION_ID: String =
        "d2953f3ec32a285dd9cb94866a4e152b5e941adb55a89c6df3727ff0ff36f3cc"

    /**
     * Each read rebuilds the string, and ${'$'} emits a literal dollar sign so variables such as
     * organizationId are not taken as Kotlin templates; the text also defines every fragment that
     * transferRequestFragment pulls in.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query transferRequests(${'$'}organizationId: ID!, ${'$'}query: String, ${'$'}status: RequestStatus, ${'$'}subType: TransferRequestSubType, ${'$'}date: Date, ${'$'}ipp: Int, ${'$'}page: Int) { organization(id: ${'$'}organizationId) { weekDayStart transferRequests(query: ${'$'}query, status: ${'$'}status, subType: ${'$'}subType, date: ${'$'}date, ipp: ${'$'}ipp, page: ${'$'}page) { ipp page hasNextPage items { __typename ...transferRequestFragment } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment requestShiftFragment on Shift { id startAt endAt sameDate onCall singleClock paidBreak unpaidBreak reminder resourcesCount commentsCount shouldHideEndAt duration date computeInDays dayRatio organization { id name sitesCount } site { id name } position { id name color } subPosition { name color } breaks { __typename ...breakFragment } resources { __typename ...resourceShiftFragment } completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }  fragment transferRequestFragment on TransferRequest { id index organizationId status subType unread approvedSuggestionsCount createdAt approvedAt declinedAt canceledAt expiredAt approver { __typename ...simpleMemberProfileFragment } decliner { __typename ...simpleMemberProfileFragment } canceler { __typename ...simpleMemberProfileFragment } member { __typename ...simpleMemberFragment } shift { __typename ...requestShiftFragment } }"

    /**
     * Matches the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "transferRequests"
  }
}
