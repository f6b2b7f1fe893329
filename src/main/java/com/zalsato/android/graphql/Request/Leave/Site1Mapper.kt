/*
 * Adapts LeaveRequestQuery.Site1 to Apollo's ResponseFieldMapper so a ResponseReader on that site
 * object can become a Site1. Being a stateless object, one instance serves every call.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
object Site1Mapper : ResponseFieldMapper<LeaveRequestQuery.Site1?> {
  /**
   * No fields are read here; all parsing is delegated to Site1.invoke.
   */
  override fun map(reader: ResponseReader): LeaveRequestQuery.Site1? = LeaveRequestQuery.Site1.invoke(reader)
}
