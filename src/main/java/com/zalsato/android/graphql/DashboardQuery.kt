/*
 * Describes a GraphQL query that fetches a member's dashboard data for one organization, as an
 * Apollo Query. Each instance carries the two query variables, and serializeVariables hands them
 * to a variables adapter for writing. adapter() supplies the response adapter that parses the JSON
 * reply into the nested Data classes below. rootField() describes the response's selection tree
 * under the root "data" field. id(), document() and name() return fixed constants, the same for
 * every instance.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.DashboardQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.DashboardQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.selections.DashboardQuerySelections
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class DashboardQuery(
	val organizationId: String,
	val isCurrentUserEmployee: Boolean
) : Query<DashboardQuery.Data> {
	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean
	) {
		// Passes this instance so the adapter can read both variables. withDefaultValues is
		// forwarded unchanged.
		DashboardQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
				withDefaultValues)
	}

	/**
	 * obj() wraps the generated Data adapter so it reads and writes a JSON object.
	 */
	override fun adapter(): Adapter<Data> = DashboardQuery_ResponseAdapter.Data.obj()

	override fun rootField(): CompiledField {
		// The type is written fully qualified because the bare name Query here refers to Apollo's
		// imported interface, not the schema type.
		return CompiledField.Builder(
			name = "data",
			type = com.zalsato.android.graphql.type.Query.type
		).selections(DashboardQuerySelections.__root).build()
	}

	/**
	 * member is nullable, so callers must handle a reply that has no member for the given
	 * organizationId.
	 */
	data class Data(
		val member: Member?
	) : Query.Data

	data class Member(
		val canClockFromMobileApp: Boolean,
		val timeClockCode: String?,
		val dashboard: Dashboard?,
		val mobileDashboard: MobileDashboard
	)

	data class Dashboard(
		val widgets: List<Widget>
	)

	/**
	 * The document asks for widgets(visible: true), so this list holds only the widgets the server
	 * reports as visible.
	 */
	data class Widget(
		val type: DashboardWidgetType,
		val ttl: Int?
	)

	data class MobileDashboard(
		val unconfirmedShiftsCount: Int,
		val nextShift: NextShift?,
		val timeEntryInProgress: TimeEntryInProgress?
	)

	/**
	 * __typename is requested next to the fragment spread, and the fragment's fields are parsed
	 * into shiftSummaryFragment.
	 */
	data class NextShift(
		val __typename: String,
		val shiftSummaryFragment: ShiftSummaryFragment
	)

	data class TimeEntryInProgress(
		val __typename: String,
		val dashboardTimeEntryFragment: DashboardTimeEntryFragment
	)

	companion object {
		const val OPERATION_ID: String =
				"1985872e862ae4d2620eca9bfe1ed6e7d0e2102dc613c50571eacff55430f978"

		/**
		 * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string
		 * template. trimIndent removes the source indentation.
		 */
		val OPERATION_DOCUMENT: String =
				"""
				query dashboard(${'$'}organizationId: ID!, ${'$'}isCurrentUserEmployee: Boolean!) { member(organizationId: ${'$'}organizationId) { canClockFromMobileApp timeClockCode dashboard @skip(if: ${'$'}isCurrentUserEmployee) { widgets(visible: true) { type ttl } } mobileDashboard { unconfirmedShiftsCount nextShift { __typename ...shiftSummaryFragment } timeEntryInProgress { __typename ...dashboardTimeEntryFragment } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftSummaryFragment on Shift { id organizationId date startAt endAt allDay onCall sameDate shouldHideEndAt confirmed singleClock paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } timeOff leaveValue paid leaveRequest { __typename ...schedulerLeaveRequestFragment } reminder commentsCount resourcesCount premiumEntriesCount autoClock recurring organization { id sitesCount } member { __typename id ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } open openQuantity viewedAt completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }  fragment dashboardTimeEntryFragment on TimeEntry { id breakStartedAt training shift { id startAt endAt computeInDays dayRatio shouldHideEndAt unpaidBreak paidBreak } }
				""".trimIndent()

		/**
		 * Must match the operation name "dashboard" declared in OPERATION_DOCUMENT.
		 */
		const val OPERATION_NAME: String = "dashboard"
	}
}
