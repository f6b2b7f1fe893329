/*
 * Converts the JSON response of the presigned-URL query to and from its generated data classes,
 * with one adapter per object level: Data holds a required "me", Me holds an optional "uploader",
 * and Uploader holds two required strings. Each fromJson reads its object's keys and then checks
 * the required fields. Each toJson writes field names and hands nested values on, so the braces of
 * a nested object come from the obj() wrapper at the call site.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.PresignedUrlQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PresignedUrlQuery_ResponseAdapter {

  /**
   * @see [com.zalsato.android.graphql.PresignedUrlQuery.Data]
   */
  object Data: Adapter<PresignedUrlQuery.Data> {
    /**
     * A name's position in this list is the value selectName returns, so index 0 leads to the "me"
     * branch below; reordering the list means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresignedUrlQuery.Data {
      var me: PresignedUrlQuery.Me? = null
      // selectName returns the index of the next key found in RESPONSE_NAMES and -1 once no such
      // key remains, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without "me" fails here; because it never returns, me
      // is smart-cast to non-null for the constructor call.
      if (me == null) {
        missingField(reader, "me")
      }
      return PresignedUrlQuery.Data(
        me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PresignedUrlQuery.Data) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.PresignedUrlQuery.Me]
   */
  object Me: Adapter<PresignedUrlQuery.Me> {
    val RESPONSE_NAMES = listOf("uploader")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresignedUrlQuery.Me {
      var uploader: PresignedUrlQuery.Uploader? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike "me", an absent key or a JSON null here both leave uploader null with no error.
          0 -> uploader = Uploader.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PresignedUrlQuery.Me(
        uploader
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PresignedUrlQuery.Me) {
      writer.name("uploader")
      Uploader.obj().nullable().toJson(writer, customScalarAdapters, value.uploader)
    }
  }

  /**
   * @see [com.zalsato.android.graphql.PresignedUrlQuery.Uploader]
   */
  object Uploader: Adapter<PresignedUrlQuery.Uploader> {
    val RESPONSE_NAMES = listOf("url", "presignedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PresignedUrlQuery.Uploader {
      var url: String? = null
      var presignedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Keys may arrive in any order: {"presignedUrl":"b","url":"a"} fills branch 1 first,
          // then branch 0, and yields the same Uploader.
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> presignedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, and each is checked separately, so the error names the first of
      // the two that is absent.
      if (url == null) {
        missingField(reader, "url")
      }
      if (presignedUrl == null) {
        missingField(reader, "presignedUrl")
      }
      return PresignedUrlQuery.Uploader(
      url = url,
      presignedUrl = presignedUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PresignedUrlQuery.Uploader) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("presignedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.presignedUrl)
    }
  }
}
