package com.zalsato.android.features.shared.bottom_sheet_list

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.shared.PaginatedDataFetcher

/**
 * State of a list sheet: the paged items and the search text typed in the sheet. Subclasses read
 * their own arguments in [setDataFromArguments] and keep more state through [readFrom]/[writeTo].
 */
abstract class BaseListBottomSheetViewModel<ItemType> : ViewModel() {

    abstract val items: PaginatedDataFetcher<*, *>

    var searchQuery: String? = null

    open fun setDataFromArguments(arguments: Bundle) {}

    open fun readFrom(bundle: Bundle) {
        searchQuery = bundle.getString(SEARCH_QUERY_KEY)
    }

    open fun writeTo(bundle: Bundle) {
        bundle.putString(SEARCH_QUERY_KEY, searchQuery)
    }

    companion object {
        private const val SEARCH_QUERY_KEY = "list_search_query"
    }
}
