/*
 * Describes the fields the time-entry update mutation reads back. updateTimeEntry takes id and
 * timeEntry from the operation variables and returns a payload. That payload holds the updated
 * entry's id and any errors, each expanded through the shared error fragment. The private lists
 * nest bottom-up into __root, and each is defined before its parent refers to it.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.TimeEntry
import com.zalsato.android.graphql.type.Update_time_entryPayload
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object UpdateTimeEntryMutationSelections {
  /**
   * Only the non-null id of the updated entry is read.
   */
  private val __timeEntry: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  )

  /**
   * The error fragment applies when __typename is Error, so each element gets the shared error
   * fields.
   */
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
   * Error is fully qualified to keep it apart from kotlin.Error; timeEntry and errors are
   * nullable, and each error element is non-null.
   */
  private val __updateTimeEntry: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeEntry",
      type = TimeEntry.type
    )
      .selections(__timeEntry)
      .build(),
    CompiledField.Builder(
      name = "errors",
      type = com.zalsato.android.graphql.type.Error.type.notNull().list()
    )
      .selections(__errors)
      .build(),
  )

  /**
   * id and timeEntry are bound to variables of the same names; the payload field itself is
   * notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateTimeEntry",
      type = Update_time_entryPayload.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__updateTimeEntry_id)
          .value(CompiledVariable("id"))
          .build(),
        CompiledArgument.Builder(Mutation.__updateTimeEntry_timeEntry)
          .value(CompiledVariable("timeEntry"))
          .build()
      ))
      .selections(__updateTimeEntry)
      .build(),
  )
}
