/*
 * Reads the organization id and starting date from the arguments set by newInstance, then sets up
 * the calendar in onViewCreated. The week starts on the organization's weekDayStart, or 0 when the
 * organization is not in the session. The calendar shows months with a header and preselects the
 * given date. A tapped day is only reported, not kept; the host decides what follows.
 */
package com.zalsato.android.features.scheduler.create_from_template.date_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentShiftTemplateDatePickerBinding
import com.zalsato.android.extensions.toCalendarDay
import com.zalsato.android.extensions.toLocalDate
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import org.joda.time.LocalDate

/**
 * Second step of a shift from a template: the day of the shift, in a month calendar. A tap on a day
 * reports it to onDatePicked.
 */
class ShiftTemplateDatePickerFragment : BaseFragment() {

    companion object {
        fun newInstance(organizationId: String, date: LocalDate) = ShiftTemplateDatePickerFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putSerializable(Extras.DATE, date)
            }
        }
    }

    /**
     * Set by the host after newInstance. While it is null, taps report nothing.
     */
    var onDatePicked: ((LocalDate) -> Unit)? = null

    private var _binding: FragmentShiftTemplateDatePickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; a read outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShiftTemplateDatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        // Both arguments are required. newInstance always puts them, and a fragment built any
        // other way fails here.
        val date = BundleCompat.getSerializable(requireArguments(), Extras.DATE, LocalDate::class.java)!!
        binding.titleTextView.text = getString(R.string.schedule_notes_date)
        with(binding.calendarView) {
            weekDayStart = Session.getOrganization(organizationId)?.weekDayStart ?: 0
            calendarMode = CalendarMode.MONTHS
            showHeader = true
            setSelectedDate(date)
            // The third argument, the selected flag, is ignored, so every tap reports its day,
            // converted from CalendarDay to LocalDate.
            setOnDateChangedListener(OnDateSelectedListener { _, calendarDay, _ ->
                onDatePicked?.invoke(calendarDay.toLocalDate())
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be freed while the fragment lives on.
        _binding = null
    }
}
