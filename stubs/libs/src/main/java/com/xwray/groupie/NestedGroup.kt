// Stand-in for Groupie (com.xwray.groupie): a group made of other groups. It keeps the list of rows
// it last reported; after any change it tells its observers the difference, computed with DiffUtil
// (by identity for plain edits, by isSameAs/hasSameContentAs for update), so headers, placeholders
// and hidden sections appear and disappear with exact insert/remove notifications.
package com.xwray.groupie

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

abstract class NestedGroup : Group, GroupDataObserver {
    private val observers = ArrayList<GroupDataObserver>()
    private var shownGroups: List<Group> = emptyList()
    private var shownItems: List<Item<*>> = emptyList()

    /** The child groups currently shown, in order. */
    protected abstract fun visibleGroups(): List<Group>

    override val itemCount: Int
        get() = visibleGroups().sumOf { it.itemCount }

    override fun getItem(position: Int): Item<*> {
        var offset = 0
        for (group in visibleGroups()) {
            val count = group.itemCount
            if (position < offset + count) return group.getItem(position - offset)
            offset += count
        }
        throw IndexOutOfBoundsException("Position $position, item count $offset")
    }

    override fun getPosition(item: Item<*>): Int {
        var offset = 0
        for (group in visibleGroups()) {
            val position = group.getPosition(item)
            if (position >= 0) return offset + position
            offset += group.itemCount
        }
        return -1
    }

    /** Local position of the first row of [group], or -1 if it is not shown. */
    fun getPosition(group: Group): Int {
        var offset = 0
        for (shown in visibleGroups()) {
            if (shown === group) return offset
            offset += shown.itemCount
        }
        return -1
    }

    override fun registerGroupDataObserver(groupDataObserver: GroupDataObserver) {
        if (observers.none { it === groupDataObserver }) observers.add(groupDataObserver)
    }

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        observers.removeAll { it === groupDataObserver }
    }

    /** Rebinds every row of this group. */
    open fun notifyChanged() {
        val count = itemCount
        if (count > 0) observers.toList().forEach { it.onItemRangeChanged(this, 0, count, null) }
    }

    /** Rebinds the row at the local [position]. */
    open fun notifyItemChanged(position: Int) {
        if (position < 0) return
        observers.toList().forEach { it.onItemRangeChanged(this, position, 1, null) }
    }

    protected fun adopt(group: Group) = group.registerGroupDataObserver(this)

    protected fun release(group: Group) = group.unregisterGroupDataObserver(this)

    /** Runs [change], then reports the rows that appeared or disappeared (by identity). */
    protected fun applyChange(change: () -> Unit) {
        change()
        dispatchDiff({ old, new -> old === new }, { _, _ -> true }, { _, _ -> null })
    }

    /** Reports the difference between the rows last reported and the rows shown now. */
    protected fun dispatchDiff(
        sameItem: (Item<*>, Item<*>) -> Boolean,
        sameContent: (Item<*>, Item<*>) -> Boolean,
        payload: (Item<*>, Item<*>) -> Any?
    ) {
        val old = shownItems
        val new = collectItems()
        shownItems = new
        shownGroups = visibleGroups().toList()
        if (observers.isEmpty()) return
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = sameItem(old[oldPosition], new[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = sameContent(old[oldPosition], new[newPosition])
            override fun getChangePayload(oldPosition: Int, newPosition: Int) = payload(old[oldPosition], new[newPosition])
        })
        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = observers.toList().forEach { it.onItemRangeInserted(this@NestedGroup, position, count) }
            override fun onRemoved(position: Int, count: Int) = observers.toList().forEach { it.onItemRangeRemoved(this@NestedGroup, position, count) }
            override fun onMoved(fromPosition: Int, toPosition: Int) = observers.toList().forEach { it.onItemMoved(this@NestedGroup, fromPosition, toPosition) }
            override fun onChanged(position: Int, count: Int, payload: Any?) = observers.toList().forEach { it.onItemRangeChanged(this@NestedGroup, position, count, payload) }
        })
    }

    private fun collectItems(): List<Item<*>> {
        val items = ArrayList<Item<*>>()
        fun collect(group: Group) {
            if (group is NestedGroup) group.visibleGroups().forEach { collect(it) }
            else for (i in 0 until group.itemCount) items.add(group.getItem(i))
        }
        visibleGroups().forEach { collect(it) }
        return items
    }

    /** True when the set of shown child groups is the one last reported. */
    private fun sameShape(): Boolean {
        val now = visibleGroups()
        return now.size == shownGroups.size && now.indices.all { now[it] === shownGroups[it] }
    }

    /** Passes a child's change on, shifted by the child's offset, unless the shown groups changed. */
    private fun forward(group: Group, notify: (GroupDataObserver, Int) -> Unit) {
        if (!sameShape()) {
            applyChange {}
            return
        }
        shownItems = collectItems()
        val offset = getPosition(group)
        if (offset >= 0) observers.toList().forEach { notify(it, offset) }
    }

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int, payload: Any?) =
        forward(group) { observer, offset -> observer.onItemRangeChanged(this, offset + positionStart, itemCount, payload) }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) =
        forward(group) { observer, offset -> observer.onItemRangeInserted(this, offset + positionStart, itemCount) }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) =
        forward(group) { observer, offset -> observer.onItemRangeRemoved(this, offset + positionStart, itemCount) }

    override fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int) =
        forward(group) { observer, offset -> observer.onItemMoved(this, offset + fromPosition, offset + toPosition) }
}
