/*
 * Builds a ResourceShift from a response reader, delegating entirely to ResourceShift.invoke; the
 * ResourceShift list item reader relies on it.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.ResourceShift
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftResourceShiftObjectReader : Function1<ResponseReader, ResourceShift> {
    override fun invoke(reader: ResponseReader): ResourceShift = ResourceShift.invoke(reader)
}
