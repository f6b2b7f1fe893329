/*
 * Hosts the shift member picker as a child fragment inside a bottom sheet and relays its result to
 * the caller. newInstance puts the shift form and a position color resource into the arguments.
 * onViewCreated later reads them back to build the child. A chosen member is passed to the caller
 * along with the child's applyCopy flag, and then the sheet closes. The sheet's reset action calls
 * the separate clear listener.
 */
package com.zalsato.android.features.scheduler.shift_member_picker

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentContainerBottomSheetBinding
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.utils.Extras

class ShiftMemberPickerBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentContainerBottomSheetBinding>(R.layout.fragment_container_bottom_sheet) {
    private var onClearListener: (() -> Unit)? = null
    private var onItemPickedListener: ((SimpleMemberWithWeekTotals, Boolean) -> Unit)? = null

    companion object {
        /**
         * positionColorRes is stored under Extras.RESOURCE and is handed on unchanged to the
         * embedded ShiftMemberPickerFragment.
         */
        fun newInstance(shiftForm: ShiftForm, @ColorRes positionColorRes: Int): ShiftMemberPickerBottomSheetFragment {
            val fragment = ShiftMemberPickerBottomSheetFragment()
            val arguments = Bundle()
            arguments.putParcelable(Extras.FORM, shiftForm)
            arguments.putInt(Extras.RESOURCE, positionColorRes)
            fragment.arguments = arguments
            return fragment
        }
    }

    fun setOnItemSelectedListener(listener: (SimpleMemberWithWeekTotals, Boolean) -> Unit) {
        this.onItemPickedListener = listener
    }

    fun setOnClearListener(listener: () -> Unit) {
        this.onClearListener = listener
    }

    override fun getViewBinding(view: View): FragmentContainerBottomSheetBinding {
        return FragmentContainerBottomSheetBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.title = getString(R.string.scheduler_new_shift_member_picker_title)
        // The reset action does not close the sheet itself. It only notifies whoever registered
        // through setOnClearListener.
        this.setOnResetListener {
            onClearListener?.invoke()
        }
        this.setupShiftMemberPickerFragment()
    }

    private fun setupShiftMemberPickerFragment() {
        val form = this.requireArguments().getParcelable<ShiftForm>(Extras.FORM)

        // If the arguments hold no form, no child picker is added and the sheet stays empty apart
        // from its title.
        if (form != null) {
            val shiftMemberPickerFragment: ShiftMemberPickerFragment = ShiftMemberPickerFragment.newInstance(form, requireArguments().getInt(Extras.RESOURCE))
            this.childFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, 0)
                .replace(R.id.fragment_container_layout, shiftMemberPickerFragment, "ShiftMemberPickerFragmentTag")
                .commit()

            // The listener is attached to the child right after the transaction is committed. Both
            // the member and the applyCopy flag are passed through as they are before the sheet
            // dismisses.
            shiftMemberPickerFragment.setOnItemSelectedListener { member, applyCopy ->
                onItemPickedListener?.invoke(member, applyCopy)
                dismiss()
            }
        }
    }
}
