/*
 * Reads and writes the JSON of a leave value setting fragment, matching the data class above.
 * fromJson walks the field names and decodes the three date fields through whatever adapter is
 * registered for the Date custom scalar in customScalarAdapters. It then rejects a response that
 * lacks any required field before it builds the object. toJson writes the same fields back in the
 * same order and goes through that same registered date adapter.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.EntryLeaveValueSettingLengthType
import com.zalsato.android.graphql.type.adapter.EntryLeaveValueSettingLengthType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

import org.joda.time.LocalDate

object LeaveValueSettingFragmentImpl_ResponseAdapter {
  object LeaveValueSettingFragment : Adapter<com.zalsato.android.graphql.fragment.LeaveValueSettingFragment> {
    /**
     * Each name's index is the branch number selectName yields below; for instance "dateToCompute"
     * sits at index 5 and so is decoded as a Date.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "intervalStart", "intervalEnd",
        "workedDaysType", "workedDaysCount", "dateToCompute", "computed")

    /**
     * Starts with the reader inside the object; any selectName result outside 0 to 6 ends the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.LeaveValueSettingFragment {
      var id: String? = null
      var intervalStart: LocalDate? = null
      var intervalEnd: LocalDate? = null
      var workedDaysType: EntryLeaveValueSettingLengthType? = null
      var workedDaysCount: Int? = null
      var dateToCompute: LocalDate? = null
      var computed: Boolean? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the nullable adapter and is never checked afterwards, so an absent or
          // null id yields a fragment with a null id.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The LocalDate conversion is looked up for the Date scalar on every call, so all three
          // dates depend on that registration in customScalarAdapters.
          1 -> intervalStart = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          2 -> intervalEnd = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          3 -> workedDaysType = EntryLeaveValueSettingLengthType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> workedDaysCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> dateToCompute = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader, customScalarAdapters)
          6 -> computed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Five fields are required. missingField throws for the first one that is absent, so the !!
      // operators in the constructor call below only run on values these checks have already found
      // non-null.
      if (intervalStart == null) {
        missingField(reader, "intervalStart")
      }
      if (intervalEnd == null) {
        missingField(reader, "intervalEnd")
      }
      if (workedDaysType == null) {
        missingField(reader, "workedDaysType")
      }
      if (dateToCompute == null) {
        missingField(reader, "dateToCompute")
      }
      if (computed == null) {
        missingField(reader, "computed")
      }
      return com.zalsato.android.graphql.fragment.LeaveValueSettingFragment(
        id = id,
        intervalStart = intervalStart!!,
        intervalEnd = intervalEnd!!,
        workedDaysType = workedDaysType!!,
        workedDaysCount = workedDaysCount,
        dateToCompute = dateToCompute!!,
        computed = computed!!
      )
    }

    /**
     * Writes name and value pairs into an object the caller has opened, including a JSON null for
     * a null id or workedDaysCount.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalsato.android.graphql.fragment.LeaveValueSettingFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("intervalStart")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.intervalStart)
      writer.name("intervalEnd")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.intervalEnd)
      writer.name("workedDaysType")
      EntryLeaveValueSettingLengthType_ResponseAdapter.toJson(writer, customScalarAdapters, value.workedDaysType)
      writer.name("workedDaysCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.workedDaysCount)
      writer.name("dateToCompute")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.dateToCompute)
      writer.name("computed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computed)
    }
  }
}
