/*
 * Serializes a ShiftInput value into the JSON variables of a GraphQL request, writing one key for
 * each field the caller explicitly set. toJson walks the fields in a fixed order. For each field
 * it checks for Optional.Present, writes the key name, and passes the value to a matching adapter.
 * Built-in nullable adapters handle strings, booleans, ints and doubles, adapters looked up in
 * customScalarAdapters handle dates and timestamps, and sibling input adapters handle nested
 * objects and lists. The method writes only names and values, so the enclosing object must already
 * be open on the writer. Reading is not supported.
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.ShiftInput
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

object ShiftInput_InputAdapter : Adapter<ShiftInput> {
  /**
   * Input types only travel from client to server, so there is no response JSON to parse here, and
   * any attempt to read through this adapter fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Never calls beginObject or endObject itself: it emits name/value pairs into an object the
   * caller has already opened, so the caller must open and close that object around this call.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShiftInput,
  ) {
    // Every field follows the same three-way rule. Optional.Absent skips the key entirely, so the
    // server never sees it. Optional.Present(null) writes an explicit JSON null, and
    // Optional.Present(x) writes x. For example, organizationId = Absent and siteId =
    // Present(null) produce only "siteId": null, with no organizationId key at all.
    if (value.organizationId is Optional.Present) {
      writer.name("organizationId")
      // present() unwraps the Optional.Present before handing the inner String? to
      // NullableStringAdapter, which is why the Present check above has to come first.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.organizationId)
    }
    if (value.siteId is Optional.Present) {
      writer.name("siteId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.siteId)
    }
    if (value.positionId is Optional.Present) {
      writer.name("positionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.positionId)
    }
    if (value.subPositionId is Optional.Present) {
      writer.name("subPositionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subPositionId)
    }
    if (value.memberId is Optional.Present) {
      writer.name("memberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.memberId)
    }
    if (value.memberSitePositionId is Optional.Present) {
      writer.name("memberSitePositionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.memberSitePositionId)
    }
    if (value.leaveTypeId is Optional.Present) {
      writer.name("leaveTypeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.leaveTypeId)
    }
    if (value.timeOff is Optional.Present) {
      writer.name("timeOff")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.timeOff)
    }
    // Date is a custom scalar, so its adapter is fetched at call time from customScalarAdapters
    // under Date.type and must convert an org.joda.time.LocalDate. nullable() turns Present(null)
    // into JSON null, so a null never reaches that adapter.
    if (value.date is Optional.Present) {
      writer.name("date")
      customScalarAdapters.responseAdapterFor<org.joda.time.LocalDate>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.date)
    }
    if (value.startAtTime is Optional.Present) {
      writer.name("startAtTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startAtTime)
    }
    if (value.endAtTime is Optional.Present) {
      writer.name("endAtTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endAtTime)
    }
    // startAtDate and endAtDate go through the same Date lookup as date, so all three share one
    // registered LocalDate adapter and one wire format.
    if (value.startAtDate is Optional.Present) {
      writer.name("startAtDate")
      customScalarAdapters.responseAdapterFor<org.joda.time.LocalDate>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.startAtDate)
    }
    if (value.endAtDate is Optional.Present) {
      writer.name("endAtDate")
      customScalarAdapters.responseAdapterFor<org.joda.time.LocalDate>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.endAtDate)
    }
    // startAt and endAt use the DateTime scalar instead, with a separately registered adapter for
    // org.joda.time.DateTime, so changing the LocalDate adapter does not change how these
    // timestamps are written.
    if (value.startAt is Optional.Present) {
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, value.startAt)
    }
    if (value.endAt is Optional.Present) {
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, value.endAt)
    }
    if (value.computeInDays is Optional.Present) {
      writer.name("computeInDays")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.computeInDays)
    }
    // dayRatio is the only floating-point field and is written through NullableDoubleAdapter.
    if (value.dayRatio is Optional.Present) {
      writer.name("dayRatio")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.dayRatio)
    }
    if (value.reminder is Optional.Present) {
      writer.name("reminder")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reminder)
    }
    if (value.allDay is Optional.Present) {
      writer.name("allDay")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.allDay)
    }
    if (value.open is Optional.Present) {
      writer.name("open")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.open)
    }
    if (value.onCall is Optional.Present) {
      writer.name("onCall")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onCall)
    }
    if (value.paid is Optional.Present) {
      writer.name("paid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.paid)
    }
    if (value.recurring is Optional.Present) {
      writer.name("recurring")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.recurring)
    }
    if (value.singleClock is Optional.Present) {
      writer.name("singleClock")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.singleClock)
    }
    if (value.autoClock is Optional.Present) {
      writer.name("autoClock")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.autoClock)
    }
    if (value.hideEndAt is Optional.Present) {
      writer.name("hideEndAt")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hideEndAt)
    }
    if (value.isAgencyShift is Optional.Present) {
      writer.name("isAgencyShift")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAgencyShift)
    }
    if (value.training is Optional.Present) {
      writer.name("training")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.training)
    }
    // openQuantity, leaveValue and excludedMinutes are written as JSON integers through
    // NullableIntAdapter.
    if (value.openQuantity is Optional.Present) {
      writer.name("openQuantity")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.openQuantity)
    }
    if (value.leaveValue is Optional.Present) {
      writer.name("leaveValue")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.leaveValue)
    }
    if (value.excludedMinutes is Optional.Present) {
      writer.name("excludedMinutes")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.excludedMinutes)
    }
    if (value.timeBankId is Optional.Present) {
      writer.name("timeBankId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timeBankId)
    }
    // Nested input objects use obj(), which opens and closes a JSON object around the inner
    // adapter's toJson, then nullable() and present() as for scalars. Both constraint fields share
    // TimeOffConstraintInput_InputAdapter and so produce the same object shape.
    if (value.timeOffPaymentConstraint is Optional.Present) {
      writer.name("timeOffPaymentConstraint")
      TimeOffConstraintInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.timeOffPaymentConstraint)
    }
    if (value.timeOffConstraint is Optional.Present) {
      writer.name("timeOffConstraint")
      TimeOffConstraintInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.timeOffConstraint)
    }
    if (value.leaveValueSetting is Optional.Present) {
      writer.name("leaveValueSetting")
      EntryLeaveValueSettingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.leaveValueSetting)
    }
    if (value.agencyShift is Optional.Present) {
      writer.name("agencyShift")
      AgencyShiftInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.agencyShift)
    }
    // List fields add list() between obj() and nullable(): the whole list may be null, but each
    // element is written as an object. A Present list of two breaks becomes an array of two
    // objects, and an empty list becomes [].
    if (value.breaks is Optional.Present) {
      writer.name("breaks")
      ShiftBreakInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.breaks)
    }
    if (value.resourceShifts is Optional.Present) {
      writer.name("resourceShifts")
      ResourceShiftInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.resourceShifts)
    }
    if (value.driveFileShifts is Optional.Present) {
      writer.name("driveFileShifts")
      DriveFileShiftInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.driveFileShifts)
    }
    if (value.manualPremiumEntries is Optional.Present) {
      writer.name("manualPremiumEntries")
      PremiumEntryInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.manualPremiumEntries)
    }
    if (value.tasks is Optional.Present) {
      writer.name("tasks")
      ShiftTaskInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.tasks)
    }
    if (value.audienceConfig is Optional.Present) {
      writer.name("audienceConfig")
      OpenShiftAudienceConfigInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.audienceConfig)
    }
    // publish comes last only because of the order of the checks above; key order inside a JSON
    // object carries no meaning.
    if (value.publish is Optional.Present) {
      writer.name("publish")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.publish)
    }
  }
}
