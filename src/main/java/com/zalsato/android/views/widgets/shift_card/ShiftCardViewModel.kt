/*
 * Turns one of three GraphQL shift fragments into the data a shift card shows: identity flags, an
 * accent colour, header lines, information rows with icons, and badges. Each constructor first
 * assigns shiftId and the flags. It then sets cardAccentColor when the position has a colour, and
 * appends to headerLines, informationRows and badges in a fixed order that becomes the order on
 * the card. visibleStatuses chooses which status indicators apply; the coworker card and the
 * publish-summary card leave it empty. The lists are filled only during construction.
 */
package com.zalsato.android.views.widgets.shift_card

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.zalsato.android.R
import com.zalsato.android.extensions.breaksSpannable
import com.zalsato.android.extensions.leaveValueSpannable
import com.zalsato.android.extensions.positionSpannable
import com.zalsato.android.extensions.resourcesString
import com.zalsato.android.extensions.timeOffString
import com.zalsato.android.extensions.timeSpannable
import com.zalsato.android.graphql.fragment.CoworkersShiftFragment
import com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import org.joda.time.DateTime

/**
 * There is no primary constructor. Every secondary constructor must assign shiftId, since it has
 * no initializer.
 */
open class ShiftCardViewModel {
  /**
   * This stays at the default whenever the fragment's position colour is null; the constructors
   * overwrite it only when a colour is present.
   */
  @ColorRes
  open var cardAccentColor: Int = R.color.greenery_300
  /**
   * None of the constructors set this or style, so both keep their defaults unless a subclass
   * overrides them.
   */
  @ColorRes
  open var statusIconColor: Int = R.color.gray_300
  @StyleRes
  open var style = R.style.Zalsato_ShiftCard_Default

  var headerLines: MutableList<Spannable> = ArrayList()
  var informationRows: MutableList<ShiftCardInformationRow> = ArrayList()
  /**
   * The constructors that fill this append in one order: on-call, single clock, auto clock, note,
   * then comments.
   */
  var badges: MutableList<Pair<Int, String>> = ArrayList() // Image resource id and string text
  /**
   * This stays empty for coworker cards and for publish-summary cards.
   */
  var visibleStatuses: Set<ShiftCardStatus> = emptySet()
  /**
   * Only the employee constructor assigns this, so cards built from the other fragments count as
   * published.
   */
  var isPublished: Boolean = true
  var shiftId: String?
  var isOpen: Boolean = false
  var avatar: String? = null
  var isReadonly: Boolean = false
  /**
   * Only the employee constructor assigns this; it stays null otherwise.
   */
  var viewedAt: DateTime? = null
  var isConfirmed: Boolean = false
  var hasComments: Boolean = false

  /**
   * Coworker card. The header holds the time, then the member's name, then an open-shift label. No
   * statuses are made visible, and isConfirmed and hasComments stay false.
   */
  constructor(context: Context, coWorkerShiftFragment: CoworkersShiftFragment) {
    shiftId = coWorkerShiftFragment.id

    coWorkerShiftFragment.position.color?.let {
      cardAccentColor = ColorUtils.getPositionColorRes(it)
    }

    isOpen = coWorkerShiftFragment.open
    // Because also runs even when the chain yields null, avatar is set to null if any link is
    // missing.
    coWorkerShiftFragment.member?.fragments?.profileFields?.profile?.pictureThumbUrl.also {
      avatar = it
    }

    headerLines.add(coWorkerShiftFragment.timeSpannable(context))
    // No member means no name line, so the header may hold only the time.
    coWorkerShiftFragment.member?.let { member ->
      headerLines.add(SpannableString.valueOf(member.fragments.profileFields.profile.fullName))
    }

    if (coWorkerShiftFragment.open) {
      headerLines.add(SpannableString.valueOf(context.getString(R.string.my_schedule_shift_coworkers_open_shift)))
    }

    // Time-off is added before the position row so it comes first, and it is flagged to span the
    // full line.
    if (coWorkerShiftFragment.timeOff) {
      informationRows.add(ShiftCardInformationRow(
        R.drawable.ic_time_off,
        SpannableString.valueOf(coWorkerShiftFragment.timeOffString(context)),
        isFullLine = true
      ))
    }

    informationRows.add(ShiftCardInformationRow(
      R.drawable.ic_position,
      coWorkerShiftFragment.positionSpannable(context)
    ))

    // An empty breaks spannable adds no row.
    coWorkerShiftFragment.breaksSpannable(context).let {
      if (it.isNotEmpty()) {
        informationRows.add(ShiftCardInformationRow(R.drawable.ic_pause, it))
      }
    }

    // A null or empty resources string adds no row.
    coWorkerShiftFragment.resourcesString(context, 2)?.let { resourcesString ->
      if (resourcesString.isNotEmpty()) {
        informationRows.add(ShiftCardInformationRow(
          R.drawable.ic_resources,
          SpannableString.valueOf(resourcesString)
        ))
      }
    }

    if (coWorkerShiftFragment.onCall) {
      badges.add(Pair(
          R.drawable.ic_phone,
          context.getString(R.string.scheduler_shift_card_on_call)
        ))

    }
  }

  /**
   * Summary card. With fromPublishSummary, no statuses are shown and the header may add a date, an
   * open-shift count and the member. Without it, CONFIRMED is the only visible status, there is no
   * avatar, and only a leave line without a name can follow the time.
   */
  constructor(context: Context, shiftSummaryFragment: ShiftSummaryFragment, fromPublishSummary: Boolean = false, shouldShowDate: Boolean = false) {
    shiftId = shiftSummaryFragment.id

    shiftSummaryFragment.position.color?.let {
      cardAccentColor = ColorUtils.getPositionColorRes(it)
    }

    isConfirmed = shiftSummaryFragment.confirmed
    isOpen = shiftSummaryFragment.open
    // Any count of one or more marks the card as having comments.
    hasComments = shiftSummaryFragment.commentsCount > 0

    if (!fromPublishSummary) {
      visibleStatuses = setOf(ShiftCardStatus.CONFIRMED)
    }

    // The time is always the first header line; the publish flag is passed through to its
    // formatting.
    headerLines.add(shiftSummaryFragment.timeSpannable(context, fromPublishSummary))

    if (fromPublishSummary) {
      // shouldShowDate only matters on the publish-summary path. The date is taken at start of
      // day, with the month abbreviated and the first letter capitalised.
      if (shouldShowDate) {
        headerLines.add(SpannableString.valueOf(
          TextUtils.capitalize(
            DateUtils.getFullDate(
              context,
              shiftSummaryFragment.date.toDateTimeAtStartOfDay(),
              android.text.format.DateUtils.FORMAT_ABBREV_MONTH
            )
          )
        ))
      }
      if (shiftSummaryFragment.open) {
        // A null openQuantity counts as one. For example, null picks the plural form for 1, while
        // 3 picks the form for 3 with 3 formatted in.
        val openShiftsQuantity = shiftSummaryFragment.openQuantity ?: 1
        headerLines.add(SpannableString.valueOf(
          context.resources.getQuantityString(R.plurals.scheduler_shift_card_open_shifts, openShiftsQuantity, openShiftsQuantity))
        )
      }

      // If any link up to the profile is null, the card gets neither an avatar nor a name line.
      shiftSummaryFragment.member?.fragments?.profileFields?.profile?.let { profile ->
        this.avatar = profile.pictureThumbUrl
        // The leave line, which includes the name, replaces the plain name only when the shift is
        // time off and leaveValue is non-null.
        if (shiftSummaryFragment.timeOff && shiftSummaryFragment.leaveValue != null) {
          headerLines.add(
            shiftSummaryFragment.leaveValueSpannable(
              context,
              shiftSummaryFragment.leaveValue.toInt(),
              profile.fullName
            )
          )
        } else {
          headerLines.add(SpannableString.valueOf(
            profile.fullName)
          )
        }
      }
    } else {
      // Outside the publish summary the avatar is cleared, so no picture is shown.
      avatar = null
      // Here the leave line is built without a name, and nothing is added when leaveValue is null.
      if (shiftSummaryFragment.timeOff && shiftSummaryFragment.leaveValue != null) {
        headerLines.add(
          shiftSummaryFragment.leaveValueSpannable(
            context,
            shiftSummaryFragment.leaveValue.toInt()
          )
        )
      }
    }

    if (shiftSummaryFragment.timeOff) {
      informationRows.add(ShiftCardInformationRow(
        R.drawable.ic_time_off,
        SpannableString.valueOf(shiftSummaryFragment.timeOffString(context)),
        isFullLine = true
      ))
    }


    // Elvis binds tighter than the comparison, so a null member or site list counts as 0. Sizes 0
    // or 1 add no site row; 2 adds it.
    if (Session.currentMember?.memberSites?.size ?: 0 > 1) {
      informationRows.add(ShiftCardInformationRow(
        R.drawable.ic_pin,
        SpannableString.valueOf(shiftSummaryFragment.site.name)
      ))
    }

    informationRows.add(ShiftCardInformationRow(
      R.drawable.ic_position,
      shiftSummaryFragment.positionSpannable(context)
    ))

    if (shiftSummaryFragment.recurring) {
      informationRows.add(ShiftCardInformationRow(
        R.drawable.ic_repeat,
        SpannableString.valueOf(context.getString(R.string.scheduler_shift_card_recurring))
      ))
    }

    // Any premium entry count above zero adds a single generic premium row, not one row per entry.
    if (shiftSummaryFragment.premiumEntriesCount > 0) {
      informationRows.add(ShiftCardInformationRow(
        R.drawable.ic_money,
        SpannableString.valueOf(context.getString(R.string.scheduler_shift_card_premium))
      ))
    }

    shiftSummaryFragment.breaksSpannable(context).let {
      if (it.isNotEmpty()) {
        informationRows.add(ShiftCardInformationRow(R.drawable.ic_pause, it))
      }
    }

    shiftSummaryFragment.resourcesString(context, 2)?.let { resourcesString ->
      if (resourcesString.isNotEmpty()) {
        informationRows.add(ShiftCardInformationRow(
          R.drawable.ic_resources,
          SpannableString.valueOf(resourcesString)
        ))
      }
    }

    if (shiftSummaryFragment.onCall) {
      badges.add(Pair(
          R.drawable.ic_phone,
          context.getString(R.string.scheduler_shift_card_on_call)
        ))
    }

    // This badge and the auto-clock badge share an icon and differ only in their text. Both are
    // added when both flags are set.
    if (shiftSummaryFragment.singleClock) {
      badges.add(Pair(
          R.drawable.ic_clock_full,
          context.getString(R.string.scheduler_shift_card_single_clock)
        ))
    }

    if (shiftSummaryFragment.autoClock) {
      badges.add(Pair(
          R.drawable.ic_clock_full,
          context.getString(R.string.scheduler_shift_card_auto_clock)
        ))
    }
    // Any non-null reminder adds the note badge; the employee fragment uses a boolean instead.
    if (shiftSummaryFragment.reminder != null) {
      badges.add(Pair(
          R.drawable.ic_note,
          context.getString(R.string.scheduler_shift_card_note)
        ))
    }
    // The plural resource gets the count twice, once to pick the form and once to format it. For
    // example, 1 and 5 pick different forms.
    if (shiftSummaryFragment.commentsCount > 0) {
      badges.add(Pair(
          R.drawable.ic_comments_bubble,
          context.resources.getQuantityString(R.plurals.scheduler_shift_card_comments, shiftSummaryFragment.commentsCount, shiftSummaryFragment.commentsCount)
        ))
    }
  }

    /**
     * Employee card. SEEN, CONFIRMED and DRAFT statuses are always visible, and viewedAt,
     * isPublished and isReadonly come from the fragment. There is no date line and no site row.
     */
    constructor(context: Context, employeeShiftSummaryFragment: EmployeeShiftSummaryFragment) {
    shiftId = employeeShiftSummaryFragment.id

      employeeShiftSummaryFragment.position.color?.let {
          cardAccentColor = ColorUtils.getPositionColorRes(it)
      }

    isReadonly = employeeShiftSummaryFragment.isReadonly
    isOpen = employeeShiftSummaryFragment.open
    viewedAt = employeeShiftSummaryFragment.viewedAt
    isConfirmed = employeeShiftSummaryFragment.confirmed
    isPublished = employeeShiftSummaryFragment.isPublished
    hasComments = employeeShiftSummaryFragment.commentsCount > 0

    visibleStatuses = setOf(
      ShiftCardStatus.SEEN,
      ShiftCardStatus.CONFIRMED,
      ShiftCardStatus.DRAFT
    )

    headerLines.add(employeeShiftSummaryFragment.timeSpannable(context))
    // The member is handled the same way as on the publish-summary path, but the open-shift count
    // comes after the name instead of before it.
    employeeShiftSummaryFragment.member?.fragments?.profileFields?.profile?.let { profile ->
      this.avatar = profile.pictureThumbUrl
      if (employeeShiftSummaryFragment.isTimeOff && employeeShiftSummaryFragment.leaveValue != null) {
        headerLines.add(
          employeeShiftSummaryFragment.leaveValueSpannable(
            context,
            employeeShiftSummaryFragment.leaveValue.toInt(),
            profile.fullName
          )
        )
      } else {
        headerLines.add(SpannableString.valueOf(
          profile.fullName)
        )
      }
    }

    // As on the summary path, a null openQuantity is shown as one open shift.
    if (employeeShiftSummaryFragment.open) {
      val openShiftsQuantity = employeeShiftSummaryFragment.openQuantity ?: 1
      headerLines.add(SpannableString.valueOf(
          context.resources.getQuantityString(R.plurals.scheduler_shift_card_open_shifts, openShiftsQuantity, openShiftsQuantity))
        )
    }

    if (employeeShiftSummaryFragment.isTimeOff) {
      informationRows.add(ShiftCardInformationRow(
          R.drawable.ic_time_off, SpannableString.valueOf(employeeShiftSummaryFragment.timeOffString(context)), isFullLine = true))
    }

    informationRows.add(ShiftCardInformationRow(
        R.drawable.ic_position,
        employeeShiftSummaryFragment.positionSpannable(context)
      ))


    if (employeeShiftSummaryFragment.isRecurring) {
      informationRows.add(ShiftCardInformationRow(
        R.drawable.ic_repeat,
        SpannableString.valueOf(context.getString(R.string.scheduler_shift_card_recurring))
      ))
    }

    if (employeeShiftSummaryFragment.premiumEntriesCount > 0) {
      informationRows.add(ShiftCardInformationRow(
        R.drawable.ic_money,
        SpannableString.valueOf(context.getString(R.string.scheduler_shift_card_premium))
      ))
    }

    employeeShiftSummaryFragment.breaksSpannable(context).let {
      if (it.isNotEmpty()) {
        informationRows.add(ShiftCardInformationRow(R.drawable.ic_pause, it))
      }
    }

    employeeShiftSummaryFragment.resourcesString(context, 2)?.let { resourcesString ->
      if (resourcesString.isNotEmpty()) {
        informationRows.add(ShiftCardInformationRow(
          R.drawable.ic_resources,
          SpannableString.valueOf(resourcesString)
        ))
      }
    }

    if (employeeShiftSummaryFragment.onCall) {
      badges.add(Pair(
          R.drawable.ic_phone,
          context.getString(R.string.scheduler_shift_card_on_call)
        ))
    }

    if (employeeShiftSummaryFragment.singleClock) {
      badges.add(Pair(
          R.drawable.ic_clock_full,
          context.getString(R.string.scheduler_shift_card_single_clock)
        ))
    }

    if (employeeShiftSummaryFragment.autoClock) {
      badges.add(Pair(
          R.drawable.ic_clock_full,
          context.getString(R.string.scheduler_shift_card_auto_clock)
        ))
    }
    // The note badge depends on a boolean here, rather than on a reminder object being non-null.
    if (employeeShiftSummaryFragment.hasReminder) {
      badges.add(Pair(
          R.drawable.ic_note,
          context.getString(R.string.scheduler_shift_card_note)
        ))
    }
    if (employeeShiftSummaryFragment.commentsCount > 0) {
      badges.add(Pair(
          R.drawable.ic_comments_bubble,
          context.resources.getQuantityString(R.plurals.scheduler_shift_card_comments, employeeShiftSummaryFragment.commentsCount, employeeShiftSummaryFragment.commentsCount)
        ))
    }
  }

}
