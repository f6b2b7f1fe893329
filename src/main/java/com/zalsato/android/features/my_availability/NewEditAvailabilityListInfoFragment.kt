/*
 * Edits the details of the availability list held by the activity-scoped
 * NewEditAvailabilityListViewModel, so changes made here persist in the same form the list screen
 * built. Each control and picker writes straight into that form and then calls updateViews, which
 * redraws every field from the form. The fragment's own view model sends the create request and
 * supplies the hour choices. Its result either hands control back to MyAvailabilityActivity
 * through onListSubmitted or shows an error. Hour values are handled as minutes throughout.
 */
package com.zalsato.android.features.my_availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentNewEditAvailabilityListInfoBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.date_picker.DatePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.SnackbarShop
import java.util.concurrent.TimeUnit
import org.joda.time.Period

/**
 * The details of a new availability list, after its days: when it starts and ends, whether it
 * repeats, the weekly minimum and maximum hours and a note. Its button submits the list.
 */
class NewEditAvailabilityListInfoFragment : BaseFragment() {

    companion object {
        private const val BOTTOM_SHEET_TAG = "new_edit_availability_list_info_bottom_sheet"

        fun newInstance() = NewEditAvailabilityListInfoFragment()
    }

    private val viewModel by viewModels<NewEditAvailabilityListInfoViewModel>()
    private val listViewModel by activityViewModels<NewEditAvailabilityListViewModel>()

    private var _binding: FragmentNewEditAvailabilityListInfoBinding? = null
    private val binding get() = _binding!!

    /**
     * Created once per fragment and reused by every duration call.
     */
    private val durationFormatter = DateUtils.getDurationFormatter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNewEditAvailabilityListInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a form the view keeps its layout defaults and no listeners are set.
        val form = listViewModel.availabilityListForm ?: return

        binding.noteEditText.setText(form.note)
        // A blank note is stored as null, not an empty string.
        binding.noteEditText.doAfterTextChanged { form.note = it?.toString()?.ifBlank { null } }
        // A null interval means the list does not repeat. Turning repeats on always resets the
        // interval to weekly.
        binding.repeatsSwitch.isChecked = form.repeatInterval != null
        binding.repeatsSwitch.setOnCheckedChangeListener { _, isChecked ->
            form.repeatInterval = if (isChecked) 1 else null
            updateViews()
        }
        binding.repeatIntervalContainerLayout.setOnClickListener { showRepeatIntervalPicker() }
        binding.endDateContainerLayout.setOnClickListener { showEndDatePicker() }
        binding.hoursView.setOnClickListener { showMinimumHourPicker() }
        binding.footerButton.setText(R.string.my_availability_footer_submit)
        // The form is converted at the moment of the tap, so it includes every edit made until
        // then.
        binding.footerButton.setOnClickListener { viewModel.createList(form.toInput()) }

        viewModel.createListObservable().observe(viewLifecycleOwner) { resource ->
            binding.footerButton.isEnabled = resource.status != Status.LOADING
            when (resource.status) {
                Status.SUCCESS -> (activity as? MyAvailabilityActivity)?.onListSubmitted()
                Status.ERROR -> SnackbarShop.serveError(
                    requireContext(),
                    resource.errors?.errors?.firstOrNull()?.errorFragment?.fullMessage
                        ?: getString(R.string.my_availability_submit_error)
                )
                else -> Unit
            }
        }
        updateViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateViews() {
        val form = listViewModel.availabilityListForm ?: return
        binding.dateView.text = form.startDate?.let {
            getString(R.string.my_availability_list_info_starts_on, DateUtils.getMediumDate(requireContext(), it.toDateTimeAtStartOfDay()).capitalized())
        }
        binding.repeatIntervalContainerLayout.isVisible = form.repeatInterval != null
        // Any value other than 1 uses the every-x-weeks text. When the interval is null this row
        // is hidden anyway.
        binding.repeatIntervalView.text = if (form.repeatInterval == 1) {
            getString(R.string.my_availability_list_info_every_week)
        } else {
            getString(R.string.my_availability_list_info_every_x_weeks, form.repeatInterval)
        }
        binding.endDateView.text = form.endDate?.let {
            getString(R.string.my_availability_list_info_ends_on, DateUtils.getMediumDate(requireContext(), it.toDateTimeAtStartOfDay()).capitalized())
        } ?: getString(R.string.my_availability_list_info_no_end_date)
        // An unset minimum or maximum is shown as zero.
        binding.hoursView.text = getString(
            R.string.my_availability_list_info_hours,
            duration(form.weekMinimum ?: 0),
            duration(form.weekMaximum ?: 0)
        )
    }

    /**
     * Minutes are converted to milliseconds for a Joda Period, which splits them into hours and
     * minutes; 2400 minutes gives 40 hours.
     */
    private fun duration(minutes: Int): String =
        durationFormatter.print(Period(TimeUnit.MINUTES.toMillis(minutes.toLong())))

    private fun showRepeatIntervalPicker() {
        val form = listViewModel.availabilityListForm ?: return
        // Offers intervals of 1 to 4 weeks, with the current interval preselected.
        val choices = (1..4).map {
            SingleChoiceItem(
                title = StringVersatile.fromValue(
                    if (it == 1) getString(R.string.my_availability_list_info_every_week)
                    else getString(R.string.my_availability_list_info_every_x_weeks, it)
                ),
                value = it,
            )
        }
        SingleChoiceBottomSheetFragment<Int>().apply {
            setChoiceSet(
                SingleChoiceSet(items = choices),
                form.repeatInterval
            )
            setOnValueSelectedListener { item ->
                form.repeatInterval = item.value
                updateViews()
            }
            showSafely(this@NewEditAvailabilityListInfoFragment.childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun showEndDatePicker() {
        val form = listViewModel.availabilityListForm ?: return
        // The date picker opens on the current end date, or on the start date when none is set
        // yet.
        DatePickerBottomSheetFragment.newInstance(form.endDate ?: form.startDate).apply {
            setOnDateSetListener { date ->
                form.endDate = date
                updateViews()
            }
            showSafely(this@NewEditAvailabilityListInfoFragment.childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    /**
     * The minimum is picked first, then a maximum of at least that minimum.
     */
    private fun showMinimumHourPicker() {
        val form = listViewModel.availabilityListForm ?: return
        SingleChoiceBottomSheetFragment<Int>().apply {
            setChoiceSet(viewModel.minimumHourSet, form.weekMinimum)
            setOnValueSelectedListener { item ->
                form.weekMinimum = item.value
                // The maximum is raised to keep it at least the minimum: a minimum of 1200 with a
                // maximum of 600 (or none) sets the maximum to 1200.
                if ((form.weekMaximum ?: 0) < item.value) {
                    form.weekMaximum = item.value
                }
                updateViews()
                // The maximum picker opens only after a minimum is chosen, with choices based on
                // that minimum.
                showMaximumHourPicker()
            }
            showSafely(this@NewEditAvailabilityListInfoFragment.childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun showMaximumHourPicker() {
        val form = listViewModel.availabilityListForm ?: return
        SingleChoiceBottomSheetFragment<Int>().apply {
            // An unset minimum is passed as zero when building the maximum choices.
            setChoiceSet(viewModel.getMaximumHourSet(form.weekMinimum ?: 0), form.weekMaximum)
            setOnValueSelectedListener { item ->
                form.weekMaximum = item.value
                updateViews()
            }
            showSafely(this@NewEditAvailabilityListInfoFragment.childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }
}
