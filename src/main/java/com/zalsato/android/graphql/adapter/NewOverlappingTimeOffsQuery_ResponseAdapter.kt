/*
 * Converts the JSON response of NewOverlappingTimeOffsQuery to and from its Kotlin model through
 * four nested adapters: Data, Organization, Member and NewLeaveRequest. Each adapter reads its own
 * listed fields and hands the nested object to the next one. At the innermost object, __typename
 * is read first, then the reader is rewound so the fragment adapter can parse the same object
 * again. Writing follows the same path and emits fields in a fixed order inside objects that the
 * obj() wrappers open and close.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewOverlappingTimeOffsQuery
import com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NewOverlappingTimeOffsQuery_ResponseAdapter {
  object Data : Adapter<NewOverlappingTimeOffsQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so index 0 stands
     * for "organization" in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewOverlappingTimeOffsQuery.Data {
      var _organization: NewOverlappingTimeOffsQuery.Organization? = null
      // Loops until selectName stops returning a listed index, which ends the object; if
      // organization is absent, the field stays null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _organization = Organization.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewOverlappingTimeOffsQuery.Data(
        organization = _organization
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewOverlappingTimeOffsQuery.Data
    ) {
      writer.name("organization")
      // obj() wraps the nested adapter in its own JSON object, and nullable() writes a JSON null
      // when organization is null.
      Organization.obj().nullable()
          .toJson(writer, customScalarAdapters, value.organization)
    }
  }

  object Organization : Adapter<NewOverlappingTimeOffsQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf(
        "sameDayStartAndDayEndDate",
        "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewOverlappingTimeOffsQuery.Organization {
      var _sameDayStartAndDayEndDate: Boolean? = null
      var _member: NewOverlappingTimeOffsQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike member, this field is read without nullable(), so a non-null boolean is
          // expected here.
          0 -> _sameDayStartAndDayEndDate = BooleanAdapter.fromJson(
              reader, customScalarAdapters)
          1 -> _member = Member.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without sameDayStartAndDayEndDate reaches missingField, which throws, whereas a
      // missing member just stays null.
      return NewOverlappingTimeOffsQuery.Organization(
        sameDayStartAndDayEndDate = _sameDayStartAndDayEndDate
            ?: missingField(reader,
            "sameDayStartAndDayEndDate"),
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewOverlappingTimeOffsQuery.Organization
    ) {
      writer.name("sameDayStartAndDayEndDate")
      BooleanAdapter.toJson(writer,
          customScalarAdapters, value.sameDayStartAndDayEndDate)
      writer.name("member")
      Member.obj().nullable()
          .toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<NewOverlappingTimeOffsQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("newLeaveRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewOverlappingTimeOffsQuery.Member {
      var _newLeaveRequest: NewOverlappingTimeOffsQuery.NewLeaveRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the newLeaveRequest object in memory, which is what allows
          // NewLeaveRequest.fromJson to rewind over it; without the flag, that rewind could not
          // replay the object.
          0 -> _newLeaveRequest = NewLeaveRequest.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewOverlappingTimeOffsQuery.Member(
        newLeaveRequest = _newLeaveRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewOverlappingTimeOffsQuery.Member
    ) {
      writer.name("newLeaveRequest")
      NewLeaveRequest.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.newLeaveRequest)
    }
  }

  object NewLeaveRequest : Adapter<NewOverlappingTimeOffsQuery.NewLeaveRequest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewOverlappingTimeOffsQuery.NewLeaveRequest {
      var __typename: String? = null
      while (true) {
        // Only __typename is picked out in this loop; every other field of the object is left for
        // the fragment adapter to read after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Moves the buffered reader back to the start of the object, so the fragment adapter sees
      // all of its fields, including the ones passed over while looking for __typename.
      reader.rewind()
      val leaveRequestOverlappingTimeOffsFragment =
          LeaveRequestOverlappingTimeOffsFragmentImpl_ResponseAdapter.LeaveRequestOverlappingTimeOffsFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required, and if it is absent, missingField throws only after the fragment
      // has already been parsed.
      return NewOverlappingTimeOffsQuery.NewLeaveRequest(
        __typename = __typename ?: missingField(reader,
            "__typename"),
        leaveRequestOverlappingTimeOffsFragment = leaveRequestOverlappingTimeOffsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewOverlappingTimeOffsQuery.NewLeaveRequest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // so the output stays flat instead of nesting the fragment under its own key.
      LeaveRequestOverlappingTimeOffsFragmentImpl_ResponseAdapter.LeaveRequestOverlappingTimeOffsFragment.toJson(writer,
          customScalarAdapters, value.leaveRequestOverlappingTimeOffsFragment)
    }
  }
}
