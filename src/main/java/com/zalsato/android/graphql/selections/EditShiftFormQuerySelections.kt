/*
 * Describes, as Apollo compiled selections, the selection tree of a query that loads one
 * organization and, inside it, the edit form for a single shift. The runtime uses this tree to
 * parse the response and to read and write it in the normalized cache. The tree starts at __root,
 * which takes organizationId, and goes down through __organization, where shiftId picks the form.
 * From there it reaches the shift, its series, the member, sites and positions. Each nested list
 * is a private val that a parent field attaches with selections(...), and child lists are declared
 * above their parents.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.LeaveTypeFragmentSelections
import com.zalsato.android.graphql.fragment.selections.MemberTimeBankFragmentSelections
import com.zalsato.android.graphql.fragment.selections.NewEditShiftPositionFragmentSelections
import com.zalsato.android.graphql.fragment.selections.NewEditShiftSeriesFragmentSelections
import com.zalsato.android.graphql.fragment.selections.OrganizationScheduleFragmentSelections
import com.zalsato.android.graphql.fragment.selections.ResourceShiftFragmentSelections
import com.zalsato.android.graphql.fragment.selections.ShiftTaskFragmentSelections
import com.zalsato.android.graphql.fragment.selections.SiteFragmentSelections
import com.zalsato.android.graphql.type.BreakRule
import com.zalsato.android.graphql.type.BreakRuleList
import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.EntryLeaveValueSetting
import com.zalsato.android.graphql.type.EntryLeaveValueSettingLengthType
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.MemberTimeBank
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.ResourceShift
import com.zalsato.android.graphql.type.SchedulerMember
import com.zalsato.android.graphql.type.SchedulerNewOrEditForm
import com.zalsato.android.graphql.type.SchedulerNewOrEditFormShift
import com.zalsato.android.graphql.type.SchedulerNewOrEditFormShiftSeries
import com.zalsato.android.graphql.type.ShiftBreak
import com.zalsato.android.graphql.type.ShiftTask
import com.zalsato.android.graphql.type.Site
import com.zalsato.android.graphql.type.TimeOffConstraint
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Singleton holding only immutable lists, and only __root is public; the private lists exist to be
 * nested into it. Kotlin runs property initializers in declaration order, so moving a child list
 * below the list that uses it would hand the parent a still-null reference at initialization.
 */
object EditShiftFormQuerySelections {
  /**
   * Fields of each break rule item under organization.breakRules. Here paid is a nullable Boolean,
   * unlike the non-null paid on a shift's own breaks in __breaks, so a parsed rule item may carry
   * no paid value.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "length",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "paid",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Wraps the items list of BreakRuleList. BreakRule.type.notNull().list().notNull() reads as
   * [BreakRule!]!, so the list and every element are required, even though breakRules itself is
   * nullable in __organization.
   */
  private val __breakRules: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "items",
          type = BreakRule.type.notNull().list().notNull()
      )
      .selections(__items)
      .build()
  )

  /**
   * Leave types are selected only through LeaveTypeFragmentSelections. __typename is requested
   * beside the spread because it is the value the runtime compares with the fragment's
   * possibleTypes ("LeaveType") to decide whether the fragment's fields apply; __resource,
   * __tasks, __shiftSeries, __memberTimeBanks, __sites and __positions follow the same pattern.
   */
  private val __leaveTypes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LeaveType",
          possibleTypes = listOf("LeaveType")
      ).selections(
          LeaveTypeFragmentSelections.__root
      ).build()
  )

  /**
   * Leave value setting of the shift, read only when shift.leaveValueSetting is non-null. The
   * interval dates, workedDaysType and dateToCompute are required, while workedDaysCount may be
   * null.
   */
  private val __leaveValueSetting: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "intervalStart",
          type = Date.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "intervalEnd",
          type = Date.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "workedDaysType",
          type = EntryLeaveValueSettingLengthType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "workedDaysCount",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "dateToCompute",
          type = Date.type.notNull()
      ).build()
  )

  /**
   * Breaks attached to the shift. id, length and paid are required on each break, but startAt,
   * endAt, offset and breakRuleId are all nullable, so code reading a break cannot rely on any of
   * those four being present.
   */
  private val __breaks: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "length",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "paid",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "startAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "endAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "offset",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "breakRuleId",
          type = GraphQLID.type
      ).build()
  )

  /**
   * Resource inside each resource shift, filled only by ResourceShiftFragmentSelections under the
   * Resource type condition.
   */
  private val __resource: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Resource",
          possibleTypes = listOf("Resource")
      ).selections(
          ResourceShiftFragmentSelections.__root
      ).build()
  )

  /**
   * Links between the shift and resources. Each entry carries its own id, the resourceId and the
   * full resource object, which is non-null and expanded through __resource.
   */
  private val __resourceShifts: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "resourceId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "resource",
          type = Resource.type.notNull()
      )
      .selections(__resource)
      .build()
  )

  /**
   * Time-off constraint of the shift. weekdays is [Int!], so the list itself may be null but holds
   * no null elements, and id may be null too.
   */
  private val __timeOffConstraint: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "weekdays",
          type = GraphQLInt.type.notNull().list()
      ).build()
  )

  /**
   * Tasks of the shift, selected entirely through ShiftTaskFragmentSelections.
   */
  private val __tasks: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ShiftTask",
          possibleTypes = listOf("ShiftTask")
      ).selections(
          ShiftTaskFragmentSelections.__root
      ).build()
  )

  /**
   * The shift being edited, the largest subtree. The only non-null scalars are date, siteId and
   * the flags paid, onCall, singleClock, autoClock, hideEndAt, computeInDays, training, open and
   * sameDate; every other scalar may be null, including id. Start and end are each selected as
   * three separate fields (startAt, startAtTime, startDate and the end counterparts). Among the
   * nested lists, breaks may be null as a whole, while resourceShifts and tasks are non-null lists
   * of non-null items.
   */
  private val __shift: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "date",
          type = Date.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "startAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "startAtTime",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "startDate",
          type = Date.type
      ).build(),
      CompiledField.Builder(
          name = "endAt",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "endAtTime",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "endDate",
          type = Date.type
      ).build(),
      CompiledField.Builder(
          name = "siteId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "positionId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "subPositionId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "reminder",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "paid",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "onCall",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "singleClock",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "autoClock",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "hideEndAt",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "dayRatio",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "computeInDays",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "allDay",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "training",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "open",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "sameDate",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "openQuantity",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "leaveRequestId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "leaveTypeId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "timeBankId",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "leaveValue",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "leaveValueSetting",
          type = EntryLeaveValueSetting.type
      )
      .selections(__leaveValueSetting)
      .build(),
      CompiledField.Builder(
          name = "breaks",
          type = ShiftBreak.type.notNull().list()
      )
      .selections(__breaks)
      .build(),
      CompiledField.Builder(
          name = "resourceShifts",
          type = ResourceShift.type.notNull().list().notNull()
      )
      .selections(__resourceShifts)
      .build(),
      CompiledField.Builder(
          name = "timeOffConstraint",
          type = TimeOffConstraint.type
      )
      .selections(__timeOffConstraint)
      .build(),
      CompiledField.Builder(
          name = "tasks",
          type = ShiftTask.type.notNull().list().notNull()
      )
      .selections(__tasks)
      .build()
  )

  /**
   * Shift series, nullable in the form, whose fields come only from
   * NewEditShiftSeriesFragmentSelections.
   */
  private val __shiftSeries: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "SchedulerNewOrEditFormShiftSeries",
          possibleTypes = listOf("SchedulerNewOrEditFormShiftSeries")
      ).selections(
          NewEditShiftSeriesFragmentSelections.__root
      ).build()
  )

  /**
   * Time banks of the member, expanded through MemberTimeBankFragmentSelections. The type is
   * [MemberTimeBank!]!, so the field is never null, though it may be empty.
   */
  private val __memberTimeBanks: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "MemberTimeBank",
          possibleTypes = listOf("MemberTimeBank")
      ).selections(
          MemberTimeBankFragmentSelections.__root
      ).build()
  )

  /**
   * Member on the shift, selected from schedulerMember but delivered under the alias member set in
   * __schedulerEditShiftForm. The current totals hoursScheduledTotal, hoursScheduledStatus and
   * daysScheduledTotal are required. Their new* counterparts are nullable, as are picture and both
   * availability bounds.
   */
  private val __schedulerMember: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "picture",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "availabilityMin",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "availabilityMax",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "hoursScheduledTotal",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "hoursScheduledStatus",
          type = WeekTotalStatus.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "daysScheduledTotal",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "newHoursScheduledTotal",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "newHoursScheduledStatus",
          type = WeekTotalStatus.type
      ).build(),
      CompiledField.Builder(
          name = "newDaysScheduledTotal",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "computeInDays",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "defaultLeaveValue",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "memberTimeBanks",
          type = MemberTimeBank.type.notNull().list().notNull()
      )
      .selections(__memberTimeBanks)
      .build()
  )

  /**
   * Sites offered by the form, filled only by SiteFragmentSelections.
   */
  private val __sites: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Site",
          possibleTypes = listOf("Site")
      ).selections(
          SiteFragmentSelections.__root
      ).build()
  )

  /**
   * Positions offered by the form, filled only by NewEditShiftPositionFragmentSelections.
   */
  private val __positions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Position",
          possibleTypes = listOf("Position")
      ).selections(
          NewEditShiftPositionFragmentSelections.__root
      ).build()
  )

  /**
   * Content of the edit form. shift is the only non-null object field, shiftSeries and member may
   * be null, and sites and positions are non-null lists of non-null items. Because of the alias,
   * the response carries the scheduler member under the key member rather than schedulerMember, so
   * code reading the parsed form must use that key.
   */
  private val __schedulerEditShiftForm: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "shift",
          type = SchedulerNewOrEditFormShift.type.notNull()
      )
      .selections(__shift)
      .build(),
      CompiledField.Builder(
          name = "shiftSeries",
          type = SchedulerNewOrEditFormShiftSeries.type
      )
      .selections(__shiftSeries)
      .build(),
      CompiledField.Builder(
          name = "schedulerMember",
          type = SchedulerMember.type
      )
      .alias("member")
      .selections(__schedulerMember)
      .build(),
      CompiledField.Builder(
          name = "sites",
          type = Site.type.notNull().list().notNull()
      )
      .selections(__sites)
      .build(),
      CompiledField.Builder(
          name = "positions",
          type = Position.type.notNull().list().notNull()
      )
      .selections(__positions)
      .build()
  )

  /**
   * Organization level, where fields from OrganizationScheduleFragmentSelections sit beside three
   * direct fields. schedulerEditShiftForm binds its argument definition
   * Organization.__schedulerEditShiftForm_shiftId to the shiftId variable, whose value is taken
   * from the operation's variables when the query runs. The normalized cache keys the field by
   * that argument value, so forms for two different shift ids are stored as separate entries. The
   * form itself may be null.
   */
  private val __organization: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Organization",
          possibleTypes = listOf("Organization")
      ).selections(
          OrganizationScheduleFragmentSelections.__root
      ).build(),
      CompiledField.Builder(
          name = "breakRules",
          type = BreakRuleList.type
      )
      .selections(__breakRules)
      .build(),
      CompiledField.Builder(
          name = "leaveTypes",
          type = LeaveType.type.notNull().list().notNull()
      )
      .selections(__leaveTypes)
      .build(),
      CompiledField.Builder(
          name = "schedulerEditShiftForm",
          type = SchedulerNewOrEditForm.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Organization.__schedulerEditShiftForm_shiftId)
          .value(CompiledVariable("shiftId"))
          .build()
      ))
      .selections(__schedulerEditShiftForm)
      .build()
  )

  /**
   * Only public entry point: Query.organization, with its id bound to the organizationId variable.
   * For organizationId = "o1" and shiftId = "s1", the shift is read at organization(id:
   * "o1").schedulerEditShiftForm(shiftId: "s1").shift. The organization is nullable, and when it
   * is null nothing beneath it is present in the result.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "organization",
          type = Organization.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Query.__organization_id)
          .value(CompiledVariable("organizationId"))
          .build()
      ))
      .selections(__organization)
      .build()
  )
}
