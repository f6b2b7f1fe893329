/*
 * Fills one row binding either for a team member or for an open shift. Both public entry points
 * call resetViews first, so a reused binding drops the section visibility, avatar background and
 * tints left by its last use. Each private helper then fills and shows only the sections it has
 * data for. For members, the week-availability and overlapping-availability sections also need the
 * current organization in Session to have availabilities enabled. Open shifts get only a tinted
 * calendar avatar and a name.
 */
package com.zalsato.android.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import com.zalsato.android.R
import com.zalsato.android.databinding.PartialMemberWithWeekTotalStatusComparatorBinding
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.OverlappingAvailability
import com.zalsato.android.models.Session
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ViewUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.Period
import org.threeten.bp.format.TextStyle

/**
 * resetViews must run first. The later helpers show sections but never hide them again, except the
 * conflict badge, which is set in both directions from hasConflicts.
 */
fun PartialMemberWithWeekTotalStatusComparatorBinding.setupAsMember(member: SimpleMemberWithWeekTotals) {
    resetViews()
    setupMemberAvatar(member)
    setupText(member.displayName)
    setupConflictBadge(member)
    setupWeekTotalStatus(member)
    setupWeekAvailabilityText(member)
    setupOverlappingAvailabilities(member)
    setupConflicts(member)
}

fun PartialMemberWithWeekTotalStatusComparatorBinding.setupAsOpenShift(
    text: StringVersatile,
    @ColorRes positionColorRes: Int,
) {
    // After the reset, no member section is visible on an open-shift row. setupOpenShiftAvatar
    // then replaces the avatar's image, background and tints.
    resetViews()
    setupOpenShiftAvatar(positionColorRes)
    setupText(text.asString(root.context))
}

/**
 * Builds one "weekday start - end" part per entry, using the short localized weekday name.
 * joinToString's default separator joins the parts, so two entries give two parts separated by a
 * comma and a space.
 */
private fun getAvailabilityText(availabilityList: List<OverlappingAvailability>, context: Context): String =
    availabilityList.joinToString { availability ->
        "${DateUtils.getDayOfWeek(availability.day).getDisplayName(
            TextStyle.SHORT,
            Locale.getDefault(),
        )} ${DateUtils.getTime(context, availability.startAt)} - ${DateUtils.getTime(context, availability.endAt)}"
    }

/**
 * Clearing the background and both tint lists undoes setupOpenShiftAvatar, so a member picture
 * loaded afterwards is not tinted.
 */
private fun PartialMemberWithWeekTotalStatusComparatorBinding.resetViews() {
    availabilityContainerLayout.hide()
    weekTotalStatusComparatorView.hide()
    overlappingAvailabilityContainerLayout.hide()
    overlappingUnavailabilityContainerLayout.hide()
    conflictContainerLayout.hide()
    conflictBadge.isVisible = false
    avatarImageView.background = null
    avatarImageView.backgroundTintList = null
    avatarImageView.imageTintList = null
}

private fun PartialMemberWithWeekTotalStatusComparatorBinding.setupMemberAvatar(member: SimpleMemberWithWeekTotals) {
    // Removes the 12 dp padding that an earlier open-shift use of this binding may have set.
    avatarImageView.setPadding(0, 0, 0, 0)
    ZalsatoImageLoader.Builder()
        .with(root.context)
        .loadCircle(member.pictureThumbUrl)
        .into(avatarImageView)
}

private fun PartialMemberWithWeekTotalStatusComparatorBinding.setupConflictBadge(member: SimpleMemberWithWeekTotals) {
    conflictBadge.isVisible = member.hasConflicts
}

private fun PartialMemberWithWeekTotalStatusComparatorBinding.setupWeekTotalStatus(member: SimpleMemberWithWeekTotals) {
    // The comparator view receives the whole member, and it is shown for every member, unlike the
    // conditional sections.
    weekTotalStatusComparatorView.setup(member)
    weekTotalStatusComparatorView.show()
}

private fun PartialMemberWithWeekTotalStatusComparatorBinding.setupWeekAvailabilityText(member: SimpleMemberWithWeekTotals) {
    // The text appears only when availabilities are enabled for the organization and the member's
    // totals are not computed in days. A null availability list leaves the section hidden.
    if (Session.currentOrganization?.availabilitiesEnabled == true && !member.computeInDays) {
        val availabilities = member.availabilityList ?: return

        // The section stays hidden only when both limits equal zero. A null limit is not equal to
        // zero, so it passes this check, but it is then printed as zero minutes below.
        if (availabilities.weekMinimum != 0 || availabilities.weekMaximum != 0) {
            // The limits are minutes, converted to milliseconds for a Joda Period. For example, 90
            // minutes becomes 5,400,000 ms before the duration formatter prints it.
            val minimumAvailabilitiesText = DateUtils.getDurationFormatter(false).print(
                Period(TimeUnit.MINUTES.toMillis(availabilities.weekMinimum?.toLong() ?: 0L)),
            )
            val maximumAvailabilitiesText = DateUtils.getDurationFormatter(false).print(
                Period(TimeUnit.MINUTES.toMillis(availabilities.weekMaximum?.toLong() ?: 0L)),
            )
            availabilityTextView.text = "$minimumAvailabilitiesText - $maximumAvailabilitiesText"
            availabilityContainerLayout.show()
        }
    }
}

private fun PartialMemberWithWeekTotalStatusComparatorBinding.setupOverlappingAvailabilities(member: SimpleMemberWithWeekTotals) {
    if (Session.currentOrganization?.availabilitiesEnabled == true) {
        // Entries are split by their available flag. An empty split becomes null through takeIf,
        // so that container stays hidden; a null overlapping list hides both containers.
        val availabilityTexts = member.overlappingAvailabilityList?.filter { it.available }?.takeIf { it.isNotEmpty() }
        if (availabilityTexts != null) {
            overlappingAvailabilitiesTextView.text = getAvailabilityText(availabilityTexts, root.context)
            overlappingAvailabilityContainerLayout.show()
        }
        val unavailabilityTexts = member.overlappingAvailabilityList?.filter { !it.available }?.takeIf { it.isNotEmpty() }
        if (unavailabilityTexts != null) {
            overlappingUnavailabilitiesTextView.text = getAvailabilityText(unavailabilityTexts, root.context)
            overlappingUnavailabilityContainerLayout.show()
        }
    }
}

private fun PartialMemberWithWeekTotalStatusComparatorBinding.setupConflicts(member: SimpleMemberWithWeekTotals) {
    // A null or empty list leaves the section hidden. Exactly one conflict shows its own time
    // range, and two or more show a generic string instead.
    member.conflictList
        ?.takeIf { it.isNotEmpty() }
        ?.let { conflicts ->
            val conflictText = conflicts.singleOrNull()?.let {
                DateUtils.getTime(root.context, it.startAt) + " - " + DateUtils.getTime(root.context, it.endAt)
            } ?: root.context.getString(R.string.scheduler_new_shift_member_picker_multiple_scheduled_shifts)
            conflictsTextView.text = conflictText
            conflictContainerLayout.show()
        }
}

private fun PartialMemberWithWeekTotalStatusComparatorBinding.setupText(text: String) {
    nameView.text = text
}

private fun PartialMemberWithWeekTotalStatusComparatorBinding.setupOpenShiftAvatar(@ColorRes positionColorRes: Int) {
    avatarImageView.background = ContextCompat.getDrawable(root.context, R.drawable.circle_white)
    // An alpha of 38 out of 255 makes the white circle faint, about 15 percent opacity, under the
    // position tint.
    avatarImageView.background.alpha = 38
    // The same position color tints both the background circle and the calendar icon.
    avatarImageView.backgroundTintList = ContextCompat.getColorStateList(root.context, positionColorRes)
    avatarImageView.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_calendar_full))
    avatarImageView.imageTintList = ContextCompat.getColorStateList(root.context, positionColorRes)
    // The 12 dp padding shrinks the icon inside the circle. setupMemberAvatar resets the padding
    // to zero for member rows.
    avatarImageView.setPadding(ViewUtils.dpToPx(12))
}
