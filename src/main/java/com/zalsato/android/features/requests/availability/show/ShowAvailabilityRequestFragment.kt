/*
 * Loads one availability request through a DataFetcher keyed by the request id and fills the
 * layout from it, with one text row for each day of the list. Approve and decline are two more
 * fetchers on the same id; each result goes to onActionResult, which on success sets RESULT_OK on
 * the activity and forces the request to load again. The ids come from the fragment arguments,
 * which the activity copies from its intent, and are set in the view model before any fetcher
 * runs.
 */
package com.zalsato.android.features.requests.availability.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.localizedStartDate
import com.zalsato.android.extensions.localizedStatus
import com.zalsato.android.features.requests.ShowRequestFragment
import com.zalsato.android.features.requests.availability.AvailabilityRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.ApproveAvailabilityListRequestMutation
import com.zalsato.android.graphql.AvailabilityListRequestQuery
import com.zalsato.android.graphql.DeclineAvailabilityListRequestMutation
import com.zalsato.android.graphql.fragment.AvailabilityFragment
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import java.util.Locale
import org.threeten.bp.format.TextStyle

/**
 * Who asks, from when the new availability list applies, how often it repeats, its note and its
 * availabilities day by day; a pending request is approved or declined here.
 */
class ShowAvailabilityRequestFragment : ShowRequestFragment() {

    /**
     * Outlives a recreated view; the three fetchers share requestId as their key, read through
     * their lambdas, so both lateinit ids must be set first.
     */
    class ShowAvailabilityRequestViewModel : ViewModel() {
        lateinit var organizationId: String
        lateinit var requestId: String

        /**
         * The query also needs organizationId, which it takes from the view model rather than from
         * the key.
         */
        val request = DataFetcher<String, AvailabilityListRequestQuery.Data>({ requestId }) {
            AvailabilityRequestsRepository.availabilityRequest(organizationId, it)
        }
        val approve = DataFetcher<String, ApproveAvailabilityListRequestMutation.ApproveAvailabilityListRequest>({ requestId }) {
            AvailabilityRequestsRepository.approveAvailabilityRequest(it)
        }
        val decline = DataFetcher<String, DeclineAvailabilityListRequestMutation.DeclineAvailabilityListRequest>({ requestId }) {
            AvailabilityRequestsRepository.declineAvailabilityRequest(it)
        }
    }

    private val viewModel: ShowAvailabilityRequestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_show_availability_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        viewModel.requestId = requireArguments().getString(Extras.REQUEST_ID)!!
        // The mutations are started with call(), while the request itself is loaded with fetch().
        view.findViewById<View>(R.id.approve_button).setOnClickListener { viewModel.approve.call() }
        view.findViewById<View>(R.id.decline_button).setOnClickListener { viewModel.decline.call() }

        // Progress shows for any loading state of the request, including the loads forced after an
        // action.
        viewModel.request.observable.observe(viewLifecycleOwner) { resource ->
            view.findViewById<View>(R.id.progress_container_layout).isVisible = resource.status.isLoading
            when (resource.status) {
                Status.SUCCESS -> resource.data?.organization?.availabilityListRequest?.let { showRequest(view, it) }
                Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), view)
                else -> {}
            }
        }
        viewModel.approve.observable.observe(viewLifecycleOwner) {
            // Only the first error of the payload is shown; a null or empty errors list passes
            // null to onActionResult.
            onActionResult(view, it.status, it.errors?.errors?.firstOrNull()?.errorFragment) { viewModel.request.fetch(forceRefresh = true) }
        }
        viewModel.decline.observable.observe(viewLifecycleOwner) {
            onActionResult(view, it.status, it.errors?.errors?.firstOrNull()?.errorFragment) { viewModel.request.fetch(forceRefresh = true) }
        }
        // The first load; later ones are forced by a successful approval or decline.
        viewModel.request.fetch()
    }

    private fun showRequest(view: View, request: AvailabilityListRequestQuery.AvailabilityListRequest) {
        showStatus(view, request.index, request.status, request.localizedStatus(requireContext()))
        view.findViewById<TextView>(R.id.name_view).text = request.member?.simpleMemberFragment?.displayName
        // The action buttons show only while the request is pending, so the load after an approval
        // or decline hides them.
        view.findViewById<View>(R.id.actions_container_layout).isVisible = request.status == RequestStatus.pending

        // Without an availability list, the fields below keep whatever they already showed.
        val list = request.availabilityList ?: return
        view.findViewById<TextView>(R.id.start_date_view).text = localizedStartDate(requireContext(), request.status, list.startDate, true)
        // A null or 1 interval reads as every week; 3 gives the every-x-weeks string filled with
        // 3.
        view.findViewById<TextView>(R.id.repeat_interval_view).text = if (list.repeatInterval == null || list.repeatInterval == 1) {
            getString(R.string.my_availability_list_info_every_week)
        } else {
            getString(R.string.my_availability_list_info_every_x_weeks, list.repeatInterval)
        }
        view.findViewById<TextView>(R.id.note_view).apply {
            text = list.note
            isVisible = !list.note.isNullOrBlank()
        }
        val days = view.findViewById<LinearLayout>(R.id.availabilities_container_layout)
        // Cleared first because each load after an action calls showRequest again, which would
        // otherwise add the days a second time.
        days.removeAllViews()
        // Sorted by day number, so the rows follow DateUtils' day numbering whatever order the
        // server sends.
        list.availabilities.map { it.availabilityFragment }.sortedBy { it.day }.forEach { availability ->
            days.addView(TextView(requireContext()).apply {
                text = "${dayName(availability.day)}: ${describe(availability)}"
                // setPadding takes pixels, so this spacing does not scale with screen density.
                setPadding(0, 6, 0, 6)
            })
        }
    }

    /**
     * The name is in the device's default locale, such as Monday for an English device.
     */
    private fun dayName(day: Int) = DateUtils.getDayOfWeek(day).getDisplayName(TextStyle.FULL, Locale.getDefault())

    /** As the member's own list says it: available or not, all day or between two times. */
    private fun describe(availability: AvailabilityFragment): String = when {
        // Available is checked first: available and all day gives the all-day string, available
        // alone the hours; unavailable splits the same way, so available false and allDay false
        // gives the unavailable hours with both times.
        availability.available && availability.allDay -> getString(R.string.my_availability_preferences_prefer_to_work_all_day)
        availability.available -> getString(
            R.string.my_availability_preferences_prefer_to_work_hours,
            DateUtils.getTime(requireContext(), availability.startAt),
            DateUtils.getTime(requireContext(), availability.endAt)
        )
        availability.allDay -> getString(R.string.my_availability_preferences_unavailable_all_day)
        else -> getString(
            R.string.my_availability_preferences_unavailable_hours,
            DateUtils.getTime(requireContext(), availability.startAt),
            DateUtils.getTime(requireContext(), availability.endAt)
        )
    }

}
