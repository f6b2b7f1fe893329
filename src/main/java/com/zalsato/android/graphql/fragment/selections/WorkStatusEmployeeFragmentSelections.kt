/*
 * Defines, as Apollo compiled selections, the fields read for one employee's work status: the id,
 * whether the employee can be messaged, a nested profile, and an optional shift id and timestamp.
 * The profile sub-selection is declared first and linked into the profile field of the root list.
 */
package com.zalsato.android.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object WorkStatusEmployeeFragmentSelections {
  /**
   * Only displayName is non-null here; pictureThumbUrl has no notNull, so a profile may lack a
   * picture.
   */
  private val __profile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "displayName",
          type = com.zalsato.android.graphql.type.GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "pictureThumbUrl",
          type = com.zalsato.android.graphql.type.GraphQLString.type
      ).build()
  )

  /**
   * profile is the sole non-null nested object, while shiftId and timestamp stay nullable, so an
   * employee with no shift still matches this selection.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = com.zalsato.android.graphql.type.GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "canBeMessaged",
          type = com.zalsato.android.graphql.type.GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "profile",
          type =
              com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusProfile.type
        .notNull()
      )
      .selections(__profile)
      .build(),
      CompiledField.Builder(
          name = "shiftId",
          type = com.zalsato.android.graphql.type.GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "timestamp",
          type = com.zalsato.android.graphql.type.DateTime.type
      ).build()
  )
}
