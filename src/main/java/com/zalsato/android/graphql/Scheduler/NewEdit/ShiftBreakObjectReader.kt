/*
 * Builds a Break from a response reader by forwarding it to Break.invoke; the Break list item
 * reader relies on this.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Break
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftBreakObjectReader : Function1<ResponseReader, Break> {
    override fun invoke(reader: ResponseReader): Break = Break.invoke(reader)
}
