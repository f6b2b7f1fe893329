/*
 * Lets a response object be mapped into Item2 by delegating to the Item2 constructor with the same
 * reader.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllShiftTemplatesQueryItem2CompanionMapperInlinedInvoke1 : ResponseFieldMapper<AllShiftTemplatesQuery.Item2>
    {
  override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.Item2 = AllShiftTemplatesQuery.Item2(responseReader)
}
