/*
 * Describes one GraphQL query that fetches a single open shift request of an organization,
 * together with the members involved and the shift it concerns, so the Apollo runtime can send it
 * and read the reply. The two constructor values become the query variables through the variables
 * adapter. The response adapter turns the JSON reply into Data, and the nested data classes follow
 * the nesting of the selection in the document. rootField gives the runtime the same selection as
 * a compiled tree, so it does not need to parse the text.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.OpenShiftRequestQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.OpenShiftRequestQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.fragment.SimpleMemberProfileFragment
import com.zalsato.android.graphql.selections.OpenShiftRequestQuerySelections
import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

/**
 * organizationId fills $organizationId and requestId fills $requestId; both are declared ID! in
 * the document, so neither may be null.
 */
data class OpenShiftRequestQuery(
  val organizationId: String,
  val requestId: String,
) : Query<OpenShiftRequestQuery.Data> {
  companion object {
    /**
     * id() returns this value unchanged as the operation's identifier.
     */
    const val OPERATION_ID: String = "0ec92410bc592c15bf1421f7e7426b88cc92ed385a8b9b5ddd9f308468400ff4"

    val OPERATION_DOCUMENT: String
      get() = "query openShiftRequest(\$organizationId: ID!, \$requestId: ID!) { organization(id: \$organizationId) { openShiftRequest(id: \$requestId) { id index status organizationId createdAt approvedAt declinedAt canceledAt expiredAt membersCount approver { __typename ...simpleMemberProfileFragment } canceler { __typename ...simpleMemberProfileFragment } decliner { __typename ...simpleMemberProfileFragment } approvedMembers { __typename ...simpleMemberFragment } declinedMembers { __typename ...simpleMemberFragment } members { __typename ...simpleMemberFragment } shift { __typename openQuantity ...requestShiftFragment } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment requestShiftFragment on Shift { id startAt endAt sameDate onCall singleClock paidBreak unpaidBreak reminder resourcesCount commentsCount shouldHideEndAt duration date computeInDays dayRatio organization { id name sitesCount } site { id name } position { id name color } subPosition { name color } breaks { __typename ...breakFragment } resources { __typename ...resourceShiftFragment } completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }"
    /**
     * This must equal the name after the word query in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "openShiftRequest"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The field is named data and typed as the schema's root Query type, and
   * OpenShiftRequestQuerySelections.__root supplies its child selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.zalsato.android.graphql.type.Query.type
      ).selections(OpenShiftRequestQuerySelections.__root).build()

  /**
   * obj() wraps the field-by-field adapter so that it reads and writes Data as one JSON object.
   */
  override fun adapter(): Adapter<Data> = OpenShiftRequestQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This delegates to the variables adapter and passes withDefaultValues through unchanged.
    OpenShiftRequestQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * organization is nullable, so callers must handle a null organization as well as a null
   * openShiftRequest before reaching the request.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val openShiftRequest: OpenShiftRequest?,
  )

  /**
   * Every timestamp and every member list may be null, while shift is non-null. A reply with a
   * null shift cannot be read into this class.
   */
  data class OpenShiftRequest(
    val id: String,
    val index: Int,
    val status: RequestStatus,
    val organizationId: String,
    val createdAt: DateTime?,
    val approvedAt: DateTime?,
    val declinedAt: DateTime?,
    val canceledAt: DateTime?,
    val expiredAt: DateTime?,
    val membersCount: Int,
    val approver: Approver?,
    val canceler: Canceler?,
    val decliner: Decliner?,
    val approvedMembers: List<ApprovedMember>?,
    val declinedMembers: List<DeclinedMember>?,
    val members: List<Member>?,
    val shift: Shift,
  )

  /**
   * Approver, Canceler and Decliner have the same shape. The selected __typename is kept next to
   * the fragment data read from the same object.
   */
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

  /**
   * ApprovedMember, DeclinedMember and Member each wrap simpleMemberFragment for one entry of
   * their list.
   */
  data class ApprovedMember(
    val __typename: String,
    val simpleMemberFragment: SimpleMemberFragment,
  )

  data class DeclinedMember(
    val __typename: String,
    val simpleMemberFragment: SimpleMemberFragment,
  )

  data class Member(
    val __typename: String,
    val simpleMemberFragment: SimpleMemberFragment,
  )

  /**
   * openQuantity is selected directly on shift, outside requestShiftFragment, so it is a separate
   * field here rather than part of the fragment.
   */
  data class Shift(
    val __typename: String,
    val openQuantity: Int?,
    val requestShiftFragment: RequestShiftFragment,
  )
}
