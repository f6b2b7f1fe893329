/*
 * Reader function producing ActivityViewsQuery.From by passing the reader unchanged to From's
 * invoke.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsKudoFromReader : Function1<ResponseReader, ActivityViewsQuery.From> {
    override fun invoke(reader: ResponseReader) = ActivityViewsQuery.From.invoke(reader)
}
