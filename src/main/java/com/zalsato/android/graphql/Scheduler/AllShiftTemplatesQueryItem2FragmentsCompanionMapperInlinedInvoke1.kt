/*
 * ResponseFieldMapper for the Fragments holder of Item2, where each map call constructs a new
 * Fragments from the reader it receives.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllShiftTemplatesQueryItem2FragmentsCompanionMapperInlinedInvoke1 : ResponseFieldMapper<AllShiftTemplatesQuery.Item2.Fragments>
    {
  override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.Item2.Fragments = AllShiftTemplatesQuery.Item2.Fragments(responseReader)
}
