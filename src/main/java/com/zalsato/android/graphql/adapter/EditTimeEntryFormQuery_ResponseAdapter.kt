/*
 * Converts the EditTimeEntryFormQuery response between JSON and the model chain Data →
 * Organization → Member → TimeEntry, where each level is an Adapter that the level above calls.
 * Reading takes fields by their index in RESPONSE_NAMES. Member and TimeEntry then rewind to the
 * start of their own object and let a fragment adapter read the same fields again. That is why
 * their parents wrap them with obj(true), a buffered adapter that can be rewound. Writing mirrors
 * this, with each fragment's fields merged into the same JSON object after the object's own
 * fields.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EditTimeEntryFormQuery
import com.zalsato.android.graphql.fragment.BaseTimeEntryFragment
import com.zalsato.android.graphql.fragment.BaseTimeEntryFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.EditTimeEntryFragment
import com.zalsato.android.graphql.fragment.EditTimeEntryFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EditTimeEntryFormQuery_ResponseAdapter {
  object Data : Adapter<EditTimeEntryFormQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditTimeEntryFormQuery.Data {
      var _organization: EditTimeEntryFormQuery.Organization? = null
      // The loop accepts fields in any order. selectName gives the index into RESPONSE_NAMES, and
      // any other result ends the loop, so a response without "organization" leaves the value
      // null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditTimeEntryFormQuery.Data(
        organization = _organization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditTimeEntryFormQuery.Data) {
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
    }
  }

  object Organization : Adapter<EditTimeEntryFormQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditTimeEntryFormQuery.Organization {
      var _member: EditTimeEntryFormQuery.Member? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the member object so Member.fromJson can rewind it; nullable lets a
          // JSON null become a null member.
          0 -> _member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditTimeEntryFormQuery.Organization(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditTimeEntryFormQuery.Organization) {
      writer.name("member")
      Member.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<EditTimeEntryFormQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "timeEntry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditTimeEntryFormQuery.Member {
      var __typename: String? = null
      var _timeEntry: EditTimeEntryFormQuery.TimeEntry? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timeEntry = TimeEntry.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind goes back to the start of this object so the BaseTimeEntryFragment adapter can read
      // its own fields from the beginning. This relies on Organization reading the member through
      // obj(true).
      reader.rewind()
      val baseTimeEntryFragment: BaseTimeEntryFragment = BaseTimeEntryFragmentImpl_ResponseAdapter.BaseTimeEntryFragment.fromJson(reader, customScalarAdapters)

      // __typename is required: if no "__typename" field was read, missingField raises an error
      // instead of building a Member, whereas timeEntry may stay null.
      return EditTimeEntryFormQuery.Member(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeEntry = _timeEntry,
        baseTimeEntryFragment = baseTimeEntryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditTimeEntryFormQuery.Member) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("timeEntry")
      TimeEntry.obj(true).nullable().toJson(writer, customScalarAdapters, value.timeEntry)
      // The fragment writes its fields into the same JSON object with no name of its own, so they
      // sit alongside __typename and timeEntry.
      BaseTimeEntryFragmentImpl_ResponseAdapter.BaseTimeEntryFragment.toJson(writer, customScalarAdapters, value.baseTimeEntryFragment)
    }

  }

  object TimeEntry : Adapter<EditTimeEntryFormQuery.TimeEntry> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditTimeEntryFormQuery.TimeEntry {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind step as in Member: the EditTimeEntryFragment adapter re-reads this
      // time entry's object from its start, which works because Member reads it with obj(true).
      reader.rewind()
      val editTimeEntryFragment: EditTimeEntryFragment = EditTimeEntryFragmentImpl_ResponseAdapter.EditTimeEntryFragment.fromJson(reader, customScalarAdapters)

      return EditTimeEntryFormQuery.TimeEntry(
        __typename = __typename ?: missingField(reader, "__typename"),
        editTimeEntryFragment = editTimeEntryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditTimeEntryFormQuery.TimeEntry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EditTimeEntryFragmentImpl_ResponseAdapter.EditTimeEntryFragment.toJson(writer, customScalarAdapters, value.editTimeEntryFragment)
    }

  }
}
