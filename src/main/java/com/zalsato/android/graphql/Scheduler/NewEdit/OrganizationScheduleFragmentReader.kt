/*
 * Function object that reads the shared OrganizationScheduleFragment from the fragment package by
 * handing the reader to its companion invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationScheduleFragmentReader : Function1<ResponseReader,
    OrganizationScheduleFragment> {
  override fun invoke(responseReader: ResponseReader): OrganizationScheduleFragment =
      OrganizationScheduleFragment.invoke(responseReader)
}
