/*
 * Turns the JSON response of NewLeaveRequestDraftQuery into model objects and back, with one
 * adapter per nesting level: Data holds organization, Organization holds member, and Member holds
 * newLeaveRequest. Each fromJson reads only the names in its RESPONSE_NAMES and passes nested
 * objects to the next adapter through obj(). The nullable() wrapper maps a JSON null to a null
 * model. Organization and NewLeaveRequest also carry a fragment, which is parsed from the same
 * JSON object after a rewind; that relies on their parents wrapping them with obj(true) so the
 * object is buffered. toJson follows the same path, writing names into an object that the obj()
 * wrapper opens and closes.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewLeaveRequestDraftQuery
import com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.OrganizationRequestFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NewLeaveRequestDraftQuery_ResponseAdapter {
  object Data : Adapter<NewLeaveRequestDraftQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the numbers in the
     * when branches must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestDraftQuery.Data {
      var organization: NewLeaveRequestDraftQuery.Organization? = null
      // Reads names until selectName returns a value outside the list, which ends the loop. A
      // response without organization leaves it null rather than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag buffers the nested object, and Organization.fromJson depends on that
          // because it calls rewind to parse its fragment.
          0 ->
            organization =
                Organization.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewLeaveRequestDraftQuery.Data(
          organization)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestDraftQuery.Data
    ) {
      // The key is written even when organization is null, which produces an explicit JSON null.
      writer.name("organization")
      Organization.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.organization)
    }
  }

  object Organization : Adapter<NewLeaveRequestDraftQuery.Organization> {
    /**
     * Fragment fields are not listed here; the fragment adapter reads them from the same object
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestDraftQuery.Organization {
      var __typename: String? = null
      var member: NewLeaveRequestDraftQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename stays null if the key never appears, and the missingField check below turns
          // that into a failure.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because Member never rewinds, so its object needs no
          // buffering.
          1 -> member =
              Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object, so parse it again from the start
      reader.rewind()
      // The fragment adapter sees the whole organization object again and builds its own part of
      // the model from the fields it declares.
      val organizationRequestFragment =
          OrganizationRequestFragmentImpl_ResponseAdapter.OrganizationRequestFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: if it never appeared, missingField fails the parse instead of
      // returning a partial Organization, while member may stay null.
      return NewLeaveRequestDraftQuery.Organization(
          __typename = __typename ?: missingField(reader, "__typename"),
          member = member,
          organizationRequestFragment = organizationRequestFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestDraftQuery.Organization
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
      // The fragment's fields are written into the same JSON object right after member, mirroring
      // how fromJson reads them from that object rather than from a nested one.
      OrganizationRequestFragmentImpl_ResponseAdapter.OrganizationRequestFragment.toJson(writer,
          customScalarAdapters, value.organizationRequestFragment)
    }
  }

  object Member : Adapter<NewLeaveRequestDraftQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("newLeaveRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestDraftQuery.Member {
      var newLeaveRequest: NewLeaveRequestDraftQuery.NewLeaveRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers newLeaveRequest so that NewLeaveRequest.fromJson can rewind it for
          // its fragment.
          0 ->
            newLeaveRequest =
                NewLeaveRequest.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      return NewLeaveRequestDraftQuery.Member(
          newLeaveRequest)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestDraftQuery.Member
    ) {
      writer.name("newLeaveRequest")
      NewLeaveRequest.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.newLeaveRequest)
    }
  }

  object NewLeaveRequest : Adapter<NewLeaveRequestDraftQuery.NewLeaveRequest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewLeaveRequestDraftQuery.NewLeaveRequest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object, so parse it again from the start
      reader.rewind()
      // After the rewind, the fragment adapter reads the same newLeaveRequest object again, so the
      // model holds __typename and the fragment data side by side.
      val newEditCommonLeaveRequestFragment =
          NewEditCommonLeaveRequestFragmentImpl_ResponseAdapter.NewEditCommonLeaveRequestFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename fails through missingField; the fragment value is always filled in.
      return NewLeaveRequestDraftQuery.NewLeaveRequest(
          __typename = __typename ?: missingField(reader, "__typename"),
          newEditCommonLeaveRequestFragment = newEditCommonLeaveRequestFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewLeaveRequestDraftQuery.NewLeaveRequest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object after __typename, so each leave request is written
      // as one flat JSON object.
      NewEditCommonLeaveRequestFragmentImpl_ResponseAdapter.NewEditCommonLeaveRequestFragment.toJson(writer,
          customScalarAdapters, value.newEditCommonLeaveRequestFragment)
    }
  }
}
