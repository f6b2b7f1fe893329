/*
 * ResponseFieldMapper for LastUsedShiftTemplates, where map delegates to its constructor and
 * passes the whole reader for that object.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllShiftTemplatesQueryLastUsedShiftTemplatesCompanionMapperInlinedInvoke1 : ResponseFieldMapper<AllShiftTemplatesQuery.LastUsedShiftTemplates>
    {
  override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.LastUsedShiftTemplates = AllShiftTemplatesQuery.LastUsedShiftTemplates(responseReader)
}
