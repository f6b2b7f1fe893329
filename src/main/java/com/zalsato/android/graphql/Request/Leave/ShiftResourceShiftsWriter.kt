/*
 * Writes a nullable list of LeaveRequestQuery.ResourceShift into an Apollo list writer, one nested
 * object per element, each serialized by its own marshaller.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
internal object ShiftResourceShiftsWriter : Function2<List<LeaveRequestQuery.ResourceShift>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(_item: List<LeaveRequestQuery.ResourceShift>?, _writer: ResponseWriter.ListItemWriter) {
    // A null or empty list writes no elements; otherwise writeObject runs once per shift in list
    // order, so two shifts produce two nested objects.
    if (_item != null) {
      for (item in _item) {
        _writer.writeObject(item.marshaller())
      }
    }
  }
}
