/*
 * Produces an ActivityViewsQuery.AsKudo from a response reader by forwarding it to the AsKudo
 * invoke function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsKudoFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsKudo> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsKudo.invoke(responseReader)
}
