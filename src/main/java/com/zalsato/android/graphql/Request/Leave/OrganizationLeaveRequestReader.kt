/*
 * Builds a LeaveRequest by passing the given response reader straight to
 * LeaveRequestQuery.LeaveRequest's invoke, with no reading or checks of its own.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object OrganizationLeaveRequestReader : Lambda<LeaveRequestQuery.LeaveRequest>(1), (ResponseReader) -> LeaveRequestQuery.LeaveRequest {
    override fun invoke(reader: ResponseReader): LeaveRequestQuery.LeaveRequest = LeaveRequestQuery.LeaveRequest.invoke(reader)
}
