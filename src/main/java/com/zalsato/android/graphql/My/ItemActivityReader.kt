package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reader function producing ActivityViewsQuery.Activity by forwarding the given reader to the
 * Activity invoke.
 */
internal object ItemActivityReader : Function1<ResponseReader, ActivityViewsQuery.Activity> {
    override fun invoke(reader: ResponseReader) = ActivityViewsQuery.Activity.invoke(reader)
}
