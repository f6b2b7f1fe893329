/*
 * Lets Apollo build FullScheduleQuery.VisiblePositions from a response reader by passing the
 * reader straight to that type's own factory.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VisiblePositionsResponseFieldMapper : ResponseFieldMapper<FullScheduleQuery.VisiblePositions> {
    override fun map(responseReader: ResponseReader) = FullScheduleQuery.VisiblePositions.invoke(responseReader)
}
