package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.MobileCardDismissableFragmentSelections
import com.zalsato.android.graphql.fragment.selections.MobileCardFragmentSelections
import com.zalsato.android.graphql.fragment.selections.ShiftTaskFragmentSelections
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MobileCardBase
import com.zalsato.android.graphql.type.MobileCardDismissable
import com.zalsato.android.graphql.type.MobileCards
import com.zalsato.android.graphql.type.MobileDashboard
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.Shift
import com.zalsato.android.graphql.type.ShiftTask
import com.zalsato.android.graphql.type.TimeEntry
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object MyDashboardQuerySelections {
  /**
   * Alerts use the MobileCardDismissable fragment, applied when __typename is
   * MobileCardDismissable.
   */
  private val __alerts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MobileCardDismissable",
      possibleTypes = listOf("MobileCardDismissable")
    )
    .selections(MobileCardDismissableFragmentSelections.__root)
    .build()
  )

  /**
   * This is the same selection as __alerts but is its own list for firstSteps, so editing one
   * leaves the other unchanged.
   */
  private val __firstSteps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MobileCardDismissable",
      possibleTypes = listOf("MobileCardDismissable")
    )
    .selections(MobileCardDismissableFragmentSelections.__root)
    .build()
  )

  private val __todos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MobileCardBase",
      possibleTypes = listOf("MobileCardBase")
    )
    .selections(MobileCardFragmentSelections.__root)
    .build()
  )

  /**
   * This is identical to __todos but belongs to the others field.
   */
  private val __others: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MobileCardBase",
      possibleTypes = listOf("MobileCardBase")
    )
    .selections(MobileCardFragmentSelections.__root)
    .build()
  )

  private val __mobileCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "alerts",
      type = MobileCardDismissable.type.notNull().list().notNull()
    )
    .selections(__alerts)
    .build(),
    CompiledField.Builder(
      name = "firstSteps",
      type = MobileCardDismissable.type.notNull().list().notNull()
    )
    .selections(__firstSteps)
    .build(),
    CompiledField.Builder(
      name = "todos",
      type = MobileCardBase.type.notNull().list().notNull()
    )
    .selections(__todos)
    .build(),
    CompiledField.Builder(
      name = "others",
      type = MobileCardBase.type.notNull().list().notNull()
    )
    .selections(__others)
    .build()
  )

  /**
   * Tasks of the next shift are each typed through __typename and filled from
   * ShiftTaskFragmentSelections.
   */
  private val __tasks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftTask",
      possibleTypes = listOf("ShiftTask")
    )
    .selections(ShiftTaskFragmentSelections.__root)
    .build()
  )

  /**
   * nextShift is nullable in its parent. When it is present, its id and a non-null, possibly
   * empty, task list are read.
   */
  private val __nextShift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tasks",
      type = ShiftTask.type.notNull().list().notNull()
    )
    .selections(__tasks)
    .build()
  )

  /**
   * This is a copy of __tasks used under timeEntryInProgress.shift and named tasks1 so both lists
   * can exist in this object.
   */
  private val __tasks1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftTask",
      possibleTypes = listOf("ShiftTask")
    )
    .selections(ShiftTaskFragmentSelections.__root)
    .build()
  )

  /**
   * This has the same id-and-tasks shape as __nextShift but is reached through the running time
   * entry.
   */
  private val __shift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tasks",
      type = ShiftTask.type.notNull().list().notNull()
    )
    .selections(__tasks1)
    .build()
  )

  /**
   * Both timeEntryInProgress and its shift are nullable, so these tasks appear only when an entry
   * is in progress and has a shift.
   */
  private val __timeEntryInProgress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shift",
      type = Shift.type
    )
    .selections(__shift)
    .build()
  )

  /**
   * Besides the nested objects, eight non-null Int counters and the non-null hasUnreadKudos flag
   * are read directly. Only nextShift and timeEntryInProgress may be null here.
   */
  private val __mobileDashboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileCards",
      type = MobileCards.type.notNull()
    )
    .selections(__mobileCards)
    .build(),
    CompiledField.Builder(
      name = "nextShift",
      type = Shift.type
    )
    .selections(__nextShift)
    .build(),
    CompiledField.Builder(
      name = "timeEntryInProgress",
      type = TimeEntry.type
    )
    .selections(__timeEntryInProgress)
    .build(),
    CompiledField.Builder(
      name = "dayNotesCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "unreadScheduleRequestsCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "unreadTimeOffRequestsCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "openShiftsCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "upcomingShiftsCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "unconfirmedShiftsCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "importantThreadsCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "signatureRequiredCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasUnreadKudos",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * The member's id and organizationId are read alongside the non-null mobileDashboard.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "organizationId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "mobileDashboard",
      type = MobileDashboard.type.notNull()
    )
    .selections(__mobileDashboard)
    .build()
  )

  /**
   * member is nullable and is chosen by organizationId, the only variable these selections
   * reference.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__member_organizationId)
      .value(CompiledVariable("organizationId"))
      .build()
    ))
    .selections(__member)
    .build()
  )
}
