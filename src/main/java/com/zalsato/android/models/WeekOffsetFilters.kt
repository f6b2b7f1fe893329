/*
 * Defines the week offsets a picker can offer and builds the set that feeds a single-choice
 * bottom-sheet picker. Each enum entry carries an integer offset, and fromValue turns a stored
 * integer back into its entry.
 */
package com.zalsato.android.models

import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet

object WeekOffsetFilters {

    enum class WeekOffset(val value: Int) {
        THIS_WEEK(0),
        NEXT_WEEK(1),
        TWO_WEEKS(2);

        companion object {
            /**
             * Linear search over all entries. Null, or any number other than 0, 1 or 2, gives
             * null; for example, fromValue(3) returns null.
             */
            fun fromValue(value: Int?): WeekOffset? = values().firstOrNull { it.value == value }
        }
    }

    /**
     * Builds a new set on each call, with labels from string resources in list order and THIS_WEEK
     * preselected.
     */
    fun getWeekOffsetSet(): SingleChoiceSet<WeekOffset> {
        return SingleChoiceSet(
            data = arrayListOf(
                SingleChoiceItem(
                    label = StringVersatile.fromResource(R.string.dashboard_week_offset_this_week),
                    data = WeekOffset.THIS_WEEK
                ),
                SingleChoiceItem(
                    label = StringVersatile.fromResource(R.string.dashboard_week_offset_next_week),
                    data = WeekOffset.NEXT_WEEK
                ),
                SingleChoiceItem(
                    label = StringVersatile.fromResource(R.string.dashboard_week_offset_two_weeks),
                    data = WeekOffset.TWO_WEEKS
                )
            ),
            initialValue = WeekOffset.THIS_WEEK
        )
    }

}
