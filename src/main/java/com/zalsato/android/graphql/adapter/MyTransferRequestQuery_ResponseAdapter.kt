/*
 * Parses the MyTransferRequestQuery response from Data down through Member to Request, and writes
 * it back. Data and Member each read one nullable key, so absent or null levels become null.
 * Request reads its __typename, then rewinds and lets the transfer request fragment adapter read
 * the same object again. Member opens the request object with obj(true), the buffered form that
 * makes that rewind possible. Serialization writes only keys and values, and obj() supplies the
 * surrounding object.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.MyTransferRequestQuery
import com.zalsato.android.graphql.fragment.MyTransferRequestFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MyTransferRequestQuery_ResponseAdapter {
  object Data: Adapter<MyTransferRequestQuery.Data> {
    /**
     * This is a single key: selectName gives 0 for it and ends the loop otherwise, leaving member
     * null if the key never appears.
     */
    val RESPONSE_NAMES = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestQuery.Data {
      var _member : MyTransferRequestQuery.Member? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      return MyTransferRequestQuery.Data(
      member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member: Adapter<MyTransferRequestQuery.Member> {
    val RESPONSE_NAMES = listOf("request")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestQuery.Member {
      var _request : MyTransferRequestQuery.Request? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the request object so Request.fromJson can rewind it. nullable()
          // lets a JSON null request come back as null without reaching Request at all.
          0 -> _request = Request.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      return MyTransferRequestQuery.Member(
      request = _request
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestQuery.Member) {
      writer.name("request")
      Request.obj(true).nullable().toJson(writer, customScalarAdapters, value.request)
    }
  }

  object Request: Adapter<MyTransferRequestQuery.Request> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestQuery.Request {
      var __typename : String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      // Read the same object again for the fragment fields
      reader.rewind()
      // This must follow the rewind, because the fragment adapter reads the object from its first
      // key. That way it also sees __typename and any fields the loop above passed over.
      val myTransferRequestFragment = MyTransferRequestFragmentImpl_ResponseAdapter.MyTransferRequestFragment.fromJson(reader, customScalarAdapters)
      // A request object without __typename fails here even when the fragment parsed.
      return MyTransferRequestQuery.Request(
      __typename = __typename ?: missingField(reader, "__typename"),
      myTransferRequestFragment = myTransferRequestFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestQuery.Request) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the same JSON object after __typename.
      MyTransferRequestFragmentImpl_ResponseAdapter.MyTransferRequestFragment.toJson(writer, customScalarAdapters, value.myTransferRequestFragment)
    }
  }
}
