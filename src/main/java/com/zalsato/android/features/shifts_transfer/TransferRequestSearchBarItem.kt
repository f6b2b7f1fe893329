/*
 * Renders the search row of the transfer request list. bind wires the inline search bar to record
 * and forward query changes, restores the last query into its text field, and shows the calendar
 * button only for swap requests. The stored searchQuery lets a rebound or recycled view show what
 * the user typed.
 */
package com.zalsato.android.features.shifts_transfer

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemTransferRequestSearchBarBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.utils.Utils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TransferRequestSearchBarItem(
    var searchQuery: String? = null,
    private val requestSubType: TransferRequestSubType,
    private val onQueryChangeAction: (String) -> Unit,
    private val onDatePickerClicked: () -> Unit
) : BindableItem<ItemTransferRequestSearchBarBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_transfer_request_search_bar
    }

    override fun initializeViewBinding(view: View): ItemTransferRequestSearchBarBinding {
        return ItemTransferRequestSearchBarBinding.bind(view)
    }

    override fun bind(viewBinding: ItemTransferRequestSearchBarBinding, position: Int) {
        setupSearchBar(viewBinding)
        setupDate(viewBinding)
    }

    private fun setupSearchBar(viewBinding: ItemTransferRequestSearchBarBinding) {
        val inlineSearchBar = viewBinding.inlineSearchBar
        // Submitting the query only hides the keyboard; the change listener drives the search.
        inlineSearchBar.setOnQuerySubmitListener {
            Utils.hideSoftKeyboard(inlineSearchBar)
        }
        // Storing the query before the callback keeps hasSameContentAs comparing against the text
        // on screen.
        inlineSearchBar.setOnQueryChangeListener {
            searchQuery = it
            onQueryChangeAction(it)
        }
        inlineSearchBar.binding.searchBarEditText.setText(searchQuery)
    }

    private fun setupDate(viewBinding: ItemTransferRequestSearchBarBinding) {
        when (requestSubType) {
            // The button's parent is hidden or shown, not the button itself. Subtypes other than
            // offer and swap leave its visibility as it was.
            TransferRequestSubType.offer -> (viewBinding.buttonCalendarPick.parent as View).hide()
            TransferRequestSubType.swap -> {
                viewBinding.buttonCalendarPick.apply {
                    setOnClickListener { onDatePickerClicked() }
                    (parent as View).show()
                }
            }
            else -> Unit
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is TransferRequestSearchBarItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Only the query is compared, so a different requestSubType alone does not rebind the row.
        return other is TransferRequestSearchBarItem && other.searchQuery == searchQuery
    }
}
