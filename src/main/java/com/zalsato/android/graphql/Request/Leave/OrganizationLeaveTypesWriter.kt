/*
 * Writes a list of LeaveType values in list order, each as an object produced by that value's
 * marshaller; a null or empty list writes nothing.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object OrganizationLeaveTypesWriter : Lambda<Unit>(2), (List<LeaveRequestQuery.LeaveType>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<LeaveRequestQuery.LeaveType>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { it.let {item -> listItemWriter.writeObject(item.marshaller()) } }
    }
}
