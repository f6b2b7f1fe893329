/*
 * Reads one element of a list of premium templates by handing the nested object to
 * PremiumTemplateReader, with a nullable result type.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PremiumTemplateListItemReader : (ResponseReader.ListItemReader) -> ShiftTemplateFields.PremiumTemplate? {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(PremiumTemplateReader)
}
