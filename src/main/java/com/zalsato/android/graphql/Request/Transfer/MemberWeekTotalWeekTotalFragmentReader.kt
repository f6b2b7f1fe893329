/*
 * Module-internal function object of type (ResponseReader) -> WeekTotalFragment that builds a
 * WeekTotalFragment by passing the reader to its constructor.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.fragment.WeekTotalFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberWeekTotalWeekTotalFragmentReader : (ResponseReader) -> WeekTotalFragment {
  override operator fun invoke(reader: ResponseReader): WeekTotalFragment = WeekTotalFragment(reader)
}
