/*
 * Adapts the PremiumTemplate factory to Apollo's ResponseFieldMapper interface, so a response
 * reader can be mapped into one PremiumTemplate object.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PremiumTemplateMapper : ResponseFieldMapper<ShiftTemplateFields.PremiumTemplate> {
  override fun map(responseReader: ResponseReader) = ShiftTemplateFields.PremiumTemplate.invoke(responseReader)
}
