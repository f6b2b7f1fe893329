package com.zalsato.android.features.scheduler.schedule_item

import android.view.ViewGroup
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Group
import org.joda.time.LocalDate

/**
 * A row of a schedule page and the day it belongs to.
 */
class ScheduleItem(
    val date: LocalDate,
    val group: Group
)

/**
 * The margins of a shift card in a schedule page's list: a gap under each card.
 */
fun scheduleCardLayoutParams() = ViewGroup.MarginLayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
).apply { bottomMargin = ViewUtils.dpToPx(12) }
