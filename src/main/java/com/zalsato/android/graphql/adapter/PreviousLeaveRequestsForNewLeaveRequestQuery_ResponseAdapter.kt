/*
 * Converts the JSON response of the previous-leave-requests query to and from its generated data
 * classes, with one adapter per step of the path organization, member, newLeaveRequest,
 * previousRequests. Every step above the list is nullable, so a null or absent object at any step
 * ends the chain with null rather than an error. Each list element is read twice from a buffered
 * copy: once here for __typename, and once by the shared fragment adapter, which fills in the rest
 * of the element.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.PreviousLeaveRequestsForNewLeaveRequestQuery
import com.zalsato.android.graphql.fragment.PreviousLeaveRequestFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PreviousLeaveRequestsForNewLeaveRequestQuery_ResponseAdapter {

  /**
   * @see [com.zalsato.android.graphql.PreviousLeaveRequestsForNewLeaveRequestQuery.Data]
   */
  object Data: Adapter<PreviousLeaveRequestsForNewLeaveRequestQuery.Data> {
    val RESPONSE_NAMES = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousLeaveRequestsForNewLeaveRequestQuery.Data {
      var organization: PreviousLeaveRequestsForNewLeaveRequestQuery.Organization? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null organization into a null property, and obj() consumes the
          // braces around the nested object, so Organization.fromJson sees only its fields.
          0 -> organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PreviousLeaveRequestsForNewLeaveRequestQuery.Data(
        organization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviousLeaveRequestsForNewLeaveRequestQuery.Data) {
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.PreviousLeaveRequestsForNewLeaveRequestQuery.Organization]
   */
  object Organization: Adapter<PreviousLeaveRequestsForNewLeaveRequestQuery.Organization> {
    val RESPONSE_NAMES = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousLeaveRequestsForNewLeaveRequestQuery.Organization {
      var member: PreviousLeaveRequestsForNewLeaveRequestQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PreviousLeaveRequestsForNewLeaveRequestQuery.Organization(
        member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviousLeaveRequestsForNewLeaveRequestQuery.Organization) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.PreviousLeaveRequestsForNewLeaveRequestQuery.Member]
   */
  object Member: Adapter<PreviousLeaveRequestsForNewLeaveRequestQuery.Member> {
    val RESPONSE_NAMES = listOf("newLeaveRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousLeaveRequestsForNewLeaveRequestQuery.Member {
      var newLeaveRequest: PreviousLeaveRequestsForNewLeaveRequestQuery.NewLeaveRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> newLeaveRequest = NewLeaveRequest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PreviousLeaveRequestsForNewLeaveRequestQuery.Member(
        newLeaveRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviousLeaveRequestsForNewLeaveRequestQuery.Member) {
      writer.name("newLeaveRequest")
      NewLeaveRequest.obj().nullable().toJson(writer, customScalarAdapters, value.newLeaveRequest)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.PreviousLeaveRequestsForNewLeaveRequestQuery.NewLeaveRequest]
   */
  object NewLeaveRequest: Adapter<PreviousLeaveRequestsForNewLeaveRequestQuery.NewLeaveRequest> {
    val RESPONSE_NAMES = listOf("previousRequests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousLeaveRequestsForNewLeaveRequestQuery.NewLeaveRequest {
      var previousRequests: List<PreviousLeaveRequestsForNewLeaveRequestQuery.PreviousRequest>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that PreviousRequest.fromJson can rewind it. list()
          // reads the array one element at a time. nullable() covers only the whole list, so a
          // null previousRequests is accepted, while each element goes through the non-nullable
          // object adapter.
          0 -> previousRequests = PreviousRequest.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PreviousLeaveRequestsForNewLeaveRequestQuery.NewLeaveRequest(
        previousRequests
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviousLeaveRequestsForNewLeaveRequestQuery.NewLeaveRequest) {
      writer.name("previousRequests")
      // Uses the same adapter chain as fromJson, so the serialized output has the shape the reader
      // expects.
      PreviousRequest.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.previousRequests)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.PreviousLeaveRequestsForNewLeaveRequestQuery.PreviousRequest]
   */
  object PreviousRequest: Adapter<PreviousLeaveRequestsForNewLeaveRequestQuery.PreviousRequest> {
    /**
     * Only __typename is selected here; every other key of the element is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousLeaveRequestsForNewLeaveRequestQuery.PreviousRequest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the buffered reader back to the start of the current element. This works only
      // because the list builds this adapter with obj(true); without it, the fragment adapter
      // would start past the keys already consumed.
      reader.rewind()
      // The fragment adapter reads the same element again for its own fields, so both views come
      // from one JSON object.
      val previousLeaveRequestFragment = PreviousLeaveRequestFragmentImpl_ResponseAdapter.PreviousLeaveRequestFragment.fromJson(reader, customScalarAdapters)
      // Checked only after the fragment has been parsed, so a missing __typename still throws, but
      // only once the whole element has been consumed.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return PreviousLeaveRequestsForNewLeaveRequestQuery.PreviousRequest(
        __typename = __typename,
      previousLeaveRequestFragment = previousLeaveRequestFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviousLeaveRequestsForNewLeaveRequestQuery.PreviousRequest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same open object right after __typename, which
      // yields one flat JSON object per element rather than a nested one.
      PreviousLeaveRequestFragmentImpl_ResponseAdapter.PreviousLeaveRequestFragment.toJson(writer, customScalarAdapters, value.previousLeaveRequestFragment)
    }
  }
}
