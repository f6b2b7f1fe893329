/*
 * Adapts the Premium factory to Apollo's ResponseFieldMapper interface, so a response reader can
 * be mapped into one Premium object.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PremiumMapper : ResponseFieldMapper<ShiftTemplateFields.Premium> {
  override fun map(responseReader: ResponseReader) = ShiftTemplateFields.Premium.invoke(responseReader)
}
