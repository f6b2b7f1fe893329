/*
 * Function object that builds a PremiumTemplate from a response reader;
 * PremiumTemplateListItemReader passes it to readObject for each list element.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PremiumTemplateReader : (ResponseReader) -> ShiftTemplateFields.PremiumTemplate {
  override fun invoke(reader: ResponseReader) = ShiftTemplateFields.PremiumTemplate.invoke(reader)
}
