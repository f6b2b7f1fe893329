/*
 * Shows a bottom sheet list of leave types in which the type suggested by the employee can be
 * lifted into its own section above the others. The caller supplies the data through
 * setLeaveTypes, which fills two Groupie sections held as fields. setupItems attaches those
 * sections to the adapter once the view exists. Tapping a leave type passes it to the registered
 * listener and closes the sheet.
 */
package com.zalsato.android.features.requests.leave.show.suggested_leave_type_picker

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentSearchableChoiceBottomSheetBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.features.requests.leave.show.suggested_leave_type_picker.groupie_items.LeaveTypeItem
import com.zalsato.android.features.shared.adapters.SectionHeaderItem
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.models.LeaveTypeWithTimeBank
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

class SuggestedLeaveTypePickerBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentSearchableChoiceBottomSheetBinding>(R.layout.fragment_searchable_choice_bottom_sheet) {
    private var onItemPickedListener: ((LeaveTypeWithTimeBank) -> Unit)? = null

    private val adapter = GroupieAdapter()

    /**
     * Holds at most one item, the suggested leave type, under its own header.
     */
    private val suggestedLeaveTypeSection = Section(
        SectionHeaderItem(R.string.requests_time_off_suggested_by_employee)
    )
    /**
     * Holds every leave type that was not moved into the suggested section.
     */
    private val leaveTypeSection = Section(
        SectionHeaderItem(R.string.requests_time_off_other_leave_types)
    )

    companion object {
        fun newInstance(): SuggestedLeaveTypePickerBottomSheetFragment {
            return SuggestedLeaveTypePickerBottomSheetFragment()
        }
    }

    fun setOnItemSelectedListener(listener: (LeaveTypeWithTimeBank) -> Unit) {
        this.onItemPickedListener = listener
    }


    override fun getViewBinding(view: View): FragmentSearchableChoiceBottomSheetBinding {
        return FragmentSearchableChoiceBottomSheetBinding.bind(view)
    }

    /**
     * The sections are fields, so this can run before onViewCreated, and the items appear once
     * setupItems attaches the sections to the adapter.
     */
    fun setLeaveTypes(
        leaveTypes: List<LeaveTypeWithTimeBank>,
        selectedLeaveType: LeaveTypeWithTimeBank? = null,
        suggestedLeaveTypeId: String? = null
    ) {
        // An item is marked selected only when both its id and its paid flag match
        // selectedLeaveType, so a paid and an unpaid variant sharing one id are told apart.
        val mappedLeaveTypes = leaveTypes.map { leaveType ->
            LeaveTypeItem(
                leaveType = leaveType,
                selected = (leaveType.id == selectedLeaveType?.id && leaveType.paid == selectedLeaveType?.paid)
            )
        }.toMutableList()

        if (suggestedLeaveTypeId != null) {
            // find takes the first item with that id regardless of the paid flag, so only one
            // entry moves up. For example, with A, B and C and suggested id B, the top section
            // shows B and the lower section shows A and C.
            val suggestedLeaveType = mappedLeaveTypes.find { it.leaveType.id == suggestedLeaveTypeId }
            if (suggestedLeaveType != null) {
                mappedLeaveTypes.remove(suggestedLeaveType)
                suggestedLeaveTypeSection.add(suggestedLeaveType)
            } else {
                // With nothing suggested, the remaining list loses its "other leave types" header
                // and reads as one plain list.
                leaveTypeSection.removeHeader()
            }
        } else {
            leaveTypeSection.removeHeader()
        }

        leaveTypeSection.addAll(mappedLeaveTypes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setTitle(getString(R.string.requests_time_off_type))
        this.setupViews()
    }

    private fun setupViews() {
        // Hide irrelevant views for this use case
        this.binding.inlineSearchBar.visibility = View.GONE
        this.binding.selectButton.visibility = View.GONE

        this.setupItems()
    }

    private fun setupItems() {
        this.binding.progressContainerLayout.hide()

        // Hides the suggested section, header included, whenever no suggestion was placed in it.
        this.suggestedLeaveTypeSection.setHideWhenEmpty(true)
        this.adapter.add(this.suggestedLeaveTypeSection)
        this.adapter.add(this.leaveTypeSection)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        this.binding.recyclerView.layoutManager = linearLayoutManager
        this.binding.recyclerView.adapter = adapter

        // Only leave type rows react, so taps on section headers are ignored.
        this.adapter.setOnItemClickListener { item, _ ->
            if (item is LeaveTypeItem) {
                onItemPickedListener?.invoke(item.leaveType)
                dismiss()
            }
        }
    }
}
