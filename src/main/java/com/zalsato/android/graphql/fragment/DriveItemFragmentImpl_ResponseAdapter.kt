/*
 * Converts drive-item fragment data between JSON and the DriveItemFragment classes, with one
 * adapter object per nesting level. The top-level adapter reads its scalar fields itself and hands
 * associatedFile to AssociatedFile, which hands document to Document. Reading gathers fields into
 * nullable locals in whatever order the JSON presents them. It then builds the object and fails
 * through missingField for any required field that never appeared. Writing emits every field in a
 * fixed order, nulls included.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.DriveItemType
import com.zalsato.android.graphql.type.adapter.DriveItemType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress(
  "UNCHECKED_CAST", "RemoveExplicitTypeArguments", "RemoveRedundantQualifierName", "UnusedImport"
)
object DriveItemFragmentImpl_ResponseAdapter {
  object Document : Adapter<com.zalsato.android.graphql.fragment.DriveItemFragment.Document> {
    /**
     * Position in this list is the index selectName returns, so each when branch below must keep
     * the same order. For example, "fileSize" sits at index 5 and is read by branch 5 as a
     * nullable Int.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "fileUrl",
        "thumbUrl",
        "thumbFillUrl",
        "fileContentType",
        "fileSize",
        "isProcessed"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.DriveItemFragment.Document {
      // Every local starts null, including the required ones, so a field the reader never offers
      // can be detected after the loop.
      var id: String? = null
      var fileUrl: String? = null
      var thumbUrl: String? = null
      var thumbFillUrl: String? = null
      var fileContentType: String? = null
      var fileSize: Int? = null
      var isProcessed: Boolean? = null
      // Fields are taken in the order the JSON presents them; if a key repeats, the later value
      // overwrites the earlier one.
      while (true) {
        // Any result other than 0 to 6 ends the loop, so reading of this object stops there.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thumbFillUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fileContentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> fileSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> isProcessed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required id, fileUrl and isProcessed fail through missingField when still null. The
      // optional fields pass through as they are, so an absent key and an explicit JSON null both
      // become null.
      return com.zalsato.android.graphql.fragment.DriveItemFragment.Document(
        id = id ?: missingField(reader, "id"),
        fileUrl = fileUrl ?: missingField(reader, "fileUrl"),
        thumbUrl = thumbUrl,
        thumbFillUrl = thumbFillUrl,
        fileContentType = fileContentType,
        fileSize = fileSize,
        isProcessed = isProcessed ?: missingField(reader, "isProcessed")
      )
    }

    /**
     * Writes only the seven name/value pairs, always in the same order and including nulls.
     * Opening and closing the surrounding object is left to the caller, such as the obj() wrapper
     * used by AssociatedFile.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.DriveItemFragment.Document,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("fileUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileUrl)

      writer.name("thumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)

      writer.name("thumbFillUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbFillUrl)

      writer.name("fileContentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileContentType)

      writer.name("fileSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fileSize)

      writer.name("isProcessed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isProcessed)
    }
  }

  object AssociatedFile : Adapter<com.zalsato.android.graphql.fragment.DriveItemFragment.AssociatedFile> {
    val RESPONSE_NAMES = listOf(
        "document"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.DriveItemFragment.AssociatedFile {
      var document: com.zalsato.android.graphql.fragment.DriveItemFragment.Document? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads document as a nested JSON object through the Document adapter, and
          // nullable() lets a JSON null yield null instead of failing.
          0 -> document = Document.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // AssociatedFile has no required field, so document stays null both when the key is missing
      // and when its value is null.
      return com.zalsato.android.graphql.fragment.DriveItemFragment.AssociatedFile(
        document = document
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.DriveItemFragment.AssociatedFile,
    ) {
      writer.name("document")
      Document.obj().nullable().toJson(writer, customScalarAdapters,
          value.document)
    }
  }

  object DriveItemFragment : Adapter<com.zalsato.android.graphql.fragment.DriveItemFragment> {
    val RESPONSE_NAMES = listOf(
        "type",
        "id",
        "name",
        "teamLibraryItem",
        "associatedFile"
    )

    /**
     * Reads fields straight from the reader without opening or closing an object, so the reader
     * must already be inside the fragment's object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.DriveItemFragment {
      var type: DriveItemType? = null
      var id: String? = null
      var name: String? = null
      var teamLibraryItem: Boolean? = null
      var associatedFile: com.zalsato.android.graphql.fragment.DriveItemFragment.AssociatedFile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is decoded by DriveItemType_ResponseAdapter rather than a string adapter,
          // producing a DriveItemType value.
          0 -> type = DriveItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> teamLibraryItem = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nested associatedFile object is parsed by the AssociatedFile adapter above, which
          // in turn delegates document to Document.
          4 -> associatedFile = AssociatedFile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Four of the five fields are required; only associatedFile may still be null here.
      return com.zalsato.android.graphql.fragment.DriveItemFragment(
        type = type ?: missingField(reader, "type"),
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        teamLibraryItem = teamLibraryItem ?: missingField(reader, "teamLibraryItem"),
        associatedFile = associatedFile
      )
    }

    /**
     * Follows the same field order as fromJson. associatedFile goes through the same
     * obj().nullable() chain, so a null value is written as JSON null rather than omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.DriveItemFragment,
    ) {
      writer.name("type")
      DriveItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("teamLibraryItem")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.teamLibraryItem)

      writer.name("associatedFile")
      AssociatedFile.obj().nullable().toJson(writer, customScalarAdapters,
          value.associatedFile)
    }
  }
}
