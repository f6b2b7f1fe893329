package com.zalsato.android.utils

/**
 * A list item that stays pinned at the top of the list while its section scrolls under it.
 */
interface StickyItem {
    fun isSticky(): Boolean
}
