/*
 * Apollo ResponseFieldMapper that produces Item1.Fragments by handing the whole ResponseReader to
 * Fragments.invoke, without reading any field itself beforehand.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Item1FragmentsMapper : ResponseFieldMapper<OtherShiftTemplatesQuery.Item1.Fragments> {
  override fun map(responseReader: ResponseReader): OtherShiftTemplatesQuery.Item1.Fragments =
      OtherShiftTemplatesQuery.Item1.Fragments.invoke(responseReader)
}
