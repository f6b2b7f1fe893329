/*
 * A vertical card showing one member's time bank: leave type icon, name, a paid badge and four
 * yearly totals (current, approved, available and taken). Nothing is filled from data until setup
 * stores the fragment. setupViews then reads that fragment through null-safe chains, so missing
 * parts fall back to defaults instead of failing. Every total is formatted by getFormattedTotal
 * according to the fragment's display unit.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewMyTimeBankCardBinding
import com.zalsato.android.extensions.getDrawableGradient
import com.zalsato.android.graphql.fragment.MemberTimeBankBalanceFragment
import com.zalsato.android.graphql.type.YearBankTotalsDisplayUnit
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MyTimeBankCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewMyTimeBankCardBinding.inflate(LayoutInflater.from(context), this)

    // Set only by setup; every render helper reads this field, so calling setup again with new
    // data re-renders all views.
    private var bankBalanceFragment: MemberTimeBankBalanceFragment? = null

    init {
        background =
            ContextCompat.getDrawable(
                context,
                R.drawable.radial_gradient_primary_25_to_marketing
            )

        orientation = VERTICAL

        val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_20dp)
        setPadding(padding, padding, padding, padding)
    }

    fun setup(bankBalanceFragment: MemberTimeBankBalanceFragment) {
        this.bankBalanceFragment = bankBalanceFragment
        setupViews()
    }

    private fun setupViews() {
        setupLeaveTypeIcon()
        setupLeaveOrTimeBankName()
        setupPaidBadge()
        setupTotals()
    }

    private fun setupLeaveTypeIcon() {
        // Uses the leave type icon's gradient drawable, falling back to the generic time-off
        // gradient when any link in the chain is null.
        binding.leaveTypeIcon.setImageResource(
            bankBalanceFragment?.timeBank?.leaveType?.icon?.getDrawableGradient()
                ?: R.drawable.ic_timeoff_gradient
        )
    }

    private fun setupLeaveOrTimeBankName() {
        // The leave type name is preferred; only when it or the leave type is null is the time
        // bank's own name shown.
        binding.bankNameView.text =
            bankBalanceFragment?.timeBank?.leaveType?.name ?: bankBalanceFragment?.timeBank?.name
    }

    private fun setupPaidBadge() {
        // paid is nullable, so only an explicit true shows the badge; null and false both hide it.
        binding.paidBadge.visibility =
            if (bankBalanceFragment?.timeBank?.leaveType?.paid == true) VISIBLE else GONE
    }

    private fun setupTotals() {
        setupCurrentBalanceTotal()
        setupApprovedTotal()
        setupAvailableTotal()
        setupTakenTotal()
    }

    private fun setupCurrentBalanceTotal() {
        // A missing fragment or total becomes 0 minutes and a 0.0 day ratio.
        binding.currentBalanceTotalView.text =
            getFormattedTotal(
                bankBalanceFragment?.yearTotals?.current ?: 0,
                bankBalanceFragment?.yearTotals?.currentDayRatio ?: 0.0
            )
    }

    private fun setupApprovedTotal() {
        binding.approvedTotalView.text =
            getFormattedTotal(
                bankBalanceFragment?.yearTotals?.approved ?: 0,
                bankBalanceFragment?.yearTotals?.approvedDayRatio ?: 0.0
            )
    }

    private fun setupAvailableTotal() {
        binding.availableTotalView.text =
            getFormattedTotal(
                bankBalanceFragment?.yearTotals?.available ?: 0,
                bankBalanceFragment?.yearTotals?.availableDayRatio ?: 0.0
            )
    }

    private fun setupTakenTotal() {
        binding.takenTotalView.text =
            getFormattedTotal(
                bankBalanceFragment?.yearTotals?.taken ?: 0,
                bankBalanceFragment?.yearTotals?.takenDayRatio ?: 0.0
            )
    }

    // Each caller passes both the minute total and the day ratio; displayUnit alone decides which
    // of them is shown.
    private fun getFormattedTotal(total: Int, totalDayRatio: Double): String {
        return when (bankBalanceFragment?.yearTotals?.displayUnit) {
            // total is read as minutes, so 90 becomes a 90-minute duration before formatting.
            YearBankTotalsDisplayUnit.hours ->
                total.toDuration(DurationUnit.MINUTES).toDurationFormatted(context = context)
            // The days unit ignores total and formats only the day ratio.
            YearBankTotalsDisplayUnit.days -> ShiftUtils.totalInDaysString(totalDayRatio, context)
            // Without a known display unit, a zero duration is shown
            else ->
                0.toDuration(DurationUnit.MINUTES).toDurationFormatted(context = context)
        }
    }
}
