/*
 * Turns the JSON of a leave-type list fragment into its Kotlin data object and writes it back,
 * with a second adapter for the optional timeBank sub-object. The outer adapter reads field names
 * in a loop, sends each value to a scalar, enum or object adapter, then checks the required fields
 * before it builds the result. Nested values go through wrapped adapters. nullable() lets a JSON
 * null pass as a Kotlin null. obj() opens and closes the JSON object around TimeBank, so
 * TimeBank's own methods only see the names inside it.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.EntryLeaveValueSettingLengthType
import com.zalsato.android.graphql.type.LeaveTypeIcon
import com.zalsato.android.graphql.type.adapter.EntryLeaveValueSettingLengthType_ResponseAdapter
import com.zalsato.android.graphql.type.adapter.LeaveTypeIcon_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LeaveTypeListFragmentImpl_ResponseAdapter {
  object LeaveTypeListFragment : Adapter<com.zalsato.android.graphql.fragment.LeaveTypeListFragment> {
    /**
     * Each name's position is the index selectName returns and the when branches key on, so
     * reordering this list would send values to the wrong adapter; for example "icon" sits at
     * index 9 and is decoded by the LeaveTypeIcon adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "paid", "computeInDays",
        "keepTrackHours", "workedDaysCount", "workedDaysType", "workedWeeksCount",
        "defaultVariableLeaveValue", "icon", "timeBank")

    /**
     * Expects the reader to be already inside the fragment's JSON object; fields may come in any
     * order, and any that never appear stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.LeaveTypeListFragment {
      var id: String? = null
      var name: String? = null
      var paid: Boolean? = null
      var computeInDays: Boolean? = null
      var keepTrackHours: Boolean? = null
      var workedDaysCount: Int? = null
      var workedDaysType: EntryLeaveValueSettingLengthType? = null
      var workedWeeksCount: Int? = null
      var defaultVariableLeaveValue: Boolean? = null
      var icon: LeaveTypeIcon? = null
      var timeBank: com.zalsato.android.graphql.fragment.LeaveTypeListFragment.TimeBank? = null

      loop@ while(true) {
        // Any result outside 0 to 10 ends the loop, which ends reading of this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> paid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> keepTrackHours = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> workedDaysCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> workedDaysType =
              EntryLeaveValueSettingLengthType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> workedWeeksCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> defaultVariableLeaveValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> icon = LeaveTypeIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // A JSON null here gives a null timeBank; an object is read by the TimeBank adapter
          // below, between the object's start and end.
          10 -> timeBank =
              TimeBank.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Six fields are required: id, name, paid, computeInDays, keepTrackHours and
      // defaultVariableLeaveValue. missingField throws, so a response lacking any of them fails
      // here, while the two count fields, workedDaysType, icon and timeBank may stay null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (paid == null) {
        missingField(reader, "paid")
      }
      if (computeInDays == null) {
        missingField(reader, "computeInDays")
      }
      if (keepTrackHours == null) {
        missingField(reader, "keepTrackHours")
      }
      if (defaultVariableLeaveValue == null) {
        missingField(reader, "defaultVariableLeaveValue")
      }
      return com.zalsato.android.graphql.fragment.LeaveTypeListFragment(
        id = id,
        name = name,
        paid = paid,
        computeInDays = computeInDays,
        keepTrackHours = keepTrackHours,
        workedDaysCount = workedDaysCount,
        workedDaysType = workedDaysType,
        workedWeeksCount = workedWeeksCount,
        defaultVariableLeaveValue = defaultVariableLeaveValue,
        icon = icon,
        timeBank = timeBank
      )
    }

    /**
     * Writes only the name and value pairs; the caller opens and closes the enclosing JSON object.
     * Every field is written, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.LeaveTypeListFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("paid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("keepTrackHours")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.keepTrackHours)
      writer.name("workedDaysCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.workedDaysCount)
      writer.name("workedDaysType")
      EntryLeaveValueSettingLengthType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.workedDaysType)
      writer.name("workedWeeksCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.workedWeeksCount)
      writer.name("defaultVariableLeaveValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.defaultVariableLeaveValue)
      writer.name("icon")
      LeaveTypeIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("timeBank")
      // obj() writes the braces of the nested object, and nullable() writes a JSON null when
      // timeBank is null.
      TimeBank.obj().nullable().toJson(writer, customScalarAdapters, value.timeBank)
    }
  }

  /**
   * Adapter for the nested timeBank object, which carries only a required id.
   */
  object TimeBank : Adapter<com.zalsato.android.graphql.fragment.LeaveTypeListFragment.TimeBank> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.LeaveTypeListFragment.TimeBank {
      var id: String? = null

      // Reads names until selectName gives anything other than 0; a repeated id overwrites the
      // earlier one.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A timeBank object without an id throws through missingField, and that failure ends the
      // outer fragment read as well.
      if (id == null) {
        missingField(reader, "id")
      }
      return com.zalsato.android.graphql.fragment.LeaveTypeListFragment.TimeBank(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.LeaveTypeListFragment.TimeBank
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
