/*
 * Builds a ShiftSeries from a response reader; it only forwards the reader to ShiftSeries.invoke,
 * so all parsing rules live there.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.ShiftSeries
import com.apollographql.apollo.api.internal.ResponseReader

internal object SchedulerEditShiftFormShiftSeriesReader : Function1<ResponseReader, ShiftSeries> {
    override fun invoke(reader: ResponseReader): ShiftSeries = ShiftSeries.invoke(reader)
}
