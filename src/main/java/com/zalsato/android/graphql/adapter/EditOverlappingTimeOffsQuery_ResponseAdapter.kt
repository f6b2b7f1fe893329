/*
 * Converts the JSON response of the overlapping-time-offs query into Kotlin result objects and
 * back. Data holds an optional Organization, which holds a required flag and an optional
 * LeaveRequest. LeaveRequest reads its __typename, then rewinds and gives the same JSON object to
 * the overlapping-time-offs fragment adapter. That rewind is why Organization wraps LeaveRequest
 * in obj(true), which buffers the object. Writing follows the same path, emitting each name before
 * its value.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EditOverlappingTimeOffsQuery
import com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object EditOverlappingTimeOffsQuery_ResponseAdapter {

      object Data : Adapter<EditOverlappingTimeOffsQuery.Data> {
        /**
         * selectName returns an index into this list, and the when branch for that index stores
         * the field.
         */
        val RESPONSE_NAMES: List<String> = listOf("organization")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EditOverlappingTimeOffsQuery.Data {
          var _organization: EditOverlappingTimeOffsQuery.Organization? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Plain obj() is enough here, because Organization.fromJson never rewinds the
              // reader.
              0 -> _organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // An absent or null organization produces Data(organization = null) without an error.
          return EditOverlappingTimeOffsQuery.Data(
            organization = _organization
          )
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EditOverlappingTimeOffsQuery.Data) {
          writer.name("organization")
          Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
        }
    }

      object Organization : Adapter<EditOverlappingTimeOffsQuery.Organization> {
        /**
         * Index 0 is the flag and index 1 the leave request; the when branches in fromJson depend
         * on this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("sameDayStartAndDayEndDate", "leaveRequest")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EditOverlappingTimeOffsQuery.Organization {
          var _sameDayStartAndDayEndDate: Boolean? = null
          var _leaveRequest: EditOverlappingTimeOffsQuery.LeaveRequest? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _sameDayStartAndDayEndDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
              // obj(true) buffers the leave request object because LeaveRequest.fromJson rewinds
              // after reading __typename. A JSON null gives a null leaveRequest.
              1 -> _leaveRequest = LeaveRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // sameDayStartAndDayEndDate is required. For example, {"leaveRequest": null} with no
          // flag reaches missingField, while a missing leaveRequest simply stays null.
          return EditOverlappingTimeOffsQuery.Organization(
            sameDayStartAndDayEndDate = _sameDayStartAndDayEndDate ?: missingField(reader, "sameDayStartAndDayEndDate"),
            leaveRequest = _leaveRequest
          )
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EditOverlappingTimeOffsQuery.Organization) {
          writer.name("sameDayStartAndDayEndDate")
          // The flag is written before leaveRequest, matching the order of RESPONSE_NAMES, though
          // fromJson accepts either order.
          BooleanAdapter.toJson(writer, customScalarAdapters, value.sameDayStartAndDayEndDate)
          writer.name("leaveRequest")
          // This must use the same buffered, nullable chain as fromJson, so that the output can be
          // read back.
          LeaveRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaveRequest)
        }
    }

      object LeaveRequest : Adapter<EditOverlappingTimeOffsQuery.LeaveRequest> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EditOverlappingTimeOffsQuery.LeaveRequest {
          // __typename is the only field this adapter reads itself. Everything else in the object
          // is left to the fragment adapter.
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The fragment reads its own fields from the start of the object
          reader.rewind()
          // The rewind lets the fragment adapter read the object again from its first field. This
          // works only because the caller buffered it with obj(true).
          val leaveRequestOverlappingTimeOffsFragment = LeaveRequestOverlappingTimeOffsFragmentImpl_ResponseAdapter.LeaveRequestOverlappingTimeOffsFragment.fromJson(reader, customScalarAdapters)

          // If __typename never appeared, missingField raises an error, even after the fragment
          // has been read.
          return EditOverlappingTimeOffsQuery.LeaveRequest(
            __typename = __typename ?: missingField(reader, "__typename"),
            leaveRequestOverlappingTimeOffsFragment = leaveRequestOverlappingTimeOffsFragment
          )
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EditOverlappingTimeOffsQuery.LeaveRequest) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment's fields are written into the same leave request object after __typename,
          // matching how fromJson read them from that object.
          LeaveRequestOverlappingTimeOffsFragmentImpl_ResponseAdapter.LeaveRequestOverlappingTimeOffsFragment.toJson(writer, customScalarAdapters, value.leaveRequestOverlappingTimeOffsFragment)
        }
    }
}
