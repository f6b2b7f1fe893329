/*
 * Presents a picker sheet where the user chooses a leave type or an hours bank for a leave
 * request. A caller creates it with newInstance, registers a listener, and calls setLeaveTypes to
 * fill three sections: suggested by the employee, leave types, and hours banks. The sections are
 * fields, so they can be filled before the view exists; onViewCreated later attaches them to the
 * RecyclerView in that fixed order. Tapping an item passes its LeaveTypeWithTimeBank to the
 * listener and dismisses the sheet.
 */
package com.zalsato.android.features.requests.leave.show.leave_type_picker

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.features.requests.leave.show.leave_type_picker.groupie_items.LeaveTypeItem
import com.zalsato.android.features.shared.adapters.SectionHeaderItem
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.databinding.FragmentSearchableChoiceBottomSheetBinding
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.zalsato.android.models.TimeBank
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class LeaveTypePickerBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentSearchableChoiceBottomSheetBinding>(R.layout.fragment_searchable_choice_bottom_sheet) {
    /**
     * Stays null until setOnItemSelectedListener is called; without a listener, a tap only
     * dismisses the sheet.
     */
    private var onItemPickedListener: ((LeaveTypeWithTimeBank) -> Unit)? = null
    private val adapter: GroupieAdapter = GroupieAdapter()

    fun setOnItemSelectedListener(listener: (LeaveTypeWithTimeBank) -> Unit) {
        onItemPickedListener = listener
    }

    /**
     * Each section is hidden while it has no items, so an absent suggestion or an absent bank list
     * shows no header at all.
     */
    private val suggestedByEmployeeSection = Section().apply {
        setHeader(SectionHeaderItem(R.string.requests_time_off_suggested_by_employee))
        setHideWhenEmpty(true)
    }

    private val leaveTypesSection = Section().apply {
        setHeader(SectionHeaderItem(R.string.requests_time_off_leave_types))
        setHideWhenEmpty(true)
    }
    private val hoursBanksSection = Section().apply {
        setHeader(SectionHeaderItem(R.string.requests_time_off_hours_banks))
        setHideWhenEmpty(true)
    }

    /**
     * Items are appended to the existing sections; nothing is cleared first.
     */
    fun setLeaveTypes(
        leaveTypes: List<LeaveTypeWithTimeBank>,
        hoursBanks: List<TimeBank>,
        selectedLeaveTypeOrBank: LeaveTypeWithTimeBank? = null,
        suggestedLeaveTypeOrBankId: String? = null,
        memberComputeInDays: Boolean = false,
    ) {
        // A leave type counts as selected only when both its id and its paid flag match the
        // selection, so paid and unpaid variants that share an id are told apart.
        val leaveTypeItems = leaveTypes.map {
            LeaveTypeItem(
                it,
                memberComputeInDays,
                isSelected = it.id == selectedLeaveTypeOrBank?.id && selectedLeaveTypeOrBank?.paid == it.paid
            )
        }.toMutableList()
        // Each bank is wrapped as a LeaveTypeWithTimeBank and is matched on id alone.
        val hoursBankItems = hoursBanks.map {
            LeaveTypeItem(
                LeaveTypeWithTimeBank.from(
                    it,
                    memberComputeInDays,
                ),
                memberComputeInDays,
                isSelected = it.id == selectedLeaveTypeOrBank?.id
            )
        }.toMutableList()

        // Move the item suggested by the employee into its own section
        suggestedLeaveTypeOrBankId?.let { suggestedId ->
            (hoursBankItems.firstOrNull { it.leaveType.timeBankId == suggestedId }
                ?: leaveTypeItems.firstOrNull { it.leaveType.id == suggestedId })?.let { item ->
                    if (item.leaveType.isHourBank) {
                        // The item is removed from the list chosen by its isHourBank flag, so it
                        // appears only in the suggested section. A bank whose timeBankId matches
                        // is picked before a leave type whose id matches.
                        hoursBankItems.remove(item)
                    } else {
                        leaveTypeItems.remove(item)
                    }
                    suggestedByEmployeeSection.add(item)
                }
        }

        // For example, with no banks and no suggestion, the leave types section is the only one
        // shown, so its header is dropped. A suggested section keeps the header so the two groups
        // stay apart.
        if (hoursBankItems.isNotEmpty()) {
            hoursBanksSection.addAll(hoursBankItems)
        } else if (suggestedLeaveTypeOrBankId == null) {
            leaveTypesSection.removeHeader()
        }

        leaveTypesSection.addAll(leaveTypeItems)
    }

    override fun getViewBinding(view: View): FragmentSearchableChoiceBottomSheetBinding {
        return FragmentSearchableChoiceBottomSheetBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.requests_time_off_type))
        setupViews()
    }

    private fun setupViews() {
        // The search bar and the select button are hidden because a single tap makes the choice.
        binding.inlineSearchBar.visibility = View.GONE
        binding.selectButtonContainer.visibility = View.GONE

        setupItems()
    }

    private fun setupItems() {
        // The progress view is hidden at once because the items are supplied by setLeaveTypes
        // rather than loaded here.
        binding.progressContainerLayout.hide()

        adapter.addAll(listOf(suggestedByEmployeeSection, leaveTypesSection, hoursBanksSection))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Clicks on anything other than a LeaveTypeItem, such as section headers, are ignored.
        adapter.setOnItemClickListener { item, _ ->
            if (item is LeaveTypeItem) {
                onItemPickedListener?.invoke(item.leaveType)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the data comes from setLeaveTypes and the listener after creation.
         */
        fun newInstance(): LeaveTypePickerBottomSheetFragment {
            return LeaveTypePickerBottomSheetFragment()
        }
    }
}
