/*
 * Singleton function adapting CoworkersShiftFragment.invoke, from the fragment package, to a
 * ResponseReader-to-object Function1 in the Schedule package.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.CoworkersShiftFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object CoworkersShiftFragmentReader : Function1<ResponseReader, CoworkersShiftFragment> {
  public override fun invoke(reader: ResponseReader): CoworkersShiftFragment =
      CoworkersShiftFragment.invoke(reader)
}
