/*
 * Declares an Apollo GraphQL query that reads an organization's past, current and future bank
 * reference years and one member's time banks with their yearly totals. The query object holds the
 * three variables and passes itself to a generated variables adapter for serialization. A
 * generated response adapter parses the reply into the nested Data classes below. The operation
 * id, text and name come from the companion constants.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyTimeBankBalancesQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MyTimeBankBalancesQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.MemberTimeBankBalanceFragment
import com.zalsato.android.graphql.selections.MyTimeBankBalancesQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

data class MyTimeBankBalancesQuery(
  val organizationId: String,
  val memberId: String,
  val referenceYear: Optional<Int?> = Optional.Absent,
) : Query<MyTimeBankBalancesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is handed through unchanged, so the adapter decides whether defaults are
    // written.
    MyTimeBankBalancesQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MyTimeBankBalancesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the whole response as one field named "data" of the schema Query type, with the
   * generated selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  )
      .selections(MyTimeBankBalancesQuerySelections.__root)
      .build()

  /**
   * organization and member are nullable, so callers must check both before reading time banks.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val bankReferenceYears: BankReferenceYears,
    val member: Member?,
  )

  data class BankReferenceYears(
    val past: List<Int>,
    val current: Int,
    val future: List<Int>,
  )

  data class Member(
    val id: String,
    val memberTimeBanks: List<MemberTimeBank>?,
  )

  /**
   * The fragment fields are reached through memberTimeBankBalanceFragment, not directly on this
   * class.
   */
  data class MemberTimeBank(
    val __typename: String,
    val memberTimeBankBalanceFragment: MemberTimeBankBalanceFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "d123a51a9405155f16db425b14d266f7cd080314bd0c0cf0eb29d1ee87dd6520"

    /**
     * The fragment definition follows the query, so the text and the response adapter must select
     * the same fields.
     */
    val OPERATION_DOCUMENT: String =
        "query myTimeBankBalances(\$organizationId: ID!, \$memberId: ID!, \$referenceYear: Int) { organization(id: \$organizationId) { bankReferenceYears { past current future } member(id: \$memberId) { id memberTimeBanks { __typename ...memberTimeBankBalanceFragment } } } }  fragment memberTimeBankBalanceFragment on MemberTimeBank { id yearTotals(referenceYear: \$referenceYear) { current currentDayRatio approved approvedDayRatio available availableDayRatio taken takenDayRatio displayUnit } timeBank { id name leaveType { paid name icon } } }"

    const val OPERATION_NAME: String = "myTimeBankBalances"
  }
}
