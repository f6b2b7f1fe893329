/*
 * Adapts the query's root Data type to Apollo's ResponseFieldMapper so a parser can turn a
 * ResponseReader into Data. Being a stateless object, one instance can serve every call.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
object DataMapper : ResponseFieldMapper<LeaveRequestQuery.Data?> {
  /**
   * No fields are read here; the reader goes straight to Data.invoke and its result is returned as
   * is.
   */
  override fun map(reader: ResponseReader): LeaveRequestQuery.Data? = LeaveRequestQuery.Data.invoke(reader)
}
