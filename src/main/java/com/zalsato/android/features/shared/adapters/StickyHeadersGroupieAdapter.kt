package com.zalsato.android.features.shared.adapters

import com.zalsato.android.utils.StickyItem
import com.jay.widget.StickyHeaders
import com.xwray.groupie.GroupieAdapter

/**
 * A Groupie adapter whose sticky items (StickyItem.isSticky) stay pinned at the top of a list laid
 * out by StickyHeadersLinearLayoutManager while their section scrolls under them.
 */
class StickyHeadersGroupieAdapter : GroupieAdapter(), StickyHeaders {
    override fun isStickyHeader(position: Int): Boolean = (getItem(position) as? StickyItem)?.isSticky() == true
}
