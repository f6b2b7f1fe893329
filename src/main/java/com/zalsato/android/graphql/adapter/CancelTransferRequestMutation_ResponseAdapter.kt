/*
 * Converts the JSON response of the cancel-transfer-request mutation to and from the
 * CancelTransferRequestMutation model classes, with one adapter object per response type.
 * Data.fromJson reads the top-level field and hands it to CancelTransferRequest. That adapter
 * reads an optional transferRequest, which holds only an id and is read by TransferRequest, and an
 * optional list of errors read by Error. Error reads only __typename itself, then rewinds the
 * reader so ErrorFragmentImpl_ResponseAdapter can read the rest of the same object. Each toJson
 * writes the field names in RESPONSE_NAMES order and nests through the same adapters.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.CancelTransferRequestMutation
import com.zalsato.android.graphql.fragment.ErrorFragmentImpl_ResponseAdapter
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
object CancelTransferRequestMutation_ResponseAdapter {
  /**
   * GraphQL object adapter for type "Data"
   */
  object Data : Adapter<CancelTransferRequestMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransferRequestMutation.Data {
      // Stays null unless the field appears in the object; the check after the loop turns an
      // absent field into an error.
      var cancelTransferRequest: CancelTransferRequestMutation.CancelTransferRequest? = null
      while (true) {
        // selectName yields the field's index in RESPONSE_NAMES, and any result other than the
        // listed indexes ends the loop.
        when (reader.selectName(Data.RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, unlike transferRequest further down, so this
          // field is treated as required.
          0 -> cancelTransferRequest =
              CancelTransferRequestMutation_ResponseAdapter.CancelTransferRequest.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the constructor below is only reached with a non-null value.
      if(cancelTransferRequest == null) {
        missingField(reader, "cancelTransferRequest")
      }
      return CancelTransferRequestMutation.Data(
             cancelTransferRequest
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelTransferRequestMutation.Data
    ) {
      writer.name("cancelTransferRequest")
      CancelTransferRequestMutation_ResponseAdapter.CancelTransferRequest.obj().toJson(writer,
          customScalarAdapters, value.cancelTransferRequest)

    }

    /**
     * The when branches in fromJson depend on this order, so a new name needs a branch with its
     * matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cancelTransferRequest"
    )
  }


  /**
   * GraphQL object adapter for type "CancelTransferRequest"
   */
  object CancelTransferRequest : Adapter<CancelTransferRequestMutation.CancelTransferRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransferRequestMutation.CancelTransferRequest {
      var transferRequest: CancelTransferRequestMutation.TransferRequest? = null
      var errors: List<CancelTransferRequestMutation.Error>? = null
      while (true) {
        when (reader.selectName(CancelTransferRequest.RESPONSE_NAMES)) {
          0 -> transferRequest =
              CancelTransferRequestMutation_ResponseAdapter.TransferRequest.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each error object, which Error.fromJson needs because it rewinds the
          // reader. list() reads the JSON array, and nullable() lets the whole array be null.
          1 -> errors =
              CancelTransferRequestMutation_ResponseAdapter.Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field gets a missingField check, so an object with neither field still yields a
      // result holding two nulls.
      return CancelTransferRequestMutation.CancelTransferRequest(transferRequest, errors)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelTransferRequestMutation.CancelTransferRequest
    ) {
      writer.name("transferRequest")
      CancelTransferRequestMutation_ResponseAdapter.TransferRequest.obj().nullable().toJson(writer,
          customScalarAdapters, value.transferRequest)

      writer.name("errors")
      // A null list goes through the nullable() wrapper and is written as JSON null.
      CancelTransferRequestMutation_ResponseAdapter.Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)

    }

    val RESPONSE_NAMES: List<String> = listOf(
      "transferRequest",
      "errors"
    )
  }


  /**
   * GraphQL object adapter for type "TransferRequest"
   */
  object TransferRequest : Adapter<CancelTransferRequestMutation.TransferRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransferRequestMutation.TransferRequest {
      var id: String? = null
      while (true) {
        when (reader.selectName(TransferRequest.RESPONSE_NAMES)) {
          0 -> id =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the nullable fields above, an absent id is an error, because missingField throws.
      if(id == null) {
        missingField(reader, "id")
      }
      return CancelTransferRequestMutation.TransferRequest(
             id
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelTransferRequestMutation.TransferRequest
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }


  /**
   * GraphQL object adapter for type "Error"
   */
  object Error : Adapter<CancelTransferRequestMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransferRequestMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(Error.RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the current object so the fragment adapter reads it again from
      // its first field, including fields the loop above did not keep.
      reader.rewind()
      val errorFragment = ErrorFragmentImpl_ResponseAdapter.ErrorFragment.fromJson(reader,
          customScalarAdapters)

      // The check comes after the fragment read, so a missing __typename is reported only once the
      // fragment adapter has also consumed the object.
      if(__typename == null) {
        missingField(reader, "__typename")
      }
      return CancelTransferRequestMutation.Error(
             __typename,errorFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelTransferRequestMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment adapter adds its fields to the same JSON object,
      // right after __typename.
      ErrorFragmentImpl_ResponseAdapter.ErrorFragment.toJson(writer, customScalarAdapters,
          value.errorFragment)
    }

    /**
     * Only __typename is listed here; every other field is left to the fragment adapter, which is
     * why fromJson rewinds.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
