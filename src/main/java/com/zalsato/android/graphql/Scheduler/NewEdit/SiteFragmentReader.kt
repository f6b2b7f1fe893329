/*
 * Wraps SiteFragment's companion invoke as a Kotlin function, so a reader can build the shared
 * site fragment directly.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.SiteFragment
import com.apollographql.apollo.api.internal.ResponseReader

object SiteFragmentReader : Function1<ResponseReader, SiteFragment> {
  override fun invoke(responseReader: ResponseReader): SiteFragment =
      SiteFragment.invoke(responseReader)
}
