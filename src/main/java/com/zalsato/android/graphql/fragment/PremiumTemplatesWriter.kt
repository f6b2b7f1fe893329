/*
 * Writes a list of premium templates into a response list, one object per element through that
 * element's own marshaller; a null list writes nothing.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PremiumTemplatesWriter : (List<ShiftTemplateFields.PremiumTemplate>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    value: List<ShiftTemplateFields.PremiumTemplate>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
