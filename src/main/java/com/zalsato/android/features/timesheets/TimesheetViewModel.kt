/*
 * Holds the timesheet screen's state across view recreation: the ids that key two DataFetchers,
 * the chosen payroll, the loaded periods, and rowsSection. The fragment attaches rowsSection to
 * its adapter, and updateData rebuilds it in place. fetchData starts both fetchers. dataFetched
 * marks that a timesheet has been shown, which stops setDataFromArguments from overwriting a
 * period the user picked.
 */
package com.zalsato.android.features.timesheets

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.PayrollPeriodsQuery
import com.zalsato.android.graphql.TimesheetQuery
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.xwray.groupie.Group
import com.xwray.groupie.Section

/**
 * The member's timesheet for one pay period (the current one until another is picked): a row a
 * day with its total and counts of entries, then the period's total.
 */
class TimesheetViewModel : ViewModel() {

    lateinit var organizationId: String
    lateinit var memberId: String
    var payrollId: String? = null
    /**
     * A forced fetch clears it and updateData sets it again, so it is true only once the latest
     * load has produced rows.
     */
    var dataFetched = false
    /**
     * The fragment sets it before its own reloads and clears it when a load ends; while it is
     * true, the placeholders stay hidden.
     */
    var fromRefresh = false

    var payroll: TimesheetQuery.Payroll1? = null
    var payrollPeriods: List<PayrollPeriodsQuery.Item> = listOf()
    val rowsSection = Section()

    /**
     * Falls back to Session.currentMemberComputeInDays when Session has no member for memberId.
     */
    val computeInDays: Boolean
        get() = Session.getMember(memberId)?.computeInDays ?: Session.currentMemberComputeInDays

    /**
     * Minutes in a day of work for this member, used to express totals in days.
     */
    val dayLength: Int?
        get() = Session.getMember(memberId)?.dayLength

    /**
     * The params are a map so that a null payrollId can be carried; the casts undo the map's
     * untyped values.
     */
    val timesheetFetcher = DataFetcher(
        { mapOf("organizationId" to organizationId, "memberId" to memberId, "payrollId" to payrollId) },
        { params ->
            TimesheetRepository.timesheet(
                params["organizationId"] as String,
                params["memberId"] as String,
                params["payrollId"] as String?
            )
        }
    )

    /**
     * Only page 1 of the periods is ever requested, so the picker lists just that page.
     */
    val payrollPeriodsFetcher = DataFetcher(
        { organizationId },
        { TimesheetRepository.payrollPeriods(it, 1) }
    )

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        memberId = arguments.getString(Extras.MEMBER_ID)!!
        // Keeps a period chosen in this ViewModel when the view is recreated after a load.
        if (!dataFetched) {
            payrollId = arguments.getString(Extras.PAYROLL_ID)
        }
    }

    fun fetchData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            dataFetched = false
        }
        timesheetFetcher.fetch(forceRefresh)
        // The periods are never forced, unlike the timesheet.
        payrollPeriodsFetcher.fetch()
    }

    fun selectPayroll(id: String) {
        // Picking the shown period again does nothing. payrollId changes before the fetch because
        // the fetcher's params read it.
        if (id == payrollId) return
        payrollId = id
        fetchData(forceRefresh = true)
    }

    /**
     * @return false when the response has no timesheet for the member.
     */
    fun updateData(data: TimesheetQuery.Data): Boolean {
        val myTimesheet = data.member?.timesheet?.payroll?.myTimesheet ?: return false
        payroll = myTimesheet.payroll
        // After the current period loads, the payroll's id replaces a null payrollId, so day taps
        // and the picker's check can use it. A missing id keeps the old value.
        payrollId = myTimesheet.payroll?.id ?: payrollId
        val items = mutableListOf<Group>()
        // Each day counts its time entries plus its time bank transactions; for example, 2 entries
        // and 1 transaction show as 3.
        myTimesheet.rows.orEmpty().forEach { row ->
            items.add(
                TimesheetRowItem(
                    date = row.date,
                    total = row.total,
                    entriesCount = row.timeEntries.orEmpty().size + row.memberTimeBankTransactions.orEmpty().size,
                    computeInDays = computeInDays,
                    dayLength = dayLength
                )
            )
        }
        // The footer always comes last, after every day row, even when there are no rows.
        items.add(TimesheetFooterItem(myTimesheet.total, computeInDays, dayLength))
        rowsSection.update(items)
        dataFetched = true
        return true
    }

    fun updatePayrollPeriods(data: PayrollPeriodsQuery.Data) {
        payrollPeriods = data.organization?.payrolls?.items.orEmpty()
    }
}
