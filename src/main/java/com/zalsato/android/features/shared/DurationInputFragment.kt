/*
 * Collects a duration in a bottom sheet with hour and minute fields and hands it to a listener.
 * Setup in onViewCreated limits both fields, focuses the minute field and opens the keyboard. The
 * save button or the keyboard action key in either field runs onSaveClicked, which parses both
 * fields, calls the listener if one is set and dismisses the sheet.
 */
package com.zalsato.android.features.shared

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.zalsato.android.R
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.utils.InputFilterMinMax
import com.zalsato.android.utils.Utils
import kotlinx.android.synthetic.main.fragment_duration_input_bottom_sheet.view.*

class DurationInputFragment : BaseBottomSheetDialogFragment(
    R.layout.fragment_duration_input_bottom_sheet
) {
    // This is set through newInstance as a plain field, not the arguments bundle, so a fragment
    // rebuilt by the system starts with null, and saving then only dismisses.
    var onDurationSetListener: OnDurationSetListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().hours_view.filters = arrayOf(
            InputFilter.LengthFilter(2),
            InputFilterMinMax(0, 59)
        )
        // Returning true marks the editor action as handled.
        requireView().hours_view.setOnEditorActionListener { _, _, _ ->
            onSaveClicked()
            true
        }
        requireView().minutes_view.filters = arrayOf(
            InputFilter.LengthFilter(2),
            InputFilterMinMax(0, 59)
        )
        requireView().minutes_view.setOnEditorActionListener { _, _, _ ->
            onSaveClicked()
            true
        }
        requireView().minutes_view.requestFocus()
        Utils.showSoftKeyboard(requireActivity())

        requireView().save_button.setOnClickListener {
            onSaveClicked()
        }
    }

    // Empty or non-numeric text parses to 0 through toIntOrNull, so blank fields report 0 hours
    // and 0 minutes; the keyboard is hidden before the dismiss.
    fun onSaveClicked() {
        Utils.hideSoftKeyboard(requireActivity())
        onDurationSetListener?.let {
            val hours = requireView().hours_view.text.toString().toIntOrNull() ?: 0
            val minutes = requireView().minutes_view.text.toString().toIntOrNull() ?: 0

            it.onDurationSet(hours, minutes)
        }

        dismiss()
    }

    interface OnDurationSetListener {
        fun onDurationSet(hours: Int, minutes: Int)
    }

    companion object {
        fun newInstance(
            onDurationSetListener: OnDurationSetListener
        ): DurationInputFragment {
            return DurationInputFragment().apply {
                this.onDurationSetListener = onDurationSetListener
            }
        }
    }
}
