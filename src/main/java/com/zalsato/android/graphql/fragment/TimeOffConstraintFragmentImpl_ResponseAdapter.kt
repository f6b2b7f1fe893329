/*
 * Converts the JSON of a time-off constraint response to and from Kotlin model objects for an
 * Apollo GraphQL client. The three adapters nest: the fragment holds a list of weeks, and each
 * week holds a list of day entries, each read and written through obj().list(). Reading loops over
 * field names matched against each adapter's RESPONSE_NAMES, keeps the value per field, and
 * afterwards passes any required field that is still null to missingField. Date and DateTime
 * values go through custom scalar adapters looked up at call time from CustomScalarAdapters, so
 * those types must be registered there before parsing.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Groups one adapter per model type; each keeps only its fixed name list and local variables, so
 * one object serves every call.
 */
object TimeOffConstraintFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes one day entry; fromJson and toJson handle only the fields, and obj() (as used
   * by WeekTimeOffConstraint) supplies the surrounding object.
   */
  object DayConstraint : Adapter<com.zalsato.android.graphql.fragment.TimeOffConstraintFragment.DayConstraint> {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson
     * depend on that order, so names and branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "timeOffConstraintId",
      "date",
      "allDay",
      "startAt",
      "endAt",
      "excludedMinutes",
      "dayRatio",
      "leaveValue",
      "_destroy"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.TimeOffConstraintFragment.DayConstraint {
      var id: String? = null
      var timeOffConstraintId: String? = null
      var date: LocalDate? = null
      var allDay: Boolean? = null
      var startAt: DateTime? = null
      var endAt: DateTime? = null
      var excludedMinutes: Int? = null
      var dayRatio: Double? = null
      var leaveValue: Int? = null
      var _destroy: Boolean? = null
      // Fields may arrive in any order; a repeated name overwrites the earlier value, and the loop
      // ends when selectName yields an index with no branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> timeOffConstraintId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike startAt and endAt, the date value is read without a nullable() wrapper, as are
          // allDay and excludedMinutes, and all three are checked below as required.
          2 -> date = customScalarAdapters.responseAdapterFor<LocalDate>(com.zalsato.android.graphql.type.Date.type).fromJson(reader, customScalarAdapters)
          3 -> allDay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> endAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> excludedMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> leaveValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _destroy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: an object holding only date, allDay and excludedMinutes yields a DayConstraint
      // with those three set and the other seven null; if allDay were absent, missingField would
      // be called for it instead.
      return com.zalsato.android.graphql.fragment.TimeOffConstraintFragment.DayConstraint(
        id = id,
        timeOffConstraintId = timeOffConstraintId,
        date = date ?: missingField(reader, "date"),
        allDay = allDay ?: missingField(reader, "allDay"),
        startAt = startAt,
        endAt = endAt,
        excludedMinutes = excludedMinutes ?: missingField(reader, "excludedMinutes"),
        dayRatio = dayRatio,
        leaveValue = leaveValue,
        _destroy = _destroy
      )
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order, writing nullable ones even when their value
     * is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.TimeOffConstraintFragment.DayConstraint) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("timeOffConstraintId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeOffConstraintId)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<LocalDate>(com.zalsato.android.graphql.type.Date.type).toJson(writer, customScalarAdapters, value.date)
      writer.name("allDay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startAt)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endAt)
      writer.name("excludedMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.excludedMinutes)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("leaveValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leaveValue)
      writer.name("_destroy")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value._destroy)
    }
  }

  /**
   * Top-level adapter for the fragment; its fromJson reads names directly, so the caller must
   * already have the reader inside the fragment's JSON object.
   */
  object TimeOffConstraintFragment : Adapter<com.zalsato.android.graphql.fragment.TimeOffConstraintFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "excludedDates",
      "weekTimeOffConstraints"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.TimeOffConstraintFragment {
      var id: String? = null
      var excludedDates: List<LocalDate>? = null
      var weekTimeOffConstraints: List<com.zalsato.android.graphql.fragment.TimeOffConstraintFragment.WeekTimeOffConstraint>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but its elements use the date adapter without
          // nullable().
          1 -> excludedDates = customScalarAdapters.responseAdapterFor<LocalDate>(com.zalsato.android.graphql.type.Date.type).list().nullable().fromJson(reader, customScalarAdapters)
          // obj() opens each week's object and calls WeekTimeOffConstraint.fromJson inside it; the
          // list has no nullable() wrapper, so it is required below.
          2 -> weekTimeOffConstraints = WeekTimeOffConstraint.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only weekTimeOffConstraints is required here; an absent id or excludedDates becomes null.
      return com.zalsato.android.graphql.fragment.TimeOffConstraintFragment(
        id = id,
        excludedDates = excludedDates,
        weekTimeOffConstraints =
        weekTimeOffConstraints ?: missingField(reader, "weekTimeOffConstraints")
      )
    }

    /**
     * Writes the three fields in the same order and with the same adapter chains used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.TimeOffConstraintFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("excludedDates")
      customScalarAdapters.responseAdapterFor<LocalDate>(com.zalsato.android.graphql.type.Date.type).list().nullable().toJson(writer, customScalarAdapters, value.excludedDates)
      writer.name("weekTimeOffConstraints")
      WeekTimeOffConstraint.obj().list().toJson(writer, customScalarAdapters, value.weekTimeOffConstraints)
    }
  }

  /**
   * Middle level: one week and its day entries, reached only through the obj().list() chain in the
   * fragment adapter.
   */
  object WeekTimeOffConstraint : Adapter<com.zalsato.android.graphql.fragment.TimeOffConstraintFragment.WeekTimeOffConstraint> {
    val RESPONSE_NAMES: List<String> = listOf(
      "weekStart",
      "weekNumber",
      "dayConstraints"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.TimeOffConstraintFragment.WeekTimeOffConstraint {
      var weekStart: LocalDate? = null
      // weekNumber is held as a nullable String, not an Int, and is passed through unchanged.
      var weekNumber: String? = null
      var dayConstraints: List<com.zalsato.android.graphql.fragment.TimeOffConstraintFragment.DayConstraint>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> weekStart = customScalarAdapters.responseAdapterFor<LocalDate>(com.zalsato.android.graphql.type.Date.type).fromJson(reader, customScalarAdapters)
          1 -> weekNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each day is parsed by DayConstraint, so a required field missing in any single day
          // fails the whole fragment parse.
          2 -> dayConstraints = DayConstraint.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // weekStart and dayConstraints are required; an absent weekNumber becomes null.
      return com.zalsato.android.graphql.fragment.TimeOffConstraintFragment.WeekTimeOffConstraint(
        weekStart = weekStart ?: missingField(reader, "weekStart"),
        weekNumber = weekNumber,
        dayConstraints =
        dayConstraints ?: missingField(reader, "dayConstraints")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalsato.android.graphql.fragment.TimeOffConstraintFragment.WeekTimeOffConstraint) {
      writer.name("weekStart")
      customScalarAdapters.responseAdapterFor<LocalDate>(com.zalsato.android.graphql.type.Date.type).toJson(writer, customScalarAdapters, value.weekStart)
      writer.name("weekNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.weekNumber)
      writer.name("dayConstraints")
      // Uses the same DayConstraint.obj().list() chain as fromJson, so each day is written inside
      // its own object.
      DayConstraint.obj().list().toJson(writer, customScalarAdapters, value.dayConstraints)
    }
  }
}
