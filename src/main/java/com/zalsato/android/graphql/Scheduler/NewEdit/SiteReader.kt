/*
 * Wraps NewShiftFormQuery.Site's companion invoke as a Kotlin function. SiteListItemReader uses it
 * to read each list element.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

object SiteReader : Function1<ResponseReader, NewShiftFormQuery.Site> {
  override fun invoke(responseReader: ResponseReader): NewShiftFormQuery.Site =
      NewShiftFormQuery.Site.invoke(responseReader)
}
