/*
 * Writes a list of Item values in list order, each as an object through its own marshaller; a null
 * or empty list writes no elements.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

internal object NethrisBanksItemsWriter : Lambda<Unit>(2), (List<LeaveRequestQuery.Item>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<LeaveRequestQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { it.let {item -> listItemWriter.writeObject(item.marshaller()) } }
    }
}
