/*
 * Renders one time-bank transaction from a GraphQL fragment as a list row. The status is resolved
 * once, when the item is created, and it drives both the date format and the badge. On each bind,
 * setupViews fills the date, member name and avatar, total, number, creator and badge in turn, all
 * read from the same fragment.
 */
package com.zalsato.android.features.my_time_off.transactions

import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemTimeBankTransactionBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.graphql.fragment.MemberTimeBankTransactionFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MyTimeOffTransactionItem(
    val fragment: MemberTimeBankTransactionFragment
) : BindableItem<ItemTimeBankTransactionBinding>() {
    /**
     * Computed once per item. A null here means fromValue found no match for the fragment's
     * status; the badge is then hidden and the date falls back to processedAt.
     */
    private val status: TimeOffTransactionStatus? = TimeOffTransactionStatus.fromValue(fragment.status)

    override fun bind(viewBinding: ItemTimeBankTransactionBinding, position: Int) {
        setupViews(viewBinding)
    }

    override fun getLayout(): Int {
        return R.layout.item_time_bank_transaction
    }

    override fun initializeViewBinding(view: View): ItemTimeBankTransactionBinding {
        return ItemTimeBankTransactionBinding.bind(view)
    }

    private fun setupViews(viewBinding: ItemTimeBankTransactionBinding) {
        setupDate(viewBinding)
        setupNameAndAvatar(viewBinding)
        setupTotal(viewBinding)
        setupNumber(viewBinding)
        setupCreatedBy(viewBinding)
        setupStatus(viewBinding)
    }

    private fun setupDate(viewBinding: ItemTimeBankTransactionBinding) {
        // Approved transactions show their own date, taken at the start of the day, without a
        // time. Any other status, including an unrecognized one, shows the processing timestamp
        // with its time. An approved row with no date shows empty text.
        viewBinding.dateTextView.text = if (status is TimeOffTransactionStatus.Approved) {
            fragment.date?.let {
                DateUtils.getShortDateWithYear(viewBinding.root.context, it.toDateTimeAtStartOfDay()).capitalized()
            } ?: ""
        } else {
            DateUtils.getShortDateTimeWithYear(viewBinding.root.context, fragment.processedAt).capitalized()
        }
    }

    private fun setupNameAndAvatar(viewBinding: ItemTimeBankTransactionBinding) {
        viewBinding.fullNameTextView.text = fragment.member.profile.displayName

        ZalsatoImageLoader.Builder()
            .with(viewBinding.root.context)
            .loadCircle(fragment.member.profile.pictureThumbUrl)
            .into(viewBinding.avatarImageView)
    }

    private fun setupTotal(viewBinding: ItemTimeBankTransactionBinding) {
        // Day-based entries show the day ratio, with a missing ratio treated as 0.0. Other entries
        // format totalMinutes as a duration; for example, 90 becomes a 90-minute Duration before
        // formatting.
        viewBinding.totalTextView.text = if (fragment.computeInDays) {
            ShiftUtils.totalInDaysString((fragment.dayRatio ?: 0.0), viewBinding.root.context)
        } else {
            fragment.totalMinutes
                .toDuration(DurationUnit.MINUTES)
                .toDurationFormatted(
                    applicationContext = viewBinding.root.context
                )
        }
    }

    private fun setupNumber(viewBinding: ItemTimeBankTransactionBinding) {
        // Calling toString on a null number gives the text "null", but the container is hidden in
        // that case, so the text is never seen.
        viewBinding.numberTextView.text = fragment.no.toString()
        viewBinding.numberContainerLayout.isVisible =
            fragment.no != null
    }

    private fun setupCreatedBy(viewBinding: ItemTimeBankTransactionBinding) {
        viewBinding.createdByTextView.text = viewBinding.root.context.getString(
            R.string.my_time_off_transactions_created_by, fragment.createdBy.profile.displayName
        )
    }

    private fun setupStatus(viewBinding: ItemTimeBankTransactionBinding) {
        // Visibility is set on both branches, so a recycled row never keeps the badge of an
        // earlier transaction.
        status?.let {
            viewBinding.badgeView.apply {
                badgeBackgroundColor = it.backgroundColor
                textColor = it.textColor
                text = it.displayName.asString(viewBinding.root.context)
                isVisible = true
            }
        } ?: run {
            viewBinding.badgeView.isVisible = false
        }
    }
}
