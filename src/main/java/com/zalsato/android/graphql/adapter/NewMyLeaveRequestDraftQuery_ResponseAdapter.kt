/*
 * Turns the JSON response of the new leave request draft query into NewMyLeaveRequestDraftQuery's
 * nested data classes, and writes them back out. Data reads the nullable organization.
 * Organization reads its member, and Member reads a list of leave banks and one new leave request.
 * Organization, MemberLeaveBank and NewLeaveRequest each read their own __typename, then rewind
 * and pass the same JSON object to a fragment adapter. Those three must therefore be read from a
 * buffered reader, which their parents request with obj(true). On output, each fragment adapter
 * writes its fields into the object already opened, right after __typename.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewMyLeaveRequestDraftQuery
import com.zalsato.android.graphql.fragment.MemberTimeBankFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.OrganizationRequestFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NewMyLeaveRequestDraftQuery_ResponseAdapter {
  /**
   * Root adapter. The response object holds only the organization field, which may be null.
   */
  object Data: Adapter<NewMyLeaveRequestDraftQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMyLeaveRequestDraftQuery.Data {
      var organization: NewMyLeaveRequestDraftQuery.Organization? = null
      while (true) {
          // selectName gives the position of a matched field name in RESPONSE_NAMES, and any other
          // result ends the loop, so the order of fields in the JSON does not matter.
          when (reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers the organization object, which Organization.fromJson needs because
            // it rewinds so its fragment can read the same fields again.
            0 -> organization = Organization.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
      return NewMyLeaveRequestDraftQuery.Data(organization)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMyLeaveRequestDraftQuery.Data) {
      writer.name("organization")
      // nullable() writes null for a missing organization, and the same buffered object wrapper is
      // used as when reading.
      Organization.obj(true).nullable().toJson(writer, customScalarAdapters, value.organization)
    }
  }

  object Organization: Adapter<NewMyLeaveRequestDraftQuery.Organization> {
    /**
     * This order fixes the indexes matched in fromJson: 0 is __typename and 1 is member.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMyLeaveRequestDraftQuery.Organization {
      var __typename: String? = null
      var member: NewMyLeaveRequestDraftQuery.Member? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // Member never rewinds, so it is read unbuffered with obj().
            1 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val organizationRequestFragment = OrganizationRequestFragmentImpl_ResponseAdapter.OrganizationRequestFragment.fromJson(reader, customScalarAdapters)
      // A response without __typename makes missingField throw instead of building an
      // Organization, while member may stay null.
      return NewMyLeaveRequestDraftQuery.Organization(__typename ?: missingField(reader, "__typename"), member, organizationRequestFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMyLeaveRequestDraftQuery.Organization) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
      // Adds the fragment's fields directly into the organization object, with no field name of
      // their own, matching how fromJson read them from that same object.
      OrganizationRequestFragmentImpl_ResponseAdapter.OrganizationRequestFragment.toJson(writer, customScalarAdapters, value.organizationRequestFragment)
    }
  }

  object Member: Adapter<NewMyLeaveRequestDraftQuery.Member> {
    /**
     * Indexes 0, 1 and 2 in fromJson map to these three names in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("computeInDays", "memberLeaveBanks", "newLeaveRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMyLeaveRequestDraftQuery.Member {
      var computeInDays: Boolean? = null
      var memberLeaveBanks: List<NewMyLeaveRequestDraftQuery.MemberLeaveBank>? = null
      var newLeaveRequest: NewMyLeaveRequestDraftQuery.NewLeaveRequest? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
            1 -> memberLeaveBanks =
                MemberLeaveBank.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
            2 -> newLeaveRequest = NewLeaveRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
      return NewMyLeaveRequestDraftQuery.Member(
        computeInDays = computeInDays ?: missingField(reader, "computeInDays"),
        memberLeaveBanks = memberLeaveBanks,
        newLeaveRequest = newLeaveRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NewMyLeaveRequestDraftQuery.Member) {
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("memberLeaveBanks")
      MemberLeaveBank.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.memberLeaveBanks)
      writer.name("newLeaveRequest")
      NewLeaveRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.newLeaveRequest)
    }
  }

  object MemberLeaveBank: Adapter<NewMyLeaveRequestDraftQuery.MemberLeaveBank> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMyLeaveRequestDraftQuery.MemberLeaveBank {
      var __typename: String? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
      // Goes back to the start of the buffered leave bank object, so the time bank fragment also
      // sees __typename and every other field in it.
      reader.rewind()
      val memberTimeBankFragment = MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.fromJson(reader, customScalarAdapters)
      return NewMyLeaveRequestDraftQuery.MemberLeaveBank(__typename ?: missingField(reader, "__typename"), memberTimeBankFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMyLeaveRequestDraftQuery.MemberLeaveBank) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.toJson(writer, customScalarAdapters, value.memberTimeBankFragment)
    }
  }

  object NewLeaveRequest: Adapter<NewMyLeaveRequestDraftQuery.NewLeaveRequest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMyLeaveRequestDraftQuery.NewLeaveRequest {
      var __typename: String? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
      // Same rewind as for leave banks, so the leave request fragment reads the whole buffered
      // object from its start.
      reader.rewind()
      val newEditCommonMyLeaveRequestFragment =
          NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.NewEditCommonMyLeaveRequestFragment.fromJson(reader, customScalarAdapters)
      return NewMyLeaveRequestDraftQuery.NewLeaveRequest(__typename ?: missingField(reader, "__typename"), newEditCommonMyLeaveRequestFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMyLeaveRequestDraftQuery.NewLeaveRequest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same new leave request object.
      NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.NewEditCommonMyLeaveRequestFragment.toJson(writer, customScalarAdapters, value.newEditCommonMyLeaveRequestFragment)
    }
  }
}
