/*
 * Converts the time entry fragment and its nested shift between JSON and the data classes. Each
 * fromJson loops over incoming field names with selectName against its RESPONSE_NAMES and stores
 * each value in a nullable local. After the loop it calls missingField for any required field
 * still null, then builds the object. The fragment adapter passes the shift field to the Shift
 * adapter, wrapped with obj() and nullable(). DateTime values are read and written through the
 * adapter that customScalarAdapters holds for the DateTime scalar type, and toJson writes fields
 * in RESPONSE_NAMES order.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

object DashboardTimeEntryFragmentImpl_ResponseAdapter {
  object DashboardTimeEntryFragment :
      Adapter<com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment {
      // The locals start null, so after the loop a null means the field never arrived. For
      // breakStartedAt and shift, a null can also come from a JSON null, which is allowed for
      // those two.
      var _id: String? = null
      var _breakStartedAt: DateTime? = null
      var _training: Boolean? = null
      var _shift: com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment.Shift? = null
      // selectName gives the position of the next field name in RESPONSE_NAMES, and any result
      // other than 0 to 3 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper turns a JSON null into a null DateTime instead of passing it to
          // the scalar adapter.
          1 ->
              _breakStartedAt =
                  customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _training = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object with the Shift adapter below, and nullable()
          // accepts a null when the entry has no shift.
          3 -> _shift = Shift.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id and training are the only required fields here. missingField returns Nothing, which is
      // why _id and _training can be passed below as non-null values.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_training == null) {
        missingField(reader, "training")
      }
      return com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment(
        _id,
        _breakStartedAt,
        _training,
        _shift
      )
    }

    /**
     * Writes all four names, including the nullable ones, so a null breakStartedAt or shift goes
     * out as a JSON null through its nullable adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("breakStartedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer, customScalarAdapters, value.breakStartedAt)
      writer.name("training")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.training)
      writer.name("shift")
      Shift.obj().nullable().toJson(writer, customScalarAdapters, value.shift)
    }

    /**
     * selectName returns positions in this list, and the when branches map those positions to
     * fields, so reordering this list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "breakStartedAt", "training", "shift")
  }

  object Shift : Adapter<com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment.Shift> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment.Shift {
      // Five of these fields are required. dayRatio, unpaidBreak and paidBreak may stay null,
      // whether they are absent or sent as null.
      var _id: String? = null
      var _startAt: DateTime? = null
      var _endAt: DateTime? = null
      var _computeInDays: Boolean? = null
      var _dayRatio: Double? = null
      var _shouldHideEndAt: Boolean? = null
      var _unpaidBreak: Int? = null
      var _paidBreak: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike breakStartedAt, startAt and endAt are not wrapped in nullable(), which matches
          // their non-null types in Shift.
          1 ->
              _startAt = customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _endAt =
              customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _shouldHideEndAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _unpaidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _paidBreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a shift with id, startAt, endAt and computeInDays but no shouldHideEndAt
      // passes the first four checks and stops at the fifth with missingField.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_startAt == null) {
        missingField(reader, "startAt")
      }
      if (_endAt == null) {
        missingField(reader, "endAt")
      }
      if (_computeInDays == null) {
        missingField(reader, "computeInDays")
      }
      if (_shouldHideEndAt == null) {
        missingField(reader, "shouldHideEndAt")
      }
      return com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment.Shift(
        _id,
        _startAt,
        _endAt,
        _computeInDays,
        _dayRatio,
        _shouldHideEndAt,
        _unpaidBreak,
        _paidBreak
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment.Shift) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.startAt)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).toJson(writer, customScalarAdapters, value.endAt)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("shouldHideEndAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHideEndAt)
      writer.name("unpaidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unpaidBreak)
      writer.name("paidBreak")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.paidBreak)
    }

    /**
     * Positions 0 to 7 here match the branch numbers of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "startAt", "endAt", "computeInDays",
        "dayRatio", "shouldHideEndAt", "unpaidBreak", "paidBreak")
  }
}
