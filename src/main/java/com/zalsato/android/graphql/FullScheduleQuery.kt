/*
 * Describes one GraphQL query for the Apollo client. An instance holds the request variables,
 * which the variables adapter writes out, while the response adapter parses the returned JSON into
 * the nested data classes declared here. The result nests from Data to Member, then to the
 * organization and the coworkers' mobile schedule. The schedule holds a page of shifts and the
 * filters the server applied. Fragment-backed types pair a __typename with a fragment object read
 * from the same JSON object, so the document text, the selections and both adapters must change
 * together.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.FullScheduleQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.FullScheduleQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.CoworkersShiftFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
import com.zalsato.android.graphql.fragment.VisibleResourcesFragment
import com.zalsato.android.graphql.selections.FullScheduleQuerySelections
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.LocalDate

/**
 * page and ipp default to Optional.Absent, so they are left out of the variables unless set;
 * Optional.Present(null) instead sends an explicit null, which is a different request.
 */
data class FullScheduleQuery(
      val organizationId: String,
      val filters: CoworkersFiltersInput,
      val page: Optional<Int?> = Optional.Absent,
      val ipp: Optional<Int?> = Optional.Absent,
) : Query<FullScheduleQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID rather than deriving it from the document, so that constant
   * must be kept in step with OPERATION_DOCUMENT whenever the query text changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, passing withDefaultValues through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    FullScheduleQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = FullScheduleQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a top-level field named "data" of the schema's Query type, carrying the selections that
   * mirror the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(FullScheduleQuerySelections.__root).build()

  /**
   * member is nullable, so a response whose member is null parses to Data(null) rather than
   * failing.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val id: String,
    val organization: Organization,
    val coworkersMobileSchedule: CoworkersMobileSchedule?,
  )

  data class Organization(
    val __typename: String,
    val organizationScheduleFragment: OrganizationScheduleFragment,
  )

  /**
   * The Kotlin type LocalDate means these date fields are converted through the custom scalar
   * adapters passed to the adapters. shiftsFromDate and shiftsToDate are selected separately from
   * fromDate and toDate.
   */
  data class CoworkersMobileSchedule(
    val fromDate: LocalDate,
    val toDate: LocalDate,
    val shiftsFromDate: LocalDate,
    val shiftsToDate: LocalDate,
    val shifts: Shifts?,
    val filters: Filters,
  )

  /**
   * A paginated list of shifts
   */
  data class Shifts(
    /**
     * Number of shifts returned
     */
    val count: Int,
    /**
     * Total number of shifts that matches the filters without pagination
     */
    val totalCount: Int,
    /**
     * Number of item per page
     */
    val ipp: Int,
    /**
     * Current page number
     */
    val page: Int,
    /**
     * Indicate if there is a next page
     */
    val hasNextPage: Boolean,
    /**
     * next page number, or null if there are none
     */
    val nextPage: Int?,
    /**
     * previous page number, or null if there are none
     */
    val previousPage: Int?,
    val items: List<Item>,
  )

  /**
   * Echoes the filters as the server resolved them. Its page is a non-null Int and is separate
   * from the page and ipp variables that shifts(page:, ipp:) receives.
   */
  data class Filters(
    val site: Site?,
    val visibleSites: VisibleSites?,
    val visiblePositions: VisiblePositions?,
    val visibleResources: VisibleResources?,
    val date: LocalDate,
    val positionIds: List<String>?,
    val subPositionIds: List<String>?,
    val resourceIds: List<String>?,
    val query: String?,
    val page: Int,
    val order: String,
  )

  /**
   * One shift entry, with all of its fields read through coworkersShiftFragment.
   */
  data class Item(
    val __typename: String,
    val coworkersShiftFragment: CoworkersShiftFragment,
  )

  data class Site(
    val id: String,
  )

  data class VisibleSites(
    val items: List<Item1>,
  )

  /**
   * The number suffix separates this id and name shape from Item, which has a different selection.
   */
  data class Item1(
    val id: String,
    val name: String,
  )

  data class VisiblePositions(
    val __typename: String,
    val visiblePositionsFragment: VisiblePositionsFragment,
  )

  data class VisibleResources(
    val __typename: String,
    val visibleResourcesFragment: VisibleResourcesFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "ae969abf3f2aa7f3a3afdcd0ad1997b8ae1b59dccba1029c8befd27927f8138e"

    const val OPERATION_NAME: String = "fullSchedule"

    // A getter builds the string on each access. ${'$'} produces a literal dollar sign, so Kotlin
    // does not interpolate the GraphQL variables. The text also lists every fragment that is
    // reached indirectly, such as breakFragment and profileFragment, which are used inside
    // coworkersShiftFragment.
    val OPERATION_DOCUMENT: String
      get() =
          "query fullSchedule(${'$'}organizationId: ID!, ${'$'}filters: CoworkersFiltersInput!, ${'$'}page: Int, ${'$'}ipp: Int) { member(organizationId: ${'$'}organizationId) { id organization { __typename ...organizationScheduleFragment } coworkersMobileSchedule(filters: ${'$'}filters) { fromDate toDate shiftsFromDate shiftsToDate shifts(page: ${'$'}page, ipp: ${'$'}ipp) { count totalCount ipp page hasNextPage nextPage previousPage items { __typename ...coworkersShiftFragment } } filters { site { id } visibleSites { items { id name } } visiblePositions { __typename ...visiblePositionsFragment } visibleResources { __typename ...visibleResourcesFragment } date positionIds subPositionIds resourceIds query page order } } } }  fragment organizationScheduleFragment on Organization { id name dayStart dayEnd dayLength weekDayStart breakRulesCount timeClockEnabled resourcesEnabled leaveTypeRequired hideShiftEndAtEnabled showCoworkerOpenShifts shiftsConfirmationRequired offerRequestsEnabled swapRequestsEnabled allowTimeOffLeaveDeduction }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment coworkersShiftFragment on CoworkersMobileShift { id date startAt endAt allDay sameDate timeOff open onCall shouldHideEndAt paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } resourcesCount member { __typename ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } }  fragment visiblePositionsFragment on PositionList { ipp page hasNextPage items { id name } }  fragment visibleResourcesFragment on ResourceList { ipp page hasNextPage items { id name } }"
  }
}
