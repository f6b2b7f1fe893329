/*
 * Builds one LeaveRequestQuery.Resource1 from a single element of a response list, as the per-item
 * callback for reading a list of resources.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
internal object Resource1ListItemReader : Function1<ResponseReader.ListItemReader, LeaveRequestQuery.Resource1> {
  /**
   * readObject opens the current element as a nested object reader, and the lambda hands that
   * reader to Resource1ObjectReader, so list items and lone objects share one parsing path.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): LeaveRequestQuery.Resource1 =
      reader.readObject<LeaveRequestQuery.Resource1> {
    Resource1ObjectReader.invoke(it)
  }
}
