/*
 * Writes a list of breaks into a response list, one object per element through that element's own
 * marshaller; a null list writes nothing at all.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BreaksWriter : (List<ShiftTemplateFields.Break>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
    value: List<ShiftTemplateFields.Break>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
