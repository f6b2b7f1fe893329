/*
 * Flattens three GraphQL shift fragment shapes into one ScheduleTimeOff model that schedule views
 * can read without knowing which query produced it. Each secondary constructor maps one fragment
 * type onto the primary constructor, turning counts and timestamps into flags and replacing empty
 * resource text with null. Fields a fragment lacks keep their primary-constructor defaults, so a
 * property can carry different meaning depending on the source. For example, published is true
 * unless the employee fragment says otherwise, and the coworker mapping leaves leave, premium,
 * reminder, comment and confirmation data at their defaults.
 */
package com.zalsato.android.features.scheduler

import android.content.Context
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.extensions.resourcesString
import com.zalsato.android.graphql.fragment.CoworkersShiftFragment
import com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * allDay and resourcesString have no defaults, so every caller must pass them, even as null.
 */
class ScheduleTimeOff(
        val id: String,
        val fullName: String? = null,
        val pictureThumbUrl: String? = null,
        val date: LocalDate? = null,
        val startAt: DateTime,
        val endAt: DateTime,
        val sameDate: Boolean = false,
        val allDay: Boolean?,
        val siteName: String,
        val positionName: String,
        val leaveValue: Int? = null,
        val leaveType: String? = null,
        val published: Boolean = true,
        val resourcesString: String?,
        val recurring: Boolean = false,
        val premium: Boolean = false,
        val hasReminder: Boolean = false,
        val commentsCount: Int = 0,
        val templateName: String? = null,
        val confirmed: Boolean? = null,
        val viewed: Boolean? = null
) {
	constructor(context: Context, shiftFragment: ShiftSummaryFragment) : this(
			id = shiftFragment.id,
			fullName = shiftFragment.member?.simpleMemberProfileFragment?.displayName,
			pictureThumbUrl = shiftFragment.member?.simpleMemberProfileFragment?.pictureThumbUrl,
			date = shiftFragment.date,
			startAt = shiftFragment.startAt,
			endAt = shiftFragment.endAt,
			sameDate = shiftFragment.sameDate,
			allDay = shiftFragment.allDay,
			siteName = shiftFragment.site.name,
			positionName = shiftFragment.position.name,
			leaveValue = shiftFragment.leaveValue,
			leaveType = shiftFragment.leaveType?.leaveTypeFragment?.name,
			resourcesString = shiftFragment.resourcesString(context).takeIf { it.isNotEmpty() },
			recurring = shiftFragment.recurring,
			premium = shiftFragment.premiumEntriesCount > 0,
			hasReminder = shiftFragment.reminder != null,
			commentsCount = shiftFragment.commentsCount,
			confirmed = shiftFragment.confirmed,
			viewed = shiftFragment.viewedAt != null
	)

	/**
	 * This fragment has no date, so date stays null, and the reminder flag comes straight from a
	 * boolean instead of a null check.
	 */
	constructor(context: Context, employeeShiftFragment: EmployeeShiftSummaryFragment) : this(
			id = employeeShiftFragment.id,
			fullName = employeeShiftFragment.member?.simpleMemberProfileFragment?.displayName,
			pictureThumbUrl = employeeShiftFragment.member?.simpleMemberProfileFragment?.pictureThumbUrl,
			startAt = employeeShiftFragment.startAt,
			endAt = employeeShiftFragment.endAt,
			sameDate = employeeShiftFragment.sameDate,
			allDay = employeeShiftFragment.isAllDay,
			siteName = employeeShiftFragment.site.name,
			positionName = employeeShiftFragment.position.name,
			leaveValue = employeeShiftFragment.leaveValue,
			leaveType = employeeShiftFragment.leaveType?.leaveTypeFragment?.name,
			published = employeeShiftFragment.isPublished,
			resourcesString = employeeShiftFragment.resourcesString(context).takeIf { it.isNotEmpty() },
			recurring = employeeShiftFragment.isRecurring,
			premium = employeeShiftFragment.premiumEntriesCount > 0,
			hasReminder = employeeShiftFragment.hasReminder,
			commentsCount = employeeShiftFragment.commentsCount,
			confirmed = employeeShiftFragment.confirmed,
			viewed = employeeShiftFragment.viewedAt != null
	)

	/**
	 * Only identity, time, place and resources are mapped here: commentsCount is 0, viewed and
	 * confirmed are null, published stays true and the other flags stay false.
	 */
	constructor(context: Context, coworkerShiftFragment: CoworkersShiftFragment) : this(
			id = coworkerShiftFragment.id,
			fullName = coworkerShiftFragment.member?.simpleMemberProfileFragment?.displayName,
			pictureThumbUrl = coworkerShiftFragment.member?.simpleMemberProfileFragment?.pictureThumbUrl,
			date = coworkerShiftFragment.date,
			startAt = coworkerShiftFragment.startAt,
			endAt = coworkerShiftFragment.endAt,
			sameDate = coworkerShiftFragment.sameDate,
			allDay = coworkerShiftFragment.allDay,
			siteName = coworkerShiftFragment.site.name,
			positionName = coworkerShiftFragment.position.name,
			resourcesString = coworkerShiftFragment.resourcesString(context).takeIf { it.isNotEmpty() }
	)
}
