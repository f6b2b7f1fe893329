/*
 * Adapts LeaveRequestQuery.Shift to Apollo's ResponseFieldMapper so a ResponseReader on a shift
 * object can become a Shift. Being a stateless object, one instance serves every call.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
object ShiftMapper : ResponseFieldMapper<LeaveRequestQuery.Shift?> {
  /**
   * No fields are read here; the reader goes straight to Shift.invoke and its result is returned
   * as is.
   */
  override fun map(reader: ResponseReader): LeaveRequestQuery.Shift? = LeaveRequestQuery.Shift.invoke(reader)
}
