/*
 * Exposes the constructor of RequestShiftFragment, from the fragment package, as a function value
 * that builds it from a ResponseReader.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object RequestShiftFragmentReader : (ResponseReader) -> RequestShiftFragment {
  override operator fun invoke(reader: ResponseReader): RequestShiftFragment = RequestShiftFragment(reader)
}
