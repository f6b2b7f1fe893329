// Stand-in for Groupie (com.xwray.groupie): a list of child groups with an optional header and
// footer, a placeholder shown while it has no rows, and the option to hide header and footer
// when it is empty. update() diffs the new children against the shown rows. Null entries in a
// list of children are left out.
package com.xwray.groupie

open class Section @JvmOverloads constructor(header: Group? = null, children: Collection<Group?> = emptyList()) : NestedGroup() {
    private val children = ArrayList<Group>()
    private var header: Group? = null
    private var footer: Group? = null
    private var placeholder: Group? = null
    private var hideWhenEmpty = false

    init {
        applyChange {
            header?.let { this.header = it; adopt(it) }
            addChildren(0, children)
        }
    }

    /** The child groups, header and footer excluded. */
    val groups: List<Group>
        get() = children.toList()

    override fun visibleGroups(): List<Group> {
        val empty = children.all { it.itemCount == 0 }
        if (empty && hideWhenEmpty) return emptyList()
        val shown = ArrayList<Group>()
        header?.let { shown.add(it) }
        if (empty) placeholder?.let { shown.add(it) } else shown.addAll(children)
        footer?.let { shown.add(it) }
        return shown
    }

    /** Null entries (as from a list of optional rows) are left out. */
    private fun addChildren(index: Int, groups: Collection<Group?>) {
        val added = groups.filterNotNull()
        added.forEach { adopt(it) }
        children.addAll(index, added)
    }

    private fun removeChildren() {
        children.forEach { release(it) }
        children.clear()
    }

    fun add(group: Group) = applyChange { addChildren(children.size, listOf(group)) }

    fun add(position: Int, group: Group) = applyChange { addChildren(position, listOf(group)) }

    fun addAll(groups: Collection<Group?>) = applyChange { addChildren(children.size, groups) }

    fun addAll(position: Int, groups: Collection<Group?>) = applyChange { addChildren(position, groups) }

    fun remove(group: Group) = applyChange {
        if (children.removeAll { it === group }) release(group)
    }

    fun removeAll(groups: Collection<Group>) = applyChange {
        groups.forEach { group -> if (children.removeAll { it === group }) release(group) }
    }

    fun clear() = applyChange { removeChildren() }

    /** Swaps the children without diffing: every old row is removed and every new row inserted. */
    fun replaceAll(groups: Collection<Group?>) {
        applyChange { removeChildren() }
        applyChange { addChildren(0, groups) }
    }

    /** Swaps the children, then reports only what changed according to isSameAs/hasSameContentAs. */
    fun update(newGroups: Collection<Group?>) {
        removeChildren()
        addChildren(0, newGroups)
        dispatchDiff({ old, new -> old.isSameAs(new) }, { old, new -> old.hasSameContentAs(new) }, { old, new -> old.getChangePayload(new) })
    }

    fun setHeader(group: Group) = applyChange {
        header?.let { release(it) }
        header = group
        adopt(group)
    }

    fun removeHeader() = applyChange {
        header?.let { release(it) }
        header = null
    }

    fun setFooter(group: Group) = applyChange {
        footer?.let { release(it) }
        footer = group
        adopt(group)
    }

    fun removeFooter() = applyChange {
        footer?.let { release(it) }
        footer = null
    }

    fun setPlaceholder(group: Group) = applyChange {
        placeholder?.let { release(it) }
        placeholder = group
        adopt(group)
    }

    fun removePlaceholder() = applyChange {
        placeholder?.let { release(it) }
        placeholder = null
    }

    /** When true, an empty section shows nothing at all: no header, footer or placeholder. */
    fun setHideWhenEmpty(hide: Boolean) = applyChange { hideWhenEmpty = hide }
}
