/*
 * Lists the fields a dashboard time entry fragment selects: the entry's id, its break start, its
 * training flag and, through the private __shift list, a subset of its linked shift. __shift is
 * declared first because object properties initialize top to bottom and __root reads it.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.Shift
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object DashboardTimeEntryFragmentSelections {
    /**
     * Only the shift's timing and break fields are fetched. dayRatio and both break lengths are
     * nullable, and the rest are non-null.
     */
    private val __shift = listOf(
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
    name = "computeInDays",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "dayRatio",
    type = GraphQLFloat.type
  ).build(),
  CompiledField.Builder(
    name = "shouldHideEndAt",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "unpaidBreak",
    type = GraphQLInt.type
  ).build(),
  CompiledField.Builder(
    name = "paidBreak",
    type = GraphQLInt.type
  ).build()
)

    /**
     * breakStartedAt and shift are both nullable, so an entry can arrive with no break in progress
     * or with no linked shift.
     */
    val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "breakStartedAt",
    type = DateTime.type
  ).build(),
  CompiledField.Builder(
    name = "training",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "shift",
    type = Shift.type
  ).selections(
    selections = __shift
  ).build()
)
}
