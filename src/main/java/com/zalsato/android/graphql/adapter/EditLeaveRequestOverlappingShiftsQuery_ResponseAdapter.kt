/*
 * Reads the JSON response of the edit-leave-request overlapping-shifts query into model objects
 * and writes them back, using one nested adapter per level. Parsing starts at Data, which reads
 * organization, then moves to leaveRequest and then to overlappingShifts. OverlappingShifts reads
 * __typename and then hands the same JSON object to a shared fragment adapter. Each fromJson loop
 * takes only the names in its RESPONSE_NAMES and stops as soon as selectName returns anything
 * other than 0. Each toJson writes its fields in the same order that fromJson reads them.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EditLeaveRequestOverlappingShiftsQuery
import com.zalsato.android.graphql.fragment.OverlappingShiftsFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object EditLeaveRequestOverlappingShiftsQuery_ResponseAdapter {

    // Adapter for type `Organization`
    object Organization : com.apollographql.apollo.api.Adapter<EditLeaveRequestOverlappingShiftsQuery.Organization> {
        /**
         * Order matters: selectName returns the index into this list, so index 0 is what the when
         * branch below matches.
         */
        val RESPONSE_NAMES = listOf<kotlin.String>(
            "leaveRequest",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditLeaveRequestOverlappingShiftsQuery.Organization {
          var leaveRequest:EditLeaveRequestOverlappingShiftsQuery.LeaveRequest? = null

          while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              // obj() reads a nested JSON object and nullable() turns a JSON null into a null
              // leaveRequest, so a null here does not make parsing fail.
              0 -> leaveRequest = LeaveRequest.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return EditLeaveRequestOverlappingShiftsQuery.Organization(
            leaveRequest = leaveRequest,
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditLeaveRequestOverlappingShiftsQuery.Organization) {
          writer.name("leaveRequest")
          // The field name is always written; a null leaveRequest comes out as a JSON null, not as
          // a missing key.
          LeaveRequest.obj().nullable().toJson(writer, customScalarAdapters, value.leaveRequest)
        }
    }

    // Adapter for type `LeaveRequest`
    object LeaveRequest : com.apollographql.apollo.api.Adapter<EditLeaveRequestOverlappingShiftsQuery.LeaveRequest> {
        val RESPONSE_NAMES = listOf<kotlin.String>(
            "overlappingShifts",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditLeaveRequestOverlappingShiftsQuery.LeaveRequest {
          var overlappingShifts:EditLeaveRequestOverlappingShiftsQuery.OverlappingShifts? = null

          while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              // Passing true makes obj buffer the whole overlappingShifts object, which is what
              // lets OverlappingShifts.fromJson call reader.rewind(); without it, the fragment
              // adapter could not re-read the object.
              0 -> overlappingShifts = OverlappingShifts.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return EditLeaveRequestOverlappingShiftsQuery.LeaveRequest(
            overlappingShifts = overlappingShifts,
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditLeaveRequestOverlappingShiftsQuery.LeaveRequest) {
          writer.name("overlappingShifts")
          OverlappingShifts.obj(true).nullable().toJson(writer, customScalarAdapters, value.overlappingShifts)
        }
    }

    // Adapter for type `OverlappingShifts`
    object OverlappingShifts : com.apollographql.apollo.api.Adapter<EditLeaveRequestOverlappingShiftsQuery.OverlappingShifts> {
        val RESPONSE_NAMES = listOf<kotlin.String>(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditLeaveRequestOverlappingShiftsQuery.OverlappingShifts {
          var __typename:kotlin.String? = null

          while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Goes back to the start of this buffered object so the fragment adapter sees every
          // field again, including __typename and the fields this loop did not select.
          reader.rewind()
          val overlappingShiftsFragment = OverlappingShiftsFragmentImpl_ResponseAdapter.OverlappingShiftsFragment.fromJson(reader, customScalarAdapters)
          // __typename is required: if the loop never met it, missingField is called with the
          // reader instead of building an object with a null type name.
          return EditLeaveRequestOverlappingShiftsQuery.OverlappingShifts(
            __typename = __typename ?: missingField(reader, "__typename"),
            overlappingShiftsFragment = overlappingShiftsFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditLeaveRequestOverlappingShiftsQuery.OverlappingShifts) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment's fields are written into the same JSON object right after __typename, so
          // the fragment's data sits flat beside __typename rather than nested under its own key.
          OverlappingShiftsFragmentImpl_ResponseAdapter.OverlappingShiftsFragment.toJson(writer, customScalarAdapters, value.overlappingShiftsFragment)        }
    }

    // Adapter for type `Data`
    object Data : com.apollographql.apollo.api.Adapter<EditLeaveRequestOverlappingShiftsQuery.Data> {
        val RESPONSE_NAMES = listOf<kotlin.String>(
            "organization",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditLeaveRequestOverlappingShiftsQuery.Data {
          var organization:EditLeaveRequestOverlappingShiftsQuery.Organization? = null

          while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              // Root of the response: parsing the whole query result enters here and descends
              // through Organization, LeaveRequest and OverlappingShifts.
              0 -> organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return EditLeaveRequestOverlappingShiftsQuery.Data(
            organization = organization,
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditLeaveRequestOverlappingShiftsQuery.Data) {
          writer.name("organization")
          Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
        }
    }
}
