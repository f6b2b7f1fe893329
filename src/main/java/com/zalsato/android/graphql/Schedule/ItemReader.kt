/*
 * Function object that builds a CoworkersFiltersQuery.Item by passing the reader straight to
 * Item.invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemReader : (ResponseReader) -> CoworkersFiltersQuery.Item {
    override fun invoke(reader: ResponseReader): CoworkersFiltersQuery.Item = CoworkersFiltersQuery.Item.invoke(reader)
}
