/*
 * Exposes the TimeOffConstraint constructor as a function value; each call builds a new object
 * from the given reader.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object TimeOffConstraintReader : Function1<ResponseReader, LeaveRequestQuery.TimeOffConstraint> {
    override fun invoke(reader: ResponseReader) = LeaveRequestQuery.TimeOffConstraint(reader)
}
