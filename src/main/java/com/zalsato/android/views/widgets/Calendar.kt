/*
 * Wraps a MaterialCalendarView in a custom header and drag handle, and switches between month and
 * week display with an animated bounds change. XML attributes are read once in init into
 * resource-id fields, and setupCalendarView later applies them to the child views. The
 * calendarMode setter is the one entry point for mode changes: it drives updateCalendarMode, which
 * starts the shared transition. That transition's end listener reveals the month name again.
 * Selection, event and week-highlight decorators are held in fields so each replacement first
 * removes the previous instance. Library callbacks are filtered here and then forwarded to the
 * listeners set from outside.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.OnSwipeTouchListener
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.utils.calendar_decorators.DayDecorator
import com.zalsato.android.utils.calendar_decorators.DaySelectedDecorator
import com.zalsato.android.utils.calendar_decorators.EventDecorator
import com.zalsato.android.utils.calendar_decorators.TodayDecorator
import com.zalsato.android.utils.calendar_decorators.WeekSelectedLeftDecorator
import com.zalsato.android.utils.calendar_decorators.WeekSelectedMiddleDecorator
import com.zalsato.android.utils.calendar_decorators.WeekSelectedRightDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import java.util.Locale
import org.joda.time.LocalDate

class Calendar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), OnMonthChangedListener, OnDateSelectedListener {

    /**
     * One transition instance is reused for every mode toggle, so its listener is attached only
     * once. The calendar's own children are excluded, so only the bounds of this view and its
     * siblings animate, not each day tile.
     */
    private val calendarModeToggleTransition = ChangeBounds().excludeChildren(R.id.innerMaterialCalendarView, true).addListener(object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            // Checked again at the end because the mode or the header flag may have changed while
            // the animation ran; otherwise a week-mode calendar could end up showing the month
            // name.
            if (this@Calendar.showHeader && this@Calendar.calendarMode == CalendarMode.MONTHS) {
                this@Calendar.monthNameView.show()
            }
        }

        override fun onTransitionResume(transition: Transition) { /* Do nothing */
        }

        override fun onTransitionPause(transition: Transition) { /* Do nothing */
        }

        override fun onTransitionCancel(transition: Transition) { /* Do nothing */
        }

        override fun onTransitionStart(transition: Transition) { /* Do nothing */
        }
    })
    /**
     * Every addEvents call appends here, so clearEvents can later remove exactly the decorators
     * this view added.
     */
    private var eventDecorators = mutableListOf<EventDecorator>()
    private var daySelectedDecorator: DaySelectedDecorator? = null

    private var weekSelectedLeftDecorator: WeekSelectedLeftDecorator? = null
    private var weekSelectedMiddleDecorator: WeekSelectedMiddleDecorator? = null
    private var weekSelectedRightDecorator: WeekSelectedRightDecorator? = null
    /**
     * Tile height used in month mode, and on tablets in any mode; it is read from XML with a
     * dimension resource as fallback.
     */
    private var monthModeTileHeight: Int = 0

    // XML attrs
    var calendarMode: CalendarMode = CalendarMode.MONTHS
        set(value) {
            // The equality guard keeps repeated swipes in the same direction from restarting the
            // transition or firing onCalendarModeChanged again. During init the callback is still
            // null and sceneAnimationRoot is unset, so the transition root is this view.
            if (value != field) {
                field = value
                updateCalendarMode()
                onCalendarModeChanged?.invoke()
            }
        }

    private var hasDynamicHeight = false

    var showHeader = false
        set(value) {
            field = value
            // The header only ever shows in month mode. Turning the flag on while in week mode
            // keeps the name hidden until the transition listener or a later mode change reveals
            // it.
            if (value && this.calendarMode == CalendarMode.MONTHS) {
                monthNameView.show()
            }
            else {
                monthNameView.hide()
            }
        }

    var showHandle = false
        set(value) {
            field = value
            if (value) {
                calendarHandleIcon.show()
            }
            else {
                calendarHandleIcon.hide()
            }
        }

    private var weekDayTextAppearanceId: Int = 0

    private var dateTextAppearanceId: Int = 0

    private var headerTextColorId: Int = 0

    private var navigationButtonsTintId: Int = 0

    private var handleTintId: Int = 0

    private var todayDecoratorColorId: Int = 0

    private var daySelectedTextColorId: Int = 0

    private var daySelectedDrawableId: Int = 0

    /**
     * A null value here, and in the two week-highlight fields below, means the attribute was
     * absent. The decorators receive that null.
     */
    private var singleDotSpanColorId: Int? = null

    private var weekSelectedDecoratorColorId: Int? = null
    private var weekSelectedDecoratorAlpha: Float? = null

    var weekDayStart: Int = 0
        set(value) {
            field = value
            // The first-day-of-week edit is made with the month listener detached, so any page
            // change it causes doesn't reach updateMonthName or the outside listener.
            withoutMonthChangedListener {
                materialCalendarView.state().edit().setFirstDayOfWeek(DateUtils.getDayOfWeek(value)).commit()
            }
        }

    var swipingBetweenMonthsEnabled: Boolean
        get() = innerMaterialCalendarView.isPagingEnabled
        set(value) {
            // Turning paging off also hides and disables the arrow buttons, so neither swiping nor
            // tapping can change the month.
            innerMaterialCalendarView.isPagingEnabled = value
            setNavigationButtonsVisibility(value)
        }

    // View references
    private val innerMaterialCalendarView by lazy { findViewById<MaterialCalendarView>(R.id.innerMaterialCalendarView) }
    private val calendarHandleIcon by lazy { findViewById<ImageView>(R.id.calendarHandleIcon) }
    private val previousButton by lazy { findViewById<ImageButton>(R.id.previousButton) }
    private val nextButton by lazy { findViewById<ImageButton>(R.id.nextButton) }
    private val monthNameView by lazy { findViewById<TextView>(R.id.monthNameView) }

    /**
     * Exposes the wrapped calendar so callers can use library features this wrapper does not
     * cover.
     */
    val materialCalendarView: MaterialCalendarView
        get() = innerMaterialCalendarView

    private var onCalendarModeChanged: (() -> Unit)? = null

    private var onDateSelectedListener: OnDateSelectedListener? = null

    private var onMonthSelectedListener: OnMonthChangedListener? = null

    var sceneAnimationRoot: ViewGroup? = null

    init {
        // Inflation must happen first: every lazy view lookup below resolves against the inflated
        // children. Setters such as showHeader touch those views while attributes are being read.
        LayoutInflater.from(context).inflate(R.layout.calendar, this)

        // Extract custom XML attributes (indices into R.styleable.Calendar)
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.Calendar, R.attr.agCalendarStyle, 0)
        try {
            this.monthModeTileHeight = a.getDimensionPixelSize(8, a.resources.getDimensionPixelSize(R.dimen.calendar_view_tile_height))
            // The stored int is used directly as an ordinal into CalendarMode.values(), and the
            // default is the MONTHS ordinal.
            this.calendarMode = CalendarMode.values()[a.getInt(7, CalendarMode.MONTHS.ordinal)]
            this.hasDynamicHeight = a.getBoolean(5, true)
            this.showHeader = a.getBoolean(11, true)
            this.showHandle = a.getBoolean(10, false)
            this.weekDayTextAppearanceId = a.getResourceId(14, 0)
            this.dateTextAppearanceId = a.getResourceId(1, 0)
            this.headerTextColorId = a.getResourceId(6, 0)
            this.navigationButtonsTintId = a.getResourceId(9, 0)
            this.handleTintId = a.getResourceId(4, 0)
            this.todayDecoratorColorId = a.getResourceId(13, 0)
            this.daySelectedTextColorId = a.getResourceId(3, 0)
            this.daySelectedDrawableId = a.getResourceId(2, 0)
            // A resource id or alpha of zero counts as "not set" and becomes null. An explicit 0f
            // alpha is therefore indistinguishable from an absent one.
            this.singleDotSpanColorId = a.getResourceId(12, 0).let { if (it != 0) it else null }
            this.weekSelectedDecoratorColorId = a.getResourceId(16, 0).let { if (it != 0) it else null }
            this.weekSelectedDecoratorAlpha = a.getFloat(15, 0f).let { if (it != 0f) it else null }
        }
        finally {
            a.recycle()
        }

        orientation = VERTICAL

        // The layout editor preview skips library setup and listeners, so it shows only the
        // inflated layout and the attribute-driven visibility.
        if (!isInEditMode) {
            setupCalendarView()
            setupListeners()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The parent state is nested inside a Bundle next to the mode, and onRestoreInstanceState
        // unwraps it in the same shape.
        val bundle = Bundle()
        bundle.putParcelable(Extras.SUPER_STATE, super.onSaveInstanceState())
        bundle.putSerializable(Extras.CALENDAR_MODE, this.calendarMode)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Restoring goes through the calendarMode setter, so a restored mode that differs from
            // the current one runs the mode-change transition and the callback.
            this.calendarMode = state.getSerializable(Extras.CALENDAR_MODE) as CalendarMode
            super.onRestoreInstanceState(state.getParcelable(Extras.SUPER_STATE))
        }
        else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onMonthChanged(widget: MaterialCalendarView, calendarDay: CalendarDay) {
        // The header text follows the visible page before outside code is notified.
        updateMonthName(calendarDay)
        onMonthSelectedListener?.onMonthChanged(widget, calendarDay)
    }

    override fun onDateSelected(widget: MaterialCalendarView, calendarDay: CalendarDay, selected: Boolean) {
        if (!selected) {
            return // We are not interested in un-selected events
        }
        onDateSelectedListener?.onDateSelected(widget, calendarDay, selected)
    }

    /**
     * Wraps the library's selection callback; only selections reach this listener, never
     * deselections.
     */
    fun setOnDateChangedListener(listener: OnDateSelectedListener?) {
        this.onDateSelectedListener = listener
    }

    fun setOnMonthChangedListener(listener: OnMonthChangedListener?) {
        this.onMonthSelectedListener = listener
    }

    fun setOnCalendarModeChanged(listener: () -> Unit) {
        this.onCalendarModeChanged = listener
    }

    fun setSelectedDate(date: LocalDate) {
        // The visible page is moved to the selected day so the selection is on screen. The
        // selected-day decorator is then rebuilt for the new date.
        innerMaterialCalendarView.selectedDate = CalendarDay.from(date.year, date.monthOfYear, date.dayOfMonth)
        innerMaterialCalendarView.currentDate = innerMaterialCalendarView.selectedDate
        innerMaterialCalendarView.removeDecorator(daySelectedDecorator)
        daySelectedDecorator = DaySelectedDecorator(context, date, daySelectedTextColorId, daySelectedDrawableId)
        innerMaterialCalendarView.addDecorator(daySelectedDecorator)
    }

    /**
     * Moves only the highlight decorator; the library's selected date and visible page stay as
     * they are.
     */
    fun setSelectedDateDecorator(date: LocalDate) {
        innerMaterialCalendarView.removeDecorator(daySelectedDecorator)
        daySelectedDecorator =
            DaySelectedDecorator(context, date, daySelectedTextColorId, daySelectedDrawableId).also {
                innerMaterialCalendarView.addDecorator(it)
            }
    }

    /**
     * Duplicates are not merged. Calling this twice with the same dates stacks two decorators
     * until clearEvents runs.
     */
    fun addEvents(dates: List<CalendarDay>?, colorStrings: Array<String>? = null, attrRes: Int = R.attr.colorPrimary) {
        EventDecorator(context, dates, colorStrings, attrRes, singleDotSpanColorId).also { decorator ->
            this.eventDecorators.add(decorator)
            innerMaterialCalendarView.addDecorator(decorator)
        }
    }

    fun clearEvents() {
        this.eventDecorators.forEach { decorator ->
            innerMaterialCalendarView.removeDecorator(decorator)
        }
        this.eventDecorators.clear()
    }

    fun highLightDates(dates: List<LocalDate>) {
        // Exactly seven dates are required. Any other size returns early and leaves any earlier
        // highlight in place.
        if (dates.size != 7) {
            return
        }

        innerMaterialCalendarView.removeDecorator(this.weekSelectedLeftDecorator)
        innerMaterialCalendarView.removeDecorator(this.weekSelectedMiddleDecorator)
        innerMaterialCalendarView.removeDecorator(this.weekSelectedRightDecorator)

        // In week mode the old highlight is removed and nothing replaces it, so a week highlight
        // appears only in month display.
        if (calendarMode == CalendarMode.MONTHS) {
            this.weekSelectedLeftDecorator = WeekSelectedLeftDecorator(context, dates[0], this.weekSelectedDecoratorColorId, this.weekSelectedDecoratorAlpha)
            // subList(1, 6) has an exclusive end, so it holds indices 1 to 5. For a seven-day
            // list, index 0 gets the left cap, the five inner days get the middle style and index
            // 6 gets the right cap.
            this.weekSelectedMiddleDecorator = WeekSelectedMiddleDecorator(context, dates.subList(1, 6), this.weekSelectedDecoratorColorId, this.weekSelectedDecoratorAlpha)
            this.weekSelectedRightDecorator = WeekSelectedRightDecorator(context, dates[6], this.weekSelectedDecoratorColorId, this.weekSelectedDecoratorAlpha)
            innerMaterialCalendarView.addDecorators(this.weekSelectedLeftDecorator, this.weekSelectedMiddleDecorator, this.weekSelectedRightDecorator)
        }
    }

    private fun setupCalendarView() {
        // The library's own title bar is turned off because monthNameView and the arrow buttons
        // replace it.
        innerMaterialCalendarView.setTopbarVisible(false)
        innerMaterialCalendarView.setDynamicHeightEnabled(hasDynamicHeight)
        innerMaterialCalendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
        innerMaterialCalendarView.setAllowClickDaysOutsideCurrentMonth(false)

        // These base decorators are added once and never removed, unlike the selection, event and
        // week decorators.
        innerMaterialCalendarView.addDecorator(DayDecorator(context))
        innerMaterialCalendarView.addDecorator(TodayDecorator(context, todayDecoratorColorId))

        innerMaterialCalendarView.setDateTextAppearance(this.dateTextAppearanceId)
        innerMaterialCalendarView.setWeekDayTextAppearance(this.weekDayTextAppearanceId)

        // The tint and color ids are passed straight to ContextCompat. An id left at its default
        // of zero from init reaches these calls unchanged.
        previousButton.imageTintList = ContextCompat.getColorStateList(context, this.navigationButtonsTintId)
        nextButton.imageTintList = ContextCompat.getColorStateList(context, this.navigationButtonsTintId)
        monthNameView.setTextColor(ContextCompat.getColor(context, this.headerTextColorId))
        calendarHandleIcon.imageTintList = ContextCompat.getColorStateList(context, this.handleTintId)

        if (innerMaterialCalendarView.calendarMode == CalendarMode.MONTHS) {
            innerMaterialCalendarView.setTileHeight(this.monthModeTileHeight)
        }
        // The display mode read from XML is pushed into the library here, after the tile height is
        // set.
        innerMaterialCalendarView.state().edit().setCalendarDisplayMode(calendarMode).commit()

        if (this.showHeader && innerMaterialCalendarView.calendarMode == CalendarMode.MONTHS) {
            monthNameView.show()
        }
        else {
            monthNameView.hide()
        }

        // Sets the initial header text, since onMonthChanged fires only on later page changes.
        val currentDate = innerMaterialCalendarView.currentDate
        updateMonthName(currentDate)
    }

    private fun setupListeners() {
        // This view sits between the library and outside code; outside listeners are set with the
        // public setters, not directly on the inner calendar.
        innerMaterialCalendarView.setOnDateChangedListener(this)
        innerMaterialCalendarView.setOnMonthChangedListener(this)

        previousButton.setOnClickListener {
            innerMaterialCalendarView.goToPrevious()
        }

        nextButton.setOnClickListener {
            innerMaterialCalendarView.goToNext()
        }

        calendarHandleIcon.setOnTouchListener(object : OnSwipeTouchListener(context) {
            // A tap toggles between the two modes. Swiping up forces week mode and swiping down
            // forces month mode. Every gesture does nothing while the handle is hidden.
            override fun onSingleTap() {
                if (!showHandle) {
                    return
                }
                AnalyticsUtils.logButtonClickEvent("button_calendar_handle")
                this@Calendar.calendarMode =
                    if (this@Calendar.calendarMode == CalendarMode.WEEKS) CalendarMode.MONTHS
                    else CalendarMode.WEEKS
            }

            override fun onSwipeUp() {
                if (!showHandle) {
                    return
                }
                this@Calendar.calendarMode = CalendarMode.WEEKS
            }

            override fun onSwipeDown() {
                if (!showHandle) {
                    return
                }
                this@Calendar.calendarMode = CalendarMode.MONTHS
            }
        })
    }

    private fun updateCalendarMode() {
        withoutMonthChangedListener{
            // Phones in week mode drop the header and fall back to the default tile-height
            // dimension. Tablets, and month mode on any device, use monthModeTileHeight.
            if (!resources.getBoolean(R.bool.is_tablet) && calendarMode != CalendarMode.MONTHS) {
                monthNameView.hide()
                innerMaterialCalendarView.setTileHeight(resources.getDimensionPixelSize(R.dimen.calendar_view_tile_height))
            }
            else {
                if (showHeader) {
                    // Invisible rather than hidden keeps the header's space during the transition.
                    // The transition listener shows it again once bounds settle. A root that is not
                    // laid out yet runs no transition, so in month mode the name is shown directly.
                    if (calendarMode == CalendarMode.MONTHS && !(sceneAnimationRoot ?: this).isLaidOut) {
                        monthNameView.show()
                    } else {
                        monthNameView.invisible()
                    }
                }
                innerMaterialCalendarView.setTileHeight(this.monthModeTileHeight)
            }

            // beginDelayedTransition records the current bounds before the display-mode commit
            // below changes them. Reversing the two lines would leave nothing to animate.
            TransitionManager.beginDelayedTransition(sceneAnimationRoot ?: this, calendarModeToggleTransition)
            innerMaterialCalendarView.state().edit().setCalendarDisplayMode(calendarMode).commit()
        }
    }

    private fun updateMonthName(calendarDay: CalendarDay) {
        // The pattern gives the full month name and year in the device locale; the day part has no
        // effect. capitalize uppercases the first letter for locales whose month names are
        // lowercase, such as French "mars", which becomes "Mars".
        LocalDate(calendarDay.year, calendarDay.month, calendarDay.day).toString("MMMM YYYY", Locale.getDefault())?.capitalize()?.let {
            monthNameView.text = it
        }
    }

    private fun setNavigationButtonsVisibility(isVisible: Boolean) {
        // invisible rather than hide keeps the buttons' space, so the header stays where it is.
        // Disabling them stops clicks on the invisible views.
        previousButton.apply { if (isVisible) show() else invisible() }
        previousButton.isEnabled = isVisible

        nextButton.apply { if (isVisible) show() else invisible() }
        nextButton.isEnabled = isVisible
    }

    /**
     * Used around programmatic state edits so that page moves they trigger are not reported as
     * user month changes. The listener is put back to this view afterwards, whatever it was set to
     * before.
     */
    private fun withoutMonthChangedListener(function: () -> Unit) {
        innerMaterialCalendarView.setOnMonthChangedListener(null)
        function()
        innerMaterialCalendarView.setOnMonthChangedListener(this)
    }

    /**
     * The constraints are cloned from the current container, so only the listed connections change
     * and the rest are kept. The arrows are aligned to the month name's top and bottom, placed on
     * either side of it and inset 24dp from the parent edges. The calendar is stretched to the
     * full width.
     */
    fun showNavigationWithMonthName() {
        val constraintSet = ConstraintSet()
        with(constraintSet) {
            clone(findViewById<ConstraintLayout>(R.id.calendarContainerLayout))
            connect(previousButton.id, TOP, monthNameView.id, TOP, 0)
            connect(previousButton.id, BOTTOM, monthNameView.id, BOTTOM, 0)
            connect(previousButton.id, END, monthNameView.id, START, 0)
            connect(previousButton.id, START, PARENT_ID, START, ViewUtils.dpToPx(24))
            connect(nextButton.id, TOP, monthNameView.id, TOP, 0)
            connect(nextButton.id, BOTTOM, monthNameView.id, BOTTOM, 0)
            connect(nextButton.id, START, monthNameView.id, END, 0)
            connect(nextButton.id, END, PARENT_ID, END, ViewUtils.dpToPx(24))
            connect(innerMaterialCalendarView.id, START, PARENT_ID, START, 0)
            connect(innerMaterialCalendarView.id, END, PARENT_ID, END, 0)
            applyTo(findViewById<ConstraintLayout>(R.id.calendarContainerLayout))
        }
    }
}
