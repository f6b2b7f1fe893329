/*
 * Defines one GraphQL query that fetches a member's requests within an organization, plus its
 * typed result. The constructor holds the query variables, which serializeVariables writes out
 * through the variables adapter. adapter() reads the server's JSON into the nested Data classes,
 * from Organization to Member to Requests, and then into three request lists. id(), document() and
 * name() return constant values from the companion object, and rootField() describes the same
 * selection tree starting from the root "data" field.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyRequestsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MyRequestsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.MemberRequestFragment
import com.zalsato.android.graphql.selections.MyRequestsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The document declares organizationId and memberId as ID!, so they are plain required Strings.
 * Optional.Absent differs from Optional.Present(null), which lets callers tell an unset variable
 * from an explicit null for page, query and type.
 */
data class MyRequestsQuery(
    val organizationId: String,
    val memberId: String,
    val page: Optional<Int?> = Optional.Absent,
    val query: Optional<String?> = Optional.Absent,
    val type: Optional<String?> = Optional.Absent
) : Query<MyRequestsQuery.Data> {
  /**
   * organization is nullable, so callers must check it before reaching member and then requests.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val offerRequestsEnabled: Boolean,
    val swapRequestsEnabled: Boolean,
    val sameDayStartAndDayEndDate: Boolean,
    val member: Member?,
  )

  data class Member(
    val requests: Requests,
  )

  /**
   * hasNextPage shows whether more pages follow the one in page. Each list can be null, which is
   * not the same as empty.
   */
  data class Requests(
    val ipp: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val awaitingActionRequests: List<AwaitingActionRequest>?,
    val needingActionRequests: List<NeedingActionRequest>?,
    val otherRequests: List<OtherRequest>?,
  )

  /**
   * __typename sits beside the fragment because memberRequestFragment branches on Request,
   * MemberOpenShiftRequest and MemberTransferRequest. The concrete type decides which of its
   * fields are filled. NeedingActionRequest and OtherRequest have the same shape.
   */
  data class AwaitingActionRequest(
    val __typename: String,
    val memberRequestFragment: MemberRequestFragment,
  )

  data class NeedingActionRequest(
    val __typename: String,
    val memberRequestFragment: MemberRequestFragment,
  )

  data class OtherRequest(
    val __typename: String,
    val memberRequestFragment: MemberRequestFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "a24d4183028afd135c42333f50cfb626920af53de0ab92b0e5500fd0579da41c"

    /**
     * ${'$'} writes a literal dollar sign inside the Kotlin string. The requests field always
     * passes excludeLeave: true, which no variable can change. This property is a getter, so the
     * text is built again on every access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query myRequests(${'$'}organizationId: ID!, ${'$'}memberId: ID!, ${'$'}page: Int, ${'$'}query: String, ${'$'}type: String) { organization(id: ${'$'}organizationId) { offerRequestsEnabled swapRequestsEnabled sameDayStartAndDayEndDate member(id: ${'$'}memberId) { requests(page: ${'$'}page, query: ${'$'}query, type: ${'$'}type, excludeLeave: true) { ipp page hasNextPage awaitingActionRequests { __typename ...memberRequestFragment } needingActionRequests { __typename ...memberRequestFragment } otherRequests { __typename ...memberRequestFragment } } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment requestShiftFragment on Shift { id startAt endAt sameDate onCall singleClock paidBreak unpaidBreak reminder resourcesCount commentsCount shouldHideEndAt duration date computeInDays dayRatio organization { id name sitesCount } site { id name } position { id name color } subPosition { name color } breaks { __typename ...breakFragment } resources { __typename ...resourceShiftFragment } completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment memberRequestFragment on MemberRequest { __typename ... on Request { id index status type unread organizationId } ... on MemberOpenShiftRequest { shift { __typename ...requestShiftFragment } } ... on MemberTransferRequest { subType member { __typename ...simpleMemberFragment } shift { __typename ...requestShiftFragment } } }"

    const val OPERATION_NAME: String = "myRequests"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged, so how defaults are handled is left to the
    // variables adapter.
    MyRequestsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = MyRequestsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and has the schema's Query type. Its selections come from
   * MyRequestsQuerySelections.__root, which must match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ) 
    .selections(MyRequestsQuerySelections.__root)
    .build()
}
