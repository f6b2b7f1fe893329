package com.zalsato.android.features.shared.bottom_sheet_picker.time_picker

import android.os.Bundle
import android.text.InputFilter
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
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
import org.joda.time.LocalTime

/**
 * Sheet to pick a time of day: hours and minutes are typed in, with AM/PM toggles when the device
 * uses a 12-hour clock. Done reports the time, brought into the bounds of the [TimePickerParams]
 * and down to its minute step. The clear button is shown only when a cleared listener is set.
 */
class TimePickerBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentTimePickerBottomSheetBinding>(R.layout.fragment_time_picker_bottom_sheet) {

    private var onTimeSetListener: ((LocalTime) -> Unit)? = null
    private var isPm = false

    private val timePickerParams: TimePickerParams by lazy {
        BundleCompat.getParcelable(requireArguments(), Extras.PARAMS, TimePickerParams::class.java) ?: TimePickerParams()
    }

    private val is24HourFormat: Boolean by lazy { DateFormat.is24HourFormat(requireContext()) }

    fun setOnTimeSetListener(listener: (LocalTime) -> Unit) {
        onTimeSetListener = listener
    }

    /**
     * Shows the clear button; a tap on it calls the listener and closes the sheet.
     */
    fun setOnTimeClearedListener(listener: () -> Unit) {
        setOnResetListener(listener)
    }

    override fun getViewBinding(view: View) = FragmentTimePickerBottomSheetBinding.bind(view)

    // This layout has its own title and clear button instead of the shared header.
    override fun provideTitleView(): TextView? = view?.let { binding.titleTextView }

    override fun provideClearButton(): View? = view?.let { binding.clearButton }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleResId = requireArguments().getInt(Extras.TITLE)
        title = if (titleResId != 0) getString(titleResId) else null

        // Times are typed in; the wheels are not used.
        binding.hoursWheelPicker.hide()
        binding.minutesWheelPicker.hide()
        binding.keyboardInputButton.hide()
        binding.hoursEditText.show()
        binding.minutesEditText.show()

        binding.hoursEditText.filters = arrayOf(
            InputFilter.LengthFilter(2),
            if (is24HourFormat) InputFilterMinMax(0, 23) else InputFilterMinMax(1, 12)
        )
        binding.minutesEditText.filters = arrayOf(InputFilter.LengthFilter(2), InputFilterMinMax(0, 59))

        val selectedTime = savedInstanceState?.let { BundleCompat.getSerializable(it, Extras.TIME, LocalTime::class.java) }
            ?: BundleCompat.getSerializable(requireArguments(), Extras.TIME, LocalTime::class.java)
            ?: LocalTime(timePickerParams.hoursMinimum, timePickerParams.minutesMinimum)
        if (savedInstanceState == null) {
            showTime(selectedTime)
        } else {
            isPm = savedInstanceState.getBoolean(IS_PM_KEY)
        }

        if (is24HourFormat) {
            binding.amTextView.hide()
            binding.pmTextView.hide()
        } else {
            binding.amTextView.show()
            binding.pmTextView.show()
            binding.amTextView.setOnClickListener { setPm(false) }
            binding.pmTextView.setOnClickListener { setPm(true) }
            setPm(isPm)
        }

        binding.minutesEditText.setOnEditorActionListener { _, _, _ ->
            onDoneClicked()
            true
        }
        binding.doneButton.setOnClickListener { onDoneClicked() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            outState.putSerializable(Extras.TIME, enteredTime())
            outState.putBoolean(IS_PM_KEY, isPm)
        }
    }

    private fun showTime(time: LocalTime) {
        val hours = if (is24HourFormat) {
            time.hourOfDay
        } else {
            // 0:xx is 12:xx AM and 12:xx is 12:xx PM.
            isPm = time.hourOfDay >= 12
            (time.hourOfDay % 12).let { if (it == 0) 12 else it }
        }
        binding.hoursEditText.setText(hours.toString())
        binding.minutesEditText.setText(String.format("%02d", time.minuteOfHour))
    }

    private fun setPm(isPm: Boolean) {
        this.isPm = isPm
        binding.amTextView.isSelected = !isPm
        binding.pmTextView.isSelected = isPm
        binding.amTextView.alpha = if (isPm) UNSELECTED_ALPHA else 1f
        binding.pmTextView.alpha = if (isPm) 1f else UNSELECTED_ALPHA
    }

    /**
     * The typed time within the picker's bounds. Empty fields count as their lowest value.
     */
    private fun enteredTime(): LocalTime {
        val typedHours = binding.hoursEditText.text.toString().toIntOrNull()
        val hours = if (is24HourFormat) {
            typedHours ?: 0
        } else {
            // 12 AM is hour 0 and 12 PM is hour 12.
            ((typedHours ?: 12) % 12) + if (isPm) 12 else 0
        }
        val minutes = binding.minutesEditText.text.toString().toIntOrNull() ?: 0
        return boundedTime(hours, minutes, timePickerParams)
    }

    private fun onDoneClicked() {
        Utils.hideSoftKeyboard(binding.root)
        onTimeSetListener?.invoke(enteredTime())
        dismiss()
    }

    companion object {
        private const val IS_PM_KEY = "is_pm"
        private const val UNSELECTED_ALPHA = 0.4f

        /**
         * Hours are brought into the hour bounds, and minutes down to the minute step, then into the
         * minute bounds. For example, 9:52 with a 15-minute step gives 9:45.
         */
        internal fun boundedTime(hours: Int, minutes: Int, params: TimePickerParams): LocalTime {
            val boundedHours = hours.coerceIn(params.hoursMinimum, maxOf(params.hoursMinimum, minOf(params.hoursMaximum, 23)))
            val step = maxOf(params.minutesIncrement, 1)
            val boundedMinutes = (minutes - minutes % step)
                .coerceIn(params.minutesMinimum, maxOf(params.minutesMinimum, minOf(params.minutesMaximum, 59)))
            return LocalTime(boundedHours, boundedMinutes)
        }

        /**
         * Without a selected time, the sheet opens on the lowest time the params allow.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            selectedTime: LocalTime? = null,
            timePickerParams: TimePickerParams = TimePickerParams(),
            @StringRes titleResId: Int? = null
        ): TimePickerBottomSheetFragment {
            return TimePickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(Extras.TIME, selectedTime)
                    putParcelable(Extras.PARAMS, timePickerParams)
                    titleResId?.let { putInt(Extras.TITLE, it) }
                }
            }
        }
    }
}
