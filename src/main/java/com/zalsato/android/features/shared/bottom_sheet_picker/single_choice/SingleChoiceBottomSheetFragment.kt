package com.zalsato.android.features.shared.bottom_sheet_picker.single_choice

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentChoiceBottomSheetBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment

/**
 * Sheet listing the items of a [SingleChoiceSet]: the item holding the current value is checked, and
 * a tap on an item reports it to the value listener and closes the sheet.
 *
 * With [canClearSelection] the header's clear button is shown, and a tap on it reports an item
 * without value. The choice set and listeners are not kept across a recreation of the sheet, so a
 * recreated sheet closes itself.
 */
class SingleChoiceBottomSheetFragment<T>(
    private val adapter: SingleChoiceBottomSheetAdapter<T> = SingleChoiceBottomSheetAdapter(),
    private val canClearSelection: Boolean = false
) : BaseBottomSheetDialogFragment<FragmentChoiceBottomSheetBinding>(R.layout.fragment_choice_bottom_sheet) {

    private var choiceSet: SingleChoiceSet<T?>? = null

    /**
     * Called with the picked item. Java callers set it through this property's setter.
     */
    var onValueSelectedListener: ((SingleChoiceItem<T>) -> Unit)? = null

    /**
     * The item holding [currentSelection] is checked; without one, the set's default value is used.
     */
    fun setChoiceSet(choiceSet: SingleChoiceSet<T?>, currentSelection: T? = null) {
        this.choiceSet = choiceSet
        @Suppress("UNCHECKED_CAST")
        adapter.selectedValue = choiceSet.getItem(currentSelection ?: choiceSet.defaultValue) as SingleChoiceItem<T>?
        if (view != null) {
            bindChoiceSet()
        }
    }

    @JvmName("putOnValueSelectedListener")
    fun setOnValueSelectedListener(listener: (SingleChoiceItem<T>) -> Unit) {
        onValueSelectedListener = listener
    }

    /**
     * Shows the header's clear button; a tap on it calls the listener and closes the sheet.
     */
    fun setOnResetClickedListener(listener: () -> Unit) {
        setOnResetListener(listener)
    }

    override fun getViewBinding(view: View) = FragmentChoiceBottomSheetBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (choiceSet == null) {
            dismissAllowingStateLoss()
            return
        }

        binding.inlineSearchBar.hide()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.bindToRecyclerView(binding.recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { onItemPicked(it) }
        }

        if (canClearSelection) {
            setOnResetListener {
                adapter.selectedValue = null
                onValueSelectedListener?.invoke(SingleChoiceItem(title = choiceSet?.title, value = null))
            }
        }

        bindChoiceSet()
    }

    private fun bindChoiceSet() {
        val choiceSet = choiceSet ?: return
        title = choiceSet.title?.asString(requireContext())
        // An item whose value is null is a row like any other, so the list is taken as is.
        @Suppress("UNCHECKED_CAST")
        adapter.setNewData((choiceSet.values as List<SingleChoiceItem<T>>).toMutableList())
    }

    private fun onItemPicked(item: SingleChoiceItem<T>) {
        adapter.selectedValue = item
        adapter.notifyDataSetChanged()
        onValueSelectedListener?.invoke(item)
        dismiss()
    }
}

/**
 * A sheet whose picked value is read back untyped, for callers that cast it themselves.
 */
fun SingleChoiceBottomSheetFragment(
    adapter: SingleChoiceBottomSheetAdapter<Any?> = SingleChoiceBottomSheetAdapter()
): SingleChoiceBottomSheetFragment<Any?> = SingleChoiceBottomSheetFragment<Any?>(adapter = adapter)
