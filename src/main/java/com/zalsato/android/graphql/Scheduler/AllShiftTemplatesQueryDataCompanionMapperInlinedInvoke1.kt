/*
 * Adapts the Data constructor to the ResponseFieldMapper interface, so each map call builds a new
 * Data from the reader it is given.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllShiftTemplatesQueryDataCompanionMapperInlinedInvoke1 : ResponseFieldMapper<AllShiftTemplatesQuery.Data> {
  override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.Data = AllShiftTemplatesQuery.Data(responseReader)
}
