/*
 * Gives a flat selection list for editing a time entry, with no nested objects, only scalar and id
 * fields. Related records appear as id fields such as siteId, positionId and memberSitePositionId
 * rather than as sub-selections. So this fragment carries references to those records, not their
 * data.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object EditTimeEntryFragmentSelections {
    /**
     * Only id, date, computeInDays and training are non-null. startAt and endAt may both be null,
     * unlike the shift fragments, where both are required. Clock job site ids and clock notes come
     * as start and end pairs, and each one may be null on its own.
     */
    val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "siteId",
    type = GraphQLID.type
  ).build(),
  CompiledField.Builder(
    name = "positionId",
    type = GraphQLID.type
  ).build(),
  CompiledField.Builder(
    name = "memberSitePositionId",
    type = GraphQLID.type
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
    name = "date",
    type = Date.type.notNull()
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
    name = "startAtClockJobSiteId",
    type = GraphQLID.type
  ).build(),
  CompiledField.Builder(
    name = "endAtClockJobSiteId",
    type = GraphQLID.type
  ).build(),
  CompiledField.Builder(
    name = "startAtClockNotes",
    type = GraphQLString.type
  ).build(),
  CompiledField.Builder(
    name = "endAtClockNotes",
    type = GraphQLString.type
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
    name = "training",
    type = GraphQLBoolean.type.notNull()
  ).build()
)
}
