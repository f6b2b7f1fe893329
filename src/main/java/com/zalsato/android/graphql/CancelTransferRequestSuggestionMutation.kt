/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that cancels one transfer request
 * suggestion. The suggestionId property is sent as the $suggestionId variable, which the document
 * passes to the field's id argument. The response adapter fills Data down to the parent transfer
 * request's suggestions, and each suggestion is parsed through the shared SuggestionFields
 * fragment.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.CancelTransferRequestSuggestionMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.CancelTransferRequestSuggestionMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.SuggestionFields
import com.zalsato.android.graphql.selections.CancelTransferRequestSuggestionMutationSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CancelTransferRequestSuggestionMutation(
  val suggestionId: String
) : Mutation<CancelTransferRequestSuggestionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes suggestionId under the variable
   * name used in the document, not under the argument name id.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    CancelTransferRequestSuggestionMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      CancelTransferRequestSuggestionMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field, named data and of the schema's Mutation type, from the generated
   * selections; those selections mirror the document and must change with it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.zalsato.android.graphql.type.Mutation.type).selections(selections =
      CancelTransferRequestSuggestionMutationSelections.__root).build()

  data class Data(
    val cancelTransferRequestSuggestion: CancelTransferRequestSuggestion
  ) : Mutation.Data

  /**
   * transferRequest is non-null here, unlike in the cancelTransferRequest reply, but its
   * suggestions list may still be null.
   */
  data class CancelTransferRequestSuggestion(
    val transferRequest: TransferRequest
  )

  data class TransferRequest(
    val suggestions: List<Suggestion>?
  )

  /**
   * Each entry keeps its __typename next to a SuggestionFields object that covers the id, the
   * approved, pending, declined and canceled flags, the member, the shift and the week total.
   */
  data class Suggestion(
    val __typename: String,
    val suggestionFields: SuggestionFields
  )

  companion object {
    const val OPERATION_ID: String =
        "89941be2767f66059789d151e0643d0c009452f3f95614c48a202e06ae294c0e"

    const val OPERATION_NAME: String = "cancelTransferRequestSuggestion"

    /**
     * The fragments follow the operation as a flat list. suggestionFields needs
     * simpleMemberFragment, requestShiftFragment and weekTotalFragment, and those in turn use
     * profileFragment, simpleMemberProfileFragment, breakFragment, resourceShiftFragment and
     * shiftTaskFragment, so dropping any of them leaves an undefined reference. displayNameShort
     * aliases displayName(short: true), which lets both forms come back in one profile.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation cancelTransferRequestSuggestion(${'$'}suggestionId: ID!) { cancelTransferRequestSuggestion(id: ${'$'}suggestionId) { transferRequest { suggestions { __typename ...suggestionFields } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment requestShiftFragment on Shift { id startAt endAt sameDate onCall singleClock paidBreak unpaidBreak reminder resourcesCount commentsCount shouldHideEndAt duration date computeInDays dayRatio organization { id name sitesCount } site { id name } position { id name color } subPosition { name color } breaks { __typename ...breakFragment } resources { __typename ...resourceShiftFragment } completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }  fragment weekTotalFragment on WeekTotal { oldDuration oldDays oldStatus newDuration newDays newStatus }  fragment suggestionFields on TransferRequestSuggestion { id approved pending declined canceled member { __typename color ...simpleMemberFragment } shift { __typename ...requestShiftFragment } weekTotal { __typename ...weekTotalFragment } }"
  }
}
