package com.zalsato.android.models

/**
 * Where a paginated list stands: the page to ask for (from 1), and what the last reply said about
 * the rest of the list.
 */
data class Pagination(
    var page: Int = 1,
    var hasNextPage: Boolean = false,
    var totalCount: Int = 0,
    var nextPage: Int? = null
)
