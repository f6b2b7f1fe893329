/*
 * Shows the member's availability list for the selected week and lets the user edit it before it
 * is submitted. Two activity-scoped view models are shared with the activity and the info screen.
 * MyAvailabilityViewModel loads the week and holds the mode, tab and dirty flag, while
 * NewEditAvailabilityListViewModel holds the editable AvailabilityListForm and the cancel request.
 * Loading flows from the list observable into data and onListLoaded, and then into render, which
 * rebuilds all adapter rows. Editing flows from a row click to openAvailability and the other
 * activity, whose result comes back through editAvailability into applyAvailability.
 * applyAvailability changes the form, marks it dirty, shows a footer button and renders again.
 */
package com.zalsato.android.features.my_availability

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentNewEditAvailabilityListBinding
import com.zalsato.android.databinding.NewEditAvailabilityListBlankStateBinding
import com.zalsato.android.extensions.launchActivityFromBottom
import com.zalsato.android.extensions.localizedStartDate
import com.zalsato.android.extensions.localizedStatus
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.graphql.AvailabilityListForDateQuery
import com.zalsato.android.graphql.fragment.AvailabilityListFragment
import com.zalsato.android.models.AvailabilityForm
import com.zalsato.android.models.AvailabilityListForm
import com.zalsato.android.models.SelectableAvailability
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The member's availability list for the week picked in the activity's calendar, day by day.
 * On the approved tab the list can be changed (or, without one, started from the blank state);
 * on the pending tab the list awaiting approval is shown read-only and its request can be
 * canceled.
 */
class NewEditAvailabilityListFragment : BaseFragment() {

    companion object {
        fun newInstance() = NewEditAvailabilityListFragment()
    }

    /**
     * Both view models are activity-scoped so the form and mode survive switching to the info
     * fragment and back.
     */
    private val viewModel by activityViewModels<MyAvailabilityViewModel>()
    private val listViewModel by activityViewModels<NewEditAvailabilityListViewModel>()

    private var _binding: FragmentNewEditAvailabilityListBinding? = null
    private val binding get() = _binding!!
    private var _blankStateBinding: NewEditAvailabilityListBlankStateBinding? = null
    private val blankStateBinding get() = _blankStateBinding!!

    /**
     * The adapter is a field of the fragment and outlives its views; onDestroyView detaches it
     * from the RecyclerView.
     */
    private val adapter = AvailabilityListAdapter(mutableListOf())
    /**
     * The last successfully loaded member. It stays null until the first SUCCESS, and render and
     * the click handlers do nothing until then.
     */
    private var data: AvailabilityListForDateQuery.Member? = null

    /**
     * Applies what NewEditAvailabilityActivity returns to the list being edited.
     */
    private val editAvailability = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data
        // A cancelled screen, or one without a result intent, leaves the form untouched.
        if (result.resultCode == Activity.RESULT_OK && intent != null) {
            val extras = intent.extras ?: return@registerForActivityResult
            val availability = BundleCompat.getParcelable(extras, Extras.AVAILABILITY, AvailabilityForm::class.java)
            val position = extras.getInt(Extras.AVAILABILITY_POSITION, -1)
            @Suppress("UNCHECKED_CAST")
            val repeatDays = BundleCompat.getSerializable(extras, Extras.WEEK_DAYS, HashSet::class.java) as HashSet<Int>?
            applyAvailability(availability, position, repeatDays.orEmpty())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNewEditAvailabilityListBinding.inflate(inflater, container, false)
        // The blank state is attached inside the list's container layout, so both views share one
        // root and render switches between them by visibility.
        _blankStateBinding = NewEditAvailabilityListBlankStateBinding.inflate(inflater, binding.newEditAvailabilityListContainerLayout, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The form is restored before observers are bound, so the first render after recreation
        // uses it.
        savedInstanceState?.let { listViewModel.readFrom(it) }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position -> onItemChildClicked(view, position) }
        adapter.setOnItemClickListener { _, _, position -> onItemClicked(position) }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchList(viewModel.organization.id, true)
        }

        blankStateBinding.blankStateTitle.setText(R.string.my_availability_blank_state_title)
        blankStateBinding.blankStateSubtitle.setText(R.string.my_availability_blank_state_subtitle)
        blankStateBinding.blankStateButton.setText(R.string.my_availability_blank_state_button)
        blankStateBinding.blankStateButton.setOnClickListener { startNewList() }

        bindObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        listViewModel.writeTo(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _blankStateBinding = null
        // Releases the adapter's hold on the destroyed RecyclerView before the binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun bindObservers() {
        viewModel.getListObservable().observe(viewLifecycleOwner) { resource ->
            binding.swipeRefreshLayout.isRefreshing = resource.status == Status.LOADING
            when (resource.status) {
                Status.SUCCESS -> {
                    // A successful result with no data sets data to null, and onListLoaded then
                    // returns without changes.
                    data = resource.data?.member
                    onListLoaded()
                }
                Status.ERROR -> SnackbarShop.serveServerError(requireContext())
                else -> Unit
            }
        }
        viewModel.modeObservable().observe(viewLifecycleOwner) { render() }
        listViewModel.cancelListObservable().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // After a successful cancel the week is loaded again, so the pending tab and the
                // list reflect the server.
                Status.SUCCESS -> viewModel.fetchList(viewModel.organization.id, true)
                Status.ERROR -> SnackbarShop.serveError(
                    requireContext(),
                    resource.errors?.errors?.firstOrNull()?.errorFragment?.fullMessage
                        ?: getString(R.string.my_availability_cancel_error)
                )
                else -> Unit
            }
        }
    }

    /**
     * A form being edited is kept across weeks; otherwise the week's approved list (or the blank
     * state) replaces what was shown.
     */
    private fun onListLoaded() {
        // Without pending lists the tabs are hidden and the tab is forced back to APPROVED, so
        // render never stays on an empty pending tab.
        val member = data ?: return
        val pendingCount = member.pendingAvailabilityListsForWeek?.items?.size ?: 0
        viewModel.setShowTabs(pendingCount > 0)
        if (pendingCount == 0) {
            viewModel.selectedTab = MyAvailabilityViewModel.Tab.APPROVED
        }
        // The approved list replaces the form only when nothing is being edited. If that list is
        // null the screen shows the blank state.
        if (!viewModel.isFormDirty) {
            val list = member.availabilityList?.availabilityListFragment
            listViewModel.availabilityListForm = list?.let { AvailabilityListForm(it) }
            viewModel.setMode(if (list == null) MyAvailabilityViewModel.Mode.BLANK_STATE else MyAvailabilityViewModel.Mode.EDIT, true)
        } else {
            render()
        }
    }

    /**
     * Builds the rows for the selected tab and mode.
     */
    fun render() {
        // Public and guarded because observers and the activity can call it before any data has
        // loaded or after the view is destroyed.
        val binding = _binding ?: return
        val member = data ?: return
        val pending = member.pendingAvailabilityListsForWeek?.items?.firstOrNull()?.availabilityListFragment
        // Only the exact string "false" marks the week invalid. A null or any other value counts
        // as valid.
        val weekIsValid = member.organization.dateIsValidForAvailability != "false"

        // The pending tab falls through to the editable list when there is no pending list.
        if (viewModel.selectedTab == MyAvailabilityViewModel.Tab.PENDING && pending != null) {
            blankStateBinding.blankStateContainerLayout.isVisible = false
            binding.recyclerView.isVisible = true
            adapter.setNewData(pendingItems(pending))
            return
        }

        val form = listViewModel.availabilityListForm
        val blank = viewModel.mode == MyAvailabilityViewModel.Mode.BLANK_STATE || form == null
        blankStateBinding.blankStateContainerLayout.isVisible = blank
        // The button can be hidden while the blank state shows, so an invalid week cannot start a
        // new list.
        blankStateBinding.blankStateButton.isVisible = weekIsValid
        binding.recyclerView.isVisible = !blank
        if (blank || form == null) {
            adapter.setNewData(mutableListOf())
            return
        }

        val items = mutableListOf<AvailabilityListItem>()
        // For an invalid week the list is shown with a red alert and every row read-only, so
        // onItemClicked ignores them.
        if (!weekIsValid) {
            items.add(
                AvailabilityListItem.Alert(
                    text = getString(R.string.my_availability_date_not_valid),
                    textColor = R.color.red_500
                )
            )
        }
        // On the approved tab a pending list is only mentioned by its start date.
        if (pending != null) {
            items.add(AvailabilityListItem.Alert(text = pending.localizedStartDate(requireContext(), true)))
        }
        items.add(AvailabilityListItem.ListInfo(form, readOnly = !weekIsValid))
        items.addAll(dayItems(form, readOnly = !weekIsValid))
        adapter.setNewData(items)
    }

    /**
     * Rows are built in this order: the status, the start date, the list info, the days and the
     * cancel button. Every row is read-only.
     */
    private fun pendingItems(pending: AvailabilityListFragment): MutableList<AvailabilityListItem> {
        val items = mutableListOf<AvailabilityListItem>()
        items.add(AvailabilityListItem.Alert(text = pending.localizedStatus(requireContext())))
        items.add(AvailabilityListItem.Alert(text = pending.localizedStartDate(requireContext(), true)))
        items.add(AvailabilityListItem.ListInfo(AvailabilityListForm(pending), readOnly = true))
        items.addAll(dayItems(AvailabilityListForm(pending), readOnly = true))
        items.add(AvailabilityListItem.FooterButton(getString(R.string.my_availability_cancel_request)))
        return items
    }

    /**
     * A header for each day of the week, followed by that day's availabilities sorted by start.
     */
    private fun dayItems(form: AvailabilityListForm, readOnly: Boolean): List<AvailabilityListItem> {
        // Without known week dates no day rows are built, so the list shows only the alerts and
        // info.
        val weekDates = viewModel.currentWeekDates.value ?: return listOf()
        val items = mutableListOf<AvailabilityListItem>()
        weekDates.forEach { date ->
            items.add(AvailabilityListItem.Header(date, readOnly))
            val day = DateUtils.getZalsatoDayOfWeek(date.dayOfWeek)
            val dayAvailabilities = form.availabilities.filter { it.day == day }
            // All-day entries, and entries with no start, sort under an empty key and so come
            // before timed ones.
            dayAvailabilities.sortedBy { if (it.allDay) "" else it.startAt.orEmpty() }.forEach { availability ->
                items.add(
                    AvailabilityListItem.Availability(
                        date = date,
                        selectableAvailability = SelectableAvailability(availability),
                        hasError = dayAvailabilities.any { it !== availability && overlaps(it, availability) },
                        readOnly = readOnly
                    )
                )
            }
        }
        return items
    }

    /**
     * Any all-day entry overlaps any other entry on the same day. An entry missing a time overlaps
     * nothing. Example: 22:00–06:00 is 1320–360; its end is not after its start, so it runs to
     * 1440. 23:00–23:30 is 1380–1410. Since 1320 < 1410 and 1380 < 1440, the two overlap.
     */
    private fun overlaps(first: AvailabilityForm, second: AvailabilityForm): Boolean {
        if (first.allDay || second.allDay) return true
        val firstStart = minutes(first.startAt) ?: return false
        val firstEnd = minutes(first.endAt) ?: return false
        val secondStart = minutes(second.startAt) ?: return false
        val secondEnd = minutes(second.endAt) ?: return false
        // An end at or before its start runs to the end of the day.
        val firstEndOfDay = if (firstEnd <= firstStart) 24 * 60 else firstEnd
        val secondEndOfDay = if (secondEnd <= secondStart) 24 * 60 else secondEnd
        return firstStart < secondEndOfDay && secondStart < firstEndOfDay
    }

    /**
     * Converts the time to minutes since midnight; a null time gives null.
     */
    private fun minutes(time: String?): Int? =
        time?.let { LocalTime.parse(it).millisOfDay / DateUtils.MILLIS_IN_MINUTE }

    private fun onItemChildClicked(view: View, position: Int) {
        when (val item = adapter.getItem(position)) {
            is AvailabilityListItem.Header -> if (view.id == R.id.add_button) openAvailability(item.date, null, -1)
            is AvailabilityListItem.FooterButton -> cancelPendingList()
            is AvailabilityListItem.ListInfo -> if (view.id == R.id.change_button) (activity as? MyAvailabilityActivity)?.showListInfo()
            is AvailabilityListItem.Alert,
            is AvailabilityListItem.Availability,
            null -> Unit
        }
    }

    private fun onItemClicked(position: Int) {
        val item = adapter.getItem(position) as? AvailabilityListItem.Availability ?: return
        if (item.readOnly) return
        val form = listViewModel.availabilityListForm ?: return
        // The index is looked up in the form's list, not the adapter. That is what the result's
        // position refers to, and what applyAvailability indexes.
        val index = form.availabilities.indexOfFirst { it === item.selectableAvailability.availability }
        if (index != -1) {
            // A copy is edited so the list entry changes only if the other screen returns a
            // result. Its hours are set explicitly so they match the original.
            openAvailability(item.date, item.selectableAvailability.availability.copy().apply {
                startAt = item.selectableAvailability.availability.startAt
                endAt = item.selectableAvailability.availability.endAt
            }, index)
        }
    }

    private fun openAvailability(date: LocalDate, availability: AvailabilityForm?, position: Int) {
        // Without the organization's settings nothing opens.
        val organization = data?.organization?.organizationAvailabilityListFragment ?: return
        val intent = NewEditAvailabilityActivity.newIntent(
            context = requireContext(),
            date = date,
            availability = availability,
            organizationWeekDayStart = organization.weekDayStart,
            organizationDayStart = organization.dayStart,
            organizationDayEnd = organization.dayEnd,
            availabilityPreferencesEnabled = organization.availabilityPreferencesEnabled == "true",
            listItemPosition = position
        )
        editAvailability.launchActivityFromBottom(intent, requireActivity())
    }

    private fun startNewList() {
        val member = data ?: return
        // A new list starts at the week's start date with a one-week repeat and no end date or
        // days.
        listViewModel.availabilityListForm = AvailabilityListForm(
            organizationId = viewModel.organization.id,
            memberId = member.id,
            startDate = viewModel.fromDate,
            repeatInterval = 1,
        )
        viewModel.setMode(MyAvailabilityViewModel.Mode.NEW)
    }

    /**
     * A new availability is added for its day and for each extra day; an edited one replaces the
     * one at position, and a null one deletes it.
     */
    private fun applyAvailability(availability: AvailabilityForm?, position: Int, repeatDays: Set<Int>) {
        val form = listViewModel.availabilityListForm ?: return
        // For a new entry the original is added, plus a copy for each extra day other than its
        // own. For example, day 2 with extra days {2, 4, 5} adds entries for days 2, 4 and 5.
        if (position == -1) {
            availability ?: return
            form.availabilities.add(availability)
            repeatDays.filter { it != availability.day }.forEach { day ->
                form.availabilities.add(availability.copy(day = day).apply {
                    startAt = availability.startAt
                    endAt = availability.endAt
                })
            }
        } else if (position < form.availabilities.size) {
            if (availability == null) {
                form.availabilities.removeAt(position)
            } else {
                form.availabilities[position] = availability
            }
        }
        viewModel.setFormDirty(true)
        // A new list goes on to the info screen through the next button; an existing list is
        // submitted directly.
        if (viewModel.mode == MyAvailabilityViewModel.Mode.NEW) {
            viewModel.setShowNextFooterButton(true)
        } else {
            viewModel.setShowSubmitFooterButton(true)
        }
        render()
    }

    private fun cancelPendingList() {
        // Only the first pending list is cancelled, the same one render shows.
        val pending = data?.pendingAvailabilityListsForWeek?.items?.firstOrNull()?.availabilityListFragment ?: return
        listViewModel.cancelList(pending.id)
    }
}
