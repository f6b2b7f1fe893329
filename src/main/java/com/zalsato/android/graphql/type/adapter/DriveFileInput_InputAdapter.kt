/*
 * Serializes a DriveFileInput into GraphQL input fields in a fixed order: identifiers, a viewable
 * flag, name, role, folder and document ids, body document ids and body text, note, site and
 * position ids, and a publish action. Each field is an Optional, and only Present ones emit a key,
 * so a partial input sends just the fields that were set. Scalars go through the built-in nullable
 * adapters. Role and publishAction are handed to their own adapters wrapped with nullable(). The
 * object's braces are written by the caller, not here.
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.DriveFileInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object DriveFileInput_InputAdapter : Adapter<DriveFileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriveFileInput {
    // DriveFileInput is only ever written, so decoding one is an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriveFileInput) {
    // Present(null) still writes "id": null; to leave the key out, the field must be
    // Optional.Absent.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.organizationId is Optional.Present) {
      writer.name("organizationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.organizationId)
    }
    if (value.memberId is Optional.Present) {
      writer.name("memberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.memberId)
    }
    if (value.memberViewable is Optional.Present) {
      // Present(false) is sent as false, not omitted.
      writer.name("memberViewable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.memberViewable)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      // nullable() lets a present null role go out as JSON null; a non-null value is passed to
      // DriveRole_ResponseAdapter to write.
      DriveRole_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.role)
    }
    if (value.folderId is Optional.Present) {
      writer.name("folderId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.folderId)
    }
    if (value.documentId is Optional.Present) {
      writer.name("documentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.documentId)
    }
    if (value.bodyDocumentIds is Optional.Present) {
      writer.name("bodyDocumentIds")
      // Elements must be non-null Strings. Present(listOf("a", "b")) writes ["a","b"], and
      // Present(emptyList()) writes [].
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bodyDocumentIds)
    }
    if (value.body is Optional.Present) {
      writer.name("body")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.body)
    }
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.note)
    }
    // siteIds and positionIds follow the same rule: an empty list is still sent as [], which
    // differs from null or an omitted key.
    if (value.siteIds is Optional.Present) {
      writer.name("siteIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.siteIds)
    }
    if (value.positionIds is Optional.Present) {
      writer.name("positionIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.positionIds)
    }
    if (value.publishAction is Optional.Present) {
      writer.name("publishAction")
      // Written last, so when present it is the final key in the serialized object.
      DriveTeamLibraryPublishAction_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.publishAction)
    }
  }
}
