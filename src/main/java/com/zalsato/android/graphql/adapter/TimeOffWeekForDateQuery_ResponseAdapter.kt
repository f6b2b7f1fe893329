/*
 * Converts the time-off week query response between JSON and result objects, one adapter per
 * level: Data holds an optional organization, which holds a required schedulerNewShiftForm, which
 * holds a required shift with a week number and a start date. Each fromJson walks its object's
 * keys with selectName and hands nested values to the adapter one level down. The obj() wrapper
 * opens and closes those nested objects. Each toJson writes the same keys back in a fixed order.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.TimeOffWeekForDateQuery
import com.zalsato.android.graphql.type.Date
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import org.joda.time.LocalDate

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantExplicitType", "RedundantVisibilityModifier", "FunctionName",
    "LocalVariableName", "PropertyName", "SimpleRedundantLet", "RedundantNullableReturnType", "ObjectPropertyName",
    "UnusedImport", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION",
)
object TimeOffWeekForDateQuery_ResponseAdapter {
  object Data : Adapter<TimeOffWeekForDateQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * position, so their order must stay in step with this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOffWeekForDateQuery.Data {
      var organization: TimeOffWeekForDateQuery.Organization? = null
      // The loop reads keys until selectName stops returning a known index, and the else branch
      // then ends it; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null organization come through as null instead of failing the
          // nested object read.
          0 -> organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the deeper levels, an absent organization is not an error: the result simply holds
      // null.
      return TimeOffWeekForDateQuery.Data(
        organization = organization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeOffWeekForDateQuery.Data) {
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
    }
  }

  object Organization : Adapter<TimeOffWeekForDateQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf("schedulerNewShiftForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOffWeekForDateQuery.Organization {
      var schedulerNewShiftForm: TimeOffWeekForDateQuery.SchedulerNewShiftForm? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> schedulerNewShiftForm = SchedulerNewShiftForm.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without schedulerNewShiftForm throws through missingField rather than building
      // a half-filled object.
      return TimeOffWeekForDateQuery.Organization(
        schedulerNewShiftForm = schedulerNewShiftForm ?: throw missingField(reader, "schedulerNewShiftForm")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeOffWeekForDateQuery.Organization) {
      writer.name("schedulerNewShiftForm")
      SchedulerNewShiftForm.obj().toJson(writer, customScalarAdapters, value.schedulerNewShiftForm)
    }
  }

  object SchedulerNewShiftForm : Adapter<TimeOffWeekForDateQuery.SchedulerNewShiftForm> {
    val RESPONSE_NAMES: List<String> = listOf("shift")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOffWeekForDateQuery.SchedulerNewShiftForm {
      var shift: TimeOffWeekForDateQuery.Shift? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shift = Shift.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The shift is required in the same way, so a form object without it fails here.
      return TimeOffWeekForDateQuery.SchedulerNewShiftForm(
        shift = shift ?: throw missingField(reader, "shift")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeOffWeekForDateQuery.SchedulerNewShiftForm) {
      writer.name("shift")
      Shift.obj().toJson(writer, customScalarAdapters, value.shift)
    }
  }

  object Shift : Adapter<TimeOffWeekForDateQuery.Shift> {
    val RESPONSE_NAMES: List<String> = listOf("weekNumber", "weekStartDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOffWeekForDateQuery.Shift {
      // weekNumber is optional and read as a plain string, so an absent or null value leaves it
      // null.
      var weekNumber: String? = null
      var weekStartDate: LocalDate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> weekNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date scalar is decoded by the adapter registered for Date.type, so a LocalDate
          // adapter must be supplied in customScalarAdapters before parsing.
          1 -> weekStartDate = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"weekNumber": "12", "weekStartDate": <date>} yields Shift(weekNumber = "12",
      // weekStartDate = that LocalDate); dropping weekStartDate makes missingField throw.
      return TimeOffWeekForDateQuery.Shift(
        weekNumber = weekNumber,
        weekStartDate = weekStartDate ?: throw missingField(reader, "weekStartDate")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeOffWeekForDateQuery.Shift) {
      // Both keys are always written, with weekNumber as JSON null when absent, so every written
      // shift object has the same key set.
      writer.name("weekNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.weekNumber)
      writer.name("weekStartDate")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.weekStartDate)
    }
  }
}
