/*
 * Function object that builds a SimpleMemberFragment from the reader it is given, through the
 * fragment's constructor that takes a ResponseReader.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberFragmentsSimpleMemberFragmentReader: Function1<ResponseReader,
    SimpleMemberFragment> {
  override fun invoke(reader: ResponseReader) : SimpleMemberFragment = SimpleMemberFragment(reader)
}
