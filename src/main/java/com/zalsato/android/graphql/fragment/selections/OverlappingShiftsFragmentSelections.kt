/*
 * Describes, as Apollo compiled selections, one page of overlapping shifts. It selects the paging
 * counters plus an items list whose shifts are read through ShiftSummaryFragmentSelections after a
 * __typename check.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Shift
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object OverlappingShiftsFragmentSelections {
  /**
   * Each item spreads the ShiftSummary fragment, which applies only when __typename is Shift.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(
      selections = ShiftSummaryFragmentSelections.__root
    ).build()
  )
  
  /**
   * totalCount, page and hasNextPage are all required. items must be a list, possibly empty, of
   * non-null shifts.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "page",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type =
          Shift.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build()
  )
}
