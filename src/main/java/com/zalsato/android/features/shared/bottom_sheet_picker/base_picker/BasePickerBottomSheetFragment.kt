/*
 * A selection layer on top of the list bottom sheet, which turns row taps into picked items and
 * reports them through a listener. A tap first passes `canSelectItemAt`. In single mode the view
 * model's `selectedItems` is cleared, then the subclass's `onItemSelected` updates the selection,
 * and the row is refreshed. Single mode reports at once and dismisses. Multiple mode updates the
 * select button, and the picked set is reported when that button is pressed. The selection lives
 * in the view model and is saved and restored through the instance-state bundle.
 */
package com.zalsato.android.features.shared.bottom_sheet_picker.base_picker

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.updatePadding
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentSearchableChoiceBottomSheetBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_list.BaseListBottomSheetFragment
import com.zalsato.android.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BasePickerBottomSheetFragment<
        ViewModel : BasePickerBottomSheetViewModel<ItemType, ReturnedItemType>,
        ItemType,
        ReturnedItemType: Parcelable,
        Adapter : BasePickerBottomSheetAdapter<ViewModel, ItemType>
        > : BaseListBottomSheetFragment<ViewModel, ItemType, Adapter>(), BaseQuickAdapter.OnItemClickListener {

    /**
     * Receives the view model's `selectedItems` on confirmation, or a new empty set when the sheet
     * is reset.
     */
    private var onItemsPickedListener: ((HashSet<ReturnedItemType>) -> Unit)? = null

    /**
     * Flags for bottom sheet technical behaviours
     */
    open var resettable: Boolean = true
    /**
     * This flag and `resettable` are read only in `onViewCreated`, so changes take effect only if
     * made before the view is created.
     */
    open var hasTitle: Boolean = true

    /**
     * SINGLE reports and dismisses on the first accepted tap. MULTIPLE gathers taps until the
     * select button is pressed.
     */
    enum class PickMode {
        SINGLE,
        MULTIPLE
    }

    /**
     * Called after the single-mode clear; the implementation records the item at `position` in the
     * view model's `selectedItems`.
     */
    protected abstract fun onItemSelected(adapter: Adapter, position: Int)

    /**
     * Allows intercepting the selection to provide user feedback or do any logic before an
     * item is selected.
     *
     * @param position represents the index of the item selected
     * @return `true` if the item at the given index can be selected
     *         or else `false`
     */
    open fun canSelectItemAt(position: Int) = true

    fun setOnItemsSelectedListener(listener: (HashSet<ReturnedItemType>) -> Unit) {
        this.onItemsPickedListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selection is restored before the select button is updated below, so the count shown
        // matches the restored state.
        savedInstanceState?.let { viewModel.readFrom(it) }

        title = provideTitle() ?: getString(R.string.bottom_sheet_picker_title)

        if (resettable) {
            // On reset the listener gets an empty set, and the base class's click handler then
            // dismisses the sheet.
            setOnResetListener {
                onItemsPickedListener?.invoke(hashSetOf())
            }
        } else {
            binding.bottomSheetHeaderInclude.clearButton.hide()
        }

        // This overrides the visibility set by the base header setup, hiding the title even when
        // one is set.
        binding.bottomSheetHeaderInclude.titleTextView.visibility = if (hasTitle) View.VISIBLE else View.GONE

        when (viewModel.pickMode) {
            PickMode.SINGLE -> {
                binding.selectButtonContainer.hide()
                // With no confirm button, the list gets only a `content_spacing_normal` bottom
                // gap; left, top and right padding are set to 0.
                binding.recyclerView.setPadding(0, 0, 0, requireContext()
                    .resources.getDimension(R.dimen.content_spacing_normal).toInt())
            }
            PickMode.MULTIPLE -> {
                val container = binding.selectButtonContainer
                container.show()

                updateSelectButton()

                // If the container is already measured, its height is usable now. Otherwise the
                // padding waits for its next layout pass, so the last rows and the progress view
                // are not covered by the select button.
                if (container.isLaidOut && !container.isLayoutRequested) {
                    binding.recyclerView.setPadding(binding.recyclerView.paddingLeft,
                        binding.recyclerView.paddingTop,
                        binding.recyclerView.paddingRight,
                        container.height
                    )

                    binding.progressContainerLayout.updatePadding(
                        bottom = container.height + ViewUtils.dpToPx(40)
                    )
                } else {
                    container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // The listener removes itself so the padding is applied only once.
                            v.removeOnLayoutChangeListener(this)
                            binding.recyclerView.setPadding(binding.recyclerView.paddingLeft,
                                binding.recyclerView.paddingTop,
                                binding.recyclerView.paddingRight,
                                v.height)

                            binding.progressContainerLayout.updatePadding(
                                bottom = v.height + ViewUtils.dpToPx(40)
                            )
                        }
                    })
                }
            }
        }

        binding.selectButton.setOnClickListener {
            invokeListenerAndDismiss()
        }

        // The adapter comes from the list base class, and this fragment handles its item clicks.
        adapter.setOnItemClickListener(this)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the current selection so that `readFrom` in `onViewCreated` can restore it.
        viewModel.writeTo(outState)
    }

    override fun onItemClick(prevAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A rejected tap leaves the selection, row and button unchanged.
        if (!canSelectItemAt(position)) return

        if (viewModel.pickMode == PickMode.SINGLE) {
            // Clearing first makes the subclass's selection replace the previous one instead of
            // adding to it.
            viewModel.selectedItems.clear()
        }

        val adapter = prevAdapter as BasePickerBottomSheetAdapter<ViewModel, ItemType>

        onItemSelected(adapter as Adapter, position)

        // Only the tapped row is redrawn. In single mode the sheet dismisses right after, so the
        // previously selected row is not refreshed.
        adapter.notifyItemChanged(position)

        when (viewModel.pickMode) {
            PickMode.SINGLE -> {
                invokeListenerAndDismiss()
            }
            PickMode.MULTIPLE -> {
                updateSelectButton()
            }
        }
    }

    private fun invokeListenerAndDismiss() {
        onItemsPickedListener?.invoke(viewModel.selectedItems)
        dismiss()
    }

    private fun updateSelectButton() {
        val selectButton = binding.selectButton
        selectButton.text = this.getString(
            R.string.bottom_sheet_picker_select_amount,
            viewModel.selectedItems.size.toString()
        )
        // The button is disabled only in multiple mode with nothing selected. For example, 0 items
        // gives a disabled button, while 2 items gives a label built from "2" and an enabled
        // button.
        selectButton.isEnabled = viewModel.pickMode != PickMode.MULTIPLE || viewModel.selectedItems.isNotEmpty()
    }
}
