/*
 * Describes one GraphQL query for a single open-shift request of one member in one organization,
 * run through the Apollo client API. The three IDs are written out as variables by the variables
 * adapter, and the JSON reply is read back by the response adapter into the nested `Data` →
 * `Organization` → `Member` → `OpenShiftRequest` classes. Fields that use fragments keep
 * `__typename` next to the parsed fragment object.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyOpenShiftRequestQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MyOpenShiftRequestQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.OpenShiftFragment
import com.zalsato.android.graphql.fragment.SimpleMemberProfileFragment
import com.zalsato.android.graphql.selections.MyOpenShiftRequestQuerySelections
import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import org.joda.time.DateTime

/**
 * Each constructor property feeds the matching `$organizationId`, `$memberId` or `$requestId`
 * variable, which the document declares as non-null `ID!`.
 */
data class MyOpenShiftRequestQuery(
  val organizationId: String,
  val memberId: String,
  val requestId: String
) : Query<MyOpenShiftRequestQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is delegated to the variables adapter, and `withDefaultValues` is passed through
   * unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    MyOpenShiftRequestQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * `obj()` wraps the generated data adapter so the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MyOpenShiftRequestQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree hangs under a field named "data" typed as the schema's root `Query`, so it
   * mirrors the document's field structure.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(MyOpenShiftRequestQuerySelections.__root).build()

  /**
   * Each level from `organization` down to `openShiftRequest` is nullable, so callers must check
   * every step before reaching the request.
   */
  data class Data(
    val organization: Organization?
  ) : Query.Data

  data class Organization(
    val member: Member?
  )

  data class Member(
    val openShiftRequest: OpenShiftRequest?
  )

  /**
   * `status` and `shift` are non-null, while every timestamp and the approver, canceler and
   * decliner may be null.
   */
  data class OpenShiftRequest(
    val id: String,
    val index: Int,
    val status: RequestStatus,
    val activity: Activity?,
    val shift: Shift,
    val createdAt: DateTime?,
    val updatedAt: DateTime?,
    val approvedAt: DateTime?,
    val canceledAt: DateTime?,
    val declinedAt: DateTime?,
    val approver: Approver?,
    val canceler: Canceler?,
    val decliner: Decliner?
  )

  data class Activity(
    val ownerName: String?,
    val updatedAt: DateTime
  )

  /**
   * `Shift`, `Approver`, `Canceler` and `Decliner` each keep `__typename` plus a fragment object.
   * The last three have the same shape but stay distinct types.
   */
  data class Shift(
    val __typename: String,
    val openShiftFragment: OpenShiftFragment
  )

  data class Approver(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment
  )

  data class Canceler(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment
  )

  data class Decliner(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "70eb95c13b056fe02aaa95d0ee1dec35f8f340382b8f7b124342fc50d30e35de"

    /**
     * Each `${'$'}` puts a literal dollar sign in the string, as GraphQL variables need. The text
     * includes every fragment reached through nested spreads, and it asks `organization` for
     * `timeZoneType: user`.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query myOpenShiftRequest(${'$'}organizationId: ID!, ${'$'}memberId: ID!, ${'$'}requestId: ID!) { organization(id: ${'$'}organizationId, timeZoneType: user) { member(id: ${'$'}memberId) { openShiftRequest(id: ${'$'}requestId) { id index status activity { ownerName updatedAt } shift { __typename ...openShiftFragment } createdAt updatedAt approvedAt canceledAt declinedAt approver { __typename ...simpleMemberProfileFragment } canceler { __typename ...simpleMemberProfileFragment } decliner { __typename ...simpleMemberProfileFragment } } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment openShiftFragment on Shift { id startAt endAt sameDate onCall singleClock paidBreak unpaidBreak reminder resourcesCount commentsCount shouldHideEndAt duration open date premiumEntriesCount autoClock computeInDays dayRatio conflictsWithMySchedule responseDelay organization { id name sitesCount } site { name } position { name color } subPosition { name color } breaks { __typename ...breakFragment } resources { __typename ...resourceShiftFragment } completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }"

    /**
     * Matches the operation name `myOpenShiftRequest` in the document.
     */
    const val OPERATION_NAME: String = "myOpenShiftRequest"
  }
}
