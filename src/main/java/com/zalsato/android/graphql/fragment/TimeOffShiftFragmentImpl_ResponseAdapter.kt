/*
 * Converts a time-off shift GraphQL fragment between streamed JSON and its Kotlin model using
 * Apollo's JsonReader and JsonWriter. The outer TimeOffShiftFragment adapter reads each known key
 * into a local variable, checks required keys and builds the model. Nested objects go to sibling
 * adapters in this object, and Date and DateTime values go to adapters registered in
 * CustomScalarAdapters. LeaveValueSetting, Resource and TimeOffConstraint read only __typename,
 * then rewind and pass the same object to another fragment's adapter, so the caller must wrap them
 * with obj(true). Each toJson writes its keys in RESPONSE_NAMES order.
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

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
/**
 * Groups one adapter per object type that appears in the fragment. Callers reach the nested ones
 * through obj(), which opens and closes the JSON object around fromJson and toJson, so none of
 * these methods call beginObject themselves.
 */
public object TimeOffShiftFragmentImpl_ResponseAdapter {
  /**
   * Reads a leave value setting in two passes. The first pass picks out __typename, and the second
   * re-reads the whole object as a LeaveValueSettingFragment.
   */
  public object LeaveValueSetting : Adapter<com.zalsato.android.graphql.fragment.TimeOffShiftFragment.LeaveValueSetting> {
    /**
     * Only __typename is matched here. Every other key in the object is skipped by selectName in
     * the first pass and is read by the delegated fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TimeOffShiftFragment.LeaveValueSetting {
      var __typename: String? = null
      // selectName returns the index of the next key found in RESPONSE_NAMES and skips keys it
      // does not know. It returns -1 once the object has no more keys, which ends the loop. If a
      // key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter can read every
      // key again. This only works because the object is buffered through obj(true). With an
      // unbuffered reader the stream has already been consumed.
      reader.rewind()
      val leaveValueSettingFragment =
          LeaveValueSettingFragmentImpl_ResponseAdapter.LeaveValueSettingFragment.fromJson(reader,
          customScalarAdapters)
      // The check runs after the fragment has been parsed, so an error inside the fragment is
      // raised before a missing __typename is reported. missingField returns Nothing, which lets
      // __typename be passed as non-null below.
      if (__typename == null)
          missingField(reader, "__typename") 
      return com.zalsato.android.graphql.fragment.TimeOffShiftFragment.LeaveValueSetting(
          __typename = __typename,
          leaveValueSettingFragment = leaveValueSettingFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter write its own keys into the same open
     * JSON object, so the output is one flat object rather than a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        com.zalsato.android.graphql.fragment.TimeOffShiftFragment.LeaveValueSetting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeaveValueSettingFragmentImpl_ResponseAdapter.LeaveValueSettingFragment.toJson(writer,
          customScalarAdapters, value.leaveValueSettingFragment)
    }
  }

  /**
   * Follows the same two-pass pattern as LeaveValueSetting, with ResourceShiftFragment as the
   * adapter for the second pass.
   */
  public object Resource : Adapter<com.zalsato.android.graphql.fragment.TimeOffShiftFragment.Resource> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TimeOffShiftFragment.Resource {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that ResourceShift supplies through Resource.obj(true). Without
      // that buffer the rewind has nothing to replay.
      reader.rewind()
      val resourceShiftFragment =
          ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null)
          missingField(reader, "__typename") 
      return com.zalsato.android.graphql.fragment.TimeOffShiftFragment.Resource(
          __typename = __typename,
          resourceShiftFragment = resourceShiftFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        com.zalsato.android.graphql.fragment.TimeOffShiftFragment.Resource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.toJson(writer,
          customScalarAdapters, value.resourceShiftFragment)
    }
  }

  /**
   * Reads every field directly with no rewind, so ResourceShiftFragment's caller can wrap it in a
   * plain obj() with no buffering.
   */
  public object ResourceShift : Adapter<com.zalsato.android.graphql.fragment.TimeOffShiftFragment.ResourceShift> {
    /**
     * The list position of each name is the branch number in fromJson. For example, the key
     * "resource" sits at index 2, so it is handled by branch 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "resourceId", "resource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TimeOffShiftFragment.ResourceShift {
      var id: String? = null
      var resourceId: String? = null
      var resource: com.zalsato.android.graphql.fragment.TimeOffShiftFragment.Resource? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses obj(true) because Resource.fromJson rewinds. The buffered wrapper reads the whole
          // nested object into memory before delegating.
          2 -> resource = Resource.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required here. Unlike the outer fragment's nullable id, an absent id
      // fails the parse through missingField.
      if (id == null) {
        missingField(reader, "id")
      }
      if (resourceId == null) {
        missingField(reader, "resourceId")
      }
      if (resource == null) {
        missingField(reader, "resource")
      }
      return com.zalsato.android.graphql.fragment.TimeOffShiftFragment.ResourceShift(
        id = id,
        resourceId = resourceId,
        resource = resource
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        com.zalsato.android.graphql.fragment.TimeOffShiftFragment.ResourceShift) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("resourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)

      writer.name("resource")
      // Uses the same buffered wrapper as the reader, so writing mirrors the shape that fromJson
      // expects.
      Resource.obj(true).toJson(writer, customScalarAdapters, value.resource)
    }
  }

  /**
   * Follows the same two-pass pattern, with TimeOffConstraintFragment reading the whole object
   * after the rewind.
   */
  public object TimeOffConstraint : Adapter<com.zalsato.android.graphql.fragment.TimeOffShiftFragment.TimeOffConstraint> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TimeOffShiftFragment.TimeOffConstraint {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val timeOffConstraintFragment =
          TimeOffConstraintFragmentImpl_ResponseAdapter.TimeOffConstraintFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null)
          missingField(reader, "__typename") 
      return com.zalsato.android.graphql.fragment.TimeOffShiftFragment.TimeOffConstraint(
          __typename = __typename,
          timeOffConstraintFragment = timeOffConstraintFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        com.zalsato.android.graphql.fragment.TimeOffShiftFragment.TimeOffConstraint) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TimeOffConstraintFragmentImpl_ResponseAdapter.TimeOffConstraintFragment.toJson(writer,
          customScalarAdapters, value.timeOffConstraintFragment)
    }
  }

  public object TimeOffShiftFragment : Adapter<com.zalsato.android.graphql.fragment.TimeOffShiftFragment> {
    /**
     * Lists 28 names, and each one's position must match its branch number in fromJson. For
     * example, "leaveValueSetting" is at index 25, which is branch 25. Inserting or reordering a
     * name shifts every later index, so the when branches must be renumbered to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "date", "startAt", "startAtTime", "startDate", "endAt", "endAtTime", "endDate", "siteId", "positionId", "reminder", "paid", "hideEndAt", "dayRatio", "computeInDays", "allDay", "open", "multipleDays", "leaveRequestId", "leaveTypeId", "leaveValue", "defaultLeaveValue", "excludedMinutes", "weekStartDate", "weekNumber", "leaveValueSetting", "resourceShifts", "timeOffConstraint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.TimeOffShiftFragment {
      // Every local starts as null, so a key that never appears in the JSON leaves its variable
      // null. The required ones are checked after the loop.
      var id: String? = null
      var date: LocalDate? = null
      var startAt: DateTime? = null
      var startAtTime: String? = null
      var startDate: LocalDate? = null
      var endAt: DateTime? = null
      var endAtTime: String? = null
      var endDate: LocalDate? = null
      var siteId: String? = null
      var positionId: String? = null
      var reminder: String? = null
      var paid: Boolean? = null
      var hideEndAt: Boolean? = null
      var dayRatio: Double? = null
      var computeInDays: Boolean? = null
      var allDay: Boolean? = null
      var open: Boolean? = null
      var multipleDays: Boolean? = null
      var leaveRequestId: String? = null
      var leaveTypeId: String? = null
      var leaveValue: Int? = null
      var defaultLeaveValue: Int? = null
      var excludedMinutes: Int? = null
      var weekStartDate: LocalDate? = null
      var weekNumber: String? = null
      var leaveValueSetting: com.zalsato.android.graphql.fragment.TimeOffShiftFragment.LeaveValueSetting? = null
      var resourceShifts: List<com.zalsato.android.graphql.fragment.TimeOffShiftFragment.ResourceShift>? = null
      var timeOffConstraint: com.zalsato.android.graphql.fragment.TimeOffShiftFragment.TimeOffConstraint? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is nullable in this fragment, so an absent or JSON-null id simply leaves the
          // model's id null.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Looks up the adapter registered for the Date custom scalar. This call has no
          // nullable() wrapper because date is required, unlike startDate and endDate.
          1 -> date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          // Wrapping the DateTime adapter in nullable() turns a JSON null into a Kotlin null
          // without calling the registered adapter.
          2 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> startAtTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> startDate = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> endAtTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> endDate = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          // siteId is read with the non-null StringAdapter. An absent key leaves it null for the
          // missingField check below.
          8 -> siteId = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> positionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> reminder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // paid, hideEndAt, computeInDays, open and multipleDays all use the non-null
          // BooleanAdapter. allDay is the only Boolean read as nullable.
          11 -> paid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> hideEndAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> allDay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> open = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> multipleDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> leaveRequestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> leaveTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // leaveValue may be null, while defaultLeaveValue and excludedMinutes below are required
          // Ints.
          20 -> leaveValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          21 -> defaultLeaveValue = IntAdapter.fromJson(reader, customScalarAdapters)
          22 -> excludedMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          23 -> weekStartDate = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          24 -> weekNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses obj(true) so the nested LeaveValueSetting adapter can rewind. The outer
          // nullable() lets a JSON null skip the nested read entirely.
          25 -> leaveValueSetting = LeaveValueSetting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Reads a JSON array and parses each element with an unbuffered ResourceShift adapter.
          // An empty array yields an empty list.
          26 -> resourceShifts = ResourceShift.obj().list().fromJson(reader, customScalarAdapters)
          27 -> timeOffConstraint = TimeOffConstraint.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the non-nullable model fields are checked. Nullable ones such as startAt or
      // leaveValue stay null when absent. missingField returns Nothing, and that is what lets the
      // constructor below accept these variables as non-null.
      if (date == null) {
        missingField(reader, "date")
      }

      if (siteId == null) {
        missingField(reader, "siteId")
      }

      if (paid == null) {
        missingField(reader, "paid")
      }

      if (hideEndAt == null) {
        missingField(reader, "hideEndAt")
      }

      if (computeInDays == null) {
        missingField(reader, "computeInDays")
      }

      if (open == null) {
        missingField(reader, "open")
      }

      if (multipleDays == null) {
        missingField(reader, "multipleDays")
      }

      if (defaultLeaveValue == null) {
        missingField(reader, "defaultLeaveValue")
      }

      if (excludedMinutes == null) {
        missingField(reader, "excludedMinutes")
      }

      if (weekStartDate == null) {
        missingField(reader, "weekStartDate")
      }

      // An empty array still counts as present and passes this check. Only an absent
      // resourceShifts key fails.
      if (resourceShifts == null) {
        missingField(reader, "resourceShifts")
      }

      // Builds the model only after all required checks have passed. Fields the JSON left out stay
      // null where the type allows it.
      return com.zalsato.android.graphql.fragment.TimeOffShiftFragment(
        id = id,
        date = date,
        startAt = startAt,
        startAtTime = startAtTime,
        startDate = startDate,
        endAt = endAt,
        endAtTime = endAtTime,
        endDate = endDate,
        siteId = siteId,
        positionId = positionId,
        reminder = reminder,
        paid = paid,
        hideEndAt = hideEndAt,
        dayRatio = dayRatio,
        computeInDays = computeInDays,
        allDay = allDay,
        open = open,
        multipleDays = multipleDays,
        leaveRequestId = leaveRequestId,
        leaveTypeId = leaveTypeId,
        leaveValue = leaveValue,
        defaultLeaveValue = defaultLeaveValue,
        excludedMinutes = excludedMinutes,
        weekStartDate = weekStartDate,
        weekNumber = weekNumber,
        leaveValueSetting = leaveValueSetting,
        resourceShifts = resourceShifts,
        timeOffConstraint = timeOffConstraint
      )
    }

    /**
     * Writes all 28 keys in the same order as RESPONSE_NAMES, including keys whose value is null.
     * Nullable fields are written through nullable adapters, so a null value becomes a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        com.zalsato.android.graphql.fragment.TimeOffShiftFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("date")
      // Serializes through the same registered Date adapter that fromJson uses, so both directions
      // depend on the scalar mapping in CustomScalarAdapters.
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.date)

      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startAt)

      writer.name("startAtTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAtTime)

      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable().toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endAt)

      writer.name("endAtTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endAtTime)

      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable().toJson(writer, customScalarAdapters, value.endDate)

      writer.name("siteId")
      StringAdapter.toJson(writer, customScalarAdapters, value.siteId)

      writer.name("positionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.positionId)

      writer.name("reminder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reminder)

      writer.name("paid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)

      writer.name("hideEndAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideEndAt)

      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)

      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)

      writer.name("allDay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)

      writer.name("open")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.open)

      writer.name("multipleDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.multipleDays)

      writer.name("leaveRequestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaveRequestId)

      writer.name("leaveTypeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaveTypeId)

      writer.name("leaveValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leaveValue)

      writer.name("defaultLeaveValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.defaultLeaveValue)

      writer.name("excludedMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.excludedMinutes)

      writer.name("weekStartDate")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.weekStartDate)

      writer.name("weekNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.weekNumber)

      writer.name("leaveValueSetting")
      // Writes through the buffered wrapper, matching the way fromJson reads this field.
      LeaveValueSetting.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaveValueSetting)

      writer.name("resourceShifts")
      // Writes a JSON array with one object per ResourceShift, in list order. An empty list is
      // written as an empty array.
      ResourceShift.obj().list().toJson(writer, customScalarAdapters, value.resourceShifts)

      writer.name("timeOffConstraint")
      // A null timeOffConstraint is written as JSON null, so the nested TimeOffConstraint adapter
      // is not called.
      TimeOffConstraint.obj(true).nullable().toJson(writer, customScalarAdapters, value.timeOffConstraint)
    }
  }
}
