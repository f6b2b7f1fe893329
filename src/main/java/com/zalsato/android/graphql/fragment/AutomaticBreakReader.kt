/*
 * Function object that builds an AutomaticBreak from a response reader;
 * AutomaticBreakListItemReader passes it to readObject for each list element.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AutomaticBreakReader : (ResponseReader) -> ShiftTemplateFields.AutomaticBreak {
  override fun invoke(reader: ResponseReader) = ShiftTemplateFields.AutomaticBreak.invoke(reader)
}
