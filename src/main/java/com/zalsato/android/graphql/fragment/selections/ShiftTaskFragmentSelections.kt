/*
 * Lists the scalar fields read for a single shift task, as Apollo compiled selections with their
 * GraphQL types and nullability. ShiftSummaryFragmentSelections nests this __root under each
 * element of a shift's tasks list.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

public object ShiftTaskFragmentSelections {
  /**
   * Only id, name, completed and canBeCompleted are non-null; instructions, startAtTime, startAt
   * and offset may be null. No field has nested selections, so this list does not depend on any
   * other selections object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "instructions",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startAtTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canBeCompleted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type
    ).build()
  )
}
