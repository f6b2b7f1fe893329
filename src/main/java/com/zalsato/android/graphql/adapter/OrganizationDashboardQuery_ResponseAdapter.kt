/*
 * Converts the JSON response of the organization dashboard query into nested
 * OrganizationDashboardQuery objects and back, with one adapter object for each level. Data holds
 * Organization, which holds Member. Member holds MobileDashboard, a list of SubordinateSite, and
 * SubordinatePositions, which holds a list of Item. Each fromJson reads the fields of an object
 * whose braces are opened and closed by the obj() wrapper its caller applies, and hands nested
 * fields to the child adapters. Required fields go to missingField when absent, nullable fields
 * stay null, and toJson writes the same nesting in the same field order.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.OrganizationDashboardQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object OrganizationDashboardQuery_ResponseAdapter {
  public object Item : Adapter<OrganizationDashboardQuery.Item> {
    /**
     * The position of a name in this list is the index selectName returns, so it must match the
     * branch numbers in fromJson; here "id" is 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrganizationDashboardQuery.Item {
      var _id: String? = null
      // Keeps reading names until selectName yields an index with no branch, which ends the loop;
      // if "id" appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no "id" field was read, _id is still null, so missingField is called instead of
      // building an Item.
      return OrganizationDashboardQuery.Item(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrganizationDashboardQuery.Item,
    ) {
      // Writes only the name and the value; the surrounding braces come from the obj() wrapper
      // used by the caller, as in SubordinatePositions.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object SubordinatePositions : Adapter<OrganizationDashboardQuery.SubordinatePositions> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrganizationDashboardQuery.SubordinatePositions {
      var _items: List<OrganizationDashboardQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes each list element open and close its own JSON object before Item.fromJson
          // reads its fields.
          0 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "items" field goes to missingField, so a SubordinatePositions always carries a
      // list, possibly an empty one.
      return OrganizationDashboardQuery.SubordinatePositions(
        items = _items ?: missingField(reader, "items")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrganizationDashboardQuery.SubordinatePositions,
    ) {
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object SubordinateSite : Adapter<OrganizationDashboardQuery.SubordinateSite> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrganizationDashboardQuery.SubordinateSite {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule as Item: the site id is required and is never left null.
      return OrganizationDashboardQuery.SubordinateSite(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrganizationDashboardQuery.SubordinateSite,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object MobileDashboard : Adapter<OrganizationDashboardQuery.MobileDashboard> {
    public val RESPONSE_NAMES: List<String> = listOf("dayNotesCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrganizationDashboardQuery.MobileDashboard {
      var _dayNotesCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dayNotesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // dayNotesCount is required, so a dashboard object without it goes to missingField rather
      // than getting a default count.
      return OrganizationDashboardQuery.MobileDashboard(
        dayNotesCount = _dayNotesCount ?: missingField(reader, "dayNotesCount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrganizationDashboardQuery.MobileDashboard,
    ) {
      writer.name("dayNotesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.dayNotesCount)
    }
  }

  public object Member : Adapter<OrganizationDashboardQuery.Member> {
    /**
     * Indices are mobileDashboard 0, subordinateSites 1 and subordinatePositions 2; reordering
     * this list without reordering the branches would send values to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mobileDashboard", "subordinateSites",
        "subordinatePositions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrganizationDashboardQuery.Member {
      var _mobileDashboard: OrganizationDashboardQuery.MobileDashboard? = null
      var _subordinateSites: List<OrganizationDashboardQuery.SubordinateSite>? = null
      var _subordinatePositions: OrganizationDashboardQuery.SubordinatePositions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mobileDashboard = MobileDashboard.obj().fromJson(reader, customScalarAdapters)
          // nullable() is outermost, so the whole list may be null, but each element inside a
          // present list is a non-null SubordinateSite object.
          1 -> _subordinateSites = SubordinateSite.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _subordinatePositions = SubordinatePositions.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only mobileDashboard is required; the two subordinate fields stay null when they are
      // absent or null in the JSON.
      return OrganizationDashboardQuery.Member(
        mobileDashboard = _mobileDashboard ?: missingField(reader, "mobileDashboard"),
        subordinateSites = _subordinateSites,
        subordinatePositions = _subordinatePositions
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrganizationDashboardQuery.Member,
    ) {
      writer.name("mobileDashboard")
      // All three names are always written, and a null subordinate field is written as a JSON null
      // rather than left out.
      MobileDashboard.obj().toJson(writer, customScalarAdapters, value.mobileDashboard)

      writer.name("subordinateSites")
      SubordinateSite.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.subordinateSites)

      writer.name("subordinatePositions")
      SubordinatePositions.obj().nullable().toJson(writer, customScalarAdapters,
          value.subordinatePositions)
    }
  }

  public object Organization : Adapter<OrganizationDashboardQuery.Organization> {
    public val RESPONSE_NAMES: List<String> = listOf("member")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrganizationDashboardQuery.Organization {
      var _member: OrganizationDashboardQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The member is nullable, so an organization with no member still parses, giving a null
          // member.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OrganizationDashboardQuery.Organization(
        member = _member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrganizationDashboardQuery.Organization,
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  public object Data : Adapter<OrganizationDashboardQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("organization")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrganizationDashboardQuery.Data {
      var _organization: OrganizationDashboardQuery.Organization? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing organization gives a Data with a null organization instead of an
          // error, so callers must handle that case.
          0 -> _organization = Organization.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OrganizationDashboardQuery.Data(
        organization = _organization
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrganizationDashboardQuery.Data,
    ) {
      writer.name("organization")
      // The top-level object braces come from the caller, just as they do for the nested adapters.
      Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
    }
  }
}
