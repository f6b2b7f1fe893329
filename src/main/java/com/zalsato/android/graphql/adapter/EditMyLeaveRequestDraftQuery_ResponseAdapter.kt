/*
 * Converts the JSON response of the edit-leave-request-draft query into Kotlin result objects and
 * back, with one adapter object per nested selection. Reading starts at Data, goes down through
 * Organization to Member, and from Member into each MemberLeaveBank and the LeaveRequest.
 * Organization, MemberLeaveBank and LeaveRequest first read their own fields, then rewind and hand
 * the same JSON object to a fragment adapter. Because they rewind, each of them is reached through
 * obj(true), which buffers the object so it can be replayed. Writing walks the same tree and emits
 * each field name before its value.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EditMyLeaveRequestDraftQuery
import com.zalsato.android.graphql.fragment.MemberTimeBankFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.OrganizationRequestFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object EditMyLeaveRequestDraftQuery_ResponseAdapter {

      object Data : Adapter<EditMyLeaveRequestDraftQuery.Data> {
        /**
         * The order of this list matters: selectName returns an index into it, and that index is
         * what the when branches below match on.
         */
        val RESPONSE_NAMES: List<String> = listOf("organization")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EditMyLeaveRequestDraftQuery.Data {
          var _organization: EditMyLeaveRequestDraftQuery.Organization? = null
          // Fields are read in whatever order the JSON supplies them. The loop ends through the
          // else branch once selectName reports no further name from RESPONSE_NAMES.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers the organization object because Organization.fromJson rewinds
              // the reader. nullable() turns a JSON null into a null organization.
              0 -> _organization = Organization.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // There is no missingField check here, so an absent or null organization gives
          // Data(organization = null) rather than an error.
          return EditMyLeaveRequestDraftQuery.Data(
            organization = _organization
          )
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EditMyLeaveRequestDraftQuery.Data) {
          // The field is always written, so a null organization becomes an explicit JSON null
          // rather than being left out.
          writer.name("organization")
          Organization.obj(true).nullable().toJson(writer, customScalarAdapters, value.organization)
        }
    }

      object Organization : Adapter<EditMyLeaveRequestDraftQuery.Organization> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "member")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EditMyLeaveRequestDraftQuery.Organization {
          var __typename: String? = null
          var _member: EditMyLeaveRequestDraftQuery.Member? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // Member is wrapped in plain obj() without buffering, because Member.fromJson never
              // rewinds.
              1 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The fragment reads its own fields from the start of the object
          reader.rewind()
          // The rewind only works because the caller wrapped this object with obj(true). The
          // fragment adapter then reads the object again from its first field.
          val organizationRequestFragment = OrganizationRequestFragmentImpl_ResponseAdapter.OrganizationRequestFragment.fromJson(reader, customScalarAdapters)

          // __typename is required: if the JSON never supplied it, missingField raises an error
          // naming that field. member may still be null.
          return EditMyLeaveRequestDraftQuery.Organization(
            __typename = __typename ?: missingField(reader, "__typename"),
            member = _member,
            organizationRequestFragment = organizationRequestFragment
          )
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EditMyLeaveRequestDraftQuery.Organization) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("member")
          Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
          // The fragment's fields go into the same JSON object after member, with no name of their
          // own, matching how fromJson read them from that object.
          OrganizationRequestFragmentImpl_ResponseAdapter.OrganizationRequestFragment.toJson(writer, customScalarAdapters, value.organizationRequestFragment)
        }
    }

      object Member : Adapter<EditMyLeaveRequestDraftQuery.Member> {
        val RESPONSE_NAMES: List<String> = listOf("computeInDays", "memberLeaveBanks", "leaveRequest")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EditMyLeaveRequestDraftQuery.Member {
          var _computeInDays: Boolean? = null
          var _memberLeaveBanks: List<EditMyLeaveRequestDraftQuery.MemberLeaveBank>? = null
          var _leaveRequest: EditMyLeaveRequestDraftQuery.LeaveRequest? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
              // Each bank in the array is buffered on its own because MemberLeaveBank.fromJson
              // rewinds. A null array gives null, but the elements themselves are not wrapped in
              // nullable().
              1 -> _memberLeaveBanks = MemberLeaveBank.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
              2 -> _leaveRequest = LeaveRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // computeInDays is the only required field here. For example, {"memberLeaveBanks": null}
          // with no computeInDays reaches missingField, even though the other two fields may be
          // null or absent.
          return EditMyLeaveRequestDraftQuery.Member(
            computeInDays = _computeInDays ?: missingField(reader, "computeInDays"),
            memberLeaveBanks = _memberLeaveBanks,
            leaveRequest = _leaveRequest
          )
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EditMyLeaveRequestDraftQuery.Member) {
          writer.name("computeInDays")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
          writer.name("memberLeaveBanks")
          // The write chain must match the read chain at 85, so that a written response can be
          // read back the same way.
          MemberLeaveBank.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.memberLeaveBanks)
          writer.name("leaveRequest")
          LeaveRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaveRequest)
        }
    }

      object MemberLeaveBank : Adapter<EditMyLeaveRequestDraftQuery.MemberLeaveBank> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EditMyLeaveRequestDraftQuery.MemberLeaveBank {
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The fragment reads its own fields from the start of the object
          reader.rewind()
          // MemberLeaveBank reads only __typename itself. All other data comes from the fragment
          // adapter after the rewind.
          val memberTimeBankFragment = MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.fromJson(reader, customScalarAdapters)

          return EditMyLeaveRequestDraftQuery.MemberLeaveBank(
            __typename = __typename ?: missingField(reader, "__typename"),
            memberTimeBankFragment = memberTimeBankFragment
          )
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EditMyLeaveRequestDraftQuery.MemberLeaveBank) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment's fields are written into the same bank object, directly after
          // __typename.
          MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.toJson(writer, customScalarAdapters, value.memberTimeBankFragment)
        }
    }

      object LeaveRequest : Adapter<EditMyLeaveRequestDraftQuery.LeaveRequest> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EditMyLeaveRequestDraftQuery.LeaveRequest {
          var __typename: String? = null
          var _id: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The fragment reads its own fields from the start of the object
          reader.rewind()
          val newEditCommonMyLeaveRequestFragment = NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.NewEditCommonMyLeaveRequestFragment.fromJson(reader, customScalarAdapters)

          // Both __typename and id must be present. For example, {"__typename":"X"} without an id
          // reaches missingField for "id".
          return EditMyLeaveRequestDraftQuery.LeaveRequest(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = _id ?: missingField(reader, "id"),
            newEditCommonMyLeaveRequestFragment = newEditCommonMyLeaveRequestFragment
          )
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EditMyLeaveRequestDraftQuery.LeaveRequest) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          // The fragment is written last, so its fields follow id inside the same leave request
          // object.
          NewEditCommonMyLeaveRequestFragmentImpl_ResponseAdapter.NewEditCommonMyLeaveRequestFragment.toJson(writer, customScalarAdapters, value.newEditCommonMyLeaveRequestFragment)
        }
    }
}
