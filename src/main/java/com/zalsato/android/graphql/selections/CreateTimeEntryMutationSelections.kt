/*
 * Describes the field tree of a mutation that creates a time entry from the timeEntry variable and
 * reads back only the new entry's id plus any errors. The private lists nest into
 * __createTimeEntry and then the public __root, with no alias, so the payload is read under the
 * key createTimeEntry.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.type.Create_time_entryPayload
import com.zalsato.android.graphql.type.Error
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.TimeEntry
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CreateTimeEntryMutationSelections {
  /**
   * Only the non-null id is requested, so the response holds no other time entry fields.
   */
  private val __timeEntry: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Error",
      possibleTypes = listOf("Error")
    )
    .selections(ErrorFragmentSelections.__root)
    .build()
  )

  /**
   * timeEntry is nullable, so a missing id means no entry came back; errors is a nullable list of
   * non-null entries read through ErrorFragmentSelections.__root.
   */
  private val __createTimeEntry: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeEntry",
      type = TimeEntry.type
    )
    .selections(__timeEntry)
    .build(),
    CompiledField.Builder(
      name = "errors",
      type = Error.type.notNull().list()
    )
    .selections(__errors)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createTimeEntry",
      type = Create_time_entryPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createTimeEntry_timeEntry)
      .value(CompiledVariable("timeEntry"))
      .build()
    ))
    .selections(__createTimeEntry)
    .build()
  )
}
