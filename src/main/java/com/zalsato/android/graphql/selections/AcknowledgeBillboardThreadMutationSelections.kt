/*
 * Builds the Apollo compiled selection tree for the acknowledgeBillboardThread mutation, from the
 * innermost field lists up to __root. The root field takes one argument whose value is the
 * operation variable billboardThreadId, and its non-null payload holds an optional thread id and
 * an optional errors list. Each error reads __typename and, through a fragment, reuses
 * ErrorFragmentSelections.__root. Each list must be declared before the list that references it,
 * because object properties initialize in order.
 */
package com.zalsato.android.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object AcknowledgeBillboardThreadMutationSelections {
  private val __billboardThread: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = com.zalsato.android.graphql.type.GraphQLID.type.notNull()
      ).build()
  )

  /**
   * __typename is required so the response parser can tell whether an entry's concrete type is
   * Error. The fragment's fields apply only then, since Error is its one possible type.
   */
  private val __errors: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = com.zalsato.android.graphql.type.GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Error",
          possibleTypes = listOf("Error")
      )
      .selections(
        com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections.__root
      )
      .build()
  )

  /**
   * billboardThread is nullable, and errors is a nullable list of non-null Error entries, so
   * either may be absent from the payload.
   */
  private val __acknowledgeBillboardThread: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "billboardThread",
          type = com.zalsato.android.graphql.type.BillboardThread.type
      )
      .selections(__billboardThread)
      .build(),
      CompiledField.Builder(
          name = "errors",
          type =
              com.zalsato.android.graphql.type.Error.type
        .notNull()
        .list()
      )
      .selections(__errors)
      .build()
  )

  /**
   * The argument's definition comes from the Mutation type's generated
   * __acknowledgeBillboardThread_id entry. Its value is a CompiledVariable, so the id is read from
   * the billboardThreadId variable when the operation runs rather than fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "acknowledgeBillboardThread",
          type =
              com.zalsato.android.graphql.type.Acknowledge_billboard_threadPayload.type
        .notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            com.zalsato.android.graphql.type.Mutation.`__acknowledgeBillboardThread_id`
        )
        .value(CompiledVariable("billboardThreadId"))
        .build()
      ))
      .selections(__acknowledgeBillboardThread)
      .build()
  )
}
