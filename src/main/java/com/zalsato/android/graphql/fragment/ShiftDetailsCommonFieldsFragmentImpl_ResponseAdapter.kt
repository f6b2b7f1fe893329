/*
 * Converts between the JSON for a shift-details selection and the typed
 * ShiftDetailsCommonFieldsFragment model, in both directions, under Apollo's Adapter contract. The
 * outer adapter reads top-level keys by their position in its RESPONSE_NAMES list into local
 * nullable slots, then builds the model, and throws through missingField for required keys that
 * never appeared; toJson writes the same keys back in list order. Nested objects go through the
 * sibling adapters below, composed with obj, list and nullable. Eight of those (Break, Site,
 * Member, Resource, LeaveType, TimeBank, Premium, Task) read little more than __typename, then
 * rewind and pass the same object to a separate fragment adapter, so every use of them is wrapped
 * in obj(true) to buffer the object for that replay.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.ShiftStatus
import com.zalsato.android.graphql.type.adapter.ShiftStatus_ResponseAdapter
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
 * Groups one stateless adapter per object type in the selection. Each nested object holds only its
 * RESPONSE_NAMES list, and all parse state lives in locals of a single fromJson call.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ShiftDetailsCommonFieldsFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the whole selection. Neither fromJson nor toJson calls beginObject or endObject,
   * so the caller must already have opened the enclosing JSON object and must close it afterwards,
   * as an obj() wrapper does.
   */
  object ShiftDetailsCommonFieldsFragment : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment {
      // Every slot starts null. After the loop, null means the key never appeared or, for keys
      // read with a Nullable adapter, that its value was JSON null; the constructor below cannot
      // tell those two cases apart.
      var _id: String? = null
      var _organizationId: String? = null
      var _date: LocalDate? = null
      var _startAt: DateTime? = null
      var _startAtTime: String? = null
      var _endDate: LocalDate? = null
      var _endAt: DateTime? = null
      var _endAtTime: String? = null
      var _duration: Int? = null
      var _status: ShiftStatus? = null
      var _publishing: Boolean? = null
      var _color: String? = null
      var _open: Boolean? = null
      var _sameDate: Boolean? = null
      var _allDay: Boolean? = null
      var _onCall: Boolean? = null
      var _hideEndAt: Boolean? = null
      var _autoClock: Boolean? = null
      var _resourcesCount: Int? = null
      var _shouldHideEndAt: Boolean? = null
      var _singleClock: Boolean? = null
      var _timeOff: Boolean? = null
      var _unpaidBreak: Int? = null
      var _paidBreak: Int? = null
      var _commentsCount: Int? = null
      var _recurring: Boolean? = null
      var _reminder: String? = null
      var _paid: Boolean? = null
      var _leaveValue: Int? = null
      var _leaveTypeName: String? = null
      var _training: Boolean? = null
      var _computeInDays: Boolean? = null
      var _dayRatio: Double? = null
      var _confirmed: Boolean? = null
      var _confirmedAt: DateTime? = null
      var _viewedAt: DateTime? = null
      var _deletedAt: DateTime? = null
      var _breaks: List<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Break>? = null
      var _site: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Site? = null
      var _member: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Member? = null
      var _position: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Position? = null
      var _subPosition: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.SubPosition? = null
      var _resources: List<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Resource>? = null
      var _leaveType: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.LeaveType? = null
      var _timeBank: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.TimeBank? = null
      var _premiumEntries: List<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.PremiumEntry>? = null
      var _completedTasksCount: Int? = null
      var _tasksCount: Int? = null
      var _tasks: List<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Task>? = null
      var _driveFiles: List<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.DriveFile>? = null
      // Each pass consumes exactly one key and its value. The loop ends only through the else
      // branch.
      while(true) {
        // selectName returns the position of the next key within RESPONSE_NAMES, so each branch
        // number is an index into that list; "status", for example, sits at index 9 and lands in
        // branch 9. Keys not in the list are skipped, and -1 at the end of the object falls to
        // else. Reordering the list without renumbering the branches would store values in the
        // wrong slots. If a key appears twice, the later value wins because every branch simply
        // assigns.
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant. A JSON null for id fails inside the adapter,
          // while an absent id gets as far as missingField in the constructor call.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Decoding goes through whatever adapter customScalarAdapters holds for the Date scalar,
          // and the type argument declares that it yields a Joda LocalDate. endDate uses the same
          // lookup.
          2 -> _date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          // The GraphQL DateTime type is written out in full because the bare name DateTime is
          // imported as Joda's class, which is the Kotlin type of the slot.
          3 -> _startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _startAtTime = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _endDate = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          6 -> _endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          7 -> _endAtTime = StringAdapter.fromJson(reader, customScalarAdapters)
          // duration is optional, so a JSON null here is stored as null rather than rejected.
          8 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The status enum value goes through its own response adapter and is required below.
          9 -> _status = ShiftStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          10 -> _publishing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _open = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _sameDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // allDay is the only flag read as nullable. All the other Booleans use BooleanAdapter
          // and are required.
          14 -> _allDay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _onCall = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _hideEndAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _autoClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // resourcesCount is a required count that is kept separately from the resources list
          // read in branch 42, and nothing here checks that the two agree.
          18 -> _resourcesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _shouldHideEndAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> _singleClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> _timeOff = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> _unpaidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> _paidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          25 -> _recurring = BooleanAdapter.fromJson(reader, customScalarAdapters)
          26 -> _reminder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _paid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          28 -> _leaveValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          29 -> _leaveTypeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _training = BooleanAdapter.fromJson(reader, customScalarAdapters)
          31 -> _computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // dayRatio is the only floating-point field. It is optional and may be null.
          32 -> _dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          33 -> _confirmed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping in nullable() lets a JSON null become null without reaching the scalar
          // adapter. confirmedAt, viewedAt and deletedAt are optional, unlike startAt and endAt.
          34 -> _confirmedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          35 -> _viewedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          36 -> _deletedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // The breaks list itself may be null, but each element goes through a non-nullable
          // object adapter. obj(true) buffers every element so that Break can rewind over it.
          37 -> _breaks = Break.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // site is a single required object, and it is buffered because Site rewinds.
          38 -> _site =    Site.obj(true).fromJson(reader, customScalarAdapters)
          39 -> _member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Position reads its fields in one pass without rewinding, so obj() here does not
          // buffer.
          40 -> _position =    Position.obj().fromJson(reader, customScalarAdapters)
          41 -> _subPosition = SubPosition.obj().nullable().fromJson(reader, customScalarAdapters)
          // resources is a required list. Its Resource elements are buffered because each one is
          // replayed into its fragment adapter.
          42 -> _resources = Resource.obj(true).list().fromJson(reader, customScalarAdapters)
          43 -> _leaveType = LeaveType.obj(true).nullable().fromJson(reader, customScalarAdapters)
          44 -> _timeBank = TimeBank.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // PremiumEntry does not rewind, so its objects are not buffered. Only the premium object
          // nested inside each entry is buffered, by PremiumEntry's own read.
          45 -> _premiumEntries = PremiumEntry.obj().list().fromJson(reader, customScalarAdapters)
          46 -> _completedTasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          47 -> _tasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // tasks is required. Each Task element is buffered so that it can be replayed into the
          // task fragment adapter.
          48 -> _tasks = Task.obj(true).list().fromJson(reader, customScalarAdapters)
          // DriveFile objects are read in a single pass, so they are not buffered.
          49 -> _driveFiles = DriveFile.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required keys use ?: missingField, which throws an error that names the missing key.
      // Optional keys pass straight through. Arguments are evaluated in order, so only the first
      // missing key is reported. For example, input {"id":"a","color":null} sets id, leaves color
      // null, and throws for "organizationId" before any later field is checked.
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment(
        id = _id ?: missingField(reader, "id"),
        organizationId = _organizationId ?: missingField(reader, "organizationId"),
        date = _date ?: missingField(reader, "date"),
        startAt = _startAt ?: missingField(reader, "startAt"),
        startAtTime = _startAtTime ?: missingField(reader, "startAtTime"),
        endDate = _endDate ?: missingField(reader, "endDate"),
        endAt = _endAt ?: missingField(reader, "endAt"),
        endAtTime = _endAtTime ?: missingField(reader, "endAtTime"),
        duration = _duration,
        status = _status ?: missingField(reader, "status"),
        publishing = _publishing ?: missingField(reader, "publishing"),
        color = _color,
        open = _open ?: missingField(reader, "open"),
        sameDate = _sameDate ?: missingField(reader, "sameDate"),
        allDay = _allDay,
        onCall = _onCall ?: missingField(reader, "onCall"),
        hideEndAt = _hideEndAt ?: missingField(reader, "hideEndAt"),
        autoClock = _autoClock ?: missingField(reader, "autoClock"),
        resourcesCount = _resourcesCount ?: missingField(reader, "resourcesCount"),
        shouldHideEndAt = _shouldHideEndAt ?: missingField(reader, "shouldHideEndAt"),
        singleClock = _singleClock ?: missingField(reader, "singleClock"),
        timeOff = _timeOff ?: missingField(reader, "timeOff"),
        unpaidBreak = _unpaidBreak,
        paidBreak = _paidBreak,
        commentsCount = _commentsCount ?: missingField(reader, "commentsCount"),
        recurring = _recurring ?: missingField(reader, "recurring"),
        reminder = _reminder,
        paid = _paid ?: missingField(reader, "paid"),
        leaveValue = _leaveValue,
        leaveTypeName = _leaveTypeName,
        training = _training ?: missingField(reader, "training"),
        computeInDays = _computeInDays ?: missingField(reader, "computeInDays"),
        dayRatio = _dayRatio,
        confirmed = _confirmed ?: missingField(reader, "confirmed"),
        confirmedAt = _confirmedAt,
        viewedAt = _viewedAt,
        deletedAt = _deletedAt,
        breaks = _breaks,
        site = _site ?: missingField(reader, "site"),
        member = _member,
        position = _position ?: missingField(reader, "position"),
        subPosition = _subPosition,
        resources = _resources ?: missingField(reader, "resources"),
        leaveType = _leaveType,
        timeBank = _timeBank,
        premiumEntries = _premiumEntries ?: missingField(reader, "premiumEntries"),
        completedTasksCount = _completedTasksCount ?: missingField(reader, "completedTasksCount"),
        tasksCount = _tasksCount ?: missingField(reader, "tasksCount"),
        tasks = _tasks ?: missingField(reader, "tasks"),
        driveFiles = _driveFiles ?: missingField(reader, "driveFiles")
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, including optional keys whose value is null, which
     * the nullable adapters emit as JSON null. An object read with an optional key absent is
     * therefore written back with that key present and set to null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("date")
      // Uses the same scalar lookup as fromJson, so whatever encoding the registered Date adapter
      // produces is what a later read must accept.
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.date)
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.startAt)
      writer.name("startAtTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.startAtTime)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.endDate)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.endAt)
      writer.name("endAtTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.endAtTime)
      writer.name("duration")
      // Here and for the other Nullable adapters, a null value is written as an explicit JSON
      // null, not skipped.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("status")
      ShiftStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("publishing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.publishing)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("open")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.open)
      writer.name("sameDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sameDate)
      writer.name("allDay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)
      writer.name("onCall")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.onCall)
      writer.name("hideEndAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideEndAt)
      writer.name("autoClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoClock)
      writer.name("resourcesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.resourcesCount)
      writer.name("shouldHideEndAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHideEndAt)
      writer.name("singleClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.singleClock)
      writer.name("timeOff")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.timeOff)
      writer.name("unpaidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unpaidBreak)
      writer.name("paidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.paidBreak)
      writer.name("commentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
      writer.name("recurring")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.recurring)
      writer.name("reminder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reminder)
      writer.name("paid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)
      writer.name("leaveValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leaveValue)
      writer.name("leaveTypeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaveTypeName)
      writer.name("training")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.training)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("confirmed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmed)
      writer.name("confirmedAt")
      // The nullable() wrapper writes null itself when confirmedAt is null, so the DateTime scalar
      // adapter only ever sees non-null values. viewedAt and deletedAt are written the same way.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.confirmedAt)
      writer.name("viewedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.viewedAt)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("breaks")
      // The write side uses the same adapter chain as the read side for each nested field, so the
      // shapes written and read stay symmetric.
      Break.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.breaks)
      writer.name("site")
      Site.obj(true).toJson(writer, customScalarAdapters, value.site)
      writer.name("member")
      Member.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)
      writer.name("position")
      Position.obj().toJson(writer, customScalarAdapters, value.position)
      writer.name("subPosition")
      SubPosition.obj().nullable().toJson(writer, customScalarAdapters, value.subPosition)
      writer.name("resources")
      Resource.obj(true).list().toJson(writer, customScalarAdapters, value.resources)
      writer.name("leaveType")
      LeaveType.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaveType)
      writer.name("timeBank")
      TimeBank.obj(true).nullable().toJson(writer, customScalarAdapters, value.timeBank)
      writer.name("premiumEntries")
      PremiumEntry.obj().list().toJson(writer, customScalarAdapters, value.premiumEntries)
      writer.name("completedTasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.completedTasksCount)
      writer.name("tasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.tasksCount)
      writer.name("tasks")
      Task.obj(true).list().toJson(writer, customScalarAdapters, value.tasks)
      writer.name("driveFiles")
      DriveFile.obj().list().toJson(writer, customScalarAdapters, value.driveFiles)
    }

    /**
     * The position of each name here is the branch number in fromJson. There are 50 names, indices
     * 0 to 49. Adding a field needs a new slot, a branch at the matching index, a constructor
     * argument and a write in toJson, all kept in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "organizationId", "date", "startAt",
        "startAtTime", "endDate", "endAt", "endAtTime", "duration", "status", "publishing", "color",
        "open", "sameDate", "allDay", "onCall", "hideEndAt", "autoClock", "resourcesCount",
        "shouldHideEndAt", "singleClock", "timeOff", "unpaidBreak", "paidBreak", "commentsCount",
        "recurring", "reminder", "paid", "leaveValue", "leaveTypeName", "training", "computeInDays",
        "dayRatio", "confirmed", "confirmedAt", "viewedAt", "deletedAt", "breaks", "site", "member",
        "position", "subPosition", "resources", "leaveType", "timeBank", "premiumEntries",
        "completedTasksCount", "tasksCount", "tasks", "driveFiles")
  }

  /**
   * Reads __typename in a first pass and skips every other key, then replays the whole object into
   * the break fragment adapter. The replay works only because each use site wraps this adapter in
   * obj(true), which holds the object in memory.
   */
  object Break : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Break> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Break {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object, so the fragment adapter sees all keys,
      // including the ones skipped in the first pass.
      reader.rewind()
      val breakFragment =
          BreakFragmentImpl_ResponseAdapter.BreakFragment.fromJson(reader, customScalarAdapters)
      // The __typename check runs after the fragment has been parsed, so an error raised by the
      // fragment adapter surfaces before a missing __typename does.
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Break(
        __typename = __typename ?: missingField(reader, "__typename"),
        breakFragment = breakFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same open object.
     * Nothing opens a nested object in between, so together they form one flat JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Break) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BreakFragmentImpl_ResponseAdapter.BreakFragment.toJson(writer, customScalarAdapters, value.breakFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same two-pass pattern, but also keeps address from the first pass. The replay into
   * the site fragment adapter then reads the object again from the start.
   */
  object Site : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Site> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Site {
      var __typename: String? = null
      var address: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // address is optional, so a JSON null is kept as null.
          1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the site fragment adapter would begin at the end of the object and
      // find none of its keys.
      reader.rewind()
      val siteFragment =
          SiteFragmentImpl_ResponseAdapter.SiteFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Site(
        __typename = __typename ?: missingField(reader, "__typename"),
        address = address,
        siteFragment = siteFragment
      )
    }

    /**
     * Writes address before the fragment's own fields, all inside one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Site) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      SiteFragmentImpl_ResponseAdapter.SiteFragment.toJson(writer, customScalarAdapters, value.siteFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "address")
  }

  /**
   * Used only through nullable(), so a JSON null member is handled by that wrapper and never
   * reaches this fromJson.
   */
  object Member : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Member> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Member {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The member fragment adapter re-reads the object from its first key.
      reader.rewind()
      val simpleMemberFragment =
          SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.fromJson(reader,
          customScalarAdapters)
      // The fragment was parsed before this point, so the returned object carries both __typename
      // and the nested member fragment.
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Member(
        __typename = __typename ?: missingField(reader, "__typename"),
        simpleMemberFragment = simpleMemberFragment
      )
    }

    /**
     * Writes __typename and then lets the member fragment adapter write its fields into the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Member) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.toJson(writer,
          customScalarAdapters, value.simpleMemberFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * A plain single-pass object: id and name are required and color is optional. Because it never
   * rewinds, it is used through unbuffered obj().
   */
  object Position : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Position> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Position {
      var id: String? = null
      var name: String? = null
      var color: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or name throws here. A missing color becomes null.
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Position(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        color = color
      )
    }

    /**
     * Writes all three keys in list order, with color written as null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Position) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "color")
  }

  /**
   * Has the same three fields and rules as Position but builds a separate model type. Its use site
   * is nullable, so a null subPosition never reaches this adapter.
   */
  object SubPosition : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.SubPosition> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.SubPosition {
      var id: String? = null
      var name: String? = null
      var color: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Follows the same required and optional split as Position: id and name must be present, and
      // color may be absent.
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.SubPosition(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        color = color
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.SubPosition) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "color")
  }

  /**
   * Each element of the required resources list goes through here. Only __typename is read
   * directly, and the rest of the object is replayed into the resource fragment adapter.
   */
  object Resource : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Resource> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Resource {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is valid because the list elements are wrapped in obj(true) at both use sites.
      reader.rewind()
      val resourceShiftFragment =
          ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.fromJson(reader,
          customScalarAdapters)
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Resource(
        __typename = __typename ?: missingField(reader, "__typename"),
        resourceShiftFragment = resourceShiftFragment
      )
    }

    /**
     * Writes __typename and then lets the resource fragment adapter add its fields to the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Resource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.toJson(writer,
          customScalarAdapters, value.resourceShiftFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Used through nullable(), so a null leaveType bypasses this adapter. For a non-null object,
   * __typename is read first and the object is then replayed into the leave-type fragment adapter.
   */
  object LeaveType : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.LeaveType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.LeaveType {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Replays the buffered leave-type object from its start.
      reader.rewind()
      val leaveTypeFragment =
          LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.fromJson(reader,
          customScalarAdapters)
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.LeaveType(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaveTypeFragment = leaveTypeFragment
      )
    }

    /**
     * Writes __typename and then the leave-type fragment's fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.LeaveType) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.toJson(writer, customScalarAdapters,
          value.leaveTypeFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Like LeaveType, this is optional at its use site and otherwise follows the same
   * read-__typename-then-replay pattern, here with the time-bank fragment adapter.
   */
  object TimeBank : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.TimeBank> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.TimeBank {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Replays the buffered time-bank object from its start.
      reader.rewind()
      val timeBankFragment =
          TimeBankFragmentImpl_ResponseAdapter.TimeBankFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.TimeBank(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeBankFragment = timeBankFragment
      )
    }

    /**
     * Writes __typename and then the time-bank fragment's fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.TimeBank) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimeBankFragmentImpl_ResponseAdapter.TimeBankFragment.toJson(writer, customScalarAdapters,
          value.timeBankFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * A wrapper whose only required key is premium. It reads in one pass, so its own use site is
   * unbuffered, but it buffers the nested premium object because Premium rewinds.
   */
  object PremiumEntry : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.PremiumEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.PremiumEntry {
      var premium: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Premium? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The premium object is required and non-null, and obj(true) lets Premium replay it.
          0 -> premium =    Premium.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry without a premium key throws here.
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.PremiumEntry(
        premium = premium ?: missingField(reader, "premium")
      )
    }

    /**
     * Writes the premium key as a nested object through the same buffered adapter used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.PremiumEntry) {
      writer.name("premium")
      Premium.obj(true).toJson(writer, customScalarAdapters, value.premium)
    }

    val RESPONSE_NAMES: List<String> = listOf("premium")
  }

  /**
   * Reached only through PremiumEntry. It reads __typename and then replays the object into the
   * premium-shift fragment adapter.
   */
  object Premium : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Premium> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Premium {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffering comes from the obj(true) wrapper in PremiumEntry.
      reader.rewind()
      val premiumShiftFragment =
          PremiumShiftFragmentImpl_ResponseAdapter.PremiumShiftFragment.fromJson(reader,
          customScalarAdapters)
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Premium(
        __typename = __typename ?: missingField(reader, "__typename"),
        premiumShiftFragment = premiumShiftFragment
      )
    }

    /**
     * Writes __typename and then the premium-shift fragment's fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Premium) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PremiumShiftFragmentImpl_ResponseAdapter.PremiumShiftFragment.toJson(writer, customScalarAdapters,
          value.premiumShiftFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Each element of the required tasks list goes through here, using the same two-pass pattern
   * with the shift-task fragment adapter.
   */
  object Task : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Task> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Task {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Replays the buffered task object so the fragment adapter can read keys the first pass
      // skipped.
      reader.rewind()
      val shiftTaskFragment =
          ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.fromJson(reader,
          customScalarAdapters)
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Task(
        __typename = __typename ?: missingField(reader, "__typename"),
        shiftTaskFragment = shiftTaskFragment
      )
    }

    /**
     * Writes __typename and then the task fragment's fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Task) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.toJson(writer, customScalarAdapters,
          value.shiftTaskFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * A single-pass object: id and name are required, and document is an optional nested object.
   */
  object DriveFile : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.DriveFile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.DriveFile {
      var id: String? = null
      var name: String? = null
      var document: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Document? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null document stays null through nullable(). Document never rewinds, so obj()
          // does not buffer it.
          2 -> document =    Document.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or name throws. A missing document becomes null.
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.DriveFile(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        document = document
      )
    }

    /**
     * Writes document as null when absent, and otherwise as a nested object holding
     * fileContentType.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.DriveFile) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("document")
      Document.obj().nullable().toJson(writer, customScalarAdapters, value.document)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "document")
  }

  /**
   * Its only field is optional, so this adapter never calls missingField. An empty object yields a
   * Document whose fileContentType is null.
   */
  object Document : Adapter<com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Document> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Document {
      var fileContentType: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> fileContentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Document(
        fileContentType = fileContentType
      )
    }

    /**
     * Always writes fileContentType, as JSON null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.ShiftDetailsCommonFieldsFragment.Document) {
      writer.name("fileContentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileContentType)
    }

    /**
     * There is a single name, so fileContentType is branch 0 and every other key in the object is
     * skipped.
     */
    val RESPONSE_NAMES: List<String> = listOf("fileContentType")
  }
}
