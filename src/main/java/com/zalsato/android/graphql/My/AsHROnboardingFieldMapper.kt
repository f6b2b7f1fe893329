/*
 * Field mapper for ActivityViewsQuery.AsHROnboarding whose map simply hands the response reader to
 * that model's invoke and returns the result.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsHROnboardingFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsHROnboarding> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsHROnboarding.invoke(responseReader)
}
