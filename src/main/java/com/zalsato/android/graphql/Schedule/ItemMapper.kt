/*
 * Implements ResponseFieldMapper for CoworkersFiltersQuery.Item so Apollo can build an Item by
 * handing the reader to Item.invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<CoworkersFiltersQuery.Item> {
  override fun map(responseReader: ResponseReader) = CoworkersFiltersQuery.Item.invoke(responseReader)
}
