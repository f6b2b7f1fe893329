/*
 * Lays out one square, selectable tile per weekday in a flowing grid, ordered from a given first
 * day of the week. setup stores its arguments and rebuilds all tiles. When both a start and an end
 * time are given, only the weekdays in that range are enabled; tiles outside it are disabled and
 * get no click handler. Clicks on enabled tiles go to onDayClickedListener with the tile, whose
 * tag is the day index.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalsato.android.R
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ViewUtils
import com.nex3z.flowlayout.FlowLayout
import org.joda.time.DateTime
import org.joda.time.Days

class DaysCheckboxesLayout : FlowLayout {

    /**
     * This is read at click time, so it may be set before or after setup.
     */
    var onDayClickedListener: ((View) -> Unit)? = null
    private var weekDayStart: Int = 0
    private var startAt: DateTime? = null
    private var endAt: DateTime? = null
    private var selectedDays: List<Int> = listOf()

    // Constructors
    constructor(context: Context) : super(context) {
        childSpacing = context.resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
        rowSpacing = context.resources.getDimension(R.dimen.content_spacing_normal)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        childSpacing = context.resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
        rowSpacing = context.resources.getDimension(R.dimen.content_spacing_normal)
    }


    /**
     * setup can be called again, since removeAllViews clears the earlier tiles before new ones are
     * added.
     */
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
        val enabledDays = getEnabledDays()
        val tileSize = ViewUtils.dpToPx(70)
        val daysAbbrev = resources.getStringArray(R.array.general_weekday_abbrev)

        removeAllViews()

        for (day in orderedDays.iterator()) {
            val tile = SelectableTile(context)
            tile.width = tileSize
            tile.height = tileSize
            tile.tag = day
            // The day index is used directly as a position in the abbreviation array.
            tile.text = daysAbbrev[day]

            // A null enabled list means no range, so every tile is enabled.
            if (enabledDays != null && !enabledDays.contains(day)) {
                tile.isEnabled = false
            } else {
                tile.isSelected = selectedDays.contains(day)
                tile.setOnClickListener { v -> onDayClickedListener?.invoke(v) }
            }

            addView(tile)
        }
    }

    private fun getEnabledDays(): List<Int>? {
        return if (startAt != null && endAt != null) {
            val numberOfDays = getNumberOfDays()
            val enabledDays = ArrayList<Int>()

            // Days are collected from the start weekday onward, wrapping modulo 7: starting at
            // index 5 with 3 days gives 5, 6, 0. A count of zero yields an empty list, which
            // disables every tile.
            var day = DateUtils.getZalsatoDayOfWeek(startAt!!.dayOfWeek)

            for (i in 0 until numberOfDays) {
                enabledDays.add(day)
                day = (day + 1) % 7
            }

            enabledDays
        } else {
            null
        }
    }

    private fun getNumberOfDays(): Int {
        return if (startAt != null && endAt != null) {
            // This counts calendar-date differences only: Monday 09:00 to Wednesday 17:00 gives 2,
            // then 3 after the time check below, while Monday 09:00 to Wednesday 09:00 stays 2.
            var days = Days.daysBetween(startAt!!.toLocalDate(), endAt!!.toLocalDate()).days

            // A partial last day counts as one more day
            if (startAt!!.toLocalTime() != endAt!!.toLocalTime()) {
                days += 1
            }
            days
        } else {
            0
        }
    }
}
