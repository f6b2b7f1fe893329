package com.zalsato.android.features.scheduler.shift_member_picker

import androidx.annotation.StringRes
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet

/**
 * The choices of the member lists' filters: the order the server sorts members by, and whether a
 * shift's member picker also lists members already scheduled at that time.
 */
object MembersFilters {

    /**
     * value is the order's name on the server.
     */
    enum class Order(val value: String, @StringRes private val titleResId: Int) {
        FIRST_NAME_ASC("first_name_asc", R.string.filters_first_name_asc),
        FIRST_NAME_DESC("first_name_desc", R.string.filters_first_name_desc),
        LAST_NAME_ASC("last_name_asc", R.string.filters_last_name_asc),
        LAST_NAME_DESC("last_name_desc", R.string.filters_last_name_desc),
        SENIORITY_ASC("seniority_asc", R.string.filters_seniority_asc),
        SENIORITY_DESC("seniority_desc", R.string.filters_seniority_desc);

        val stringVersatile: StringVersatile
            get() = StringVersatile.fromResource(titleResId)
    }

    /**
     * ALL lists every member (conflicts allowed); UNSCHEDULED only those free at the shift's time.
     */
    enum class ScheduledStatus {
        ALL,
        UNSCHEDULED
    }

    /**
     * The order filter's choices, in the order shown.
     */
    val orderSet: SingleChoiceSet<Order>
        get() = SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.filters_order_by),
            placeholder = StringVersatile.fromResource(R.string.filters_order_by),
            items = Order.values().map { SingleChoiceItem(it.stringVersatile, it) }
        )
}
