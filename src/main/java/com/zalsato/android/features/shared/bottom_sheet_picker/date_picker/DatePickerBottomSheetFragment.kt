package com.zalsato.android.features.shared.bottom_sheet_picker.date_picker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentDatePickerBottomSheetBinding
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

/**
 * Sheet to pick a date on day, month and year wheels. Done reports the date shown, no later than
 * the maximum date when one is given.
 */
class DatePickerBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentDatePickerBottomSheetBinding>(R.layout.fragment_date_picker_bottom_sheet) {

    private var onDateSetListener: ((LocalDate) -> Unit)? = null

    private val maxDate: LocalDate? by lazy {
        BundleCompat.getSerializable(requireArguments(), Extras.MAX_DATE, LocalDate::class.java)
    }

    fun setOnDateSetListener(listener: (LocalDate) -> Unit) {
        onDateSetListener = listener
    }

    override fun getViewBinding(view: View) = FragmentDatePickerBottomSheetBinding.bind(view)

    // This layout has its own title and clear button instead of the shared header.
    override fun provideTitleView(): TextView? = view?.let { binding.titleTextView }

    override fun provideClearButton(): View? = view?.let { binding.clearButton }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = getString(R.string.general_date)

        val date = savedInstanceState?.let { BundleCompat.getSerializable(it, Extras.DATE, LocalDate::class.java) }
            ?: BundleCompat.getSerializable(requireArguments(), Extras.DATE, LocalDate::class.java)
            ?: LocalDate.now()

        // The years run from a century back to the maximum date's year (or ten years ahead).
        binding.yearWheelPicker.setYearFrame(date.year - YEARS_BACK, maxDate?.year ?: (LocalDate.now().year + YEARS_AHEAD))
        binding.yearWheelPicker.selectedYear = date.year
        binding.monthWheelPicker.selectedMonth = date.monthOfYear
        binding.dayWheelPicker.setYearAndMonth(date.year, date.monthOfYear)
        binding.dayWheelPicker.selectedDay = date.dayOfMonth

        binding.doneButton.setOnClickListener {
            onDateSetListener?.invoke(shownDate())
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            outState.putSerializable(Extras.DATE, shownDate())
        }
    }

    /**
     * A day past the end of the month is taken as its last day, e.g. 31 February 2023 gives 28
     * February 2023.
     */
    private fun shownDate(): LocalDate {
        val firstOfMonth = LocalDate(binding.yearWheelPicker.selectedYear, binding.monthWheelPicker.selectedMonth, 1)
        val day = binding.dayWheelPicker.selectedDay.coerceIn(1, firstOfMonth.dayOfMonth().maximumValue)
        val date = firstOfMonth.withDayOfMonth(day)
        val maxDate = maxDate
        return if (maxDate != null && date.isAfter(maxDate)) maxDate else date
    }

    companion object {
        private const val YEARS_BACK = 100
        private const val YEARS_AHEAD = 10

        fun newInstance(
            currentDate: LocalDate? = null,
            maxDate: LocalDate? = null
        ): DatePickerBottomSheetFragment {
            return DatePickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(Extras.DATE, currentDate)
                    putSerializable(Extras.MAX_DATE, maxDate)
                }
            }
        }
    }
}
