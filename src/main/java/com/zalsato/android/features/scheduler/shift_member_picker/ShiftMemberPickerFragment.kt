/*
 * Ties the base picker to the members-for-shift query and adds bottom-sheet pickers for the
 * target's day, site and position. setArguments loads the arguments into the ViewModel and gives
 * it click actions that open those sheets. A pick in a sheet updates the ViewModel first and then
 * tells the delegate. All three sheets share one tag in the child fragment manager.
 */
package com.zalsato.android.features.scheduler.shift_member_picker

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.fragment.app.viewModels
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.shift_member_picker.BaseShiftMemberPickerViewModel.PickMode
import com.zalsato.android.features.scheduler.subordinate_site_picker.SubordinateSitePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.date_picker.CalendarDatePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.positions_picker.PositionsPickerBottomSheetFragment
import com.zalsato.android.graphql.MembersAvailableForShiftQuery
import com.zalsato.android.graphql.type.ShiftActionTypes
import com.zalsato.android.models.ShiftMoveTargetForm
import com.zalsato.android.utils.Extras

/**
 * Picks who gets a shift that is transferred or copied, among the members the server lists for
 * its target; the target's day, site and position can be changed above the list, and the
 * delegate is told of each change.
 */
class ShiftMemberPickerFragment :
    BaseShiftMemberPickerFragment<ShiftMemberPickerViewModel, MembersAvailableForShiftQuery.Data>() {

    override val viewModel: ShiftMemberPickerViewModel by viewModels()
    /**
     * Held in memory only; while it is null, a pick updates only the ViewModel.
     */
    private var shiftMoveTargetFiltersDelegate: ShiftMoveTargetFiltersInterface? = null

    fun setShiftMoveTargetFiltersDelegate(delegate: ShiftMoveTargetFiltersInterface) {
        shiftMoveTargetFiltersDelegate = delegate
    }

    /**
     * The actions call into this fragment, so they are set again on each new view. A ViewModel
     * kept across a recreation then calls the current fragment rather than the old one.
     */
    override fun setArguments() {
        viewModel.setDataFromArguments(requireArguments(), requireContext())
        viewModel.onDatePickerClickedAction = { showDatePicker() }
        viewModel.onSitePickerClickedAction = { showSitePicker() }
        viewModel.onPositionPickerClickedAction = { showPositionPicker() }
    }

    override fun onDataFetched(response: MembersAvailableForShiftQuery.Data) {
        viewModel.updateData(response)
    }

    private fun showDatePicker() {
        // The current target date is preselected, and the sheet offers no clear.
        val picker = CalendarDatePickerBottomSheetFragment.newInstance(
            organizationId = viewModel.organizationId,
            selectedDate = viewModel.shiftMoveTargetForm.date,
            canClear = false
        )
        // A null date is ignored and the target stays unchanged.
        picker.setOnDatePickedListener { date ->
            date ?: return@setOnDatePickedListener
            viewModel.onDateSelected(date, requireContext())
            shiftMoveTargetFiltersDelegate?.onShiftMoveTargetDateSelected(date)
        }
        picker.showSafely(childFragmentManager, PICKER_TAG)
    }

    private fun showSitePicker() {
        // Single pick, with the form's current site preselected.
        val picker = SubordinateSitePickerBottomSheetFragment.newInstance(
            organizationId = viewModel.organizationId,
            pickMode = BasePickerBottomSheetFragment.PickMode.SINGLE,
            previouslySelectedItems = hashSetOf(viewModel.shiftMoveTargetForm.site)
        )
        // An empty pick is ignored; otherwise only the first site is used.
        picker.setOnItemsSelectedListener { sites ->
            val site = sites.firstOrNull() ?: return@setOnItemsSelectedListener
            viewModel.onSiteSelected(site)
            shiftMoveTargetFiltersDelegate?.onShiftMoveTargetSiteSelected(site)
        }
        picker.showSafely(childFragmentManager, PICKER_TAG)
    }

    private fun showPositionPicker() {
        val picker = PositionsPickerBottomSheetFragment.newInstance(
            organizationId = viewModel.organizationId,
            pickMode = BasePickerBottomSheetFragment.PickMode.SINGLE,
            incomingSelectedItems = hashSetOf(viewModel.shiftMoveTargetForm.position)
        )
        // An empty pick is ignored; otherwise only the first position is used.
        picker.setOnItemsSelectedListener { positions ->
            val position = positions.firstOrNull() ?: return@setOnItemsSelectedListener
            viewModel.onPositionSelected(position)
            shiftMoveTargetFiltersDelegate?.onShiftMoveTargetPositionSelected(position)
        }
        picker.showSafely(childFragmentManager, PICKER_TAG)
    }

    companion object {
        private const val PICKER_TAG = "ShiftMoveTargetPicker"

        fun newInstance(
            organizationId: String,
            shiftId: String,
            shiftMoveTargetForm: ShiftMoveTargetForm,
            shiftActionType: ShiftActionTypes,
            pickMode: PickMode,
            @ColorRes positionColorRes: Int
        ) = ShiftMemberPickerFragment().apply {
            // setArguments reads this bundle back each time the view is created.
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putString(Extras.SHIFT_ID, shiftId)
                putParcelable(Extras.FORM, shiftMoveTargetForm)
                putSerializable(Extras.TYPE, shiftActionType)
                putSerializable(Extras.MODE, pickMode)
                putInt(Extras.RESOURCE, positionColorRes)
            }
        }
    }
}
