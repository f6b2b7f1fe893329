/*
 * Converts the edit-shift form response between JSON and EditShiftFormQuery model objects, with
 * one Adapter object per selection. Data reads an optional organization, which holds break rules,
 * leave types and the SchedulerEditShiftForm; that object holds the shift, its series, the member,
 * sites and positions, and the shift nests breaks, resource shifts, tasks and a leave value
 * setting. Each fromJson collects fields into nullable locals in a selectName loop, then calls
 * missingField for any required field still null. Every adapter that calls reader.rewind() is
 * reached only through obj(true), which buffers its object so it can be read twice.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EditShiftFormQuery
import com.zalsato.android.graphql.fragment.LeaveTypeFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.MemberTimeBankFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.NewEditShiftSeriesFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.ResourceShiftFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.ShiftTaskFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.fragment.SiteFragmentImpl_ResponseAdapter
import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.EntryLeaveValueSettingLengthType
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.zalsato.android.graphql.type.adapter.EntryLeaveValueSettingLengthType_ResponseAdapter
import com.zalsato.android.graphql.type.adapter.WeekTotalStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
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

/**
 * Adapters here refer to each other by name, not by position in the file. Organization uses
 * SchedulerEditShiftForm, which uses Shift, which uses Break, ResourceShift, Task and others. Each
 * adapter's buffered or unbuffered wrapping is chosen where it is used.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EditShiftFormQuery_ResponseAdapter {
  /**
   * Reads the form's five fields. shift, sites and positions are required. shiftSeries and member
   * may be null, whether their key is absent or holds JSON null.
   */
  object SchedulerEditShiftForm : Adapter<EditShiftFormQuery.SchedulerEditShiftForm> {
    /**
     * A name's position in this list is the index selectName returns, and it picks the when branch
     * below. Reordering names without renumbering the branches would store values in the wrong
     * variables. For example, swapping "sites" and "positions" would send site objects through the
     * Position adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "shift",
      "shiftSeries",
      "member",
      "sites",
      "positions"
    )

    /**
     * Keys can arrive in any order, because each one is matched by index. Any result from
     * selectName other than a listed index ends the loop. A field whose key never appears keeps
     * its initial null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.SchedulerEditShiftForm {
      var shift: EditShiftFormQuery.Shift? = null

      var shiftSeries: EditShiftFormQuery.ShiftSeries? = null

      var member: EditShiftFormQuery.Member? = null

      var sites: List<EditShiftFormQuery.Site>? = null

      var positions: List<EditShiftFormQuery.Position>? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Shift is wrapped with obj() and no buffering, because Shift.fromJson reads straight
          // through and never rewinds.
          0 -> shift = Shift.obj().fromJson(reader, customScalarAdapters)

          // ShiftSeries needs obj(true) because its fromJson rewinds to hand the same object to
          // its fragment adapter. nullable() turns a JSON null into a Kotlin null instead of
          // failing.
          1 -> shiftSeries = ShiftSeries.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          2 -> member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // Produces a non-null list of non-null Site values. Each element is buffered because
          // Site also rewinds. An empty array gives an empty list, which passes the check below.
          3 -> sites = Site.obj(true).list().fromJson(reader, customScalarAdapters)

          4 -> positions = Position.obj(true).list().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // missingField never returns normally; it throws. That lets the constructor below take these
      // locals as non-null. The checks run only after the whole object has been read, so the first
      // absent required field, in this order, names the error.
      if (shift == null) missingField(reader, "shift")
      if (sites == null) missingField(reader, "sites")
      if (positions == null) missingField(reader, "positions")
      return EditShiftFormQuery.SchedulerEditShiftForm(
        shift = shift,
        shiftSeries = shiftSeries,
        member = member,
        sites = sites,
        positions = positions
      )
    }

    /**
     * Writes only the field names and values. The obj() wrapper around this adapter opens and
     * closes the JSON object. Names match RESPONSE_NAMES, so reading back what is written here
     * gives the same fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.SchedulerEditShiftForm,
    ) {
      writer.name("shift")
      Shift.obj().toJson(writer, customScalarAdapters, value.shift)
      writer.name("shiftSeries")
      // Each field uses the same wrapped adapter as in fromJson, so a null shiftSeries is written
      // as JSON null rather than being skipped.
      ShiftSeries.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.shiftSeries)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
      writer.name("sites")
      Site.obj(true).list().toJson(writer, customScalarAdapters, value.sites)
      writer.name("positions")
      Position.obj(true).list().toJson(writer, customScalarAdapters, value.positions)
    }
  }

  /**
   * Task stores only __typename itself. Every other field of the task object is parsed by
   * ShiftTaskFragment from the same JSON object.
   */
  object Task : Adapter<EditShiftFormQuery.Task> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.Task {
      var __typename: String? = null

      // Only __typename is matched here. Other keys are not stored by this loop.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // The loop has already consumed the object, so rewind moves the reader back to its start.
      // The fragment adapter then sees every key, including __typename. This works only because
      // the reader is buffered, which Shift ensures by using Task.obj(true).
      reader.rewind()
      val shiftTaskFragment = ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.fromJson(
          reader, customScalarAdapters)
      // The check runs after the fragment is parsed, so an error from the fragment surfaces before
      // a missing __typename does.
      if (__typename == null) missingField(reader, "__typename")
      return EditShiftFormQuery.Task(
        __typename,
        shiftTaskFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.Task,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called directly, not through obj(). Its fields therefore go into
      // the object already opened for this Task, after __typename, producing one flat JSON object.
      ShiftTaskFragmentImpl_ResponseAdapter.ShiftTaskFragment.toJson(writer,
          customScalarAdapters, value.shiftTaskFragment)
    }
  }

  /**
   * Root of the response. organization is nullable and never checked with missingField, so a
   * response without that key still yields Data with a null organization.
   */
  object Data : Adapter<EditShiftFormQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.Data {
      var organization: EditShiftFormQuery.Organization? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Organization rewinds to read its schedule fragment, so it needs the buffered obj(true)
          // wrapper.
          0 -> organization = Organization.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      return EditShiftFormQuery.Data(
        organization = organization
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.Data,
    ) {
      writer.name("organization")
      Organization.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.organization)
    }
  }

  /**
   * Holds the break rule items as one required list. Item.obj() is unbuffered because Item never
   * rewinds.
   */
  object BreakRules : Adapter<EditShiftFormQuery.BreakRules> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.BreakRules {
      var items: List<EditShiftFormQuery.Item>? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // An absent items key throws here. An empty array is accepted and yields an empty list.
      if (items == null) missingField(reader, "items")
      return EditShiftFormQuery.BreakRules(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.BreakRules,
    ) {
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Same pattern as Task: __typename is read here, and the rest of the object is parsed by
   * MemberTimeBankFragment. Member reaches this adapter through obj(true), which makes the rewind
   * possible.
   */
  object MemberTimeBank : Adapter<EditShiftFormQuery.MemberTimeBank> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.MemberTimeBank {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Rewinds the buffered object so the fragment adapter reads it from the first key.
      reader.rewind()
      val memberTimeBankFragment =
          MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return EditShiftFormQuery.MemberTimeBank(
        __typename,
        memberTimeBankFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.MemberTimeBank,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MemberTimeBankFragmentImpl_ResponseAdapter.MemberTimeBankFragment.toJson(writer,
          customScalarAdapters, value.memberTimeBankFragment)
    }
  }

  /**
   * Same pattern as Task, using ResourceShiftFragment. ResourceShift reaches it through
   * Resource.obj(true), because of the rewind below.
   */
  object Resource : Adapter<EditShiftFormQuery.Resource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.Resource {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Without this rewind the fragment would start reading after the last key, with the object
      // already consumed.
      reader.rewind()
      val resourceShiftFragment =
          ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return EditShiftFormQuery.Resource(
        __typename,
        resourceShiftFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.Resource,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ResourceShiftFragmentImpl_ResponseAdapter.ResourceShiftFragment.toJson(writer,
          customScalarAdapters, value.resourceShiftFragment)
    }
  }

  /**
   * Same pattern as Task, using LeaveTypeFragment. Organization reaches it through
   * LeaveType.obj(true) for each element of leaveTypes.
   */
  object LeaveType : Adapter<EditShiftFormQuery.LeaveType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.LeaveType {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      reader.rewind()
      val leaveTypeFragment =
          LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return EditShiftFormQuery.LeaveType(
        __typename,
        leaveTypeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.LeaveType,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LeaveTypeFragmentImpl_ResponseAdapter.LeaveTypeFragment.toJson(writer, customScalarAdapters,
          value.leaveTypeFragment)
    }
  }

  /**
   * Both fields are nullable and nothing is checked with missingField. An empty object, or one
   * with both values null, yields a TimeOffConstraint with id and weekdays both null.
   */
  object TimeOffConstraint : Adapter<EditShiftFormQuery.TimeOffConstraint> {
    val RESPONSE_NAMES: List<String> = listOf("id", "weekdays")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.TimeOffConstraint {
      var id: String? = null

      var weekdays: List<Int>? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // The order list().nullable() lets the whole list be null while each element must be a
          // non-null Int. For example, [1, 3] gives listOf(1, 3) and null gives null. Writing
          // nullable().list() instead would allow null elements but reject a null list.
          1 -> weekdays = IntAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      return EditShiftFormQuery.TimeOffConstraint(
        id = id,
        weekdays = weekdays
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.TimeOffConstraint,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("weekdays")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.weekdays)
    }
  }

  /**
   * Same pattern as Task, using NewEditShiftPositionFragment. SchedulerEditShiftForm reaches it
   * through Position.obj(true) for each element of positions.
   */
  object Position : Adapter<EditShiftFormQuery.Position> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.Position {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      reader.rewind()
      val newEditShiftPositionFragment =
          NewEditShiftPositionFragmentImpl_ResponseAdapter.NewEditShiftPositionFragment.fromJson(
          reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return EditShiftFormQuery.Position(
        __typename,
        newEditShiftPositionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.Position,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NewEditShiftPositionFragmentImpl_ResponseAdapter.NewEditShiftPositionFragment.toJson(writer,
          customScalarAdapters, value.newEditShiftPositionFragment)
    }
  }

  /**
   * Same pattern as Task, using NewEditShiftSeriesFragment. It is reached through the nullable,
   * buffered shiftSeries field of SchedulerEditShiftForm.
   */
  object ShiftSeries : Adapter<EditShiftFormQuery.ShiftSeries> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.ShiftSeries {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      reader.rewind()
      val newEditShiftSeriesFragment =
          NewEditShiftSeriesFragmentImpl_ResponseAdapter.NewEditShiftSeriesFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return EditShiftFormQuery.ShiftSeries(
        __typename,
        newEditShiftSeriesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.ShiftSeries,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NewEditShiftSeriesFragmentImpl_ResponseAdapter.NewEditShiftSeriesFragment.toJson(writer,
          customScalarAdapters, value.newEditShiftSeriesFragment)
    }
  }

  /**
   * All three fields are required. Shift wraps this adapter with obj() and no buffering, since it
   * never rewinds. Only the nested resource object is buffered, because Resource rewinds.
   */
  object ResourceShift : Adapter<EditShiftFormQuery.ResourceShift> {
    val RESPONSE_NAMES: List<String> = listOf("id", "resourceId", "resource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.ResourceShift {
      var id: String? = null

      var resourceId: String? = null

      var resource: EditShiftFormQuery.Resource? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> resource = Resource.obj(true).fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      if (id == null) missingField(reader, "id")
      if (resourceId == null) missingField(reader, "resourceId")
      // The checks run in the order id, resourceId, resource. The first null one throws, so later
      // ones are not reported.
      if (resource == null) missingField(reader, "resource")
      return EditShiftFormQuery.ResourceShift(
        id = id,
        resourceId = resourceId,
        resource = resource
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.ResourceShift,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("resourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
      writer.name("resource")
      Resource.obj(true).toJson(writer, customScalarAdapters, value.resource)
    }
  }

  /**
   * Reads fourteen member fields. Eight are required: id, displayName, hoursScheduledTotal,
   * hoursScheduledStatus, daysScheduledTotal, computeInDays, defaultLeaveValue and
   * memberTimeBanks. The other six may be null.
   */
  object Member : Adapter<EditShiftFormQuery.Member> {
    /**
     * Indexes 0 through 13 of this list match the when branches in fromJson one for one.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "picture",
        "availabilityMin", "availabilityMax", "hoursScheduledTotal", "hoursScheduledStatus",
        "daysScheduledTotal", "newHoursScheduledTotal", "newHoursScheduledStatus",
        "newDaysScheduledTotal", "computeInDays", "defaultLeaveValue", "memberTimeBanks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.Member {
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

      var memberTimeBanks: List<EditShiftFormQuery.MemberTimeBank>? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> picture = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> availabilityMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          4 -> availabilityMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          // The existing totals use the non-null DoubleAdapter. The matching "new" totals below
          // use the nullable variant, so only the existing totals can fail as missing.
          5 -> hoursScheduledTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)

          // The enum adapter converts the JSON value to WeekTotalStatus. At index 9 the same
          // adapter is wrapped with nullable(), so newHoursScheduledStatus may be null while this
          // field may not.
          6 -> hoursScheduledStatus =
              WeekTotalStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)

          7 -> daysScheduledTotal = DoubleAdapter.fromJson(reader, customScalarAdapters)

          8 -> newHoursScheduledTotal =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          9 -> newHoursScheduledStatus =
              WeekTotalStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          10 -> newDaysScheduledTotal =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          11 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)

          12 -> defaultLeaveValue = IntAdapter.fromJson(reader, customScalarAdapters)

          // Each time bank is buffered because MemberTimeBank rewinds.
          13 -> memberTimeBanks = MemberTimeBank.obj(true).list().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // These eight checks cover exactly the fields read with non-null adapters. A nullable field
      // left absent simply becomes null in the model.
      if (id == null) missingField(reader, "id")
      if (displayName == null) missingField(reader, "displayName")
      if (hoursScheduledTotal == null) missingField(reader, "hoursScheduledTotal")
      if (hoursScheduledStatus == null) missingField(reader, "hoursScheduledStatus")
      if (daysScheduledTotal == null) missingField(reader, "daysScheduledTotal")
      if (computeInDays == null) missingField(reader, "computeInDays")
      if (defaultLeaveValue == null) missingField(reader, "defaultLeaveValue")
      if (memberTimeBanks == null) missingField(reader, "memberTimeBanks")
      return EditShiftFormQuery.Member(
        id = id,
        displayName = displayName,
        picture = picture,
        availabilityMin = availabilityMin,
        availabilityMax = availabilityMax,
        hoursScheduledTotal = hoursScheduledTotal,
        hoursScheduledStatus = hoursScheduledStatus,
        daysScheduledTotal = daysScheduledTotal,
        newHoursScheduledTotal = newHoursScheduledTotal,
        newHoursScheduledStatus = newHoursScheduledStatus,
        newDaysScheduledTotal = newDaysScheduledTotal,
        computeInDays = computeInDays,
        defaultLeaveValue = defaultLeaveValue,
        memberTimeBanks = memberTimeBanks
      )
    }

    /**
     * Writes all fourteen fields in RESPONSE_NAMES order. The six nullable ones go out as JSON
     * null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.Member,
    ) {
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
      WeekTotalStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.hoursScheduledStatus)
      writer.name("daysScheduledTotal")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.daysScheduledTotal)
      writer.name("newHoursScheduledTotal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.newHoursScheduledTotal)
      writer.name("newHoursScheduledStatus")
      WeekTotalStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.newHoursScheduledStatus)
      writer.name("newDaysScheduledTotal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.newDaysScheduledTotal)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("defaultLeaveValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.defaultLeaveValue)
      writer.name("memberTimeBanks")
      MemberTimeBank.obj(true).list().toJson(writer,
          customScalarAdapters, value.memberTimeBanks)
    }
  }

  /**
   * Reads four fields of its own. It then re-reads the same buffered object for
   * OrganizationScheduleFragment, so the organization model carries both sets of data.
   */
  object Organization : Adapter<EditShiftFormQuery.Organization> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "breakRules", "leaveTypes",
        "schedulerEditShiftForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.Organization {
      var __typename: String? = null

      var breakRules: EditShiftFormQuery.BreakRules? = null

      var leaveTypes: List<EditShiftFormQuery.LeaveType>? = null

      var schedulerEditShiftForm: EditShiftFormQuery.SchedulerEditShiftForm? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          // BreakRules and SchedulerEditShiftForm are wrapped unbuffered, since neither of their
          // fromJson methods rewinds.
          1 -> breakRules = BreakRules.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // Produces a required list of leave types. Each element is buffered for LeaveType's own
          // rewind.
          2 -> leaveTypes = LeaveType.obj(true).list().fromJson(reader, customScalarAdapters)

          3 -> schedulerEditShiftForm = SchedulerEditShiftForm.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // Every key, including schedulerEditShiftForm, has been consumed by the loop. The rewind
      // lets the fragment start again at the organization's first key.
      reader.rewind()
      val organizationScheduleFragment =
          OrganizationScheduleFragmentImpl_ResponseAdapter.OrganizationScheduleFragment.fromJson(
          reader, customScalarAdapters)
      // Only __typename and leaveTypes are required. breakRules and schedulerEditShiftForm may be
      // null.
      if (__typename == null) missingField(reader, "__typename")
      if (leaveTypes == null) missingField(reader, "leaveTypes")
      return EditShiftFormQuery.Organization(
        __typename = __typename,
        breakRules = breakRules,
        leaveTypes = leaveTypes,
        schedulerEditShiftForm = schedulerEditShiftForm,
        organizationScheduleFragment = organizationScheduleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.Organization,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("breakRules")
      BreakRules.obj().nullable().toJson(writer, customScalarAdapters,
          value.breakRules)
      writer.name("leaveTypes")
      LeaveType.obj(true).list().toJson(writer, customScalarAdapters,
          value.leaveTypes)
      writer.name("schedulerEditShiftForm")
      SchedulerEditShiftForm.obj().nullable().toJson(writer, customScalarAdapters,
          value.schedulerEditShiftForm)
      // The fragment's fields follow schedulerEditShiftForm inside the same open object. Together
      // with Data's obj(true) wrapping, this keeps one organization object on write.
      OrganizationScheduleFragmentImpl_ResponseAdapter.OrganizationScheduleFragment.toJson(writer,
          customScalarAdapters, value.organizationScheduleFragment)
    }
  }

  /**
   * Reads thirty-three shift fields, indexes 0 through 32. Thirteen are required, and all others
   * may be null. Dates and times go through the custom scalar adapters supplied in
   * customScalarAdapters.
   */
  object Shift : Adapter<EditShiftFormQuery.Shift> {
    val RESPONSE_NAMES: List<String> = listOf("id", "date", "startAt", "startAtTime",
        "startDate", "endAt", "endAtTime", "endDate", "siteId", "positionId", "subPositionId",
        "reminder", "paid", "onCall", "singleClock", "autoClock", "hideEndAt", "dayRatio",
        "computeInDays", "allDay", "training", "open", "sameDate", "openQuantity", "leaveRequestId",
        "leaveTypeId", "timeBankId", "leaveValue", "leaveValueSetting", "breaks", "resourceShifts",
        "timeOffConstraint", "tasks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.Shift {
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

      var subPositionId: String? = null

      var reminder: String? = null

      var paid: Boolean? = null

      var onCall: Boolean? = null

      var singleClock: Boolean? = null

      var autoClock: Boolean? = null

      var hideEndAt: Boolean? = null

      var dayRatio: Double? = null

      var computeInDays: Boolean? = null

      var allDay: Boolean? = null

      var training: Boolean? = null

      var open: Boolean? = null

      var sameDate: Boolean? = null

      var openQuantity: Int? = null

      var leaveRequestId: String? = null

      var leaveTypeId: String? = null

      var timeBankId: String? = null

      var leaveValue: Int? = null

      var leaveValueSetting: EditShiftFormQuery.LeaveValueSetting? = null

      var breaks: List<EditShiftFormQuery.Break>? = null

      var resourceShifts: List<EditShiftFormQuery.ResourceShift>? = null

      var timeOffConstraint: EditShiftFormQuery.TimeOffConstraint? = null

      var tasks: List<EditShiftFormQuery.Task>? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the nullable adapter and never checked, so a shift may have a null id.
          // The ids of Item, Break and ResourceShift are all required.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // Looks up the adapter registered in customScalarAdapters for the GraphQL Date scalar,
          // which yields an org.joda.time LocalDate. Here it is used without nullable(), so date
          // is required.
          1 -> date = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader,
              customScalarAdapters)

          // The GraphQL DateTime type is written fully qualified because the imported name
          // DateTime already refers to org.joda.time.DateTime, the Kotlin type produced.
          2 -> startAt =
              customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)

          // startAtTime is a plain nullable string, read separately from the startAt DateTime.
          3 -> startAtTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> startDate =
              customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable().fromJson(reader,
              customScalarAdapters)

          5 -> endAt =
              customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)

          6 -> endAtTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          7 -> endDate =
              customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable().fromJson(reader,
              customScalarAdapters)

          8 -> siteId = StringAdapter.fromJson(reader, customScalarAdapters)

          9 -> positionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          10 -> subPositionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          11 -> reminder = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          12 -> paid = BooleanAdapter.fromJson(reader, customScalarAdapters)

          13 -> onCall = BooleanAdapter.fromJson(reader, customScalarAdapters)

          14 -> singleClock = BooleanAdapter.fromJson(reader, customScalarAdapters)

          15 -> autoClock = BooleanAdapter.fromJson(reader, customScalarAdapters)

          16 -> hideEndAt = BooleanAdapter.fromJson(reader, customScalarAdapters)

          17 -> dayRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          18 -> computeInDays = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // allDay uses the nullable Boolean adapter and is not checked. The other boolean flags
          // in this object are all required.
          19 -> allDay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          20 -> training = BooleanAdapter.fromJson(reader, customScalarAdapters)

          21 -> open = BooleanAdapter.fromJson(reader, customScalarAdapters)

          22 -> sameDate = BooleanAdapter.fromJson(reader, customScalarAdapters)

          23 -> openQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          24 -> leaveRequestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          25 -> leaveTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          26 -> timeBankId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          27 -> leaveValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          // Produces an optional leave value setting. When present, its id, interval dates,
          // workedDaysType and dateToCompute are then required by LeaveValueSetting.fromJson.
          28 -> leaveValueSetting = LeaveValueSetting.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // The list itself may be null but its elements may not. resourceShifts and tasks below
          // are non-null lists and are checked after the loop.
          29 -> breaks = Break.obj().list().nullable().fromJson(reader,
              customScalarAdapters)

          30 -> resourceShifts = ResourceShift.obj().list().fromJson(reader,
              customScalarAdapters)

          31 -> timeOffConstraint = TimeOffConstraint.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // Each task is buffered because Task.fromJson rewinds.
          32 -> tasks = Task.obj(true).list().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // These thirteen checks match the fields read with non-null adapters. The first absent one
      // throws, and checking stops there.
      if (date == null) missingField(reader, "date")
      if (siteId == null) missingField(reader, "siteId")
      if (paid == null) missingField(reader, "paid")
      if (onCall == null) missingField(reader, "onCall")
      if (singleClock == null) missingField(reader, "singleClock")
      if (autoClock == null) missingField(reader, "autoClock")
      if (hideEndAt == null) missingField(reader, "hideEndAt")
      if (computeInDays == null) missingField(reader, "computeInDays")
      if (training == null) missingField(reader, "training")
      if (open == null) missingField(reader, "open")
      if (sameDate == null) missingField(reader, "sameDate")
      if (resourceShifts == null) missingField(reader, "resourceShifts")
      if (tasks == null) missingField(reader, "tasks")
      return EditShiftFormQuery.Shift(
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
        subPositionId = subPositionId,
        reminder = reminder,
        paid = paid,
        onCall = onCall,
        singleClock = singleClock,
        autoClock = autoClock,
        hideEndAt = hideEndAt,
        dayRatio = dayRatio,
        computeInDays = computeInDays,
        allDay = allDay,
        training = training,
        open = open,
        sameDate = sameDate,
        openQuantity = openQuantity,
        leaveRequestId = leaveRequestId,
        leaveTypeId = leaveTypeId,
        timeBankId = timeBankId,
        leaveValue = leaveValue,
        leaveValueSetting = leaveValueSetting,
        breaks = breaks,
        resourceShifts = resourceShifts,
        timeOffConstraint = timeOffConstraint,
        tasks = tasks
      )
    }

    /**
     * Writes all thirty-three fields in RESPONSE_NAMES order. Each custom scalar adapter is looked
     * up again from customScalarAdapters for every write.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.Shift,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      // The same Date scalar adapter turns the LocalDate back into its JSON form, so reading and
      // writing use one conversion.
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer,
          customScalarAdapters, value.date)
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.startAt)
      writer.name("startAtTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAtTime)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable().toJson(writer,
          customScalarAdapters, value.startDate)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.endAt)
      writer.name("endAtTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endAtTime)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).nullable().toJson(writer,
          customScalarAdapters, value.endDate)
      writer.name("siteId")
      StringAdapter.toJson(writer, customScalarAdapters, value.siteId)
      writer.name("positionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.positionId)
      writer.name("subPositionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subPositionId)
      writer.name("reminder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reminder)
      writer.name("paid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)
      writer.name("onCall")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.onCall)
      writer.name("singleClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.singleClock)
      writer.name("autoClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoClock)
      writer.name("hideEndAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideEndAt)
      writer.name("dayRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.dayRatio)
      writer.name("computeInDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.computeInDays)
      writer.name("allDay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allDay)
      writer.name("training")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.training)
      writer.name("open")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.open)
      writer.name("sameDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sameDate)
      writer.name("openQuantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.openQuantity)
      writer.name("leaveRequestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaveRequestId)
      writer.name("leaveTypeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaveTypeId)
      writer.name("timeBankId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeBankId)
      writer.name("leaveValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.leaveValue)
      writer.name("leaveValueSetting")
      LeaveValueSetting.obj().nullable().toJson(writer, customScalarAdapters,
          value.leaveValueSetting)
      writer.name("breaks")
      Break.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.breaks)
      writer.name("resourceShifts")
      ResourceShift.obj().list().toJson(writer, customScalarAdapters,
          value.resourceShifts)
      writer.name("timeOffConstraint")
      TimeOffConstraint.obj().nullable().toJson(writer, customScalarAdapters,
          value.timeOffConstraint)
      writer.name("tasks")
      Task.obj(true).list().toJson(writer, customScalarAdapters,
          value.tasks)
    }
  }

  /**
   * Each break rule item has a required id and length. paid may be null here, unlike in Break.
   */
  object Item : Adapter<EditShiftFormQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("id", "length", "paid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.Item {
      var id: String? = null

      var length: Int? = null

      var paid: Boolean? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> length = IntAdapter.fromJson(reader, customScalarAdapters)

          2 -> paid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      if (id == null) missingField(reader, "id")
      if (length == null) missingField(reader, "length")
      return EditShiftFormQuery.Item(
        id = id,
        length = length,
        paid = paid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.Item,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("paid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.paid)
    }
  }

  /**
   * Same pattern as Task, using SiteFragment. SchedulerEditShiftForm reaches it through
   * Site.obj(true) for each element of sites.
   */
  object Site : Adapter<EditShiftFormQuery.Site> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.Site {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      reader.rewind()
      val siteFragment = SiteFragmentImpl_ResponseAdapter.SiteFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return EditShiftFormQuery.Site(
        __typename,
        siteFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.Site,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SiteFragmentImpl_ResponseAdapter.SiteFragment.toJson(writer, customScalarAdapters,
          value.siteFragment)
    }
  }

  /**
   * id, length and paid are required. startAt, endAt, offset and breakRuleId may be null.
   */
  object Break : Adapter<EditShiftFormQuery.Break> {
    val RESPONSE_NAMES: List<String> = listOf("id", "length", "paid", "startAt", "endAt",
        "offset", "breakRuleId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.Break {
      var id: String? = null

      var length: Int? = null

      var paid: Boolean? = null

      var startAt: DateTime? = null

      var endAt: DateTime? = null

      var offset: Int? = null

      var breakRuleId: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> length = IntAdapter.fromJson(reader, customScalarAdapters)

          2 -> paid = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // Optional DateTime, converted by the custom scalar adapter for the GraphQL DateTime
          // type.
          3 -> startAt =
              customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)

          4 -> endAt =
              customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)

          5 -> offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          6 -> breakRuleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      if (id == null) missingField(reader, "id")
      if (length == null) missingField(reader, "length")
      if (paid == null) missingField(reader, "paid")
      return EditShiftFormQuery.Break(
        id = id,
        length = length,
        paid = paid,
        startAt = startAt,
        endAt = endAt,
        offset = offset,
        breakRuleId = breakRuleId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.Break,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("paid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.paid)
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.startAt)
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<DateTime>(com.zalsato.android.graphql.type.DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.endAt)
      writer.name("offset")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("breakRuleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.breakRuleId)
    }
  }

  /**
   * Five of its six fields are required. Only workedDaysCount may be null.
   */
  object LeaveValueSetting : Adapter<EditShiftFormQuery.LeaveValueSetting> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "intervalStart",
      "intervalEnd",
      "workedDaysType",
      "workedDaysCount",
      "dateToCompute"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditShiftFormQuery.LeaveValueSetting {
      var id: String? = null

      var intervalStart: LocalDate? = null

      var intervalEnd: LocalDate? = null

      var workedDaysType: EntryLeaveValueSettingLengthType? = null

      var workedDaysCount: Int? = null

      var dateToCompute: LocalDate? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          // intervalStart, intervalEnd and dateToCompute all use the Date scalar adapter without
          // nullable(), so a JSON null in any of them is not accepted as null.
          1 -> intervalStart = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type)
              .fromJson(reader, customScalarAdapters)

          2 -> intervalEnd = customScalarAdapters.responseAdapterFor<LocalDate>(Date.type)
              .fromJson(reader, customScalarAdapters)

          // Converts the JSON value with the EntryLeaveValueSettingLengthType enum adapter. The
          // field is required and is checked after the loop.
          3 -> workedDaysType =
              EntryLeaveValueSettingLengthType_ResponseAdapter.fromJson(reader, customScalarAdapters)

          4 -> workedDaysCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          5 -> dateToCompute =
              customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      // The checks run in RESPONSE_NAMES order, skipping workedDaysCount. The first absent field
      // throws.
      if (id == null) missingField(reader, "id")
      if (intervalStart == null) missingField(reader, "intervalStart")
      if (intervalEnd == null) missingField(reader, "intervalEnd")
      if (workedDaysType == null) missingField(reader, "workedDaysType")
      if (dateToCompute == null) missingField(reader, "dateToCompute")
      return EditShiftFormQuery.LeaveValueSetting(
        id = id,
        intervalStart = intervalStart,
        intervalEnd = intervalEnd,
        workedDaysType = workedDaysType,
        workedDaysCount = workedDaysCount,
        dateToCompute = dateToCompute
      )
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order. The dates reuse the Date scalar adapter, and
     * workedDaysCount goes out as JSON null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditShiftFormQuery.LeaveValueSetting,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("intervalStart")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer,
          customScalarAdapters, value.intervalStart)
      writer.name("intervalEnd")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer,
          customScalarAdapters, value.intervalEnd)
      writer.name("workedDaysType")
      EntryLeaveValueSettingLengthType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.workedDaysType)
      writer.name("workedDaysCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.workedDaysCount)
      writer.name("dateToCompute")
      customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer,
          customScalarAdapters, value.dateToCompute)
    }
  }
}
