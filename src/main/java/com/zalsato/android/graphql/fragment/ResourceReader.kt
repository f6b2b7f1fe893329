/*
 * Function object that builds a Resource from a response reader; ResourceListItemReader passes it
 * to readObject for each element.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ResourceReader : (ResponseReader) -> ShiftTemplateFields.Resource {
  override fun invoke(reader: ResponseReader) = ShiftTemplateFields.Resource.invoke(reader)
}
