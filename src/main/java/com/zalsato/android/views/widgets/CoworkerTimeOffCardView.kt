/*
 * Renders a coworker's time-off entry in a Material card with a circular avatar, a name, a time or
 * all-day label, a fixed time-off pill and an optional date line. Callers chain setTimeOff and the
 * option methods, then call display, which runs setupViews. Each setup step reads the shared
 * timeOff and showDate fields. Because setTimeOff clears showDate, withDate must be called after
 * it for the date line to appear.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.timeString
import com.zalsato.android.graphql.fragment.CoworkersShiftFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.google.android.material.card.MaterialCardView
import kotlinx.android.synthetic.main.coworker_time_off_card_view.view.*

class CoworkerTimeOffCardView : MaterialCardView {

    private var shouldFadeWhenPast = false
    private var showDate = false

    var timeOff: CoworkersShiftFragment? = null
        private set

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.coworker_time_off_card_view, this, true)
    }

    // Stores the entry and turns the date line off again, so calling this after withDate undoes
    // that option; returns this for chaining.
    fun setTimeOff(timeOff: CoworkersShiftFragment): CoworkerTimeOffCardView {
        this.timeOff = timeOff
        showDate = false
        return this
    }

    fun fadeWhenPast(): CoworkerTimeOffCardView {
        shouldFadeWhenPast = true
        return this
    }

    fun withDate(): CoworkerTimeOffCardView {
        showDate = true
        return this
    }

    fun display() {
        setupViews()
    }

    // Starts with resetVisibility so a date line or alpha left by an earlier call doesn't carry
    // over, then fills each part; the date step runs only when withDate was called after the last
    // setTimeOff.
    fun setupViews() {
        resetVisibility()
        setupMemberImage()
        setupShiftTime()
        setupName()
        setupTimeOffType()
        setupPill()
        if (showDate) {
            setupShiftDate()
        }
    }

    private fun resetVisibility() {
        hide(shiftDateView)
        alpha = 1.0f
    }

    private fun setupMemberImage() {
        // If any link in this chain is null, no image is loaded and the avatar view keeps whatever
        // it showed before.
        timeOff?.member?.fragments?.profileFields?.profile?.pictureThumbUrl?.let {
            ZalsatoImageLoader.Builder()
                    .with(context)
                    .loadCircle(it)
                    .into(memberAvatarImage)
        }
    }

    private fun setupShiftDate() {
        timeOff?.let {
            // Compares calendar days, not instants. An entry that ends later on its start day
            // takes the single-date branch, while one that ends on any later day shows a range of
            // the form start, the to-word, end, with both months abbreviated.
            if (!it.startAt.toLocalDate().isEqual(it.endAt.toLocalDate())) {
                val startDateText = DateUtils.getFullDateWithoutYear(context, it.startAt, android.text.format.DateUtils.FORMAT_ABBREV_MONTH)
                        .capitalize()
                val toText = context.getString(R.string.general_to_date)
                val endDateText = DateUtils.getFullDateWithoutYear(context, it.endAt, android.text.format.DateUtils.FORMAT_ABBREV_MONTH)
                        .capitalize()
                val dateTimeString = "$startDateText $toText $endDateText"
                shiftDateView.text = dateTimeString
            } else {
                shiftDateView.text = DateUtils.getFullDateWithoutYear(context, it.startAt)
                        .capitalize()
            }

            show(shiftDateView)
        }
    }

    private fun setupShiftTime() {
        timeOff?.let {
            shiftTimeView.text = if (it.allDay) {
                context.getString(R.string.general_all_day)
            } else {
                it.timeString(context, false)
            }
        }
    }

    private fun setupName() {
        timeOff?.member?.fragments?.profileFields?.profile?.fullName?.let {
            coworkerNameView.text = it
        }
    }

    private fun setupTimeOffType() {
        // The type view is hidden on every display, and no type text is ever set.
        hide(timeOffTypeView)
    }

    private fun setupPill() {
        timeOffPillView.text = context.getString(R.string.time_off_card_time_off)
    }
}
