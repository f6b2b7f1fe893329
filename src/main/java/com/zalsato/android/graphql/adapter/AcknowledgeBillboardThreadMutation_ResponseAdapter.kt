/*
 * Converts the JSON response of the AcknowledgeBillboardThread mutation to and from its Kotlin
 * data classes. Data reads the top-level field and passes its object to
 * AcknowledgeBillboardThread, which passes billboardThread to BillboardThread and each element of
 * errors to Error. Each fromJson keeps one local per field, fills it whenever selectName returns
 * that field's index in RESPONSE_NAMES, and builds the result after the loop ends. Each toJson
 * writes the same names in the same order and hands nested values to the same adapters used for
 * reading.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.AcknowledgeBillboardThreadMutation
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

object AcknowledgeBillboardThreadMutation_ResponseAdapter {

  object Data : Adapter<AcknowledgeBillboardThreadMutation.Data> {
    /**
     * selectName returns an index into this list, so the order of these names must match the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("acknowledgeBillboardThread")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeBillboardThreadMutation.Data {
      var _acknowledgeBillboardThread: AcknowledgeBillboardThreadMutation.AcknowledgeBillboardThread? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's begin and end, so
          // AcknowledgeBillboardThread.fromJson only reads the fields inside it.
          0 -> _acknowledgeBillboardThread =
              AcknowledgeBillboardThread.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required, so if the key never appeared, missingField throws. For example,
      // {"acknowledgeBillboardThread":{"billboardThread":{"id":"42"},"errors":null}} yields a
      // thread with id "42" and errors set to null.
      return AcknowledgeBillboardThreadMutation.Data(
        acknowledgeBillboardThread = _acknowledgeBillboardThread
            ?: missingField(reader, "acknowledgeBillboardThread")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeBillboardThreadMutation.Data,
    ) {
      writer.name("acknowledgeBillboardThread")
      AcknowledgeBillboardThread.obj().toJson(writer, customScalarAdapters,
          value.acknowledgeBillboardThread)
    }
  }

  object AcknowledgeBillboardThread :
      Adapter<AcknowledgeBillboardThreadMutation.AcknowledgeBillboardThread> {
    val RESPONSE_NAMES: List<String> = listOf("billboardThread", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeBillboardThreadMutation.AcknowledgeBillboardThread {
      var _billboardThread: AcknowledgeBillboardThreadMutation.BillboardThread? = null
      var _errors: List<AcknowledgeBillboardThreadMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key both leave billboardThread null, because neither field of
          // this object goes through missingField.
          0 -> _billboardThread = BillboardThread.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each error object so that Error.fromJson can rewind over it. list()
          // reads the array one element at a time, and nullable() allows the whole array to be
          // null.
          1 -> _errors =
              Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeBillboardThreadMutation.AcknowledgeBillboardThread(
        billboardThread = _billboardThread,
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeBillboardThreadMutation.AcknowledgeBillboardThread,
    ) {
      writer.name("billboardThread")
      BillboardThread.obj().nullable().toJson(writer, customScalarAdapters,
          value.billboardThread)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<AcknowledgeBillboardThreadMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeBillboardThreadMutation.Error {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken in this pass, and the fragment's fields are read in the
          // second pass below.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again at the beginning of the same buffered object. Reading
      // the own fields first, then rewinding, then reading the fragment lets both passes see every
      // key.
      val __errorFragment =
          ErrorFragmentImpl_ResponseAdapter.ErrorFragment.fromJson(reader, customScalarAdapters)
      return AcknowledgeBillboardThreadMutation.Error(
        __typename = _typename ?: missingField(reader, "__typename"),
        errorFragment = __errorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeBillboardThreadMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no writer.name call here because the fragment adapter writes its own fields into
      // the object that __typename was just written to.
      ErrorFragmentImpl_ResponseAdapter.ErrorFragment.toJson(writer, customScalarAdapters,
          value.errorFragment)
    }
  }

  object BillboardThread : Adapter<AcknowledgeBillboardThreadMutation.BillboardThread> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeBillboardThreadMutation.BillboardThread {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a plain string, and if the key is absent, missingField below throws.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeBillboardThreadMutation.BillboardThread(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeBillboardThreadMutation.BillboardThread,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
