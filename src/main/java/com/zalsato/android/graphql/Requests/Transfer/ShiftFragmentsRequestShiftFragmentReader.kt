/*
 * Stateless function object forwarding a ResponseReader to RequestShiftFragment's parser, for
 * callers that take a (ResponseReader) -> RequestShiftFragment function rather than a mapper.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.zalsato.android.graphql.fragment.RequestShiftFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftFragmentsRequestShiftFragmentReader :
  (ResponseReader) -> RequestShiftFragment {
  override fun invoke(reader: ResponseReader): RequestShiftFragment =
      RequestShiftFragment.invoke(reader)
}
