/*
 * Defines a GraphQL mutation that creates a time entry from a TimeEntryInput held by the instance.
 * Apollo sends the operation using the id, document and name returned from the companion object's
 * constants. serializeVariables hands the instance to a variables adapter to write its input, and
 * adapter() supplies the parser that turns the response into Data. The response nests
 * createTimeEntry, which carries a nullable timeEntry holding only an id and a nullable list of
 * errors, each read through the shared error fragment.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.CreateTimeEntryMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.CreateTimeEntryMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.selections.CreateTimeEntryMutationSelections
import com.zalsato.android.graphql.type.TimeEntryInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CreateTimeEntryMutation(
  val timeEntry: TimeEntryInput
) : Mutation<CreateTimeEntryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The whole instance is passed, so the adapter reads timeEntry from it; withDefaultValues is
    // forwarded unchanged.
    CreateTimeEntryMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateTimeEntryMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Mutation type, with
   * selections matching OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Mutation.Companion.type
  ).selections(
    selections = CreateTimeEntryMutationSelections.__root
  ).build()

  data class Data(
    val createTimeEntry: CreateTimeEntry
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a caller checks errors and timeEntry separately instead of
   * assuming one implies the other.
   */
  data class CreateTimeEntry(
    val timeEntry: TimeEntry?,
    val errors: List<Error>?
  )

  data class TimeEntry(
    val id: String
  )

  /**
   * __typename is selected next to the fragment in the document, so each error records its
   * concrete type alongside the errorFragment fields.
   */
  data class Error(
    val __typename: String,
    val errorFragment: ErrorFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "a783cbbb4d72a8eeeb52175cc81c700f5a5b2fb50516677dea2c0e3dcc88e870"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation createTimeEntry($timeEntry: TimeEntryInput!) {
     *   createTimeEntry(timeEntry: $timeEntry) {
     *     timeEntry {
     *       id
     *     }
     *     errors {
     *       __typename
     *       ...errorFragment
     *     }
     *   }
     * }
     * fragment errorFragment on Error {
     *   source
     *   shortMessage
     *   fullMessage
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation createTimeEntry(\$timeEntry: TimeEntryInput!) { createTimeEntry(timeEntry: \$timeEntry) { timeEntry { id } errors { __typename ...errorFragment } } }  fragment errorFragment on Error { source shortMessage fullMessage }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "createTimeEntry"
  }
}
