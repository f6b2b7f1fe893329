/*
 * Describes, as nested selection lists, the fields the bank transactions query asks for. The query
 * reads the organization, then one of its members, then a page of that member's time bank
 * transactions and the items on that page. Lists are built bottom-up, and each parent passes its
 * child list to selections(). Arguments hold no literal values: each is bound to a named operation
 * variable that is read when the query runs. Only __root is public.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.MemberTimeBankTransactionFragmentSelections
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberTimeBankTransaction
import com.zalsato.android.graphql.type.MemberTimeBankTransactionList
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BankTransactionsQuerySelections {
  /**
   * Each item selects __typename next to the MemberTimeBankTransaction fragment, so the returned
   * type name can be matched against the fragment's type condition. The fragment's own fields come
   * from the shared fragment selections.
   */
  private val __items: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
          name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
          "MemberTimeBankTransaction",
      listOf("MemberTimeBankTransaction")
    )
    .selections(MemberTimeBankTransactionFragmentSelections.__root)
    .build()
  )

  /**
   * Every field in the page envelope is non-null. Items is typed [MemberTimeBankTransaction!]!, so
   * neither the list nor any entry in it may be null.
   */
  private val __memberTimeBankTransactions: List<CompiledSelection> = listOf<CompiledSelection>(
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
      type = MemberTimeBankTransaction.type.notNull().list().notNull()
    )
    .selections(__items)
    .build()
  )

  /**
   * Four arguments are each bound to a variable of the same name. With the two ids above, the
   * query needs six variables: organizationId, memberId, page, referenceYear, status and
   * timeBankId.
   */
  private val __member: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "memberTimeBankTransactions",
        type = MemberTimeBankTransactionList.type
      )
      .arguments(listOf<CompiledArgument>(
        CompiledArgument.Builder(
          Member.__memberTimeBankTransactions_page
        )
        .value(CompiledVariable("page"))
        .build(),
        CompiledArgument.Builder(
          Member.__memberTimeBankTransactions_referenceYear
        )
        .value(CompiledVariable("referenceYear"))
        .build(),
        CompiledArgument.Builder(
          Member.__memberTimeBankTransactions_status
        )
        .value(CompiledVariable("status"))
        .build(),
        CompiledArgument.Builder(
          Member.__memberTimeBankTransactions_timeBankId
        )
        .value(CompiledVariable("timeBankId"))
        .build()
      ))
    .selections(__memberTimeBankTransactions)
    .build()
  )

  /**
   * organization, member and memberTimeBankTransactions are all nullable, so a null at any of
   * these levels leaves out everything beneath it.
   */
  private val __organization: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "member",
        type = Member.type
      )
      .arguments(listOf<CompiledArgument>(
        CompiledArgument.Builder(
          Organization.__member_id
        )
        .value(CompiledVariable("memberId"))
        .build()
      ))
    .selections(__member)
    .build()
  )

  /**
   * Object properties initialize top to bottom, so every child list is declared above the parent
   * that uses it. That is why __root comes last.
   */
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "organization",
        type = Organization.type
      )
      .arguments(listOf<CompiledArgument>(
        CompiledArgument.Builder(
          Query.__organization_id
        )
        .value(CompiledVariable("organizationId"))
        .build()
      ))
    .selections(__organization)
    .build()
  )
}
