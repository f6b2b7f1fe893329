/*
 * Adapts CoworkersFiltersQuery.Data.invoke to Apollo's ResponseFieldMapper, so a response reader
 * yields the query's Data object.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object DataMapper : ResponseFieldMapper<CoworkersFiltersQuery.Data> {
    override fun map(responseReader: ResponseReader): CoworkersFiltersQuery.Data = CoworkersFiltersQuery.Data.invoke(responseReader)
}
