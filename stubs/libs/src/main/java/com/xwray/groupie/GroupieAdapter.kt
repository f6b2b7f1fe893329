// Stand-in for Groupie (com.xwray.groupie): a RecyclerView adapter over a list of groups. Rows are
// the groups' items in order; each item's layout is its view type, the item creates and binds the
// view holder, and group changes become exact RecyclerView notifications.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>(), GroupDataObserver {
    private val groups = ArrayList<Group>()
    private var onItemClickListener: OnItemClickListener? = null
    private var lastItemForViewTypeLookup: Item<*>? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun add(group: Group) {
        val start = itemCount
        group.registerGroupDataObserver(this)
        groups.add(group)
        notifyItemRangeInserted(start, group.itemCount)
    }

    /**
     * Null entries are skipped here, as in replaceAll. Groupie's addAll calls
     * registerGroupDataObserver on each entry, so a null entry fails there.
     */
    fun addAll(newGroups: Collection<Group?>) {
        val start = itemCount
        newGroups.filterNotNull().forEach {
            it.registerGroupDataObserver(this)
            groups.add(it)
        }
        notifyItemRangeInserted(start, itemCount - start)
    }

    fun remove(group: Group) {
        val index = groups.indexOfFirst { it === group }
        if (index < 0) return
        val start = getAdapterPosition(group)
        val count = group.itemCount
        groups.removeAt(index)
        group.unregisterGroupDataObserver(this)
        notifyItemRangeRemoved(start, count)
    }

    fun clear() {
        groups.forEach { it.unregisterGroupDataObserver(this) }
        groups.clear()
        notifyDataSetChanged()
    }

    fun replaceAll(newGroups: Collection<Group?>) {
        groups.forEach { it.unregisterGroupDataObserver(this) }
        groups.clear()
        newGroups.filterNotNull().forEach {
            it.registerGroupDataObserver(this)
            groups.add(it)
        }
        notifyDataSetChanged()
    }

    val groupCount: Int
        get() = groups.size

    fun getGroup(index: Int): Group = groups[index]

    fun getItem(position: Int): Item<*> {
        var offset = 0
        for (group in groups) {
            val count = group.itemCount
            if (position < offset + count) return group.getItem(position - offset)
            offset += count
        }
        throw IndexOutOfBoundsException("Position $position, item count $offset")
    }

    fun getItem(holder: GroupieViewHolder): Item<*>? = holder.item

    /** Adapter position of [item], or -1 if no group shows it. */
    fun getAdapterPosition(item: Item<*>): Int {
        var offset = 0
        for (group in groups) {
            val position = group.getPosition(item)
            if (position >= 0) return offset + position
            offset += group.itemCount
        }
        return -1
    }

    /** Adapter position of the first row of [group], or -1 if it is not in this adapter. */
    fun getAdapterPosition(group: Group): Int {
        var offset = 0
        for (shown in groups) {
            if (shown === group) return offset
            offset += shown.itemCount
        }
        return -1
    }

    override fun getItemCount(): Int = groups.sumOf { it.itemCount }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        lastItemForViewTypeLookup = item
        return item.getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val item = lastItemForViewTypeLookup?.takeIf { it.getViewType() == viewType }
            ?: (0 until itemCount).map { getItem(it) }.firstOrNull { it.getViewType() == viewType }
            ?: throw IllegalStateException("No item for view type $viewType")
        val view = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        return item.createViewHolder(view)
    }

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        val listener = onItemClickListener
        if (listener != null && item.isClickable()) {
            holder.itemView.setOnClickListener { view ->
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) listener.onItemClick(getItem(adapterPosition), view)
            }
        }
        item.bindHolder(holder, position, payloads)
    }

    /**
     * Groupie's unbind also clears the click listener set at bind and drops the holder's
     * listeners. This stub only clears the holder's item, so the listener set in onBindViewHolder
     * stays on the view.
     */
    override fun onViewRecycled(holder: GroupieViewHolder) {
        holder.item?.unbindHolder(holder)
    }

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int, payload: Any?) {
        val start = getAdapterPosition(group)
        if (start >= 0) notifyItemRangeChanged(start + positionStart, itemCount, payload)
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        val start = getAdapterPosition(group)
        if (start >= 0) notifyItemRangeInserted(start + positionStart, itemCount)
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        val start = getAdapterPosition(group)
        if (start >= 0) notifyItemRangeRemoved(start + positionStart, itemCount)
    }

    override fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int) {
        val start = getAdapterPosition(group)
        if (start >= 0) notifyItemMoved(start + fromPosition, start + toPosition)
    }
}
