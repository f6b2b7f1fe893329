package com.zalsato.android.features.scheduler.shift_member_picker

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentContainerBottomSheetBinding
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.utils.Extras

/**
 * Sheet hosting the member picker of a new shift. The first picked member (null for none) and
 * whether the shift is left open are reported, then the sheet closes; the clear button reports a
 * cleared member.
 */
class NewShiftMemberPickerBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentContainerBottomSheetBinding>(R.layout.fragment_container_bottom_sheet) {

    private var onClearListener: (() -> Unit)? = null
    private var onItemPickedListener: ((SimpleMemberWithWeekTotals?, Boolean) -> Unit)? = null

    fun setOnItemSelectedListener(listener: (SimpleMemberWithWeekTotals?, Boolean) -> Unit) {
        onItemPickedListener = listener
    }

    fun setOnClearListener(listener: () -> Unit) {
        onClearListener = listener
    }

    override fun getViewBinding(view: View) = FragmentContainerBottomSheetBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = getString(R.string.scheduler_new_shift_member_picker_title)
        setOnResetListener {
            onClearListener?.invoke()
        }
        setupMemberPickerFragment()
    }

    private fun setupMemberPickerFragment() {
        val arguments = requireArguments()
        val organizationId = arguments.getString(Extras.ORGANIZATION_ID) ?: return
        val form = BundleCompat.getParcelable(arguments, Extras.FORM, ShiftForm::class.java) ?: return

        // After a recreation the child fragment manager gives back the picker it restored, so a
        // second one is not stacked on it.
        val memberPickerFragment =
            childFragmentManager.findFragmentByTag(MEMBER_PICKER_TAG) as NewShiftMemberPickerFragment?
                ?: NewShiftMemberPickerFragment.newInstance(
                    organizationId,
                    form,
                    arguments.getInt(Extras.RESOURCE)
                ).also {
                    childFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, 0)
                        .replace(R.id.fragment_container_layout, it, MEMBER_PICKER_TAG)
                        .commit()
                }

        // The listener lives in memory only, so it is set again on a restored picker.
        memberPickerFragment.setOnItemSelectedListener { newMembers, isOpenShift ->
            onItemPickedListener?.invoke(newMembers.firstOrNull(), isOpenShift)
            dismiss()
        }
    }

    companion object {
        private const val MEMBER_PICKER_TAG = "NewShiftMemberPickerFragmentTag"

        fun newInstance(
            organizationId: String,
            shiftForm: ShiftForm,
            @ColorRes positionColorRes: Int
        ): NewShiftMemberPickerBottomSheetFragment {
            return NewShiftMemberPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putParcelable(Extras.FORM, shiftForm)
                    putInt(Extras.RESOURCE, positionColorRes)
                }
            }
        }
    }
}
