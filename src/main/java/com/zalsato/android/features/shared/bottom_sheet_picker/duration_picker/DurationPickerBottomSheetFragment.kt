package com.zalsato.android.features.shared.bottom_sheet_picker.duration_picker

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentTimePickerBottomSheetBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.models.TimePickerParams
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InputFilterMinMax
import com.zalsato.android.utils.Utils

/**
 * Sheet to pick a length in hours and minutes, reported in minutes. It uses the time picker's
 * layout without AM/PM: hours go up to the params' maximum, and minutes down to their step.
 */
class DurationPickerBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentTimePickerBottomSheetBinding>(R.layout.fragment_time_picker_bottom_sheet) {

    private var onDurationSetListener: ((Int) -> Unit)? = null

    private val timePickerParams: TimePickerParams by lazy {
        BundleCompat.getParcelable(requireArguments(), Extras.PARAMS, TimePickerParams::class.java) ?: TimePickerParams()
    }

    /**
     * Called with the picked length in minutes.
     */
    fun setOnDurationSetListener(listener: (Int) -> Unit) {
        onDurationSetListener = listener
    }

    override fun getViewBinding(view: View) = FragmentTimePickerBottomSheetBinding.bind(view)

    // This layout has its own title and clear button instead of the shared header.
    override fun provideTitleView(): TextView? = view?.let { binding.titleTextView }

    override fun provideClearButton(): View? = view?.let { binding.clearButton }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = requireArguments().getString(Extras.TITLE)

        binding.hoursWheelPicker.hide()
        binding.minutesWheelPicker.hide()
        binding.keyboardInputButton.hide()
        binding.amTextView.hide()
        binding.pmTextView.hide()
        binding.hoursEditText.show()
        binding.minutesEditText.show()

        val maximumHours = maxOf(timePickerParams.hoursMaximum, 0)
        binding.hoursEditText.filters = arrayOf(
            InputFilter.LengthFilter(maximumHours.toString().length),
            InputFilterMinMax(0, maximumHours)
        )
        binding.minutesEditText.filters = arrayOf(InputFilter.LengthFilter(2), InputFilterMinMax(0, 59))

        if (savedInstanceState == null) {
            val minutes = requireArguments().getInt(Extras.TIME)
            binding.hoursEditText.setText((minutes / 60).toString())
            binding.minutesEditText.setText(String.format("%02d", minutes % 60))
        }

        binding.minutesEditText.setOnEditorActionListener { _, _, _ ->
            onDoneClicked()
            true
        }
        binding.doneButton.setOnClickListener { onDoneClicked() }
    }

    /**
     * Empty fields count as 0. For example, 1 h 50 with a 15-minute step gives 105 minutes.
     */
    private fun enteredMinutes(): Int {
        val hours = (binding.hoursEditText.text.toString().toIntOrNull() ?: 0)
            .coerceIn(0, maxOf(timePickerParams.hoursMaximum, 0))
        val typedMinutes = binding.minutesEditText.text.toString().toIntOrNull() ?: 0
        val step = maxOf(timePickerParams.minutesIncrement, 1)
        val minutes = (typedMinutes - typedMinutes % step).coerceIn(0, 59)
        return hours * 60 + minutes
    }

    private fun onDoneClicked() {
        Utils.hideSoftKeyboard(binding.root)
        onDurationSetListener?.invoke(enteredMinutes())
        dismiss()
    }

    companion object {
        /**
         * The length shown at first, in minutes, is given as duration, value or durationInMinutes
         * (the first one given is kept; none means 0), and the title as title or header.
         */
        fun newInstance(
            duration: Int? = null,
            timePickerParams: TimePickerParams = TimePickerParams(),
            title: String? = null,
            value: Int? = null,
            durationInMinutes: Int? = null,
            header: String? = null
        ): DurationPickerBottomSheetFragment {
            return DurationPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt(Extras.TIME, duration ?: value ?: durationInMinutes ?: 0)
                    putParcelable(Extras.PARAMS, timePickerParams)
                    putString(Extras.TITLE, title ?: header)
                }
            }
        }
    }
}
