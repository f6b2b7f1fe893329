/*
 * Exposes the LeaveRequestQuery.Summary constructor as a function that builds a summary from a
 * ResponseReader.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object SummaryReader : Function1<ResponseReader, LeaveRequestQuery.Summary> {
    override fun invoke(reader: ResponseReader) = LeaveRequestQuery.Summary(reader)
}
