/*
 * Defines a GraphQL query for one member's dashboard inside an organization, built on Apollo
 * Kotlin. The two ID variables are written to JSON by the variables adapter. The response adapter
 * parses the reply into the nested data classes, which mirror the selection set in the operation
 * document. rootField joins the schema's Query type to the generated selections.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.OrganizationDashboardQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.OrganizationDashboardQuery_VariablesAdapter
import com.zalsato.android.graphql.selections.OrganizationDashboardQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class OrganizationDashboardQuery(
  val organizationId: String,
  val memberId: String,
) : Query<OrganizationDashboardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes organizationId and memberId as the $organizationId and $memberId variables and passes
    // withDefaultValues on unchanged.
    OrganizationDashboardQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter for the response root.
   */
  override fun adapter(): Adapter<Data> = OrganizationDashboardQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalsato.android.graphql.type.Query.type)
      .selections(selections = OrganizationDashboardQuerySelections.__root)
      .build()

  /**
   * organization and member are nullable, so callers must handle either level being absent.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val member: Member?,
  )

  /**
   * subordinateSites may be null as a whole, but its elements are non-null.
   */
  data class Member(
    val mobileDashboard: MobileDashboard,
    val subordinateSites: List<SubordinateSite>?,
    val subordinatePositions: SubordinatePositions?,
  )

  data class MobileDashboard(
    val dayNotesCount: Int,
  )

  data class SubordinateSite(
    val id: String,
  )

  data class SubordinatePositions(
    val items: List<Item>,
  )

  data class Item(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "5672dea9ad704fab865f341e6296fabc8e09052681d43f1edb8492022cb69ed1"

    /**
     * The \$ escapes keep the GraphQL variable names as literal text instead of Kotlin string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query organizationDashboard(\$organizationId: ID!, \$memberId: ID!) { organization(id: \$organizationId) { member(id: \$memberId) { mobileDashboard { dayNotesCount } subordinateSites { id } subordinatePositions { items { id } } } } }"

    const val OPERATION_NAME: String = "organizationDashboard"
  }
}
