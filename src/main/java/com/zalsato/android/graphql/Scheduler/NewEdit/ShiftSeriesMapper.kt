/*
 * Maps a response reader to a ShiftSeries for the field mapper interface; it adds nothing beyond
 * calling ShiftSeries.invoke with that reader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.ShiftSeries
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ShiftSeriesMapper : ResponseFieldMapper<ShiftSeries> {
  override fun map(responseReader: ResponseReader): ShiftSeries = ShiftSeries.invoke(responseReader)
}
