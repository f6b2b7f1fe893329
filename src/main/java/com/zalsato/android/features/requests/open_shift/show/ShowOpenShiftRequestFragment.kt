/*
 * Loads one open-shift request and lets a manager act on it. Arguments give the organization and
 * request ids, which are stored in the view model before any fetch. Once the request loads,
 * showRequest reads the shift's open places, refreshes the history, and then either fetches the
 * volunteers (pending) or lists the approved members. The volunteer checkboxes fill the view
 * model's selection, which approve sends. The results of approve and cancel force a fresh load of
 * the request. Each volunteer row also checks for conflicts on its own, and a successful conflict
 * screen reloads the volunteers.
 */
package com.zalsato.android.features.requests.open_shift.show

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.displayName
import com.zalsato.android.extensions.launchActivityFromBottom
import com.zalsato.android.extensions.localizedStatus
import com.zalsato.android.extensions.pictureThumbUrl
import com.zalsato.android.features.overlapping_shifts.OverlappingShiftsActivity
import com.zalsato.android.features.requests.ShowRequestFragment
import com.zalsato.android.features.requests.open_shift.OpenShiftRequestsRepository
import com.zalsato.android.features.scheduler.shift_member_picker.MembersFilters
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.ApproveOpenShiftRequestMutation
import com.zalsato.android.graphql.CancelOpenShiftRequestMutation
import com.zalsato.android.features.requests.open_shift.show.logs.LogsAdapter
import com.zalsato.android.graphql.OpenShiftRequestLogEntriesQuery
import com.zalsato.android.graphql.OpenShiftRequestQuery
import com.zalsato.android.graphql.OpenShiftRequestVolunteersQuery
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.components.SwapSuggestionCardView
import com.zalsato.android.views.components.WeekTotalStatusComparatorView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

/**
 * The open shift asked for, its status and, while it is pending, its volunteers: the manager
 * picks who gets the shift (up to the shift's open places) and approves, resolves a volunteer's
 * overlapping shifts first, or cancels the request. Once handled, it shows who got the shift. Its
 * history comes last.
 */
class ShowOpenShiftRequestFragment : ShowRequestFragment() {

    /**
     * Holds the ids and the selection outside the view, so they outlive it. Each DataFetcher is
     * built from a lambda that reads its argument from these fields and a lambda that makes the
     * repository call. The lateinit ids must be set before any of these fetchers runs, or reading
     * them throws.
     */
    class ShowOpenShiftRequestViewModel : ViewModel() {
        lateinit var organizationId: String
        lateinit var requestId: String
        /**
         * A linked set keeps ids in the order they were checked, and a second add of the same id
         * changes nothing.
         */
        val selectedMemberIds = linkedSetOf<String>()

        val request = DataFetcher<String, OpenShiftRequestQuery.Data>({ requestId }) {
            OpenShiftRequestsRepository.openShiftRequest(organizationId, it)
        }
        val volunteers = DataFetcher<String, OpenShiftRequestVolunteersQuery.Data>({ requestId }) {
            // Volunteers are asked for in ascending first-name order, first page.
            OpenShiftRequestsRepository.openShiftRequestMembers(organizationId, it, MembersFilters.Order.FIRST_NAME_ASC.value, null, 1)
        }
        /**
         * The approve argument is a copy of the selection taken when the call is made.
         */
        val approve = DataFetcher<List<String>, ApproveOpenShiftRequestMutation.ApproveOpenShiftRequest>({ selectedMemberIds.toList() }) {
            OpenShiftRequestsRepository.approve(requestId, it)
        }
        val cancel = DataFetcher<String, CancelOpenShiftRequestMutation.CancelOpenShiftRequest>({ requestId }) {
            OpenShiftRequestsRepository.cancel(it)
        }
        val logEntries = DataFetcher<String, OpenShiftRequestLogEntriesQuery.Data>({ requestId }) {
            OpenShiftRequestsRepository.logEntries(organizationId, it, 1)
        }
    }

    private val viewModel: ShowOpenShiftRequestViewModel by viewModels()
    /**
     * This stays 1 until the request loads, and it limits how many volunteers can be checked.
     */
    private var openQuantity = 1

    /** A volunteer's conflicts handled elsewhere: the volunteers are read again. */
    private val conflictsResolved = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result other than RESULT_OK leaves the volunteers as they are.
        if (it.resultCode == Activity.RESULT_OK) viewModel.volunteers.fetch(forceRefresh = true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_show_open_shift_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids must be in the arguments; they are set here before the first fetch below.
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        viewModel.requestId = requireArguments().getString(Extras.REQUEST_ID)!!
        // The approve button is only enabled while at least one volunteer is selected (see
        // showVolunteers).
        view.findViewById<View>(R.id.approve_button).setOnClickListener { viewModel.approve.call() }
        view.findViewById<View>(R.id.cancel_button).setOnClickListener { viewModel.cancel.call() }
        view.findViewById<RecyclerView>(R.id.logs_recycler_view).layoutManager = LinearLayoutManager(requireContext())
        bindObservers(view)
        // The request fetch starts only after the observers are bound, so its first result is
        // shown.
        viewModel.request.fetch()
    }

    private fun bindObservers(view: View) {
        viewModel.request.observable.observe(viewLifecycleOwner) { resource ->
            view.findViewById<View>(R.id.progress_container_layout).isVisible = resource.status.isLoading
            when (resource.status) {
                // A success with no organization or request leaves the screen unchanged.
                Status.SUCCESS -> resource.data?.organization?.openShiftRequest?.let { showRequest(view, it) }
                Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), view)
                else -> {}
            }
        }
        viewModel.volunteers.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                // Volunteer entries without a member are dropped.
                showVolunteers(view, resource.data?.organization?.openShiftRequest?.openShiftRequestMembers?.items.orEmpty().mapNotNull { it.member })
            }
        }
        // Runs on every status. Missing data gives no entries, which hides the title and sets an
        // empty adapter, and each emission builds a new adapter.
        viewModel.logEntries.observable.observe(viewLifecycleOwner) { resource ->
            val entries = resource.data?.organization?.openShiftRequest?.logEntries?.items.orEmpty()
            view.findViewById<View>(R.id.logs_title_view).isVisible = entries.isNotEmpty()
            view.findViewById<RecyclerView>(R.id.logs_recycler_view).adapter = LogsAdapter(entries.toMutableList())
        }
        viewModel.approve.observable.observe(viewLifecycleOwner) { resource ->
            onActionResult(view, resource.status, resource.errors?.errors?.firstOrNull()?.errorFragment) { viewModel.request.fetch(forceRefresh = true) }
        }
        viewModel.cancel.observable.observe(viewLifecycleOwner) { resource ->
            onActionResult(view, resource.status, resource.errors?.errors?.firstOrNull()?.errorFragment) { viewModel.request.fetch(forceRefresh = true) }
        }
    }

    private fun showRequest(view: View, request: OpenShiftRequestQuery.OpenShiftRequest) {
        val pending = request.status == RequestStatus.pending
        // A shift with no openQuantity counts as having one open place.
        openQuantity = request.shift.openQuantity ?: 1
        showStatus(view, request.index, request.status, request.localizedStatus(requireContext()))
        val shift = request.shift.requestShiftFragment
        view.findViewById<SwapSuggestionCardView>(R.id.shift_card_view).apply {
            setup(null, shift, shift.computeInDays).display()
            // The shift card's week-total comparator is hidden here.
            binding.weekTotalStatusComparatorView.isVisible = false
        }
        // For example, site "Downtown" and position "Bar" give "Downtown — Bar".
        view.findViewById<TextView>(R.id.shift_place_view).text = "${shift.site.name} — ${shift.position.name}"
        view.findViewById<TextView>(R.id.volunteers_title_view).text =
            getString(if (pending) R.string.requests_open_shift_volunteers else R.string.requests_open_shift_approved_members)
        // Approve and cancel are offered only while the request is pending.
        view.findViewById<View>(R.id.actions_container_layout).isVisible = pending
        // Forced on every request load, so entries added by an approve or cancel appear.
        viewModel.logEntries.fetch(forceRefresh = true)
        if (pending) {
            viewModel.volunteers.fetch()
        } else {
            // A null approvedMembers list counts as empty.
            val names = request.approvedMembers.orEmpty().map { it.simpleMemberFragment.displayName }
            // A request canceled or declined gave the shift to no one.
            view.findViewById<View>(R.id.volunteers_title_view).isVisible = names.isNotEmpty()
            showMembers(view, names)
        }
    }

    /** The members who got the shift, by name. */
    private fun showMembers(view: View, names: List<String>) {
        val container = view.findViewById<LinearLayout>(R.id.volunteers_container_layout)
        // Volunteers and approved members share this container, so it is cleared before each
        // redraw.
        container.removeAllViews()
        names.forEach { name ->
            container.addView(TextView(requireContext()).apply { text = name; setPadding(0, 8, 0, 8) })
        }
    }

    private fun showVolunteers(view: View, members: List<OpenShiftRequestVolunteersQuery.Member>) {
        val container = view.findViewById<LinearLayout>(R.id.volunteers_container_layout)
        // Clears the container so that a reload after resolving conflicts does not duplicate rows.
        container.removeAllViews()
        members.forEach { member ->
            val row = layoutInflater.inflate(R.layout.item_open_shift_volunteer, container, false)
            val simpleMember = member.simpleMemberFragment
            val checkBox = row.findViewById<CheckBox>(R.id.volunteer_check_box)
            checkBox.text = simpleMember.displayName
            // The checked state is restored from the view model's selection. This happens before
            // the listener is attached, so restoring it does not add or remove any id.
            checkBox.isChecked = simpleMember.id in viewModel.selectedMemberIds
            row.findViewById<WeekTotalStatusComparatorView>(R.id.week_total_status_comparator_view).setup(
                SimpleMemberWithWeekTotals(
                    id = simpleMember.id,
                    displayName = simpleMember.displayName,
                    pictureThumbUrl = simpleMember.pictureThumbUrl,
                    computeInDays = simpleMember.computeInDays,
                    weekTotal = member.weekTotal ?: 0,
                    weekTotalStatus = member.weekTotalStatus ?: WeekTotalStatus.default,
                    newWeekTotal = member.newWeekTotal,
                    newWeekTotalStatus = member.newWeekTotalStatus,
                )
            )
            val conflictsButton = row.findViewById<MaterialButton>(R.id.manage_conflicts_button)
            conflictsButton.setOnClickListener {
                // The result returns to conflictsResolved, which reloads the volunteers and
                // rebuilds these rows with the selection kept.
                conflictsResolved.launchActivityFromBottom(
                    OverlappingShiftsActivity.newIntent(
                        requireContext(), viewModel.organizationId, viewModel.requestId, simpleMember.id, OverlappingShiftsActivity.Type.OPEN_SHIFT
                    ),
                    requireActivity()
                )
            }
            // Sets the button's visibility later, when the member query answers.
            showConflicts(simpleMember.id, conflictsButton)
            checkBox.setOnCheckedChangeListener { button, checked ->
                // No more volunteers than the shift has open places.
                if (checked && viewModel.selectedMemberIds.size >= openQuantity) {
                    button.isChecked = false
                    return@setOnCheckedChangeListener
                }
                if (checked) viewModel.selectedMemberIds.add(simpleMember.id) else viewModel.selectedMemberIds.remove(simpleMember.id)
                // The approve button follows the selection after every change.
                view.findViewById<View>(R.id.approve_button).isEnabled = viewModel.selectedMemberIds.isNotEmpty()
            }
            container.addView(row)
        }
        // Sets the approve button's state for a fresh build, including after a reload that kept a
        // selection.
        view.findViewById<View>(R.id.approve_button).isEnabled = viewModel.selectedMemberIds.isNotEmpty()
    }

    /** Offers to resolve a volunteer's overlapping shifts when they have some. */
    private fun showConflicts(memberId: String, button: View) {
        // One collection runs per volunteer row each time the rows are built, and it is canceled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            OpenShiftRequestsRepository.openShiftRequestMember(viewModel.organizationId, viewModel.requestId, memberId).collect { resource ->
                if (resource.status == Status.SUCCESS) {
                    // Only successful answers change the button, and a missing or null
                    // hasConflicts hides it.
                    button.isVisible = resource.data?.organization?.openShiftRequest?.openShiftRequestMember
                        ?.openShiftRequestMemberFragment?.hasConflicts == true
                }
            }
        }
    }

}
