package com.zalsato.android.features.scheduler.schedule_item

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemShiftCardBinding
import com.zalsato.android.views.design_system.shift_card.ShiftCardOptions
import com.zalsato.android.views.design_system.shift_card.view_models.BaseShiftCardViewModel
import com.zalsato.android.views.design_system.shift_card.view_models.ShiftCardViewModelInterface
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One shift card in a list. With onClickCallback the card shows a check circle that toggles the
 * selection and reports each change; with enableSelection the circle shows the selection and a
 * click on the card is left to the adapter's item click listener.
 */
class ShiftCardItem(
    val viewModel: BaseShiftCardViewModel,
    val options: ShiftCardOptions = ShiftCardOptions(),
    val onClickCallback: ((ShiftCardViewModelInterface) -> Unit)? = null,
    val enableSelection: Boolean = false,
    val layoutParams: ViewGroup.MarginLayoutParams? = null
) : BindableItem<ItemShiftCardBinding>() {

    override fun getLayout(): Int = R.layout.item_shift_card

    override fun initializeViewBinding(view: View): ItemShiftCardBinding =
        ItemShiftCardBinding.bind(view)

    override fun bind(viewBinding: ItemShiftCardBinding, position: Int) {
        layoutParams?.let { viewBinding.root.layoutParams = RecyclerView.LayoutParams(it) }
        with(viewBinding.shiftCardView) {
            configure(viewModel, options, onClickCallback, selectOnCardClick = enableSelection)
            // The circle starts unchecked; this shows the view model's selection (and reports it
            // again to onClickCallback, unchanged).
            if (onClickCallback != null || enableSelection) {
                isSelected = viewModel.isSelected
            }
        }
    }
}
