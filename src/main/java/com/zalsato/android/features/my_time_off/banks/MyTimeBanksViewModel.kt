/*
 * Holds the state behind a time-bank balances screen: the organization and member ids, the chosen
 * reference year, and two Groupie sections, one for bank cards and one for a loading spinner.
 * setDataFromArguments must run before fetchData, because the fetcher's params lambda reads the
 * lateinit ids when it is called. Each response goes through updateData. The first response that
 * carries reference years sets the selected year and builds the year picker set. Every response
 * that has member banks replaces the cards. getFilters exposes one year filter whose click is
 * forwarded to yearReferenceFilterClicked.
 */
package com.zalsato.android.features.my_time_off.banks

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.my_time_off.MyTimeOffRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.MyTimeBankBalancesQuery
import com.zalsato.android.models.FilterModel
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Section

class MyTimeBanksViewModel : ViewModel() {
    companion object {
        const val REFERENCE_YEAR_FILTER = "referenceYearFilter"
    }

    /**
     * Both ids stay unset until setDataFromArguments runs; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var organizationId: String
    lateinit var memberId: String

    /**
     * Cards and the loading spinner live in separate sections, so clearing one leaves the other
     * alone.
     */
    var itemsSection: Section = Section()
    var loadingSection: Section = Section()

    var bankReferenceYears: MyTimeBankBalancesQuery.BankReferenceYears? = null
    /**
     * Null until the first response with reference years sets it to the current year; until then
     * the query is sent with a null referenceYear.
     */
    var selectedBankReferenceYear: Int? = null
    var bankReferenceYearsSet: SingleChoiceSet<Int>? = null

    /**
     * Set by the host screen; the year filter's onClick calls it, and nothing happens while it is
     * null.
     */
    var yearReferenceFilterClicked: (() -> Unit)? = null

    /**
     * The params lambda runs at fetch time, so each fetch uses whatever selectedBankReferenceYear
     * holds at that moment.
     */
    val myTimeBanksFetcher: DataFetcher<Map<String, Any?>, MyTimeBankBalancesQuery.Data> = DataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "memberId" to memberId,
                "referenceYear" to selectedBankReferenceYear
            )
        },
        {
            // The casts undo the Map<String, Any?> typing; referenceYear is cast as nullable
            // because it can still be null.
            MyTimeOffRepository.myTimeBankBalances(
                organizationId = it["organizationId"] as String,
                memberId = it["memberId"] as String,
                referenceYear = it["referenceYear"] as Int?
            )
        }
    )

    fun getFilters(): List<FilterModel> {
        return listOf(yearReferenceFilter)
    }

    /**
     * A getter, so each getFilters call builds a fresh model from the current state. The label
     * shows the response's current year, the value shows the selected year, and both render as
     * "null" before any data arrives.
     */
    private val yearReferenceFilter: FilterModel
        get() = FilterModel(
            id = REFERENCE_YEAR_FILTER,
            label = StringVersatile.fromValue(bankReferenceYears?.current.toString()),
            value = StringVersatile.fromValue(selectedBankReferenceYear.toString()),
            onClick = { yearReferenceFilterClicked?.invoke() }
        )

    fun updateData(data: MyTimeBankBalancesQuery.Data?) {
        val bankReferenceYears = data?.organization?.bankReferenceYears
        // The bankReferenceYearsSet == null check makes this run once, so later fetches for
        // another year keep the user's selection and picker.
        if (bankReferenceYears != null && bankReferenceYearsSet == null) {
            this.bankReferenceYears = bankReferenceYears
            selectedBankReferenceYear = bankReferenceYears.current
            createBankReferenceYearsSet(bankReferenceYears)
        }
        // If the response has no member banks, both sections stay as they were, including any
        // loading item.
        data?.organization?.member?.memberTimeBanks?.let { memberTimeBanks ->
            loadingSection.clear()
            itemsSection.update(
                // Only banks tied to a leave type are shown
                memberTimeBanks.mapNotNull { memberTimeBank ->
                    val timeBank = memberTimeBank.memberTimeBankBalanceFragment.timeBank
                    if (timeBank.leaveType != null) {
                        MyTimeBankCardItem(memberTimeBank.memberTimeBankBalanceFragment)
                    } else {
                        null
                    }
                }
            )
        }
    }

    fun showLoading() {
        loadingSection.replaceAll(
            listOf(
                LoadMoreItem(
                    ViewUtils.dpToPx(48),
                    ViewUtils.dpToPx(48)
                )
            )
        )
    }

    fun hideLoading() {
        loadingSection.clear()
    }

    fun fetchData(forceRefresh: Boolean = false) {
        myTimeBanksFetcher.fetch(forceRefresh)
    }

    fun setDataFromArguments(arguments: Bundle) {
        // The !! throws if either extra is missing from the bundle.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        memberId = arguments.getString(Extras.MEMBER_ID)!!
    }

    private fun createBankReferenceYearsSet(bankReferenceYears: MyTimeBankBalancesQuery.BankReferenceYears) {
        // The order is past years, then the current year, then future years. For example, past [1,
        // 2], current 3 and future [4] give 1, 2, 3, 4.
        val years =
            listOf(*bankReferenceYears.past.toTypedArray(), bankReferenceYears.current, *bankReferenceYears.future.toTypedArray())
        bankReferenceYearsSet = SingleChoiceSet(
            StringVersatile.fromResource(R.string.my_time_off_banks_select_period),
            items = years.map { referenceYear ->
                SingleChoiceItem(
                    name = StringVersatile.fromValue(referenceYear.toString()),
                    value = referenceYear.toInt()
                )
            },
            defaultSelection = selectedBankReferenceYear
        )
    }
}
