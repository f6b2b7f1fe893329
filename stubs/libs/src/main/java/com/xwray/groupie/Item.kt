// Stand-in for Groupie (com.xwray.groupie): one adapter row. Its layout resource is also its view
// type; it creates its view holder and binds it. Two items are "the same" for a diff when they
// share a view type and are one instance, unless a subclass says otherwise.
package com.xwray.groupie

import android.view.View

abstract class Item<VH : GroupieViewHolder> : Group {
    private var parentDataObserver: GroupDataObserver? = null

    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    open fun bind(viewHolder: VH, position: Int, payloads: List<Any>) {
        bind(viewHolder, position)
    }

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    open fun unbind(viewHolder: VH) {}

    open fun getViewType(): Int = getLayout()

    open fun isClickable(): Boolean = true

    open fun isSameAs(other: Item<*>): Boolean = getViewType() == other.getViewType() && this === other

    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    open fun getChangePayload(newItem: Item<*>): Any? = null

    /** Rebinds this row wherever it is shown. */
    @JvmOverloads
    fun notifyChanged(payload: Any? = null) {
        parentDataObserver?.onItemRangeChanged(this, 0, 1, payload)
    }

    override val itemCount: Int
        get() = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("An item has one position; asked for $position")
        return this
    }

    override fun getPosition(item: Item<*>): Int = if (item === this) 0 else -1

    override fun registerGroupDataObserver(groupDataObserver: GroupDataObserver) {
        parentDataObserver = groupDataObserver
    }

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        if (parentDataObserver === groupDataObserver) parentDataObserver = null
    }

    @Suppress("UNCHECKED_CAST")
    internal fun bindHolder(holder: GroupieViewHolder, position: Int, payloads: List<Any>) {
        holder.item = this
        bind(holder as VH, position, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun unbindHolder(holder: GroupieViewHolder) {
        unbind(holder as VH)
        holder.item = null
    }
}
