/*
 * Describes a GraphQL mutation that deletes one time entry by its ID, for the Apollo client. The
 * client takes the operation text, name and ID from the companion constants and writes the id
 * variable through the variables adapter. It then parses the reply with the response adapter into
 * Data, whose deleteTimeEntry carries a nullable timeEntry holding the deleted id and a nullable
 * errors list.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.DeleteTimeEntryMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.DeleteTimeEntryMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.selections.DeleteTimeEntryMutationSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class DeleteTimeEntryMutation(
  val id: String,
) : Mutation<DeleteTimeEntryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter can read its id field, and forwards withDefaultValues
    // unchanged.
    DeleteTimeEntryMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DeleteTimeEntryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        com.zalsato.android.graphql.type.Mutation.type
      ).selections(DeleteTimeEntryMutationSelections.__root).build()

  data class Data(
    val deleteTimeEntry: DeleteTimeEntry,
  ) : Mutation.Data

  /**
   * Both fields are nullable and nothing here ties one to the other, so callers must check each
   * separately.
   */
  data class DeleteTimeEntry(
    val timeEntry: TimeEntry?,
    val errors: List<Error>?,
  )

  data class TimeEntry(
    val id: String,
  )

  /**
   * __typename is selected next to the errorFragment spread so the response adapter can fill the
   * fragment from the same error object.
   */
  data class Error(
    val __typename: String,
    val errorFragment: ErrorFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "f6402d3cd548586fd3a3a3b5d7eefad04fa281f66e5cc1d02ea2e6f775b4ae38"

    const val OPERATION_NAME: String = "deleteTimeEntry"

    /**
     * Being a getter rather than a const, the string is rebuilt on each call. Each dollar sign is
     * written as a ${'$'} template so Kotlin does not treat it as interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation deleteTimeEntry(${'$'}id: ID!) { deleteTimeEntry(id: ${'$'}id) { timeEntry { id } errors { __typename ...errorFragment } } }  fragment errorFragment on Error { source shortMessage fullMessage }"
  }
}
