/*
 * Turns the LeaveRequestQuery.Position constructor into a function value that builds a position
 * from a ResponseReader.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object PositionReader : Function1<ResponseReader, LeaveRequestQuery.Position> {
    override fun invoke(reader: ResponseReader) = LeaveRequestQuery.Position(reader)
}
