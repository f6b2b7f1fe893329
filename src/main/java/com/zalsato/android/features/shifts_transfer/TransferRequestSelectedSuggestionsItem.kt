/*
 * Shows a header for a transfer request's suggestions. The request subtype picks offer or swap
 * wording, a blank state appears when there are no suggestions, and a plural text gives the
 * selected count. For offers with suggestions it adds a select all or deselect all label, and
 * tapping it only calls back to the host. The item keeps no selection of its own, so the host must
 * build a new item with new counts for the label to change.
 */
package com.zalsato.android.features.shifts_transfer

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemTransferRequestSelectedSuggestionsBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TransferRequestSelectedSuggestionsItem(
    private val suggestionsCount: Int,
    private val selectedSuggestionsCount: Int,
    private val selectedCount: Int,
    private val requestSubType: TransferRequestSubType,
    private val onSelectAllClicked: () -> Unit
) : BindableItem<ItemTransferRequestSelectedSuggestionsBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_transfer_request_selected_suggestions
    }

    override fun initializeViewBinding(view: View): ItemTransferRequestSelectedSuggestionsBinding {
        return ItemTransferRequestSelectedSuggestionsBinding.bind(view)
    }

    override fun bind(viewBinding: ItemTransferRequestSelectedSuggestionsBinding, position: Int) {
        val context = viewBinding.root.context
        // Any subtype other than offer gets the swap wording.
        val isOffer = requestSubType == TransferRequestSubType.offer

        viewBinding.textPotentialLabel.setText(
            if (isOffer) R.string.my_requests_transfer_offer_potential_employees else R.string.my_requests_transfer_swap_potential_shifts
        )
        viewBinding.textBlankState.setText(
            if (isOffer) R.string.my_requests_transfer_offer_select_employee_blank_state else R.string.my_requests_transfer_swap_select_shift_blank_state
        )
        // Only the suggestion count decides the blank state; the selected counts play no part in
        // it.
        if (suggestionsCount == 0) viewBinding.textBlankState.show() else viewBinding.textBlankState.hide()

        // selectedCount is passed twice: once to pick the plural form and once as the format
        // argument. A count of 1 therefore gives the singular text with 1 in it.
        viewBinding.textSelectedCount.text = context.resources.getQuantityString(
            if (isOffer) R.plurals.my_requests_transfer_offer_selected_count else R.plurals.my_requests_transfer_swap_selected_count,
            selectedCount,
            selectedCount
        )

        // Only members can be selected all at once. The label names what the next tap will do.
        if (isOffer && suggestionsCount > 0) {
            viewBinding.textSelectAll.apply {
                // Only exact equality flips the label. With 2 of 5 selected it reads plus and
                // select all; with 5 of 5 it reads minus and deselect all.
                text = if (selectedSuggestionsCount != suggestionsCount) {
                    String.format("+ %s", context.getString(R.string.my_requests_transfer_select_all))
                } else {
                    String.format("- %s", context.getString(R.string.my_requests_transfer_deselect_all))
                }
                setOnClickListener { onSelectAllClicked() }
                show()
            }
        } else {
            // Reached for every swap and for an offer with no suggestions.
            viewBinding.textSelectAll.hide()
        }
    }

    /**
     * Only one such header is expected per list; only different counts trigger a rebind.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is TransferRequestSelectedSuggestionsItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TransferRequestSelectedSuggestionsItem &&
            other.suggestionsCount == suggestionsCount &&
            other.selectedSuggestionsCount == selectedSuggestionsCount &&
            other.selectedCount == selectedCount
    }
}
