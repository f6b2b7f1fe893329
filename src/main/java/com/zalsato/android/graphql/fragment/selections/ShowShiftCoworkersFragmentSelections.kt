/*
 * Lists, as Apollo compiled selections, the fields a coworker's shift fragment asks for: timing
 * flags, task counts, and the organization, member, site, position, sub-position and tasks
 * objects, each with its own sub-selection. Member and task data come from spreads of
 * SimpleMemberProfileFragmentSelections and ShiftTaskFragmentSelections, so changing those
 * fragments changes what is read here. The private lists are declared ahead of __root because
 * object properties initialise in order and __root passes them to selections().
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.ShiftTask
import com.zalsato.android.graphql.type.Site
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object ShowShiftCoworkersFragmentSelections {
  /**
   * Only sitesCount, a required integer, is read from the organization.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sitesCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
  )

  /**
   * id is selected directly as well as through whatever the spread brings, and __typename decides
   * whether the Member-gated fragment applies. member is nullable at the parent, so a null member
   * skips this whole list.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(SimpleMemberProfileFragmentSelections.__root).build(),
  )

  /**
   * Site contributes only its required name.
   */
  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
  )

  /**
   * name is required but color may be null; __subPosition repeats the same two fields for the
   * nullable subPosition field.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build(),
  )

  private val __subPosition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Each task element is read through ShiftTaskFragmentSelections.__root when its __typename is
   * ShiftTask.
   */
  private val __tasks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftTask",
      possibleTypes = listOf("ShiftTask")
    ).selections(ShiftTaskFragmentSelections.__root).build(),
  )

  /**
   * Public entry point; member, subPosition, allDay and dayRatio are the only nullable fields.
   * tasks is a required list of non-null elements, and nothing here links its length to tasksCount
   * or completedTasksCount, which are separate scalar fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "organizationId",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = CompiledNotNullType(Date.type)
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "timeOff",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "allDay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "onCall",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "sameDate",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "shouldHideEndAt",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "training",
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
      name = "organization",
      type = CompiledNotNullType(Organization.type)
    ).selections(__organization).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build(),
    CompiledField.Builder(
      name = "site",
      type = CompiledNotNullType(Site.type)
    ).selections(__site).build(),
    CompiledField.Builder(
      name = "position",
      type = CompiledNotNullType(Position.type)
    ).selections(__position).build(),
    CompiledField.Builder(
      name = "subPosition",
      type = Position.type
    ).selections(__subPosition).build(),
    CompiledField.Builder(
      name = "completedTasksCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "tasksCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "tasks",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ShiftTask.type)))
    ).selections(__tasks).build(),
  )
}
