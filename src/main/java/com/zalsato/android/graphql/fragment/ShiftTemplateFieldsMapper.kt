/*
 * Adapts the ShiftTemplateFields fragment factory to Apollo's ResponseFieldMapper, so the whole
 * fragment can be read from one response reader.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftTemplateFieldsMapper : ResponseFieldMapper<ShiftTemplateFields> {
  override fun map(responseReader: ResponseReader) = ShiftTemplateFields.invoke(responseReader)
}
