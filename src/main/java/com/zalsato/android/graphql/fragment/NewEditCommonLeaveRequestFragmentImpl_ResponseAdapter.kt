/*
 * Converts between JSON and the leave-request fragment model, with one Adapter object for each
 * nested selection; each pairs a fromJson that reads an open JSON object with a toJson that writes
 * one. fromJson loops over reader.selectName and stores each matched value in a nullable local,
 * then builds the model and calls missingField for any required value still unset. Nested objects
 * go through obj(), lists through list() and optional values through nullable(), while Date and
 * DateTime values use whatever adapters customScalarAdapters holds for those scalar types. Some
 * adapters embed another fragment: they read __typename, rewind the reader and hand the same
 * object to that fragment's adapter, which is why each of them is reached only through obj(true).
 * toJson writes every key in RESPONSE_NAMES order, followed by the keys of any embedded fragment.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.Date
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
import org.joda.time.LocalDate

/**
 * The nested objects hold only immutable name lists and no mutable state, so the same instance
 * serves every call.
 */
object NewEditCommonLeaveRequestFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the fragment root. Its fromJson starts with selectName and never calls
   * beginObject, so the caller must already have the reader inside the object. Its toJson likewise
   * writes names into an object that the caller has opened.
   */
  object NewEditCommonLeaveRequestFragment: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment> {
    /**
     * Each name's position is the index that selectName returns and the when below dispatches on.
     * Inserting or reordering an entry shifts every later case; for example, "summary" is index 28
     * and must stay paired with the Summary branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("organizationId", "startDate", "startAt",
        "endDate", "endAt", "allDay", "multipleDays", "memberId", "justification", "computeInDays",
        "dayRatio", "weekNumber", "weekStartDate", "leaveTypeId", "leaveValue", "defaultLeaveValue",
        "paid", "pending", "excludedMinutes", "overlappingShiftsCount",
        "overlappingTimeOffsCount", "memberSitePosition", "leaveValueSetting", "resource",
        "suggestedLeaveType", "timeOffConstraint", "memberOverlappingTimeOffs", "member",
        "summary")

    /**
     * Key order in the JSON does not matter, because each value is routed by the index of its
     * name; if a key appears twice, the later value overwrites the earlier one. After the loop,
     * any required value that never arrived triggers missingField, which throws instead of
     * returning.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment {
      // Every local starts as null, even for required fields. A null after the loop means the key
      // was not seen or, for fields read with a nullable adapter, that it was sent as null.
      var organizationId: String? = null
      var startDate: LocalDate? = null
      var startAt: DateTime? = null
      var endDate: LocalDate? = null
      var endAt: DateTime? = null
      var allDay: Boolean? = null
      var multipleDays: Boolean? = null
      var memberId: String? = null
      var justification: String? = null
      var computeInDays: Boolean? = null
      var dayRatio: Double? = null
      var weekNumber: String? = null
      var weekStartDate: LocalDate? = null
      var leaveTypeId: String? = null
      var leaveValue: Int? = null
      var defaultLeaveValue: Int? = null
      var paid: Boolean? = null
      var pending: Boolean? = null
      var excludedMinutes: Int? = null
      var overlappingShiftsCount: Int? = null
      var overlappingTimeOffsCount: Int? = null
      var memberSitePosition: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberSitePosition? = null
      var leaveValueSetting: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.LeaveValueSetting? = null
      var resource: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Resource? = null
      var suggestedLeaveType: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.SuggestedLeaveType? = null
      var timeOffConstraint: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.TimeOffConstraint? = null
      var memberOverlappingTimeOffs: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberOverlappingTimeOffs? = null
      var member: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Member? = null
      var summary: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Summary? = null
      // selectName returns the index of the next listed name; any result without a case, such as
      // -1, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
          // startDate, endDate and weekStartDate use the adapter registered for the Date scalar to
          // produce a LocalDate, while startAt and endAt use the DateTime scalar's adapter. None
          // of these is wrapped in nullable(), and all five are checked with missingField below.
          1 -> startDate = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          2 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endDate = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          4 -> endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> allDay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> multipleDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> memberId = StringAdapter.fromJson(reader, customScalarAdapters)
          // justification, dayRatio, weekNumber, leaveTypeId and leaveValue use Nullable adapters
          // and are passed to the constructor unchecked, so an absent key and an explicit null
          // both end up as null.
          8 -> justification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> weekNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> weekStartDate = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          13 -> leaveTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> leaveValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // defaultLeaveValue is read with the non-null IntAdapter, unlike leaveValue just above,
          // so the model always carries a default even when leaveValue is null.
          15 -> defaultLeaveValue = IntAdapter.fromJson(reader, customScalarAdapters)
          16 -> paid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> pending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> excludedMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          19 -> overlappingShiftsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          20 -> overlappingTimeOffsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The five object fields from here to timeOffConstraint are wrapped in nullable(), so a
          // JSON null yields a null property. obj() handles the braces of each nested object
          // around the member adapter's field reads.
          21 -> memberSitePosition = MemberSitePosition.obj().nullable().fromJson(reader, customScalarAdapters)
          // leaveValueSetting and timeOffConstraint use obj(true) because their adapters rewind
          // the reader so that an embedded fragment can re-read the same object. The buffered form
          // holds the whole object, which gives rewind a start to return to.
          22 -> leaveValueSetting = LeaveValueSetting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          23 -> resource = Resource.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> suggestedLeaveType = SuggestedLeaveType.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> timeOffConstraint = TimeOffConstraint.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The last three objects have no nullable() wrapper, and the constructor call below
          // sends them to missingField when they were not read. memberOverlappingTimeOffs uses
          // plain obj() because its adapter never rewinds.
          26 -> memberOverlappingTimeOffs = MemberOverlappingTimeOffs.obj().fromJson(reader, customScalarAdapters)
          27 -> member = Member.obj(true).fromJson(reader, customScalarAdapters)
          28 -> summary = Summary.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated in order, so when several required keys are absent, the exception
      // names the first one listed here; organizationId is checked before the rest.
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment(
        organizationId = organizationId ?: missingField(reader, "organizationId"),
        startDate = startDate ?: missingField(reader, "startDate"),
        startAt = startAt ?: missingField(reader, "startAt"),
        endDate = endDate ?: missingField(reader, "endDate"),
        endAt = endAt ?: missingField(reader, "endAt"),
        allDay = allDay ?: missingField(reader, "allDay"),
        multipleDays = multipleDays ?: missingField(reader, "multipleDays"),
        memberId = memberId ?: missingField(reader, "memberId"),
        justification = justification,
        computeInDays = computeInDays ?: missingField(reader, "computeInDays"),
        dayRatio = dayRatio,
        weekNumber = weekNumber,
        weekStartDate = weekStartDate ?: missingField(reader, "weekStartDate"),
        leaveTypeId = leaveTypeId,
        leaveValue = leaveValue,
        defaultLeaveValue = defaultLeaveValue ?: missingField(reader, "defaultLeaveValue"),
        paid = paid ?: missingField(reader, "paid"),
        pending = pending ?: missingField(reader, "pending"),
        excludedMinutes = excludedMinutes ?: missingField(reader, "excludedMinutes"),
        overlappingShiftsCount = overlappingShiftsCount ?: missingField(reader, "overlappingShiftsCount"),
        overlappingTimeOffsCount = overlappingTimeOffsCount ?: missingField(reader, "overlappingTimeOffsCount"),
        memberSitePosition = memberSitePosition,
        leaveValueSetting = leaveValueSetting,
        resource = resource,
        suggestedLeaveType = suggestedLeaveType,
        timeOffConstraint = timeOffConstraint,
        memberOverlappingTimeOffs = memberOverlappingTimeOffs ?: missingField(reader, "memberOverlappingTimeOffs"),
        member = member ?: missingField(reader, "member"),
        summary = summary ?: missingField(reader, "summary")
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES. The nullable adapters emit an explicit
     * JSON null rather than skipping the key, so the output always has all 29 names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment
    ) {
      // Each writer.name call is followed by exactly one value write, which pairs the name with
      // that value in the output object.
      writer.name("organizationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

      writer.name("startDate")
      // Date values are written back through the same registered scalar adapters used in fromJson,
      // so those adapters, not this code, decide their text format.
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.startDate)

      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.startAt)

      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.endDate)

      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.endAt)

      writer.name("allDay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)

      writer.name("multipleDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.multipleDays)

      writer.name("memberId")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberId)

      writer.name("justification")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.justification)

      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)

      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)

      writer.name("weekNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.weekNumber)

      writer.name("weekStartDate")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.weekStartDate)

      writer.name("leaveTypeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaveTypeId)

      writer.name("leaveValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leaveValue)

      writer.name("defaultLeaveValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.defaultLeaveValue)

      writer.name("paid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)

      writer.name("pending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pending)

      writer.name("excludedMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.excludedMinutes)

      writer.name("overlappingShiftsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.overlappingShiftsCount)

      writer.name("overlappingTimeOffsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.overlappingTimeOffsCount)

      writer.name("memberSitePosition")
      // Nested values are written with the same wrapper chains used to read them, including
      // obj(true) for the buffered ones, so both directions agree on object braces and null
      // handling.
      MemberSitePosition.obj().nullable().toJson(writer, customScalarAdapters, value.memberSitePosition)

      writer.name("leaveValueSetting")
      LeaveValueSetting.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaveValueSetting)

      writer.name("resource")
      Resource.obj().nullable().toJson(writer, customScalarAdapters, value.resource)

      writer.name("suggestedLeaveType")
      SuggestedLeaveType.obj().nullable().toJson(writer, customScalarAdapters, value.suggestedLeaveType)

      writer.name("timeOffConstraint")
      TimeOffConstraint.obj(true).nullable().toJson(writer, customScalarAdapters, value.timeOffConstraint)

      writer.name("memberOverlappingTimeOffs")
      // memberOverlappingTimeOffs, member and summary are non-null properties of the model, so the
      // write side has no nullable() wrapper for them either.
      MemberOverlappingTimeOffs.obj().toJson(writer, customScalarAdapters, value.memberOverlappingTimeOffs)

      writer.name("member")
      Member.obj(true).toJson(writer, customScalarAdapters, value.member)

      writer.name("summary")
      Summary.obj(true).toJson(writer, customScalarAdapters, value.summary)
    }
  }

  /**
   * Element adapter for the items list of MemberOverlappingTimeOffs. Besides __typename, it
   * carries a DayConstraintOverlappingTimeOffFragment parsed from the same JSON object.
   */
  object Item: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Item> {
    /**
     * Only __typename is listed, so the first pass looks for that one key and leaves the other
     * fields to the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of this object, which works only because callers
      // wrap this adapter in obj(true). The fragment adapter then sees every key again, including
      // __typename.
      reader.rewind()
      // This runs before __typename is checked, so if both the fragment data and __typename are
      // faulty, the fragment adapter's error is the one raised.
      val dayConstraintOverlappingTimeOffFragment = DayConstraintOverlappingTimeOffFragmentImpl_ResponseAdapter.DayConstraintOverlappingTimeOffFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Item(
        __typename = __typename ?: missingField(reader, "__typename"),
        dayConstraintOverlappingTimeOffFragment = dayConstraintOverlappingTimeOffFragment
      )
    }

    /**
     * There is no beginObject here because the surrounding obj() writes the braces. The fragment's
     * keys are appended after __typename inside the same object, so the two models share one JSON
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DayConstraintOverlappingTimeOffFragmentImpl_ResponseAdapter.DayConstraintOverlappingTimeOffFragment.toJson(writer, customScalarAdapters, value.dayConstraintOverlappingTimeOffFragment)
    }
  }

  /**
   * Holds the member's nethrisBanks selection: a required items list whose elements are each
   * decoded by Item1.
   */
  object NethrisBanks: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.NethrisBanks> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.NethrisBanks {
      var items: List<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Item1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() expects a JSON array and applies Item1's buffered adapter to each element. An
          // empty array gives an empty list, while a missing key falls through to missingField
          // below.
          0 -> items = Item1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.NethrisBanks(
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.NethrisBanks
    ) {
      writer.name("items")
      Item1.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Element adapter for NethrisBanks items. It has the same two-pass shape as Item, but the
   * embedded fragment is NethrisBankFragment.
   */
  object Item1: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Item1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Item1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This needs the buffered reader that obj(true) provides in NethrisBanks, so the second pass
      // starts again at the first key of the element.
      reader.rewind()
      val nethrisBankFragment = NethrisBankFragmentImpl_ResponseAdapter.NethrisBankFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Item1(
        __typename = __typename ?: missingField(reader, "__typename"),
        nethrisBankFragment = nethrisBankFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Item1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NethrisBankFragmentImpl_ResponseAdapter.NethrisBankFragment.toJson(writer, customScalarAdapters, value.nethrisBankFragment)
    }
  }

  /**
   * Reads a plain three-key object with no embedded fragment, so it needs no rewind, and its
   * callers use obj() without buffering.
   */
  object Resource: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Resource> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "no")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Resource {
      var id: String? = null
      var name: String? = null
      var no: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // no may be null or absent, while id and name are required and checked after the loop.
          2 -> no = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input {"id": "r1", "name": "Room"}, the loop fills id and name and leaves no at null,
      // and the constructor succeeds; without "name", missingField would throw for it.
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Resource(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        no = no
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Resource
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("no")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.no)
    }
  }

  /**
   * Wraps a nullable timeOffConstraint object. Its fields beyond __typename come from
   * TimeOffConstraintFragment, read in a second pass over the buffered object.
   */
  object TimeOffConstraint: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.TimeOffConstraint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.TimeOffConstraint {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This follows the same rewind rule as the other fragment-backed adapters: without the
      // obj(true) at its call site, nothing would be buffered to rewind to.
      reader.rewind()
      val timeOffConstraintFragment = TimeOffConstraintFragmentImpl_ResponseAdapter.TimeOffConstraintFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.TimeOffConstraint(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeOffConstraintFragment = timeOffConstraintFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.TimeOffConstraint
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TimeOffConstraintFragmentImpl_ResponseAdapter.TimeOffConstraintFragment.toJson(writer, customScalarAdapters, value.timeOffConstraintFragment)
    }
  }

  /**
   * Suggested leave type: two required strings, read in one pass with no embedded fragment.
   */
  object SuggestedLeaveType: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.SuggestedLeaveType> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.SuggestedLeaveType {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name must be present. The whole object may still be null, because the parent
      // wraps this adapter in nullable().
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.SuggestedLeaveType(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.SuggestedLeaveType
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Required summary object. Its content beyond __typename is the LeaveRequestSummaryFragment,
   * parsed from the same object after a rewind.
   */
  object Summary: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Summary {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val leaveRequestSummaryFragment = LeaveRequestSummaryFragmentImpl_ResponseAdapter.LeaveRequestSummaryFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Summary(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaveRequestSummaryFragment = leaveRequestSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Summary
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's keys into the object that obj(true) opened, right after __typename,
      // matching how fromJson read them from one object.
      LeaveRequestSummaryFragmentImpl_ResponseAdapter.LeaveRequestSummaryFragment.toJson(writer, customScalarAdapters, value.leaveRequestSummaryFragment)
    }
  }

  /**
   * Member mixes both styles. It reads five keys of its own, then rewinds so that
   * SimpleMemberFragment can read the member's remaining fields from the same object.
   */
  object Member: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Member> {
    /**
     * Indexes 0 to 4 here map to the when branches below. nethrisBanksLastUpdatedAt, at index 4,
     * is the only scalar besides __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "memberSites", "memberLeaveBanks",
        "nethrisBanks", "nethrisBanksLastUpdatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Member {
      var __typename: String? = null
      var memberSites: List<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberSite>? = null
      var memberLeaveBanks: List<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberLeaveBank>? = null
      var nethrisBanks: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.NethrisBanks? = null
      var nethrisBanksLastUpdatedAt: DateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // memberSites is a required list of non-null elements. Each element is a buffered
          // object, so MemberSite can rewind within it.
          1 -> memberSites = MemberSite.obj(true).list().fromJson(reader, customScalarAdapters)
          // The wrapper order matters: list().nullable() lets the whole memberLeaveBanks list be
          // null while each element stays non-null; nullable().list() would mean the reverse.
          2 -> memberLeaveBanks = MemberLeaveBank.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // nethrisBanks is an optional object read with plain obj(), since its adapter never
          // rewinds; its buffered elements are handled inside it.
          3 -> nethrisBanks = NethrisBanks.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike the root's startAt and endAt, this DateTime scalar adapter is wrapped in
          // nullable(), so a null or absent timestamp is allowed.
          4 -> nethrisBanksLastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewinds the whole member object, so SimpleMemberFragment sees all keys, including the
      // five already read.
      reader.rewind()
      val simpleMemberFragment = SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.fromJson(reader, customScalarAdapters)
      // Of this adapter's own values, only __typename and memberSites are checked; the other three
      // may stay null.
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Member(
        __typename = __typename ?: missingField(reader, "__typename"),
        memberSites = memberSites ?: missingField(reader, "memberSites"),
        memberLeaveBanks = memberLeaveBanks,
        nethrisBanks = nethrisBanks,
        nethrisBanksLastUpdatedAt = nethrisBanksLastUpdatedAt,
        simpleMemberFragment = simpleMemberFragment
      )
    }

    /**
     * Writes the five own keys, then lets SimpleMemberFragment append its keys to the same object,
     * mirroring the two-pass read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Member
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("memberSites")
      MemberSite.obj(true).list().toJson(writer, customScalarAdapters, value.memberSites)

      writer.name("memberLeaveBanks")
      MemberLeaveBank.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.memberLeaveBanks)

      writer.name("nethrisBanks")
      NethrisBanks.obj().nullable().toJson(writer, customScalarAdapters, value.nethrisBanks)

      writer.name("nethrisBanksLastUpdatedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.nethrisBanksLastUpdatedAt)

      SimpleMemberFragmentImpl_ResponseAdapter.SimpleMemberFragment.toJson(writer, customScalarAdapters, value.simpleMemberFragment)
    }
  }

  /**
   * Element adapter for memberLeaveBanks: __typename plus a MemberTimeBankFragment read from the
   * same buffered object.
   */
  object MemberLeaveBank: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberLeaveBank> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberLeaveBank {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on the obj(true) applied per element in Member's memberLeaveBanks list.
      reader.rewind()
      val memberTimeBankFragment = MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberLeaveBank(
        __typename = __typename ?: missingField(reader, "__typename"),
        memberTimeBankFragment = memberTimeBankFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberLeaveBank
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.toJson(writer, customScalarAdapters, value.memberTimeBankFragment)
    }
  }

  /**
   * Nullable leaveValueSetting object: __typename plus LeaveValueSettingFragment, read in two
   * passes.
   */
  object LeaveValueSetting: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.LeaveValueSetting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.LeaveValueSetting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val leaveValueSettingFragment = LeaveValueSettingFragmentImpl_ResponseAdapter.LeaveValueSettingFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.LeaveValueSetting(
        __typename = __typename ?: missingField(reader, "__typename"),
        leaveValueSettingFragment = leaveValueSettingFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.LeaveValueSetting
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LeaveValueSettingFragmentImpl_ResponseAdapter.LeaveValueSettingFragment.toJson(writer, customScalarAdapters, value.leaveValueSettingFragment)
    }
  }

  /**
   * Optional object at the root, read with unbuffered obj() because it never rewinds. Its site and
   * position children are fragment-backed, so they are read with obj(true).
   */
  object MemberSitePosition: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberSitePosition> {
    val RESPONSE_NAMES: List<String> = listOf("id", "site", "position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberSitePosition {
      var id: String? = null
      var site: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Site? = null
      var position: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Position? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // site and position are not wrapped in nullable(), so once a memberSitePosition object
          // is present, both must be present.
          1 -> site = Site.obj(true).fromJson(reader, customScalarAdapters)
          2 -> position = Position.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A memberSitePosition object with id and site but no position fails here through
      // missingField, even though the parent property itself is optional.
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberSitePosition(
        id = id ?: missingField(reader, "id"),
        site = site ?: missingField(reader, "site"),
        position = position ?: missingField(reader, "position")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberSitePosition
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("site")
      Site.obj(true).toJson(writer, customScalarAdapters, value.site)

      writer.name("position")
      Position.obj(true).toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Required wrapper around the items list of overlapping time offs; each element is parsed by
   * Item with buffering.
   */
  object MemberOverlappingTimeOffs: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberOverlappingTimeOffs> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberOverlappingTimeOffs {
      var items: List<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is applied per element, so each list item is buffered and rewound on its
          // own.
          0 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty items array is accepted and yields an empty list; only a missing items key fails
      // here.
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberOverlappingTimeOffs(
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberOverlappingTimeOffs
    ) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Position child of MemberSitePosition: __typename plus PositionFragment, read in a second pass
   * over the buffered object.
   */
  object Position: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Position {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val positionFragment = PositionFragmentImpl_ResponseAdapter.PositionFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Position(
        __typename = __typename ?: missingField(reader, "__typename"),
        positionFragment = positionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Position
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PositionFragmentImpl_ResponseAdapter.PositionFragment.toJson(writer, customScalarAdapters, value.positionFragment)
    }
  }

  /**
   * Site child of MemberSitePosition, built the same way with SiteFragment.
   */
  object Site: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Site> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Site {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val siteFragment = SiteFragmentImpl_ResponseAdapter.SiteFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Site(
        __typename = __typename ?: missingField(reader, "__typename"),
        siteFragment = siteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.Site
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SiteFragmentImpl_ResponseAdapter.SiteFragment.toJson(writer, customScalarAdapters, value.siteFragment)
    }
  }

  /**
   * Element adapter for Member.memberSites: __typename plus MemberSiteFragment, read from the same
   * buffered object.
   */
  object MemberSite: Adapter<com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberSite> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberSite {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on the obj(true) in Member's memberSites list. The fragment adapter
      // then reads the element from its first key.
      reader.rewind()
      val memberSiteFragment = MemberSiteFragmentImpl_ResponseAdapter.MemberSiteFragment.fromJson(reader, customScalarAdapters)
      return com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberSite(
        __typename = __typename ?: missingField(reader, "__typename"),
        memberSiteFragment = memberSiteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment.MemberSite
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MemberSiteFragmentImpl_ResponseAdapter.MemberSiteFragment.toJson(writer, customScalarAdapters, value.memberSiteFragment)
    }
  }
}
