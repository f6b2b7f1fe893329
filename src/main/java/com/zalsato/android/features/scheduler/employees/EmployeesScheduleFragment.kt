/*
 * Shows one day of the employees' schedule to a manager and lets them create, edit, delete and
 * publish shifts from it. showPage, an override of the base page class, passes each fetched page
 * to updateData, which either rebuilds the view model's item list or appends to it, and fills
 * shiftsById so that a tapped card can be traced back to its shift summary. updateHeader rebuilds
 * the header section: the filter row, the day totals and any grace period banner, shown above the
 * items section. Every activity launched through changeLauncher reloads the day when it returns,
 * and the note sheet does the same when it is dismissed.
 */
package com.zalsato.android.features.scheduler.employees

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentEmployeesScheduleBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.launchActivityFromBottom
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.comments.CommentsActivity
import com.zalsato.android.features.requests.leave.LeaveRequestsActivity
import com.zalsato.android.features.scheduler.BaseManagerSchedulePageFragment
import com.zalsato.android.features.scheduler.create_from_template.CreateShiftFromTemplateActivity
import com.zalsato.android.features.scheduler.delete_shift.DeleteShiftActivity
import com.zalsato.android.features.scheduler.delete_shift.DeleteShiftViewModel
import com.zalsato.android.features.scheduler.edit_notes.ScheduleNotesFragment
import com.zalsato.android.features.scheduler.employees.filters.EmployeesScheduleFiltersFragment
import com.zalsato.android.features.scheduler.employees.publish.PublishSummaryActivity
import com.zalsato.android.features.scheduler.my.MyScheduleNoShiftItem
import com.zalsato.android.features.scheduler.new_edit_shift.NewEditShiftActivity
import com.zalsato.android.features.scheduler.new_edit_time_off.NewEditTimeOffActivity
import com.zalsato.android.features.scheduler.new_edit_time_off.NewTimeOffLauncher
import com.zalsato.android.features.scheduler.schedule_item.ScheduleAlertItem
import com.zalsato.android.features.scheduler.schedule_item.ScheduleDayHeaderItem
import com.zalsato.android.features.scheduler.schedule_item.ScheduleGracePeriodItem
import com.zalsato.android.features.scheduler.schedule_item.ScheduleItem
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.scheduler.schedule_item.scheduleCardLayoutParams
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.SchedulerMobileQuery
import com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment
import com.zalsato.android.models.CommentableType
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.shift_card.ShiftCardOptions
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.xwray.groupie.Section
import kotlin.math.roundToInt
import org.joda.time.LocalDate

/**
 * The employees' schedule page, for members who manage the scheduler: the shifts and time offs of
 * the day picked in the tab's calendar at the site picked, with the day's note, birthdays and
 * pending leave requests, the filters, what to create that day and the changes to publish.
 */
class EmployeesScheduleFragment :
    BaseManagerSchedulePageFragment<FragmentEmployeesScheduleBinding, SchedulerMobileQuery.Data>(FragmentEmployeesScheduleBinding::inflate) {

    /**
     * One tag is shared by the create picker, the note sheet and the shift options sheet.
     */
    companion object {
        private const val SHEET_TAG = "EmployeesScheduleSheet"

        /**
         * The organization id travels in the arguments and is read back by setDataFromArguments in
         * onViewCreated.
         */
        fun newInstance(organizationId: String) = EmployeesScheduleFragment().apply {
            arguments = Bundle().apply { putString(Extras.ORGANIZATION_ID, organizationId) }
        }
    }

    /**
     * The values returned by the create picker. NOTE is also reached by tapping the day's note
     * alert.
     */
    private enum class CreateAction { SHIFT, TEMPLATE_SHIFT, TIME_OFF, NOTE }

    private val viewModel by viewModels<EmployeesScheduleViewModel>()
    private val headerSection = Section()
    private val itemsSection = Section()
    /**
     * Maps a shift id to its summary, because a ShiftCardItem carries only its view model's
     * shiftId. It is cleared on a fresh load and added to on each appended page, so a tap on any
     * card in the list can be resolved.
     */
    private val shiftsById = mutableMapOf<String, EmployeeShiftSummaryFragment>()
    /**
     * The page state lives in the view model, and these overrides expose it to the base page
     * class.
     */
    override val organizationId get() = viewModel.organizationId
    override val fetcher get() = viewModel.employeesSchedule
    /**
     * updateData reads this flag to decide whether to keep or clear the items, and resets it to
     * false once a page has been shown.
     */
    override var isAppending
        get() = viewModel.isAppending
        set(value) { viewModel.isAppending = value }
    /**
     * The day shown is stored in the filters form, so the publish summary (which receives the
     * form) and the create actions (which read its date) work on the same day.
     */
    override var date
        get() = viewModel.filtersForm.date
        set(value) { viewModel.filtersForm.date = value }

    /**
     * Whatever the screen opened changed, the day is loaded again.
     */
    private val changeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refresh() }

    /**
     * Falls back to the first subordinate site when none is selected. When both are missing the
     * result is null, and the create and edit actions return without doing anything.
     */
    private val siteId: String?
        get() = viewModel.selectedSite?.id ?: viewModel.subordinateSites.firstOrNull()?.id

    /**
     * The arguments must be read before setupViews, because the first header already reads the
     * selected site, the site count and the filters from the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
    }

    private fun setupViews() {
        // The header section is placed before the items section.
        setupPages(binding.recyclerView, binding.employeesSwipeRefreshLayout, binding.employeesScheduleContainerLayout, listOf(headerSection, itemsSection))
        // Only taps on shift cards react. Any other item, or a card whose id is not in shiftsById,
        // is ignored.
        adapter.setOnItemClickListener { item, _ ->
            val shiftId = (item as? ShiftCardItem)?.viewModel?.shiftId ?: return@setOnItemClickListener
            shiftsById[shiftId]?.let { showShiftOptions(it) }
        }
        // The create button is found by id inside the publish button's container layout.
        binding.publishButtonContainerLayout.findViewById<View>(R.id.create_button).setOnClickListener { showCreateActions() }
        // The summary receives the current filters form and the count of changes; whatever result
        // it returns reloads the day.
        binding.publishButton.setOnClickListener {
            changeLauncher.launchActivityFromBottom(
                PublishSummaryActivity.newIntent(requireContext(), viewModel.organizationId, viewModel.filtersForm, viewModel.shiftsChangedCount),
                requireActivity()
            )
        }
        // Before any data arrives, the header holds only the filter row, because the day header
        // needs a date.
        updateHeader(null)
    }

    /**
     * Returns true whenever data is non-null, even if updateData then returns early because the
     * organization or the day is missing.
     */
    override fun showPage(data: SchedulerMobileQuery.Data?) = data?.also(::updateData) != null

    /**
     * Returns without touching the screen when the organization or its scheduler day is missing.
     */
    private fun updateData(data: SchedulerMobileQuery.Data) {
        val organization = data.organization ?: return
        val day = organization.schedulerMobile ?: return
        val context = requireContext()
        // Updated on every page, because updateHeader reads it each time the header is rebuilt.
        viewModel.gracePeriodEndAt = organization.customer.gracePeriodEndAt
        // On a fresh load the list, the shift map and both section header flags are reset, and the
        // totals and day notices are taken. Appended pages skip this block, so the notices are not
        // repeated.
        if (!viewModel.isAppending) {
            viewModel.items.clear()
            shiftsById.clear()
            viewModel.isShiftsHeaderAdded = false
            viewModel.isTimeOffsHeaderAdded = false
            viewModel.setupSelectedSite(day.filters.site)
            viewModel.shiftsChangedCount = day.shiftsChangedCount
            // Hours are turned into whole minutes: 7.5 hours becomes 450, and 1.01 hours becomes
            // 60.6, which rounds to 61.
            viewModel.dayTotal = (day.hoursScheduledTotal * 60).roundToInt()
            viewModel.filteredTotal = (day.hoursScheduledFiltered * 60).roundToInt()
            addDayNotices(day)
        }
        // Each kind of section header is added once, just before the first shift of that kind.
        // Time offs get the time-off header and other shifts get the scheduled header. The flags
        // live in the view model, so a later page never repeats a header.
        day.shifts.items.forEach { item ->
            val shift = item.employeeShiftSummaryFragment
            shiftsById[shift.id] = shift
            if (shift.isTimeOff && !viewModel.isTimeOffsHeaderAdded) {
                viewModel.isTimeOffsHeaderAdded = true
                viewModel.items.add(ScheduleItem(day.date, HeaderItem(StringVersatile.fromResource(R.string.schedule_employees_schedule_time_off))))
            } else if (!shift.isTimeOff && !viewModel.isShiftsHeaderAdded) {
                viewModel.isShiftsHeaderAdded = true
                viewModel.items.add(ScheduleItem(day.date, HeaderItem(StringVersatile.fromResource(R.string.schedule_employees_schedule_scheduled))))
            }
            viewModel.items.add(
                ScheduleItem(
                    day.date,
                    ShiftCardItem(
                        ShiftCardViewModelFactory.create(context, shift),
                        ShiftCardOptions(displayMode = viewModel.getShiftCardDisplayMode()),
                        layoutParams = scheduleCardLayoutParams()
                    )
                )
            )
        }
        // The placeholder is added only when no shift card exists in the whole list. After an
        // earlier page has shown cards, an empty appended page adds nothing.
        if (viewModel.items.none { it.group is ShiftCardItem }) {
            viewModel.items.add(ScheduleItem(day.date, MyScheduleNoShiftItem()))
        }
        // The page numbers from the response are stored in the fetcher, so the next page request
        // continues from them.
        with(viewModel.employeesSchedule) {
            lastFetchedPage = day.shifts.page
            pagination.page = day.shifts.page
            pagination.hasNextPage = day.shifts.hasNextPage
        }
        viewModel.isAppending = false

        updateHeader(day.date)
        // The whole list, earlier pages included, replaces the section's contents.
        itemsSection.update(viewModel.items.map { it.group })
        // The count comes from the first page, because appended pages keep the previous value.
        binding.publishButton.isVisible = viewModel.shiftsChangedCount > 0
        binding.publishButton.text = getString(R.string.schedule_employees_schedule_publish, viewModel.shiftsChangedCount)
    }

    /**
     * The day's note, birthdays and leave requests waiting for a decision.
     */
    private fun addDayNotices(day: SchedulerMobileQuery.SchedulerMobile) {
        // Shows the note when it is not blank and falls back to noteSuperiors otherwise. For
        // example, a blank note with a non-blank noteSuperiors shows the latter. When both are
        // blank, no alert is added. Tapping the alert opens the note sheet.
        day.note?.dayNoteFragment?.let { note ->
            val text = note.note?.takeIf { it.isNotBlank() } ?: note.noteSuperiors
            if (!text.isNullOrBlank()) {
                viewModel.items.add(
                    ScheduleItem(day.date, ScheduleAlertItem(R.layout.item_schedule_alert_secondary, getString(R.string.schedule_notes_note), text) {
                        showCreateAction(CreateAction.NOTE)
                    })
                )
            }
        }
        // A null list of names gives an empty line of text under the title.
        if (day.birthdaysCount > 0) {
            viewModel.items.add(
                ScheduleItem(
                    day.date,
                    ScheduleAlertItem(
                        R.layout.item_schedule_alert_peachy,
                        getString(R.string.schedule_birthdays_birthdays),
                        day.birthdayNames.orEmpty().joinToString(", ")
                    )
                )
            )
        }
        // The count is passed twice: once to choose the plural form and once as the number in the
        // text. The alert opens the leave requests, and their result reloads the day.
        val leaveRequestsCount = day.leaveRequests.totalCount
        if (leaveRequestsCount > 0) {
            viewModel.items.add(
                ScheduleItem(
                    day.date,
                    ScheduleAlertItem(
                        R.layout.item_schedule_alert_yellow,
                        null,
                        resources.getQuantityString(R.plurals.schedule_employees_schedule_pending_leave_requests, leaveRequestsCount, leaveRequestsCount)
                    ) {
                        changeLauncher.launchActivityFromBottom(LeaveRequestsActivity.newIntent(requireContext(), viewModel.organizationId), requireActivity())
                    }
                )
            )
        }
    }

    /**
     * The filter row always comes first. The day header is added only for a known date, and the
     * grace period banner only when an end date exists and the period has started or expired.
     */
    private fun updateHeader(date: LocalDate?) {
        val items = mutableListOf<com.xwray.groupie.Group>(
            filterItem(viewModel.selectedSite?.name, viewModel.subordinateSites.size > 1, viewModel.filtersForm.isFiltered(), ::showSitePicker, ::showFilters)
        )
        if (date != null) {
            // The filtered total is passed only when isFiltered(false) holds; otherwise it is
            // null.
            items.add(ScheduleDayHeaderItem(date, viewModel.dayTotal, viewModel.filteredTotal.takeIf { viewModel.filtersForm.isFiltered(false) }))
        }
        val gracePeriodEndAt = viewModel.gracePeriodEndAt
        // An expired period takes precedence and selects the expired title and message; otherwise
        // the strings for a period not yet ended are used. Both messages show the end date without
        // its year.
        if (gracePeriodEndAt != null && (viewModel.gracePeriodStarted || viewModel.gracePeriodExpired)) {
            val endDate = DateUtils.getFullDateWithoutYear(requireContext(), gracePeriodEndAt)
            items.add(
                ScheduleGracePeriodItem(
                    R.layout.item_schedule_grace_period,
                    getString(if (viewModel.gracePeriodExpired) R.string.scheduler_grace_period_title_expired else R.string.scheduler_grace_period_title),
                    getString(
                        if (viewModel.gracePeriodExpired) R.string.scheduler_grace_period_manager_after_end else R.string.scheduler_grace_period_manager_before_end,
                        endDate
                    )
                )
            )
        }
        headerSection.update(items)
    }

    /**
     * The picked site is stored as a query site, with a null name becoming an empty string.
     */
    private fun showSitePicker() = pickSite(viewModel.selectedSite) { site ->
        viewModel.setupSelectedSite(SchedulerMobileQuery.Site(site.id, site.name.orEmpty()))
    }

    /**
     * The edited form replaces the current one and is saved to the app preferences under the
     * organization id, so it is kept for that organization.
     */
    private fun showFilters() = openFilters(EmployeesScheduleFiltersFragment.newInstance(viewModel.organizationId, viewModel.filtersForm)) { form ->
        viewModel.filtersForm = form
        form.saveToAppPreferences(viewModel.organizationId)
    }

    /**
     * What the manager may add to the day: a shift, shifts from a template, a time off or the
     * day's note.
     */
    private fun showCreateActions() {
        // The four actions are offered in a fixed order, and the picked one is handled by
        // showCreateAction.
        val picker = SingleChoiceBottomSheetFragment<CreateAction>()
        picker.setChoiceSet(
            SingleChoiceSet(
                title = StringVersatile.fromResource(R.string.schedule_action_picker_title),
                items = listOf(
                    SingleChoiceItem(title = StringVersatile.fromResource(R.string.schedule_action_picker_shift), value = CreateAction.SHIFT),
                    SingleChoiceItem(title = StringVersatile.fromResource(R.string.schedule_action_picker_template_shift), value = CreateAction.TEMPLATE_SHIFT),
                    SingleChoiceItem(title = StringVersatile.fromResource(R.string.schedule_action_picker_time_off), value = CreateAction.TIME_OFF),
                    SingleChoiceItem(title = StringVersatile.fromResource(R.string.schedule_action_picker_note), value = CreateAction.NOTE)
                )
            )
        )
        picker.setOnValueSelectedListener { showCreateAction(it.value) }
        picker.showSafely(childFragmentManager, SHEET_TAG)
    }

    /**
     * Returns without doing anything when no site can be resolved. Every action uses the page's
     * date.
     */
    private fun showCreateAction(action: CreateAction) {
        val siteId = siteId ?: return
        val date = viewModel.filtersForm.date
        when (action) {
            CreateAction.SHIFT -> changeLauncher.launchActivityFromBottom(
                NewEditShiftActivity.newIntent(requireContext(), organizationId = viewModel.organizationId, siteId = siteId, date = date),
                requireActivity()
            )
            CreateAction.TEMPLATE_SHIFT -> changeLauncher.launchActivityFromBottom(
                CreateShiftFromTemplateActivity.newIntent(requireContext(), viewModel.organizationId, siteId, date, viewModel.selectedSite?.name),
                requireActivity()
            )
            // The launcher is handed a callback that starts its intent through changeLauncher, so
            // a saved time off reloads the day.
            CreateAction.TIME_OFF -> NewTimeOffLauncher(requireContext(), childFragmentManager, viewModel.organizationId, siteId, date) {
                changeLauncher.launchActivityFromBottom(it, requireActivity())
            }
            // The note sheet is a fragment and not an activity, so it reloads the day on dismiss
            // instead of through changeLauncher.
            CreateAction.NOTE -> ScheduleNotesFragment.newInstance(viewModel.organizationId, siteId, date).apply {
                setOnDismissListener { refresh() }
            }.showSafely(childFragmentManager, SHEET_TAG)
        }
    }

    /**
     * A tap on a shift offers to edit it, read its comments or delete it.
     */
    private fun showShiftOptions(shift: EmployeeShiftSummaryFragment) {
        // Read-only shifts offer only their comments: takeIf turns the edit and delete items into
        // null, and listOfNotNull drops them. The sheet is titled with the member's display name,
        // which may be null.
        val picker = SingleChoiceBottomSheetFragment(ShiftOptionsSingleChoiceBottomSheetAdapter())
        picker.setChoiceSet(
            SingleChoiceSet(
                title = StringVersatile.fromValue(shift.member?.simpleMemberProfileFragment?.profile?.profileFragment?.displayName),
                items = listOfNotNull(
                    SingleChoiceItem(
                        title = StringVersatile.fromResource(if (shift.isTimeOff) R.string.scheduler_edit_time_off else R.string.scheduler_edit_shift),
                        value = ShiftOptionItem.EditShift(shift.id)
                    ).takeIf { !shift.isReadonly },
                    SingleChoiceItem(title = StringVersatile.fromResource(R.string.comments_title), value = ShiftOptionItem.ViewComments(shift.id)),
                    SingleChoiceItem(
                        title = StringVersatile.fromResource(if (shift.isTimeOff) R.string.scheduler_show_shift_delete_time_off else R.string.scheduler_show_shift_delete_shift),
                        value = ShiftOptionItem.DeleteShift(shift.id)
                    ).takeIf { !shift.isReadonly }
                )
            )
        )
        // Editing uses the captured shift, because it needs the start date and the kind; comments
        // and delete use the id carried by the option. Delete slides in from the right, and other
        // values are ignored.
        picker.setOnValueSelectedListener { item ->
            when (val option = item.value) {
                is ShiftOptionItem.EditShift -> editShift(shift)
                is ShiftOptionItem.ViewComments -> changeLauncher.launchActivityFromBottom(
                    CommentsActivity.newIntent(requireContext(), viewModel.organizationId, CommentableType.SHIFT.rawValue, option.shiftId),
                    requireActivity()
                )
                is ShiftOptionItem.DeleteShift -> changeLauncher.launchActivityFromRight(
                    DeleteShiftActivity.newIntent(
                        requireContext(), viewModel.organizationId, option.shiftId,
                        if (shift.isTimeOff) DeleteShiftViewModel.Type.TIME_OFF else DeleteShiftViewModel.Type.SHIFT
                    ),
                    requireActivity()
                )
                else -> {}
            }
        }
        picker.showSafely(childFragmentManager, SHEET_TAG)
    }

    /**
     * The date is the shift's own start date, not the page's date. Returns without doing anything
     * when no site can be resolved.
     */
    private fun editShift(shift: EmployeeShiftSummaryFragment) {
        val siteId = siteId ?: return
        val date = shift.startAt.toLocalDate()
        val intent = if (shift.isTimeOff) {
            NewEditTimeOffActivity.newIntent(requireContext(), shiftId = shift.id, organizationId = viewModel.organizationId, date = date, siteId = siteId)
        } else {
            NewEditShiftActivity.newIntent(requireContext(), shift.id, viewModel.organizationId, siteId, date)
        }
        changeLauncher.launchActivityFromBottom(intent, requireActivity())
    }
}
