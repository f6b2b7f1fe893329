/*
 * A Groupie list item that binds one DayConstraint to a day constraints view. Exclusion toggles
 * are written straight into an excludedDates list supplied by the caller. Because that list is
 * passed in, the caller reads the final set of excluded dates from it, and each item adds or
 * removes only its own date. The onDayChanged callback is forwarded so the caller can react to
 * edits. For diffing, any two DayConstraintsItems count as the same slot, and content is compared
 * by id and computeInDays.
 */
package com.zalsato.android.views.components.time_off_constraints

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemDayConstraintsBinding
import com.zalsato.android.models.DayConstraint
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalDate

class DayConstraintsItem(
    val dayConstraint: DayConstraint,
    private val dayConstraintsViewParams: DayConstraintsViewParams,
    private val excludedDates: MutableList<LocalDate>,
    private val onDayChanged: () -> Unit
): BindableItem<ItemDayConstraintsBinding>() {
    override fun bind(viewBinding: ItemDayConstraintsBinding, position: Int) {
        // Both paddings are resolved to pixels from dimension resources on every bind.
        val horizontalPadding = viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_12dp)
        val verticalPadding = viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.content_spacing_normal)

        viewBinding.dayConstraintsView.setup(
            dayConstraints = dayConstraint,
            dayConstraintsViewParams = dayConstraintsViewParams,
            dayExcluded = excludedDates.contains(dayConstraint.date),
            onDateExcluded = { checked ->
                if (checked) {
                    excludedDates.add(dayConstraint.date)
                } else {
                    excludedDates.remove(dayConstraint.date)
                }
            },
            onDayChanged = { onDayChanged() }
        )
        viewBinding.dayConstraintsView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    override fun getLayout() = R.layout.item_day_constraints

    override fun initializeViewBinding(view: View): ItemDayConstraintsBinding {
        return ItemDayConstraintsBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Any other DayConstraintsItem counts as the same item, so the content check alone decides
        // whether the view is rebound.
        return other is DayConstraintsItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? DayConstraintsItem)?.let {
            // Only id and computeInDays are compared, so changes to other DayConstraint fields do
            // not mark the content as different.
            dayConstraint.id == other.dayConstraint.id && dayConstraint.computeInDays == other.dayConstraint.computeInDays
        } ?: kotlin.run { false }
    }
}
