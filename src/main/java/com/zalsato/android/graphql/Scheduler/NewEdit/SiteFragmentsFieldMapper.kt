/*
 * Adapts the companion invoke of NewShiftFormQuery.Site.Fragments to Apollo's ResponseFieldMapper,
 * building the fragment container attached to a Site.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SiteFragmentsFieldMapper : ResponseFieldMapper<NewShiftFormQuery.Site.Fragments> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Site.Fragments =
      NewShiftFormQuery.Site.Fragments.invoke(responseReader)
}
