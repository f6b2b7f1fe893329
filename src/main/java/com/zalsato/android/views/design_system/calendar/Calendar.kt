/*
 * Wraps a MaterialCalendarView in a vertical LinearLayout with a month-name header, previous/next
 * arrows and a drag handle, and themes it from styled attributes read once in init. Callers select
 * dates, mark events and highlight weeks through methods that swap decorator objects on the inner
 * view. The inner view's date and month callbacks come to this view first, which updates its
 * header and then forwards them to the listener the caller set. Changing calendarMode, by code, by
 * the handle or on state restore, animates the switch between month and week layouts with a shared
 * ChangeBounds transition. Calls that commit inner state run with the month callback detached.
 */
package com.zalsato.android.views.design_system.calendar

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewCalendarBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.toCalendarDay
import com.zalsato.android.extensions.toLocalDate
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.OnSwipeTouchListener
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.calendar.decorators.DayDecorator
import com.zalsato.android.views.design_system.calendar.decorators.DaySelectedDecorator
import com.zalsato.android.views.design_system.calendar.decorators.EventDecorator
import com.zalsato.android.views.design_system.calendar.decorators.TodayDecorator
import com.zalsato.android.views.design_system.calendar.decorators.WeekSelectedLeftDecorator
import com.zalsato.android.views.design_system.calendar.decorators.WeekSelectedMiddleDecorator
import com.zalsato.android.views.design_system.calendar.decorators.WeekSelectedRightDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import java.util.Locale
import org.joda.time.LocalDate

/**
 * Custom calendar view that acts as the inner calendar's listener for both date selection and
 * month paging.
 */
class Calendar(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs), OnMonthChangedListener, OnDateSelectedListener {

  /**
   * Inflated with this view as parent, before init runs, so the setters called from init can
   * already reach the binding.
   */
  private val binding: ViewCalendarBinding = ViewCalendarBinding.inflate(LayoutInflater.from(context), this)
  var sceneAnimationRoot: ViewGroup? = null
  /**
   * Each decorator field holds the instance currently attached, so the next update can remove
   * exactly that one before adding its replacement.
   */
  private var daySelectedDecorator: DaySelectedDecorator? = null
  private var weekSelectedLeftDecorator: WeekSelectedLeftDecorator? = null
  private var weekSelectedMiddleDecorator: WeekSelectedMiddleDecorator? = null
  private var weekSelectedRightDecorator: WeekSelectedRightDecorator? = null

  /**
   * Every addEvents call appends here, so clearEvents can detach all of them.
   */
  private val eventDecorators: MutableList<EventDecorator> = mutableListOf()
  private var onMonthSelectedListener: OnMonthChangedListener? = null
  private var onDateSelectedListener: OnDateSelectedListener? = null
  private var onCalendarModeChanged: (() -> Unit)? = null

  /**
   * The setter only acts on a real change, so assigning the current mode runs no transition and
   * fires no callback. When init assigns it, onCalendarModeChanged is still null.
   */
  var calendarMode: CalendarMode = CalendarMode.MONTHS
    set(value) {
      if (value != field) {
        field = value
        updateCalendarMode()
        onCalendarModeChanged?.invoke()
      }
    }
  /**
   * The recycler_view children are excluded so only the calendar's outer bounds animate. The
   * header hidden during the switch is shown again when the transition ends, and only if the
   * calendar is still in month mode with the header enabled.
   */
  private val calendarModeToggleTransition = ChangeBounds()
    .excludeChildren(R.id.recycler_view, true)
    .addListener(object : Transition.TransitionListener {
      override fun onTransitionStart(transition: Transition) {
      }

      override fun onTransitionEnd(transition: Transition) {
        if (showHeader && calendarMode == CalendarMode.MONTHS) {
          binding.calendarMonthNameView.show()
        }
      }

      override fun onTransitionCancel(transition: Transition) {
      }

      override fun onTransitionPause(transition: Transition) {
      }

      override fun onTransitionResume(transition: Transition) {
      }
    })

  /**
   * Set from styled attributes in init. A resource id left at 0 means the attribute was not given.
   */
  private var monthModeTileHeight: Int = 0
  private var hasDynamicHeight: Boolean = false
  private var weekDayTextAppearanceId: Int = 0
  private var dateTextAppearanceId: Int = 0
  private var headerTextColorId: Int = 0
  private var navigationButtonsTintId: Int = 0
  private var handleTintId: Int = 0
  private var todayColorId: Int = 0
  private var todayDrawableId: Int = 0
  private var daySelectedTextColorId: Int = 0
  private var daySelectedDrawableId: Int = 0
  private var singleDotSpanColorId: Int = 0
  private var weekSelectedTextColorId: Int = 0
  /**
   * Null rather than 0 when the attribute is missing, so week decorators can tell "not set" from a
   * real value. The same holds for the alpha below, where 0.0f becomes null.
   */
  private var weekSelectedDecoratorColorId: Int? = null
  private var weekSelectedDecoratorAlpha: Float? = null

  /**
   * The swipe and tap handlers on the handle check this flag, so hiding the handle also turns off
   * mode toggling.
   */
  var showHandle: Boolean = false
    set(value) {
      field = value
      if (value) {
        binding.calendarHandleIcon.show()
      } else {
        binding.calendarHandleIcon.hide()
      }
    }

  /**
   * Even when set to true, the header stays hidden while the calendar is in week mode.
   */
  var showHeader: Boolean = false
    set(value) {
      field = value
      when {
        value && calendarMode == CalendarMode.MONTHS -> binding.calendarMonthNameView.show()
        else -> binding.calendarMonthNameView.hide()
      }
    }

  val materialCalendarView: MaterialCalendarView
    get() = binding.calendarInnerMaterialCalendarView

  init {
    // Values are read from the theme, with the agCalendarStyle attribute as the default style.
    val array = getContext().theme.obtainStyledAttributes(attrs, R.styleable.Calendar, R.attr.agCalendarStyle, 0)
    try {
      // Must be read before calendarMode is assigned, because the mode setter applies this tile
      // height.
      monthModeTileHeight = array.getDimensionPixelSize(
        R.styleable.Calendar_calendarMonthModeTileHeight,
        array.resources.getDimensionPixelSize(R.dimen.calendar_view_tile_height)
      )
      // The integer attribute is used as an index into CalendarMode.values(), so it must match an
      // enum ordinal. If it is missing, the default is month mode and the setter does nothing.
      calendarMode = CalendarMode.values()[array.getInt(R.styleable.Calendar_calendarInitialMode, CalendarMode.MONTHS.ordinal)]
      hasDynamicHeight = array.getBoolean(R.styleable.Calendar_calendarHasDynamicHeight, true)
      // Assigned after calendarMode so the header's visibility reflects the mode already chosen.
      showHeader = array.getBoolean(R.styleable.Calendar_calendarShowHeader, true)
      showHandle = array.getBoolean(R.styleable.Calendar_calendarShowHandle, false)
      weekDayTextAppearanceId = array.getResourceId(R.styleable.Calendar_calendarWeekDayTextAppearance, 0)
      dateTextAppearanceId = array.getResourceId(R.styleable.Calendar_calendarDateTextAppearance, 0)
      headerTextColorId = array.getResourceId(R.styleable.Calendar_calendarHeaderTextColor, 0)
      navigationButtonsTintId = array.getResourceId(R.styleable.Calendar_calendarNavigationButtonsTint, 0)
      handleTintId = array.getResourceId(R.styleable.Calendar_calendarHandleTint, 0)
      todayColorId = array.getResourceId(R.styleable.Calendar_calendarTodayColor, 0)
      todayDrawableId = array.getResourceId(R.styleable.Calendar_calendarTodayDrawable, 0)
      daySelectedTextColorId = array.getResourceId(R.styleable.Calendar_calendarDaySelectedTextColor, 0)
      daySelectedDrawableId = array.getResourceId(R.styleable.Calendar_calendarDaySelectedDrawable, 0)
      singleDotSpanColorId = array.getResourceId(R.styleable.Calendar_calendarSingleDotSpanColor, 0)
      weekSelectedTextColorId = array.getResourceId(R.styleable.Calendar_calendarWeekSelectedTextColor, 0)
      weekSelectedDecoratorColorId = array.getResourceId(R.styleable.Calendar_calendarWeekSelectedDecoratorColor, 0)
        .takeIf { id -> id != 0 }
      weekSelectedDecoratorAlpha = array.getFloat(R.styleable.Calendar_calendarWeekSelectedDecoratorAlpha, 0.0f)
        .takeIf { alpha -> alpha != 0.0f }

    } finally {
      array.recycle()
    }

    orientation = VERTICAL
    // Layout previews skip this setup, so no decorators, colors or listeners are applied there.
    if (!isInEditMode) {
      setupCalendarView()
      setupListeners()
    }
  }

  /**
   * The inner state is committed with the month callback detached, so the rebuild does not show up
   * as a month change to the header or the caller.
   */
  var weekDayStart: Int = 0
    set(value) {
      field = value
      withoutMonthChangedListener {
        materialCalendarView.state().edit()
          .setFirstDayOfWeek(DateUtils.getDayOfWeek(value))
          .commit()
      }
    }

  /**
   * Turning paging off also hides and disables both arrow buttons, so users cannot change months
   * by tapping either.
   */
  var swipingBetweenMonthsEnabled: Boolean
    get() = materialCalendarView.isPagingEnabled
    set(value) {
      materialCalendarView.setPagingEnabled(value)
      setNavigationButtonsVisibility(value)
    }

  /**
   * Only the mode is saved next to the superclass state. Selection, events and highlights are not
   * part of it.
   */
  override fun onSaveInstanceState(): Parcelable = bundleOf(
    Extras.SUPER_STATE to super.onSaveInstanceState(),
    Extras.CALENDAR_MODE to calendarMode
  )

  /**
   * Restoring through the setter runs the mode transition and the change callback, but only if the
   * saved mode differs from the one set from XML. State that is not a Bundle is passed straight to
   * the superclass.
   */
  override fun onRestoreInstanceState(state: Parcelable?) = when (state) {
    is Bundle -> {
      calendarMode = BundleCompat.getSerializable(state, Extras.CALENDAR_MODE, CalendarMode::class.java) as CalendarMode
      super.onRestoreInstanceState(BundleCompat.getParcelable(state, Extras.SUPER_STATE, Parcelable::class.java))
    }
    else -> super.onRestoreInstanceState(state)
  }

  /**
   * The header label is updated before the caller hears about the new month.
   */
  override fun onMonthChanged(widget: MaterialCalendarView, calendarDay: CalendarDay) {
    updateMonthName(calendarDay)
    onMonthSelectedListener?.onMonthChanged(widget, calendarDay)
  }

  /**
   * Deselection events stop here, so the outer listener only ever receives selected == true.
   */
  override fun onDateSelected(widget: MaterialCalendarView, calendarDay: CalendarDay, selected: Boolean) {
    if (!selected) {
      return
    }
    onDateSelectedListener?.onDateSelected(widget, calendarDay, selected)
  }

  /**
   * Despite the name, this stores the listener for date selection, which onDateSelected forwards
   * to.
   */
  fun setOnDateChangedListener(listener: OnDateSelectedListener?) {
    onDateSelectedListener = listener
  }

  fun setOnMonthChangedListener(listener: OnMonthChangedListener?) {
    onMonthSelectedListener = listener
  }

  fun setOnCalendarModeChanged(listener: () -> Unit) {
    onCalendarModeChanged = listener
  }

  /**
   * Selects the date, pages the calendar to the month that now holds the selection, and replaces
   * the selection decorator so only one day is drawn as selected.
   */
  fun setSelectedDate(date: LocalDate) {
    materialCalendarView.setSelectedDate(date.toCalendarDay())
    materialCalendarView.setCurrentDate(materialCalendarView.selectedDate)
    materialCalendarView.removeDecorator(daySelectedDecorator)
    daySelectedDecorator = DaySelectedDecorator(context, date, daySelectedTextColorId, daySelectedDrawableId)
    materialCalendarView.addDecorator(daySelectedDecorator)
  }

  /**
   * Moves only the selected-day styling. The inner selection and the visible page are left
   * unchanged.
   */
  fun setSelectedDateDecorator(date: LocalDate) {
    materialCalendarView.removeDecorator(daySelectedDecorator)
    daySelectedDecorator = DaySelectedDecorator(context, date, daySelectedTextColorId, daySelectedDrawableId)
    materialCalendarView.addDecorator(daySelectedDecorator)
  }

  fun setMinimumDate(date: LocalDate) {
    materialCalendarView.state().edit().setMinimumDate(date.toCalendarDay()).commit()
  }

  fun setMaximumDate(date: LocalDate) {
    materialCalendarView.state().edit().setMaximumDate(date.toCalendarDay()).commit()
  }

  /**
   * Each call adds a separate decorator. Calling it twice with overlapping dates stacks two
   * decorators on those days until clearEvents runs. By default it uses a single dot color from
   * singleDotSpanColorId.
   */
  fun addEvents(dates: Set<CalendarDay>, colors: Array<Int> = arrayOf(ContextCompat.getColor(context, singleDotSpanColorId))) {
    val eventDecorator = EventDecorator(context, dates, colors)
    eventDecorators.add(eventDecorator)
    materialCalendarView.addDecorator(eventDecorator)
  }

  /**
   * Detaches every decorator added so far, then empties the list so later calls start fresh.
   */
  fun clearEvents() {
    eventDecorators.forEach { eventDecorator ->
      materialCalendarView.removeDecorator(eventDecorator)
    }
    eventDecorators.clear()
  }

  /**
   * Expects exactly seven consecutive dates in display order. Any other size returns early and
   * leaves the previous highlight in place.
   */
  fun highLightWeek(dates: List<LocalDate>) {
    if (dates.size != 7) {
      return
    }

    materialCalendarView.apply {
      // Old highlights are removed in both modes. In week mode nothing is added back, so calling
      // this clears the highlight, and switching back to month mode does not restore it without
      // another call.
      removeDecorator(weekSelectedLeftDecorator)
      removeDecorator(weekSelectedMiddleDecorator)
      removeDecorator(weekSelectedRightDecorator)

      if (this@Calendar.calendarMode == CalendarMode.MONTHS) {
        weekSelectedLeftDecorator = WeekSelectedLeftDecorator(
          this@Calendar.context,
          dates[0],
          weekSelectedTextColorId,
          weekSelectedDecoratorColorId,
          weekSelectedDecoratorAlpha
        )
        // subList(1, 6) excludes its end index, so the middle decorator covers positions 1 through
        // 5: five days between the two rounded ends at positions 0 and 6.
        weekSelectedMiddleDecorator = WeekSelectedMiddleDecorator(
          this@Calendar.context,
          dates.subList(1, 6),
          weekSelectedTextColorId,
          weekSelectedDecoratorColorId,
          weekSelectedDecoratorAlpha
        )
        weekSelectedRightDecorator = WeekSelectedRightDecorator(
          this@Calendar.context,
          dates[6],
          weekSelectedTextColorId,
          weekSelectedDecoratorColorId,
          weekSelectedDecoratorAlpha
        )

        addDecorators(
          weekSelectedLeftDecorator,
          weekSelectedMiddleDecorator,
          weekSelectedRightDecorator
        )
      }
    }
  }

  /**
   * Applies the themed resources to the inner calendar and the header controls, then syncs its
   * display mode and header with this view's state.
   */
  private fun setupCalendarView() {
    materialCalendarView.apply {
      setTopbarVisible(false)
      setDynamicHeightEnabled(hasDynamicHeight)
      setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE)
      setAllowClickDaysOutsideCurrentMonth(false)
      // Base day styling is added first, then the today marker.
      addDecorator(DayDecorator(this@Calendar.context))
      addDecorator(TodayDecorator(this@Calendar.context, ContextCompat.getColor(this@Calendar.context, todayColorId), todayDrawableId))
      setDateTextAppearance(dateTextAppearanceId)
      setWeekDayTextAppearance(weekDayTextAppearanceId)
    }
    binding.calendarPreviousButton.imageTintList = ContextCompat.getColorStateList(context, navigationButtonsTintId)
    binding.calendarNextButton.imageTintList = ContextCompat.getColorStateList(context, navigationButtonsTintId)
    binding.calendarMonthNameView.setTextColor(ContextCompat.getColor(context, headerTextColorId))
    binding.calendarHandleIcon.imageTintList = ContextCompat.getColorStateList(context, handleTintId)

    // This checks the inner view's mode, which the calendarMode setter may already have changed
    // during init.
    if (materialCalendarView.calendarMode == CalendarMode.MONTHS) {
      materialCalendarView.setTileHeight(monthModeTileHeight)
    }
    materialCalendarView.state().edit().setCalendarDisplayMode(calendarMode).commit()

    if (showHeader && materialCalendarView.calendarMode == CalendarMode.MONTHS) {
      binding.calendarMonthNameView.show()
    } else {
      binding.calendarMonthNameView.hide()
    }

    // Fills the header for the starting page, since onMonthChanged only fires on later page
    // changes.
    updateMonthName(materialCalendarView.currentDate)
  }

  private fun updateMonthName(calendarDay: CalendarDay) {
    // The month name and year are formatted for the default locale and then capitalized, because
    // some locales return month names in lowercase. If formatting returns null, the text is left
    // as it was.
    calendarDay.toLocalDate()
      .toString("MMMM YYYY", Locale.getDefault())
      ?.capitalized()
      ?.let { binding.calendarMonthNameView.text = it }
  }

  /**
   * This view registers itself with the inner calendar so it can update the header before
   * forwarding each event.
   */
  private fun setupListeners() {
    materialCalendarView.setOnDateChangedListener(this)
    materialCalendarView.setOnMonthChangedListener(this)

    binding.calendarPreviousButton.setOnClickListener {
      materialCalendarView.goToPrevious()
    }

    binding.calendarNextButton.setOnClickListener {
      materialCalendarView.goToNext()
    }

    // Swiping up collapses the calendar to week mode, swiping down expands it to month mode, and a
    // tap toggles between the two. Only the tap is logged to analytics.
    binding.calendarHandleIcon.setOnTouchListener(object : OnSwipeTouchListener(context) {
      override fun onSwipeUp() {
        if (!showHandle) return
        calendarMode = CalendarMode.WEEKS
      }

      override fun onSwipeDown() {
        if (!showHandle) return
        calendarMode = CalendarMode.MONTHS
      }

      override fun onSingleTap() {
        if (!showHandle) return
        AnalyticsUtils.logButtonClickEvent("button_calendar_handle")
        calendarMode = if (calendarMode == CalendarMode.WEEKS)
          CalendarMode.MONTHS
        else
          CalendarMode.WEEKS
      }
    })
  }

  /**
   * Phones in week mode use the default tile height and hide the header. Tablets, and any device
   * in month mode, keep monthModeTileHeight.
   */
  private fun updateCalendarMode() {
    withoutMonthChangedListener {
      if (resources.getBoolean(R.bool.is_tablet) || calendarMode == CalendarMode.MONTHS) {
        // Invisible rather than gone keeps its space during the transition; the transition
        // listener shows it again at the end. A root that is not laid out yet runs no transition,
        // so in month mode the name is shown directly.
        if (showHeader) {
          if (calendarMode == CalendarMode.MONTHS && !(sceneAnimationRoot ?: this@Calendar).isLaidOut) {
            binding.calendarMonthNameView.show()
          } else {
            binding.calendarMonthNameView.invisible()
          }
        }
        materialCalendarView.setTileHeight(monthModeTileHeight)
      } else {
        binding.calendarMonthNameView.hide()
        materialCalendarView.setTileHeight(resources.getDimensionPixelSize(R.dimen.calendar_view_tile_height))
      }

      // The transition is started before the display mode is committed, so the layout change that
      // follows is the one it animates.
      TransitionManager.beginDelayedTransition(
        sceneAnimationRoot ?: this@Calendar,
        calendarModeToggleTransition
      )
      materialCalendarView.state().edit().setCalendarDisplayMode(calendarMode).commit()
    }
  }

  /**
   * Hidden buttons are also disabled, so they cannot be clicked while invisible.
   */
  private fun setNavigationButtonsVisibility(visible: Boolean) {
    if (visible) binding.calendarPreviousButton.show() else binding.calendarPreviousButton.invisible()
    binding.calendarPreviousButton.isEnabled = visible
    if (visible) binding.calendarNextButton.show() else binding.calendarNextButton.invisible()
    binding.calendarNextButton.isEnabled = visible
  }

  /**
   * Detaches the month callback only while the given function runs, then reattaches this view.
   */
  private fun withoutMonthChangedListener(function: () -> Unit) {
    materialCalendarView.setOnMonthChangedListener(null)
    function.invoke()
    materialCalendarView.setOnMonthChangedListener(this)
  }

  /**
   * Rebuilds the container's constraints so each arrow sits level with the month name, one on each
   * side, 24dp in from the parent's edges. The inner calendar spans the full width. The change
   * applies at once, with no transition.
   */
  fun showNavigationWithMonthName() {
    ConstraintSet().apply {
      clone(binding.calendarContainerLayout)
      // Previous button
      connect(binding.calendarPreviousButton.id, ConstraintSet.TOP, binding.calendarMonthNameView.id, ConstraintSet.TOP, 0)
      connect(binding.calendarPreviousButton.id, ConstraintSet.BOTTOM, binding.calendarMonthNameView.id, ConstraintSet.BOTTOM, 0)
      connect(binding.calendarPreviousButton.id, ConstraintSet.END, binding.calendarMonthNameView.id, ConstraintSet.START, 0)
      connect(binding.calendarPreviousButton.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, ViewUtils.dpToPx(24))
      // Next button
      connect(binding.calendarNextButton.id, ConstraintSet.TOP, binding.calendarMonthNameView.id, ConstraintSet.TOP, 0)
      connect(binding.calendarNextButton.id, ConstraintSet.BOTTOM, binding.calendarMonthNameView.id, ConstraintSet.BOTTOM, 0)
      connect(binding.calendarNextButton.id, ConstraintSet.START, binding.calendarMonthNameView.id, ConstraintSet.END, 0)
      connect(binding.calendarNextButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, ViewUtils.dpToPx(24))
      // Calendar
      connect(binding.calendarInnerMaterialCalendarView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
      connect(binding.calendarInnerMaterialCalendarView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
    }.applyTo(binding.calendarContainerLayout)
  }
}
