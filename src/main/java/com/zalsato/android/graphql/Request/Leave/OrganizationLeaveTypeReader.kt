/*
 * Builds a LeaveType from a response reader by delegating to LeaveRequestQuery.LeaveType's invoke;
 * OrganizationLeaveTypesReader calls it once per list element.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object OrganizationLeaveTypeReader : Lambda<LeaveRequestQuery.LeaveType>(1), (ResponseReader) -> LeaveRequestQuery.LeaveType {
    override fun invoke(reader: ResponseReader): LeaveRequestQuery.LeaveType = LeaveRequestQuery.LeaveType.invoke(reader)
}
