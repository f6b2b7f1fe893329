/*
 * Writes a list of member leave banks item by item, each as an object through its own marshaller;
 * a null list writes nothing.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseWriter

object MemberLeaveBanksWriter : Function2<List<LeaveRequestQuery.MemberLeaveBank>?,
        ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<LeaveRequestQuery.MemberLeaveBank>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
