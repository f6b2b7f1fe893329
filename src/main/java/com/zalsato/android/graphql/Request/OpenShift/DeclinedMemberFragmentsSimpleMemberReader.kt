package com.zalsato.android.graphql.Request.OpenShift

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A stateless singleton function that builds a SimpleMemberFragment for a declined member by
 * calling SimpleMemberFragment.invoke directly on the reader.
 */
internal object DeclinedMemberFragmentsSimpleMemberReader: Function1<ResponseReader, SimpleMemberFragment> {
  override fun invoke(reader: ResponseReader) =
      SimpleMemberFragment.invoke(reader)
}
