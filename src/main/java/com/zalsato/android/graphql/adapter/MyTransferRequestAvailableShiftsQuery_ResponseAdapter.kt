/*
 * Turns the JSON response of MyTransferRequestAvailableShiftsQuery into its typed result and
 * writes it back. Parsing goes down from Data to Organization, then Shift, then
 * AvailableShiftsForSwap, then Item. Each adapter passes its child object to the next through
 * obj(), and nullable() lets the three outer levels be JSON null. Each fromJson collects keys into
 * local vars and builds the result once the object's keys are consumed. Each toJson writes only
 * keys and values, and obj() wraps them in the object. Items are read twice: once for __typename
 * and again by the shift summary fragment adapter.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.MyTransferRequestAvailableShiftsQuery
import com.zalsato.android.graphql.fragment.ShiftSummaryFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MyTransferRequestAvailableShiftsQuery_ResponseAdapter {
  object Data: Adapter<MyTransferRequestAvailableShiftsQuery.Data> {
    /**
     * Keys this adapter reads. selectName reports a match as its index in this list, so the when
     * branches below must keep the same order.
     */
    val RESPONSE_NAMES = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestAvailableShiftsQuery.Data {
      var _organization : MyTransferRequestAvailableShiftsQuery.Organization? = null
      // selectName returns the index of the next matching key, and any other result ends the loop.
      // If "organization" never appears, the result holds null instead of raising an error, unlike
      // the required fields of AvailableShiftsForSwap.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      return MyTransferRequestAvailableShiftsQuery.Data(
      organization = _organization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestAvailableShiftsQuery.Data) {
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters,
      value.organization)
    }
  }

  /**
   * Follows the same one-key pattern as Data, one level down: an absent or null "shift" gives a
   * null shift.
   */
  object Organization: Adapter<MyTransferRequestAvailableShiftsQuery.Organization> {
    val RESPONSE_NAMES = listOf("shift")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestAvailableShiftsQuery.Organization {
      var _shift : MyTransferRequestAvailableShiftsQuery.Shift? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shift = Shift.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      return MyTransferRequestAvailableShiftsQuery.Organization(
      shift = _shift
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestAvailableShiftsQuery.Organization) {
      writer.name("shift")
      Shift.obj().nullable().toJson(writer, customScalarAdapters, value.shift)
    }
  }

  /**
   * Follows the same one-key pattern again: an absent or null "availableShiftsForSwap" gives a
   * Shift with no page of results.
   */
  object Shift: Adapter<MyTransferRequestAvailableShiftsQuery.Shift> {
    val RESPONSE_NAMES = listOf("availableShiftsForSwap")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestAvailableShiftsQuery.Shift {
      var _availableShiftsForSwap : MyTransferRequestAvailableShiftsQuery.AvailableShiftsForSwap? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableShiftsForSwap = AvailableShiftsForSwap.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      return MyTransferRequestAvailableShiftsQuery.Shift(
      availableShiftsForSwap = _availableShiftsForSwap
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestAvailableShiftsQuery.Shift) {
      writer.name("availableShiftsForSwap")
      AvailableShiftsForSwap.obj().nullable().toJson(writer, customScalarAdapters,
      value.availableShiftsForSwap)
    }
  }

  object AvailableShiftsForSwap: Adapter<MyTransferRequestAvailableShiftsQuery.AvailableShiftsForSwap> {
    /**
     * Index 0 is page, 1 is hasNextPage and 2 is items, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("page", "hasNextPage", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestAvailableShiftsQuery.AvailableShiftsForSwap {
      var _page : Int? = null
      var _hasNextPage : Boolean? = null
      var _items : List<MyTransferRequestAvailableShiftsQuery.Item>? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that Item.fromJson can rewind into it. With
          // plain obj(), that rewind would have no buffered object to go back to. list() parses
          // every array element through the same adapter.
          2 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      // All three fields are required, so a missing key raises through missingField instead of
      // defaulting. For example, {"page":2,"hasNextPage":true,"items":[]} gives page 2,
      // hasNextPage true and an empty items list, while the same object without "page" fails.
      return MyTransferRequestAvailableShiftsQuery.AvailableShiftsForSwap(
      page = _page ?: missingField(reader, "page"),
      hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
      items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestAvailableShiftsQuery.AvailableShiftsForSwap) {
      writer.name("page")
      IntAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Each list element holds its __typename plus the shift summary fragment's fields, all read from
   * one JSON object.
   */
  object Item: Adapter<MyTransferRequestAvailableShiftsQuery.Item> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyTransferRequestAvailableShiftsQuery.Item {
      var __typename : String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      
      // Read the same object again for the fragment fields
      reader.rewind()
      // This runs after the rewind, so the fragment adapter reads the object from its first key,
      // including keys the loop above did not use. Called before the rewind, it would start at the
      // end of the object.
      val shiftSummaryFragment = ShiftSummaryFragmentImpl_ResponseAdapter.ShiftSummaryFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has parsed, so a missing type name still
      // fails the whole element.
      return MyTransferRequestAvailableShiftsQuery.Item(
      __typename = __typename ?: missingField(reader, "__typename"),
      shiftSummaryFragment = shiftSummaryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyTransferRequestAvailableShiftsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, matching
      // the single-object shape that fromJson reads.
      ShiftSummaryFragmentImpl_ResponseAdapter.ShiftSummaryFragment.toJson(writer, customScalarAdapters, value.shiftSummaryFragment)
    }
  }
}
