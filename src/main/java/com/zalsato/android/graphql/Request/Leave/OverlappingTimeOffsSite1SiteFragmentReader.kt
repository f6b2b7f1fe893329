/*
 * Reads a SiteFragment for Site1 by calling SiteFragment.invoke on the reader, so it behaves
 * exactly like OverlappingTimeOffsSiteFragmentReader.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.SiteFragment
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object OverlappingTimeOffsSite1SiteFragmentReader : Function1<ResponseReader,
    SiteFragment> {
  override fun invoke(reader: ResponseReader): SiteFragment = SiteFragment.invoke(reader)
}
