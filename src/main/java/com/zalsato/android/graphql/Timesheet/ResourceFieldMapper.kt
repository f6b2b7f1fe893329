/*
 * ResponseFieldMapper for TimeEntriesQuery.Resource; map forwards the reader unchanged to
 * Resource.invoke and returns the built value.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResourceFieldMapper : ResponseFieldMapper<TimeEntriesQuery.Resource> {
  override fun map(responseReader: ResponseReader) = TimeEntriesQuery.Resource.invoke(responseReader)
}
