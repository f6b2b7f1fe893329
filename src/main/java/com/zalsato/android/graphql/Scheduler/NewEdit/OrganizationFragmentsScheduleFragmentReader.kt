/*
 * Reads the OrganizationScheduleFragment portion of an organization by calling the fragment's own
 * invoke, letting the organization's Fragments holder reuse the shared fragment parser.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationFragmentsScheduleFragmentReader : Function1<ResponseReader, OrganizationScheduleFragment> {
  override fun invoke(reader: ResponseReader): OrganizationScheduleFragment =
      OrganizationScheduleFragment.invoke(reader)
}
