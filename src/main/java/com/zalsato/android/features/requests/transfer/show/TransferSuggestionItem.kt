package com.zalsato.android.features.requests.transfer.show

import com.zalsato.android.R
import com.zalsato.android.graphql.fragment.SuggestionFields
import com.zalsato.android.views.components.SwapSuggestionCardView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * One suggestion of a transfer request: the coworker who would take the shift, with the shift
 * given in exchange in a swap, and their week total; a tap selects it.
 */
class TransferSuggestionItem(
    val suggestion: SuggestionFields,
    private val requestShiftComputeInDays: Boolean,
    var selected: Boolean,
) : Item<GroupieViewHolder>() {

    override fun getLayout() = R.layout.item_transfer_request_suggestion

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val card = viewHolder.itemView.findViewById<SwapSuggestionCardView>(R.id.swap_suggestion_card_view)
        card.setup(suggestion.member.simpleMemberFragment, suggestion.shift?.requestShiftFragment, requestShiftComputeInDays).selectable().display()
        card.isSelected = selected
        suggestion.weekTotal?.let { card.updateWeekTotal(it.weekTotalFragment) }
    }
}
