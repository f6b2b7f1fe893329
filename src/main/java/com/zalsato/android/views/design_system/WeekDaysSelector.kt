/*
 * Lays out one tile per weekday in a wrapping flow, ordered from a chosen first day, and marks the
 * selected days. When both a start and an end are given, only the weekdays the range touches stay
 * clickable, and the other tiles are disabled. setup rebuilds every tile from scratch. A click
 * goes to onDayClickedListener with the tile, whose tag holds its day value.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zalsato.android.R
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ViewUtils
import com.nex3z.flowlayout.FlowLayout
import org.joda.time.DateTime
import org.joda.time.Days

class WeekDaysSelector : FlowLayout {

    /**
     * Stored by setup and read back by the enabledDays and numberOfDays getters.
     */
    private var weekDayStart: Int = 0
    private var startAt: DateTime? = null
    private var endAt: DateTime? = null
    private var selectedDays: List<Int> = listOf()
    var onDayClickedListener: ((View) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setChildSpacing(ViewUtils.dpToPx(3))
        rowSpacing = context.resources.getDimension(R.dimen.content_spacing_small)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setChildSpacing(ViewUtils.dpToPx(3))
        rowSpacing = context.resources.getDimension(R.dimen.content_spacing_small)
    }

    fun setup(
        weekDayStart: Int,
        startAt: DateTime? = null,
        endAt: DateTime? = null,
        selectedDays: List<Int> = listOf()
    ) {
        this.weekDayStart = weekDayStart
        this.startAt = startAt
        this.endAt = endAt
        this.selectedDays = selectedDays
        val orderedDays = DateUtils.getDaysOrdered(weekDayStart)
        // Read once, because the getter builds a new list on every access.
        val enabledDays = enabledDays

        val tileSize = ViewUtils.dpToPx(50)
        val weekDaysTitle = resources.getStringArray(R.array.general_weekday_abbrev)
        // Drops the earlier tiles, so setup can be called again to rebuild the row.
        removeAllViews()

        orderedDays.forEach {
            val tile = SelectableDayTile(context)
            tile.layoutParams = FrameLayout.LayoutParams(tileSize, tileSize)
            tile.tag = it
            // Day values index the abbreviation array directly, so they must lie within its
            // bounds.
            tile.text = weekDaysTitle[it]
            // A null list means no date range was given, so every day stays clickable.
            if (enabledDays == null || enabledDays.contains(it)) {
                tile.isSelected = selectedDays.contains(it)
                // The tile toggles its own selection before this listener runs, so the listener
                // sees the new state.
                tile.setOnClickListener { v -> onDayClickedListener?.invoke(v) }
            } else {
                tile.isEnabled = false
            }

            addView(tile)
        }
    }

    /**
     * Walks forward from the start day, wrapping with % 7, once per day in the range. For example,
     * start day 5 over 3 days gives 5, 6, 0. Ranges of seven days or more repeat values, which
     * contains ignores. The result is null when either bound is missing.
     */
    private val enabledDays: List<Int>?
        get() {
            startAt?.let { startAt ->
                endAt?.let {
                    val numberOfDays = numberOfDays

                    val enabledDays = mutableListOf<Int>()
                    var day = DateUtils.getZalsatoDayOfWeek(startAt.dayOfWeek)
                    for (i in 0 until numberOfDays) {
                        enabledDays.add(day)
                        day = (day + 1) % 7
                    }
                    return enabledDays
                }
            }
            return null
        }

    // A range ending at a different time of day also covers its last day
    private val numberOfDays: Int
        get() {
            startAt?.let { startAt ->
                endAt?.let {
                    val daysBetween =
                        Days.daysBetween(startAt.toLocalDate(), endAt!!.toLocalDate()).days
                    // Mon 09:00 to Wed 09:00 gives 2 days; Mon 09:00 to Wed 17:00 gives 2 + 1 = 3.
                    return if (startAt.toLocalTime() == endAt!!.toLocalTime()) {
                        daysBetween
                    } else {
                        daysBetween + 1
                    }
                }
            }
            // enabledDays reads this only when both bounds are set.
            return 0
        }
}
