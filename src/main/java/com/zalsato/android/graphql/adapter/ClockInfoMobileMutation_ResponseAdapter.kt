/*
 * Converts the JSON result of the clock-info mobile mutation to and from ClockInfoMobileMutation
 * model objects, with one stateless Adapter object per nested model. Data is the root: it reads
 * clockInfoMobile, which holds a nullable clockInfo and a nullable errors list. clockInfo in turn
 * leads to member, day notes, sites, job sites, positions, locations, the optional form and
 * questions, and the time entry. Each fromJson matches an object's names with selectName, keeps
 * the values in nullable locals, and then calls missingField for absent required keys. The
 * fragment-backed adapters read __typename, rewind the buffered object and pass it to a fragment
 * adapter, so their callers wrap them with obj(true).
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.ClockInfoMobileMutation
import com.zalsato.android.graphql.fragment.ClockJobSiteFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.ClockLocationFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.ClockPositionFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.ClockShiftFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.ClockSiteFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.DayNoteFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.type.TimeEntryClockAction
import com.zalsato.android.graphql.type.adapter.TimeEntryClockAction_ResponseAdapter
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

/**
 * Every nested object here is a singleton whose only property is its RESPONSE_NAMES list. One
 * instance can therefore serve any number of reads and writes.
 */
object ClockInfoMobileMutation_ResponseAdapter {
  /**
   * Adapter for the mutation's payload. It never calls missingField, so a payload object with
   * neither key decodes to a ClockInfoMobile with both values null.
   */
  object ClockInfoMobile : Adapter<ClockInfoMobileMutation.ClockInfoMobile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.ClockInfoMobile {
      // Both locals start as null. A key that never appears leaves its local null, which is
      // accepted because both constructor arguments are nullable.
      var _clockInfo: ClockInfoMobileMutation.ClockInfo? = null
      var _errors: List<ClockInfoMobileMutation.Error>? = null
      // Names are accepted in whatever order the JSON has them. Each selectName result is an index
      // into RESPONSE_NAMES, so the list and the branch numbers must change together.
      loop@ while (true) {
        // An index outside the listed branches ends the loop. selectName gives such a value once
        // the object has no further names that match the list.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null before obj() tries to open an object. obj()
          // opens and closes the JSON object around ClockInfo.fromJson.
          0 -> _clockInfo = ClockInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // Only the outer list is wrapped in nullable(). A null errors array gives null, but each
          // element must be an object for Error.obj() to read.
          1 -> _errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Arguments are passed by position, so their order must follow the ClockInfoMobile
      // constructor.
      return ClockInfoMobileMutation.ClockInfoMobile(
        _clockInfo,
        _errors
      )
    }

    /**
     * Writes both keys even when their values are null. It uses a fixed order that does not depend
     * on the order fromJson saw.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.ClockInfoMobile
    ) {
      writer.name("clockInfo")
      ClockInfo.obj().nullable().toJson(writer, customScalarAdapters, value.clockInfo)
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    /**
     * The position in this list is what selectName returns: 0 is clockInfo and 1 is errors.
     */
    val RESPONSE_NAMES: List<String> = listOf("clockInfo", "errors")
  }

  /**
   * Adapter for the main clock state, which has seventeen keys. Twelve are required. Five may be
   * absent or null: the three suggested ids, clockForm and clockQuestions.
   */
  object ClockInfo : Adapter<ClockInfoMobileMutation.ClockInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.ClockInfo {
      // Every local is nullable, even for required fields, so an absent key can be detected after
      // the loop instead of inside it.
      var _breakSuggested: Boolean? = null
      var _unpaidBreakVisible: Boolean? = null
      var _paidBreakVisible: Boolean? = null
      var _clockOutJustifiable: Boolean? = null
      var _member: ClockInfoMobileMutation.Member? = null
      var _dayNotes: List<ClockInfoMobileMutation.DayNote>? = null
      var _sites: List<ClockInfoMobileMutation.Site>? = null
      var _jobSites: List<ClockInfoMobileMutation.JobSite>? = null
      var _positions: List<ClockInfoMobileMutation.Position>? = null
      var _locations: List<ClockInfoMobileMutation.Location>? = null
      var _suggestedSiteId: String? = null
      var _suggestedPositionId: String? = null
      var _suggestedJobSiteId: String? = null
      var _showRounding: Boolean? = null
      var _clockForm: ClockInfoMobileMutation.ClockForm? = null
      var _clockQuestions: List<ClockInfoMobileMutation.ClockQuestion>? = null
      var _timeEntry: ClockInfoMobileMutation.TimeEntry? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The four flags use the non-null BooleanAdapter and are also checked with missingField
          // below, so the model's Boolean values are never null.
          0 -> _breakSuggested = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unpaidBreakVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _paidBreakVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _clockOutJustifiable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // member is a required nested object and is read with plain obj(), because
          // Member.fromJson never rewinds.
          4 -> _member = Member.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element, so DayNote.fromJson can rewind to the start of
          // that element for its second pass. The sites, jobSites, positions and locations lists
          // below rely on the same wrapping.
          5 -> _dayNotes = DayNote.obj(true).list().fromJson(reader, customScalarAdapters)
          6 -> _sites = Site.obj(true).list().fromJson(reader, customScalarAdapters)
          7 -> _jobSites = JobSite.obj(true).list().fromJson(reader, customScalarAdapters)
          8 -> _positions = Position.obj(true).list().fromJson(reader, customScalarAdapters)
          9 -> _locations = Location.obj(true).list().fromJson(reader, customScalarAdapters)
          // The three suggested ids use the nullable string adapter and have no missingField
          // check. For example, a response without suggestedSiteId yields suggestedSiteId = null.
          10 -> _suggestedSiteId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _suggestedPositionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _suggestedJobSiteId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _showRounding = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // clockForm and clockQuestions are optional only at the outer level. Once present, the
          // form is an object, and the question list holds non-null question objects.
          14 -> _clockForm = ClockForm.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _clockQuestions = ClockQuestion.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // timeEntry is required and is read with plain obj(). Inside it, only Shift needs a
          // buffered object, and it asks for one itself.
          16 -> _timeEntry = TimeEntry.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so these checks run in source order and the first absent required key
      // is the one reported. For example, a response that lacks both member and sites reports
      // member.
      val breakSuggested = _breakSuggested ?: missingField(reader, "breakSuggested")
      val unpaidBreakVisible = _unpaidBreakVisible ?: missingField(reader,
          "unpaidBreakVisible")
      val paidBreakVisible = _paidBreakVisible ?: missingField(reader,
          "paidBreakVisible")
      val clockOutJustifiable = _clockOutJustifiable ?: missingField(reader,
          "clockOutJustifiable")
      val member = _member ?: missingField(reader, "member")
      val dayNotes = _dayNotes ?: missingField(reader, "dayNotes")
      val sites = _sites ?: missingField(reader, "sites")
      val jobSites = _jobSites ?: missingField(reader, "jobSites")
      val positions = _positions ?: missingField(reader, "positions")
      val locations = _locations ?: missingField(reader, "locations")
      val showRounding = _showRounding ?: missingField(reader, "showRounding")
      val timeEntry = _timeEntry ?: missingField(reader, "timeEntry")
      // Optional fields pass the raw locals straight through. Required fields pass the checked
      // non-null vals.
      return ClockInfoMobileMutation.ClockInfo(
        breakSuggested = breakSuggested,
        unpaidBreakVisible = unpaidBreakVisible,
        paidBreakVisible = paidBreakVisible,
        clockOutJustifiable = clockOutJustifiable,
        member = member,
        dayNotes = dayNotes,
        sites = sites,
        jobSites = jobSites,
        positions = positions,
        locations = locations,
        suggestedSiteId = _suggestedSiteId,
        suggestedPositionId = _suggestedPositionId,
        suggestedJobSiteId = _suggestedJobSiteId,
        showRounding = showRounding,
        clockForm = _clockForm,
        clockQuestions = _clockQuestions,
        timeEntry = timeEntry
      )
    }

    /**
     * Writes all seventeen keys in RESPONSE_NAMES order, null values included, so the shape of the
     * output does not depend on which optional values are set.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.ClockInfo
    ) {
      writer.name("breakSuggested")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.breakSuggested)
      writer.name("unpaidBreakVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.unpaidBreakVisible)
      writer.name("paidBreakVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.paidBreakVisible)
      writer.name("clockOutJustifiable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.clockOutJustifiable)
      writer.name("member")
      Member.obj().toJson(writer, customScalarAdapters, value.member)
      writer.name("dayNotes")
      // The list elements are written with the same obj(true) wrapping that fromJson reads them
      // with. Each element's fragment fields therefore end up in that element's own object.
      DayNote.obj(true).list().toJson(writer, customScalarAdapters, value.dayNotes)
      writer.name("sites")
      Site.obj(true).list().toJson(writer, customScalarAdapters, value.sites)
      writer.name("jobSites")
      JobSite.obj(true).list().toJson(writer, customScalarAdapters, value.jobSites)
      writer.name("positions")
      Position.obj(true).list().toJson(writer, customScalarAdapters, value.positions)
      writer.name("locations")
      Location.obj(true).list().toJson(writer, customScalarAdapters, value.locations)
      writer.name("suggestedSiteId")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.suggestedSiteId)
      writer.name("suggestedPositionId")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.suggestedPositionId)
      writer.name("suggestedJobSiteId")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.suggestedJobSiteId)
      writer.name("showRounding")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showRounding)
      writer.name("clockForm")
      ClockForm.obj().nullable().toJson(writer, customScalarAdapters, value.clockForm)
      writer.name("clockQuestions")
      ClockQuestion.obj().list().nullable().toJson(writer, customScalarAdapters, value.clockQuestions)
      writer.name("timeEntry")
      TimeEntry.obj().toJson(writer, customScalarAdapters, value.timeEntry)
    }

    /**
     * Positions 0 through 16 match the when branches in fromJson. Inserting a name anywhere but at
     * the end shifts every later index and misroutes values.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "breakSuggested", "unpaidBreakVisible", "paidBreakVisible", "clockOutJustifiable",
      "member", "dayNotes", "sites", "jobSites", "positions", "locations", "suggestedSiteId",
      "suggestedPositionId", "suggestedJobSiteId", "showRounding", "clockForm", "clockQuestions",
      "timeEntry")
  }

  /**
   * Reads each day note in two passes over one object. The first pass takes only __typename. After
   * a rewind, the second pass reads the whole object again through the fragment adapter.
   */
  object DayNote : Adapter<ClockInfoMobileMutation.DayNote> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.DayNote {
      // Holds the first pass's only result. Every other key in the object is left to the fragment
      // adapter.
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // rewind() puts the reader back at the object's first name. This needs the buffered reader
      // that obj(true) supplies; without the rewind, the fragment adapter would begin after the
      // last name.
      reader.rewind()
      val dayNoteFragment =
          DayNoteFragmentImpl_ResponseAdapter.DayNoteFragment.fromJson(reader,
          customScalarAdapters)
      // The __typename check comes after the fragment read, so a failure inside the fragment is
      // raised before a missing __typename would be.
      val typename = _typename ?: missingField(reader, "__typename")
      return ClockInfoMobileMutation.DayNote(
        __typename = typename,
        dayNoteFragment = dayNoteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.DayNote
    ) {
      // __typename is written first into the element object, which the list's obj(true) wrapper
      // has already opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into that same open object rather than into a
      // nested one, so each element comes out as a single flat JSON object.
      DayNoteFragmentImpl_ResponseAdapter.DayNoteFragment.toJson(writer, customScalarAdapters,
          value.dayNoteFragment)
    }

    /**
     * Only __typename is matched in the first pass. The remaining keys are read later by the
     * fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same two-pass read as DayNote, with the site fragment. It depends on the obj(true) wrapping
   * that ClockInfo uses for the sites list.
   */
  object Site : Adapter<ClockInfoMobileMutation.Site> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.Site {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind, ClockSiteFragment would start after the names the first pass
      // consumed.
      reader.rewind()
      val clockSiteFragment =
          ClockSiteFragmentImpl_ResponseAdapter.ClockSiteFragment.fromJson(reader,
          customScalarAdapters)
      val typename = _typename ?: missingField(reader, "__typename")
      return ClockInfoMobileMutation.Site(
        __typename = typename,
        clockSiteFragment = clockSiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.Site
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are added to the same element object, right after __typename.
      ClockSiteFragmentImpl_ResponseAdapter.ClockSiteFragment.toJson(writer, customScalarAdapters,
          value.clockSiteFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same two-pass read as DayNote, here for job sites through the job-site fragment. It relies on
   * the obj(true) wrapping of the jobSites list.
   */
  object JobSite : Adapter<ClockInfoMobileMutation.JobSite> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.JobSite {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered element for the fragment's pass.
      reader.rewind()
      val clockJobSiteFragment =
          ClockJobSiteFragmentImpl_ResponseAdapter.ClockJobSiteFragment.fromJson(reader,
          customScalarAdapters)
      val typename = _typename ?: missingField(reader, "__typename")
      return ClockInfoMobileMutation.JobSite(
        __typename = typename,
        clockJobSiteFragment = clockJobSiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.JobSite
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ClockJobSiteFragmentImpl_ResponseAdapter.ClockJobSiteFragment.toJson(writer, customScalarAdapters,
          value.clockJobSiteFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same two-pass read as DayNote, here for positions through the position fragment. It relies on
   * the obj(true) wrapping of the positions list.
   */
  object Position : Adapter<ClockInfoMobileMutation.Position> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.Position {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered element for the fragment's pass.
      reader.rewind()
      val clockPositionFragment =
          ClockPositionFragmentImpl_ResponseAdapter.ClockPositionFragment.fromJson(reader,
          customScalarAdapters)
      val typename = _typename ?: missingField(reader, "__typename")
      return ClockInfoMobileMutation.Position(
        __typename = typename,
        clockPositionFragment = clockPositionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.Position
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ClockPositionFragmentImpl_ResponseAdapter.ClockPositionFragment.toJson(writer,
          customScalarAdapters, value.clockPositionFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same two-pass read as DayNote, here for locations through the location fragment. It relies on
   * the obj(true) wrapping of the locations list.
   */
  object Location : Adapter<ClockInfoMobileMutation.Location> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.Location {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered element for the fragment's pass.
      reader.rewind()
      val clockLocationFragment =
          ClockLocationFragmentImpl_ResponseAdapter.ClockLocationFragment.fromJson(reader,
          customScalarAdapters)
      val typename = _typename ?: missingField(reader, "__typename")
      return ClockInfoMobileMutation.Location(
        __typename = typename,
        clockLocationFragment = clockLocationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.Location
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ClockLocationFragmentImpl_ResponseAdapter.ClockLocationFragment.toJson(writer,
          customScalarAdapters, value.clockLocationFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Member has its own timeClockClockOutJustifiable, read as a nullable Boolean. Organization's
   * field of the same name is a required non-null Boolean, and the two are decoded independently.
   */
  object Member : Adapter<ClockInfoMobileMutation.Member> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.Member {
      var _computeInDays: Boolean? = null
      var _timeClockClockOutJustifiable: Boolean? = null
      var _profile: ClockInfoMobileMutation.Profile? = null
      var _organization: ClockInfoMobileMutation.Organization? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts JSON null, and no missingField check follows for this
          // key. The value stays null when the key is absent.
          1 -> _timeClockClockOutJustifiable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Profile and Organization are read with plain obj(), because neither rewinds.
          2 -> _profile = Profile.obj().fromJson(reader, customScalarAdapters)
          3 -> _organization = Organization.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only computeInDays, profile and organization are required. The first of these that is
      // absent is the one reported.
      val computeInDays = _computeInDays ?: missingField(reader, "computeInDays")
      val profile = _profile ?: missingField(reader, "profile")
      val organization = _organization ?: missingField(reader, "organization")
      return ClockInfoMobileMutation.Member(
        computeInDays = computeInDays,
        timeClockClockOutJustifiable = _timeClockClockOutJustifiable,
        profile = profile,
        organization = organization
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.Member
    ) {
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("timeClockClockOutJustifiable")
      // Written with the nullable adapter, so a null value appears as a JSON null and is not
      // omitted.
      NullableBooleanAdapter.toJson(writer,
          customScalarAdapters, value.timeClockClockOutJustifiable)
      writer.name("profile")
      Profile.obj().toJson(writer, customScalarAdapters, value.profile)
      writer.name("organization")
      Organization.obj().toJson(writer, customScalarAdapters, value.organization)
    }

    val RESPONSE_NAMES: List<String> = listOf("computeInDays",
        "timeClockClockOutJustifiable", "profile", "organization")
  }

  /**
   * Reads a single required firstName. Other keys are not matched, and an object without firstName
   * throws.
   */
  object Profile : Adapter<ClockInfoMobileMutation.Profile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.Profile {
      var _firstName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val firstName = _firstName ?: missingField(reader, "firstName")
      return ClockInfoMobileMutation.Profile(
        firstName = firstName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.Profile
    ) {
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    }

    val RESPONSE_NAMES: List<String> = listOf("firstName")
  }

  /**
   * Both fields are required, so an organization object with just an id still fails on
   * timeClockClockOutJustifiable.
   */
  object Organization : Adapter<ClockInfoMobileMutation.Organization> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.Organization {
      var _id: String? = null
      var _timeClockClockOutJustifiable: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike Member's field of the same name, this flag is read with the non-null
          // BooleanAdapter.
          1 -> _timeClockClockOutJustifiable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val id = _id ?: missingField(reader, "id")
      val timeClockClockOutJustifiable = _timeClockClockOutJustifiable ?:
          missingField(reader, "timeClockClockOutJustifiable")
      return ClockInfoMobileMutation.Organization(
        id = id,
        timeClockClockOutJustifiable = timeClockClockOutJustifiable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.Organization
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("timeClockClockOutJustifiable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.timeClockClockOutJustifiable)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "timeClockClockOutJustifiable")
  }

  /**
   * All three text fields are optional and none is checked with missingField. An empty object {}
   * decodes to a ClockForm whose title, introductionText and blockText are all null.
   */
  object ClockForm : Adapter<ClockInfoMobileMutation.ClockForm> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.ClockForm {
      var _title: String? = null
      var _introductionText: String? = null
      var _blockText: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _introductionText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _blockText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ClockInfoMobileMutation.ClockForm(
        title = _title,
        introductionText = _introductionText,
        blockText = _blockText
      )
    }

    /**
     * Writes all three keys, emitting JSON null for any text that is not set.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.ClockForm
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.title)
      writer.name("introductionText")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.introductionText)
      writer.name("blockText")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.blockText)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "introductionText", "blockText")
  }

  /**
   * id, text and rank are required. blockWhen may be null or absent, so a question without a
   * blockWhen key still decodes.
   */
  object ClockQuestion : Adapter<ClockInfoMobileMutation.ClockQuestion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.ClockQuestion {
      var _id: String? = null
      var _text: String? = null
      var _blockWhen: Boolean? = null
      var _rank: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _blockWhen = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // rank is read through the non-null IntAdapter as a JSON number.
          3 -> _rank = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The checks run in the order id, text, rank, so for example a question missing both text
      // and rank reports text.
      val id = _id ?: missingField(reader, "id")
      val text = _text ?: missingField(reader, "text")
      val rank = _rank ?: missingField(reader, "rank")
      return ClockInfoMobileMutation.ClockQuestion(
        id = id,
        text = text,
        blockWhen = _blockWhen,
        rank = rank
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.ClockQuestion
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("blockWhen")
      NullableBooleanAdapter.toJson(writer,
          customScalarAdapters, value.blockWhen)
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "text", "blockWhen", "rank")
  }

  /**
   * Only availableClockActions is required. A time entry object holding nothing else decodes with
   * startAtTime, startAt, endAt, breakStartedAt, site and shift all null.
   */
  object TimeEntry : Adapter<ClockInfoMobileMutation.TimeEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.TimeEntry {
      var _startAtTime: String? = null
      var _startAt: DateTime? = null
      var _endAt: DateTime? = null
      var _breakStartedAt: DateTime? = null
      var _site: ClockInfoMobileMutation.Site1? = null
      var _shift: ClockInfoMobileMutation.Shift? = null
      var _availableClockActions: List<TimeEntryClockAction>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startAtTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar, so its adapter is taken from customScalarAdapters under
          // the DateTime schema type. The lookup is repeated for each timestamp branch and in
          // toJson, and nullable() keeps a JSON null from reaching that adapter.
          1 -> _startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _breakStartedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Site1 uses plain obj() because it reads only an id and never rewinds, unlike the
          // fragment-backed Site elements in ClockInfo.
          4 -> _site = Site1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Shift needs obj(true) because Shift.fromJson rewinds for its fragment. nullable() sits
          // outside, so a null shift is never buffered.
          5 -> _shift = Shift.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Neither the list nor its elements is wrapped in nullable(), so the array must be
          // present and each entry must be an enum value.
          6 -> _availableClockActions = TimeEntryClockAction_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The one required check in this adapter. Any other missing key simply leaves its field
      // null.
      val availableClockActions = _availableClockActions ?: missingField(reader,
          "availableClockActions")
      return ClockInfoMobileMutation.TimeEntry(
        startAtTime = _startAtTime,
        startAt = _startAt,
        endAt = _endAt,
        breakStartedAt = _breakStartedAt,
        site = _site,
        shift = _shift,
        availableClockActions = availableClockActions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.TimeEntry
    ) {
      writer.name("startAtTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.startAtTime)
      writer.name("startAt")
      // Uses the same registered DateTime adapter as fromJson, so whatever format that adapter
      // reads is also the format written back.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startAt)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endAt)
      writer.name("breakStartedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.breakStartedAt)
      writer.name("site")
      Site1.obj().nullable().toJson(writer, customScalarAdapters, value.site)
      writer.name("shift")
      // Written with the same obj(true) wrapping as fromJson, so the shift fragment's fields share
      // the shift's object.
      Shift.obj(true).nullable().toJson(writer, customScalarAdapters, value.shift)
      writer.name("availableClockActions")
      TimeEntryClockAction_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.availableClockActions)
    }

    val RESPONSE_NAMES: List<String> = listOf("startAtTime", "startAt", "endAt",
        "breakStartedAt", "site", "shift", "availableClockActions")
  }

  /**
   * Same two-pass read as DayNote, but the first pass keeps id as well as __typename. After the
   * rewind, the fragment adapter reads the same object again, id included.
   */
  object Shift : Adapter<ClockInfoMobileMutation.Shift> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.Shift {
      var _typename: String? = null
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the first name of the buffered shift object. This buffered object is provided
      // by the obj(true) in TimeEntry.
      reader.rewind()
      val clockShiftFragment =
          ClockShiftFragmentImpl_ResponseAdapter.ClockShiftFragment.fromJson(reader,
          customScalarAdapters)
      val typename = _typename ?: missingField(reader, "__typename")
      // id is checked only after the fragment read, so a fragment failure surfaces first.
      val id = _id ?: missingField(reader, "id")
      return ClockInfoMobileMutation.Shift(
        __typename = typename,
        id = id,
        clockShiftFragment = clockShiftFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.Shift
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // id is written next to __typename, before the fragment adds its fields to the same object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      ClockShiftFragmentImpl_ResponseAdapter.ClockShiftFragment.toJson(writer, customScalarAdapters,
          value.clockShiftFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
  }

  /**
   * Reads only a required id. Unlike Site, it involves no fragment and no rewind.
   */
  object Site1 : Adapter<ClockInfoMobileMutation.Site1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.Site1 {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val id = _id ?: missingField(reader, "id")
      return ClockInfoMobileMutation.Site1(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.Site1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  /**
   * source is required. shortMessage and fullMessage are optional and pass through as null when
   * absent or null.
   */
  object Error : Adapter<ClockInfoMobileMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.Error {
      var _source: String? = null
      var _shortMessage: String? = null
      var _fullMessage: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _source = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shortMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fullMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The only required check here, so an error object with just a source decodes.
      val source = _source ?: missingField(reader, "source")
      return ClockInfoMobileMutation.Error(
        source = source,
        shortMessage = _shortMessage,
        fullMessage = _fullMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.Error
    ) {
      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("shortMessage")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.shortMessage)
      writer.name("fullMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.fullMessage)
    }

    val RESPONSE_NAMES: List<String> = listOf("source", "shortMessage", "fullMessage")
  }

  /**
   * Root adapter for the mutation's data object. clockInfoMobile is required here even though
   * everything inside it is optional: a data object without that key throws, while
   * {"clockInfoMobile": {}} decodes to a payload with null clockInfo and null errors.
   */
  object Data : Adapter<ClockInfoMobileMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInfoMobileMutation.Data {
      var _clockInfoMobile: ClockInfoMobileMutation.ClockInfoMobile? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough, because the payload adapter reads its names in a single pass.
          0 -> _clockInfoMobile = ClockInfoMobile.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so a missing payload never becomes a null Data field.
      val clockInfoMobile = _clockInfoMobile ?: missingField(reader,
          "clockInfoMobile")
      return ClockInfoMobileMutation.Data(
        clockInfoMobile = clockInfoMobile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClockInfoMobileMutation.Data
    ) {
      writer.name("clockInfoMobile")
      // Writes the payload as a nested object under its single key.
      ClockInfoMobile.obj().toJson(writer, customScalarAdapters, value.clockInfoMobile)
    }

    val RESPONSE_NAMES: List<String> = listOf("clockInfoMobile")
  }
}
