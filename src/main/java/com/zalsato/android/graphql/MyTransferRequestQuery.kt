/*
 * Describes one GraphQL query that loads a single transfer request, by id, through the member
 * record scoped to an organization, and maps its response into typed Kotlin objects. The two
 * constructor values reach the server through serializeVariables, and document(), name() and id()
 * hand back the companion's constants. A response is read by the adapter from adapter() into Data,
 * then Member, then Request, whose fields come from MyTransferRequestFragment.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyTransferRequestQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MyTransferRequestQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.MyTransferRequestFragment
import com.zalsato.android.graphql.selections.MyTransferRequestQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * organizationId feeds $organizationId and id feeds $id in OPERATION_DOCUMENT. Both are declared
 * ID! there, so neither may be omitted.
 */
data class MyTransferRequestQuery(
  val organizationId: String,
  val id: String,
) : Query<MyTransferRequestQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this query to the variables adapter, which writes its properties as the JSON variables
   * object. withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    MyTransferRequestQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MyTransferRequestQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Query type. Its child
   * selections come from MyTransferRequestQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(MyTransferRequestQuerySelections.__root).build()

  /**
   * Both member and request are nullable, so a caller reaches the fragment only through
   * data.member?.request?.myTransferRequestFragment.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val request: Request?,
  )

  /**
   * The document aliases transferRequest as request, so the JSON key matches this class.
   * __typename is selected beside the fragment spread, and the fragment's fields are read from the
   * same JSON object.
   */
  data class Request(
    val __typename: String,
    val myTransferRequestFragment: MyTransferRequestFragment,
  )

  companion object {
    /**
     * Returned by id() as the operation's identifier. It is kept apart from the document text.
     */
    const val OPERATION_ID: String =
        "c575de1cd41d8cfa92a1c0bf936031801a21c41fa6d7fec0b0c3fbb97fd65b8b"

    /**
     * ${'$'} emits a literal $ so that Kotlin does not read $organizationId as a string template.
     * The text includes every fragment reached from myTransferRequestFragment, so a change to any
     * of them must appear here.
     */
    val OPERATION_DOCUMENT: String =
        "query myTransferRequest(${'$'}organizationId: ID!, ${'$'}id: ID!) { member(organizationId: ${'$'}organizationId) { request: transferRequest(id: ${'$'}id) { __typename ...myTransferRequestFragment } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment requestShiftFragment on Shift { id startAt endAt sameDate onCall singleClock paidBreak unpaidBreak reminder resourcesCount commentsCount shouldHideEndAt duration date computeInDays dayRatio organization { id name sitesCount } site { id name } position { id name color } subPosition { name color } breaks { __typename ...breakFragment } resources { __typename ...resourceShiftFragment } completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment weekTotalFragment on WeekTotal { oldDuration oldDays oldStatus newDuration newDays newStatus }  fragment suggestionFields on TransferRequestSuggestion { id approved pending declined canceled member { __typename color ...simpleMemberFragment } shift { __typename ...requestShiftFragment } weekTotal { __typename ...weekTotalFragment } }  fragment myTransferRequestFragment on MemberTransferRequest { id organizationId index type subType justification status pending approved createdAt approvedAt canceledAt declinedAt shift { __typename ...requestShiftFragment member { __typename ...simpleMemberFragment } } suggestions { __typename ...suggestionFields } approvedBySuperiorSuggestion { __typename ...suggestionFields } creator { userId } approver { __typename ...simpleMemberProfileFragment } canceler { __typename ...simpleMemberProfileFragment } decliner { __typename ...simpleMemberProfileFragment } }"

    const val OPERATION_NAME: String = "myTransferRequest"
  }
}
