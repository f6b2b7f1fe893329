/*
 * Function object that reads a SimpleMemberFragment by handing the ResponseReader straight to
 * SimpleMemberFragment.invoke and returning the result.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberFragmentsSimpleMemberFragmentReader : Function1<ResponseReader, SimpleMemberFragment> {
  override fun invoke(reader: ResponseReader) = SimpleMemberFragment.invoke(reader)
}
