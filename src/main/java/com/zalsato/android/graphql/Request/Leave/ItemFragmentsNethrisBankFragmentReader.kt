/*
 * Wraps NethrisBankFragment.invoke as a function object that reads that fragment from a response
 * reader; its declared result is non-null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.NethrisBankFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemFragmentsNethrisBankFragmentReader : Function1<ResponseReader,
    NethrisBankFragment> {
  override fun invoke(reader: ResponseReader): NethrisBankFragment =
      NethrisBankFragment.invoke(reader)
}
