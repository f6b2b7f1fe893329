/*
 * Converts the JSON of a billboard thread, with its documents, tags, creator and updater, to and
 * from the generated fragment model classes, using Apollo's Adapter interface. Each nested object
 * reads fields by position in its RESPONSE_NAMES list into local nullables, checks that required
 * ones are present, and then builds the model. toJson writes the same keys in the same order.
 * Nested lists and objects go through the obj, list and nullable wrappers. Creator and Updater
 * read their object twice, once for __typename and once for SimpleMemberFragment, so they must be
 * wrapped with obj(true) to be rewindable.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RedundantSemicolon",
    "RedundantExplicitType", "LocalVariableName")
/**
 * Holds one adapter object per type in the fragment, and they call each other:
 * BillboardThreadFragment uses Document, BillboardThreadTag, Creator and Updater, and
 * BillboardThreadTag uses Tag.
 */
object BillboardThreadFragmentImpl_ResponseAdapter {

  /**
   * Top-level adapter. It expects the reader to be inside the thread's object already and leaves
   * the object's braces to its caller.
   */
  object BillboardThreadFragment : Adapter<com.zalsato.android.graphql.fragment.BillboardThreadFragment> {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "organizationId",
        "createdBy",
        "updatedBy",
        "title",
        "content",
        "contentExcerptText",
        "commentsCount",
        "commentable",
        "acknowledgeable",
        "canAcknowledge",
        "createdAt",
        "sticky",
        "showUpdater",
        "unconfirmed",
        "unread",
        "updatedAt",
        "startAt",
        "documents",
        "billboardThreadTags",
        "creator",
        "updater"
    )

    /**
     * Builds the thread in a single pass over the object's keys, in whatever order they arrive.
     * For example, {"title":"Hi","id":"t1",...} sets title on index 4 and then id on index 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.BillboardThreadFragment {
      // Every local starts as null, so a key that never appears stays null. The required-field
      // checks after the loop catch that case.
      var id: String? = null
      var organizationId: String? = null
      var createdBy: String? = null
      var updatedBy: String? = null
      var title: String? = null
      var content: String? = null
      var contentExcerptText: String? = null
      var commentsCount: Int? = null
      var commentable: Boolean? = null
      var acknowledgeable: Boolean? = null
      var canAcknowledge: Boolean? = null
      var createdAt: DateTime? = null
      var sticky: Boolean? = null
      var showUpdater: Boolean? = null
      var unconfirmed: Boolean? = null
      var unread: Boolean? = null
      var updatedAt: DateTime? = null
      var startAt: DateTime? = null
      var documents:
          List<com.zalsato.android.graphql.fragment.BillboardThreadFragment.Document>? = null
      var billboardThreadTags:
          List<com.zalsato.android.graphql.fragment.BillboardThreadFragment.BillboardThreadTag>? =
          null
      var creator: com.zalsato.android.graphql.fragment.BillboardThreadFragment.Creator? = null
      var updater: com.zalsato.android.graphql.fragment.BillboardThreadFragment.Updater? = null
      // Loops until selectName returns something that is not an index of RESPONSE_NAMES. The else
      // branch then breaks, and that is the only way out of the loop.
      while (true) {
        // Each branch must consume exactly one value, so the reader sits at the next name when
        // selectName is called again.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdBy = StringAdapter.fromJson(reader, customScalarAdapters)
          // updatedBy uses the nullable adapter and is never checked after the loop, so both a
          // JSON null and a missing key end up as null in the model.
          3 -> updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> contentExcerptText = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> commentable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> acknowledgeable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> canAcknowledge = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is parsed by whatever adapter is registered in customScalarAdapters for the
          // DateTime scalar type, and that adapter yields a Joda DateTime. It is not wrapped in
          // nullable(), unlike updatedAt and startAt.
          11 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          12 -> sticky = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> showUpdater = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> unconfirmed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> unread = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper lets a JSON null through as null instead of handing it to the
          // DateTime adapter.
          16 -> updatedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          17 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Reads an optional array of document objects. obj() opens and closes each element's
          // object around Document.fromJson, list() loops over the array, and nullable() accepts
          // null for the whole array.
          18 -> documents = Document.obj().list().nullable().fromJson(reader, customScalarAdapters)
          19 -> billboardThreadTags = BillboardThreadTag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the creator object so that Creator.fromJson can rewind it. With
          // plain obj(), that rewind would have nothing buffered to return to.
          20 -> creator = Creator.obj(true).fromJson(reader, customScalarAdapters)
          21 -> updater = Updater.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the non-nullable model fields are checked here. missingField does not return, so for
      // each of them the later !! never meets null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      if (createdBy == null) {
        missingField(reader, "createdBy")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (content == null) {
        missingField(reader, "content")
      }
      if (contentExcerptText == null) {
        missingField(reader, "contentExcerptText")
      }
      if (commentsCount == null) {
        missingField(reader, "commentsCount")
      }
      if (canAcknowledge == null) {
        missingField(reader, "canAcknowledge")
      }
      if (createdAt == null) {
        missingField(reader, "createdAt")
      }
      if (showUpdater == null) {
        missingField(reader, "showUpdater")
      }
      if (creator == null) {
        missingField(reader, "creator")
      }
      if (updater == null) {
        missingField(reader, "updater")
      }
      // The nullable fields go through unchanged. Required ones are unwrapped with !!, which the
      // checks above guarantee will succeed.
      return com.zalsato.android.graphql.fragment.BillboardThreadFragment(
        id = id!!,
        organizationId = organizationId!!,
        createdBy = createdBy!!,
        updatedBy = updatedBy,
        title = title!!,
        content = content!!,
        contentExcerptText = contentExcerptText!!,
        commentsCount = commentsCount!!,
        commentable = commentable,
        acknowledgeable = acknowledgeable,
        canAcknowledge = canAcknowledge!!,
        createdAt = createdAt!!,
        sticky = sticky,
        showUpdater = showUpdater!!,
        unconfirmed = unconfirmed,
        unread = unread,
        updatedAt = updatedAt,
        startAt = startAt,
        documents = documents,
        billboardThreadTags = billboardThreadTags,
        creator = creator!!,
        updater = updater!!
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order. The nested wrappers used here
     * match the ones in fromJson, so the output can be read back by this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.BillboardThreadFragment
    ) {
      // Each value follows its name directly. The caller must already have opened the enclosing
      // object on the writer.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("createdBy")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
      writer.name("updatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("contentExcerptText")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentExcerptText)
      writer.name("commentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
      writer.name("commentable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.commentable)
      writer.name("acknowledgeable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledgeable)
      writer.name("canAcknowledge")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canAcknowledge)
      writer.name("createdAt")
      // This must use the same registered DateTime adapter as fromJson, or a written date may not
      // parse back.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("sticky")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sticky)
      writer.name("showUpdater")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showUpdater)
      writer.name("unconfirmed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unconfirmed)
      writer.name("unread")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unread)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startAt)
      writer.name("documents")
      Document.obj().list().nullable().toJson(writer, customScalarAdapters, value.documents)
      writer.name("billboardThreadTags")
      BillboardThreadTag.obj().list().nullable().toJson(writer, customScalarAdapters, value.billboardThreadTags)
      writer.name("creator")
      // The true flag mirrors the reading side, even though writing needs no rewind.
      Creator.obj(true).toJson(writer, customScalarAdapters, value.creator)
      writer.name("updater")
      Updater.obj(true).toJson(writer, customScalarAdapters, value.updater)
    }
  }

  /**
   * Reads one tag link, which is an id plus a required nested tag object.
   */
  object BillboardThreadTag : Adapter<com.zalsato.android.graphql.fragment.BillboardThreadFragment.BillboardThreadTag> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "tag"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.BillboardThreadFragment.BillboardThreadTag {
      var id: String? = null
      var tag: com.zalsato.android.graphql.fragment.BillboardThreadFragment.Tag? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested object, lets Tag.fromJson read its keys, and then closes it.
          1 -> tag = Tag.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (tag == null) {
        missingField(reader, "tag")
      }
      return com.zalsato.android.graphql.fragment.BillboardThreadFragment.BillboardThreadTag(
        id = id!!,
        tag = tag!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.BillboardThreadFragment.BillboardThreadTag
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tag")
      Tag.obj().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Adapter for the creator object, where __typename and the member fields are siblings in one
   * flat JSON object.
   */
  object Creator : Adapter<com.zalsato.android.graphql.fragment.BillboardThreadFragment.Creator> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads the object twice: first to pick out __typename, then from the start again for the
     * member fragment's own fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.BillboardThreadFragment.Creator {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first loop consumed the object up to its end, so this step is needed. Without the
      // rewind, SimpleMemberFragment would find no keys and fail on its own required fields.
      reader.rewind()
      // The member fragment reads its fields from the same rewound object, and any key not in its
      // list is its own concern.
      val simpleMemberFragment =
          SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment is parsed. A missing __typename therefore fails only
      // once the second pass is done.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.BillboardThreadFragment.Creator(
        __typename = __typename!!,
        simpleMemberFragment = simpleMemberFragment
        )
    }

    /**
     * Writes __typename and then the fragment's fields into the same open object, which produces
     * the flat shape that fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.BillboardThreadFragment.Creator
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name comes before this call, because the fragment adds its own name/value pairs
      // rather than a nested object.
      SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.toJson(writer, customScalarAdapters, value.simpleMemberFragment)
    }
  }

  /**
   * Adapter for each element of the documents array. Four of its six fields are required.
   */
  object Document : Adapter<com.zalsato.android.graphql.fragment.BillboardThreadFragment.Document> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "fileContentType",
        "fileOptimizedUrl",
        "fileUrl",
        "fileName",
        "thumbUrl"
    )

    /**
     * For example, {"id":"d1","fileUrl":"u","fileName":"f"} fails on fileOptimizedUrl, but it
     * would not fail for the missing fileContentType or thumbUrl.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.BillboardThreadFragment.Document {
      var id: String? = null
      var fileContentType: String? = null
      var fileOptimizedUrl: String? = null
      var fileUrl: String? = null
      var fileName: String? = null
      var thumbUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter is used and there is no later check, so an absent or null content
          // type becomes null.
          1 -> fileContentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fileOptimizedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> fileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fileName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These four checks match the fields that are passed with !! below.
      if (id == null) {
        missingField(reader, "id")
      }
      if (fileOptimizedUrl == null) {
        missingField(reader, "fileOptimizedUrl")
      }
      if (fileUrl == null) {
        missingField(reader, "fileUrl")
      }
      if (fileName == null) {
        missingField(reader, "fileName")
      }
      return com.zalsato.android.graphql.fragment.BillboardThreadFragment.Document(
        id = id!!,
        fileContentType = fileContentType,
        fileOptimizedUrl = fileOptimizedUrl!!,
        fileUrl = fileUrl!!,
        fileName = fileName!!,
        thumbUrl = thumbUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.BillboardThreadFragment.Document
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fileContentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileContentType)
      writer.name("fileOptimizedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileOptimizedUrl)
      writer.name("fileUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileUrl)
      writer.name("fileName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
      writer.name("thumbUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
    }
  }

  /**
   * The tag itself carries only a required name.
   */
  object Tag : Adapter<com.zalsato.android.graphql.fragment.BillboardThreadFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name"
    )

    /**
     * A tag object without "name" stops the parse through missingField, and the BillboardThreadTag
     * that contains it fails with it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.BillboardThreadFragment.Tag {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.zalsato.android.graphql.fragment.BillboardThreadFragment.Tag(
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.BillboardThreadFragment.Tag
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same two-pass shape as Creator, applied to the updater object.
   */
  object Updater : Adapter<com.zalsato.android.graphql.fragment.BillboardThreadFragment.Updater> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.BillboardThreadFragment.Updater {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the member fragment sees every key. This
      // needs the obj(true) wrapping used by the thread adapter.
      reader.rewind()
      val simpleMemberFragment =
          SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.BillboardThreadFragment.Updater(
        __typename = __typename!!,
        simpleMemberFragment = simpleMemberFragment
        )
    }

    /**
     * Output is one flat object containing __typename and then the member fragment's fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.BillboardThreadFragment.Updater
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the fragment's pairs straight after __typename in the same object.
      SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.toJson(writer, customScalarAdapters, value.simpleMemberFragment)
    }
  }
}
