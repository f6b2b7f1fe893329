/*
 * Builds TimeEntriesQuery.Site.Fragments from a response reader by passing it to that type's
 * invoke, returning the result as Any? for the mapper interface.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SiteFragmentsFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Any? {
    return TimeEntriesQuery.Site.Fragments.invoke(responseReader)
  }
}
