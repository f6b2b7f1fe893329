/*
 * Describes one GraphQL query that fetches the members of an organization who could take a shift
 * not yet created, and maps the JSON reply into Kotlin data classes. A caller builds it with the
 * required organizationId and shift plus any optional filters, then hands it to an Apollo client,
 * which calls serializeVariables to write the variables and adapter() to read the reply into Data.
 * The result runs from Data to Organization to MembersAvailableForNewShift to a page of Item
 * values, each wrapping a MemberAvailableForShiftFragment.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MembersAvailableForNewShiftQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MembersAvailableForNewShiftQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment
import com.zalsato.android.graphql.selections.MembersAvailableForNewShiftQuerySelections
import com.zalsato.android.graphql.type.ShiftInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import org.joda.time.LocalDate

/**
 * The optional arguments default to Optional.Absent, so a caller can leave a variable unset, which
 * Apollo keeps apart from Optional.Present(null). availabilityListDate is used only inside the
 * fragment's availabilityList(date:) selection, not as an argument of membersAvailableForNewShift.
 */
data class MembersAvailableForNewShiftQuery(
    val organizationId: String,
    val shift: ShiftInput,
    val query: Optional<String?> = Optional.Absent,
    val allowConflicts: Optional<Boolean?> = Optional.Absent,
    val order: Optional<String?> = Optional.Absent,
    val availabilityListDate: Optional<LocalDate?> = Optional.Absent,
    val page: Optional<Int?> = Optional.Absent,
) : Query<MembersAvailableForNewShiftQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    MembersAvailableForNewShiftQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MembersAvailableForNewShiftQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  )
    .selections(MembersAvailableForNewShiftQuerySelections.__root)
    .build()

  data class Data(
    val organization: Organization?,
  ) : Query.Data

  /**
   * A null organization in Data, or a null membersAvailableForNewShift here, means the server sent
   * null for that field; availabilitiesEnabled is non-null whenever organization is present.
   */
  data class Organization(
    val availabilitiesEnabled: Boolean,
    val membersAvailableForNewShift: MembersAvailableForNewShift?,
  )

  /**
   * page, ipp and hasNextPage arrive with each page of items; page is the only paging variable in
   * OPERATION_DOCUMENT, so reading the next page takes a new query with page set.
   */
  data class MembersAvailableForNewShift(
    val page: Int,
    val ipp: Int,
    val hasNextPage: Boolean,
    val items: List<Item>,
  )

  /**
   * __typename is selected next to the ...memberAvailableForShiftFragment spread, and every other
   * field of an item is reached only through that fragment.
   */
  data class Item(
    val __typename: String,
    val memberAvailableForShiftFragment: MemberAvailableForShiftFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "e8fad77930b2ba84218df1f81bd5c3193a7e1f488b723d27018e060a316ff07f"

    val OPERATION_DOCUMENT: String
      get() = "query membersAvailableForNewShift(${'$'}organizationId: ID!, ${'$'}shift: ShiftInput!, ${'$'}query: String, ${'$'}allowConflicts: Boolean, ${'$'}order: String, ${'$'}availabilityListDate: Date, ${'$'}page: Int) { organization(id: ${'$'}organizationId) { availabilitiesEnabled membersAvailableForNewShift(shift: ${'$'}shift, query: ${'$'}query, allowConflicts: ${'$'}allowConflicts, order: ${'$'}order, page: ${'$'}page) { page ipp hasNextPage items { __typename ...memberAvailableForShiftFragment } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment memberAvailableForShiftFragment on MemberAvailableForShift { id availabilityStatus weekTotal weekTotalStatus newWeekTotal newWeekTotalStatus weekDaysTotal newWeekDaysTotal computeInDays dayLength profile { __typename ...profileFragment } availabilityList(date: ${'$'}availabilityListDate) { weekMinimum weekMaximum } overlappingAvailabilities { startAtDateTime endAtDateTime available day } conflicts { startAt endAt } positions { items { id } } }"

    const val OPERATION_NAME: String = "membersAvailableForNewShift"
  }
}
