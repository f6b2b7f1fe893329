/*
 * Builds one LeaveRequestQuery.ResourceShift from a single element of a response list, as the
 * per-item callback for reading a list of resource shifts.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
internal object ResourceShiftListItemReader : Function1<ResponseReader.ListItemReader, LeaveRequestQuery.ResourceShift> {
  /**
   * readObject opens the current element as a nested object reader, and the lambda passes it on to
   * ResourceShiftObjectReader, so list elements and single objects are parsed the same way.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): LeaveRequestQuery.ResourceShift =
      reader.readObject<LeaveRequestQuery.ResourceShift> {
    ResourceShiftObjectReader.invoke(it)
  }
}
