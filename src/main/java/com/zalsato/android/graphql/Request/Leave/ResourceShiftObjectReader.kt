/*
 * Turns a ResponseReader positioned on a shift object into LeaveRequestQuery.ResourceShift;
 * ResourceShiftListItemReader calls it once for each list element.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
internal object ResourceShiftObjectReader : Function1<ResponseReader, LeaveRequestQuery.ResourceShift> {
  /**
   * Nothing is read here, so any change to how ResourceShift is parsed belongs in
   * ResourceShift.invoke.
   */
  override fun invoke(_reader: ResponseReader): LeaveRequestQuery.ResourceShift = LeaveRequestQuery.ResourceShift.invoke(_reader)
}
