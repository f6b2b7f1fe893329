/*
 * A stateless singleton function that builds a SimpleMemberFragment from the given reader by
 * calling SimpleMemberFragment.invoke directly.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object ApprovedMemberFragmentsSimpleMemberReader: Function1<ResponseReader, SimpleMemberFragment> {
  override fun invoke(reader: ResponseReader) =
      SimpleMemberFragment.invoke(reader)
}
