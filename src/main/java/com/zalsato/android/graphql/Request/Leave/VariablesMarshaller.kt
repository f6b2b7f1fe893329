/*
 * Supplies the query's variables when the request is built. marshal writes organizationId and then
 * requestId, each as an ID custom scalar taken from the wrapped LeaveRequestQuery.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
class VariablesMarshaller(
  private val query: LeaveRequestQuery
) : InputFieldMarshaller {
  /**
   * The string keys must match the variable names the GraphQL operation declares. The values are
   * read from the query each time marshal runs.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
    writer.writeCustom("requestId", CustomType.ID, query.requestId)
  }
}
