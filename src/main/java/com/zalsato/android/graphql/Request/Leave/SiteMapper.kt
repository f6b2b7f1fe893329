/*
 * Adapts LeaveRequestQuery.Site to Apollo's ResponseFieldMapper so a ResponseReader on a site
 * object can become a Site. Being a stateless object, one instance serves every call.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
object SiteMapper : ResponseFieldMapper<LeaveRequestQuery.Site?> {
  /**
   * No fields are read here; all parsing is delegated to Site.invoke.
   */
  override fun map(reader: ResponseReader): LeaveRequestQuery.Site? = LeaveRequestQuery.Site.invoke(reader)
}
