/*
 * Describes a member who could take a shift, with week totals before and after taking it, built
 * from one of two GraphQL shapes. The fragment-based builder picks the day or seconds fields
 * according to computeInDays and fills availability, overlaps, conflicts and position ids. The
 * edit-form builder converts hour totals to whole seconds and fills only totals and availability,
 * leaving overlaps and conflicts null and positionIds empty.
 */
package com.zalsato.android.models

import android.os.Parcelable
import com.zalsato.android.graphql.EditShiftFormQuery
import com.zalsato.android.graphql.fragment.MemberAvailableForShiftFragment
import com.zalsato.android.graphql.type.WeekTotalStatus
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A member that a shift can be given to, with the week total before (weekTotal) and after
 * (newWeekTotal) taking it. Totals are a day count for members who count in days, otherwise
 * seconds.
 */
@Parcelize
data class SimpleMemberWithWeekTotals(
    val id: String,
    val displayName: String,
    val pictureThumbUrl: String?,
    val computeInDays: Boolean = false,
    val weekTotal: Number = 0,
    val weekTotalStatus: WeekTotalStatus = WeekTotalStatus.default,
    val newWeekTotal: Number? = null,
    val newWeekTotalStatus: WeekTotalStatus? = null,
    val availabilityList: AvailabilityList? = null,
    val overlappingAvailabilityList: List<OverlappingAvailability>? = null,
    val conflictList: List<Conflict>? = null,
    var positionIds: List<String> = emptyList()
) : Parcelable {

    /**
     * A shift of the member that overlaps the one being given.
     */
    @Parcelize
    data class Conflict(val startAt: DateTime, val endAt: DateTime) : Parcelable

    /**
     * Same value as displayName, under the name that SimpleMemberWithTimeBanks also uses.
     */
    val fullName: String get() = displayName

    /**
     * A null list and an empty list both mean no conflicts.
     */
    val hasConflicts: Boolean get() = !conflictList.isNullOrEmpty()

    companion object {
        // Availability, overlaps and conflicts stay null when the fragment lacks them, while
        // missing positions give an empty positionIds.
        fun from(member: MemberAvailableForShiftFragment): SimpleMemberWithWeekTotals {
            val profile = member.profile.profileFragment
            // computeInDays chooses between the day fields and the seconds fields for both totals.
            // A missing weekTotal becomes 0 and a missing status becomes the default, while
            // newWeekTotal and its status stay null when absent.
            return SimpleMemberWithWeekTotals(
                id = member.id,
                displayName = profile.displayName,
                pictureThumbUrl = profile.pictureThumbUrl,
                computeInDays = member.computeInDays,
                weekTotal = (if (member.computeInDays) member.weekDaysTotal else member.weekTotal) ?: 0,
                weekTotalStatus = member.weekTotalStatus ?: WeekTotalStatus.default,
                newWeekTotal = if (member.computeInDays) member.newWeekDaysTotal else member.newWeekTotal,
                newWeekTotalStatus = member.newWeekTotalStatus,
                availabilityList = member.availabilityList?.let {
                    // A null availabilityList on the member gives null here, not an empty
                    // AvailabilityList.
                    AvailabilityList(weekMinimum = it.weekMinimum, weekMaximum = it.weekMaximum)
                },
                overlappingAvailabilityList = member.overlappingAvailabilities?.map {
                    OverlappingAvailability(it.day, it.startAtDateTime, it.endAtDateTime, it.available)
                },
                conflictList = member.conflicts?.map { Conflict(it.startAt, it.endAt) },
                positionIds = member.positions?.items?.map { it.id }.orEmpty()
            )
        }

        /**
         * The member already on the shift being edited; the totals come in hours and are kept
         * in seconds.
         */
        fun from(member: EditShiftFormQuery.Member): SimpleMemberWithWeekTotals {
            // Converts hours to whole seconds, dropping any fraction: 7.5 hours gives 27000, and
            // 1.0001 hours (3600.36 s) gives 3600.
            fun inSeconds(hours: Double) = hours.toDuration(DurationUnit.HOURS).inWholeSeconds.toInt()
            // Day totals are used as they come; only hour totals pass through inSeconds, and a
            // null newHoursScheduledTotal stays null.
            return SimpleMemberWithWeekTotals(
                id = member.id,
                displayName = member.displayName,
                pictureThumbUrl = member.picture,
                computeInDays = member.computeInDays,
                weekTotal = if (member.computeInDays) member.daysScheduledTotal else inSeconds(member.hoursScheduledTotal),
                weekTotalStatus = member.hoursScheduledStatus,
                newWeekTotal = if (member.computeInDays) member.newDaysScheduledTotal else member.newHoursScheduledTotal?.let { inSeconds(it) },
                newWeekTotalStatus = member.newHoursScheduledStatus,
                availabilityList = if (member.availabilityMin != null || member.availabilityMax != null) {
                    // Built when either bound is present, so one side may be null; with both
                    // missing the field stays null.
                    AvailabilityList(weekMinimum = member.availabilityMin, weekMaximum = member.availabilityMax)
                } else null
            )
        }
    }
}
