/*
 * ResponseFieldMapper adapter for OtherShiftTemplatesQuery.ShiftTemplates; map forwards the
 * ResponseReader to ShiftTemplates.invoke and returns the built object unchanged.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftTemplatesMapper : ResponseFieldMapper<OtherShiftTemplatesQuery.ShiftTemplates> {
  override fun map(responseReader: ResponseReader): OtherShiftTemplatesQuery.ShiftTemplates =
      OtherShiftTemplatesQuery.ShiftTemplates.invoke(responseReader)
}
