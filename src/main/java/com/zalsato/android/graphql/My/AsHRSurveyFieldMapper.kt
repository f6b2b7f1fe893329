/*
 * Lets Apollo parse an ActivityViewsQuery.AsHRSurvey: map forwards the reader to
 * AsHRSurvey.invoke, which does the actual field reading.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsHRSurveyFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsHRSurvey> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsHRSurvey.invoke(responseReader)
}
