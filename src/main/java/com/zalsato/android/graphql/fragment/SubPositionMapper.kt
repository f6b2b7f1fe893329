/*
 * Adapts the SubPosition factory to Apollo's ResponseFieldMapper interface, so a response reader
 * can be mapped into one SubPosition object.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubPositionMapper : ResponseFieldMapper<ShiftTemplateFields.SubPosition> {
  override fun map(responseReader: ResponseReader) = ShiftTemplateFields.SubPosition.invoke(responseReader)
}
