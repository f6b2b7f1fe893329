/*
 * Adapts the Resource factory to Apollo's ResponseFieldMapper interface, so a response reader can
 * be mapped into one Resource object.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResourceMapper : ResponseFieldMapper<ShiftTemplateFields.Resource> {
  override fun map(responseReader: ResponseReader) = ShiftTemplateFields.Resource.invoke(responseReader)
}
