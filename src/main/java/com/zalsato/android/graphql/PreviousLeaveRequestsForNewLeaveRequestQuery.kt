/*
 * Describes a GraphQL query that takes an organization id, a member id and a leave request input,
 * and reads the previousRequests list under that member's newLeaveRequest field. The Query methods
 * give the Apollo runtime the operation id, document text and name. Variables are written by the
 * generated variables adapter, and the response JSON is read by the response adapter into the
 * nested Data, Organization, Member and NewLeaveRequest classes. Each previous request keeps its
 * __typename next to a fragment object that holds its fields.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.PreviousLeaveRequestsForNewLeaveRequestQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.PreviousLeaveRequestsForNewLeaveRequestQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragment
import com.zalsato.android.graphql.selections.PreviousLeaveRequestsForNewLeaveRequestQuerySelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The three constructor properties fill the non-null variables $organizationId, $memberId and
 * $leaveRequest that the document declares.
 */
data class PreviousLeaveRequestsForNewLeaveRequestQuery(
  val organizationId: String,
  val memberId: String,
  val leaveRequest: LeaveRequestInput
) : Query<PreviousLeaveRequestsForNewLeaveRequestQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // All variable writing goes to the generated adapter; withDefaultValues is passed through
    // unchanged.
    PreviousLeaveRequestsForNewLeaveRequestQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      PreviousLeaveRequestsForNewLeaveRequestQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, and its selections come
   * from the generated selections object that mirrors the document's field tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zalsato.android.graphql.type.Query.type
  )
  .selections(PreviousLeaveRequestsForNewLeaveRequestQuerySelections.__root)
  .build()

  /**
   * Each level is nullable, so an absent organization, member or newLeaveRequest gives null at
   * that level.
   */
  data class Data(
    val organization: Organization?
  ) : Query.Data

  data class Organization(
    val member: Member?
  )

  data class Member(
    val newLeaveRequest: NewLeaveRequest?
  )

  data class NewLeaveRequest(
    val previousRequests: List<PreviousRequest>?
  )

  /**
   * __typename is selected next to the fragment spread, and the fragment's fields are held in the
   * nested object.
   */
  data class PreviousRequest(
    val __typename: String,
    val previousLeaveRequestFragment: PreviousLeaveRequestFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "a8c91f4425ac8cda2f53483d27185f715aadf8775bb0baa02fb350ded330489d"

    /**
     * The text includes every fragment that previousLeaveRequestFragment spreads, such as
     * positionFragment and profileFragment, because each spread needs its definition in the same
     * document; \$ keeps Kotlin from treating the variables as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query previousLeaveRequestsForNewLeaveRequest(\$organizationId: ID!, \$memberId: ID!, \$leaveRequest: LeaveRequestInput!) { organization(id: \$organizationId) { member(id: \$memberId) { newLeaveRequest(leaveRequest: \$leaveRequest) { previousRequests { __typename ...previousLeaveRequestFragment } } } } }  fragment positionFragment on Position { id name }  fragment siteFragment on Site { id name }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment previousLeaveRequestFragment on LeaveRequest { id paid index createdAt status startAt endAt justification leaveValue allDay multipleDays computeInDays dayRatio memberSitePosition { position { __typename ...positionFragment } site { __typename ...siteFragment } } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } member { profile { __typename ...profileFragment } } }"

    /**
     * Matches the operation name written after "query" in the document.
     */
    const val OPERATION_NAME: String = "previousLeaveRequestsForNewLeaveRequest"
  }
}
