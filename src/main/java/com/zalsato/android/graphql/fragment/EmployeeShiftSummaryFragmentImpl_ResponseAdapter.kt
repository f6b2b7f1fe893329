/*
 * Converts the JSON of an employee shift summary to and from its Kotlin model through Apollo's
 * Adapter interface. The outer adapter matches each key to its index in RESPONSE_NAMES and keeps
 * the value in a nullable local until the object ends. It then fails on any required key that is
 * still unset and builds the model; its toJson writes the same keys back in list order. Nested
 * objects go to the smaller adapters below. Position, SubPosition and Site read plain fields.
 * Break, TimeBank, LeaveType, LeaveRequest, Member and Resource read only __typename, rewind, and
 * hand the whole object to a separate fragment adapter, so every use of them in this file wraps
 * them in obj(true) to give the rewind a buffered object.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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

/**
 * Holds one adapter per model type, and the adapters refer to each other by name. The top-level
 * one reaches the nested ones through the obj(), list() and nullable() wrappers.
 */
object EmployeeShiftSummaryFragmentImpl_ResponseAdapter {
  /**
   * fromJson and toJson here handle only the fields between the braces. The obj() wrapper, as
   * applied to the nested adapters below, is what begins and ends a JSON object around them.
   */
  object EmployeeShiftSummaryFragment : Adapter<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment> {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson are
     * keyed by those indexes. Adding, removing or reordering a name therefore means renumbering
     * every later branch; for example "member" is 36 and "site" is the last, 37.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "startAt", "endAt", "open",
        "openQuantity", "isTimeOff", "isPaidTimeOff", "isAllDay", "leaveValue", "onCall",
        "isPublished", "isReadonly", "confirmed", "viewedAt", "hasReminder", "commentsCount",
        "sameDate", "shouldHideEndAt", "paidBreak", "unpaidBreak", "training", "computeInDays",
        "dayRatio", "completedTasksCount", "tasksCount", "leaveRequest", "singleClock",
        "autoClock", "isRecurring", "premiumEntriesCount", "leaveType", "timeBank", "breaks",
        "position", "subPosition", "resources", "member", "site")

    /**
     * Keys are accepted in whatever order the JSON gives them. Only the name decides which local a
     * value lands in, so the response's key order does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment {
      // Each local starts as null, meaning not seen yet. For the 13 optional fields null is also a
      // legal final value, so an absent key and an explicit JSON null give the same result.
      var id: String? = null
      var startAt: DateTime? = null
      var endAt: DateTime? = null
      var open: Boolean? = null
      var openQuantity: Int? = null
      var isTimeOff: Boolean? = null
      var isPaidTimeOff: Boolean? = null
      var isAllDay: Boolean? = null
      var leaveValue: Int? = null
      var onCall: Boolean? = null
      var isPublished: Boolean? = null
      var isReadonly: Boolean? = null
      var confirmed: Boolean? = null
      var viewedAt: DateTime? = null
      var hasReminder: Boolean? = null
      var commentsCount: Int? = null
      var sameDate: Boolean? = null
      var shouldHideEndAt: Boolean? = null
      var paidBreak: Int? = null
      var unpaidBreak: Int? = null
      var training: Boolean? = null
      var computeInDays: Boolean? = null
      var dayRatio: Double? = null
      var completedTasksCount: Int? = null
      var tasksCount: Int? = null
      var leaveRequest: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.LeaveRequest? = null
      var singleClock: Boolean? = null
      var autoClock: Boolean? = null
      var isRecurring: Boolean? = null
      var premiumEntriesCount: Int? = null
      var leaveType: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.LeaveType? = null
      var timeBank: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.TimeBank? = null
      var breaks: List<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Break>? = null
      var position: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Position? = null
      var subPosition: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.SubPosition? = null
      var resources: List<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Resource>? = null
      var member: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Member? = null
      var site: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Site? = null
      // Runs once per recognised key. If a key appears twice, the later assignment overwrites the
      // earlier one.
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES and returns its index. Any result
        // without a branch falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter is looked up in customScalarAdapters on each read, so the adapter
          // registered for the schema's DateTime type decides how the JSON value becomes a Joda
          // DateTime. startAt and endAt use it without nullable(), so they must be present and not
          // null.
          1 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> open = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Nullability is chosen per field. openQuantity, leaveValue, paidBreak and unpaidBreak
          // use NullableIntAdapter and accept JSON null, while commentsCount and the task and
          // premium counts use IntAdapter and expect a number.
          4 -> openQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> isTimeOff = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isPaidTimeOff = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isAllDay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> leaveValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> onCall = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> isPublished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> isReadonly = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> confirmed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same DateTime lookup as startAt, but wrapped in nullable(), so a JSON null
          // yields null without reaching the scalar adapter.
          13 -> viewedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          14 -> hasReminder = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          16 -> sameDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> shouldHideEndAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> paidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> unpaidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> training = BooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          23 -> completedTasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          24 -> tasksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) requests a buffered object, which the LeaveRequest adapter needs because it
          // rewinds and reads the object twice. nullable() means a JSON null skips the nested
          // adapter altogether.
          25 -> leaveRequest = LeaveRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          26 -> singleClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          27 -> autoClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          28 -> isRecurring = BooleanAdapter.fromJson(reader, customScalarAdapters)
          29 -> premiumEntriesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          30 -> leaveType = LeaveType.obj(true).nullable().fromJson(reader, customScalarAdapters)
          31 -> timeBank = TimeBank.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply outside-in. nullable() handles a null array, list() reads each
          // element, and each element is a buffered Break object. For example, an array of two
          // objects yields a two-element list, and each object is scanned for __typename and then
          // read again by the fragment adapter.
          32 -> breaks = Break.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Position is unbuffered because its adapter reads fields once and never rewinds. It
          // also has no nullable(), so a JSON null here is not accepted as null.
          33 -> position = Position.obj().fromJson(reader, customScalarAdapters)
          // Optional like member, but unbuffered, which matches the SubPosition adapter that never
          // rewinds.
          34 -> subPosition = SubPosition.obj().nullable().fromJson(reader, customScalarAdapters)
          35 -> resources = Resource.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          36 -> member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Site is the last index and is required, read unbuffered like Position.
          37 -> site = Site.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These 25 checks cover exactly the fields read with non-nullable adapters. missingField has
      // result type Nothing, so each failing check stops the parse with an error naming the key.
      // For example, a response lacking "site" passes the loop and fails only at the last check.
      if (id == null) missingField(reader, "id")
      if (startAt == null) missingField(reader, "startAt")
      if (endAt == null) missingField(reader, "endAt")
      if (open == null) missingField(reader, "open")
      if (isTimeOff == null) missingField(reader, "isTimeOff")
      if (isPaidTimeOff == null) missingField(reader, "isPaidTimeOff")
      if (isAllDay == null) missingField(reader, "isAllDay")
      if (onCall == null) missingField(reader, "onCall")
      if (isPublished == null) missingField(reader, "isPublished")
      if (isReadonly == null) missingField(reader, "isReadonly")
      if (confirmed == null) missingField(reader, "confirmed")
      if (hasReminder == null) missingField(reader, "hasReminder")
      if (commentsCount == null) missingField(reader, "commentsCount")
      if (sameDate == null) missingField(reader, "sameDate")
      if (shouldHideEndAt == null) missingField(reader, "shouldHideEndAt")
      if (training == null) missingField(reader, "training")
      if (computeInDays == null) missingField(reader, "computeInDays")
      if (completedTasksCount == null) missingField(reader, "completedTasksCount")
      if (tasksCount == null) missingField(reader, "tasksCount")
      if (singleClock == null) missingField(reader, "singleClock")
      if (autoClock == null) missingField(reader, "autoClock")
      if (isRecurring == null) missingField(reader, "isRecurring")
      if (premiumEntriesCount == null) missingField(reader, "premiumEntriesCount")
      if (position == null) missingField(reader, "position")
      if (site == null) missingField(reader, "site")
      // Reached only when every required field is set. Optional fields pass through as read,
      // possibly null.
      return com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment(
        id = id,
        startAt = startAt,
        endAt = endAt,
        open = open,
        openQuantity = openQuantity,
        isTimeOff = isTimeOff,
        isPaidTimeOff = isPaidTimeOff,
        isAllDay = isAllDay,
        leaveValue = leaveValue,
        onCall = onCall,
        isPublished = isPublished,
        isReadonly = isReadonly,
        confirmed = confirmed,
        viewedAt = viewedAt,
        hasReminder = hasReminder,
        commentsCount = commentsCount,
        sameDate = sameDate,
        shouldHideEndAt = shouldHideEndAt,
        paidBreak = paidBreak,
        unpaidBreak = unpaidBreak,
        training = training,
        computeInDays = computeInDays,
        dayRatio = dayRatio,
        completedTasksCount = completedTasksCount,
        tasksCount = tasksCount,
        leaveRequest = leaveRequest,
        singleClock = singleClock,
        autoClock = autoClock,
        isRecurring = isRecurring,
        premiumEntriesCount = premiumEntriesCount,
        leaveType = leaveType,
        timeBank = timeBank,
        breaks = breaks,
        position = position,
        subPosition = subPosition,
        resources = resources,
        member = member,
        site = site
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order, whatever order they were read in. Every key is written,
     * so a null optional field comes out as an explicit JSON null rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment
    ) {
      // There is no beginObject or endObject here, so the writer must already be inside an object
      // opened by the caller or an obj() wrapper.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startAt")
      // Writing goes through the same registered DateTime adapter used for reading, so the text
      // produced is whatever format that adapter emits.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.startAt)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.endAt)
      writer.name("open")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.open)
      writer.name("openQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.openQuantity)
      writer.name("isTimeOff")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTimeOff)
      writer.name("isPaidTimeOff")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaidTimeOff)
      writer.name("isAllDay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllDay)
      writer.name("leaveValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leaveValue)
      writer.name("onCall")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.onCall)
      writer.name("isPublished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublished)
      writer.name("isReadonly")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isReadonly)
      writer.name("confirmed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmed)
      writer.name("viewedAt")
      // nullable() writes a JSON null for a missing viewedAt before the scalar adapter is reached.
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.viewedAt)
      writer.name("hasReminder")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReminder)
      writer.name("commentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
      writer.name("sameDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sameDate)
      writer.name("shouldHideEndAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHideEndAt)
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
      writer.name("completedTasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.completedTasksCount)
      writer.name("tasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.tasksCount)
      writer.name("leaveRequest")
      // Each nested value is written with the same wrapper chain used to read it, keeping read and
      // write symmetric.
      LeaveRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaveRequest)
      writer.name("singleClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.singleClock)
      writer.name("autoClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoClock)
      writer.name("isRecurring")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRecurring)
      writer.name("premiumEntriesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.premiumEntriesCount)
      writer.name("leaveType")
      LeaveType.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaveType)
      writer.name("timeBank")
      TimeBank.obj(true).nullable().toJson(writer, customScalarAdapters, value.timeBank)
      writer.name("breaks")
      // Uses the same chain as the read. A null list is written as null, and otherwise each
      // element becomes its own object.
      Break.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.breaks)
      writer.name("position")
      // position and site have no nullable(), matching their required status in fromJson.
      Position.obj().toJson(writer, customScalarAdapters, value.position)
      writer.name("subPosition")
      SubPosition.obj().nullable().toJson(writer, customScalarAdapters, value.subPosition)
      writer.name("resources")
      Resource.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.resources)
      writer.name("member")
      Member.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)
      writer.name("site")
      Site.obj().toJson(writer, customScalarAdapters, value.site)
    }
  }

  /**
   * The data of a break lives in the break fragment. Only __typename is read here, and the rest of
   * the object is parsed by BreakFragmentImpl_ResponseAdapter.
   */
  object Break : Adapter<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Break> {
    /**
     * Only __typename is listed, so this first pass takes nothing else from the object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Break {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of this object, so the fragment adapter sees every
      // key, including those the loop above passed over. This needs a buffered reader, which is
      // why both uses of Break in this file are wrapped with obj(true).
      reader.rewind()
      val breakFragment = BreakFragmentImpl_ResponseAdapter.BreakFragment.fromJson(reader, customScalarAdapters)
      // The __typename check runs after the fragment has been read. A response missing __typename
      // therefore still goes through the fragment adapter before failing here.
      if (__typename == null) missingField(reader, "__typename")
      return com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Break(
        __typename = __typename,
        breakFragment = breakFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Break
    ) {
      // The fragment adapter writes its fields into the same open object right after __typename.
      // The result is one flat object rather than a nested fragment key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BreakFragmentImpl_ResponseAdapter.BreakFragment.toJson(writer, customScalarAdapters, value.breakFragment)
    }
  }

  /**
   * Follows the same two-pass pattern as Break, with the body parsed by
   * TimeBankFragmentImpl_ResponseAdapter. Both uses in this file wrap it in obj(true) because of
   * the rewind in fromJson.
   */
  object TimeBank : Adapter<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.TimeBank> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.TimeBank {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the keys the loop had already
      // consumed.
      reader.rewind()
      val timeBankFragment =
          TimeBankFragmentImpl_ResponseAdapter.TimeBankFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.TimeBank(
        __typename = __typename,
        timeBankFragment = timeBankFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.TimeBank
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimeBankFragmentImpl_ResponseAdapter.TimeBankFragment.toJson(writer, customScalarAdapters, value.timeBankFragment)
    }
  }

  /**
   * A two-pass adapter like Break. __typename is kept alongside the parsed LeaveTypeFragment, so
   * the model carries both and toJson writes both back into one object.
   */
  object LeaveType : Adapter<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.LeaveType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.LeaveType {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val leaveTypeFragment =
          LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.LeaveType(
        __typename = __typename,
        leaveTypeFragment = leaveTypeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.LeaveType
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.toJson(writer, customScalarAdapters, value.leaveTypeFragment)
    }
  }

  /**
   * A two-pass adapter whose body is a SchedulerLeaveRequestFragment. The outer adapter reaches it
   * through obj(true).nullable(), so a null leaveRequest never gets this far.
   */
  object LeaveRequest : Adapter<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.LeaveRequest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.LeaveRequest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Break, needed before the scheduler leave request fragment reads the
      // whole object from its start.
      reader.rewind()
      val schedulerLeaveRequestFragment =
          SchedulerLeaveRequestFragmentImpl_ResponseAdapter.SchedulerLeaveRequestFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.LeaveRequest(
        __typename = __typename,
        schedulerLeaveRequestFragment = schedulerLeaveRequestFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.LeaveRequest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SchedulerLeaveRequestFragmentImpl_ResponseAdapter.SchedulerLeaveRequestFragment.toJson(writer, customScalarAdapters, value.schedulerLeaveRequestFragment)
    }
  }

  /**
   * A plain single-field adapter with no __typename and no rewind, so the outer adapter can use
   * obj() without buffering.
   */
  object Site : Adapter<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Site> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Site {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is the only field and it is required. For example, an empty object reaches this check
      // with name still null.
      if (name == null) missingField(reader, "name")
      return com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Site(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Site
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * A two-pass adapter around SimpleMemberProfileFragment. member is optional at the outer level,
   * so when it is null this adapter is not called for reading or writing.
   */
  object Member : Adapter<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Member> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Member {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the member profile fragment can read the keys the __typename pass skipped.
      reader.rewind()
      val simpleMemberProfileFragment =
          SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Member(
        __typename = __typename,
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Member
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer, customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  /**
   * Reads each element of the resources array. Like Break it sits inside list(), so each element
   * is buffered, scanned for __typename, rewound and parsed by
   * ResourceShiftFragmentImpl_ResponseAdapter.
   */
  object Resource : Adapter<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Resource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Resource {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val resourceShiftFragment =
          ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Resource(
        __typename = __typename,
        resourceShiftFragment = resourceShiftFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Resource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.toJson(writer, customScalarAdapters, value.resourceShiftFragment)
    }
  }

  /**
   * Reads name and color directly with no fragment, so there is no __typename pass and no rewind.
   */
  object Position : Adapter<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf("name", "color")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Position {
      var name: String? = null
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // color accepts a JSON null and has no missingField check, so it may also be absent.
          1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name is required. For example, {"color":null} fails here, while {"name":"Bar"}
      // succeeds with color null.
      if (name == null) missingField(reader, "name")
      return com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Position(
        name = name,
        color = color
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.Position
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Has the same fields and rules as Position, but is a separate adapter and model type. The outer
   * adapter reads it as nullable, so a shift may have no sub-position, yet one that is present
   * still needs a name.
   */
  object SubPosition : Adapter<com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.SubPosition> {
    val RESPONSE_NAMES: List<String> = listOf("name", "color")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.SubPosition {
      var name: String? = null
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same required-name rule as Position, enforced after the loop has consumed the object's
      // keys.
      if (name == null) missingField(reader, "name")
      return com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.SubPosition(
        name = name,
        color = color
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment.SubPosition
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }
}
