/*
 * Singleton function object mapping a ResponseReader to
 * OtherShiftTemplatesQuery.SubordinatePositions through SubordinatePositions.invoke; it keeps no
 * state between calls.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberSubordinatePositionsReader :
    (ResponseReader) -> OtherShiftTemplatesQuery.SubordinatePositions {
public override fun invoke(reader: ResponseReader): OtherShiftTemplatesQuery.SubordinatePositions
      = OtherShiftTemplatesQuery.SubordinatePositions.invoke(reader)
}
