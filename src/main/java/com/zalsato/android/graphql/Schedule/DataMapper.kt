/*
 * Maps the top-level Data result of CoworkersFiltersQuery by delegating every field read to
 * Data.invoke with the given reader.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<CoworkersFiltersQuery.Data> {
  override fun map(responseReader: ResponseReader) = CoworkersFiltersQuery.Data.invoke(responseReader)
}
