/*
 * Describes the acknowledgeBillboardThread GraphQL mutation for the Apollo client. The thread id
 * is its only variable. It supplies the operation text, name and id, and hands off reading the
 * response and writing variables to the matching adapters. The result holds the acknowledged
 * thread's id and a list of errors, and each error carries the fields of the shared error
 * fragment.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.AcknowledgeBillboardThreadMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.AcknowledgeBillboardThreadMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.selections.AcknowledgeBillboardThreadMutationSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class AcknowledgeBillboardThreadMutation(
  val billboardThreadId: String,
) : Mutation<AcknowledgeBillboardThreadMutation.Data> {
  /**
   * Returns the fixed operation id kept in the companion object.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root of the selection tree used to read the response; it is named data and typed as
   * the schema's Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Mutation.type
  ).selections(selections = AcknowledgeBillboardThreadMutationSelections.__root).build()

  override fun adapter(): Adapter<Data> = AcknowledgeBillboardThreadMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes billboardThreadId, which the document declares as a non-null ID variable.
    AcknowledgeBillboardThreadMutation_VariablesAdapter.serializeVariables(
        writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val acknowledgeBillboardThread: AcknowledgeBillboardThread,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a caller has to check each one and cannot assume either is
   * present.
   */
  data class AcknowledgeBillboardThread(
    val billboardThread: BillboardThread?,
    val errors: List<Error>?,
  )

  data class BillboardThread(
    val id: String,
  )

  data class Error(
    val __typename: String,
    val errorFragment: ErrorFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "c1b639f7590070d800d7df30837d28396e100510c11b748c4d02fa74cd21ed6c"

    const val OPERATION_NAME: String = "acknowledgeBillboardThread"

    /**
     * A getter, so the string is built on each read; the escapes put literal dollar signs before
     * the variable name, and the errorFragment definition that Error.errorFragment maps is
     * appended to the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation acknowledgeBillboardThread(${'$'}billboardThreadId: ID!) { acknowledgeBillboardThread(id: ${'$'}billboardThreadId) { billboardThread { id } errors { __typename ...errorFragment } } }  fragment errorFragment on Error { source shortMessage fullMessage }"
  }
}
