package com.zalsato.android.features.scheduler.my

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.MyScheduleQuery
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.design_system.shift_card.ShiftCardContext
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import kotlin.time.Duration.Companion.minutes
import org.joda.time.LocalDate

/**
 * One week of the member's schedule: each day with its shifts (or a row saying there are none),
 * then the week's total. The days around it on which the member works are kept for the calendar.
 */
class MyScheduleViewModel : ViewModel() {

    lateinit var organizationId: String
    var weekStart: LocalDate? = null
        private set
    var dataFetched = false
    var fromRefresh = false
    var shiftDates: List<LocalDate> = listOf()
    val itemsSection = Section()

    val myScheduleFetcher = DataFetcher(
        { weekStart!! },
        { from ->
            SchedulerRepository.mySchedule(
                organizationId,
                from,
                from.plusDays(6),
                from.minusMonths(1),
                from.plusMonths(2)
            )
        }
    )

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
    }

    /**
     * Loads the week containing date, for an organization whose weeks start on weekDayStart. The
     * week already shown is not loaded again unless forceRefresh asks for it.
     */
    fun fetchWeek(date: LocalDate, weekDayStart: Int, forceRefresh: Boolean = false) {
        val start = DateUtils.getClosestPreviousDate(date, weekDayStart)
        if (start != weekStart || forceRefresh) {
            weekStart = start
            dataFetched = false
            myScheduleFetcher.fetch(true)
        }
    }

    /**
     * @return false when the response has no schedule for the member.
     */
    fun updateData(context: Context, data: MyScheduleQuery.Data): Boolean {
        val member = data.member ?: return false
        val schedule = member.schedule ?: return false
        shiftDates = schedule.shiftDates.orEmpty().filterNotNull()

        val items = mutableListOf<Group>()
        schedule.days.forEach { day ->
            items.add(MyScheduleDayHeaderItem(day.date))
            if (day.shifts.isEmpty()) {
                items.add(MyScheduleNoShiftItem())
            } else {
                day.shifts.forEach { shift ->
                    items.add(
                        ShiftCardItem(
                            ShiftCardViewModelFactory.create(context, shift.shiftSummaryFragment, ShiftCardContext.MY_SCHEDULE)
                        )
                    )
                }
            }
        }
        val totalText = if (member.computeInDays) {
            ShiftUtils.totalInDaysString(schedule.days.sumOf { it.totalDays }, context)
        } else {
            schedule.days.sumOf { it.total ?: 0 }.minutes.toDurationFormatted(context)
        }
        items.add(MyScheduleFooterItem(totalText))
        itemsSection.update(items)
        dataFetched = true
        return true
    }
}
