/*
 * Models the three statuses a time-off transaction can have. Each status carries a raw value
 * string, background and text color resource ids, and a display name. fromValue turns a raw string
 * back into a status, and asSingleChoiceSet builds a picker whose item values are those same
 * strings, so a picked value can go straight into fromValue.
 */
package com.zalsato.android.features.my_time_off.transactions

import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet

sealed class TimeOffTransactionStatus {
    abstract val value: String
    abstract val backgroundColor: Int
    abstract val textColor: Int
    abstract val displayName: StringVersatile

    /**
     * The defaults hold fixed per-status constants. Because data classes compare by their
     * properties, two default-built Taken instances are equal.
     */
    data class Taken(
        override val value: String = "taken",
        override val backgroundColor: Int = R.color.primary_25,
        override val textColor: Int = R.color.primary_500,
        override val displayName: StringVersatile =
            StringVersatile.fromResource(R.string.my_time_off_transactions_filters_status_taken)
    ) : TimeOffTransactionStatus()

    data class Approved(
        override val value: String = "approved",
        override val backgroundColor: Int = R.color.green_25,
        override val textColor: Int = R.color.green_500,
        override val displayName: StringVersatile =
            StringVersatile.fromResource(R.string.my_time_off_transactions_filters_status_approved)
    ) : TimeOffTransactionStatus()

    data class Processed(
        override val value: String = "processed",
        override val backgroundColor: Int = R.color.gray_25,
        override val textColor: Int = R.color.gray_500,
        override val displayName: StringVersatile =
            StringVersatile.fromResource(R.string.my_time_off_transactions_filters_status_processed)
    ) : TimeOffTransactionStatus()

    companion object {
        /**
         * Matching is exact and case-sensitive: "Taken", an empty string or null each yield null
         * rather than a status.
         */
        fun fromValue(value: String?): TimeOffTransactionStatus? {
            return when (value) {
                "taken" -> Taken()
                "approved" -> Approved()
                "processed" -> Processed()
                else -> null
            }
        }

        /**
         * Items appear in the order Taken, Approved, Processed. defaultValue is forwarded as
         * given, without being checked against the item values here.
         */
        fun asSingleChoiceSet(defaultValue: String?): SingleChoiceSet<String> {
            return SingleChoiceSet(
                title = StringVersatile.fromResource(R.string.my_time_off_transactions_filters_status),
                items = listOf(
                    Taken(),
                    Approved(),
                    Processed()
                ).map { SingleChoiceItem(it.displayName, it.value) },
                defaultValue = defaultValue
            )
        }
    }
}
