/*
 * Turns a SchedulerFiltersInput into the JSON written for a GraphQL variable, and supports writing
 * only. toJson walks the fields in a fixed order and, for each field wrapped in Optional.Present,
 * writes its key and hands the value to an adapter chosen by its type. Those adapters are built-in
 * nullable scalars, lists of strings, the Date custom scalar looked up in customScalarAdapters,
 * and the nested position and resource filter input adapters. Absent fields produce no key at all,
 * which differs from Present(null), which sends an explicit null. It writes only the pairs, so an
 * enclosing object must already be open.
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.SchedulerFiltersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object SchedulerFiltersInput_InputAdapter : Adapter<SchedulerFiltersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.type.SchedulerFiltersInput {
    // Reading is rejected because this type is only sent as an argument, so encountering it in a
    // response is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Output key order follows the if-blocks below, not the constructor. A new field needs its own
   * guarded block here, or it is never sent.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.zalsato.android.graphql.type.SchedulerFiltersInput,
  ) {
    if (value.view is Optional.Present) {
      writer.name("view")
      // nullable() lets Present(null) write null, and present() unwraps the Optional before
      // delegating to SchedulerView_ResponseAdapter.
      SchedulerView_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.view)
    }
    if (value.siteId is Optional.Present) {
      writer.name("siteId")
      
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.siteId)
    }
    if (value.date is Optional.Present) {
      writer.name("date")
      // Date is a custom scalar, so its adapter comes from customScalarAdapters keyed by Date.type
      // and must handle org.joda.time.LocalDate. The JSON form of the date is decided by that
      // registered adapter, not here.
      customScalarAdapters.responseAdapterFor<org.joda.time.LocalDate>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.date)
    }
    if (value.query is Optional.Present) {
      writer.name("query")
      
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
    if (value.excludePositions is Optional.Present) {
      writer.name("excludePositions")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.excludePositions)
    }
    if (value.excludeResources is Optional.Present) {
      writer.name("excludeResources")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.excludeResources)
    }
    if (value.positionIds is Optional.Present) {
      writer.name("positionIds")
      
      // positionIds, subPositionIds, resourceIds and memberIds all use this pattern: the list may
      // be null but its elements may not. An empty list writes [] rather than being omitted.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.positionIds)
    }
    if (value.subPositionIds is Optional.Present) {
      writer.name("subPositionIds")
      
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.subPositionIds)
    }
    if (value.resourceIds is Optional.Present) {
      writer.name("resourceIds")
      
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.resourceIds)
    }
    if (value.memberIds is Optional.Present) {
      writer.name("memberIds")
      
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.memberIds)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      
      // page and openShiftsPage are plain nullable ints, so Present(2) writes "page": 2, and no
      // range check is applied here.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.openShiftsPage is Optional.Present) {
      writer.name("openShiftsPage")
      
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.openShiftsPage)
    }
    if (value.order is Optional.Present) {
      writer.name("order")
      
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.order)
    }
    if (value.orderHrFieldId is Optional.Present) {
      writer.name("orderHrFieldId")
      
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.orderHrFieldId)
    }
    if (value.openShifts is Optional.Present) {
      writer.name("openShifts")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.openShifts)
    }
    if (value.onlyOpenShifts is Optional.Present) {
      writer.name("onlyOpenShifts")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyOpenShifts)
    }
    if (value.withShifts is Optional.Present) {
      writer.name("withShifts")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.withShifts)
    }
    if (value.withoutShifts is Optional.Present) {
      writer.name("withoutShifts")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.withoutShifts)
    }
    if (value.hideGhosts is Optional.Present) {
      writer.name("hideGhosts")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hideGhosts)
    }
    if (value.hideConfirmedShifts is Optional.Present) {
      writer.name("hideConfirmedShifts")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hideConfirmedShifts)
    }
    if (value.showConflicts is Optional.Present) {
      writer.name("showConflicts")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showConflicts)
    }
    if (value.onlyAlerts is Optional.Present) {
      writer.name("onlyAlerts")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyAlerts)
    }
    if (value.alertTypes is Optional.Present) {
      writer.name("alertTypes")
      // Each alert type in the list goes through SchedulerAlertType_ResponseAdapter; the list may
      // be null, but its elements may not.
      SchedulerAlertType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.alertTypes)
    }
    if (value.withAlertsPage is Optional.Present) {
      writer.name("withAlertsPage")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.withAlertsPage)
    }
    if (value.excludeAlerts is Optional.Present) {
      writer.name("excludeAlerts")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.excludeAlerts)
    }
    if (value.onlyTimeOffs is Optional.Present) {
      writer.name("onlyTimeOffs")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyTimeOffs)
    }
    if (value.hideTimeOffs is Optional.Present) {
      writer.name("hideTimeOffs")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hideTimeOffs)
    }
    if (value.showTrainings is Optional.Present) {
      writer.name("showTrainings")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showTrainings)
    }
    if (value.onlyMainSite is Optional.Present) {
      writer.name("onlyMainSite")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyMainSite)
    }
    if (value.onlyMainPosition is Optional.Present) {
      writer.name("onlyMainPosition")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyMainPosition)
    }
    if (value.hr is Optional.Present) {
      writer.name("hr")
      
      // NullableAnyAdapter writes hr as generic JSON. Maps become objects, lists become arrays,
      // and strings, numbers and booleans pass through as they are, with no typed structure
      // imposed on the client side.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.hr)
    }
    if (value.groupByPosition is Optional.Present) {
      writer.name("groupByPosition")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.groupByPosition)
    }
    if (value.viewProjections is Optional.Present) {
      writer.name("viewProjections")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.viewProjections)
    }
    if (value.highlightUncompletedTasks is Optional.Present) {
      writer.name("highlightUncompletedTasks")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.highlightUncompletedTasks)
    }
    if (value.weeksToShow is Optional.Present) {
      writer.name("weeksToShow")
      
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.weeksToShow)
    }
    if (value.positions is Optional.Present) {
      writer.name("positions")
      // obj() opens and closes a JSON object around the nested adapter's output. That is what lets
      // SchedulerFiltersPositionsInput_InputAdapter write bare pairs the same way this adapter
      // does.
      SchedulerFiltersPositionsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.positions)
    }
    if (value.resources is Optional.Present) {
      writer.name("resources")
      // resources uses the same nested-object wrapping, and Present(null) writes "resources": null
      // instead of an empty object.
      SchedulerFiltersResourcesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.resources)
    }
    if (value.withAwaitingShiftsCount is Optional.Present) {
      writer.name("withAwaitingShiftsCount")
      // This is the last key written. If every field is Absent, the method writes nothing and the
      // enclosing object stays empty.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.withAwaitingShiftsCount)
    }
  }
}
