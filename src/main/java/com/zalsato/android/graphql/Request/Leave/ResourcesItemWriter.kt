/*
 * Writes a nullable list of LeaveRequestQuery.Item1 into an Apollo list writer, one nested object
 * per element, each serialized by that item's own marshaller.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
internal object ResourcesItemWriter : Function2<List<LeaveRequestQuery.Item1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(_item: List<LeaveRequestQuery.Item1>?, _writer: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and neither does an empty one; with three items, writeObject
    // runs three times in list order.
    if (_item != null) {
      for (item in _item) {
        _writer.writeObject(item.marshaller())
      }
    }
  }
}
