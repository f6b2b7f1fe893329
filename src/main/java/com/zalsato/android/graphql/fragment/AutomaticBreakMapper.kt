/*
 * Adapts the AutomaticBreak factory to Apollo's ResponseFieldMapper interface, so a response
 * reader can be mapped into one AutomaticBreak object.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AutomaticBreakMapper : ResponseFieldMapper<ShiftTemplateFields.AutomaticBreak> {
  override fun map(responseReader: ResponseReader) = ShiftTemplateFields.AutomaticBreak.invoke(responseReader)
}
