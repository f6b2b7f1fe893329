/*
 * Adapts the Position factory to Apollo's ResponseFieldMapper interface, so a response reader can
 * be mapped into one Position object.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PositionMapper : ResponseFieldMapper<ShiftTemplateFields.Position> {
  override fun map(responseReader: ResponseReader) = ShiftTemplateFields.Position.invoke(responseReader)
}
