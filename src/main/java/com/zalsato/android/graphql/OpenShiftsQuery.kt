/*
 * Defines the GraphQL operation that fetches one member's open shifts within an organization, a
 * page at a time and optionally filtered by date. The Apollo runtime sends the text from
 * document() or the value from id(), and writes the variables through the generated variables
 * adapter. It then parses the reply with the response adapter into the nested Data, Organization,
 * Member, OpenShifts and Item classes. Every level above the item list is nullable, so callers
 * must handle a missing organization, member or list.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.OpenShiftsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.OpenShiftsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.OpenShiftFragment
import com.zalsato.android.graphql.selections.OpenShiftsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.LocalDate

/**
 * Leaving date or page at Optional.Absent leaves that variable out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
data class OpenShiftsQuery(
  val organizationId: String,
  val memberId: String,
  val date: Optional<LocalDate?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
) : Query<OpenShiftsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The withDefaultValues flag is passed through unchanged.
    OpenShiftsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = OpenShiftsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is typed as the schema's Query, so the selections are read starting from the
    // top of the response.
    return CompiledField.Builder("data", com.zalsato.android.graphql.type.Query.type)
        .selections(OpenShiftsQuerySelections.__root)
        .build()
  }

  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val member: Member?,
  )

  data class Member(
    val openShifts: OpenShifts?,
  )

  /**
   * The hasNextPage field reports whether another page can be requested with the page variable.
   */
  data class OpenShifts(
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>,
  )

  /**
   * Each item's shift fields are read into openShiftFragment from the same JSON object that
   * carries __typename.
   */
  data class Item(
    val __typename: String,
    val openShiftFragment: OpenShiftFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "1adfdb261ae4fbad28c20969009589d236a390a3a7a04bcff29ea6097845addc"

    /**
     * The escaped dollar signs keep Kotlin from treating the GraphQL variables as string
     * templates. The fragments that openShiftFragment uses are written out after the query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query openShifts(\$organizationId: ID!, \$memberId: ID!, \$date: Date, \$page: Int) { organization(id: \$organizationId) { member(id: \$memberId) { openShifts(date: \$date, page: \$page) { page hasNextPage items { __typename ...openShiftFragment } } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment openShiftFragment on Shift { id startAt endAt sameDate onCall singleClock paidBreak unpaidBreak reminder resourcesCount commentsCount shouldHideEndAt duration open date premiumEntriesCount autoClock computeInDays dayRatio conflictsWithMySchedule responseDelay organization { id name sitesCount } site { name } position { name color } subPosition { name color } breaks { __typename ...breakFragment } resources { __typename ...resourceShiftFragment } completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }"

    const val OPERATION_NAME: String = "openShifts"
  }
}
