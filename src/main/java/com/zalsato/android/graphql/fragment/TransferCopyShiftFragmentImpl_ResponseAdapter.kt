/*
 * Converts a shift-like fragment between its JSON response form and its Kotlin value, in both
 * directions, through Apollo's Adapter interface. The outer adapter walks 43 named keys and fills
 * one local per key. It then rejects the object if a required key never appeared, builds the
 * value, and in toJson writes the same keys back in list order. Nested objects go through the
 * sibling adapters below. Site, Position and SubPosition parse their few scalar keys directly,
 * while the six adapters that know only __typename read it, rewind the reader and hand the whole
 * object to another fragment's adapter, which their call sites make possible by wrapping them with
 * obj(true).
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
 * Groups one adapter per object type in the fragment. The objects hold no state beyond their
 * constant name lists, so one instance serves every parse and write.
 */
object TransferCopyShiftFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the top-level fragment object. Neither method opens or closes the JSON object
   * itself: the reader or writer must already be inside it, which is what the obj() wrappers
   * arrange for the nested adapters in this file.
   */
  object TransferCopyShiftFragment : Adapter<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment> {
    /**
     * A name's position in this list is its contract with the when branches in fromJson.
     * selectName returns the index of the matched key, so "dayRatio" at index 29 lands in branch
     * 29 and is read as a Double. Inserting or reordering a name without renumbering the branches
     * would send values to the wrong variable and the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "organizationId",
      "date",
      "startAt",
      "startAtTime",
      "endDate",
      "endAt",
      "endAtTime",
      "duration",
      "color",
      "open",
      "openQuantity",
      "sameDate",
      "allDay",
      "onCall",
      "hideEndAt",
      "autoClock",
      "resourcesCount",
      "shouldHideEndAt",
      "singleClock",
      "timeOff",
      "unpaidBreak",
      "paidBreak",
      "recurring",
      "reminder",
      "paid",
      "leaveValue",
      "leaveTypeName",
      "computeInDays",
      "dayRatio",
      "training",
      "breaks",
      "site",
      "member",
      "position",
      "subPosition",
      "resources",
      "leaveType",
      "timeBank",
      "premiumEntriesCount",
      "completedTasksCount",
      "tasksCount",
      "tasks"
    )

    /**
     * Reads keys in whatever order the JSON gives them and parks each value in a nullable local.
     * Only after the object's keys run out does it check the required ones and build the result. A
     * key absent from the JSON leaves its local null: an optional field then becomes a null
     * property, and a required one ends in missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferCopyShiftFragment {
      // Every local starts null so that a key that was never seen can be told apart after the
      // loop. Which fields are required is decided later by which locals get a missingField check,
      // not by these declarations.
      var id: String? = null
      var organizationId: String? = null
      var date: LocalDate? = null
      var startAt: DateTime? = null
      var startAtTime: String? = null
      var endDate: LocalDate? = null
      var endAt: DateTime? = null
      var endAtTime: String? = null
      var duration: Int? = null
      var color: String? = null
      var open: Boolean? = null
      var openQuantity: Int? = null
      var sameDate: Boolean? = null
      var allDay: Boolean? = null
      var onCall: Boolean? = null
      var hideEndAt: Boolean? = null
      var autoClock: Boolean? = null
      var resourcesCount: Int? = null
      var shouldHideEndAt: Boolean? = null
      var singleClock: Boolean? = null
      var timeOff: Boolean? = null
      var unpaidBreak: Int? = null
      var paidBreak: Int? = null
      var recurring: Boolean? = null
      var reminder: String? = null
      var paid: Boolean? = null
      var leaveValue: Int? = null
      var leaveTypeName: String? = null
      var computeInDays: Boolean? = null
      var dayRatio: Double? = null
      var training: Boolean? = null
      var breaks: List<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Break>? = null
      var site: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Site? = null
      var member: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Member? = null
      var position: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Position? = null
      var subPosition: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.SubPosition? = null
      var resources: List<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Resource>? = null
      var leaveType: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.LeaveType? = null
      var timeBank: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.TimeBank? = null
      var premiumEntriesCount: Int? = null
      var completedTasksCount: Int? = null
      var tasksCount: Int? = null
      var tasks: List<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Task>? = null
      // Runs once per recognised key. selectName skips keys not in RESPONSE_NAMES and returns -1
      // when the object has no more names, which falls into the else branch and ends the loop. If
      // a key occurs twice, the second value overwrites the first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required scalars use the non-null adapters (StringAdapter, BooleanAdapter,
          // IntAdapter). Optional ones such as duration, color or allDay use the Nullable
          // variants, which accept a JSON null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationId=StringAdapter.fromJson(reader, customScalarAdapters)
          // Date and DateTime are custom scalars. The adapter is looked up in customScalarAdapters
          // by the scalar's type on each call, so the LocalDate or DateTime produced here depends
          // on what was registered there.
          2 -> date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          3 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> startAtTime=StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> endDate = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          6 -> endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          7 -> endAtTime=StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> open=BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> openQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> sameDate=BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> allDay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> onCall=BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> hideEndAt=BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> autoClock=BooleanAdapter.fromJson(reader, customScalarAdapters)
          // resourcesCount is read as its own Int. It is neither derived from the resources list
          // nor checked against it.
          17 -> resourcesCount=IntAdapter.fromJson(reader, customScalarAdapters)
          18 -> shouldHideEndAt=BooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> singleClock=BooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> timeOff=BooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> unpaidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          22 -> paidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> recurring=BooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> reminder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> paid=BooleanAdapter.fromJson(reader, customScalarAdapters)
          26 -> leaveValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          27 -> leaveTypeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> computeInDays=BooleanAdapter.fromJson(reader, customScalarAdapters)
          29 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          30 -> training=BooleanAdapter.fromJson(reader, customScalarAdapters)
          // breaks may be null as a whole, but each element is non-null, and list() expects a JSON
          // array. obj(true) buffers every element object so that Break.fromJson can rewind it.
          31 -> breaks = Break.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Site is wrapped with plain obj(): its adapter reads id and name once and never
          // rewinds, so no buffering is needed. obj() enters and leaves the JSON object around it.
          32 -> site=Site.obj().fromJson(reader, customScalarAdapters)
          // If member is JSON null, nullable() returns null without calling Member at all, and the
          // later checks leave it null.
          33 -> member = Member.obj(true).nullable().fromJson(reader, customScalarAdapters)
          34 -> position=Position.obj().fromJson(reader, customScalarAdapters)
          35 -> subPosition = SubPosition.obj().nullable().fromJson(reader, customScalarAdapters)
          // resources has no nullable() around list(), so a JSON null here is not accepted. An
          // empty array yields an empty list.
          36 -> resources = Resource.obj(true).list().fromJson(reader, customScalarAdapters)
          37 -> leaveType = LeaveType.obj(true).nullable().fromJson(reader, customScalarAdapters)
          38 -> timeBank = TimeBank.obj(true).nullable().fromJson(reader, customScalarAdapters)
          39 -> premiumEntriesCount=IntAdapter.fromJson(reader, customScalarAdapters)
          40 -> completedTasksCount=IntAdapter.fromJson(reader, customScalarAdapters)
          41 -> tasksCount=IntAdapter.fromJson(reader, customScalarAdapters)
          // tasks is read independently of tasksCount and completedTasksCount, and nothing here
          // checks that either count matches the list size.
          42 -> tasks = Task.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so parsing stops at the first missing required key in this order, id
      // first and tasks last. Because it never returns, each checked local is known to be non-null
      // when it reaches the constructor. Optional fields such as duration, allDay or breaks have
      // no check and pass through as null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (organizationId == null) {
        missingField(reader, "organizationId")
      }
      if (date == null) {
        missingField(reader, "date")
      }
      if (startAt == null) {
        missingField(reader, "startAt")
      }
      if (startAtTime == null) {
        missingField(reader, "startAtTime")
      }
      if (endDate == null) {
        missingField(reader, "endDate")
      }
      if (endAt == null) {
        missingField(reader, "endAt")
      }
      if (endAtTime == null) {
        missingField(reader, "endAtTime")
      }
      if (open == null) {
        missingField(reader, "open")
      }
      if (sameDate == null) {
        missingField(reader, "sameDate")
      }
      if (onCall == null) {
        missingField(reader, "onCall")
      }
      if (hideEndAt == null) {
        missingField(reader, "hideEndAt")
      }
      if (autoClock == null) {
        missingField(reader, "autoClock")
      }
      if (resourcesCount == null) {
        missingField(reader, "resourcesCount")
      }
      if (shouldHideEndAt == null) {
        missingField(reader, "shouldHideEndAt")
      }
      if (singleClock == null) {
        missingField(reader, "singleClock")
      }
      if (timeOff == null) {
        missingField(reader, "timeOff")
      }
      if (recurring == null) {
        missingField(reader, "recurring")
      }
      if (paid == null) {
        missingField(reader, "paid")
      }
      if (computeInDays == null) {
        missingField(reader, "computeInDays")
      }
      if (training == null) {
        missingField(reader, "training")
      }
      // site, position, resources and tasks are the nested values whose absence is fatal. member,
      // subPosition, leaveType, timeBank and breaks may be missing.
      if (site == null) {
        missingField(reader, "site")
      }
      if (position == null) {
        missingField(reader, "position")
      }
      if (resources == null) {
        missingField(reader, "resources")
      }
      if (premiumEntriesCount == null) {
        missingField(reader, "premiumEntriesCount")
      }
      if (completedTasksCount == null) {
        missingField(reader, "completedTasksCount")
      }
      if (tasksCount == null) {
        missingField(reader, "tasksCount")
      }
      if (tasks == null) {
        missingField(reader, "tasks")
      }
      // Named arguments tie each local to its property, so the order here does not need to match
      // RESPONSE_NAMES.
      return com.zalsato.android.graphql.fragment.TransferCopyShiftFragment(
        id = id,
        organizationId = organizationId,
        date = date,
        startAt = startAt,
        startAtTime = startAtTime,
        endDate = endDate,
        endAt = endAt,
        endAtTime = endAtTime,
        duration = duration,
        color = color,
        open = open,
        openQuantity = openQuantity,
        sameDate = sameDate,
        allDay = allDay,
        onCall = onCall,
        hideEndAt = hideEndAt,
        autoClock = autoClock,
        resourcesCount = resourcesCount,
        shouldHideEndAt = shouldHideEndAt,
        singleClock = singleClock,
        timeOff = timeOff,
        unpaidBreak = unpaidBreak,
        paidBreak = paidBreak,
        recurring = recurring,
        reminder = reminder,
        paid = paid,
        leaveValue = leaveValue,
        leaveTypeName = leaveTypeName,
        computeInDays = computeInDays,
        dayRatio = dayRatio,
        training = training,
        breaks = breaks,
        site = site,
        member = member,
        position = position,
        subPosition = subPosition,
        resources = resources,
        leaveType = leaveType,
        timeBank = timeBank,
        premiumEntriesCount = premiumEntriesCount,
        completedTasksCount = completedTasksCount,
        tasksCount = tasksCount,
        tasks = tasks
      )
    }

    /**
     * Writes every field as a name followed by its value, in the same order as RESPONSE_NAMES. An
     * optional field that is null is written as JSON null rather than left out. Like fromJson, it
     * does not open or close the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment
    ) {
      // Each writer.name call pairs a key with the value written by the adapter call that follows
      // it.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
      writer.name("date")
      // Uses the same Date scalar lookup as fromJson, so both directions go through one registered
      // conversion.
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
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("open")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.open)
      writer.name("openQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.openQuantity)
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
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("training")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.training)
      writer.name("breaks")
      // The wrappers must mirror branch 31 of fromJson: obj(true), list() and nullable() here
      // write breaks as an array of objects, or as null.
      Break.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.breaks)
      writer.name("site")
      // Plain obj() matches the unbuffered read of site in branch 32.
      Site.obj().toJson(writer, customScalarAdapters, value.site)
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
      writer.name("premiumEntriesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.premiumEntriesCount)
      writer.name("completedTasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.completedTasksCount)
      writer.name("tasksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.tasksCount)
      writer.name("tasks")
      // tasks is the last key written, matching its last place in RESPONSE_NAMES.
      Task.obj(true).list().toJson(writer, customScalarAdapters, value.tasks)
    }
  }

  /**
   * Reads and writes a site's id and name, both required and both read with StringAdapter.
   */
  object Site : Adapter<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Site> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    /**
     * Follows the same loop-then-check pattern as the outer adapter, with index 0 for id and 1 for
     * name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Site {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name=StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A site object missing either key makes the whole parse fail through missingField.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Site(
        id = id,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Site
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads only __typename itself. Every other member field belongs to SimpleMemberProfileFragment,
   * which reads the same JSON object a second time.
   */
  object Member : Adapter<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Member {
      var __typename: String? = null
      // The loop keeps __typename and skips every other key, so it consumes the whole object
      // before the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the current object so the fragment adapter sees every key again,
      // including the ones skipped above. This needs a buffered reader, which is why the call site
      // uses Member.obj(true).
      reader.rewind()
      val simpleMemberProfileFragment =
          SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.fromJson(reader, customScalarAdapters)
      // The typename check runs after the fragment is parsed, so a missing __typename is reported
      // only if the fragment adapter did not fail first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Member(
        __typename = __typename,
        simpleMemberProfileFragment = simpleMemberProfileFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter write its fields into the same JSON
     * object, which produces one flat object rather than a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Member
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleMemberProfileFragmentImpl_ResponseAdapter.SimpleMemberProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleMemberProfileFragment)
    }
  }

  /**
   * Reads id and name as required and color as optional, so a position with no color key, or with
   * a null color, still parses.
   */
  object Position : Adapter<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "color"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Position {
      var id: String? = null
      var name: String? = null
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name=StringAdapter.fromJson(reader, customScalarAdapters)
          // color gets no missingField check later, so a missing key leaves it null.
          2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Position(
        id = id,
        name = name,
        color = color
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Position
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // A null color is written as JSON null.
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Uses the same three keys and rules as Position. Because the subPosition field is nullable, a
   * missing subPosition is accepted as a whole, but one that is present must still carry id and
   * name.
   */
  object SubPosition : Adapter<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.SubPosition> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "color"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.SubPosition {
      var id: String? = null
      var name: String? = null
      var color: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name=StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.SubPosition(
        id = id,
        name = name,
        color = color
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.SubPosition
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Follows the same typename-then-rewind pattern as Member and hands the fields to
   * ResourceShiftFragment. Each element of resources is read this way.
   */
  object Resource : Adapter<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Resource> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Resource {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the buffered reader set up by Resource.obj(true) in branch 36.
      reader.rewind()
      val resourceShiftFragment =
          ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Resource(
        __typename = __typename,
        resourceShiftFragment = resourceShiftFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Resource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.toJson(writer,
          customScalarAdapters, value.resourceShiftFragment)
    }
  }

  /**
   * Follows the typename-then-rewind pattern and hands the fields to LeaveTypeFragment. It is
   * reached only when leaveType is present and not null, since branch 37 wraps it in nullable().
   */
  object LeaveType : Adapter<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.LeaveType> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.LeaveType {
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
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.LeaveType(
        __typename = __typename,
        leaveTypeFragment = leaveTypeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.LeaveType
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.toJson(writer, customScalarAdapters,
          value.leaveTypeFragment)
    }
  }

  /**
   * Follows the typename-then-rewind pattern and hands the fields to TimeBankFragment. It is
   * reached only when timeBank is present and not null, since branch 38 wraps it in nullable().
   */
  object TimeBank : Adapter<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.TimeBank> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.TimeBank {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val timeBankFragment =
          TimeBankFragmentImpl_ResponseAdapter.TimeBankFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.TimeBank(
        __typename = __typename,
        timeBankFragment = timeBankFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.TimeBank
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimeBankFragmentImpl_ResponseAdapter.TimeBankFragment.toJson(writer, customScalarAdapters,
          value.timeBankFragment)
    }
  }

  /**
   * Reads one element of the breaks list, and BreakFragment receives the rewound object to parse
   * its fields.
   */
  object Break : Adapter<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Break> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Break {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Break.obj(true) buffers each array item on its own, so this rewind returns to the start of
      // the current item, not of the array.
      reader.rewind()
      val breakFragment =
          BreakFragmentImpl_ResponseAdapter.BreakFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Break(
        __typename = __typename,
        breakFragment = breakFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Break
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BreakFragmentImpl_ResponseAdapter.BreakFragment.toJson(writer, customScalarAdapters,
          value.breakFragment)
    }
  }

  /**
   * Reads each element of tasks and hands its fields to ShiftTaskFragment.
   */
  object Task : Adapter<com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Task> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Task {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every typename-only adapter in this file rewinds at this same point, after the name loop
      // and before the fragment call. Rewinding after the fragment call would hand the fragment
      // adapter a reader already at the end of the object.
      reader.rewind()
      val shiftTaskFragment =
          ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Task(
        __typename = __typename,
        shiftTaskFragment = shiftTaskFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.TransferCopyShiftFragment.Task
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The output for each task is __typename followed by the ShiftTaskFragment fields, all
      // inside the single object that Task.obj(true) opens for each list element.
      ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.toJson(writer, customScalarAdapters,
          value.shiftTaskFragment)
    }
  }
}
