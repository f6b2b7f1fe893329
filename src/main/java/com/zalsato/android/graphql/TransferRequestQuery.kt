/*
 * Defines a GraphQL query that fetches a single transfer request within an organization, together
 * with its people, shift, week totals and suggestions. The query text, operation id and name are
 * held in the companion object. Variables go out through TransferRequestQuery_VariablesAdapter,
 * and responses are parsed by TransferRequestQuery_ResponseAdapter into the nested data classes.
 * The notPending and approved flags decide which optional parts of the response are present.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.TransferRequestQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.TransferRequestQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.fragment.SimpleMemberProfileFragment
import com.zalsato.android.graphql.fragment.SuggestionFields
import com.zalsato.android.graphql.fragment.WeekTotalFragment
import com.zalsato.android.graphql.selections.TransferRequestQuerySelections
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

/**
 * organizationId and requestId are required. When notPending or approved is left as
 * Optional.Absent, the document's own default of false applies on the server.
 */
data class TransferRequestQuery(
  val organizationId: String,
  val requestId: String,
  val notPending: Optional<Boolean?> = Optional.Absent,
  val approved: Optional<Boolean?> = Optional.Absent,
) : Query<TransferRequestQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Serialization is delegated to the generated variables adapter, which receives this instance
   * and the withDefaultValues flag unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
    TransferRequestQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter is wrapped with obj(), so the top-level response is read as a JSON object
   * into Data.
   */
  override fun adapter(): Adapter<Data> = TransferRequestQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type. Its selection tree comes
   * from TransferRequestQuerySelections.__root, which needs to match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(TransferRequestQuerySelections.__root).build()

  /**
   * organization is nullable, so callers must handle a null at this level and again at
   * transferRequest.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val transferRequest: TransferRequest?,
  )

  /**
   * Some fields here depend on the variables, and those are nullable. With notPending = true,
   * memberWeekTotal is skipped. With approved left at false, approvedSuggestions is fetched and
   * the other two suggestion fields are omitted. For example, approved = true returns
   * approvedBySuperiorSuggestion and otherApprovedSuggestions but leaves approvedSuggestions null.
   */
  data class TransferRequest(
    val id: String,
    val index: Int,
    val type: String,
    val status: RequestStatus,
    val subType: TransferRequestSubType,
    val justification: String,
    val createdAt: DateTime?,
    val approvedAt: DateTime?,
    val canceledAt: DateTime?,
    val declinedAt: DateTime?,
    val expiredAt: DateTime?,
    val member: Member,
    val creator: Creator?,
    val approver: Approver?,
    val canceler: Canceler?,
    val decliner: Decliner?,
    val memberWeekTotal: MemberWeekTotal?,
    val shift: Shift,
    val approvedSuggestions: List<ApprovedSuggestion>?,
    val approvedBySuperiorSuggestion: ApprovedBySuperiorSuggestion?,
    val otherApprovedSuggestions: List<OtherApprovedSuggestion>?,
  )

  /**
   * Unlike the other person wrappers, Member also selects color alongside the fragment spread, and
   * it is non-null in the schema selection.
   */
  data class Member(
    val __typename: String,
    val color: String?,
    val simpleMemberFragment: SimpleMemberFragment,
  )

  /**
   * Creator, Approver, Canceler and Decliner share the same shape, with __typename plus the
   * profile fragment. Each is nullable on TransferRequest.
   */
  data class Creator(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment,
  )

  data class Approver(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment,
  )

  data class Canceler(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment,
  )

  data class Decliner(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment,
  )

  data class MemberWeekTotal(
    val __typename: String,
    val weekTotalFragment: WeekTotalFragment,
  )

  /**
   * shift is non-null on TransferRequest and carries the full requestShiftFragment data.
   */
  data class Shift(
    val __typename: String,
    val requestShiftFragment: RequestShiftFragment,
  )

  /**
   * ApprovedSuggestion, ApprovedBySuperiorSuggestion and OtherApprovedSuggestion all wrap
   * SuggestionFields. They differ only by which approved-dependent field they fill.
   */
  data class ApprovedSuggestion(
    val __typename: String,
    val suggestionFields: SuggestionFields,
  )

  data class ApprovedBySuperiorSuggestion(
    val __typename: String,
    val suggestionFields: SuggestionFields,
  )

  data class OtherApprovedSuggestion(
    val __typename: String,
    val suggestionFields: SuggestionFields,
  )

  companion object {
    // Returned by id() to identify this operation.
    const val OPERATION_ID: String =
        "75d273ba4addd7e7edad7c7c1460e7a6002d520d3e663afdb77fa855ad040e76"

    // The full query text with every fragment it spreads appended. Any change to the selections
    // here has to be reflected in the selections and response adapter classes.
    val OPERATION_DOCUMENT: String
      get() = "query transferRequest(\$organizationId: ID!, \$requestId: ID!, \$notPending: Boolean = false , \$approved: Boolean = false ) { organization(id: \$organizationId) { transferRequest(id: \$requestId) { id index type status subType justification createdAt approvedAt canceledAt declinedAt expiredAt member { __typename color ...simpleMemberFragment } creator { __typename ...simpleMemberProfileFragment } approver { __typename ...simpleMemberProfileFragment } canceler { __typename ...simpleMemberProfileFragment } decliner { __typename ...simpleMemberProfileFragment } memberWeekTotal @skip(if: \$notPending) { __typename ...weekTotalFragment } shift { __typename ...requestShiftFragment } approvedSuggestions @skip(if: \$approved) { __typename ...suggestionFields } approvedBySuperiorSuggestion @include(if: \$approved) { __typename ...suggestionFields } otherApprovedSuggestions @include(if: \$approved) { __typename ...suggestionFields } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment weekTotalFragment on WeekTotal { oldDuration oldDays oldStatus newDuration newDays newStatus }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment requestShiftFragment on Shift { id startAt endAt sameDate onCall singleClock paidBreak unpaidBreak reminder resourcesCount commentsCount shouldHideEndAt duration date computeInDays dayRatio organization { id name sitesCount } site { id name } position { id name color } subPosition { name color } breaks { __typename ...breakFragment } resources { __typename ...resourceShiftFragment } completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }  fragment suggestionFields on TransferRequestSuggestion { id approved pending declined canceled member { __typename color ...simpleMemberFragment } shift { __typename ...requestShiftFragment } weekTotal { __typename ...weekTotalFragment } }"

    // Matches the operation name declared in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "transferRequest"
  }
}
