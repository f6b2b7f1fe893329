/*
 * Function object that reads a WeekTotalFragment by passing the ResponseReader straight to
 * WeekTotalFragment.invoke and returning it.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.zalsato.android.graphql.fragment.WeekTotalFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberWeekTotalFragmentsWeekTotalFragmentReader : Function1<ResponseReader, WeekTotalFragment> {
  override fun invoke(reader: ResponseReader) = WeekTotalFragment.invoke(reader)
}
