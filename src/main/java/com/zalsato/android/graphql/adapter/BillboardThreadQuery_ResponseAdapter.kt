/*
 * Reads and writes the response of the single-thread billboard query by descending organization →
 * billboard → thread, with one nested adapter for each level. At each level, fromJson gathers keys
 * into local variables and builds the model once the object ends, and toJson writes the same keys
 * back in the same order. The thread level reads its object twice: once for __typename, then again
 * after a rewind for the shared thread fragment's fields. That second pass is why the parent reads
 * the thread in buffered form.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.BillboardThreadQuery
import com.zalsato.android.graphql.fragment.BillboardThreadFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object BillboardThreadQuery_ResponseAdapter {
  public object Data : Adapter<BillboardThreadQuery.Data> {
    /**
     * selectName returns an index into this list, so branch 0 matches "organization". Reordering
     * the list would mean renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("organization")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BillboardThreadQuery.Data {
      var _organization: BillboardThreadQuery.Organization? = null
      // The loop runs until selectName returns something other than 0, which ends the object. If
      // "organization" never appears, _organization stays null and Data is built with a null
      // organization rather than raising an error.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BillboardThreadQuery.Data(
        organization = _organization
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BillboardThreadQuery.Data,
    ) {
      // Only the key and its value are written here; the surrounding braces come from the obj()
      // wrapper that calls this adapter.
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
    }
  }

  public object Organization : Adapter<BillboardThreadQuery.Organization> {
    public val RESPONSE_NAMES: List<String> = listOf("billboard")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BillboardThreadQuery.Organization {
      var _billboard: BillboardThreadQuery.Billboard? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _billboard = Billboard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BillboardThreadQuery.Organization(
        billboard = _billboard
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BillboardThreadQuery.Organization,
    ) {
      writer.name("billboard")
      Billboard.obj().nullable().toJson(writer, customScalarAdapters, value.billboard)
    }
  }

  public object Billboard : Adapter<BillboardThreadQuery.Billboard> {
    public val RESPONSE_NAMES: List<String> = listOf("thread")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BillboardThreadQuery.Billboard {
      var _thread: BillboardThreadQuery.Thread? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) requests the buffered form, which holds the whole thread object so that
          // Thread.fromJson can rewind and read it again. The plain obj() used at the upper levels
          // makes only one pass.
          0 -> _thread = Thread.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BillboardThreadQuery.Billboard(
        thread = _thread
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BillboardThreadQuery.Billboard,
    ) {
      writer.name("thread")
      Thread.obj(true).nullable().toJson(writer, customScalarAdapters, value.thread)
    }
  }

  public object Thread : Adapter<BillboardThreadQuery.Thread> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BillboardThreadQuery.Thread {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the first key of the same thread
      // object, so the __typename loop must finish before this call.
      val billboardThreadFragment =
          BillboardThreadFragmentImpl_ResponseAdapter.BillboardThreadFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is required: a thread object without it makes missingField throw instead of
      // returning a Thread.
      return BillboardThreadQuery.Thread(
        __typename = __typename ?: missingField(reader, "__typename"),
        billboardThreadFragment = billboardThreadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BillboardThreadQuery.Thread,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, which matches how
      // fromJson read both from a single object.
      BillboardThreadFragmentImpl_ResponseAdapter.BillboardThreadFragment.toJson(writer,
          customScalarAdapters, value.billboardThreadFragment)
    }
  }
}
