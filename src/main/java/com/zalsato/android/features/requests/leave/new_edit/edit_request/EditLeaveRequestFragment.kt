/*
 * Edits an existing leave request in a form fragment: it loads the request from the server, fills
 * the shared form, and sends the update when the host's save button fires. On view creation it
 * copies the organization id, request id and member from its arguments into its own view model,
 * restores any saved state, binds the observers and only then starts the fetch. The fetch observer
 * either builds a LeaveRequestForm from the response or rereads saved state, then calls
 * setupViews. The save observer shows a feedback dialog and triggers the update, whose result
 * closes the activity or reports errors once that dialog is done.
 */
package com.zalsato.android.features.requests.leave.new_edit.edit_request

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.hide
import com.zalsato.android.features.requests.leave.new_edit.LeaveRequestFormFragment
import com.zalsato.android.features.requests.leave.new_edit.NewEditLeaveRequestViewModel
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.models.LeaveRequestForm
import com.zalsato.android.models.SimpleMember
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.Utils
import com.zalsato.android.views.widgets.DashedButton
import org.joda.time.LocalTime

class EditLeaveRequestFragment : LeaveRequestFormFragment() {
    /**
     * Holds the form, the selected member and the ids for this screen; its state is written to and
     * read from the saved-instance bundle.
     */
    private val viewModel: EditLeaveRequestViewModel by viewModels()
    /**
     * Shared with the host activity, which emits save clicks through it and receives this
     * fragment's loading flag.
     */
    private val newEditViewModel: NewEditLeaveRequestViewModel by activityViewModels()

    override fun mainContainerLayout(): ViewGroup {
        return requireView().findViewById<LinearLayout>(R.id.formContainerLayout)
    }

    override fun leaveRequestForm(): LeaveRequestForm {
        return viewModel.getLeaveRequestForm()
    }

    override fun selectedMember(): SimpleMember {
        return viewModel.getSelectedMember()
    }

    override fun setSelectedMember(member: SimpleMember?) {
        // A null member is ignored, so the current selection stays.
        member ?: return
        viewModel.setSelectedMember(member)
    }

    override fun setupSelectedMemberView() {
        // The member of an existing request cannot be changed, so the selection button is hidden
        // before the base class sets up the member view.
        requireView().findViewById<DashedButton>(R.id.selectEmployeeButton).hide()
        super.setupSelectedMemberView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing ids become empty strings, but a missing member parcelable makes the !! throw, so
        // the fragment must be created through newInstance.
        viewModel.setOrganizationId(requireArguments().getString(Extras.ORGANIZATION_ID) ?: "")
        viewModel.setLeaveRequestId(requireArguments().getString(Extras.REQUEST_ID) ?: "")
        viewModel.setSelectedMember(requireArguments().getParcelable(Extras.MEMBER)!!)

        if (savedInstanceState != null) restoreState(savedInstanceState)
        bindObservers(savedInstanceState)

        // The fetch starts only after the observers are attached.
        viewModel.editLeaveRequest.fetch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the view model's state so that restoreState and the fetch observer can read it
        // back after recreation.
        viewModel.writeTo(outState)
    }

    private fun restoreState(savedInstance: Bundle) {
        super.restoreState()
        viewModel.readFrom(savedInstance)
    }

    private fun bindObservers(savedInstanceState: Bundle?) {
        newEditViewModel.saveButtonClickedObservable.observe(viewLifecycleOwner) {
            // A save click acts only when the event content is non-null and the form is
            // initialized, so a click before the fetch builds the form does nothing.
            if (it.contentIfNotHandled != null && viewModel.formInitialized()) {
                // The dialog is shown under a tag so that the update observer can find it later.
                ActionFeedbackDialogFragment.newInstance(
                    loadingAnimation = R.raw.loading_white,
                    loadingMessage = getString(R.string.requests_loading_screen_request),
                    finishedMessage = getString(R.string.requests_loading_screen_sent),
                    finishedAnimation = R.raw.checkmark_white,
                    theme = ActionFeedbackDialogFragment.Theme.PEACHY
                ).show(parentFragmentManager, "ACTION_FEEDBACK_DIALOG_FRAGMENT")
                viewModel.updateLeaveRequest.call()
            }
        }

        bindEditObserver(savedInstanceState)
        bindUpdateObserver()
    }

    private fun bindEditObserver(savedInstanceState: Bundle?) {
        viewModel.editLeaveRequest.observable.observe(viewLifecycleOwner) {
            newEditViewModel.setFragmentLoading(it.status.isLoading)
            if (it.status == Status.ERROR) SnackbarShop.serveServerError(requireActivity())
            // The form is built only when both the organization fragment and the member are
            // present; otherwise setupViews is not called.
            if (it.status == Status.SUCCESS) it.data?.organization?.organizationRequestFragment?.let { organization ->
                it.data?.organization?.member?.let { member ->
                    setOrganization(organization)

                    // After recreation with an initialized form, the saved bundle wins over the
                    // server data, so the user's unsaved edits are kept.
                    if (savedInstanceState != null && viewModel.formInitialized()) {
                        viewModel.readFrom(savedInstanceState)
                    } else {
                        // If the response has no leave request, the form is left as it was, but
                        // setupViews still runs.
                        member.leaveRequest?.newEditLeaveRequestFragment?.let { leaveRequest ->
                            viewModel.setSelectedMember(SimpleMember.fromSimpleMemberFragment(member.simpleMemberFragment))

                            // The day bounds are parsed from the organization's time strings,
                            // while the start and end times are taken from the request's startAt
                            // and endAt values.
                            viewModel.setLeaveRequestForm(
                                LeaveRequestForm(
                                    organizationId = organization.id,
                                    dayStart = LocalTime.parse(organization.dayStart),
                                    dayEnd = LocalTime.parse(organization.dayEnd),
                                    memberId = member.simpleMemberFragment.id,
                                    allDay = leaveRequest.allDay,
                                    multipleDays = leaveRequest.multipleDays,
                                    startDate = leaveRequest.startDate,
                                    startTime = leaveRequest.startAt.toLocalTime(),
                                    endDate = leaveRequest.endDate,
                                    endTime = leaveRequest.endAt.toLocalTime(),
                                    justification = leaveRequest.justification
                                )
                            )
                        }
                    }

                    setupViews()
                }
            }
        }
    }

    private fun bindUpdateObserver() {
        viewModel.updateLeaveRequest.observable.observe(viewLifecycleOwner) {
            Utils.hideSoftKeyboard(requireActivity())
            // On error, only the first error fragment is handled, and only after the feedback
            // dialog is dismissed; if no dialog with that tag exists, the error is not handled
            // here.
            if (it.status == Status.ERROR)
                (parentFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment)?.onDismiss {
                    handleErrors(it.errors?.errors?.first()?.errorFragment)
                }
            // On success, the activity is given RESULT_OK and finished once the dialog finishes
            // loading; the cast throws if the host is not a BaseActivity.
            if (it.status == Status.SUCCESS)
                (parentFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as? ActionFeedbackDialogFragment)?.onFinishLoading {
                    requireActivity().setResult(Activity.RESULT_OK)
                    (requireActivity() as BaseActivity).finishActivityNoTransition()
                }
        }
    }

    companion object {
        /**
         * Packs the three values that onViewCreated reads back; the member must be present there.
         */
        fun newInstance(
            organizationId: String,
            leaveRequestId: String,
            member: SimpleMember
        ): EditLeaveRequestFragment {
            val editLeaveRequestFragment = EditLeaveRequestFragment()
            val arguments = Bundle()
            arguments.putString(Extras.ORGANIZATION_ID, organizationId)
            arguments.putString(Extras.REQUEST_ID, leaveRequestId)
            arguments.putParcelable(Extras.MEMBER, member)
            editLeaveRequestFragment.arguments = arguments
            return editLeaveRequestFragment
        }
    }
}
