/*
 * Adapts LeaveRequestQuery.TimeOffConstraint to Apollo's ResponseFieldMapper so a ResponseReader
 * on that object can become a TimeOffConstraint. Being a stateless object, one instance serves
 * every call.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "PackageDirectoryMismatch", "UNUSED_ANONYMOUS_PARAMETER", "PackageName", "RemoveRedundantQualifierName",
    "USELESS_CAST", "DEPRECATION", "CanBeVal", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor",
    "UnnecessaryOptionalBraces", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis")
object TimeOffConstraintMapper : ResponseFieldMapper<LeaveRequestQuery.TimeOffConstraint?> {
  /**
   * The reader goes unchanged to TimeOffConstraint.invoke, so parsing changes belong there.
   */
  override fun map(reader: ResponseReader): LeaveRequestQuery.TimeOffConstraint? =
      LeaveRequestQuery.TimeOffConstraint.invoke(reader)
}
