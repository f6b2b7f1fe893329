/*
 * Reads one element of a list of automatic breaks by handing the nested object to
 * AutomaticBreakReader, with a nullable result type.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AutomaticBreakListItemReader : (ResponseReader.ListItemReader) -> ShiftTemplateFields.AutomaticBreak? {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(AutomaticBreakReader)
}
