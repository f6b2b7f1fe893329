/*
 * A Groupie list item that shows a `WeekTimeOffConstraint` through the label-only `setup` of
 * `WeekConstraintsView`, so no day rows are built, and it adds a top margin. Any two
 * `WeekConstraintsItem` instances count as the same item. Their content counts as equal when the
 * week numbers match, including when both are null, and then Groupie skips rebinding.
 */
package com.zalsato.android.views.components.time_off_constraints

import android.view.View
import android.view.ViewGroup
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemWeekConstraintsBinding
import com.zalsato.android.models.WeekTimeOffConstraint
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class WeekConstraintsItem(
    val weekConstraint: WeekTimeOffConstraint,
) : BindableItem<ItemWeekConstraintsBinding>() {
    override fun getLayout() = R.layout.item_week_constraints
    override fun initializeViewBinding(view: View) = ItemWeekConstraintsBinding.bind(view)

    override fun bind(viewBinding: ItemWeekConstraintsBinding, position: Int) {
        viewBinding.weekConstraintsView.apply {
            setup(weekConstraint)
            // This assumes the parent supplies `MarginLayoutParams`. Assigning the params back is
            // what applies the changed margin.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin =
                context.resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
            layoutParams = params
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is WeekConstraintsItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is WeekConstraintsItem && other.weekConstraint.weekNumber == weekConstraint.weekNumber
    }
}
