/*
 * Describes one GraphQL query that fetches, for an organization and a shift, the members who could
 * take that shift, plus the caller's subordinate sites and a page of results. An instance holds
 * the query variables. The Apollo client reads id(), document() and name() to build the request,
 * and calls serializeVariables to write the variables. It then parses the JSON reply through
 * adapter() into the nested Data classes, while rootField() exposes the selection tree for the
 * same shape.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MembersAvailableForShiftQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MembersAvailableForShiftQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment
import com.zalsato.android.graphql.selections.MembersAvailableForShiftQuerySelections
import com.zalsato.android.graphql.type.ShiftActionTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import org.joda.time.LocalDate

/**
 * The three non-Optional parameters are required (non-null in the query text). Each Optional left
 * as Absent is omitted from the variables JSON, whereas Optional.Present(null) sends an explicit
 * null. availabilityListDate feeds only the fragment's availabilityList field, and page feeds only
 * members(page:).
 */
data class MembersAvailableForShiftQuery(
    val organizationId: String,
    val actionType: ShiftActionTypes,
    val shiftId: String,
    val positionId: Optional<String?> = Optional.Absent,
    val siteId: Optional<String?> = Optional.Absent,
    val date: Optional<LocalDate?> = Optional.Absent,
    val query: Optional<String?> = Optional.Absent,
    val allowConflicts: Optional<Boolean?> = Optional.Absent,
    val order: Optional<String?> = Optional.Absent,
    val availabilityListDate: Optional<LocalDate?> = Optional.Absent,
    val page: Optional<Int?> = Optional.Absent
) : Query<MembersAvailableForShiftQuery.Data> {

  /**
   * Root of the parsed reply: me is declared non-null, but organization is nullable and comes back
   * as null when the server returns null for organization(id:).
   */
  data class Data(
    val me: Me,
    val organization: Organization?
  ) : Query.Data

  data class Me(
    val member: Member?
  )

  data class Member(
    val subordinateSites: List<SubordinateSite>?
  )

  data class SubordinateSite(
    val id: String,
    val name: String
  )

  /**
   * shift and membersAvailableForShift are both resolved from the same shiftId variable, so they
   * describe one shift.
   */
  data class Organization(
    val availabilitiesEnabled: Boolean,
    val shift: Shift?,
    val membersAvailableForShift: MembersAvailableForShift?
  )

  data class Shift(
    val timeOff: Boolean
  )

  data class MembersAvailableForShift(
    val originalMember: OriginalMember?,
    val members: Members?
  )

  /**
   * Holds __typename next to the shared fragment data, the same layout as Item, so both can be
   * read through MemberAvailableForShiftFragment.
   */
  data class OriginalMember(
    val __typename: String,
    val memberAvailableForShiftFragment: MemberAvailableForShiftFragment
  )

  /**
   * Paging block for the candidate list: page and ipp come from the server, and hasNextPage tells
   * whether another request with a different page variable would return more items.
   */
  data class Members(
    val page: Int,
    val ipp: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  )

  data class Item(
    val __typename: String,
    val memberAvailableForShiftFragment: MemberAvailableForShiftFragment
  )

  companion object {
    /**
     * Returned by id(); it identifies this operation alongside the full text in
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "f8fd11e9a0f03a0aeb2bf7ed04c1413e712eb6adf8785cb50eb2e0ebacd69bef"

    /**
     * Holds the full query text plus the two fragments it spreads; profileFragment is pulled in by
     * memberAvailableForShiftFragment's profile field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query membersAvailableForShift(\$organizationId: ID!, \$actionType: ShiftActionTypes!, \$shiftId: ID!, \$positionId: ID, \$siteId: ID, \$date: Date, \$query: String, \$allowConflicts: Boolean, \$order: String, \$availabilityListDate: Date, \$page: Int) { me { member(organizationId: \$organizationId) { subordinateSites(feature: manage_scheduler) { id name } } } organization(id: \$organizationId) { availabilitiesEnabled shift(id: \$shiftId) { timeOff } membersAvailableForShift(id: \$shiftId, actionType: \$actionType, positionId: \$positionId, siteId: \$siteId, date: \$date, query: \$query, allowConflicts: \$allowConflicts, order: \$order) { originalMember { __typename ...memberAvailableForShiftFragment } members(page: \$page) { page ipp hasNextPage items { __typename ...memberAvailableForShiftFragment } } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment memberAvailableForShiftFragment on MemberAvailableForShift { id availabilityStatus weekTotal weekTotalStatus newWeekTotal newWeekTotalStatus weekDaysTotal newWeekDaysTotal computeInDays dayLength profile { __typename ...profileFragment } availabilityList(date: \$availabilityListDate) { weekMinimum weekMaximum } overlappingAvailabilities { startAtDateTime endAtDateTime available day } conflicts { startAt endAt } positions { items { id } } }"

    const val OPERATION_NAME: String = "membersAvailableForShift"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates to the generated variables adapter, which decides from each Optional whether a key
    // is written; withDefaultValues is passed through unchanged.
    MembersAvailableForShiftQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so the reply object is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      MembersAvailableForShiftQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema Query type, with the selections generated for
   * this operation's fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(MembersAvailableForShiftQuerySelections.__root).build()
}
