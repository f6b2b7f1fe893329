/*
 * Converts the JSON response of the cancel-transfer-request-suggestion mutation to and from the
 * CancelTransferRequestSuggestionMutation model classes. Reading goes from Data to
 * CancelTransferRequestSuggestion, then to TransferRequest, and then to a nullable list of
 * Suggestion, with each level handled by its own adapter object. Each adapter's fromJson collects
 * fields by their index in RESPONSE_NAMES. Suggestion reads __typename, rewinds the reader, and
 * lets SuggestionFieldsImpl_ResponseAdapter read the same object again for its other fields. Data
 * and CancelTransferRequestSuggestion require their single field, while TransferRequest accepts a
 * missing or null suggestions list. Each toJson writes the same fields, in the same order, through
 * the same adapters.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.CancelTransferRequestSuggestionMutation
import com.zalsato.android.graphql.fragment.SuggestionFieldsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("unused")
object CancelTransferRequestSuggestionMutation_ResponseAdapter {
  /**
   * GraphQL object adapter for type "Data"
   */
  object Data : Adapter<CancelTransferRequestSuggestionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransferRequestSuggestionMutation.Data {
      // Stays null only when the field never appears in the object; missingField below turns that
      // case into an error.
      var cancelTransferRequestSuggestion:
          CancelTransferRequestSuggestionMutation.CancelTransferRequestSuggestion? = null
      while (true) {
        // Any result from selectName other than 0 ends the loop. With a single name listed, index
        // 0 is the only field this adapter keeps.
        when (reader.selectName(Data.RESPONSE_NAMES)) {
          0 -> cancelTransferRequestSuggestion =
              CancelTransferRequestSuggestionMutation_ResponseAdapter.CancelTransferRequestSuggestion.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the constructor below is only reached with a value.
      if(cancelTransferRequestSuggestion == null) {
        missingField(reader, "cancelTransferRequestSuggestion")
      }
      return CancelTransferRequestSuggestionMutation.Data(
             cancelTransferRequestSuggestion
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelTransferRequestSuggestionMutation.Data
    ) {
      writer.name("cancelTransferRequestSuggestion")
      CancelTransferRequestSuggestionMutation_ResponseAdapter.CancelTransferRequestSuggestion.obj().toJson(writer,
          customScalarAdapters, value.cancelTransferRequestSuggestion)

    }

    /**
     * The when branches depend on this order, so a new field needs a matching branch with its
     * index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cancelTransferRequestSuggestion"
    )
  }


  /**
   * GraphQL object adapter for type "CancelTransferRequestSuggestion"
   */
  object CancelTransferRequestSuggestion : Adapter<CancelTransferRequestSuggestionMutation.CancelTransferRequestSuggestion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransferRequestSuggestionMutation.CancelTransferRequestSuggestion {
      var transferRequest:
          CancelTransferRequestSuggestionMutation.TransferRequest? = null
      while (true) {
        when (reader.selectName(CancelTransferRequestSuggestion.RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, unlike suggestions further down, so a
          // transferRequest object is treated as required.
          0 -> transferRequest =
              CancelTransferRequestSuggestionMutation_ResponseAdapter.TransferRequest.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent transferRequest fails here instead of producing a model with a null field.
      if(transferRequest == null) {
        missingField(reader, "transferRequest")
      }
      return CancelTransferRequestSuggestionMutation.CancelTransferRequestSuggestion(
             transferRequest
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelTransferRequestSuggestionMutation.CancelTransferRequestSuggestion
    ) {
      writer.name("transferRequest")
      CancelTransferRequestSuggestionMutation_ResponseAdapter.TransferRequest.obj().toJson(writer,
          customScalarAdapters, value.transferRequest)

    }

    val RESPONSE_NAMES: List<String> = listOf(
      "transferRequest"
    )
  }


  /**
   * GraphQL object adapter for type "TransferRequest"
   */
  object TransferRequest : Adapter<CancelTransferRequestSuggestionMutation.TransferRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransferRequestSuggestionMutation.TransferRequest {
      var suggestions:
          List<CancelTransferRequestSuggestionMutation.Suggestion>? = null
      while (true) {
        when (reader.selectName(TransferRequest.RESPONSE_NAMES)) {
          // obj(true) buffers each suggestion object so Suggestion.fromJson can rewind over it.
          // list() reads the JSON array, and nullable() lets the whole array be null.
          0 -> suggestions =
              CancelTransferRequestSuggestionMutation_ResponseAdapter.Suggestion.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField check, so an absent suggestions field gives the same null result
      // as an explicit JSON null.
      return CancelTransferRequestSuggestionMutation.TransferRequest(suggestions)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelTransferRequestSuggestionMutation.TransferRequest
    ) {
      writer.name("suggestions")
      // A null list goes through the nullable() wrapper and is written as JSON null; elements are
      // written one by one through Suggestion.toJson.
      CancelTransferRequestSuggestionMutation_ResponseAdapter.Suggestion.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.suggestions)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "suggestions"
    )
  }


  /**
   * GraphQL object adapter for type "Suggestion"
   */
  object Suggestion : Adapter<CancelTransferRequestSuggestionMutation.Suggestion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransferRequestSuggestionMutation.Suggestion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(Suggestion.RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the current suggestion object so the fragment adapter can read
      // it again from its first field.
      reader.rewind()
      val suggestionFields =
          SuggestionFieldsImpl_ResponseAdapter.SuggestionFields.fromJson(reader, customScalarAdapters)

      // The check comes after the fragment read, so a missing __typename is reported only once the
      // fragment adapter has also consumed the object.
      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return CancelTransferRequestSuggestionMutation.Suggestion(
             __typename,suggestionFields)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelTransferRequestSuggestionMutation.Suggestion
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object right after __typename, without a
      // field name of its own.
      SuggestionFieldsImpl_ResponseAdapter.SuggestionFields.toJson(writer, customScalarAdapters,
          value.suggestionFields)
    }

    /**
     * Only __typename is listed; every other field of a suggestion is left to the fragment
     * adapter, which is why fromJson rewinds.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
