package com.zalsato.android.models

import androidx.annotation.StringRes
import com.zalsato.android.R

/**
 * The groups of the member's request list, in the order they are shown.
 */
enum class MyRequestsSections(@StringRes val titleRes: Int) {
    NEEDING_ACTION(R.string.my_requests_sections_needing_your_action),
    AWAITING_ACTION(R.string.my_requests_sections_awaiting_action_from_others),
    OTHER(R.string.my_requests_sections_other_requests)
}
