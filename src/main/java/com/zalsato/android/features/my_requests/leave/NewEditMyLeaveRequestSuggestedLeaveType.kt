/*
 * Connects the leave-request form's leave-type field to a picker of suggested leave types.
 * registerSuggestedLeaveType must run before setupSuggestedLeaveType, because both read lateinit
 * fields that only it sets. Setup hides the field when suggestions are disabled. Otherwise it
 * builds the view model's suggestion set, shows the current selection and opens a picker bottom
 * sheet on click. Picker selection or reset both go through updateSuggestedLeaveType, which writes
 * at most one id into the form and refreshes the field text.
 */
package com.zalsato.android.features.my_requests.leave

import android.view.View
import androidx.fragment.app.Fragment
import com.zalsato.android.databinding.PartialLeaveRequestFormBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.requests.leave.show.leave_type_picker.LeaveTypePickerBottomSheetFragment
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.models.Session

class NewEditMyLeaveRequestSuggestedLeaveType {
    private lateinit var viewModel: BaseNewEditMyLeaveRequestViewModel
    private lateinit var fragment: Fragment
    private lateinit var binding: PartialLeaveRequestFormBinding

    fun registerSuggestedLeaveType(
        binding: PartialLeaveRequestFormBinding,
        viewModel: BaseNewEditMyLeaveRequestViewModel,
        fragment: Fragment,
    ) {
        this.binding = binding
        this.viewModel = viewModel
        this.fragment = fragment
    }

    fun setupSuggestedLeaveType() {
        // When suggestions are off, the early return also skips building the suggestion set and
        // attaching the click listener.
        if (!viewModel.organization.leaveTypeSuggestionsEnabled) {
            binding.leaveTypeTextInput
                .visibility = View.GONE
            return
        }
        binding.leaveTypeTextInput
            .visibility = View.VISIBLE

        val allowedSuggestions = viewModel.organization.allowedLeaveTypeSuggestions
        // Each allowed suggestion is converted from its leave-type fragment, so the set has one
        // entry per allowed suggestion.
        viewModel.createSuggestedLeaveTypesSet(
            allowedSuggestions.map { suggestion ->
                LeaveTypeWithTimeBank.from(suggestion.leaveTypeFragment)
            },
        )

        viewModel.selectedLeaveType?.let { leaveType ->
            val context = fragment.requireContext()
            binding.leaveTypeTextInput
                .setText(leaveType.getFullName(context, Session.currentMemberComputeInDays))
        }

        binding.leaveTypeTextInput
            .setOnClickListener {
                // Clicks are ignored once the parent fragment manager has saved its state, so no
                // bottom sheet is started after that point.
                if (fragment.parentFragmentManager.isStateSaved) return@setOnClickListener
                LeaveTypePickerBottomSheetFragment.newInstance().apply {
                    val leaveTypes = viewModel.leaveTypes
                    // A null hours-bank list reaches the picker as an empty list.
                    val hourBanks = viewModel.hoursBanks ?: emptyList()
                    setLeaveTypes(
                        leaveTypes = leaveTypes,
                        hoursBanks = hourBanks,
                        selectedLeaveType = viewModel.selectedLeaveType,
                        computeInDays = viewModel.leaveRequestForm.computeInDays,
                    )
                    setOnItemSelectedListener { leaveType -> updateSuggestedLeaveType(leaveType) }
                    setOnResetListener { updateSuggestedLeaveType(null) }
                    // The sheet is hosted in the child fragment manager under a fixed tag.
                    showSafely(fragment.childFragmentManager, LEAVE_TYPE_PICKER_TAG)
                }
            }
    }

    // A suggestion is stored either as a time bank or as a leave type, never both
    internal fun updateSuggestedLeaveType(leaveType: LeaveTypeWithTimeBank?) {
        viewModel.leaveRequestForm.apply {
            // Both ids are cleared first so that moving from a time bank to a leave type, or back,
            // leaves no stale id behind.
            suggestedLeaveTypeId = null
            suggestedTimeBankId = null
        }

        leaveType?.let {
            if (it.isHourBank) {
                viewModel.leaveRequestForm
                    .suggestedTimeBankId = it.timeBankId
            } else {
                viewModel.leaveRequestForm
                    .suggestedLeaveTypeId = it.id
            }
        }

        // On reset leaveType is null, so the field text is set to null and cleared; computeInDays
        // is false when there is no current member.
        binding.leaveTypeTextInput.setText(
            leaveType?.getFullName(
                fragment.requireContext(),
                Session.getCurrentMember()?.computeInDays == true
            )
        )
    }

    companion object {
        private const val LEAVE_TYPE_PICKER_TAG = "LeaveTypePicker"
    }
}
