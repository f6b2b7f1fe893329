/*
 * Renders one time-off entry as a card, with its layout inflated into the card itself. Callers
 * chain setTimeOff and the optional flag methods, then call display, which runs setupViews.
 * setupViews hides the optional views and restores full opacity, then fills the time and pill,
 * adds avatar, date and resources as the flags allow, and may dim a past entry. The flags are
 * never reset, so a reused card keeps options set earlier.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.resourcesString
import com.zalsato.android.extensions.timeString
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.TextUtils
import com.google.android.material.card.MaterialCardView

import kotlinx.android.synthetic.main.time_off_card_view.view.*

class TimeOffCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = io.intercom.android.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {
    // Stays null until setTimeOff is called. While it is null, the text, date, type, resources and
    // pill steps return early.
    private var timeOff: ShiftSummaryFragment? = null

    private var shouldFadeWhenPast: Boolean = false
    private var showAvatar: Boolean = true
    private var showDate: Boolean = false
    private var showResources: Boolean = true

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.time_off_card_view, this, true)
    }

    fun getTimeOff(): ShiftSummaryFragment? = timeOff

    // This only stores the value. Nothing is drawn until display or setupViews runs.
    fun setTimeOff(timeOff: ShiftSummaryFragment): TimeOffCardView {
        this.timeOff = timeOff
        return this
    }

    fun fadeWhenPast(): TimeOffCardView {
        shouldFadeWhenPast = true
        return this
    }

    fun withoutAvatar(): TimeOffCardView {
        showAvatar = false
        return this
    }

    fun withDate(): TimeOffCardView {
        showDate = true
        return this
    }

    fun withoutResources(): TimeOffCardView {
        showResources = false
        return this
    }

    fun display() {
        setupViews()
    }

    // resetVisibility must run first, so that views shown or dimmed for a previous entry start
    // hidden and opaque before each step shows what applies.
    fun setupViews() {
        resetVisibility()
        setupShiftTime()
        setupTimeOffType()
        setupPill()
        if (showAvatar) setupMemberImage()
        if (showDate) setupShiftDate()
        if (showResources) setupResources()
        // The card is dimmed only when fading was requested and endAt is already past. A null
        // timeOff or endAt does not equal true, so alpha stays at 1.
        if (shouldFadeWhenPast && timeOff?.endAt?.isBeforeNow == true) {
            alpha = 0.75f
        }
    }

    private fun resetVisibility() {
        memberAvatarImage.hide()
        shiftDateView.hide()
        timeOffTypeView.hide()
        resourcesContainerLayout.hide()
        alpha = 1f
    }

    private fun setupMemberImage() {
        val pictureThumbUrl =
            timeOff?.member?.fragments?.profileFields?.profile?.pictureThumbUrl
        if (pictureThumbUrl != null) {
            ZalsatoImageLoader.Builder()
                .with(context)
                .loadCircle(pictureThumbUrl)
                .into(memberAvatarImage)
        }
        // The avatar view is shown whether or not an image was loaded
        memberAvatarImage.show()
    }

    private fun setupShiftDate() {
        val startAt = timeOff?.startAt ?: return
        shiftDateView.text =
            TextUtils.capitalize(DateUtils.getFullDateWithoutYear(context, startAt))
        shiftDateView.show()
    }

    private fun setupShiftTime() {
        val shift = timeOff ?: return
        // allDay is nullable, so only an explicit true picks the all-day label. Null or false
        // falls through to the formatted time.
        shiftTimeView.text = if (shift.allDay == true) {
            context.getString(R.string.general_all_day)
        } else {
            // The flag is true when the entry starts and ends on different dates.
            shift.timeString(
                context,
                !shift.sameDate
            )
        }
    }

    private fun setupTimeOffType() {
        val leaveTypeFragment = timeOff?.leaveType?.fragments?.leaveTypeFragment ?: return
        // A null name returns before show, so the type view stays hidden from resetVisibility.
        timeOffTypeView.text = leaveTypeFragment.name ?: return
        timeOffTypeView.show()
    }

    private fun setupResources() {
        val shift = timeOff ?: return
        // With zero resources the container stays hidden.
        if (shift.resourcesCount > 0) {
            resourcesView.text = shift.resourcesString(context)
            resourcesContainerLayout.show()
        }
    }

    private fun setupPill() {
        // Without a leave type the pill keeps the text it already had.
        val timeOffType = timeOff?.leaveType ?: return
        timeOffPillView.text = if (timeOffType.fragments.leaveTypeFragment.paid) {
            context.getString(R.string.time_off_card_paid_time_off)
        } else {
            context.getString(R.string.time_off_card_time_off)
        }
    }
}
