/*
 * Defines an Apollo Kotlin GraphQL query that fetches one member's mobile dashboard for a given
 * organization. Apollo takes the id, document text and name from this object and writes the single
 * organizationId variable through the variables adapter. It then parses the response through the
 * response adapter into the nested data classes. Those classes mirror the selection set: card
 * lists, the next shift and any running time entry with their tasks, and a set of counters.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyDashboardQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MyDashboardQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.MobileCardDismissableFragment
import com.zalsato.android.graphql.fragment.MobileCardFragment
import com.zalsato.android.graphql.fragment.ShiftTaskFragment
import com.zalsato.android.graphql.selections.MyDashboardQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * organizationId is sent as $organizationId, which the document declares as ID!, so it cannot be
 * null.
 */
data class MyDashboardQuery(
        val organizationId: String
) : Query<MyDashboardQuery.Data> {
    /**
     * The identifier is a fixed constant paired with OPERATION_DOCUMENT, so it has to change
     * whenever the document text changes.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean
    ) {
        // Delegates writing of organizationId; withDefaultValues is passed through unchanged for
        // the adapter to act on.
        MyDashboardQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                withDefaultValues)
    }

    /**
     * obj() wraps the generated Data adapter so it reads the response's JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = MyDashboardQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed as the schema's Query type, with its selection tree
     * taken from MyDashboardQuerySelections.__root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data",
            type = com.zalsato.android.graphql.type.Query.type)
            .selections(MyDashboardQuerySelections.__root)
            .build()

    /**
     * member is nullable, so callers must handle a response with no member.
     */
    data class Data(
        val member: Member?
    ) : Query.Data

    data class Member(
        val id: String,
        val organizationId: String,
        val mobileDashboard: MobileDashboard
    )

    data class MobileDashboard(
        val mobileCards: MobileCards,
        val nextShift: NextShift?,
        val timeEntryInProgress: TimeEntryInProgress?,
        val dayNotesCount: Int,
        val unreadScheduleRequestsCount: Int,
        val unreadTimeOffRequestsCount: Int,
        val openShiftsCount: Int,
        val upcomingShiftsCount: Int,
        val unconfirmedShiftsCount: Int,
        val importantThreadsCount: Int,
        val signatureRequiredCount: Int,
        val hasUnreadKudos: Boolean
    )

    data class MobileCards(
        val alerts: List<Alert>,
        val firstSteps: List<FirstStep>,
        val todos: List<Todo>,
        val others: List<Other>
    )

    data class Alert(
        val __typename: String,
        val mobileCardDismissableFragment: MobileCardDismissableFragment
    )

    data class FirstStep(
        val __typename: String,
        val mobileCardDismissableFragment: MobileCardDismissableFragment
    )

    data class Todo(
        val __typename: String,
        val mobileCardFragment: MobileCardFragment
    )

    data class Other(
        val __typename: String,
        val mobileCardFragment: MobileCardFragment
    )

    data class NextShift(
        val id: String,
        val tasks: List<Task>
    )

    /**
     * Each task keeps __typename beside its fragment object rather than copying the fragment's
     * fields.
     */
    data class Task(
        val __typename: String,
        val shiftTaskFragment: ShiftTaskFragment
    )

    /**
     * Task1 has the same shape as Task but is a separate class because it sits under
     * timeEntryInProgress.shift, a different path in the response.
     */
    data class Task1(
        val __typename: String,
        val shiftTaskFragment: ShiftTaskFragment
    )

    /**
     * shift is nullable, so a time entry can be in progress without an attached shift.
     */
    data class TimeEntryInProgress(
        val shift: Shift?
    )

    data class Shift(
        val id: String,
        val tasks: List<Task1>
    )

    companion object {
        const val OPERATION_ID: String =
                "548b3a3d98373b6daa4a463c43b5b94b5efb3b1d58ce0df6c3ecbdee157a74b8"

        // The text holds the query and three fragment definitions; \$ escapes Kotlin string
        // templates so a literal $ reaches the server.
        val OPERATION_DOCUMENT: String =
                "query myDashboard(\$organizationId: ID!) { member(organizationId: \$organizationId) { id organizationId mobileDashboard { mobileCards { alerts { __typename ...mobileCardDismissableFragment } firstSteps { __typename ...mobileCardDismissableFragment } todos { __typename ...mobileCardFragment } others { __typename ...mobileCardFragment } } nextShift { id tasks { __typename ...shiftTaskFragment } } timeEntryInProgress { shift { id tasks { __typename ...shiftTaskFragment } } } dayNotesCount unreadScheduleRequestsCount unreadTimeOffRequestsCount openShiftsCount upcomingShiftsCount unconfirmedShiftsCount importantThreadsCount signatureRequiredCount hasUnreadKudos } } }  fragment mobileCardDismissableFragment on MobileCardDismissable { id title subtitle contentId assetUrl dismissable startColor endColor route url }  fragment mobileCardFragment on MobileCardBase { id title subtitle assetUrl startColor endColor route url }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }"

        // Matches the operation name declared in the document text.
        const val OPERATION_NAME: String = "myDashboard"
    }
}
