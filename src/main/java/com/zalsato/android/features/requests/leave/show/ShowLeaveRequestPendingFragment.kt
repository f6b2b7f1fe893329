/*
 * Shows the details of a pending leave request, using the ShowLeaveRequestViewModel it shares with
 * its host activity. When a successful result carrying an organization arrives, it loads the data
 * into the view model and builds the leave types list. If a leave request is present, it then
 * fills the info card, note, alerts and comments row from viewModel.currentLeaveRequest. Taps are
 * passed to the view model's drawer methods. The overlapping-shifts and comments screens are
 * started through result launchers, so their results can update the warning alert (found by tag)
 * and the comments badge.
 */
package com.zalsato.android.features.requests.leave.show

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentShowLeaveRequestPendingBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.launchActivityFromBottom
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.show
import com.zalsato.android.features.comments.CommentsActivity
import com.zalsato.android.features.overlapping_shifts.OverlappingShiftsActivity
import com.zalsato.android.models.CommentableType
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.RequestUtils
import com.zalsato.android.utils.TextUtils
import com.zalsato.android.views.design_system.QuickAccessButtonType
import com.zalsato.android.views.design_system.QuickAccessButtonView
import org.joda.time.Period
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

class ShowLeaveRequestPendingFragment : Fragment() {
    private var _binding: FragmentShowLeaveRequestPendingBinding? = null
    /**
     * Non-null accessor for the binding. It is valid only between onCreateView and onDestroyView,
     * and reading it outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this fragment sees the same instance and loaded data as the host
     * activity and any sibling fragments.
     */
    private val viewModel: ShowLeaveRequestViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager inserts the returned root into the
        // container itself.
        _binding = FragmentShowLeaveRequestPendingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on, for example in the back stack.
        _binding = null
    }

    private fun bindObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and registered
        // again on each onViewCreated. Loading and error statuses return early and leave the views
        // untouched.
        viewModel.leaveRequest.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status != Status.SUCCESS) return@observe

            // Both data and its organization must be non-null. updateData and createLeaveTypesList
            // run before setupViews, which reads view model state such as currentLeaveRequest.
            resource.data?.let {
                resource.data?.organization?.let { organization ->
                    viewModel.updateData(it)
                    // Converts each of the organization's leave type fragments into a
                    // LeaveTypeWithTimeBank.
                    viewModel.createLeaveTypesList(organization.leaveTypes.map { leaveTypeFragment ->
                        LeaveTypeWithTimeBank.from(leaveTypeFragment.leaveTypeFragment)
                    })
                    // Without a leave request in the organization, the views are not filled.
                    if (it.organization?.leaveRequest != null) {
                        setupViews()
                    }
                }
            }
        }

        // getContentIfNotHandled yields the content once, so an event delivered again to a new
        // observer does not start the screen a second time.
        viewModel.showOverlappingShiftsDrawerObservable.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Started through the result launcher so the returned count can update or remove
                // the overlapping-shifts alert.
                showOverlappingShiftsActivityResult.launchActivityFromBottom(
                    OverlappingShiftsActivity.newIntent(
                        requireContext(),
                        viewModel.organizationId,
                        viewModel.requestId,
                        null,
                        OverlappingShiftsActivity.Type.LEAVE
                    ),
                    requireActivity()
                )
            }
        }
    }

    private fun setupViews() {
        setupInfoCard()
        setupNotes()
        setupAlerts()
        setupComments()

        // The last-requests row only asks the view model to show its drawer.
        binding.lastRequestsRowButton.setOnClickListener {
            viewModel.showLastRequestsDrawer()
        }
    }

    /**
     * with makes the current leave request the receiver, so startAt, member and the other fields
     * below are read from it.
     */
    private fun setupInfoCard() = with(viewModel.currentLeaveRequest) {
        // The time text is built from the start, end and day flags. The stored dayRatio value is
        // first converted with DayRatio.fromValue.
        binding.infoCardInclude.startView.text = RequestUtils.leaveRequestTimeSpannable(
            requireContext(),
            startAt,
            endAt,
            allDay,
            multipleDays,
            computeInDays,
            DayRatio.fromValue(dayRatio),
            viewModel.organizationDayStartAndDayEndSameDay
        )

        // The leave type row is hidden only when both suggestions are null. If both are set, the
        // time bank text is written second and replaces the leave type text.
        if (suggestedLeaveType == null && suggestedTimeBank == null) {
            binding.infoCardInclude.leaveTypeContainerLayout.hide()
        } else {
            suggestedLeaveType?.let {
                // A suggested leave type shows its name followed by the paid or unpaid label,
                // chosen by its paid flag.
                binding.infoCardInclude.leaveTypeView.text = if (it.paid) "${it.name} - ${getString(R.string.general_paid)}" else "${it.name} - ${
                    getString(
                        R.string.general_unpaid
                    )
                }"
            }
            suggestedTimeBank?.let {
                binding.infoCardInclude.leaveTypeView.text =
                    "${it.name} - ${getString(R.string.general_paid)}"
            }
            binding.infoCardInclude.leaveTypeContainerLayout.show()
        }
        // Site names are deduplicated: two member sites both at site "North" give just "North".
        // Several sites are joined with the default ", " separator.
        binding.infoCardInclude.siteView.text =
            member.memberSites.map { it.site.siteFragment.name }.distinct().joinToString()
        // Null position lists count as empty. Positions are flattened across all member sites and
        // deduplicated by name.
        binding.infoCardInclude.positionView.text =
            member.memberSites.flatMap { it.positions ?: emptyList() }
                .map { it.positionFragment.name }.distinct().joinToString()
    }

    private fun setupNotes() {
        // A null justification falls back to the blank-state string, and tags are stripped from
        // either text.
        binding.noteView.text = TextUtils.stripTags(
            viewModel.currentLeaveRequest.justification
                ?: getString(R.string.my_requests_show_justification_blank_state)
        )

        binding.noteView.setOnMoreClickedListener {
            viewModel.showNoteBottomSheet()
        }
    }

    /**
     * Appends up to three alerts, in this order: overlapping shifts, overlapping time offs, then
     * time banks. The container is made visible each time one is added.
     */
    private fun setupAlerts() {
        viewModel.currentLeaveRequest.let {
            if (it.overlappingShiftsCount > 0) {
                binding.alertsContainerLayout.addView(QuickAccessButtonView(requireContext()).apply {
                    // The tag lets showOverlappingShiftsActivityResult find this button later.
                    tag = OVERLAPPING_SHIFTS_COUNT_TAG
                    setButtonType(QuickAccessButtonType.WARNING)
                    setIconResource(R.drawable.ic_warning_full)
                    setBoldText(
                        getString(
                            R.string.requests_time_off_overlapping_shifts_1,
                            it.overlappingShiftsCount
                        )
                    )
                    setRegularText(getString(R.string.requests_time_off_overlapping_shifts_2))

                    setOnClickListener { viewModel.showOverlappingShiftsDrawer() }
                })
                binding.alertsContainerLayout.show()
            }

            // Time-off overlaps are shown with the default style and a check icon, not as a
            // warning.
            if (it.overlappingTimeOffsCount > 0) {
                binding.alertsContainerLayout.addView(QuickAccessButtonView(requireContext()).apply {
                    setButtonType(QuickAccessButtonType.DEFAULT)
                    setIconResource(R.drawable.ic_check_full)
                    setBoldText(
                        getString(
                            R.string.requests_time_off_overlapping_time_offs_1,
                            it.overlappingTimeOffsCount
                        )
                    )
                    setRegularText(getString(R.string.requests_time_off_overlapping_time_offs_2))
                    setOnClickListener { viewModel.showOverlappingTimeOffsDrawer() }
                })
                binding.alertsContainerLayout.show()
            }

            val nethrisBalances = it.member.nethrisBanks?.items
            // Requires a non-empty list of bank items.
            if (!nethrisBalances.isNullOrEmpty() && viewModel.currentLeaveRequest.member.nethrisBanks?.items != null) {
                binding.alertsContainerLayout.addView(
                    QuickAccessButtonView(requireContext()).apply {
                        setButtonType(QuickAccessButtonType.DEFAULT)
                        setIconResource(R.drawable.ic_time_bank_full)
                        setBoldText(getString(R.string.requests_time_off_time_banks_1))
                        // The balances are summed and the absolute value is multiplied by 60 and
                        // truncated to minutes, then formatted as a duration; a minus sign is
                        // added if the sum is negative. Example: balances 1.5 and -4.0 sum to
                        // -2.5, so 2.5 × 60 = 150 minutes = 9,000,000 ms, which is formatted and
                        // prefixed with "-".
                        setRegularText(
                            getString(
                                R.string.requests_time_off_time_banks_2,
                                DateUtils.getDurationFormatter()
                                    .print(
                                        Period(
                                            TimeUnit.MINUTES.toMillis(
                                                (nethrisBalances.sumOf { nethrisBalance ->
                                                    nethrisBalance.nethrisBankFragment.balance.toDouble()
                                                }.absoluteValue.times(60)).toLong()
                                            )
                                        )
                                    ).let { str ->
                                        if (nethrisBalances.sumOf { nethrisBalance ->
                                                nethrisBalance.nethrisBankFragment.balance.toDouble()
                                            } < 0) "-$str" else str
                                    })
                        )
                        // A tap opens the time banks drawer in the view model.
                        setOnClickListener { viewModel.showTimeBanksDrawer() }
                    })
                binding.alertsContainerLayout.show()
            }
        }
    }

    private fun setupComments() {
        // The badge starts from the request's commentsCount and is refreshed by
        // commentsUpdatedCallback.
        binding.commentsRowButton.setBadgeCount(viewModel.currentLeaveRequest.commentsCount)
        binding.commentsRowButton.setOnClickListener {
            // Started through the launcher so that returning from comments can update the badge.
            commentsUpdatedCallback.launchActivityFromRight(
                CommentsActivity.newIntent(
                    requireContext(),
                    viewModel.organizationId,
                    CommentableType.LEAVE_REQUEST.rawValue,
                    viewModel.requestId
                ),
                requireActivity()
            )
        }
    }

    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * requires registration before the fragment reaches STARTED.
     */
    private val commentsUpdatedCallback =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // A missing extra counts as 0 and clears the badge count.
                    val commentsCount = it.getIntExtra(Extras.COMMENTS_COUNT, 0)
                    binding.commentsRowButton.setBadgeCount(commentsCount)
                }
            }
        }

    /**
     * Only an OK result that carries data changes the alerts.
     */
    private val showOverlappingShiftsActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            result.data?.let { intent ->
                val count = intent.getIntExtra(Extras.COUNT, 0)
                // Null when setupAlerts added no overlapping-shifts button.
                val menuItem =
                    binding.alertsContainerLayout.findViewWithTag<View>(OVERLAPPING_SHIFTS_COUNT_TAG)
                            as? QuickAccessButtonView

                // Update the overlapping shift count or remove the actionable menu item
                if (count > 0 && menuItem != null) {
                    // Some overlapping shifts remain, so only the count in the warning text
                    // changes.
                    menuItem.setBoldText(
                        getString(R.string.requests_time_off_overlapping_shifts_1, count)
                    )
                } else {
                    // A count of 0, or no button, marks the conflicts as handled and removes the
                    // warning. Example: with the shift and time-off alerts shown, removing one
                    // leaves a child count of 1, so the container stays visible.
                    viewModel.setConflictsHandled(true)
                    binding.alertsContainerLayout.removeView(menuItem)
                    binding.alertsContainerLayout.visibility =
                        if (binding.alertsContainerLayout.childCount > 0) View.VISIBLE else View.GONE
                }
            }
        }


    companion object {
        /**
         * Shared by setupAlerts, which sets it on the warning button, and the overlapping-shifts
         * result callback, which looks it up.
         */
        const val OVERLAPPING_SHIFTS_COUNT_TAG = "overlappingShiftsCount"

        /**
         * Takes no arguments, because all data comes from the activity-scoped view model.
         */
        fun newInstance(): ShowLeaveRequestPendingFragment = ShowLeaveRequestPendingFragment()
    }
}
