/*
 * Field mapper that Apollo calls to build an AsAvailabilityList model, delegating all parsing to
 * ActivityViewsQuery.AsAvailabilityList.invoke with the given reader.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsAvailabilityListFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsAvailabilityList> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsAvailabilityList.invoke(responseReader)
}
