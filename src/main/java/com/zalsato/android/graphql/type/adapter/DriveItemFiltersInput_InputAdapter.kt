/*
 * Serializes a DriveItemFiltersInput into GraphQL input fields: a text query, a type, a filterable
 * type, a role, several only* flags, a nested sort object, and site and position ids. Each of the
 * thirteen fields is checked on its own and written only when Present, in the order listed, so
 * unset filters are omitted rather than sent as null. Type, filterable type and role go through
 * their own adapters, and sort goes through DriveItemSortInput_InputAdapter, with
 * customScalarAdapters passed down unchanged.
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.DriveItemFiltersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object DriveItemFiltersInput_InputAdapter : Adapter<DriveItemFiltersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriveItemFiltersInput {
    // Filter inputs are request-only, so parsing one is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriveItemFiltersInput) {
    // Present("") writes an empty string; only Absent drops the query key.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.query)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // nullable() writes a present null as JSON null; otherwise DriveItemType_ResponseAdapter
      // writes the value.
      DriveItemType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.filterableType is Optional.Present) {
      writer.name("filterableType")
      DriveFilterable_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.filterableType)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      DriveRole_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.role)
    }
    if (value.onlyArchived is Optional.Present) {
      writer.name("onlyArchived")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.onlyArchived)
    }
    // Each only* flag is independent: Present(false) sends false, which differs from leaving the
    // key out with Absent.
    if (value.onlyPending is Optional.Present) {
      writer.name("onlyPending")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.onlyPending)
    }
    if (value.onlyMemberViewable is Optional.Present) {
      writer.name("onlyMemberViewable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.onlyMemberViewable)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // obj() writes the braces around the sort adapter's fields, since that adapter writes only
      // name/value pairs, as this one does. Present(null) writes sort: null instead.
      DriveItemSortInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sort)
    }
    if (value.siteId is Optional.Present) {
      writer.name("siteId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.siteId)
    }
    if (value.positionId is Optional.Present) {
      writer.name("positionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.positionId)
    }
    if (value.onlyDraft is Optional.Present) {
      writer.name("onlyDraft")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.onlyDraft)
    }
    if (value.onlyPublished is Optional.Present) {
      writer.name("onlyPublished")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.onlyPublished)
    }
    if (value.onlySharedWithMember is Optional.Present) {
      writer.name("onlySharedWithMember")
      // Last key written. The method then returns without closing any object, leaving that to the
      // obj() wrapper that calls it.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.onlySharedWithMember)
    }
  }
}
