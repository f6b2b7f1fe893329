/*
 * Describes the time bank balance query for the organization chosen by organizationId. It reads
 * that organization's bank reference years and, for the member chosen by memberId, that member's
 * time banks through MemberTimeBankBalanceFragmentSelections. Both ids are read from the
 * operation's variables when the arguments are evaluated. Child lists are declared ahead of the
 * parents that use them, because the object builds them in order.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.MemberTimeBankBalanceFragmentSelections
import com.zalsato.android.graphql.type.BankReferenceYears
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberTimeBank
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object MyTimeBankBalancesQuerySelections {
  /**
   * past and future are non-null lists of non-null ints, and current is a single non-null int. An
   * empty past or future list is allowed.
   */
  private val __bankReferenceYears: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "past",
      type = GraphQLInt.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "current",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "future",
      type = GraphQLInt.type.notNull().list().notNull()
    ).build()
  )

  /**
   * __typename is read so the MemberTimeBank type condition can be checked before the fragment's
   * fields apply to each element.
   */
  private val __memberTimeBanks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberTimeBank",
      possibleTypes = listOf(
        "MemberTimeBank"
      )
    ).selections(
      selections = MemberTimeBankBalanceFragmentSelections.__root
    ).build()
  )

  /**
   * memberTimeBanks is a nullable list of non-null items: the whole list may be null, but no entry
   * in it may be.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "memberTimeBanks",
      type = MemberTimeBank.type.notNull().list()
    ).selections(
      selections = __memberTimeBanks
    ).build()
  )

  /**
   * bankReferenceYears is non-null and sits at organization level, apart from the nullable member
   * field. The years are therefore read even when no member matches memberId.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bankReferenceYears",
      type = BankReferenceYears.type.notNull()
    ).selections(
      selections = __bankReferenceYears
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Organization.__member_id
        ).value(
          value = CompiledVariable("memberId")
        ).build()
      )
    ).selections(
      selections = __member
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Query.__organization_id
        ).value(
          value = CompiledVariable("organizationId")
        ).build()
      )
    ).selections(
      selections = __organization
    ).build()
  )
}
