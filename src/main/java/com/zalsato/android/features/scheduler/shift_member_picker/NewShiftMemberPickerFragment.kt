/*
 * Ties the base picker to the new-shift members query. Its arguments go to its ViewModel when the
 * view is created, and each fetched reply is handed to that ViewModel to fill the list.
 */
package com.zalsato.android.features.scheduler.shift_member_picker

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.fragment.app.viewModels
import com.zalsato.android.graphql.MembersAvailableForNewShiftQuery
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.utils.Extras

/**
 * Picks the member of a new shift, or leaves it open, among the members the server lists for the
 * form.
 */
class NewShiftMemberPickerFragment :
    BaseShiftMemberPickerFragment<NewShiftMemberPickerViewModel, MembersAvailableForNewShiftQuery.Data>() {

    /**
     * Scoped to this fragment, so the picks survive a configuration change with it.
     */
    override val viewModel: NewShiftMemberPickerViewModel by viewModels()

    override fun setArguments() {
        viewModel.setDataFromArguments(requireArguments())
    }

    override fun onDataFetched(response: MembersAvailableForNewShiftQuery.Data) {
        viewModel.updateData(response)
    }

    companion object {
        /**
         * Uses the same three keys the hosting sheet reads from its own arguments and passes on.
         */
        fun newInstance(
            organizationId: String,
            shiftForm: ShiftForm,
            @ColorRes positionColorRes: Int
        ): NewShiftMemberPickerFragment {
            return NewShiftMemberPickerFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putParcelable(Extras.FORM, shiftForm)
                    putInt(Extras.RESOURCE, positionColorRes)
                }
            }
        }
    }
}
