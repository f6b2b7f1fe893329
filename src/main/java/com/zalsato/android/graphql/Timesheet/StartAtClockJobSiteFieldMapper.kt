/*
 * Builds TimeEntriesQuery.StartAtClockJobSite from a response reader by passing it to that type's
 * invoke, returning the result as Any? to fit ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StartAtClockJobSiteFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Any? {
    return TimeEntriesQuery.StartAtClockJobSite.invoke(responseReader)
  }
}
