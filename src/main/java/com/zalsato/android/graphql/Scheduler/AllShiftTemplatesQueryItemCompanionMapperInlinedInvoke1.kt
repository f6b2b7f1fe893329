/*
 * Maps a response object into Item through the Item constructor, meeting the ResponseFieldMapper
 * contract.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllShiftTemplatesQueryItemCompanionMapperInlinedInvoke1 : ResponseFieldMapper<AllShiftTemplatesQuery.Item> {
  override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.Item = AllShiftTemplatesQuery.Item(responseReader)
}
