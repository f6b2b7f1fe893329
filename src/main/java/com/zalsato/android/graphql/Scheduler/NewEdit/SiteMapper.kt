/*
 * Maps a response reader to a Site through Apollo's field mapper interface, handing the reader
 * unchanged to Site.invoke for parsing.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Site
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object SiteMapper : ResponseFieldMapper<Site> {
  override fun map(responseReader: ResponseReader): Site = Site.invoke(responseReader)
}
