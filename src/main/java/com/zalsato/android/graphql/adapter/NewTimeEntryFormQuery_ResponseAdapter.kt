/*
 * Converts the JSON response of NewTimeEntryFormQuery to and from its model by passing through the
 * Data, Organization and Member adapters in turn. Member is read with buffering, so after taking
 * __typename the reader can rewind and parse the whole member object again as
 * BaseTimeEntryFragment. Writing follows the same path and places the fragment's fields in the
 * member object directly after __typename.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewTimeEntryFormQuery
import com.zalsato.android.graphql.fragment.BaseTimeEntryFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NewTimeEntryFormQuery_ResponseAdapter {
  object Data : Adapter<NewTimeEntryFormQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewTimeEntryFormQuery.Data {
      var _organization: NewTimeEntryFormQuery.Organization? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or JSON-null organization gives a Data whose organization is null, because
          // no field at this level is required.
          0 -> _organization = Organization.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewTimeEntryFormQuery.Data(
        organization = _organization
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewTimeEntryFormQuery.Data
    ) {
      writer.name("organization")
      Organization.obj().nullable()
          .toJson(writer, customScalarAdapters, value.organization)
    }
  }

  object Organization : Adapter<NewTimeEntryFormQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewTimeEntryFormQuery.Organization {
      var _member: NewTimeEntryFormQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the member object so Member.fromJson can rewind over it, and
          // nullable() turns a JSON null member into null.
          0 -> _member = Member.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewTimeEntryFormQuery.Organization(
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewTimeEntryFormQuery.Organization
    ) {
      writer.name("member")
      Member.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<NewTimeEntryFormQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewTimeEntryFormQuery.Member {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Fields other than __typename are not collected here; the fragment adapter reads them
          // after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the fields this loop already
      // consumed and would miss them.
      reader.rewind()
      val baseTimeEntryFragment =
          BaseTimeEntryFragmentImpl_ResponseAdapter.BaseTimeEntryFragment.fromJson(reader,
          customScalarAdapters)
      // missingField throws when the member object had no __typename, even though the fragment has
      // already been read.
      return NewTimeEntryFormQuery.Member(
        __typename = __typename ?: missingField(reader,
            "__typename"),
        baseTimeEntryFragment = baseTimeEntryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewTimeEntryFormQuery.Member
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same member object after __typename instead of
      // under a separate key.
      BaseTimeEntryFragmentImpl_ResponseAdapter.BaseTimeEntryFragment.toJson(writer,
          customScalarAdapters, value.baseTimeEntryFragment)
    }
  }
}
