/*
 * A header row for a collapsible list of completed tasks, built on Groupie's BindableItem and
 * ExpandableItem. bind shows the completed count, tints the arrow icon and wires a click handler.
 * The click calls toggle, which flips the owning ExpandableGroup and refreshes the arrow and
 * bottom margin to match. That group reaches the item through setExpandableGroup, so expansion
 * state lives in the group, not here.
 */
package com.zalsato.android.features.tasks

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemExpandableTaskHeaderBinding
import com.zalsato.android.features.shared.StringVersatile
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TasksExpandableHeaderItem(
    private val textColor: Int = R.color.primary_300,
    var completedTasksCount: Int = 0,
) : BindableItem<ItemExpandableTaskHeaderBinding>(), ExpandableItem {
    /**
     * Stays null until a group calls setExpandableGroup; while null the header reads as collapsed
     * and a click only redraws the down arrow.
     */
    private var expandableGroup: ExpandableGroup? = null

    private val isExpanded: Boolean
        get() = expandableGroup?.isExpanded == true

    override fun getLayout(): Int {
        return R.layout.item_expandable_task_header
    }

    override fun initializeViewBinding(view: View): ItemExpandableTaskHeaderBinding {
        return ItemExpandableTaskHeaderBinding.bind(view)
    }

    override fun bind(viewBinding: ItemExpandableTaskHeaderBinding, position: Int) {
        viewBinding.headerTextView.text =
            StringVersatile.fromResource(
                R.string.tasks_tasks_list_completed_title,
                completedTasksCount,
            ).asString(viewBinding.root.context)

        // textColor is a color resource id, resolved here and applied only to the icon, not to the
        // title text.
        viewBinding.headerIconView.imageTintList =
            ContextCompat.getColorStateList(viewBinding.root.context, textColor)

        viewBinding.headerIconView.setImageResource(
            if (expandableGroup?.isExpanded == true) {
                R.drawable.ic_angle_up
            } else {
                R.drawable.ic_angle_down
            },
        )

        viewBinding.expandableHeaderContentContainer.setOnClickListener { toggle(viewBinding) }
    }

    private fun toggle(viewBinding: ItemExpandableTaskHeaderBinding) {
        expandableGroup?.onToggleExpanded()
        // isExpanded is read after onToggleExpanded, so the arrow shows the new state: collapsed
        // becomes expanded and gets the up arrow.
        viewBinding.headerIconView.setImageResource(if (isExpanded) R.drawable.ic_angle_up else R.drawable.ic_angle_down)

        // Bottom margin only while expanded, none when collapsed
        (
            viewBinding.expandableHeaderContentContainer.layoutParams
                as? RecyclerView.LayoutParams
        )?.apply {
            bottomMargin =
                if (isExpanded) {
                    viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.content_spacing_xsmall)
                } else 0
        }
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        this.expandableGroup = onToggleListener
    }

    /**
     * Any two headers count as the same item, so a diff updates this row in place;
     * hasSameContentAs then asks for a rebind only when the count differs, for example 3 becoming
     * 4.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is TasksExpandableHeaderItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TasksExpandableHeaderItem && other.completedTasksCount == completedTasksCount
    }
}
