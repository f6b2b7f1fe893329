/*
 * Function object that turns a ResponseReader into an EmployeeShiftSummaryFragment, delegating all
 * field reading to that fragment's companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemFragmentsEmployeeShiftSummaryFragmentReader : Function1<ResponseReader, EmployeeShiftSummaryFragment> {
    override fun invoke(reader: ResponseReader): EmployeeShiftSummaryFragment =
            EmployeeShiftSummaryFragment.invoke(reader)
}
