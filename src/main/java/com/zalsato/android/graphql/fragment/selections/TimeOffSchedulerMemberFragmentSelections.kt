/*
 * Lists the fields of a scheduler member used on the time-off form, plus a nested list of time
 * banks whose fields come from MemberTimeBankFragmentSelections.__root. The nullability in each
 * CompiledField type mirrors the schema: a field wrapped in CompiledNotNullType must be present
 * and non-null, while the others may come back as null.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.MemberTimeBank
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

/**
 * Holds only read-only lists, so the same __root instance can be referenced from several parent
 * selections, such as the member selection of the time-off form fragment.
 */
object TimeOffSchedulerMemberFragmentSelections {
  /**
   * Each time bank element selects "__typename" and a fragment conditioned on "MemberTimeBank"; it
   * is declared before __root so it is already initialized when __root is built.
   */
  private val __memberTimeBanks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberTimeBank",
      possibleTypes = listOf("MemberTimeBank")
    ).selections(
      selections = MemberTimeBankFragmentSelections.__root
    ).build()
  )

  /**
   * The current totals (hoursScheduledTotal, hoursScheduledStatus, daysScheduledTotal) are
   * non-null, while their "new..." counterparts are nullable, as are picture, availabilityMin and
   * availabilityMax. memberTimeBanks is a non-null list of non-null items, so it may be empty but
   * cannot contain nulls.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = CompiledNotNullType(GraphQLString.type)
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
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "hoursScheduledStatus",
      type = CompiledNotNullType(WeekTotalStatus.type)
    ).build(),
    CompiledField.Builder(
      name = "daysScheduledTotal",
      type = CompiledNotNullType(GraphQLFloat.type)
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
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "defaultLeaveValue",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "memberTimeBanks",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(MemberTimeBank.type)))
    ).selections(
      selections = __memberTimeBanks
    ).build()
  )
}
