/*
 * Pairs an availability list summary with a mutable selection flag, which starts unselected.
 */
package com.zalsato.android.models

import com.zalsato.android.graphql.fragment.AvailabilityListSummaryFragment

class SelectableAvailabilityList(
    var availabilityList: AvailabilityListSummaryFragment,
    var selected: Boolean = false
)
