/*
 * Defines a GraphQL query that fetches, for one organization and member, the member's base
 * time-entry settings and one time entry's editable fields. It parses the reply into nested data
 * classes. The variables adapter writes the three ID arguments, and the response adapter builds
 * Data. rootField links the parsed tree to the query's selection set, starting from the root Query
 * type. id, document and name all come from the companion constants.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.EditTimeEntryFormQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.EditTimeEntryFormQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.BaseTimeEntryFragment
import com.zalsato.android.graphql.fragment.EditTimeEntryFragment
import com.zalsato.android.graphql.selections.EditTimeEntryFormQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class EditTimeEntryFormQuery(
  val organizationId: String,
  val memberId: String,
  val entryId: String
) : Query<EditTimeEntryFormQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so its three properties fill $organizationId, $memberId and $entryId.
    EditTimeEntryFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = EditTimeEntryFormQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  )
  .selections(EditTimeEntryFormQuerySelections.__root)
  .build()

  /**
   * organization, and member below it, are nullable, so callers must check each level before
   * reaching timeEntry.
   */
  data class Data(
    val organization: Organization?
  ) : Query.Data

  data class Organization(
    val member: Member?
  )

  /**
   * The fragment spread is non-null, but timeEntry can be null when the entry is not returned.
   */
  data class Member(
    val __typename: String,
    val timeEntry: TimeEntry?,
    val baseTimeEntryFragment: BaseTimeEntryFragment
  )

  data class TimeEntry(
    val __typename: String,
    val editTimeEntryFragment: EditTimeEntryFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "593974ddbbfe9b76808a9f52384d338f020a5cc0ecd5ca980be9bdad4464fb4e"

    /**
     * Holds every fragment the query spreads, including memberSiteFragment nested in
     * baseTimeEntryFragment, so the sent text is self-contained; \$ stops Kotlin string
     * templating.
     */
    val OPERATION_DOCUMENT: String =
        "query editTimeEntryForm(\$organizationId: ID!, \$memberId: ID!, \$entryId: ID!) { organization(id: \$organizationId) { member(id: \$memberId) { __typename ...baseTimeEntryFragment timeEntry(id: \$entryId) { __typename ...editTimeEntryFragment } } } }  fragment memberSiteFragment on MemberSite { site { id name } memberSitePositions { id position { id name color } } jobSites { id name no } }  fragment baseTimeEntryFragment on Member { mainSiteId mainPositionId computeInDays memberSites { __typename ...memberSiteFragment } }  fragment editTimeEntryFragment on TimeEntry { id siteId positionId memberSitePositionId startAt endAt date paidBreak unpaidBreak startAtClockJobSiteId endAtClockJobSiteId startAtClockNotes endAtClockNotes computeInDays dayRatio training }"

    const val OPERATION_NAME: String = "editTimeEntryForm"
  }
}
