// Stand-in for Groupie (com.xwray.groupie): a header group whose children show only while expanded.
package com.xwray.groupie

open class ExpandableGroup @JvmOverloads constructor(private val parent: Group, isExpanded: Boolean = false) : NestedGroup() {
    private val children = ArrayList<Group>()

    var isExpanded: Boolean = isExpanded
        private set

    init {
        applyChange { adopt(parent) }
        (parent as? ExpandableItem)?.setExpandableGroup(this)
    }

    override fun visibleGroups(): List<Group> = if (isExpanded) listOf(parent) + children else listOf(parent)

    fun add(group: Group) = applyChange {
        adopt(group)
        children.add(group)
    }

    fun addAll(groups: Collection<Group?>) = applyChange {
        groups.filterNotNull().forEach {
            adopt(it)
            children.add(it)
        }
    }

    fun remove(group: Group) = applyChange {
        if (children.removeAll { it === group }) release(group)
    }

    /** Flips between expanded and collapsed; the children's rows are inserted or removed. */
    fun onToggleExpanded() = applyChange { isExpanded = !isExpanded }
}

/** An item that heads an [ExpandableGroup] and is handed that group to toggle it. */
interface ExpandableItem {
    fun setExpandableGroup(onToggleListener: ExpandableGroup)
}
