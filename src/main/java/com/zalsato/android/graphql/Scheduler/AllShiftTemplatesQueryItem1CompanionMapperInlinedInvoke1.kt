/*
 * Implements ResponseFieldMapper for Item1 by passing the reader straight to the Item1
 * constructor, and reads no fields itself.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllShiftTemplatesQueryItem1CompanionMapperInlinedInvoke1 : ResponseFieldMapper<AllShiftTemplatesQuery.Item1>
    {
  override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.Item1 = AllShiftTemplatesQuery.Item1(responseReader)
}
