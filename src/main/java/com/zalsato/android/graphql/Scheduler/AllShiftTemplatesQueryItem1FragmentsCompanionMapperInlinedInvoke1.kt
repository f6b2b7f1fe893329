/*
 * ResponseFieldMapper for the Fragments holder of Item1, where map hands the reader to the
 * Fragments constructor and returns the new instance.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllShiftTemplatesQueryItem1FragmentsCompanionMapperInlinedInvoke1 : ResponseFieldMapper<AllShiftTemplatesQuery.Item1.Fragments> {
  override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.Item1.Fragments = AllShiftTemplatesQuery.Item1.Fragments(responseReader)
}
