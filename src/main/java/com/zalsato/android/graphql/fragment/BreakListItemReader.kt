/*
 * Reads one element of a list of breaks by handing the nested object to BreakReader, with a
 * nullable result type.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BreakListItemReader : (ResponseReader.ListItemReader) -> ShiftTemplateFields.Break? {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(BreakReader)
}
