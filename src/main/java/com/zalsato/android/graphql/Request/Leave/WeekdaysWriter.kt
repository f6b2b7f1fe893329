/*
 * Writes a nullable list of integers into an Apollo list writer, the counterpart of WeekdaysReader
 * for serializing weekdays.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
internal object WeekdaysWriter : Function2<List<Int>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(_item: List<Int>?, _writer: ResponseWriter.ListItemWriter) {
    // A null list writes no elements; otherwise each Int is written in order, so [1, 3, 5] gives
    // three writeInt calls.
    if (_item != null) {
      for (item in _item) {
        _writer.writeInt(item)
      }
    }
  }
}
