/*
 * Adapts NewShiftFormQuery.Site's companion invoke to Apollo's ResponseFieldMapper, letting a
 * response reader build a Site object.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SiteFieldMapper : ResponseFieldMapper<NewShiftFormQuery.Site> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Site =
      NewShiftFormQuery.Site.invoke(responseReader)
}
