/*
 * Converts shift summary data between Apollo's streaming JSON reader and writer and the
 * ShiftSummaryFragment model, together with its nested selections. The top-level adapter matches
 * each incoming key against RESPONSE_NAMES and stores the value in a local variable. It then
 * builds the model, throwing through missingField for any required field that never appeared.
 * Organization, site, position and sub-position are parsed directly. The other nested selections
 * read __typename, rewind the reader and hand the same JSON object to a separate fragment adapter.
 * toJson walks the model the other way, and Date and DateTime values go through whichever adapters
 * the caller registered in CustomScalarAdapters.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.Date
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Silences warnings that the shapes in this file trigger, such as double-underscore names like
 * __typename, backtick-quoted names and fully qualified type names that could be shortened.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "USELESS_CAST")
/**
 * Groups one adapter per selection set. None of these objects holds mutable state, because every
 * parse keeps its progress in local variables of fromJson, so the same object serves any number of
 * calls.
 */
public object ShiftSummaryFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for a whole shift summary; every nested adapter below is reached only
   * through the obj() wrappers it builds for the nested fields.
   */
  public object ShiftSummaryFragment :
      Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment> {
    /**
     * The position of a name in this list is the integer selectName returns, and fromJson's when
     * branches are keyed on those integers: "id" is 0, "breaks" is 16 and "tasks" is 40. Inserting
     * or reordering a name shifts every later index, so the branches must be renumbered to match,
     * or values land in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "organizationId", "date", "startAt",
        "endAt", "allDay", "onCall", "sameDate", "shouldHideEndAt", "confirmed", "singleClock",
        "paidBreak", "unpaidBreak", "training", "computeInDays", "dayRatio", "breaks", "timeOff",
        "leaveValue", "paid", "leaveRequest", "reminder", "commentsCount", "resourcesCount",
        "premiumEntriesCount", "autoClock", "recurring", "organization", "member", "site",
        "position", "subPosition", "resources", "leaveType", "timeBank", "open", "openQuantity",
        "viewedAt", "completedTasksCount", "tasksCount", "tasks")

    /**
     * Every field goes into a nullable local first because JSON keys can arrive in any order.
     * Completeness is checked only after the loop has finished, when the model is built.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment {
      // All locals start null so that a key never seen can be told apart at build time. For
      // optional fields such as allDay or paidBreak, a missing key and an explicit JSON null both
      // end as null.
      var id: String? = null
      var organizationId: String? = null
      var date: LocalDate? = null
      var startAt: DateTime? = null
      var endAt: DateTime? = null
      var allDay: Boolean? = null
      var onCall: Boolean? = null
      var sameDate: Boolean? = null
      var shouldHideEndAt: Boolean? = null
      var confirmed: Boolean? = null
      var singleClock: Boolean? = null
      var paidBreak: Int? = null
      var unpaidBreak: Int? = null
      var training: Boolean? = null
      var computeInDays: Boolean? = null
      var dayRatio: Double? = null
      var breaks: List<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Break>? = null
      var timeOff: Boolean? = null
      var leaveValue: Int? = null
      var paid: Boolean? = null
      var leaveRequest: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.LeaveRequest? =
          null
      var reminder: String? = null
      var commentsCount: Int? = null
      var resourcesCount: Int? = null
      var premiumEntriesCount: Int? = null
      var autoClock: Boolean? = null
      var recurring: Boolean? = null
      var organization: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Organization? =
          null
      var member: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Member? = null
      var site: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Site? = null
      var position: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Position? = null
      var subPosition: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.SubPosition? =
          null
      var resources: List<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Resource>? =
          null
      var leaveType: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.LeaveType? = null
      var timeBank: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.TimeBank? = null
      var open: Boolean? = null
      var openQuantity: Int? = null
      var viewedAt: DateTime? = null
      var completedTasksCount: Int? = null
      var tasksCount: Int? = null
      var tasks: List<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Task>? = null
      // Each pass handles one key and its value. Any result from selectName other than the indexes
      // 0 to 40 falls to else and ends the loop. A name read twice simply reassigns its variable,
      // so the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar: the adapter registered for Date.type turns the JSON value
          // into a Joda LocalDate, so parsing depends on the caller having registered one for that
          // type.
          2 -> date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader,
              customScalarAdapters)

          // startAt and endAt use the DateTime scalar's adapter without nullable(), so these
          // values are treated as non-null. viewedAt below wraps the same adapter in nullable().
          3 -> startAt =
              customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader,
              customScalarAdapters)

          4 -> endAt =
              customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader,
              customScalarAdapters)

          // allDay is the only Boolean read with the nullable adapter, and it is later passed
          // through without missingField. Every other Boolean in this loop is required.
          5 -> allDay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> onCall = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> sameDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> shouldHideEndAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> confirmed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> singleClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // paidBreak and unpaidBreak are optional Ints, passed to the model unchanged and null
          // when absent.
          11 -> paidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> unpaidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> training = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // dayRatio is an optional Double; unlike the counts further down, it has no missingField
          // check.
          15 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the outside in: nullable() accepts a JSON null for the whole
          // list, list() walks the array, and obj(true) buffers each element so that
          // Break.fromJson can rewind. A JSON null gives breaks = null, [] gives an empty list,
          // and an array of two objects gives two Break values.
          16 -> breaks = Break.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          17 -> timeOff = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> leaveValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> paid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is required because LeaveRequest.fromJson rewinds the reader. nullable()
          // lets the whole field be JSON null.
          20 -> leaveRequest =
              LeaveRequest.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          21 -> reminder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // commentsCount, resourcesCount and premiumEntriesCount are required Ints; a response
          // lacking any of them fails at the build step below.
          22 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          23 -> resourcesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          24 -> premiumEntriesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          25 -> autoClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          26 -> recurring = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Organization is wrapped with the unbuffered obj() because its adapter never rewinds.
          // There is no nullable(), so the field is required.
          27 -> organization = Organization.obj().fromJson(reader, customScalarAdapters)
          // Member rewinds the reader to feed its fragment adapter, so it needs the buffered
          // obj(true). nullable() allows a shift with no member.
          28 -> member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Site and Position use unbuffered obj() because they never rewind. Both are required.
          29 -> site = Site.obj().fromJson(reader, customScalarAdapters)
          30 -> position = Position.obj().fromJson(reader, customScalarAdapters)
          // SubPosition is unbuffered like Position but wrapped in nullable(), so a JSON null
          // gives subPosition = null.
          31 -> subPosition =
              SubPosition.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // This list is required because it has no nullable(): the key must be present. An empty
          // array is still accepted and yields an empty list.
          32 -> resources =
              Resource.obj(true).list().fromJson(reader, customScalarAdapters)
          // LeaveType and TimeBank both rewind, so both are buffered. Either may be JSON null.
          33 -> leaveType =
              LeaveType.obj(true).nullable().fromJson(reader, customScalarAdapters)
          34 -> timeBank =
              TimeBank.obj(true).nullable().fromJson(reader, customScalarAdapters)
          35 -> open = BooleanAdapter.fromJson(reader, customScalarAdapters)
          36 -> openQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // viewedAt is the only DateTime wrapped in nullable(), so it may be absent or null while
          // startAt and endAt may not.
          37 -> viewedAt =
              customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          // The task counts are required Ints, read independently of the tasks list; nothing here
          // checks that they agree with its size.
          38 -> completedTasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          39 -> tasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // tasks is a required list of buffered Task objects, with the same rules as resources.
          40 -> tasks =
              Task.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates these arguments left to right, and missingField throws rather than
      // returning. The first still-null required field in this list is therefore the one reported,
      // and no model is built. Optional values go straight through, null or not.
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment(
        id = id ?: missingField(reader, "id"),
        organizationId = organizationId ?: missingField(reader, "organizationId"),
        date = date ?: missingField(reader, "date"),
        startAt = startAt ?: missingField(reader, "startAt"),
        endAt = endAt ?: missingField(reader, "endAt"),
        allDay = allDay,
        onCall = onCall ?: missingField(reader, "onCall"),
        sameDate = sameDate ?: missingField(reader, "sameDate"),
        shouldHideEndAt = shouldHideEndAt ?: missingField(reader, "shouldHideEndAt"),
        confirmed = confirmed ?: missingField(reader, "confirmed"),
        singleClock = singleClock ?: missingField(reader, "singleClock"),
        paidBreak = paidBreak,
        unpaidBreak = unpaidBreak,
        training = training ?: missingField(reader, "training"),
        computeInDays = computeInDays ?: missingField(reader, "computeInDays"),
        dayRatio = dayRatio,
        breaks = breaks,
        timeOff = timeOff ?: missingField(reader, "timeOff"),
        leaveValue = leaveValue,
        paid = paid ?: missingField(reader, "paid"),
        leaveRequest = leaveRequest,
        reminder = reminder,
        commentsCount = commentsCount ?: missingField(reader, "commentsCount"),
        resourcesCount = resourcesCount ?: missingField(reader, "resourcesCount"),
        premiumEntriesCount = premiumEntriesCount ?: missingField(reader, "premiumEntriesCount"),
        autoClock = autoClock ?: missingField(reader, "autoClock"),
        recurring = recurring ?: missingField(reader, "recurring"),
        organization = organization ?: missingField(reader, "organization"),
        member = member,
        site = site ?: missingField(reader, "site"),
        position = position ?: missingField(reader, "position"),
        subPosition = subPosition,
        resources = resources ?: missingField(reader, "resources"),
        leaveType = leaveType,
        timeBank = timeBank,
        open = open ?: missingField(reader, "open"),
        openQuantity = openQuantity,
        viewedAt = viewedAt,
        completedTasksCount = completedTasksCount ?: missingField(reader, "completedTasksCount"),
        tasksCount = tasksCount ?: missingField(reader, "tasksCount"),
        tasks = tasks ?: missingField(reader, "tasks")
      )
    }

    /**
     * Writes name/value pairs only; opening and closing the surrounding JSON object is left to the
     * caller, as the obj() wrappers in this file do for the nested adapters. Each writer.name call
     * must be followed by exactly one value write. Every key is written unconditionally, and each
     * field uses the same adapter chain as fromJson, so the output can be read back by fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("date")
      // Uses the same registered Date adapter as fromJson, so the date's JSON form is whatever
      // that adapter writes.
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer,
          customScalarAdapters, value.date)
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer,
          customScalarAdapters, value.startAt)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer,
          customScalarAdapters, value.endAt)
      writer.name("allDay")
      // A null allDay is written as JSON null rather than left out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)
      writer.name("onCall")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.onCall)
      writer.name("sameDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sameDate)
      writer.name("shouldHideEndAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHideEndAt)
      writer.name("confirmed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmed)
      writer.name("singleClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.singleClock)
      writer.name("paidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.paidBreak)
      writer.name("unpaidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unpaidBreak)
      writer.name("training")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.training)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("breaks")
      // A null breaks list is written as JSON null, and each element goes through the buffered
      // Break adapter, exactly as when reading.
      Break.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.breaks)
      writer.name("timeOff")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.timeOff)
      writer.name("leaveValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leaveValue)
      writer.name("paid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)
      writer.name("leaveRequest")
      // A null leaveRequest is written as JSON null.
      LeaveRequest.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.leaveRequest)
      writer.name("reminder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reminder)
      writer.name("commentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
      writer.name("resourcesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.resourcesCount)
      writer.name("premiumEntriesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.premiumEntriesCount)
      writer.name("autoClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoClock)
      writer.name("recurring")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.recurring)
      writer.name("organization")
      // Organization, site and position are non-null in the model, so they are written without
      // nullable().
      Organization.obj().toJson(writer, customScalarAdapters, value.organization)
      writer.name("member")
      // Writes the member as a nested object, or as JSON null when the shift has none.
      Member.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)
      writer.name("site")
      Site.obj().toJson(writer, customScalarAdapters, value.site)
      writer.name("position")
      Position.obj().toJson(writer, customScalarAdapters, value.position)
      writer.name("subPosition")
      SubPosition.obj().nullable().toJson(writer, customScalarAdapters,
          value.subPosition)
      writer.name("resources")
      Resource.obj(true).list().toJson(writer, customScalarAdapters,
          value.resources)
      writer.name("leaveType")
      LeaveType.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.leaveType)
      writer.name("timeBank")
      TimeBank.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.timeBank)
      writer.name("open")
      // open is a Kotlin modifier keyword, hence the backticks on the property access.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.`open`)
      writer.name("openQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.openQuantity)
      writer.name("viewedAt")
      // Only viewedAt among the DateTime fields accepts null on write, matching the read side.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.viewedAt)
      writer.name("completedTasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.completedTasksCount)
      writer.name("tasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.tasksCount)
      writer.name("tasks")
      // tasks is written last, in the same order as RESPONSE_NAMES, so keys appear in the order
      // fromJson lists them.
      Task.obj(true).list().toJson(writer, customScalarAdapters, value.tasks)
    }
  }

  /**
   * Adapter for the organization selection: an id and a sitesCount, both required.
   */
  public object Organization :
      Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Organization> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "sitesCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Organization {
      var id: String? = null
      var sitesCount: Int? = null
      while (true) {
        // Index 0 is "id" and index 1 is "sitesCount". Any other result from selectName ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sitesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are checked; a missing sitesCount throws even when id was present.
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Organization(
        id = id ?: missingField(reader, "id"),
        sitesCount = sitesCount ?: missingField(reader, "sitesCount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Organization
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sitesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.sitesCount)
    }
  }

  /**
   * Adapter for the site selection, which holds a single required name.
   */
  public object Site : Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Site> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Site {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the name key never appeared, missingField throws, so a Site always has a name.
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Site(
        name = name ?: missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Site
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for the position selection: name is required and color is optional.
   */
  public object Position :
      Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Position> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "color")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Position {
      var name: String? = null
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // color is passed through as read, so a missing or null color both give null.
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Position(
        name = name ?: missingField(reader, "name"),
        color = color
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Position
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      // A null color is written as JSON null rather than omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Same shape and rules as Position, kept as a separate adapter because it targets the
   * SubPosition model type.
   */
  public object SubPosition :
      Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.SubPosition> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "color")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment.SubPosition {
      var name: String? = null
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment.SubPosition(
        name = name ?: missingField(reader, "name"),
        color = color
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.SubPosition
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Combines the selection's own __typename and id with a member-profile fragment read from the
   * same JSON object. That shared object is why the caller wraps this adapter in obj(true).
   */
  public object Member :
      Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Member> {
    /**
     * Only the keys this selection declares itself; the fragment adapter picks out its own keys
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Member {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      // The fragment is parsed before __typename and id are checked, so an error from the fragment
      // adapter surfaces ahead of a missing-typename error. Its result is passed on without a
      // missingField check.
      val simpleMemberProfileFragment =
          SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader,
          customScalarAdapters)
      // __typename and id must both have been seen in the first pass.
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Member(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    /**
     * Writes __typename and id, then lets the fragment adapter write its fields into the same JSON
     * object with no wrapping key. The output is flat, just as fromJson expects to find it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Member
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  /**
   * Adapter for each element of the resources list. Only __typename is read here; the
   * resource-shift fragment adapter parses the object after a rewind, so Resource is always
   * wrapped in obj(true).
   */
  public object Resource :
      Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Resource> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Resource {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val resourceShiftFragment =
          ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.fromJson(reader,
          customScalarAdapters)
      // The missing-typename check runs only after the fragment has been parsed, because the
      // fragment call comes first.
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Resource(
        __typename = __typename ?: missingField(reader, "__typename"),
        resourceShiftFragment = resourceShiftFragment
      )
    }

    /**
     * The fragment's fields follow __typename in the same object, flat.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Resource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.toJson(writer,
          customScalarAdapters, value.resourceShiftFragment)
    }
  }

  /**
   * Adapter for the optional leave type: __typename is read here, and everything else comes from
   * the leave-type fragment adapter after a rewind.
   */
  public object LeaveType :
      Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.LeaveType> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment.LeaveType {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val leaveTypeFragment =
          LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.fromJson(reader,
          customScalarAdapters)
      // Same rule as the other fragment-backed adapters: the typename is required, and the
      // fragment is used as returned.
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment.LeaveType(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaveTypeFragment = leaveTypeFragment
      )
    }

    /**
     * Writes the typename, then the fragment's fields into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.LeaveType
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.toJson(writer, customScalarAdapters,
          value.leaveTypeFragment)
    }
  }

  /**
   * Adapter for one entry of the breaks list, following the same rewind-and-delegate pattern with
   * the break fragment adapter.
   */
  public object Break : Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Break> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Break {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val breakFragment = BreakFragmentImpl_ResponseAdapter.BreakFragment.fromJson(reader,
          customScalarAdapters)
      // A break entry without __typename throws, even when the fragment adapter parsed it.
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Break(
        __typename = __typename ?: missingField(reader, "__typename"),
        breakFragment = breakFragment
      )
    }

    /**
     * The output stays flat, so the breaks list written here can be read back through
     * Break.fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Break
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BreakFragmentImpl_ResponseAdapter.BreakFragment.toJson(writer, customScalarAdapters,
          value.breakFragment)
    }
  }

  /**
   * Adapter for the optional leave request, delegating all fields except __typename to the
   * scheduler leave-request fragment adapter.
   */
  public object LeaveRequest :
      Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.LeaveRequest> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment.LeaveRequest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val schedulerLeaveRequestFragment =
          SchedulerLeaveRequestFragmentImpl_ResponseAdapter.SchedulerLeaveRequestFragment.fromJson(reader,
          customScalarAdapters)
      // The typename is required here even though leaveRequest itself may be null one level up.
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment.LeaveRequest(
        __typename = __typename ?: missingField(reader, "__typename"),
        schedulerLeaveRequestFragment = schedulerLeaveRequestFragment
      )
    }

    /**
     * Writes the typename, then lets the fragment adapter add its fields to the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.LeaveRequest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SchedulerLeaveRequestFragmentImpl_ResponseAdapter.SchedulerLeaveRequestFragment.toJson(writer,
          customScalarAdapters, value.schedulerLeaveRequestFragment)
    }
  }

  /**
   * Adapter for the optional time bank, delegating to the time-bank fragment adapter after a
   * rewind.
   */
  public object TimeBank :
      Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.TimeBank> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment.TimeBank {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val timeBankFragment = TimeBankFragmentImpl_ResponseAdapter.TimeBankFragment.fromJson(reader,
          customScalarAdapters)
      // Both values come from the same JSON object: __typename from the first pass and the
      // fragment from the second.
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment.TimeBank(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeBankFragment = timeBankFragment
      )
    }

    /**
     * Mirrors fromJson: the typename first, then the fragment's fields in the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.TimeBank
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimeBankFragmentImpl_ResponseAdapter.TimeBankFragment.toJson(writer, customScalarAdapters,
          value.timeBankFragment)
    }
  }

  /**
   * Adapter for each element of the tasks list, delegating the object's fields to the shift-task
   * fragment adapter. Like every rewinding adapter here, it must be wrapped in obj(true).
   */
  public object Task : Adapter<com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Task> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Task {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val shiftTaskFragment = ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.fromJson(reader,
          customScalarAdapters)
      // A task entry missing __typename fails the whole shift parse, because the exception
      // propagates through the list adapter.
      return com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Task(
        __typename = __typename ?: missingField(reader, "__typename"),
        shiftTaskFragment = shiftTaskFragment
      )
    }

    /**
     * The last adapter in the file, with the same flat layout: the typename, then the fragment's
     * fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.ShiftSummaryFragment.Task
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.toJson(writer, customScalarAdapters,
          value.shiftTaskFragment)
    }
  }
}
