/*
 * Function object that builds an OrganizationScheduleFragment from a response reader by calling
 * the fragment's reader-taking constructor.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.apollographql.apollo.api.internal.ResponseReader

object OrganizationScheduleFragmentReader : (ResponseReader) -> OrganizationScheduleFragment {
    override operator fun invoke(reader: ResponseReader): OrganizationScheduleFragment =
        OrganizationScheduleFragment(reader)
}
