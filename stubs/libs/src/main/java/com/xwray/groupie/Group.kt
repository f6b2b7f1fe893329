// Stand-in for Groupie (com.xwray.groupie): the group contract. A group is a run of adapter rows
// (items); it tells the observers registered on it (its parent group or the adapter) which of its
// rows were inserted, removed, moved or changed, in positions local to the group.
package com.xwray.groupie

import android.view.View

interface Group {
    val itemCount: Int

    fun getItem(position: Int): Item<*>

    /** Local position of [item] within this group, or -1 if the group does not show it. */
    fun getPosition(item: Item<*>): Int

    fun registerGroupDataObserver(groupDataObserver: GroupDataObserver)

    fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver)
}

interface GroupDataObserver {
    fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int, payload: Any?)

    fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int)

    fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int)
}

fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}
