/*
 * Shows a bottom sheet for picking a leave type, with an optional suggested type pulled out into
 * its own section above the others. Callers register a listener and call setLeaveTypes, which
 * fills two Groupie sections. When the view is created, both sections are attached to the adapter,
 * and the inline search bar and select button are hidden. Tapping a leave type passes it to the
 * listener and dismisses the sheet. setLeaveTypes only adds to the sections and never clears them,
 * so repeated calls add more items.
 */
package com.zalsato.android.features.requests.leave.leave_type_picker

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentSearchableChoiceBottomSheetBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.features.requests.leave.leave_type_picker.groupie_items.LeaveTypeItem
import com.zalsato.android.features.shared.adapters.SectionHeaderItem
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class LeaveTypePickerBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentSearchableChoiceBottomSheetBinding>(
        R.layout.fragment_searchable_choice_bottom_sheet,
    ) {

    private var onItemPickedListener: ((LeaveTypeWithTimeBank) -> Unit)? = null
    private val adapter = GroupieAdapter()
    /**
     * Hidden when empty, so the suggested header shows only when a suggestion matched an item.
     */
    private val suggestedByEmployeeSection = Section().apply {
        val suggestedSectionHeaderItem = SectionHeaderItem(R.string.requests_time_off_suggested_by_employee)
        setHeader(suggestedSectionHeaderItem)
        setHideWhenEmpty(true)
    }
    private val leaveTypesSection = Section().apply {
        val allSectionHeaderItem = SectionHeaderItem(R.string.requests_time_off_leave_types)
        setHeader(allSectionHeaderItem)
        setHideWhenEmpty(true)
    }

    /**
     * The listener is called from the click handler in setupItems just before the sheet dismisses.
     */
    fun setOnItemSelectedListener(listener: (LeaveTypeWithTimeBank) -> Unit) {
        onItemPickedListener = listener
    }

    fun setLeaveTypes(
        leaveTypes: List<LeaveTypeWithTimeBank>,
        selectedLeaveType: LeaveTypeWithTimeBank? = null,
        suggestedLeaveTypeId: String? = null,
        memberComputeInDays: Boolean = false,
    ) {
        // An item is marked selected only when both id and paid flag match. For example, if the
        // selection is id A with paid=true, an unpaid type with id A stays unselected.
        val leaveTypeItems = leaveTypes.map { leaveType ->
            val isSelected = selectedLeaveType != null && leaveType.id == selectedLeaveType.id && leaveType.paid == selectedLeaveType.paid
            LeaveTypeItem(leaveType, memberComputeInDays, isSelected)
        }.toMutableList()

        // Move the suggested leave type into its own section
        suggestedLeaveTypeId?.let { suggestedAbsenceCategoryId ->
            val suggestedItem = leaveTypeItems.firstOrNull { it.leaveType.id == suggestedAbsenceCategoryId }
            if (suggestedItem != null) {
                leaveTypeItems.remove(suggestedItem)
                suggestedByEmployeeSection.add(suggestedItem)
            }
        }

        // With no suggestion there is only one list, so its header is dropped. If a suggested id
        // is given but matches nothing, the header stays.
        if (suggestedLeaveTypeId == null) {
            leaveTypesSection.removeHeader()
        }
        leaveTypesSection.addAll(leaveTypeItems)
    }

    override fun getViewBinding(view: View): FragmentSearchableChoiceBottomSheetBinding {
        return FragmentSearchableChoiceBottomSheetBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = getString(R.string.requests_time_off_type)
        setupViews()
    }

    private fun setupViews() = with(binding) {
        inlineSearchBar.isVisible = false
        selectButtonContainer.isVisible = false

        setupItems()
    }

    private fun setupItems() = with(binding) {
        progressContainerLayout.hide()

        // The sections are attached here rather than when they are filled, so setLeaveTypes can
        // run before the view exists, and its items appear once the adapter is bound.
        adapter.addAll(listOf(
            suggestedByEmployeeSection,
            leaveTypesSection
        ))
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // Only LeaveTypeItem clicks are handled; taps on other items, such as section headers, do
        // nothing.
        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is LeaveTypeItem -> {
                    onItemPickedListener?.invoke(item.leaveType)
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun newInstance(): LeaveTypePickerBottomSheetFragment {
            return LeaveTypePickerBottomSheetFragment()
        }
    }
}
