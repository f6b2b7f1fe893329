/*
 * Turns a ResponseReader positioned on a resource object into LeaveRequestQuery.Resource1;
 * Resource1ListItemReader calls it once for each list element.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
internal object Resource1ObjectReader : Function1<ResponseReader, LeaveRequestQuery.Resource1> {
  /**
   * Nothing is read here, so any change to how Resource1 is parsed belongs in Resource1.invoke.
   */
  override fun invoke(_reader: ResponseReader): LeaveRequestQuery.Resource1 =
      LeaveRequestQuery.Resource1.invoke(_reader)
}
