/*
 * Converts the JSON response of TimeEntriesQuery into its Kotlin model and back, with one
 * stateless adapter object per nested selection. Reading starts at Data, which passes the member
 * object to Member. From there it splits into two branches: Organization and LeaveType on one
 * side, and Timesheet, Row, TimeEntry and MemberTimeBankTransaction on the other. Each adapter
 * fills local variables from the keys it recognises and builds its model once selectName stops
 * yielding a listed index. Date and DateTime values go through whatever adapters
 * CustomScalarAdapters holds for those scalar types. Site, Position, Site1 and Position1 read
 * __typename, rewind, and let the shared fragment adapters read the same object again.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.TimeEntriesQuery
import com.zalsato.android.graphql.fragment.PositionFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.SiteFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.type.Date
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Groups the adapters only; nothing here holds state, so the same singletons serve every read and
 * write, and the CustomScalarAdapters argument is the only context passed down.
 */
public object TimeEntriesQuery_ResponseAdapter {
  public object Data : Adapter<TimeEntriesQuery.Data> {
    /**
     * Order matters here: selectName answers with a position in this list, and the when branches
     * dispatch on that position. Reordering or inserting a name means renumbering the branches to
     * match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("member")

    /**
     * Collects the member value in a local variable while scanning keys, then builds Data from it.
     * Any other key in the response is not part of this list and never reaches a branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.Data {
      var _member: TimeEntriesQuery.Member? = null
      // Keys may arrive in any order because each one is matched by its index. A repeated key
      // overwrites the value read earlier, and any result that is not a listed index ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Member so the object's opening and closing are consumed around
          // Member.fromJson. nullable() turns a JSON null into a Kotlin null without calling
          // Member at all.
          0 -> _member = Member.obj()
            .nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // member is not passed through missingField, so an absent key and an explicit null both end
      // as Data(member = null).
      return TimeEntriesQuery.Data(
        member = _member
      )
    }

    /**
     * Writes only the key and its value. The braces around them belong to whoever calls this
     * adapter, which is why nested adapters are always reached through obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.Data,
    ) {
      writer.name("member")
      Member.obj()
        .nullable()
        .toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Reads the member selection that holds the organization and the optional timesheet.
   */
  public object Member : Adapter<TimeEntriesQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("organization", "timesheet")

    /**
     * organization is required and timesheet is optional. After the loop, a missing organization
     * goes to missingField, whose Nothing return type means it throws, while a missing or null
     * timesheet simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.Member {
      var _organization: TimeEntriesQuery.Organization? = null
      var _timesheet: TimeEntriesQuery.Timesheet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Organization is wrapped in obj() without nullable(), so a JSON null here is not turned
          // into a Kotlin null the way timesheet's is.
          0 -> _organization = Organization.obj()
            .fromJson(reader, customScalarAdapters)
          1 -> _timesheet = Timesheet.obj()
            .nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntriesQuery.Member(
        organization = _organization ?: missingField(reader, "organization"),
        timesheet = _timesheet
      )
    }

    /**
     * Emits organization before timesheet. A null timesheet is still written, as an explicit null,
     * so the output always carries both keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.Member,
    ) {
      writer.name("organization")
      Organization.obj().toJson(writer, customScalarAdapters,
          value.organization)
      writer.name("timesheet")
      Timesheet.obj().nullable().toJson(writer, customScalarAdapters,
          value.timesheet)
    }
  }

  /**
   * Reads the organization's leave types, the only field selected on it.
   */
  public object Organization : Adapter<TimeEntriesQuery.Organization> {
    public val RESPONSE_NAMES: List<String> = listOf("leaveTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.Organization {
      var _leaveTypes: List<TimeEntriesQuery.LeaveType>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the LeaveType object adapter to each element. An
          // empty array gives an empty list and passes, while an absent key leaves the variable
          // null and fails in the check below.
          0 -> _leaveTypes = LeaveType.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TimeEntriesQuery.Organization(
        leaveTypes = _leaveTypes ?: missingField(reader, "leaveTypes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.Organization,
    ) {
      writer.name("leaveTypes")
      LeaveType.obj().list().toJson(writer, customScalarAdapters,
          value.leaveTypes)
    }
  }

  /**
   * Reads one entry of the organization's leave type list. It is distinct from LeaveType1, which
   * carries only a name.
   */
  public object LeaveType : Adapter<TimeEntriesQuery.LeaveType> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "paid")

    /**
     * All three fields are required. For example, an element {"id": "7", "name": "Sick"} with no
     * paid key finishes the loop with _paid null and throws at the paid check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.LeaveType {
      var _id: String? = null
      var _name: String? = null
      var _paid: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _paid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntriesQuery.LeaveType(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        paid = _paid ?: missingField(reader, "paid")
      )
    }

    /**
     * Writes id, name and paid in that fixed order. The plain String and Boolean adapters are used
     * because none of these values can be null in the model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.LeaveType,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("paid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)
    }
  }

  /**
   * Reads the timesheet object under member. Its own member key is read through Member1 rather
   * than Member, since the two selections differ.
   */
  public object Timesheet : Adapter<TimeEntriesQuery.Timesheet> {
    public val RESPONSE_NAMES: List<String> = listOf("member", "editable", "row")

    /**
     * member and editable are required, and row is optional. The loop fills the three locals in
     * whatever order the keys appear.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.Timesheet {
      var _member: TimeEntriesQuery.Member1? = null
      var _editable: Boolean? = null
      var _row: TimeEntriesQuery.Row? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Member1 is a separate type from Member, holding only computeInDays, because this
          // "member" key sits under timesheet and selects different fields.
          0 -> _member = Member1.obj().fromJson(reader, customScalarAdapters)
          1 -> _editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent row yields Timesheet(row = null) instead of failing.
          2 -> _row = Row.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntriesQuery.Timesheet(
        member = _member ?: missingField(reader, "member"),
        editable = _editable ?: missingField(reader, "editable"),
        row = _row
      )
    }

    /**
     * Writes member, editable and row in the order of RESPONSE_NAMES. A null row is written as an
     * explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.Timesheet,
    ) {
      writer.name("member")
      Member1.obj().toJson(writer, customScalarAdapters, value.member)
      writer.name("editable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.editable)
      writer.name("row")
      Row.obj().nullable().toJson(writer, customScalarAdapters, value.row)
    }
  }

  /**
   * Reads the timesheet's member, whose only field is the required computeInDays flag.
   */
  public object Member1 : Adapter<TimeEntriesQuery.Member1> {
    public val RESPONSE_NAMES: List<String> = listOf("computeInDays")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.Member1 {
      var _computeInDays: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter has no null case, so computeInDays must be a JSON true or false.
          0 -> _computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntriesQuery.Member1(
        computeInDays = _computeInDays ?: missingField(reader, "computeInDays")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.Member1,
    ) {
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
    }
  }

  /**
   * Reads one row of the timesheet: its date, two totals, and the optional lists of time entries
   * and time bank transactions.
   */
  public object Row : Adapter<TimeEntriesQuery.Row> {
    /**
     * Indexes 0 to 4 map to date, total, daysTotal, timeEntries and memberTimeBankTransactions,
     * matching the branches of fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("date", "total", "daysTotal", "timeEntries",
        "memberTimeBankTransactions")

    /**
     * date, total and daysTotal are required. The two lists are optional, and each can
     * independently be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.Row {
      var _date: LocalDate? = null
      var _total: Int? = null
      var _daysTotal: Double? = null
      var _timeEntries: List<TimeEntriesQuery.TimeEntry>? = null
      var _memberTimeBankTransactions: List<TimeEntriesQuery.MemberTimeBankTransaction>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No built-in adapter handles the date. The adapter held in customScalarAdapters for the
          // Date scalar type produces the LocalDate, so the format accepted depends on what is
          // registered there.
          0 -> _date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader,
              customScalarAdapters)
          1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          // daysTotal is read as a Double, while total is an Int. The model keeps both, and
          // neither is derived from the other here.
          2 -> _daysTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but every element in it must be a full TimeEntry object.
          // So "timeEntries": null gives null, and "timeEntries": [] gives an empty list.
          3 -> _timeEntries = TimeEntry.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _memberTimeBankTransactions =
              MemberTimeBankTransaction.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A row such as {"date": ..., "total": 480} with no daysTotal key throws at the daysTotal
      // check, even though the date and total were read.
      return TimeEntriesQuery.Row(
        date = _date ?: missingField(reader, "date"),
        total = _total ?: missingField(reader, "total"),
        daysTotal = _daysTotal ?: missingField(reader, "daysTotal"),
        timeEntries = _timeEntries,
        memberTimeBankTransactions = _memberTimeBankTransactions
      )
    }

    /**
     * Writes the date through the same looked-up scalar adapter that fromJson uses, so reading and
     * writing agree on the date format.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.Row,
    ) {
      writer.name("date")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters,
          value.date)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("daysTotal")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.daysTotal)
      writer.name("timeEntries")
      TimeEntry.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.timeEntries)
      writer.name("memberTimeBankTransactions")
      MemberTimeBankTransaction.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.memberTimeBankTransactions)
    }
  }

  /**
   * Reads a single time entry, the widest object in this query, with 22 selected fields.
   */
  public object TimeEntry : Adapter<TimeEntriesQuery.TimeEntry> {
    /**
     * The 22 names map to indexes 0 through 21, and each when branch below depends on its exact
     * position. For example, "length" is 19 and "position" is 21.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "approved", "sameDate", "timeOff",
        "timeOffLength", "timeOffPaid", "computeInDays", "dayRatio", "training", "leaveType",
        "resource", "startAt", "startAtClockJobSite", "startAtClockNotes", "endAt",
        "endAtClockJobSite", "endAtClockNotes", "paidBreak", "unpaidBreak", "length", "site",
        "position")

    /**
     * Every field starts as null, and one loop over the object's keys fills whichever keys appear.
     * The required ones are checked only after the whole object has been scanned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.TimeEntry {
      var _id: String? = null
      var _approved: Boolean? = null
      var _sameDate: Boolean? = null
      var _timeOff: Boolean? = null
      var _timeOffLength: Int? = null
      var _timeOffPaid: Boolean? = null
      var _computeInDays: Boolean? = null
      var _dayRatio: Double? = null
      var _training: Boolean? = null
      var _leaveType: TimeEntriesQuery.LeaveType1? = null
      var _resource: TimeEntriesQuery.Resource? = null
      var _startAt: DateTime? = null
      var _startAtClockJobSite: TimeEntriesQuery.StartAtClockJobSite? = null
      var _startAtClockNotes: String? = null
      var _endAt: DateTime? = null
      var _endAtClockJobSite: TimeEntriesQuery.EndAtClockJobSite? = null
      var _endAtClockNotes: String? = null
      var _paidBreak: Int? = null
      var _unpaidBreak: Int? = null
      var _length: Int? = null
      var _site: TimeEntriesQuery.Site? = null
      var _position: TimeEntriesQuery.Position? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _approved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sameDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The Nullable adapters accept a JSON null directly, so timeOff, timeOffLength and
          // timeOffPaid may be null or absent without failing.
          3 -> _timeOff = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _timeOffLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _timeOffPaid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // computeInDays here uses the non-null BooleanAdapter, so a null value fails at this
          // point rather than in the checks after the loop.
          6 -> _computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _training = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // leaveType uses LeaveType1, the name-only shape, not the LeaveType adapter used for the
          // organization's list.
          9 -> _leaveType = LeaveType1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _resource = Resource.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The fully qualified type name picks the schema's DateTime scalar, while the Kotlin
          // value type is the imported org.joda.time.DateTime. Both ends of the entry go through
          // the adapter registered for that scalar.
          11 -> _startAt =
              customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _startAtClockJobSite =
              StartAtClockJobSite.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> _startAtClockNotes = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> _endAt =
              customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          15 -> _endAtClockJobSite =
              EndAtClockJobSite.obj().nullable().fromJson(reader,
              customScalarAdapters)
          16 -> _endAtClockNotes = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          17 -> _paidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> _unpaidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _length = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the site object so that Site.fromJson can read __typename, rewind,
          // and read the object a second time through the fragment adapter.
          20 -> _site = Site.obj(true).nullable().fromJson(reader, customScalarAdapters)
          21 -> _position = Position.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The required fields are id, approved, sameDate, computeInDays, training and length. An
      // entry missing only length throws here after the other 21 keys have been read, and the
      // check order fixes which missing field is reported first.
      return TimeEntriesQuery.TimeEntry(
        id = _id ?: missingField(reader, "id"),
        approved = _approved ?: missingField(reader, "approved"),
        sameDate = _sameDate ?: missingField(reader, "sameDate"),
        timeOff = _timeOff,
        timeOffLength = _timeOffLength,
        timeOffPaid = _timeOffPaid,
        computeInDays = _computeInDays ?: missingField(reader, "computeInDays"),
        dayRatio = _dayRatio,
        training = _training ?: missingField(reader, "training"),
        leaveType = _leaveType,
        resource = _resource,
        startAt = _startAt,
        startAtClockJobSite = _startAtClockJobSite,
        startAtClockNotes = _startAtClockNotes,
        endAt = _endAt,
        endAtClockJobSite = _endAtClockJobSite,
        endAtClockNotes = _endAtClockNotes,
        paidBreak = _paidBreak,
        unpaidBreak = _unpaidBreak,
        length = _length ?: missingField(reader, "length"),
        site = _site,
        position = _position
      )
    }

    /**
     * Writes all 22 keys in list order, including nullable ones as explicit nulls. An entry read
     * with startAt absent is therefore written back with "startAt": null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.TimeEntry,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("approved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.approved)
      writer.name("sameDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sameDate)
      writer.name("timeOff")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.timeOff)
      writer.name("timeOffLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeOffLength)
      writer.name("timeOffPaid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.timeOffPaid)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("training")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.training)
      writer.name("leaveType")
      LeaveType1.obj().nullable().toJson(writer, customScalarAdapters,
          value.leaveType)
      writer.name("resource")
      Resource.obj().nullable().toJson(writer, customScalarAdapters,
          value.resource)
      writer.name("startAt")
      // Writes startAt through the same scalar lookup used on read, wrapped in nullable() so a
      // null DateTime becomes a JSON null.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.startAt)
      writer.name("startAtClockJobSite")
      StartAtClockJobSite.obj().nullable().toJson(writer,
          customScalarAdapters, value.startAtClockJobSite)
      writer.name("startAtClockNotes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAtClockNotes)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.endAt)
      writer.name("endAtClockJobSite")
      EndAtClockJobSite.obj().nullable().toJson(writer,
          customScalarAdapters, value.endAtClockJobSite)
      writer.name("endAtClockNotes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endAtClockNotes)
      writer.name("paidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.paidBreak)
      writer.name("unpaidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unpaidBreak)
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("site")
      // Uses obj(true) on write too, matching the read side. Site.toJson then writes __typename
      // followed by the fragment's fields into the same object.
      Site.obj(true).nullable().toJson(writer, customScalarAdapters, value.site)
      writer.name("position")
      Position.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.position)
    }
  }

  /**
   * Reads the entry's resource, whose only selected field is its required name.
   */
  public object Resource : Adapter<TimeEntriesQuery.Resource> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.Resource {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntriesQuery.Resource(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.Resource,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the name-only leave type attached to a time entry. A separate type from LeaveType is
   * needed because the selected fields differ.
   */
  public object LeaveType1 : Adapter<TimeEntriesQuery.LeaveType1> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.LeaveType1 {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntriesQuery.LeaveType1(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.LeaveType1,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the job site attached to the clock at the start of an entry. It has the same one-field
   * shape as EndAtClockJobSite but is a separate model type.
   */
  public object StartAtClockJobSite : Adapter<TimeEntriesQuery.StartAtClockJobSite> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.StartAtClockJobSite {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntriesQuery.StartAtClockJobSite(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.StartAtClockJobSite,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the job site attached to the clock at the end of an entry. Its structure is identical to
   * StartAtClockJobSite.
   */
  public object EndAtClockJobSite : Adapter<TimeEntriesQuery.EndAtClockJobSite> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.EndAtClockJobSite {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntriesQuery.EndAtClockJobSite(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.EndAtClockJobSite,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads a site under a time bank transaction. The object's fields are split between __typename
   * and the shared site fragment.
   */
  public object Site1 : Adapter<TimeEntriesQuery.Site1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Scans the object once for __typename only. Every other key is left for the fragment adapter
     * on the second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.Site1 {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding moves the reader back to the start of the current object. This only works
      // because callers reach this adapter through obj(true), which buffers the object first.
      reader.rewind()
      // The fragment adapter reads the same object from its beginning and picks out its own
      // fields, so the site's data is parsed twice in total.
      val siteFragment = SiteFragmentImpl_ResponseAdapter.SiteFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, so a site object without it throws even if the fragment parsed
      // successfully.
      return TimeEntriesQuery.Site1(
        __typename = _typename ?: missingField(reader, "__typename"),
        siteFragment = siteFragment
      )
    }

    /**
     * No separate nested object is written for the fragment. Its fields follow __typename inside
     * the same object, mirroring how fromJson read them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.Site1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SiteFragmentImpl_ResponseAdapter.SiteFragment.toJson(writer, customScalarAdapters, value.siteFragment)
    }
  }

  /**
   * Reads a position under a time bank transaction. It follows the same two-pass pattern as Site1,
   * using the position fragment.
   */
  public object Position1 : Adapter<TimeEntriesQuery.Position1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.Position1 {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding again depends on the buffered reader supplied by Position1.obj(true) at the call
      // site.
      reader.rewind()
      val positionFragment = PositionFragmentImpl_ResponseAdapter.PositionFragment.fromJson(reader, customScalarAdapters)
      return TimeEntriesQuery.Position1(
        __typename = _typename ?: missingField(reader, "__typename"),
        positionFragment = positionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.Position1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PositionFragmentImpl_ResponseAdapter.PositionFragment.toJson(writer, customScalarAdapters, value.positionFragment)
    }
  }

  /**
   * Reads one time bank transaction in a row. site and position use Site1 and Position1, which are
   * separate from the adapters a time entry uses.
   */
  public object MemberTimeBankTransaction : Adapter<TimeEntriesQuery.MemberTimeBankTransaction> {
    /**
     * Indexes 0 to 9 follow this list. For example, "minutes" is 6, and it must stay aligned with
     * the when branch that reads an Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "action", "memberTimeBank", "site",
        "position", "notes", "minutes", "totalMinutes", "computeInDays", "dayRatio")

    /**
     * id, action, memberTimeBank, minutes, totalMinutes and computeInDays are required, while
     * site, position, notes and dayRatio may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.MemberTimeBankTransaction {
      var _id: String? = null
      var _action: String? = null
      var _memberTimeBank: TimeEntriesQuery.MemberTimeBank? = null
      var _site: TimeEntriesQuery.Site1? = null
      var _position: TimeEntriesQuery.Position1? = null
      var _notes: String? = null
      var _minutes: Int? = null
      var _totalMinutes: Int? = null
      var _computeInDays: Boolean? = null
      var _dayRatio: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _action = StringAdapter.fromJson(reader, customScalarAdapters)
          // memberTimeBank has no nullable() wrapper, so a JSON null here is not accepted as a
          // Kotlin null.
          2 -> _memberTimeBank = MemberTimeBank.obj().fromJson(reader,
              customScalarAdapters)
          // Buffering through obj(true) lets Site1 rewind over the site object. nullable() maps a
          // JSON null site to null before Site1 is ever called.
          3 -> _site = Site1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _position = Position1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _notes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _minutes = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _totalMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A transaction missing totalMinutes throws here. minutes and totalMinutes are both read as
      // given, and neither is computed from the other.
      return TimeEntriesQuery.MemberTimeBankTransaction(
        id = _id ?: missingField(reader, "id"),
        action = _action ?: missingField(reader, "action"),
        memberTimeBank = _memberTimeBank ?: missingField(reader, "memberTimeBank"),
        site = _site,
        position = _position,
        notes = _notes,
        minutes = _minutes ?: missingField(reader, "minutes"),
        totalMinutes = _totalMinutes ?: missingField(reader, "totalMinutes"),
        computeInDays = _computeInDays ?: missingField(reader, "computeInDays"),
        dayRatio = _dayRatio
      )
    }

    /**
     * Writes the ten keys in list order. Nullable ones are written as explicit nulls, and site and
     * position are written through buffered wrappers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.MemberTimeBankTransaction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("memberTimeBank")
      MemberTimeBank.obj().toJson(writer, customScalarAdapters,
          value.memberTimeBank)
      writer.name("site")
      Site1.obj(true).nullable().toJson(writer, customScalarAdapters, value.site)
      writer.name("position")
      Position1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.position)
      writer.name("notes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notes)
      writer.name("minutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.minutes)
      writer.name("totalMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalMinutes)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
    }
  }

  /**
   * Reads the time bank named by a transaction, whose only field is its required name.
   */
  public object MemberTimeBank : Adapter<TimeEntriesQuery.MemberTimeBank> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.MemberTimeBank {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TimeEntriesQuery.MemberTimeBank(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.MemberTimeBank,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads a time entry's site in two passes: __typename first, then the shared site fragment over
   * the same object.
   */
  public object Site : Adapter<TimeEntriesQuery.Site> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.Site {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on TimeEntry passing Site.obj(true). Called through a plain obj(), the
      // reader would have no buffered object to rewind.
      reader.rewind()
      val siteFragment = SiteFragmentImpl_ResponseAdapter.SiteFragment.fromJson(reader, customScalarAdapters)
      return TimeEntriesQuery.Site(
        __typename = _typename ?: missingField(reader, "__typename"),
        siteFragment = siteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.Site,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SiteFragmentImpl_ResponseAdapter.SiteFragment.toJson(writer, customScalarAdapters, value.siteFragment)
    }
  }

  /**
   * Reads a time entry's position through the shared position fragment, after first reading
   * __typename.
   */
  public object Position : Adapter<TimeEntriesQuery.Position> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntriesQuery.Position {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Like Site, this adapter depends on the buffered wrapper from the caller, since the
      // position object is read twice.
      reader.rewind()
      val positionFragment = PositionFragmentImpl_ResponseAdapter.PositionFragment.fromJson(reader, customScalarAdapters)
      return TimeEntriesQuery.Position(
        __typename = _typename ?: missingField(reader, "__typename"),
        positionFragment = positionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TimeEntriesQuery.Position,
    ) {
      // __typename is written first, and the fragment adapter then adds its fields to the same
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PositionFragmentImpl_ResponseAdapter.PositionFragment.toJson(writer, customScalarAdapters, value.positionFragment)
    }
  }
}
