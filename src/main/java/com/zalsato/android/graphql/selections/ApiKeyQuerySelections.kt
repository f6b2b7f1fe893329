/*
 * Describes, as nested Apollo compiled selections, a query that reads only the id of the current
 * user's session, going from me to currentSession to id.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.User
import com.zalsato.android.graphql.type.UserSession
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object ApiKeyQuerySelections {
  private val __currentSession: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "currentSession",
          type = UserSession.type.notNull()
        ).selections(__currentSession)
        .build()
  )

  /**
   * Both me and currentSession are non-null, so a null at either level nulls the whole data object
   * rather than a single field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "me",
          type = User.type.notNull()
        ).selections(__me)
        .build()
  )
}
