/*
 * Describes, as Apollo compiled selections, a query that walks organization(organizationId), then
 * member(memberId), then timeEntry(entryId) to load one time entry for editing. The member's own
 * fields come from BaseTimeEntryFragmentSelections and the entry's fields from
 * EditTimeEntryFragmentSelections. Child lists sit above their parents so that each is initialized
 * before a parent uses it.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.BaseTimeEntryFragmentSelections
import com.zalsato.android.graphql.fragment.selections.EditTimeEntryFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.TimeEntry
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object EditTimeEntryFormQuerySelections {
  /**
   * Time entry expanded only through EditTimeEntryFragmentSelections; the selected __typename is
   * what the runtime matches against TimeEntry.
   */
  private val __timeEntry: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TimeEntry",
          possibleTypes = listOf("TimeEntry")
      ).selections(
          EditTimeEntryFragmentSelections.__root
      ).build()
  )

  /**
   * Member fragment fields plus the timeEntry field, whose id argument comes from the entryId
   * variable. timeEntry is nullable, so a member can be parsed with no entry.
   */
  private val __member: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Member",
          possibleTypes = listOf("Member")
      ).selections(
          BaseTimeEntryFragmentSelections.__root
      ).build(),
      CompiledField.Builder(
          name = "timeEntry",
          type = TimeEntry.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Member.__timeEntry_id)
          .value(CompiledVariable("entryId"))
          .build()
      ))
      .selections(__timeEntry)
      .build()
  )

  /**
   * Member bound to the memberId variable through Organization.__member_id; the member may be
   * null.
   */
  private val __organization: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "member",
          type = Member.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Organization.__member_id)
          .value(CompiledVariable("memberId"))
          .build()
      ))
      .selections(__member)
      .build()
  )

  /**
   * Public root binding organizationId; the three variables organizationId, memberId and entryId
   * fill the three arguments from top to bottom.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "organization",
          type = Organization.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Query.__organization_id)
          .value(CompiledVariable("organizationId"))
          .build()
      ))
      .selections(__organization)
      .build()
  )
}
