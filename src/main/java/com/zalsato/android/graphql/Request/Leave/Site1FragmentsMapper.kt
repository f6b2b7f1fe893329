/*
 * Gives Apollo a ResponseFieldMapper for the fragments part of LeaveRequestQuery.Site1. It holds
 * no state and does no reading of its own.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
object Site1FragmentsMapper : ResponseFieldMapper<LeaveRequestQuery.Site1.Fragments?> {
  /**
   * The reader is passed unchanged to Site1.Fragments.invoke, which decides which fragment fields
   * are read.
   */
  override fun map(reader: ResponseReader): LeaveRequestQuery.Site1.Fragments? =
      LeaveRequestQuery.Site1.Fragments.invoke(reader)
}
