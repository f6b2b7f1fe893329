/*
 * Turns the JSON response of NewLeaveRequestOverlappingShiftsQuery into model objects and back,
 * nesting Data, Organization, Member, NewLeaveRequest and OverlappingShifts in that order. Each
 * adapter reads only the names in its RESPONSE_NAMES. Nested objects pass through obj() and
 * nullable(), so a JSON null at any level yields null and parsing goes no deeper.
 * OverlappingShifts is the one adapter that rewinds the reader so its fragment adapter can parse
 * the same object, and its parent is the one that wraps it with obj(true) to buffer that object;
 * the other levels use plain obj(). toJson retraces the same path, writing each level inside the
 * object opened by its obj() wrapper.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewLeaveRequestOverlappingShiftsQuery
import com.zalsato.android.graphql.fragment.OverlappingShiftsFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NewLeaveRequestOverlappingShiftsQuery_ResponseAdapter {
  object Data : Adapter<NewLeaveRequestOverlappingShiftsQuery.Data> {
    /**
     * Index 0 in this list matches the 0 branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestOverlappingShiftsQuery.Data {
      var organization: NewLeaveRequestOverlappingShiftsQuery.Organization? = null
      // Stops once selectName returns a value outside the list; a response without organization
      // gives a Data whose organization is null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough because Organization never rewinds, so the object needs no
          // buffering.
          0 ->
            organization =
                Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewLeaveRequestOverlappingShiftsQuery.Data(
          organization)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestOverlappingShiftsQuery.Data
    ) {
      // organization is written even when null, as an explicit JSON null.
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters,
          value.organization)
    }
  }

  object Organization : Adapter<NewLeaveRequestOverlappingShiftsQuery.Organization> {
    /**
     * Only member is read, and no __typename is required at this level, so an empty object parses
     * to Organization(null).
     */
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestOverlappingShiftsQuery.Organization {
      var member: NewLeaveRequestOverlappingShiftsQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            member =
                Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewLeaveRequestOverlappingShiftsQuery.Organization(
          member)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestOverlappingShiftsQuery.Organization
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<NewLeaveRequestOverlappingShiftsQuery.Member> {
    /**
     * A newLeaveRequest that is missing or null both give a Member whose newLeaveRequest is null.
     */
    val RESPONSE_NAMES: List<String> = listOf("newLeaveRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestOverlappingShiftsQuery.Member {
      var newLeaveRequest: NewLeaveRequestOverlappingShiftsQuery.NewLeaveRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            newLeaveRequest =
                NewLeaveRequest.obj().nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      return NewLeaveRequestOverlappingShiftsQuery.Member(
          newLeaveRequest)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestOverlappingShiftsQuery.Member
    ) {
      writer.name("newLeaveRequest")
      NewLeaveRequest.obj().nullable().toJson(writer, customScalarAdapters,
          value.newLeaveRequest)
    }
  }

  object NewLeaveRequest : Adapter<NewLeaveRequestOverlappingShiftsQuery.NewLeaveRequest> {
    val RESPONSE_NAMES: List<String> = listOf("overlappingShifts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestOverlappingShiftsQuery.NewLeaveRequest {
      var overlappingShifts: NewLeaveRequestOverlappingShiftsQuery.OverlappingShifts? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the overlappingShifts object, and OverlappingShifts.fromJson relies
          // on this when it calls rewind.
          0 ->
            overlappingShifts =
                OverlappingShifts.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      return NewLeaveRequestOverlappingShiftsQuery.NewLeaveRequest(
          overlappingShifts)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestOverlappingShiftsQuery.NewLeaveRequest
    ) {
      // A null overlappingShifts is written as an explicit JSON null under this key.
      writer.name("overlappingShifts")
      OverlappingShifts.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.overlappingShifts)
    }
  }

  object OverlappingShifts : Adapter<NewLeaveRequestOverlappingShiftsQuery.OverlappingShifts> {
    /**
     * Fragment fields are not listed here; the fragment adapter reads them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestOverlappingShiftsQuery.OverlappingShifts {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is left null if absent and is checked when the model is built below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object, so parse it again from the start
      reader.rewind()
      // Parses the whole overlappingShifts object a second time from its start, taking whatever
      // fields the fragment declares.
      val overlappingShiftsFragment =
          OverlappingShiftsFragmentImpl_ResponseAdapter.OverlappingShiftsFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename makes missingField fail the parse; the fragment value is always
      // filled in.
      return NewLeaveRequestOverlappingShiftsQuery.OverlappingShifts(
          __typename = __typename ?: missingField(reader, "__typename"),
          overlappingShiftsFragment = overlappingShiftsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestOverlappingShiftsQuery.OverlappingShifts
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are appended to the same JSON object after __typename rather than nested
      // under a key, matching how fromJson reads them.
      OverlappingShiftsFragmentImpl_ResponseAdapter.OverlappingShiftsFragment.toJson(writer,
          customScalarAdapters, value.overlappingShiftsFragment)
    }
  }
}
