/*
 * Reads one element of the sites list. readObject hands the nested reader to SiteReader, which
 * calls Site.invoke, and the result is cast to Site.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

object SiteListItemReader : Function1<ResponseReader.ListItemReader, NewShiftFormQuery.Site> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): NewShiftFormQuery.Site =
      listItemReader.readObject(SiteReader) as NewShiftFormQuery.Site
}
