/*
 * Apollo field mapper for the ActivityViews model: each map call forwards the response reader to
 * ActivityViewsQuery.ActivityViews.invoke and returns its result.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActivityViewsFieldMapper : ResponseFieldMapper<ActivityViewsQuery.ActivityViews> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.ActivityViews.invoke(responseReader)
}
