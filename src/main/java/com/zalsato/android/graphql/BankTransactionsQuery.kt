/*
 * Defines a GraphQL query that fetches one page of a member's time bank transactions within an
 * organization, with optional time bank, status, page and reference year filters. The two required
 * IDs and the four Optional variables are the query's variables, and each Optional defaults to
 * Optional.Absent rather than a present null. Variable writing and response parsing are handed to
 * the generated variables and response adapters. Parsed results nest from Data through
 * Organization, Member and MemberTimeBankTransactions down to Item.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.BankTransactionsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.BankTransactionsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment
import com.zalsato.android.graphql.selections.BankTransactionsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class BankTransactionsQuery(
    val organizationId: String,
    val memberId: String,
    val timeBankId: Optional<String?> = Optional.Absent,
    val page: Optional<Int?> = Optional.Absent,
    val status: Optional<String?> = Optional.Absent,
    val referenceYear: Optional<Int?> = Optional.Absent
) : Query<BankTransactionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is delegated wholesale, passing withDefaultValues through unchanged, so the variable
   * layout is decided by BankTransactionsQuery_VariablesAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    BankTransactionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = BankTransactionsQuery_ResponseAdapter.Data.obj()

  /**
   * The generated selection tree hangs under a root field named "data", so
   * BankTransactionsQuerySelections has to stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  )
  .selections(BankTransactionsQuerySelections.__root)
  .build()

  /**
   * Organization, member and the transactions wrapper are all nullable, so callers must check each
   * level before reading items.
   */
  data class Data(
    val organization: Organization?
  ) : Query.Data

  data class Organization(
    val member: Member?
  )

  data class Member(
    val memberTimeBankTransactions: MemberTimeBankTransactions?
  )

  /**
   * A result with page 1 and hasNextPage true suggests a new query with page =
   * Optional.Present(2).
   */
  data class MemberTimeBankTransactions(
    val totalCount: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  )

  /**
   * Each item's transaction fields live in the shared fragment object, next to the __typename that
   * was read.
   */
  data class Item(
    val __typename: String,
    val memberTimeBankTransactionFragment: MemberTimeBankTransactionFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "addbe418e478d57b690a71fadb0649f61f53173fc704d3fdf0b0fba96a7b2970"

    /**
     * This is a getter rather than a const, so the text is returned on every access and includes
     * the fragment definition the query spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query bankTransactions(\$organizationId: ID!, \$memberId: ID!, \$timeBankId: ID, \$page: Int, \$status: String, \$referenceYear: Int) { organization(id: \$organizationId) { member(id: \$memberId) { memberTimeBankTransactions(page: \$page, status: \$status, referenceYear: \$referenceYear, timeBankId: \$timeBankId) { totalCount page hasNextPage items { __typename ...memberTimeBankTransactionFragment } } } } }  fragment memberTimeBankTransactionFragment on MemberTimeBankTransaction { id status no computeInDays dayRatio totalMinutes createdBy { profile { displayName } } member { profile { displayName pictureThumbUrl } } shift { id leaveRequestId } createdAt processedAt date memberTimeBank { name } }"

    const val OPERATION_NAME: String = "bankTransactions"
  }
}
