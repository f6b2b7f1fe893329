/*
 * Reads one integer element of a weekdays list, as the per-item callback that a list read calls
 * for each element.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
internal object WeekdaysReader : Function1<ResponseReader.ListItemReader, Int?> {
  /**
   * The result is Int?, so a null element comes back as null instead of a number.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Int? = reader.readInt()
}
