/*
 * Holds a member's time bank as a Parcelable data class, built by copying six values from a
 * GraphQL member time bank fragment.
 */
package com.zalsato.android.models

import android.os.Parcelable
import com.zalsato.android.graphql.fragment.MemberTimeBankFragment
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties only, so any field meant to
 * survive parcelling must be added to the constructor.
 */
@Parcelize
data class TimeBank(
    var id: String? = null,
    var name: String? = null,
    var availableTotalDayRatio: Double? = null,
    var availableTotalMinutes: Int = 0,
    var timeBankId: String? = null,
    val computeInDays: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Copies each value unchanged; availableTotalMinutes and computeInDays are non-null here,
         * so the fragment must supply them as non-null.
         */
        fun from(memberTimeBankFragment: MemberTimeBankFragment): TimeBank {
            return TimeBank(
                id = memberTimeBankFragment.id,
                name = memberTimeBankFragment.name,
                availableTotalDayRatio = memberTimeBankFragment.availableTotalDayRatio,
                availableTotalMinutes = memberTimeBankFragment.availableTotalMinutes,
                timeBankId = memberTimeBankFragment.timeBankId,
                computeInDays = memberTimeBankFragment.computeInDays
            )
        }
    }
}
