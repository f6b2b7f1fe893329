/*
 * Declares, as Apollo compiled selections, the fields a member-available-for-shift fragment reads,
 * so the runtime can check responses against it and read or write it in the normalized cache. Each
 * nested object field points to one of the private lists, and the public __root ties them
 * together. The profile field uses the Profile fragment's own selection set. The availabilityList
 * field takes its date from the operation variable availabilityListDate, so any query that spreads
 * this fragment has to declare that variable.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Availability
import com.zalsato.android.graphql.type.AvailabilityList
import com.zalsato.android.graphql.type.AvailabilityStatus
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.MemberAvailableForShift
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.PositionList
import com.zalsato.android.graphql.type.Profile
import com.zalsato.android.graphql.type.ShiftConflict
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Initializers run top to bottom when the object first loads, so every private list must stay
 * above __root, which reads them while it is being built.
 */
object MemberAvailableForShiftFragmentSelections {
  /**
   * __typename is selected next to the fragment spread so the runtime can match the object's
   * concrete type against the Profile type condition before it applies the fields in
   * ProfileFragmentSelections.__root.
   */
  private val __profile: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "__typename", type =
      GraphQLString.type.notNull()).build()
      , CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")).selections(selections =
      com.zalsato.android.graphql.fragment.selections.ProfileFragmentSelections.__root).build())

  private val __availabilityList: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "weekMinimum", type =
      GraphQLInt.type.notNull()).build()
      , CompiledField.Builder(name = "weekMaximum", type =
      GraphQLInt.type.notNull()).build())

  /**
   * Every listed availability must carry all four fields non-null: the start and end date-times,
   * the available flag and the Int day.
   */
  private val __overlappingAvailabilities: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "startAtDateTime", type =
      DateTime.type.notNull()).build()
      , CompiledField.Builder(name = "endAtDateTime", type =
      DateTime.type.notNull()).build()
      , CompiledField.Builder(name = "available", type =
      GraphQLBoolean.type.notNull()).build(), CompiledField.Builder(name = "day",
      type = GraphQLInt.type.notNull()).build())

  private val __conflicts: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "startAt", type =
      DateTime.type.notNull()).build()
      , CompiledField.Builder(name = "endAt", type = DateTime.type.notNull()).build())

  private val __items: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type =
      GraphQLID.type.notNull()).build())

  /**
   * The type wraps to [Position!]!, so neither the items list nor any entry in it may be null, and
   * only each position's id is read.
   */
  private val __positions: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "items", type =
      Position.type.notNull().list().notNull()).selections(selections =
      __items).build())

  /**
   * At this level only id, computeInDays and profile are non-null, and every other field may come
   * back null, including overlappingAvailabilities, conflicts and positions. availabilityList
   * passes the variable availabilityListDate as its date argument, so each date value is cached
   * under its own field key. overlappingAvailabilities and conflicts are nullable lists, but when
   * a list is present none of its items may be null.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(), CompiledField.Builder(name =
      "availabilityStatus", type = AvailabilityStatus.type).build()
      , CompiledField.Builder(name = "weekTotal", type = GraphQLInt.type).build(),
      CompiledField.Builder(name = "weekTotalStatus", type = WeekTotalStatus.type).build(),
      CompiledField.Builder(name = "newWeekTotal", type = GraphQLInt.type).build(),
      CompiledField.Builder(name = "newWeekTotalStatus", type = WeekTotalStatus.type).build(),
      CompiledField.Builder(name = "weekDaysTotal", type = GraphQLFloat.type).build(),
      CompiledField.Builder(name = "newWeekDaysTotal", type = GraphQLFloat.type).build(),
      CompiledField.Builder(name = "computeInDays", type = GraphQLBoolean.type.notNull()).build(), CompiledField.Builder(name =
      "dayLength", type = GraphQLInt.type).build(), CompiledField.Builder(name = "profile", type =
      Profile.type.notNull()).selections(selections = __profile).build()
      , CompiledField.Builder(name = "availabilityList", type =
      AvailabilityList.type).arguments(listOf(CompiledArgument.Builder(
      MemberAvailableForShift.__availabilityList_date).value(value =
      CompiledVariable("availabilityListDate")).build())).selections(selections =
      __availabilityList).build(), CompiledField.Builder(name = "overlappingAvailabilities", type =
      Availability.type.notNull().list()).selections(selections = __overlappingAvailabilities).build(),
      CompiledField.Builder(name = "conflicts", type =
      ShiftConflict.type.notNull().list()).selections(selections = __conflicts).build(),
      CompiledField.Builder(name = "positions", type = PositionList.type).selections(selections = __positions).build())
}
