/*
 * Converts the JSON for a leave request's member and overlapping time offs into Kotlin model
 * objects and back, with one adapter object per nested type. Reading goes from the top adapter
 * down: member to member sites to site and positions, and overlapping time offs to items. Each
 * fromJson loops on selectName against its RESPONSE_NAMES and keeps the value read for the matched
 * index. When the loop ends, it builds the model and calls missingField for any required field
 * that was never seen. Site, Position and Item read __typename, rewind, and pass the same object
 * to a separate fragment adapter.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LeaveRequestOverlappingTimeOffsFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter: member is required, while overlappingTimeOffs may be absent or JSON null.
   */
  object LeaveRequestOverlappingTimeOffsFragment : Adapter<com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment {
      // Null here means the key has not been read yet; if a key repeats, the later value
      // overwrites the earlier one.
      var _member: com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Member? = null
      var _overlappingTimeOffs: com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.OverlappingTimeOffs? = null
      while (true) {
        // The numbers in the branches are positions in RESPONSE_NAMES, so the two must stay in the
        // same order; the else branch ends the loop once selectName has no further matching name.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().fromJson(reader, customScalarAdapters)
          // The nullable wrapper turns a JSON null into Kotlin null, so both a missing key and an
          // explicit null leave this field null without an error.
          1 -> _overlappingTimeOffs = OverlappingTimeOffs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when member was never read, so a response without it fails here rather
      // than producing a partial object.
      return com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment(
        member = _member ?: missingField(reader, "member"),
        overlappingTimeOffs = _overlappingTimeOffs
      )
    }

    /**
     * Keys are written in a fixed order, and a null overlappingTimeOffs is written as an explicit
     * JSON null instead of being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment) {
      writer.name("member")
      Member.obj().toJson(writer, customScalarAdapters, value.member)
      writer.name("overlappingTimeOffs")
      OverlappingTimeOffs.obj().nullable().toJson(writer, customScalarAdapters, value.overlappingTimeOffs)
    }

    /**
     * Index 0 is member and index 1 is overlappingTimeOffs, matching the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("member", "overlappingTimeOffs")
  }

  object Member : Adapter<com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Member> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Member {
      var _memberSites: List<com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.MemberSite>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list is required, but an empty JSON array is valid and gives an empty list rather
          // than a missing field.
          0 -> _memberSites = MemberSite.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Member(
        memberSites = _memberSites ?: missingField(reader, "memberSites")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Member) {
      writer.name("memberSites")
      // Every element is written through the MemberSite adapter inside the JSON array.
      MemberSite.obj().list().toJson(writer, customScalarAdapters, value.memberSites)
    }

    val RESPONSE_NAMES: List<String> = listOf("memberSites")
  }

  /**
   * Reads one member site: id and site are required, and positions may be null.
   */
  object MemberSite : Adapter<com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.MemberSite> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.MemberSite {
      var _id: String? = null
      var _site: com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Site? = null
      var _positions: List<com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Position>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole site object, which lets Site.fromJson rewind and read it a
          // second time.
          1 -> _site = Site.obj(true).fromJson(reader, customScalarAdapters)
          // Positions may be null as a whole, but each element is a buffered, non-null object; for
          // example, [] gives an empty list and null gives null.
          2 -> _positions = Position.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.MemberSite(
        id = _id ?: missingField(reader, "id"),
        site = _site ?: missingField(reader, "site"),
        positions = _positions
      )
    }

    /**
     * The write order is id, site, positions, the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.MemberSite) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("site")
      Site.obj(true).toJson(writer, customScalarAdapters, value.site)
      writer.name("positions")
      Position.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.positions)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "site", "positions")
  }

  /**
   * Wrapper that only holds the required items array.
   */
  object OverlappingTimeOffs : Adapter<com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.OverlappingTimeOffs> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.OverlappingTimeOffs {
      var _items: List<com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each item is buffered for the rewind in Item.fromJson.
          0 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.OverlappingTimeOffs(
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.OverlappingTimeOffs) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }

  /**
   * Reads an item in two passes: first for __typename, then for all of its fields through the
   * overlapping-time-off fragment adapter.
   */
  object Item : Adapter<com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any key other than __typename is skipped by selectName in this first pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of the buffered object, so the fragment adapter sees
      // every field again, including __typename. Without the rewind, it would start after the
      // fields already consumed.
      reader.rewind()
      // The fragment is read before missingField is checked, so a missing __typename is reported
      // only after the fragment has been parsed.
      val overlappingTimeOffFragment = OverlappingTimeOffFragmentImpl_ResponseAdapter.OverlappingTimeOffFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Item(
        __typename = __typename ?: missingField(reader, "__typename"),
        overlappingTimeOffFragment = overlappingTimeOffFragment
      )
    }

    /**
     * The enclosing obj wrapper opens and closes the JSON object, so __typename and the fragment's
     * fields end up as siblings in one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter appends its own keys after __typename, in its own order.
      OverlappingTimeOffFragmentImpl_ResponseAdapter.OverlappingTimeOffFragment.toJson(writer, customScalarAdapters, value.overlappingTimeOffFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same two-pass scheme as Item, with the site fragment doing the second read.
   */
  object Site : Adapter<com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Site> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Site {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding here depends on the buffering from Site.obj(true) in MemberSite.
      reader.rewind()
      val siteFragment = SiteFragmentImpl_ResponseAdapter.SiteFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Site(
        __typename = __typename ?: missingField(reader, "__typename"),
        siteFragment = siteFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Site) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The site fragment's keys follow __typename in the same object.
      SiteFragmentImpl_ResponseAdapter.SiteFragment.toJson(writer, customScalarAdapters, value.siteFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same two-pass scheme as Item, with the position fragment doing the second read.
   */
  object Position : Adapter<com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Position> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Position {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding here depends on the buffering from Position.obj(true) in MemberSite.
      reader.rewind()
      val positionFragment = PositionFragmentImpl_ResponseAdapter.PositionFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Position(
        __typename = __typename ?: missingField(reader, "__typename"),
        positionFragment = positionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment.Position) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The position fragment's keys are written after __typename.
      PositionFragmentImpl_ResponseAdapter.PositionFragment.toJson(writer, customScalarAdapters, value.positionFragment)
    }

    /**
     * __typename is the only key read in the first pass; the fragment adapter reads everything
     * else.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
