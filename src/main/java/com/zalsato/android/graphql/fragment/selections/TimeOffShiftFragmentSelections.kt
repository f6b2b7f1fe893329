/*
 * Describes the shift fields shown on the time-off form: date and time bounds, site and position
 * ids, leave data, resource assignments and an optional time-off constraint. Most nested objects
 * follow one pattern, in which a private list selects "__typename" plus a fragment with a
 * single-type condition whose fields come from another selections object's __root. __root combines
 * the scalars with these lists, and the time-off form fragment's shift selection spreads it under
 * the "SchedulerNewOrEditFormShift" condition.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.EntryLeaveValueSetting
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.ResourceShift
import com.zalsato.android.graphql.type.SchedulerNewOrEditFormShift
import com.zalsato.android.graphql.type.TimeOffConstraint
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object TimeOffShiftFragmentSelections {
  /**
   * The resource of each resource shift is a non-null object; its fields are taken from
   * ResourceShiftFragmentSelections.__root once "__typename" matches "Resource".
   */
  private val __resource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Resource",
      possibleTypes = listOf("Resource")
    ).selections(
      selections = ResourceShiftFragmentSelections.__root
    ).build()
  )

  /**
   * Unlike the other nested lists, elements of "resourceShifts" select no "__typename" and no
   * fragment, only id, resourceId and the nested resource, so these three fields are read directly
   * from each element.
   */
  private val __resourceShifts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "resourceId",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "resource",
      type = CompiledNotNullType(Resource.type)
    ).selections(
      selections = __resource
    ).build()
  )

  /**
   * Applied under "leaveValueSetting" when "__typename" is "EntryLeaveValueSetting"; the field
   * itself is nullable, so a null setting leaves these selections unused.
   */
  private val __leaveValueSetting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EntryLeaveValueSetting",
      possibleTypes = listOf("EntryLeaveValueSetting")
    ).selections(
      selections = LeaveValueSettingFragmentSelections.__root
    ).build()
  )

  /**
   * Same pattern for the optional time-off constraint, with fields from
   * TimeOffConstraintFragmentSelections.__root.
   */
  private val __timeOffConstraint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeOffConstraint",
      possibleTypes = listOf("TimeOffConstraint")
    ).selections(
      selections = TimeOffConstraintFragmentSelections.__root
    ).build()
  )

  /**
   * Declared after the private lists because object properties initialize in order and this list
   * reads all of them. The only non-null fields are date, siteId, paid, hideEndAt, computeInDays,
   * open, multipleDays, defaultLeaveValue, excludedMinutes, weekStartDate and resourceShifts;
   * everything else, including id and all start and end values, may be null. Start and end are
   * each requested both as a DateTime and as a separate time string plus Date. "leaveValueSetting"
   * carries one argument fixed to true, so each query using this fragment asks for the same
   * variant, and the cache stores it keyed by that value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = CompiledNotNullType(Date.type)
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
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "positionId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "reminder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paid",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "hideEndAt",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "dayRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "computeInDays",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "allDay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "open",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "multipleDays",
      type = CompiledNotNullType(GraphQLBoolean.type)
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
      name = "leaveValue",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "defaultLeaveValue",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "excludedMinutes",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "weekStartDate",
      type = CompiledNotNullType(Date.type)
    ).build(),
    CompiledField.Builder(
      name = "weekNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "leaveValueSetting",
      type = EntryLeaveValueSetting.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        SchedulerNewOrEditFormShift.__leaveValueSetting_showComputed
      ).value(true).build()
    )).selections(
      selections = __leaveValueSetting
    ).build(),
    CompiledField.Builder(
      name = "resourceShifts",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ResourceShift.type)))
    ).selections(
      selections = __resourceShifts
    ).build(),
    CompiledField.Builder(
      name = "timeOffConstraint",
      type = TimeOffConstraint.type
    ).selections(
      selections = __timeOffConstraint
    ).build()
  )
}
