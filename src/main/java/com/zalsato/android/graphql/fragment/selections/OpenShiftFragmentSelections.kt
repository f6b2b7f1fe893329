/*
 * Describes, as Apollo compiled selections, the fields an open-shift fragment reads from a shift
 * object. __root lists the shift's own scalars and nested objects. Small objects such as
 * organization, site and the two positions are selected inline from private lists. breaks,
 * resources and tasks each read __typename and then spread another generated fragment limited to a
 * single type. The private lists are declared before __root because Kotlin initializes the
 * object's properties in order, and __root reads them during its own initialization.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.ShiftBreak
import com.zalsato.android.graphql.type.ShiftTask
import com.zalsato.android.graphql.type.Site
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object OpenShiftFragmentSelections {
  /**
   * Organization fields are read inline, and all three are required, including sitesCount.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sitesCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )
  
  /**
   * Only the site name is selected; no id is read for the site.
   */
  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )
  
  /**
   * The position name is required and color is optional.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build()
  )
  
  /**
   * Same two fields as __position, kept as a separate list for the subPosition field, which may
   * itself be null.
   */
  private val __subPosition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build()
  )
  
  /**
   * Break entries are read through BreakFragmentSelections once __typename confirms the ShiftBreak
   * type.
   */
  private val __breaks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftBreak",
      possibleTypes = listOf("ShiftBreak")
    ).selections(
      selections = BreakFragmentSelections.__root
    ).build()
  )
  
  /**
   * Resource entries take their fields from ResourceShiftFragmentSelections, behind the same
   * __typename check.
   */
  private val __resources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Resource",
      possibleTypes = listOf("Resource")
    ).selections(
      selections = ResourceShiftFragmentSelections.__root
    ).build()
  )
  
  /**
   * Task entries take their fields from ShiftTaskFragmentSelections, behind the same __typename
   * check.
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
      selections = ShiftTaskFragmentSelections.__root
    ).build()
  )
  
  /**
   * Top-level shift selection. Required fields include the start and end times, date, counts, and
   * booleans such as open and conflictsWithMySchedule. paidBreak, unpaidBreak, reminder, duration,
   * dayRatio and responseDelay may be null. breaks may be a null list, whereas resources and tasks
   * must be lists, possibly empty, and none of the three may hold null elements.
   * completedTasksCount and tasksCount are selected as separate integers next to the tasks list,
   * so they are read as returned and not counted from the list here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sameDate",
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
      name = "paidBreak",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "unpaidBreak",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "reminder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "resourcesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "commentsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldHideEndAt",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "open",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "premiumEntriesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoClock",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dayRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "conflictsWithMySchedule",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "responseDelay",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "organization",
      type = Organization.type.notNull()
    ).selections(
      selections = __organization
    ).build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type.notNull()
    ).selections(
      selections = __site
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = Position.type.notNull()
    ).selections(
      selections = __position
    ).build(),
    CompiledField.Builder(
      name = "subPosition",
      type = Position.type
    ).selections(
      selections = __subPosition
    ).build(),
    CompiledField.Builder(
      name = "breaks",
      type = ShiftBreak.type.notNull().list()
    ).selections(
      selections = __breaks
    ).build(),
    CompiledField.Builder(
      name = "resources",
      type =
          Resource.type.notNull().list().notNull()
    ).selections(
      selections = __resources
    ).build(),
    CompiledField.Builder(
      name = "completedTasksCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tasksCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tasks",
      type =
          ShiftTask.type.notNull().list().notNull()
    ).selections(
      selections = __tasks
    ).build()
  )
}
