package com.zalsato.android.models

import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet

/**
 * The share of a day that a day-based time off or time entry counts for.
 */
sealed class DayRatio {
    abstract val value: Double
    abstract val stringVersatile: StringVersatile

    data class FullDay(
        override val value: Double = 1.0,
        override val stringVersatile: StringVersatile = StringVersatile.fromResource(R.string.general_day_ratio_full_day)
    ) : DayRatio()

    data class HalfDay(
        override val value: Double = 0.5,
        override val stringVersatile: StringVersatile = StringVersatile.fromResource(R.string.general_day_ratio_half_day)
    ) : DayRatio()

    data class QuarterDay(
        override val value: Double = 0.25,
        override val stringVersatile: StringVersatile = StringVersatile.fromResource(R.string.general_day_ratio_quarter_day)
    ) : DayRatio()

    companion object {
        /**
         * A null or unknown value reads as a full day.
         */
        fun fromValue(value: Double?): DayRatio {
            return when (value) {
                HalfDay().value -> HalfDay()
                QuarterDay().value -> QuarterDay()
                else -> FullDay()
            }
        }

        fun asSingleChoiceSet(defaultValue: Double?): SingleChoiceSet<Double> {
            return SingleChoiceSet(
                title = StringVersatile.fromResource(R.string.general_select_day_ratio),
                items = listOf(
                    FullDay(),
                    HalfDay(),
                    QuarterDay()
                ).map { SingleChoiceItem(it.stringVersatile, it.value) },
                defaultValue = defaultValue
            )
        }
    }
}
