/*
 * Adapts the Break factory to Apollo's ResponseFieldMapper interface, so a response reader can be
 * mapped into one Break object.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BreakMapper : ResponseFieldMapper<ShiftTemplateFields.Break> {
  override fun map(responseReader: ResponseReader) = ShiftTemplateFields.Break.invoke(responseReader)
}
