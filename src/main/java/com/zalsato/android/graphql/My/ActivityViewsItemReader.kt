/*
 * Builds one ActivityViewsQuery.Item from an object reader by delegating to the Item type's invoke
 * function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object ActivityViewsItemReader : Function1<ResponseReader, ActivityViewsQuery.Item> {
    override fun invoke(reader: ResponseReader) = ActivityViewsQuery.Item.invoke(reader)
}
