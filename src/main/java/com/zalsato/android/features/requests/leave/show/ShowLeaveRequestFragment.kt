/*
 * Shows one leave request read-only and lets the user cancel it if it is approved or open its
 * comments. When the leave request resource reports success, the observer passes the data and the
 * organization's leave types to the activity-scoped view model, then the setup methods fill each
 * section of the layout from `viewModel.currentLeaveRequest`. Cancelling goes through a
 * confirmation dialog, which shows a feedback dialog under a fixed tag and then calls the view
 * model. The cancel observer later finds that dialog by the same tag to report an error or to
 * finish the activity.
 */
package com.zalsato.android.features.requests.leave.show

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentShowLeaveRequestBinding
import com.zalsato.android.extensions.finishActivityNoTransition
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.extensions.show
import com.zalsato.android.features.comments.CommentsActivity
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.models.CommentableType
import com.zalsato.android.models.DayRatio
import com.zalsato.android.models.LeaveRequestSummary
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.RequestUtils
import com.zalsato.android.utils.TextUtils
import com.zalsato.android.utils.toDurationFormatted
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ShowLeaveRequestFragment : Fragment() {
    /**
     * Only non-null between `onCreateView` and `onDestroyView`; reading `binding` outside that
     * window throws.
     */
    private var _binding: FragmentShowLeaveRequestBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept so `onDestroyView` can dismiss a confirmation that is still open; it is replaced each
     * time the cancel button is tapped.
     */
    private var deleteConfirmDialog: MaterialDialog? = null

    /**
     * `activityViewModels` shares this instance with the host activity, so the loaded request
     * outlives a recreated fragment view.
     */
    private val viewModel: ShowLeaveRequestViewModel by activityViewModels()

    companion object {
        fun newInstance() = ShowLeaveRequestFragment()
    }

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts. Only a `RESULT_OK` that carries data updates the
     * badge, and a missing extra shows 0.
     */
    private val commentsUpdatedCallback =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val commentsCount = data.getIntExtra(Extras.COMMENTS_COUNT, 0)
                    binding.commentsRowButton.setBadgeCount(commentsCount)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // `attachToParent` is false because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentShowLeaveRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
    }

    override fun onDestroyView() {
        // An open confirmation would otherwise remain after the view is gone, and its positive
        // button could still show the feedback dialog and start the cancel call.
        deleteConfirmDialog?.dismiss()

        super.onDestroyView()
        _binding = null
    }

    private fun bindObservers() {
        // Tied to `viewLifecycleOwner`, so the observer stops with the view and receives the
        // latest value again after the view is recreated.
        viewModel.leaveRequest.observable.observe(viewLifecycleOwner) { resourceLeaveRequest ->
            if (resourceLeaveRequest.status == Status.SUCCESS) {
                // Nothing happens unless both the data and its organization are non-null.
                // `setupViews` reads view model state such as `currentLeaveRequest` and
                // `leaveTypes`, so `updateData` and `createLeaveTypesList` run first.
                resourceLeaveRequest.data?.let { data ->
                    resourceLeaveRequest.data?.organization?.let { organization ->
                        viewModel.updateData(data)

                        viewModel.createLeaveTypesList(
                            organization.leaveTypes.map { leaveType ->
                                LeaveTypeWithTimeBank.from(
                                    leaveType.leaveTypeFragment
                                )
                            }
                        )
                        // The view model is still updated when the organization has no leave
                        // request, but the views are filled only when it has one.
                        val request = data.organization?.leaveRequest
                        if (request != null) {
                            setupViews()
                        }
                    }
                }
            }
        }

        viewModel.cancelLeaveRequest.observable.observe(viewLifecycleOwner) { resourceCancel ->
            if (resourceCancel.status == Status.ERROR) {
                // Looks up the dialog shown in `setupViews` by its tag, so the error snackbar
                // waits until that dialog is dismissed. If no dialog has that tag, no snackbar is
                // shown.
                val progress =
                    parentFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT")
                        as ActionFeedbackDialogFragment?
                progress?.onDismiss {
                    ApiErrorHandler.handleWithSnackbar(
                        requireActivity(),
                        resourceCancel.retrofitErrors
                    )
                }
            }

            if (resourceCancel.status == Status.SUCCESS) {
                val progress = parentFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?
                progress?.onFinishLoading {
                    // Set before finishing so the caller receives `RESULT_OK` when this activity
                    // closes.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finishActivityNoTransition()
                }
            }
        }
    }

    private fun setupViews() {
        setupInfoCard()
        setupNotes()
        setupGeneralSettings()
        setupSummary()
        setupAccountedHoursAndDays()
        setupResource()
        setupComments()

        // `setupViews` may run on every success emission; `setOnClickListener` replaces the
        // previous listener, so handlers don't pile up.
        binding.lastRequestsRowButton.setOnClickListener {
            viewModel.showLastRequestsDrawer()
        }

        // Only approved requests get the cancel action; every other status hides the container.
        if (viewModel.currentLeaveRequest.status == RequestStatus.approved) {
            binding.cancelContainerLayout.show()
            binding.cancelButton.setOnClickListener {
                deleteConfirmDialog =
                    MaterialDialog.Builder(requireActivity())
                        .content(getString(R.string.requests_time_off_cancel_confirm))
                        .positiveText(
                            getString(R.string.requests_time_off_cancel_confirm_yes)
                        )
                        .negativeText(getString(R.string.general_no))
                        .onPositive { _, _ ->
                            val progress = ActionFeedbackDialogFragment.newInstance(
                                lottieIdLoading = R.raw.loading_white,
                                textLoading = getString(R.string.requests_loading_screen_request),
                                textFinish = getString(R.string.requests_loading_screen_canceled),
                                lottieIdFinish = R.raw.checkmark_white,
                                theme = ActionFeedbackDialogFragment.Theme.RED
                            )

                            // The tag must match the string used for the lookups in
                            // `bindObservers`.
                            progress.show(
                                parentFragmentManager,
                                "ACTION_FEEDBACK_DIALOG_FRAGMENT"
                            )
                            // Called after the dialog is shown, so the observer can find it by tag
                            // when the result arrives.
                            viewModel.cancelLeaveRequest.call()
                        }
                        .show()
            }
        } else {
            binding.cancelContainerLayout.hide()
        }
    }

    private fun setupInfoCard() {
        binding.infoCardInclude.startView.text = RequestUtils.leaveRequestTimeSpannable(
            requireContext(),
            viewModel.currentLeaveRequest.startAt,
            viewModel.currentLeaveRequest.endAt,
            viewModel.currentLeaveRequest.allDay,
            viewModel.currentLeaveRequest.multipleDays,
            viewModel.currentLeaveRequest.computeInDays,
            DayRatio.fromValue(viewModel.currentLeaveRequest.dayRatio),
            viewModel.organizationDayStartAndDayEndSameDay,
        )
        // A member can hold several member sites at the same site. `distinct` drops the repeated
        // names, and `joinToString` separates them with ", ".
        binding.infoCardInclude.siteView.text =
            viewModel.currentLeaveRequest.member.memberSites.map { it.site.siteFragment.name }
                .distinct()
                .joinToString()
        // `mapNotNull` skips sites with null positions before flattening. For example, sites
        // holding [Nurse] and [Nurse, Chef] give "Nurse, Chef".
        binding.infoCardInclude.positionView.text =
            viewModel.currentLeaveRequest.member.memberSites.mapNotNull { it.positions }
                .flatten()
                .map { it.positionFragment.name }
                .distinct()
                .joinToString()
    }

    private fun setupNotes() {
        // A null justification falls back to the blank-state string; HTML tags are stripped in
        // both cases.
        val justification =
            viewModel.currentLeaveRequest.justification
                ?: getString(R.string.my_requests_show_justification_blank_state)
        binding.noteView.text = TextUtils.stripTags(justification)

        binding.noteView.setOnMoreClickedListener {
            viewModel.showNoteBottomSheet()
        }
    }

    private fun setupGeneralSettings() {
        val leaveTypes = viewModel.leaveTypes
        val currentLeaveRequest = viewModel.currentLeaveRequest
        var selectedLeaveType = viewModel.selectedLeaveType

        // With no selected type and the type optional, the first leave type whose `paid` matches
        // the form's `paid` is used. If none matches, the row text becomes null. When a type is
        // already selected, the row's visibility is left as it was.
        if (selectedLeaveType == null) {
            if (!viewModel.leaveTypeRequired) {
                selectedLeaveType = leaveTypes.firstOrNull {
                    it.paid == viewModel.leaveRequestForm.paid
                }
                binding.typeInfoRowView.show()
            } else {
                binding.typeInfoRowView.hide()
            }
        }

        binding.typeInfoRowView.text =
            selectedLeaveType?.getFullName(requireContext(), viewModel.member?.computeInDays ?: false)

        // Without a member site position, the location and position rows keep whatever text they
        // already had.
        currentLeaveRequest.memberSitePosition?.let { memberSitePosition ->
            val site = memberSitePosition.site.siteFragment
            binding.locationInfoRowView.text = site.name
            val position = memberSitePosition.position.positionFragment
            binding.positionInfoRowView.text = position.name
        }
    }

    private fun setupSummary() {
        val leaveRequestSummary =
            LeaveRequestSummary.from(
                leaveRequest = viewModel.currentLeaveRequest,
            )
        binding.leaveRequestSummaryView.setup(
            leaveRequestSummary,
            viewModel.currentLeaveRequest.computeInDays,
        )
    }

    private fun setupAccountedHoursAndDays() {
        val currentLeaveRequest = viewModel.currentLeaveRequest
        val accountedTimeLabel = if (currentLeaveRequest.computeInDays) getString(R.string.general_day_ratio) else getString(R.string.requests_time_off_hours_per_day)
        // Day ratio when computed in days, otherwise the leave value in minutes
        val accountedTimeSource: Number? = if (currentLeaveRequest.computeInDays) currentLeaveRequest.dayRatio else currentLeaveRequest.leaveValue
        // `let` returns `Unit`, which is non-null, so the elvis `hide` runs only when the source
        // value itself is null.
        accountedTimeSource?.let { accountedTime ->
            val accountedTimeValue = if (currentLeaveRequest.computeInDays) DayRatio.fromValue(accountedTime.toDouble()).stringVersatile.asString(
                requireContext()
            ) else accountedTime.toInt().toDuration(DurationUnit.MINUTES).toDurationFormatted(requireContext())
            binding.hoursInfoRowView.setLabelText(accountedTimeLabel)
            binding.hoursInfoRowView.text = accountedTimeValue
            binding.hoursInfoRowView.show()
        } ?: binding.hoursInfoRowView.hide()
    }

    private fun setupResource() {
        val resource = viewModel.currentLeaveRequest.resource
        // The resource section appears only when the request has a resource.
        if (resource != null) {
            binding.resourceInfoRowView.text = resource.name
            binding.resourceContainerLayout.show()
        } else {
            binding.resourceContainerLayout.hide()
        }
    }

    private fun setupComments() {
        // This initial count comes from the loaded request; `commentsUpdatedCallback` overwrites
        // it when the comments screen returns a new count.
        binding.commentsRowButton.setBadgeCount(viewModel.currentLeaveRequest.commentsCount)
        binding.commentsRowButton.setOnClickListener {
            val intent =
                CommentsActivity.newIntent(
                    requireContext(),
                    viewModel.organizationId,
                    commentableType = CommentableType.LEAVE_REQUEST.rawValue,
                    commentableId = viewModel.requestId
                )
            // Launched through the registered launcher so that the result reaches
            // `commentsUpdatedCallback`.
            commentsUpdatedCallback.launchActivityFromRight(intent, requireActivity())
        }
    }
}
