/*
 * Converts between Apollo JSON and the TimeOffSchedulerMemberFragment model in both directions.
 * The outer adapter reads each member field by name into a nullable local, then builds the model,
 * reporting a missing field for every required value that never arrived, and toJson writes all
 * fields back in one fixed order. Each entry of memberTimeBanks goes through MemberTimeBank, which
 * reads __typename, rewinds, and hands the same JSON object to
 * MemberTimeBankFragmentImpl_ResponseAdapter. The only state held is the constant name lists.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "NestedLambdaShadowedImplicitParameter",
  "RemoveExplicitTypeArguments",
  "RemoveExplicitTypeArguments",
)

package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.WeekTotalStatus
import com.zalsato.android.graphql.type.adapter.WeekTotalStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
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

object TimeOffSchedulerMemberFragmentImpl_ResponseAdapter {
  object TimeOffSchedulerMemberFragment : Adapter<com.zalsato.android.graphql.fragment.TimeOffSchedulerMemberFragment> {
    /**
     * The position of each name is the index selectName returns, and the when branches 0 to 13
     * depend on it, so inserting or reordering a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "displayName",
      "picture",
      "availabilityMin",
      "availabilityMax",
      "hoursScheduledTotal",
      "hoursScheduledStatus",
      "daysScheduledTotal",
      "newHoursScheduledTotal",
      "newHoursScheduledStatus",
      "newDaysScheduledTotal",
      "computeInDays",
      "defaultLeaveValue",
      "memberTimeBanks",
    )

    /**
     * Opens and closes no JSON object itself; it reads names from an object the caller has already
     * entered and stops at its end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.TimeOffSchedulerMemberFragment {
      // Every local starts as null so absence can be told apart after the loop: optional fields
      // stay null, required ones fail at construction.
      var id: String? = null
      var displayName: String? = null
      var picture: String? = null
      var availabilityMin: Int? = null
      var availabilityMax: Int? = null
      var hoursScheduledTotal: Double? = null
      var hoursScheduledStatus: WeekTotalStatus? = null
      var daysScheduledTotal: Double? = null
      var newHoursScheduledTotal: Double? = null
      var newHoursScheduledStatus: WeekTotalStatus? = null
      var newDaysScheduledTotal: Double? = null
      var computeInDays: Boolean? = null
      var defaultLeaveValue: Int? = null
      var memberTimeBanks: List<com.zalsato.android.graphql.fragment.TimeOffSchedulerMemberFragment.MemberTimeBank>? = null

      // Fields may arrive in any order; any result from selectName outside 0 to 13, such as when
      // no names are left, breaks out of the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> picture = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> availabilityMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> availabilityMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> hoursScheduledTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> hoursScheduledStatus = WeekTotalStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> daysScheduledTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> newHoursScheduledTotal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> newHoursScheduledStatus = WeekTotalStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> newDaysScheduledTotal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> defaultLeaveValue = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that MemberTimeBank.fromJson can rewind within
          // it, and list() reads the JSON array into a List.
          13 -> memberTimeBanks = MemberTimeBank.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a response without "computeInDays" leaves computeInDays null, so missingField
      // is called and construction stops with an error naming that field, while a missing
      // "picture" just yields picture = null.
      return com.zalsato.android.graphql.fragment.TimeOffSchedulerMemberFragment(
        id = id ?: missingField(reader, "id"),
        displayName = displayName ?: missingField(reader, "displayName"),
        picture = picture,
        availabilityMin = availabilityMin,
        availabilityMax = availabilityMax,
        hoursScheduledTotal = hoursScheduledTotal ?: missingField(reader, "hoursScheduledTotal"),
        hoursScheduledStatus = hoursScheduledStatus ?: missingField(reader, "hoursScheduledStatus"),
        daysScheduledTotal = daysScheduledTotal ?: missingField(reader, "daysScheduledTotal"),
        newHoursScheduledTotal = newHoursScheduledTotal,
        newHoursScheduledStatus = newHoursScheduledStatus,
        newDaysScheduledTotal = newDaysScheduledTotal,
        computeInDays = computeInDays ?: missingField(reader, "computeInDays"),
        defaultLeaveValue = defaultLeaveValue ?: missingField(reader, "defaultLeaveValue"),
        memberTimeBanks = memberTimeBanks ?: missingField(reader, "memberTimeBanks")
      )
    }

    /**
     * Writes names in the same order as RESPONSE_NAMES into an object the caller has already
     * opened; the nullable adapters write JSON null for absent values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.TimeOffSchedulerMemberFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("picture")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.picture)
      writer.name("availabilityMin")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availabilityMin)
      writer.name("availabilityMax")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availabilityMax)
      writer.name("hoursScheduledTotal")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.hoursScheduledTotal)
      writer.name("hoursScheduledStatus")
      WeekTotalStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.hoursScheduledStatus)
      writer.name("daysScheduledTotal")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.daysScheduledTotal)
      writer.name("newHoursScheduledTotal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.newHoursScheduledTotal)
      writer.name("newHoursScheduledStatus")
      WeekTotalStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.newHoursScheduledStatus)
      writer.name("newDaysScheduledTotal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.newDaysScheduledTotal)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("defaultLeaveValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.defaultLeaveValue)
      writer.name("memberTimeBanks")
      // The same obj(true).list() chain as in fromJson, so each time bank is written as its own
      // object inside an array.
      MemberTimeBank.obj(true).list().toJson(writer, customScalarAdapters, value.memberTimeBanks)
    }
  }

  /**
   * Each time bank carries its __typename plus an embedded fragment that is parsed from the very
   * same JSON object rather than from a nested key.
   */
  object MemberTimeBank : Adapter<com.zalsato.android.graphql.fragment.TimeOffSchedulerMemberFragment.MemberTimeBank> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.fragment.TimeOffSchedulerMemberFragment.MemberTimeBank {
      var __typename: String? = null

      // Only __typename is captured in this pass; the remaining fields are left for the fragment
      // adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // Must run after the __typename pass and the rewind, because the fragment adapter reads the
      // whole object again from its first name.
      val memberTimeBankFragment = MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.fromJson(reader, customScalarAdapters)

      return com.zalsato.android.graphql.fragment.TimeOffSchedulerMemberFragment.MemberTimeBank(
        __typename = __typename ?: missingField(reader, "__typename"),
        memberTimeBankFragment = memberTimeBankFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalsato.android.graphql.fragment.TimeOffSchedulerMemberFragment.MemberTimeBank) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, so the output stays
      // one flat object that fromJson can read back through the rewind path.
      MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.toJson(writer, customScalarAdapters, value.memberTimeBankFragment)
    }
  }
}
