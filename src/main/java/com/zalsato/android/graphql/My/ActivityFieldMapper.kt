/*
 * Lets Apollo build an ActivityViewsQuery.Activity during response parsing by handing the reader
 * straight to that type's invoke.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActivityFieldMapper : ResponseFieldMapper<ActivityViewsQuery.Activity> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.Activity.invoke(responseReader)
}
