/*
 * ResponseFieldMapper adapter for OtherShiftTemplatesQuery.SubordinatePositions; map passes the
 * ResponseReader directly to SubordinatePositions.invoke and returns the result without further
 * processing.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubordinatePositionsMapper : ResponseFieldMapper<OtherShiftTemplatesQuery.SubordinatePositions>
    {
  override fun map(responseReader: ResponseReader): OtherShiftTemplatesQuery.SubordinatePositions =
      OtherShiftTemplatesQuery.SubordinatePositions.invoke(responseReader)
}
