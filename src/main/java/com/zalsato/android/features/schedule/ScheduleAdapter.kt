/*
 * Binds each schedule row to its layout in a multi-type list adapter, choosing the layout by the
 * row's ScheduleItem type. The init block maps every Types ordinal to a layout, and convert sends
 * each item by its sealed subclass to a matching bind method. Header and open-shift rows scan the
 * adapter's whole data list for other items on the same date, so how they look depends on their
 * neighbours. The fonts, the duration formatter and today's date are set up once per adapter, and
 * every bind reuses them.
 */
package com.zalsato.android.features.schedule

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoApplication
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.views.widgets.CoworkerShiftCardView
import com.zalsato.android.views.widgets.CoworkerTimeOffCardView
import com.zalsato.android.views.widgets.ShiftCardNewView
import com.zalsato.android.views.widgets.TimeOffCardView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import org.joda.time.LocalDate
import org.joda.time.Period

class ScheduleAdapter(data: MutableList<ScheduleItem>) : BaseMultiItemQuickAdapter<ScheduleItem, BaseViewHolder>(data) {

    /**
     * If the font resource cannot be resolved, the bound rows fall back to the platform default
     * typeface.
     */
    private val mediumTypeFace = ResourcesCompat.getFont(ZalsatoApplication.getAppContext(), R.font.montserrat_medium)
        ?: Typeface.DEFAULT
    /**
     * If the bold font cannot be resolved, a bold sans-serif typeface is used instead.
     */
    private val boldTypeFace = ResourcesCompat.getFont(ZalsatoApplication.getAppContext(), R.font.montserrat_bold)
        ?: Typeface.create("sans-serif", Typeface.BOLD)
    private val totalFormatter = DateUtils.getDurationFormatter()

    /**
     * Read once when the adapter is built, so the bold "today" header only matches the date on
     * which the adapter was created.
     */
    private var today = LocalDate.now()

    /**
     * Each Types ordinal gets its own layout, so the order of enum constants and these
     * registrations must stay in step with the values items return as their type.
     */
    init {
        addItemType(ScheduleItem.Types.TYPE_HEADER.ordinal, R.layout.item_schedule_day_header)
        addItemType(ScheduleItem.Types.TYPE_ALERT.ordinal, R.layout.item_schedule_alert)
        addItemType(ScheduleItem.Types.TYPE_DAY_NOTE.ordinal, R.layout.item_schedule_day_note)
        addItemType(ScheduleItem.Types.TYPE_OPEN_SHIFTS.ordinal, R.layout.item_schedule_open_shifts)
        addItemType(ScheduleItem.Types.TYPE_JOINED_OPEN_SHIFTS.ordinal, R.layout.item_schedule_joined_open_shifts)
        addItemType(ScheduleItem.Types.TYPE_SHIFT.ordinal, R.layout.item_schedule_shift)
        addItemType(ScheduleItem.Types.TYPE_TIME_OFF.ordinal, R.layout.item_schedule_time_off)
        addItemType(ScheduleItem.Types.TYPE_COWORKER_SHIFT.ordinal, R.layout.item_schedule_coworker_shift)
        addItemType(ScheduleItem.Types.TYPE_COWORKER_TIME_OFF.ordinal, R.layout.item_schedule_coworker_time_off)
        addItemType(ScheduleItem.Types.TYPE_FOOTER.ordinal, R.layout.item_schedule_total_footer)
    }

    /**
     * The when covers all ten subclasses, one bind method each.
     */
    override fun convert(helper: BaseViewHolder, item: ScheduleItem) {
        when (item) {
            is ScheduleItem.Header -> getHeaderView(helper, item)
            is ScheduleItem.Alert -> getAlertView(helper, item)
            is ScheduleItem.DayNote -> getDayNoteView(helper, item)
            is ScheduleItem.OpenShifts -> getOpenShiftsView(helper, item)
            is ScheduleItem.JoinedOpenShifts -> getJoinedOpenShiftsView(helper, item)
            is ScheduleItem.Shift -> getShiftView(helper, item)
            is ScheduleItem.TimeOff -> getTimeOffView(helper, item)
            is ScheduleItem.CoworkerShift -> getCoworkerShift(helper, item)
            is ScheduleItem.CoworkerTimeOff -> getCoworkerTimeOff(helper, item)
            is ScheduleItem.Footer -> getFooterView(helper, item)
        }
    }

    private fun getHeaderView(helper: BaseViewHolder, item: ScheduleItem.Header) {
        // Formats the date with no year and capitalizes its first letter.
        val fullDate = DateUtils.getFullDateWithoutYear(mContext, item.date).capitalize()

        helper.setText(R.id.text_day, fullDate)
        // The header for the adapter's creation date is bold, and every other header uses the
        // medium weight.
        helper.setTypeface(R.id.text_day, if (item.date == today) boldTypeFace else mediumTypeFace)

        // Show the blank state when no other item falls on this header's day
        val isBlank = data.find { it !is ScheduleItem.Header && it.date == item.date } == null
        // The blank-state view's visibility follows isBlank. The search runs over the whole list
        // on every bind, so its cost grows with the list size.
        helper.setGone(R.id.text_day_blank_state, isBlank)
    }

    private fun getAlertView(helper: BaseViewHolder, item: ScheduleItem.Alert) {
        helper.setText(R.id.warningTextView, item.text)
    }

    private fun getDayNoteView(helper: BaseViewHolder, item: ScheduleItem.DayNote) {
        helper.setText(R.id.dayNoteTextView, item.note)
        // The card's visibility follows whether the note has text, so an empty note hides it.
        helper.setGone(R.id.dayNoteCardView, item.note.isNotEmpty())
    }

    private fun getOpenShiftsView(helper: BaseViewHolder, item: ScheduleItem.OpenShifts) {
        // The existing layout params are cast and changed in place, then set back so the new
        // margin takes effect.
        val lp = helper.getView<TextView>(R.id.openShiftsCountView).layoutParams as RecyclerView.LayoutParams

        // A same-day joined-open-shifts row sits right below, so it gets the smaller xsmall gap.
        // Otherwise the normal spacing is used.
        val hasJoinedShifts = data.find { it is ScheduleItem.JoinedOpenShifts && it.date == item.date } != null
        if (!hasJoinedShifts) {
            lp.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
        } else {
            lp.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.content_spacing_xsmall)
        }
        helper.getView<TextView>(R.id.openShiftsCountView).layoutParams = lp

        // Only a count of exactly 1 uses the singular string. Any other count, including 0, goes
        // through the format string.
        if (item.count == 1) {
            helper.setText(R.id.openShiftsCountView, mContext.getString(R.string.schedule_my_schedule_open_shift))
        } else {
            val value = mContext.getString(R.string.schedule_my_schedule_open_shifts)
            helper.setText(R.id.openShiftsCountView, String.format(value, item.count))
        }
    }

    private fun getJoinedOpenShiftsView(helper: BaseViewHolder, item: ScheduleItem.JoinedOpenShifts) {
        // Same singular-or-formatted choice as the open-shifts row.
        if (item.count == 1) {
            helper.setText(R.id.joinedOpenShiftsCountView, mContext.getString(R.string.schedule_my_schedule_joined_open_shift))
        } else {
            val value = mContext.getString(R.string.schedule_my_schedule_joined_open_shifts)
            helper.setText(R.id.joinedOpenShiftsCountView, String.format(value, item.count))
        }
    }

    private fun getShiftView(helper: BaseViewHolder, item: ScheduleItem.Shift) {
        val shift = item.shift
        helper
            .getView<ShiftCardNewView>(R.id.card_view_shift)
            .setShift(shift)
            .fadeWhenPast()
            .withConfirmed()
            .withoutAvatar()
            .display()
    }

    private fun getTimeOffView(helper: BaseViewHolder, item: ScheduleItem.TimeOff) {
        val timeOff = item.shift
        helper
            .getView<TimeOffCardView>(R.id.card_view_time_off)
            .setTimeOff(timeOff)
            .fadeWhenPast()
            .withoutAvatar()
            .display()
    }

    private fun getCoworkerShift(helper: BaseViewHolder, item: ScheduleItem.CoworkerShift) {
        val shift = item.shift
        helper.getView<CoworkerShiftCardView>(R.id.card_view_coworker_shift)
            .setShift(shift)
            .fadeWhenPast()
            .display()
    }

    private fun getCoworkerTimeOff(helper: BaseViewHolder, item: ScheduleItem.CoworkerTimeOff) {
        val timeOff = item.shift
        val card = helper.getView<CoworkerTimeOffCardView>(R.id.card_view_coworker_time_off)
            .setTimeOff(timeOff)
            .fadeWhenPast()

        // The date is shown only when the time off starts and ends on different calendar days. A
        // single-day entry has no date label.
        if (!timeOff.startAt.toLocalDate().isEqual(timeOff.endAt.toLocalDate())) {
            card.withDate()
        }

        card.display()
    }

    private fun getFooterView(helper: BaseViewHolder, item: ScheduleItem.Footer) {
        // The value is multiplied by 1000 and passed to Period as milliseconds, so totalHours is
        // read as seconds: 5400 becomes 5,400,000 ms.
        val totalDuration = totalFormatter.print(Period(item.totalHours * 1000))
        // When the formatted text is one character long, such as a bare digit, the hour suffix
        // string is appended. Longer output is shown as it is.
        helper.setText(R.id.text_total_hours, if (totalDuration.length == 1) "$totalDuration${mContext.getString(R.string.date_offset_hour)}" else totalDuration)
    }
}
