/*
 * Parses and writes the JSON response of ShiftQuery with Apollo adapters, in the nesting Data →
 * Organization → Shift. Data reads the optional organization object, and Organization reads
 * __typename and the optional shift. Organization and Shift each read their own keys, rewind the
 * reader to the start of the same object, and hand it to a fragment adapter that reads it again.
 * For that reason each parent wraps them with obj(true), which buffers the object first. On
 * writing, each level writes its own keys and then lets the fragment adapter write into the same
 * open object.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.ShiftQuery
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.ShiftFieldsFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ShiftQuery_ResponseAdapter {
  object Data : Adapter<ShiftQuery.Data> {
    /**
     * Names matched by selectName: a returned index picks the branch in the when below, and any
     * other result, such as the end of the object, ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftQuery.Data {
      var organization: ShiftQuery.Organization? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the organization object so Organization.fromJson can rewind it, and
          // nullable() turns a JSON null into a null organization.
          0 -> organization =
              ShiftQuery_ResponseAdapter.Organization.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftQuery.Data(
        organization = organization
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftQuery.Data
    ) {
      writer.name("organization")
      ShiftQuery_ResponseAdapter.Organization.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.organization)
    }
  }

  object Organization : Adapter<ShiftQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "shift")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftQuery.Organization {
      var __typename: String? = null
      var shift: ShiftQuery.Shift? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> shift =
              ShiftQuery_ResponseAdapter.Shift.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Goes back to the first key of this object so the fragment adapter sees every field again,
      // including __typename and shift. This relies on the buffering set up by obj(true) in Data.
      reader.rewind()
      val organizationScheduleFragment =
          OrganizationScheduleFragmentImpl_ResponseAdapter.OrganizationScheduleFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: if its key never appeared, missingField raises an error naming it,
      // while a missing shift simply stays null.
      return ShiftQuery.Organization(
        __typename = __typename ?: missingField(reader, "__typename"),
        shift = shift,
        organizationScheduleFragment = organizationScheduleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftQuery.Organization
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("shift")
      ShiftQuery_ResponseAdapter.Shift.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.shift)
      // Writes the fragment's fields into the same object after __typename and shift, with no
      // object of its own around them.
      OrganizationScheduleFragmentImpl_ResponseAdapter.OrganizationScheduleFragment.toJson(writer, customScalarAdapters, value.organizationScheduleFragment)
    }
  }

  object Shift : Adapter<ShiftQuery.Shift> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftQuery.Shift {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind as in Organization, and it depends on Organization reading shift
      // through obj(true).
      reader.rewind()
      val shiftFieldsFragment =
          ShiftFieldsFragmentImpl_ResponseAdapter.ShiftFieldsFragment.fromJson(reader, customScalarAdapters)
      return ShiftQuery.Shift(
        __typename = __typename ?: missingField(reader, "__typename"),
        shiftFieldsFragment = shiftFieldsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftQuery.Shift
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ShiftFieldsFragmentImpl_ResponseAdapter.ShiftFieldsFragment.toJson(writer, customScalarAdapters, value.shiftFieldsFragment)
    }
  }
}
