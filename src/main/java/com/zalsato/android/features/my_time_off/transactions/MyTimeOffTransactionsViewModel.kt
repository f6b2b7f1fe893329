/*
 * Backs a screen that lists one member's time-bank transactions, with filters for reference year,
 * time bank and status. Both fetchers build their request parameters from current state on every
 * call. Filter choices in filtersForm take precedence over the ids and year passed in arguments,
 * through selectedTimeBankId and selectedReferenceYear. setDataFromArguments must run before any
 * fetch, because the parameter lambdas read the lateinit ids. Balance results fill the year and
 * time-bank pickers and the header card, while transaction results fill itemsSection page by page,
 * with loadMoreSection showing progress.
 */
package com.zalsato.android.features.my_time_off.transactions

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.my_time_off.MyTimeOffRepository
import com.zalsato.android.features.my_time_off.banks.MyTimeBankCardItem
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.BankTransactionsQuery
import com.zalsato.android.graphql.MyTimeBankBalancesQuery
import com.zalsato.android.graphql.fragment.MemberTimeBankBalanceFragment
import com.zalsato.android.models.FilterModel
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Section

class MyTimeOffTransactionsViewModel : ViewModel() {

    /**
     * The parameter map is rebuilt from the current filters on each request, so a changed filter
     * takes effect on the next fetch. onDataRequested casts each value back to the type the
     * repository expects.
     */
    val bankTransactionsFetcher = PaginatedDataFetcher(
        params = { pagination ->
            mapOf(
                "organizationId" to organizationId,
                "memberId" to memberId,
                "timeBankId" to selectedTimeBankId,
                "status" to filtersForm.status,
                "referenceYear" to selectedReferenceYear,
                "page" to pagination.page
            )
        },
        onDataRequested = { params ->
            MyTimeOffRepository.myTimeBankTransactions(
                organizationId = params["organizationId"] as String,
                memberId = params["memberId"] as String,
                timeBankId = params["timeBankId"] as String,
                status = params["status"] as String?,
                referenceYear = params["referenceYear"] as Int?,
                page = params["page"] as Int
            )
        }
    )

    /**
     * Balances depend only on organization, member and reference year, so changing the time bank
     * or status filter does not change this request.
     */
    val myTimeBankBalancesFetcher = DataFetcher(
        {
            mapOf(
                "organizationId" to organizationId,
                "memberId" to memberId,
                "referenceYear" to selectedReferenceYear
            )
        },
        fetch = { params ->
            MyTimeOffRepository.myTimeBankBalances(
                organizationId = params["organizationId"] as String,
                memberId = params["memberId"] as String,
                referenceYear = params["referenceYear"] as Int?
            )
        }
    )

    /**
     * Fallback time bank from the arguments, used whenever filtersForm.timeBankId is null.
     */
    lateinit var timeBankId: String

    lateinit var memberId: String

    lateinit var organizationId: String

    /**
     * Stays 0 until setDataFromArguments runs. It is the fallback when the form has no reference
     * year.
     */
    var referenceYear: Int = 0

    /**
     * Set while a next-page request is in flight. It stops onLoadMore from starting another
     * request and makes updateTransactions append rather than replace.
     */
    var isAppending: Boolean = false

    /**
     * Built once, from the first balances response that carries reference years.
     */
    var referenceYearsSet: SingleChoiceSet<Int>? = null

    var timeBanksSet: SingleChoiceSet<String>? = null

    var headerSection = Section()

    var itemsSection = Section()

    var loadMoreSection = Section()

    var filtersForm = BankTransactionsFiltersForm()

    /**
     * Created once, when the ViewModel is constructed, from the status held in the initial form.
     */
    val statusSet = TimeOffTransactionStatus.asSingleChoiceSet(filtersForm.status)

    /**
     * These callbacks are assigned by the screen and invoked from filter chips and the blank-state
     * item.
     */
    var clearFilters: (() -> Unit)? = null

    var referenceYearFilterClicked: (() -> Unit)? = null

    var timeBankFilterClicked: (() -> Unit)? = null

    var statusFilterClicked: (() -> Unit)? = null

    /**
     * Each access builds a new FilterModel, so filters always reflects the current filtersForm.
     */
    private val referenceYearFilter: FilterModel
        get() = FilterModel(
            name = REFERENCE_YEAR_FILTER,
            selectedValue = StringVersatile.fromValue(filtersForm.referenceYear.toString()),
            onClicked = { referenceYearFilterClicked?.invoke() }
        )

    private val timeBankFilter: FilterModel
        get() = FilterModel(
            name = TIME_BANK_FILTER,
            selectedValue = timeBanksSet?.getItem(filtersForm.timeBankId)?.title,
            onClicked = { timeBankFilterClicked?.invoke() }
        )

    private val statusFilter: FilterModel
        get() = FilterModel(
            name = STATUS_FILTER,
            icon = statusSet.title,
            selectedValue = statusSet.getItem(filtersForm.status)?.title,
            onClicked = { statusFilterClicked?.invoke() }
        )

    /**
     * Chip order is reference year, time bank, then status.
     */
    val filters: List<FilterModel>
        get() = listOf(referenceYearFilter, timeBankFilter, statusFilter)

    /**
     * For example, with no time bank chosen in the form and "tb1" from the arguments, this yields
     * "tb1".
     */
    private val selectedTimeBankId: String
        get() = filtersForm.timeBankId ?: timeBankId

    private val selectedReferenceYear: Int
        get() = filtersForm.referenceYear ?: referenceYear

    fun updateData(data: MyTimeBankBalancesQuery.Data?) {
        data?.organization?.let {
            it.bankReferenceYears?.let { referenceYears ->
                if (referenceYearsSet == null) {
                    // The years are ordered past, current, future. For example, past [2022, 2023],
                    // current 2024 and future [2025] give [2022, 2023, 2024, 2025]. If the
                    // selected year is 2020, it is not in this list, so the form year becomes
                    // 2024.
                    val years: List<Int> =
                        referenceYears.past + referenceYears.current + referenceYears.future
                    val selectedYearExists = years.firstOrNull { year ->
                        year == selectedReferenceYear
                    }
                    with(filtersForm) { referenceYear = selectedYearExists ?: referenceYears.current }
                    createReferenceYearsSet(years)
                }
            }
        }

        data?.organization?.member?.memberTimeBanks?.let {
            loadMoreSection.clear()
            val timeBanks = it.map { timeBank -> timeBank.memberTimeBankBalanceFragment }
            // Looks up the bank matching the effective id, which is the form's choice or else the
            // argument.
            val selectedTimeBankBalance = timeBanks.firstOrNull { timeBank ->
                timeBank.timeBank.id == selectedTimeBankId
            }
            // If no returned bank matches, the form id becomes null, so selectedTimeBankId falls
            // back to the argument id.
            filtersForm.timeBankId = selectedTimeBankBalance?.timeBank?.id
            createTimeBanksSet(timeBanks)
            val item = selectedTimeBankBalance?.let { MyTimeBankCardItem(it) }
            headerSection.update(listOf(item))
        }
    }

    /**
     * Applies one page of transactions to itemsSection and advances the pagination state from the
     * response.
     */
    fun updateTransactions(data: BankTransactionsQuery.Data?) {
        data?.organization?.member?.memberTimeBankTransactions?.let {
            // The response is applied only when isOnSamePage returns false.
            if (!bankTransactionsFetcher.isOnSamePage()) {
                loadMoreSection.clear()
                // A first load or refresh replaces the list, while a load-more appends to it.
                if (!isAppending) itemsSection.clear()
                val items = it.items.map { transaction ->
                    MyTimeOffTransactionItem(transaction.memberTimeBankTransactionFragment)
                }
                itemsSection.addAll(items)
                // Records the requested page as fetched before moving pagination to the page
                // number the server reports.
                bankTransactionsFetcher.lastFetchedPage = bankTransactionsFetcher.pagination.page
                bankTransactionsFetcher.pagination.page = it.page
                bankTransactionsFetcher.pagination.hasNextPage = it.hasNextPage
            }
        }
        // Reset even when data is null, so one failed load does not block later onLoadMore calls.
        isAppending = false
        showBlankStateIfNeeded()
    }

    fun showLoading(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            // Load-more uses LoadMoreItem's default size. An initial load uses a 48dp by 48dp
            // item.
            loadMoreSection.replaceAll(listOf(LoadMoreItem()))
        } else {
            loadMoreSection.replaceAll(listOf(LoadMoreItem(ViewUtils.dpToPx(48), ViewUtils.dpToPx(48))))
        }
    }

    fun hideLoading() {
        loadMoreSection.clear()
    }

    fun onLoadMore() {
        // Only one next-page request at a time, and only while the last response reported another
        // page.
        if (!isAppending && bankTransactionsFetcher.pagination.hasNextPage) {
            isAppending = true
            showLoading(true)
            bankTransactionsFetcher.loadMore()
        }
    }

    fun showBlankStateIfNeeded() {
        // A Groupie Section counts its header in itemCount, so at most 1 means no transactions are
        // present. A reset action is offered only when a status filter is active.
        if (itemsSection.itemCount <= 1) {
            val resetFilters = if (filtersForm.status != null) resetFilters() else null
            itemsSection.add(MyTimeOffTransactionBlankStateItem(resetFilters))
        }
    }

    fun fetchData(forceRefresh: Boolean = false) {
        myTimeBankBalancesFetcher.fetch(forceRefresh)
        fetchTransactions(forceRefresh)
    }

    fun fetchTransactions(forceRefresh: Boolean = false) {
        bankTransactionsFetcher.fetch(forceRefresh)
    }

    fun setDataFromArguments(arguments: Bundle) {
        with(arguments) {
            // A missing organization, member or time-bank id throws here. A missing year is read
            // as 0.
            organizationId = getString(Extras.ORGANIZATION_ID)!!
            memberId = getString(Extras.MEMBER_ID)!!
            timeBankId = getString(Extras.TIME_BANK_ID)!!
            referenceYear = getInt(Extras.REFERENCE_YEAR)
        }
    }

    fun setTransactionsHeader(context: Context) {
        val marginSide = context.resources.getDimensionPixelSize(R.dimen.content_spacing_medium)
        val marginTop = context.resources.getDimensionPixelSize(R.dimen.spacing_12dp)
        val marginBottom = context.resources.getDimensionPixelSize(R.dimen.content_spacing_small)
        // The header stays attached to itemsSection, so clearing the items does not remove it.
        itemsSection.setHeader(
            HeaderItem(
                title = StringVersatile.fromResource(R.string.my_time_off_transactions_section_title),
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        marginSide,
                        marginTop,
                        marginSide,
                        marginBottom
                    )
                },
                R.style.Zalsato_Text_Headline4_SemiBold,
                R.color.primary_400
            )
        )
    }

    fun writeTo(bundle: Bundle) {
        // Only the filter form is saved. The ids and year are expected to come again from the
        // arguments.
        bundle.putParcelable(Extras.FORM, filtersForm)
    }

    fun readFrom(bundle: Bundle) {
        val form = BundleCompat.getParcelable(
            bundle,
            Extras.FORM,
            BankTransactionsFiltersForm::class.java
        )
        // Throws if the bundle holds no form, so call this only with a bundle filled by writeTo.
        filtersForm = form!!
    }

    private fun createReferenceYearsSet(referenceYears: List<Int>) {
        val years = referenceYears.map { year -> SingleChoiceItem(StringVersatile.fromValue(year.toString()), year) }
        // The picker starts on the form's year, which updateData has just set.
        referenceYearsSet = SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.my_time_off_banks_select_period),
            selectedItem = filtersForm.referenceYear,
            items = years
        )
    }

    private fun createTimeBanksSet(timeBanks: List<MemberTimeBankBalanceFragment>) {
        val items = timeBanks.map { timeBank ->
            SingleChoiceItem(
                title = StringVersatile.fromValue(timeBank.timeBank.name),
                value = timeBank.timeBank.id
            )
        }
        // Rebuilt on every balances response, so names and the selection follow the latest data.
        timeBanksSet = SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.my_time_off_transactions_filters_time_bank),
            selectedItem = filtersForm.timeBankId,
            items = items
        )
    }

    private fun resetFilters(): () -> Unit {
        // clearFilters is read when the returned lambda runs, not when it is created, so a
        // callback assigned later still takes effect.
        return { clearFilters?.invoke() }
    }

    /**
     * Filter names that identify each chip in the FilterModel list.
     */
    companion object {
        const val REFERENCE_YEAR_FILTER: String = "referenceYearFilter"
        const val TIME_BANK_FILTER: String = "timeBankFilter"
        const val STATUS_FILTER: String = "statusFilter"
    }
}
