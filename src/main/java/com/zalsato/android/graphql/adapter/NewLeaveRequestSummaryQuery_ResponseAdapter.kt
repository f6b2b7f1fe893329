/*
 * Parses and writes the response of NewLeaveRequestSummaryQuery, whose data nests organization,
 * member, newLeaveRequest and summary objects, each with its own adapter that hands off to the
 * next one down through obj(). Each fromJson loops over the object's fields by name, keeps the
 * value read for each known field and builds the model once the loop ends. The organization,
 * member and newLeaveRequest fields are nullable, so a missing or null value yields null, whereas
 * a missing summary or __typename fails. Summary reads its own object twice: once for __typename
 * and again, after a rewind, for the LeaveRequestSummaryFragment fields.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewLeaveRequestSummaryQuery
import com.zalsato.android.graphql.fragment.LeaveRequestSummaryFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NewLeaveRequestSummaryQuery_ResponseAdapter {
  object Organization : Adapter<NewLeaveRequestSummaryQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestSummaryQuery.Organization {
      var _member: NewLeaveRequestSummaryQuery.Member? = null
      while (true) {
        // selectName gives the index of the next field found in RESPONSE_NAMES; any other result
        // ends the loop, so this adapter takes only the member field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NewLeaveRequestSummaryQuery.Organization(
        member = _member
      )
    }

    /**
     * A null member is written as JSON null through the nullable wrapper rather than being
     * omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestSummaryQuery.Organization,
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<NewLeaveRequestSummaryQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
      "newLeaveRequest"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestSummaryQuery.Member {
      var _newLeaveRequest: NewLeaveRequestSummaryQuery.NewLeaveRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _newLeaveRequest = NewLeaveRequest.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NewLeaveRequestSummaryQuery.Member(
        newLeaveRequest = _newLeaveRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestSummaryQuery.Member,
    ) {
      writer.name("newLeaveRequest")
      NewLeaveRequest.obj().nullable().toJson(writer, customScalarAdapters,
          value.newLeaveRequest)
    }
  }

  object NewLeaveRequest : Adapter<NewLeaveRequestSummaryQuery.NewLeaveRequest> {
    val RESPONSE_NAMES: List<String> = listOf(
      "summary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestSummaryQuery.NewLeaveRequest {
      var _summary: NewLeaveRequestSummaryQuery.Summary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the summary object, which Summary.fromJson needs because it rewinds
          // the reader to read the same fields a second time.
          0 -> _summary = Summary.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the nullable parents, summary must be present: if the loop never saw it,
      // missingField raises an error naming the field instead of returning null.
      return NewLeaveRequestSummaryQuery.NewLeaveRequest(
        summary = _summary ?: missingField(reader, "summary")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestSummaryQuery.NewLeaveRequest,
    ) {
      writer.name("summary")
      Summary.obj(true).toJson(writer, customScalarAdapters, value.summary)
    }
  }

  object Summary : Adapter<NewLeaveRequestSummaryQuery.Summary> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestSummaryQuery.Summary {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already walked to the end of the object, so the reader goes back to its
      // start and the fragment adapter can read the fragment's fields from it, whatever order they
      // appear in.
      reader.rewind()
      val leaveRequestSummaryFragment =
          LeaveRequestSummaryFragmentImpl_ResponseAdapter.LeaveRequestSummaryFragment.fromJson(reader,
          customScalarAdapters)
      return NewLeaveRequestSummaryQuery.Summary(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaveRequestSummaryFragment = leaveRequestSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestSummaryQuery.Summary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment's fields go into the same JSON object right after __typename, with no
          // nested object, which mirrors how fromJson reads both from one object.
          LeaveRequestSummaryFragmentImpl_ResponseAdapter.LeaveRequestSummaryFragment.toJson(writer,
              customScalarAdapters, value.leaveRequestSummaryFragment)
    }
  }

  /**
   * Root adapter for the query's data object; the organization field it reads is the entry point
   * into the nested Organization, Member, NewLeaveRequest and Summary adapters.
   */
  object Data : Adapter<NewLeaveRequestSummaryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "organization"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestSummaryQuery.Data {
      var _organization: NewLeaveRequestSummaryQuery.Organization? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _organization = Organization.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NewLeaveRequestSummaryQuery.Data(
        organization = _organization
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestSummaryQuery.Data,
    ) {
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters,
          value.organization)
    }
  }
}
