/*
 * Reads each element of a leave-type list as an object and hands the nested reader to
 * OrganizationLeaveTypeReader, which builds the LeaveType.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object OrganizationLeaveTypesReader : Lambda<LeaveRequestQuery.LeaveType>(1), (ResponseReader.ListItemReader) -> LeaveRequestQuery.LeaveType {
    override fun invoke(reader: ResponseReader.ListItemReader): LeaveRequestQuery.LeaveType = reader.readObject(OrganizationLeaveTypeReader)
}
