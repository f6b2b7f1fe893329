package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Apollo field mapper that builds an ActivityViewsQuery.Item by handing the response reader to
 * Item's invoke.
 */
class ItemFieldMapper : ResponseFieldMapper<ActivityViewsQuery.Item> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.Item.invoke(responseReader)
}
