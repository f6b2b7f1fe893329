/*
 * Exposes the SuggestedLeaveType constructor as a function value; invoking it builds the object
 * from the given ResponseReader.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object SuggestedLeaveTypeReader : Function1<ResponseReader, LeaveRequestQuery.SuggestedLeaveType> {
    override fun invoke(reader: ResponseReader) = LeaveRequestQuery.SuggestedLeaveType(reader)
}
