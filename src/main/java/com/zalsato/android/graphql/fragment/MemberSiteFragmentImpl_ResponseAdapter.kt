/*
 * Converts MemberSiteFragment values to and from JSON, with one adapter object per nested type.
 * The top-level adapter reads site, memberSitePositions and jobSites by delegating to the Site,
 * MemberSitePosition and JobSite adapters, and MemberSitePosition in turn delegates to Position.
 * Each fromJson loops over the object's names, keeps what it matched, then builds the value,
 * failing through missingField when a non-null field never appeared. Each toJson writes its names
 * in a fixed order, and nested objects and lists are wrapped with obj(), list() and nullable() so
 * the inner adapters handle only the fields themselves.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Acts only as a namespace: it holds no state, and the adapters inside keep nothing but constant
 * name lists.
 */
object MemberSiteFragmentImpl_ResponseAdapter {
  object MemberSiteFragment : Adapter<com.zalsato.android.graphql.fragment.MemberSiteFragment> {
    /**
     * Order matters here: selectName returns an index into this list, so the when branches 0 to 2
     * below must match these positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("site", "memberSitePositions", "jobSites")

    /**
     * Reads the fields of an object the caller has already opened; this adapter is not wrapped in
     * obj() here, so the caller handles the object's begin and end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberSiteFragment {
      var site: com.zalsato.android.graphql.fragment.MemberSiteFragment.Site? = null
      var memberSitePositions: List<com.zalsato.android.graphql.fragment.MemberSiteFragment.MemberSitePosition>? = null
      var jobSites: List<com.zalsato.android.graphql.fragment.MemberSiteFragment.JobSite>? = null
      // Fields may arrive in any order, a repeated name simply overwrites the earlier value, and
      // any index not handled below ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> site = com.zalsato.android.graphql.fragment.MemberSiteFragmentImpl_ResponseAdapter.Site.obj().fromJson(reader, customScalarAdapters)
          // nullable() lets an explicit JSON null through, so a null memberSitePositions and an
          // absent one both end up as null in the result.
          1 -> memberSitePositions = com.zalsato.android.graphql.fragment.MemberSiteFragmentImpl_ResponseAdapter.MemberSitePosition.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> jobSites = com.zalsato.android.graphql.fragment.MemberSiteFragmentImpl_ResponseAdapter.JobSite.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only site is required: if it never appeared, missingField throws instead of returning,
      // while the two lists may stay null.
      return com.zalsato.android.graphql.fragment.MemberSiteFragment(
        site = site ?: missingField(reader, "site"), memberSitePositions = memberSitePositions, jobSites = jobSites
      )
    }

    /**
     * Writes the three fields into an object the caller already opened, emitting null explicitly
     * for absent lists rather than omitting their names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberSiteFragment
    ) {
      writer.name("site")
      Site.obj().toJson(writer, customScalarAdapters, value.site)

      writer.name("memberSitePositions")
      MemberSitePosition.obj().list().nullable().toJson(writer, customScalarAdapters, value.memberSitePositions)

      writer.name("jobSites")
      JobSite.obj().list().nullable().toJson(writer, customScalarAdapters, value.jobSites)
    }
  }

  object Site : Adapter<com.zalsato.android.graphql.fragment.MemberSiteFragment.Site> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberSiteFragment.Site {
      var id: String? = null
      var name: String? = null
      while (true) {
        // This RESPONSE_NAMES is Site's own list (id, name), not the top-level one, because the
        // name resolves inside this object first.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"s1","name":"HQ"} gives Site("s1", "HQ"); dropping name makes missingField
      // throw.
      return com.zalsato.android.graphql.fragment.MemberSiteFragment.Site(
        id = id ?: missingField(reader, "id"), name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberSiteFragment.Site
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Declared after the functions but initialized along with the object, before any call can use
     * it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")
  }

  object MemberSitePosition : Adapter<com.zalsato.android.graphql.fragment.MemberSiteFragment.MemberSitePosition> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberSiteFragment.MemberSitePosition {
      var id: String? = null
      var position: com.zalsato.android.graphql.fragment.MemberSiteFragment.Position? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The position object is read through obj(), so Position.fromJson sees only its fields,
          // and a missing position fails in missingField below.
          1 -> position = com.zalsato.android.graphql.fragment.MemberSiteFragmentImpl_ResponseAdapter.Position.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.MemberSiteFragment.MemberSitePosition(
        id = id ?: missingField(reader, "id"), position = position ?: missingField(reader, "position")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberSiteFragment.MemberSitePosition
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("position")
      Position.obj().toJson(writer, customScalarAdapters, value.position)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "position")
  }

  object Position : Adapter<com.zalsato.android.graphql.fragment.MemberSiteFragment.Position> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberSiteFragment.Position {
      var id: String? = null
      var name: String? = null
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // color uses NullableStringAdapter, so a JSON null is accepted and an absent color also
          // leaves it null, while id and name go through StringAdapter.
          2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"name":"Lead","id":"p1","color":null} yields Position("p1", "Lead", null)
      // despite the order, since values are matched by name.
      return com.zalsato.android.graphql.fragment.MemberSiteFragment.Position(
        id = id ?: missingField(reader, "id"), name = name ?: missingField(reader, "name"), color = color
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberSiteFragment.Position
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("color")
      // Writes color even when it is null, so the output always carries all three names.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "color")
  }

  object JobSite : Adapter<com.zalsato.android.graphql.fragment.MemberSiteFragment.JobSite> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.MemberSiteFragment.JobSite {
      var id: String? = null
      var name: String? = null
      var no: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // no is optional like Position.color, while id and name must both be present for
          // construction to succeed.
          2 -> no = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.MemberSiteFragment.JobSite(
        id = id ?: missingField(reader, "id"), name = name ?: missingField(reader, "name"), no = no
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.MemberSiteFragment.JobSite
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("no")
      // Writing no as an explicit null keeps in the output the same three names that fromJson
      // reads back.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.no)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "no")
  }
}
