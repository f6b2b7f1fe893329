/*
 * Converts the JSON response of the time entry query to and from TimeEntryQuery model objects
 * through Apollo's Adapter interface. Reading starts at Data and descends through Organization,
 * Member and TimeEntry, each handing its nested object to the next adapter wrapped in obj() and
 * nullable(). TimeEntry in turn passes its site, position, clock job site, leave type and time
 * bank objects to small leaf adapters. Every fromJson loops over reader.selectName against its
 * RESPONSE_NAMES, fills local nullables, and checks required fields only after the loop, so a
 * missing required value fails through missingField once its object's names are consumed. toJson
 * walks the same tree in the same field order, writing each name and then its value, and the
 * adapters keep no state between calls beyond their fixed name lists.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.TimeEntryQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

/**
 * Holds one stateless adapter object per model type of the query; the nesting of the model is
 * expressed only by which adapter each fromJson and toJson calls.
 */
public object TimeEntryQuery_ResponseAdapter {
  /**
   * Root adapter with a single optional field, so an absent or null organization gives a Data
   * whose organization is null instead of an error.
   */
  public object Data : Adapter<TimeEntryQuery.Data> {
    /**
     * The position of each name here is the number selectName returns for it, so the when branches
     * below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "organization"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeEntryQuery.Data {
      var organization: TimeEntryQuery.Organization? = null
      // Consumes names of the current object until selectName gives a result that is not a listed
      // index; if a key occurs twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the Organization adapter read the nested object's fields, and nullable()
          // turns a JSON null into a Kotlin null without consulting Organization.
          0 -> organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is not used at this level, so the result is built from whatever the loop
      // found, null included.
      return TimeEntryQuery.Data(
        organization = organization
      )
    }

    /**
     * Writes field names and values only; the surrounding object is opened and closed by the
     * caller, as obj() does for the nested adapters below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeEntryQuery.Data
    ) {
      // The key is written even when value.organization is null, so the output holds an explicit
      // null rather than omitting the key.
      writer.name("organization")
      Organization.obj().nullable().toJson(writer,
          customScalarAdapters, value.organization)
    }
  }

  /**
   * Its shape matches StartAtClockJobSite, but the two build separate model types, so a change to
   * one adapter does not carry over to the other.
   */
  public object EndAtClockJobSite : Adapter<TimeEntryQuery.EndAtClockJobSite> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeEntryQuery.EndAtClockJobSite {
      // Both fields are required: StringAdapter is used without nullable(), and the checks after
      // the loop call missingField when a key never appeared.
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"7"} leaves name null after the loop, so the name check calls missingField,
      // which returns Nothing and therefore throws, and no object is returned.
      return TimeEntryQuery.EndAtClockJobSite(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes id then name, the same order as RESPONSE_NAMES; since reading matches by name, the
     * order affects only the produced text.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeEntryQuery.EndAtClockJobSite
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * LeaveType, Position, Site and TimeBank share one required name field; each has its own adapter
   * because each builds its own model type.
   */
  public object LeaveType : Adapter<TimeEntryQuery.LeaveType> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeEntryQuery.LeaveType {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object such as {} ends the loop at once and fails here through missingField for
      // "name".
      return TimeEntryQuery.LeaveType(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeEntryQuery.LeaveType
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Middle level between Organization and TimeEntry; a member with no time entry yields
   * Member(timeEntry = null) without error.
   */
  public object Member : Adapter<TimeEntryQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "timeEntry"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeEntryQuery.Member {
      var timeEntry: TimeEntryQuery.TimeEntry? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timeEntry = TimeEntry.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntryQuery.Member(
        timeEntry = timeEntry
      )
    }

    /**
     * Mirrors fromJson: the timeEntry key is written in every case, with null when the member has
     * none.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeEntryQuery.Member
    ) {
      writer.name("timeEntry")
      TimeEntry.obj().nullable().toJson(writer, customScalarAdapters,
          value.timeEntry)
    }
  }

  /**
   * Holds only the optional member, so the chain from Data down to TimeEntry stops quietly at the
   * first null level.
   */
  public object Organization : Adapter<TimeEntryQuery.Organization> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeEntryQuery.Organization {
      var member: TimeEntryQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: for {"member":null}, nullable() returns null and the result is
          // Organization(member = null).
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntryQuery.Organization(
        member = member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeEntryQuery.Organization
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
    }
  }

  /**
   * Reads the single required name; a null or absent name cannot produce a Position.
   */
  public object Position : Adapter<TimeEntryQuery.Position> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeEntryQuery.Position {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntryQuery.Position(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeEntryQuery.Position
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same single required name field as Position, built into a Site.
   */
  public object Site : Adapter<TimeEntryQuery.Site> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeEntryQuery.Site {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntryQuery.Site(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeEntryQuery.Site
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Counterpart of EndAtClockJobSite for the start side, with id and name both required.
   */
  public object StartAtClockJobSite : Adapter<TimeEntryQuery.StartAtClockJobSite> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeEntryQuery.StartAtClockJobSite {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntryQuery.StartAtClockJobSite(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeEntryQuery.StartAtClockJobSite
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same single required name field as LeaveType, built into a TimeBank.
   */
  public object TimeBank : Adapter<TimeEntryQuery.TimeBank> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeEntryQuery.TimeBank {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntryQuery.TimeBank(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeEntryQuery.TimeBank
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Main payload adapter, mixing required scalars, optional scalars, a custom DateTime scalar and
   * six optional nested objects.
   */
  public object TimeEntry : Adapter<TimeEntryQuery.TimeEntry> {
    /**
     * Nineteen names whose indices 0 to 18 match the when branches in fromJson one for one;
     * inserting a name here without renumbering the branches would store values in the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "site",
      "position",
      "startAt",
      "endAt",
      "length",
      "paidBreak",
      "unpaidBreak",
      "startAtClockJobSite",
      "endAtClockJobSite",
      "startAtClockNotes",
      "endAtClockNotes",
      "timeOffLength",
      "leaveType",
      "timeBank",
      "timeOffPaid",
      "computeInDays",
      "dayRatio",
      "training"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeEntryQuery.TimeEntry {
      // All locals start null; the four required ones (id, length, computeInDays, training) are
      // checked after the loop, and the other fifteen pass through as read.
      var id: String? = null
      var site: TimeEntryQuery.Site? = null
      var position: TimeEntryQuery.Position? = null
      var startAt: DateTime? = null
      var endAt: DateTime? = null
      var length: Int? = null
      var paidBreak: Int? = null
      var unpaidBreak: Int? = null
      var startAtClockJobSite: TimeEntryQuery.StartAtClockJobSite? = null
      var endAtClockJobSite: TimeEntryQuery.EndAtClockJobSite? = null
      var startAtClockNotes: String? = null
      var endAtClockNotes: String? = null
      var timeOffLength: Int? = null
      var leaveType: TimeEntryQuery.LeaveType? = null
      var timeBank: TimeEntryQuery.TimeBank? = null
      var timeOffPaid: Boolean? = null
      var computeInDays: Boolean? = null
      var dayRatio: Double? = null
      var training: Boolean? = null
      while (true) {
        // Example: the key "startAt" yields 3, which selects the DateTime branch below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> site = Site.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> position = Position.obj().nullable().fromJson(reader, customScalarAdapters)
          // The DateTime adapter is looked up from customScalarAdapters by the schema's DateTime
          // type on each read, so the conversion to Joda DateTime depends on what the caller
          // registered there; nullable() lets a JSON null through without calling it.
          3 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // length uses the non-null IntAdapter and is required, while the two break fields after
          // it accept null.
          5 -> length = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> paidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> unpaidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> startAtClockJobSite = StartAtClockJobSite.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> endAtClockJobSite = EndAtClockJobSite.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> startAtClockNotes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> endAtClockNotes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> timeOffLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> leaveType = LeaveType.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> timeBank = TimeBank.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> timeOffPaid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // computeInDays and training use the non-null BooleanAdapter and are required below,
          // unlike timeOffPaid and dayRatio.
          16 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          18 -> training = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required checks run in argument order, so with both id and length absent the failure names
      // id first.
      return TimeEntryQuery.TimeEntry(
        id = id ?: missingField(reader, "id"),
        site = site,
        position = position,
        startAt = startAt,
        endAt = endAt,
        length = length ?: missingField(reader, "length"),
        paidBreak = paidBreak,
        unpaidBreak = unpaidBreak,
        startAtClockJobSite = startAtClockJobSite,
        endAtClockJobSite = endAtClockJobSite,
        startAtClockNotes = startAtClockNotes,
        endAtClockNotes = endAtClockNotes,
        timeOffLength = timeOffLength,
        leaveType = leaveType,
        timeBank = timeBank,
        timeOffPaid = timeOffPaid,
        computeInDays = computeInDays ?: missingField(reader, "computeInDays"),
        dayRatio = dayRatio,
        training = training ?: missingField(reader, "training")
      )
    }

    /**
     * Writes all nineteen fields in RESPONSE_NAMES order; nullable fields are still named and
     * written as null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeEntryQuery.TimeEntry
    ) {
      // id is non-null in the model, so StringAdapter is used directly without nullable().
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("site")
      Site.obj().nullable().toJson(writer, customScalarAdapters, value.site)

      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters,
          value.position)

      writer.name("startAt")
      // Serialising startAt goes through the DateTime adapter registered in customScalarAdapters;
      // a null startAt is written as JSON null without calling that adapter.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.startAt)

      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.endAt)

      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)

      writer.name("paidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.paidBreak)

      writer.name("unpaidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unpaidBreak)

      writer.name("startAtClockJobSite")
      StartAtClockJobSite.obj().nullable().toJson(writer,
          customScalarAdapters, value.startAtClockJobSite)

      writer.name("endAtClockJobSite")
      EndAtClockJobSite.obj().nullable().toJson(writer,
          customScalarAdapters, value.endAtClockJobSite)

      writer.name("startAtClockNotes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAtClockNotes)

      writer.name("endAtClockNotes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endAtClockNotes)

      writer.name("timeOffLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeOffLength)

      writer.name("leaveType")
      LeaveType.obj().nullable().toJson(writer, customScalarAdapters,
          value.leaveType)

      writer.name("timeBank")
      TimeBank.obj().nullable().toJson(writer, customScalarAdapters,
          value.timeBank)

      writer.name("timeOffPaid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.timeOffPaid)

      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)

      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)

      writer.name("training")
      // training is written last, matching its index 18 in RESPONSE_NAMES.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.training)
    }
  }
}
