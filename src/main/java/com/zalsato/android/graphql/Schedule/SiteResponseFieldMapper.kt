/*
 * Lets Apollo parse FullScheduleQuery.Site from a response reader by delegating to the Site type's
 * own reader factory.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SiteResponseFieldMapper : ResponseFieldMapper<FullScheduleQuery.Site> {
    override fun map(responseReader: ResponseReader) = FullScheduleQuery.Site.invoke(responseReader)
}
