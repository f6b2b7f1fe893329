/*
 * Writes a list of member sites by emitting each element's marshaller output as an object; a null
 * list writes no items.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseWriter

object MemberSitesWriter :
    Function2<List<LeaveRequestQuery.MemberSite>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<LeaveRequestQuery.MemberSite>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
