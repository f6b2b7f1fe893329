/*
 * Function object that builds a Break from a response reader; BreakListItemReader passes it to
 * readObject.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BreakReader : (ResponseReader) -> ShiftTemplateFields.Break {
  override fun invoke(reader: ResponseReader) = ShiftTemplateFields.Break.invoke(reader)
}
