/*
 * Defines a GraphQL query that loads an organization's leave-request settings together with one
 * leave request, which the server evaluates against the draft input sent in the `leaveRequest`
 * variable. The constructor arguments become the operation's variables and are written to JSON by
 * the generated variables adapter. The response is parsed by the generated response adapter into
 * the nested `Data` → `Organization` → `LeaveRequest` classes. Each named fragment spread in the
 * document is exposed as one fragment-typed property beside the `__typename` it needs. `id()`,
 * `document()` and `name()` return the constants in the companion object.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.EditLeaveRequestDraftQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.EditLeaveRequestDraftQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.EditLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
import com.zalsato.android.graphql.selections.EditLeaveRequestDraftQuerySelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class EditLeaveRequestDraftQuery(
    val organizationId: String,
    val leaveRequestId: String,
    val leaveRequest: LeaveRequestInput,
    val fetchLeaveValueSettingId: Boolean,
    val shiftId: Optional<String?> = Optional.absent(),
    val memberId: Optional<String?> = Optional.absent(),
) : Query<EditLeaveRequestDraftQuery.Data> {
    /**
     * Returns the fixed `OPERATION_ID` string, so every instance reports the same id whatever its
     * variable values.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Returns the whole operation text with every fragment it uses inlined, so it can be sent as a
     * single self-contained document.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Delegates to the generated adapter, which reads this instance's properties and passes
        // through the `withDefaultValues` flag it receives.
        EditLeaveRequestDraftQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * `obj()` wraps the generated `Data` adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = EditLeaveRequestDraftQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the response tree from the root `Query` type using the generated root selections,
     * so the result can be traversed field by field without the JSON text.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.zalsato.android.graphql.type.Query.type,
        ).selections(selections = EditLeaveRequestDraftQuerySelections.__root)
            .build()

    /**
     * `organization` is null whenever the server returns no organization for `organizationId`.
     */
    data class Data(
        val organization: Organization?,
    ) : Query.Data

    /**
     * `organizationRequestFragment` holds the fields of the `...organizationRequestFragment`
     * spread, parsed from this same object. `leaveRequest` can be null even when the organization
     * is present.
     */
    data class Organization(
        val __typename: String,
        val leaveRequest: LeaveRequest?,
        val organizationRequestFragment: OrganizationRequestFragment,
    )

    /**
     * All fields of `editLeaveRequestFragment`, including the nested common leave-request
     * fragment, are read into `editLeaveRequestFragment`.
     */
    data class LeaveRequest(
        val __typename: String,
        val editLeaveRequestFragment: EditLeaveRequestFragment,
    )

    companion object {
        /**
         * Returned as-is by `id()`.
         */
        const val OPERATION_ID: String = "abb4b1f2117b0241996c99b19931442b4422f04a55572c4d3e375d176f059766"

        /**
         * `${'$'}` yields a literal dollar sign in the string, so variable names such as
         * `$organizationId` stay intact rather than being read as Kotlin templates.
         */
        val OPERATION_DOCUMENT: String =
            "query editLeaveRequestDraft(${'$'}organizationId: ID!, ${'$'}leaveRequestId: ID!, ${'$'}leaveRequest: LeaveRequestInput!, ${'$'}fetchLeaveValueSettingId: Boolean!, ${'$'}shiftId: ID = null , ${'$'}memberId: ID = null ) { organization(id: ${'$'}organizationId) { __typename ...organizationRequestFragment leaveRequest(id: ${'$'}leaveRequestId, leaveRequest: ${'$'}leaveRequest) { __typename ...editLeaveRequestFragment } } }  fragment leaveTypeListFragment on LeaveType { id name paid computeInDays(memberId: ${'$'}memberId, shiftId: ${'$'}shiftId, leaveRequestId: ${'$'}leaveRequestId) keepTrackHours workedDaysCount workedDaysType workedWeeksCount defaultVariableLeaveValue icon timeBank { id } }  fragment organizationRequestFragment on Organization { id dayStart dayEnd dayLength weekDayStart leaveDaysNotice leaveTypeSuggestionsEnabled resourcesEnabled leaveTypeRequired allowTimeOffLeaveDeduction timeOffConstraintsMemberEditable timeClockEnabled allowedLeaveTypeSuggestions { __typename ...leaveTypeListFragment } leaveTypes { __typename ...leaveTypeListFragment } }  fragment siteFragment on Site { id name }  fragment positionFragment on Position { id name }  fragment leaveValueSettingFragment on EntryLeaveValueSetting { id @include(if: ${'$'}fetchLeaveValueSettingId) intervalStart intervalEnd workedDaysType workedDaysCount dateToCompute computed }  fragment timeOffConstraintFragment on TimeOffConstraint { id excludedDates weekTimeOffConstraints { weekStart weekNumber dayConstraints { id timeOffConstraintId date allDay startAt endAt excludedMinutes dayRatio leaveValue _destroy } } }  fragment dayConstraintOverlappingTimeOffFragment on Shift { endDate startDate paid leaveType { name } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment memberSiteFragment on MemberSite { site { id name } memberSitePositions { id position { id name color } } jobSites { id name no } }  fragment memberTimeBankFragment on MemberTimeBank { id memberId timeBankId name availableTotalMinutes computeInDays availableTotalDayRatio }  fragment nethrisBankFragment on NethrisBank { balance yearBank absenceDesc }  fragment leaveRequestSummaryFragment on LeaveRequestSummary { daysCount total totalDayRatio daysPerWeek { daysCount weekStartDate } countsPerWeek { weekStartDate weekNumber count } }  fragment newEditCommonLeaveRequestFragment on LeaveRequest { organizationId startDate startAt endDate endAt allDay multipleDays memberId justification computeInDays dayRatio weekNumber weekStartDate leaveTypeId leaveValue defaultLeaveValue paid pending excludedMinutes overlappingShiftsCount(excludeTimeOffs: true) overlappingTimeOffsCount memberSitePosition { id site { __typename ...siteFragment } position { __typename ...positionFragment } } leaveValueSetting(showComputed: true) { __typename ...leaveValueSettingFragment } resource { id name no } suggestedLeaveType { id name } timeOffConstraint { __typename ...timeOffConstraintFragment } memberOverlappingTimeOffs(ipp: 100) { items { __typename ...dayConstraintOverlappingTimeOffFragment } } member { __typename ...simpleMemberFragment memberSites { __typename ...memberSiteFragment } memberLeaveBanks { __typename ...memberTimeBankFragment } nethrisBanks(ipp: 100, forceRefresh: false) { items { __typename ...nethrisBankFragment } } nethrisBanksLastUpdatedAt } summary { __typename ...leaveRequestSummaryFragment } }  fragment editLeaveRequestFragment on LeaveRequest { __typename id index status commentsCount ...newEditCommonLeaveRequestFragment }"

        /**
         * Matches the operation name written after `query` in `OPERATION_DOCUMENT`.
         */
        const val OPERATION_NAME: String = "editLeaveRequestDraft"
    }
}
