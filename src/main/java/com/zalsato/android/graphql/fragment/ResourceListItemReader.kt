/*
 * Reads one element of a list of resources by handing the nested object to ResourceReader, with a
 * nullable result type.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ResourceListItemReader : (ResponseReader.ListItemReader) -> ShiftTemplateFields.Resource? {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ResourceReader)
}
