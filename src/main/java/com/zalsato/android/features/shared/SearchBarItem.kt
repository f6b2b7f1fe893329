/*
 * Groupie list item that hosts an inline search bar and passes each text change and submit to the
 * given lambdas. The item keeps the latest typed query in searchQuery and writes it back into the
 * edit text on every bind, so the text is restored when the row is rebound to a view.
 */
package com.zalsato.android.features.shared

import android.view.View
import android.view.ViewGroup
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemSearchBarBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SearchBarItem(
        private val onQueryChangeAction: (query: String) -> Unit,
        private val onQuerySubmitAction: (query: String?) -> Unit,
        private val layoutParams: ViewGroup.MarginLayoutParams? = null,
        var searchQuery: String? = null,
) : BindableItem<ItemSearchBarBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_search_bar
    }

    override fun initializeViewBinding(view: View): ItemSearchBarBinding {
        return ItemSearchBarBinding.bind(view)
    }

    override fun bind(viewBinding: ItemSearchBarBinding, position: Int) {
        with(viewBinding.inlineSearchBar) {
            setOnQueryChangeListener {
                searchQuery = it
                onQueryChangeAction(it)
            }
            setOnQuerySubmitListener(onQuerySubmitAction)

            binding.searchBarEditText.setText(searchQuery)
        }

        updateLayoutParams(viewBinding)
    }

    private fun updateLayoutParams(viewBinding: ItemSearchBarBinding) {
        layoutParams?.let { viewBinding.inlineSearchBar.layoutParams = it }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Any two search bar items count as the same row, so a new instance replaces the old one
        // in place; hasSameContentAs then compares only the query to decide whether a rebind is
        // needed.
        return other is SearchBarItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SearchBarItem && other.searchQuery == searchQuery
    }
}
