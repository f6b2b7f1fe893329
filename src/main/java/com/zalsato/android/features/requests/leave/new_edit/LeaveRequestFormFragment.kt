/*
 * Adds a single employee slot to the base leave request form. A picker bottom sheet chooses the
 * member, the view model stores it, and the view switches between a removable employee item and a
 * select button. Picking and removing both go through one listener lambda, which updates the view
 * model and then refreshes the member view and the day-based computation views. The lambda lives
 * only in memory, so restoreState attaches it again to any picker the child fragment manager
 * recreated.
 */
package com.zalsato.android.features.requests.leave.new_edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zalsato.android.databinding.FragmentLeaveRequestFormBinding
import com.zalsato.android.features.my_requests.BaseLeaveRequestFormFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.members_picker.MembersPickerBottomSheetFragment
import com.zalsato.android.models.SimpleMember

/**
 * The same tag is used for showing the picker and for finding it again in restoreState, so the
 * two must stay equal.
 */
abstract class LeaveRequestFormFragment<ViewModel : LeaveRequestFormViewModel> : BaseLeaveRequestFormFragment<FragmentLeaveRequestFormBinding, ViewModel>() {

    companion object {
        private const val MEMBER_PICKER_TAG = "memberPickerFragment"
    }

    /**
     * Only the first element is read. An empty set gives null from firstOrNull and clears the
     * selection. The view model is updated before the views are refreshed, because both refresh
     * calls read from it.
     */
    private val onMemberSelectedListener: (HashSet<SimpleMember>) -> Unit = { entities ->
        viewModel.onMemberSelected(entities.firstOrNull())
        setupSelectedMemberView()
        updateComputeInDaysViews()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLeaveRequestFormBinding {
        return FragmentLeaveRequestFormBinding.inflate(inflater, container, false)
    }

    override fun mainContainerLayout(): ViewGroup = binding.masterFormContainerLayout

    override fun restoreState() {
        super.restoreState()
        (childFragmentManager.findFragmentByTag(MEMBER_PICKER_TAG) as? MembersPickerBottomSheetFragment)
            ?.setOnItemsSelectedListener(onMemberSelectedListener)
    }

    override fun setupViews() {
        super.setupViews()
        setupSelectedMemberView()
    }

    override fun bindListeners() {
        super.bindListeners()
        binding.selectEmployeeButton.setOnClickListener { showEmployeePicker() }
    }

    /**
     * Both branches set the item and the button to opposite visibilities, so exactly one of them
     * shows at a time.
     */
    protected fun setupSelectedMemberView() {
        viewModel.selectedMember?.let {
            binding.removableEmployeeItem.apply {
                setup(it)
                setOnItemContainerClickListener { showEmployeePicker() }

                // Removal sends an empty set through the same listener as a pick, so clearing and
                // selecting share one path.
                setOnRemoveClickListener {
                    onMemberSelectedListener(hashSetOf())
                    TransitionManager.beginDelayedTransition(binding.masterFormContainerLayout, AutoTransition().apply {
                        duration = 100
                    })
                }
                isVisible = true
            }
            binding.selectEmployeeButton.isGone = true
        } ?: run {
            binding.apply {
                removableEmployeeItem.isGone = true
                selectEmployeeButton.isVisible = true
            }
        }
    }

    private fun showEmployeePicker() {
        // The current member is passed in so the picker opens with it already checked. With no
        // member, an empty set is passed.
        val pickedItems = viewModel.selectedMember?.let { hashSetOf(it) } ?: hashSetOf()
        MembersPickerBottomSheetFragment.newInstance(viewModel.leaveRequestForm.organizationId, BasePickerBottomSheetFragment.PickMode.SINGLE, pickedItems).apply {
            setOnItemsSelectedListener(onMemberSelectedListener)
        }.show(childFragmentManager, MEMBER_PICKER_TAG)
    }
}
