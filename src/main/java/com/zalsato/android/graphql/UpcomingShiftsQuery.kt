/*
 * Defines a GraphQL query for one member's upcoming shifts in an organization, one page at a time,
 * for the Apollo Kotlin client. The constructor arguments are the query variables, and
 * UpcomingShiftsQuery_VariablesAdapter writes them to JSON. The response adapter parses the reply
 * into a chain of data classes, Data to Organization to Member to UpcomingShifts to Item, that
 * follows the query's nesting. rootField exposes the compiled selection tree, rooted at the
 * schema's Query type.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.UpcomingShiftsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.UpcomingShiftsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.selections.UpcomingShiftsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Leaving page as Optional.Absent omits the variable from the request, which differs from
 * Optional.Present(null), which sends an explicit null.
 */
data class UpcomingShiftsQuery(
  val organizationId: String,
  val memberId: String,
  val page: Optional<Int?> = Optional.Absent,
) : Query<UpcomingShiftsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged, so the generated adapter decides how defaults
    // are written.
    UpcomingShiftsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter for the JSON response.
   */
  override fun adapter(): Adapter<Data> = UpcomingShiftsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  )
      .selections(UpcomingShiftsQuerySelections.__root)
      .build()

  /**
   * Organization, member and upcomingShifts are nullable at each level, so a missing organization
   * or member yields null rather than a parse failure.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val member: Member?,
  )

  data class Member(
    val upcomingShifts: UpcomingShifts?,
  )

  /**
   * Only the whole block can be absent, because items, page and hasNextPage are all non-null.
   */
  data class UpcomingShifts(
    val items: List<Item>,
    val page: Int,
    val hasNextPage: Boolean,
  )

  /**
   * __typename is read alongside the fragment spread, and all shift fields are reached through
   * shiftSummaryFragment.
   */
  data class Item(
    val __typename: String,
    val shiftSummaryFragment: ShiftSummaryFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "0106d1702dc3ba49a80f72267f8c11b708175572d8a5a6f8aa5b000ee415914f"

    /**
     * The text carries every fragment that the query reaches, directly or through other fragments.
     * The `${'$'}` form puts a literal dollar sign into the string instead of starting a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String =
            "query upcomingShifts(${'$'}organizationId: ID!, ${'$'}memberId: ID!, ${'$'}page: Int) { organization(id: ${'$'}organizationId) { member(id: ${'$'}memberId) { upcomingShifts(page: ${'$'}page) { items { __typename ...shiftSummaryFragment } page hasNextPage } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftSummaryFragment on Shift { id organizationId date startAt endAt allDay onCall sameDate shouldHideEndAt confirmed singleClock paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } timeOff leaveValue paid leaveRequest { __typename ...schedulerLeaveRequestFragment } reminder commentsCount resourcesCount premiumEntriesCount autoClock recurring organization { id sitesCount } member { __typename id ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } open openQuantity viewedAt completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }"

    /**
     * This value matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "upcomingShifts"
  }
}
