/*
 * Serializes a TimeEntryInput into the fields of a GraphQL input object, and refuses to read one
 * back. The toJson method walks every field in a fixed order and writes a name/value pair only
 * when that field is wrapped in Optional.Present. An Absent field leaves no key at all, while
 * Present(null) sends an explicit JSON null. Plain values go through the library's nullable
 * primitive adapters, the DateTime and Date scalars through adapters looked up in the supplied
 * CustomScalarAdapters, and the two nested inputs through their own generated input adapters.
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.TimeEntryInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Stateless singleton, so one instance serves every caller and every enclosing adapter that nests
 * it.
 */
object TimeEntryInput_InputAdapter : Adapter<TimeEntryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeEntryInput {
    // Reading this type is not supported: any call throws, so this adapter can only be used where
    // the type is written into a request.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * No beginObject or endObject is called here, so the caller must already have opened the
   * enclosing JSON object and must close it afterwards; keys come out in the order of these
   * checks.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeEntryInput) {
    // The pattern repeated for every field: Optional.Absent writes nothing, Optional.Present(null)
    // writes "organizationId": null, and Optional.Present("abc") writes "organizationId": "abc";
    // present() unwraps the Present before the nullable adapter writes the value.
    if (value.organizationId is Optional.Present) {
      writer.name("organizationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.organizationId)
    }
    if (value.memberId is Optional.Present) {
      writer.name("memberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.memberId)
    }
    if (value.memberSitePositionId is Optional.Present) {
      writer.name("memberSitePositionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.memberSitePositionId)
    }
    if (value.siteId is Optional.Present) {
      writer.name("siteId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.siteId)
    }
    if (value.startAt is Optional.Present) {
      writer.name("startAt")
      // The DateTime scalar adapter is fetched from customScalarAdapters at each write, so the
      // adapters configured for the client must map DateTime to org.joda.time.DateTime; nullable()
      // lets Present(null) become a JSON null without reaching the scalar adapter.
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.startAt)
    }
    if (value.endAt is Optional.Present) {
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.endAt)
    }
    if (value.startAtTime is Optional.Present) {
      writer.name("startAtTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startAtTime)
    }
    if (value.endAtTime is Optional.Present) {
      writer.name("endAtTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endAtTime)
    }
    if (value.computeInDays is Optional.Present) {
      writer.name("computeInDays")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.computeInDays)
    }
    if (value.dayRatio is Optional.Present) {
      writer.name("dayRatio")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.dayRatio)
    }
    if (value.date is Optional.Present) {
      writer.name("date")
      // Unlike startAt and endAt, date uses the Date scalar mapped to org.joda.time.LocalDate, so
      // that scalar needs its own entry in customScalarAdapters.
      customScalarAdapters.responseAdapterFor<org.joda.time.LocalDate>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.date)
    }
    if (value.overwrittenLengthMinutes is Optional.Present) {
      writer.name("overwrittenLengthMinutes")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.overwrittenLengthMinutes)
    }
    if (value.unpaidBreak is Optional.Present) {
      writer.name("unpaidBreak")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.unpaidBreak)
    }
    if (value.paidBreak is Optional.Present) {
      writer.name("paidBreak")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.paidBreak)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    if (value.startAtClockNotes is Optional.Present) {
      writer.name("startAtClockNotes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startAtClockNotes)
    }
    if (value.endAtClockNotes is Optional.Present) {
      writer.name("endAtClockNotes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endAtClockNotes)
    }
    if (value.startAtClockJobSiteId is Optional.Present) {
      writer.name("startAtClockJobSiteId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startAtClockJobSiteId)
    }
    if (value.endAtClockJobSiteId is Optional.Present) {
      writer.name("endAtClockJobSiteId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endAtClockJobSiteId)
    }
    if (value.rateRegular is Optional.Present) {
      writer.name("rateRegular")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.rateRegular)
    }
    if (value.rateOvertime is Optional.Present) {
      writer.name("rateOvertime")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.rateOvertime)
    }
    if (value.rateOvertime2 is Optional.Present) {
      writer.name("rateOvertime2")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.rateOvertime2)
    }
    if (value.breakStartedAt is Optional.Present) {
      writer.name("breakStartedAt")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.breakStartedAt)
    }
    if (value.approvedSuggestedEndAt is Optional.Present) {
      writer.name("approvedSuggestedEndAt")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.approvedSuggestedEndAt)
    }
    if (value.timeOff is Optional.Present) {
      writer.name("timeOff")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.timeOff)
    }
    if (value.timeOffLength is Optional.Present) {
      writer.name("timeOffLength")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.timeOffLength)
    }
    if (value.timeOffLeaveTypeId is Optional.Present) {
      writer.name("timeOffLeaveTypeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timeOffLeaveTypeId)
    }
    if (value.timeOffPaid is Optional.Present) {
      writer.name("timeOffPaid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.timeOffPaid)
    }
    if (value.timeOffResourceId is Optional.Present) {
      writer.name("timeOffResourceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timeOffResourceId)
    }
    if (value.training is Optional.Present) {
      writer.name("training")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.training)
    }
    if (value.overrideOvertime is Optional.Present) {
      writer.name("overrideOvertime")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.overrideOvertime)
    }
    if (value.overtime1Minutes is Optional.Present) {
      writer.name("overtime1Minutes")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.overtime1Minutes)
    }
    if (value.overtime2Minutes is Optional.Present) {
      writer.name("overtime2Minutes")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.overtime2Minutes)
    }
    if (value.timeOffTimeBankId is Optional.Present) {
      writer.name("timeOffTimeBankId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timeOffTimeBankId)
    }
    if (value.leaveValueSetting is Optional.Present) {
      writer.name("leaveValueSetting")
      // obj() wraps the nested input adapter so its fields are written inside their own braces
      // under the leaveValueSetting key; Present(null) writes null and never calls the nested
      // adapter.
      EntryLeaveValueSettingInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.leaveValueSetting)
    }
    if (value.manualPremiumEntries is Optional.Present) {
      writer.name("manualPremiumEntries")
      // The adapters compose from the inside out: PremiumEntryInput_InputAdapter writes each
      // element as an object, list() turns the elements into a JSON array, nullable() allows null
      // for the whole list, and present() unwraps the Optional. An empty list is sent as [] rather
      // than omitted, because only Absent skips the key.
      PremiumEntryInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.manualPremiumEntries)
    }
  }
}
