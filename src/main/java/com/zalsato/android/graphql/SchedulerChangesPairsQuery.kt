/*
 * Defines a paged GraphQL query that fetches, for one organization, pairs of scheduler shift
 * changes, each with the shift before and after the change. The constructor arguments become the
 * query's three variables, which serializeVariables writes through the variables adapter. The
 * response is parsed by the response adapter into the nested Data, Organization,
 * SchedulerChangesPairs and Item classes. id, document and name return the fixed constants in the
 * companion object.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.SchedulerChangesPairsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.SchedulerChangesPairsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.selections.SchedulerChangesPairsQuerySelections
import com.zalsato.android.graphql.type.SchedulerChangesType
import com.zalsato.android.graphql.type.SchedulerFiltersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Each property maps to the same-named variable in OPERATION_DOCUMENT, and all three are declared
 * non-null there.
 */
data class SchedulerChangesPairsQuery(
   val filters: SchedulerFiltersInput,
   val organizationId: String,
   val page: Int
) : Query<SchedulerChangesPairsQuery.Data> {
   /**
    * Holds the organization(id:) result, which is nullable, so callers must handle a missing
    * organization before reading the pairs.
    */
   data class Data(
      val organization: Organization?
   ) : Query.Data
   data class Organization(
      val schedulerChangesPairs: SchedulerChangesPairs?
   )
   /**
    * These are the pagination fields of the document: page echoes the requested page, and items
    * holds the returned pairs.
    */
   data class SchedulerChangesPairs(
      val page: Int,
      val count: Int,
      val totalCount: Int,
      val hasNextPage: Boolean,
      val items: List<Item>
   )
   /**
    * old and new are both nullable, so an Item may carry only one side of a change.
    */
   data class Item(
      val change: SchedulerChangesType,
      val old: Old?,
      val new: New?
   )
   /**
    * Old and New have the same shape; __typename is selected alongside the fragment spread for
    * each.
    */
   data class Old(
      val __typename: String,
      val shiftSummaryFragment: ShiftSummaryFragment
   )
   data class New(
      val __typename: String,
      val shiftSummaryFragment: ShiftSummaryFragment
   )
   companion object {
      const val OPERATION_ID: String = "6ecf3fb8b79867d795d8233025b4c8633eebcce44f937ce6dcdfc572b6546608"
      const val OPERATION_NAME: String = "schedulerChangesPairs"
      /**
       * The selections and adapters describe exactly this text, so changing a field here without
       * changing them breaks parsing.
       */
      val OPERATION_DOCUMENT: String = "query schedulerChangesPairs(\$filters: SchedulerFiltersInput!, \$organizationId: ID!, \$page: Int!) { organization(id: \$organizationId) { schedulerChangesPairs(filters: \$filters, page: \$page) { page count totalCount hasNextPage items { change old { __typename ...shiftSummaryFragment } new { __typename ...shiftSummaryFragment } } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftSummaryFragment on Shift { id organizationId date startAt endAt allDay onCall sameDate shouldHideEndAt confirmed singleClock paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } timeOff leaveValue paid leaveRequest { __typename ...schedulerLeaveRequestFragment } reminder commentsCount resourcesCount premiumEntriesCount autoClock recurring organization { id sitesCount } member { __typename id ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } open openQuantity viewedAt completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }"
   }
   override fun id(): String = OPERATION_ID
   override fun document(): String = OPERATION_DOCUMENT
   override fun name(): String = OPERATION_NAME
   /**
    * Passes this instance to the variables adapter, so the written variables always match the
    * constructor values.
    */
   override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
   ): Unit = SchedulerChangesPairsQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)
   /**
    * obj() wraps the Data adapter so that it reads a JSON object.
    */
   override fun adapter(): Adapter<Data> = SchedulerChangesPairsQuery_ResponseAdapter.Data.obj()
   /**
    * Describes the response from its root field, named data, with the Query type and the root
    * selections.
    */
   override fun rootField(): CompiledField = CompiledField.Builder(
         name = "data",
         type = com.zalsato.android.graphql.type.Query.type
      
      ).selections(SchedulerChangesPairsQuerySelections.__root).build()
}
