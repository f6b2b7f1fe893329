/*
 * Hosts a shift member picker as a child fragment and turns its list-based selection into a single
 * optional SimpleMember for the host fragment. newInstance stores the organization id, shift form
 * and colour resource in the arguments. onViewCreated reads them and builds or reuses the child
 * picker, and the child's callback forwards the first chosen member and the override flag through
 * the listener the host registered. The fragment also acts as the child's title provider,
 * supplying a header item with side and top margins.
 */
package com.zalsato.android.features.scheduler.create_from_template.employee_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.os.BundleCompat

import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentShiftTemplateMemberPickerBinding
import com.zalsato.android.features.scheduler.shift_member_picker.BaseShiftMemberPickerFragment
import com.zalsato.android.features.scheduler.shift_member_picker.NewShiftMemberPickerFragment
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.models.SimpleMember
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Group

class ShiftTemplateMemberPickerFragment : BaseFragment(), BaseShiftMemberPickerFragment.TitleItemProvider {

    private var _binding: FragmentShiftTemplateMemberPickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails in
     * checkNotNull with an IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Assigned from the arguments in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var organizationId: String
    /**
     * Held only in memory, not in the arguments, so the host must set it again after the fragment
     * is recreated; until then picks are silently dropped by the safe call.
     */
    private var onItemPickedListener: ((SimpleMember?, Boolean) -> Unit)? = null

    companion object {
        /**
         * Values go into the arguments bundle rather than fields so the system can rebuild the
         * fragment with them after process death or a configuration change.
         */
        fun newInstance(
            organizationId: String,
            shiftForm: ShiftForm,
            @ColorRes positionColorRes: Int
        ): ShiftTemplateMemberPickerFragment {
            val instance = ShiftTemplateMemberPickerFragment()
            val args = Bundle()
            args.putString(Extras.ORGANIZATION_ID, organizationId)
            args.putParcelable(Extras.FORM, shiftForm)
            args.putInt(Extras.RESOURCE, positionColorRes)
            instance.arguments = args
            return instance
        }
    }

    fun setOnItemSelectedListener(listener: (SimpleMember?, Boolean) -> Unit) {
        this.onItemPickedListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShiftTemplateMemberPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The double-bang throws if the fragment was created without newInstance and so lacks this
        // argument.
        organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!

        setupShiftMemberPickerFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupShiftMemberPickerFragment() {
        val form = BundleCompat.getParcelable(requireArguments(), Extras.FORM, ShiftForm::class.java)!!
        // After recreation the child fragment manager restores the child under this tag; reusing
        // it keeps one picker, while the listener and title delegate below are lambdas and
        // references that must be attached again on every setup.
        var memberPickerFragment =
            childFragmentManager.findFragmentByTag(NewShiftMemberPickerFragment::class.toString()) as NewShiftMemberPickerFragment?

        if (memberPickerFragment == null) {
            memberPickerFragment = NewShiftMemberPickerFragment.newInstance(
                organizationId,
                form,
                requireArguments().getInt(Extras.RESOURCE)
            )
        }

        memberPickerFragment.setOnItemSelectedListener { newMembers, isOverrideAvailabilities ->
            val newMember = newMembers.firstOrNull()
            val simpleMember = if (newMember != null) {
                SimpleMember(newMember.id, newMember.displayName, newMember.pictureThumbUrl)
            } else null

            onItemPickedListener?.invoke(
                simpleMember,
                isOverrideAvailabilities
            )
        }

        // Lets the child ask this fragment for its header through provideTitleItem.
        memberPickerFragment.setTitleItemDelegate(this)

        // Replacing under the same tag is what lets the lookup above find the child on the next
        // setup.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container_layout,
                memberPickerFragment,
                NewShiftMemberPickerFragment::class.toString()
            )
            .commit()
    }

    /**
     * A new header is built on each call, with margins of 24 dp on both sides and 8 dp on top
     * converted to pixels.
     */
    override fun provideTitleItem(): Group {
        val titleView = HeaderItem(
            StringVersatile.fromResource(R.string.member_picker_title),
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = ViewUtils.dpToPx(24)
                rightMargin = ViewUtils.dpToPx(24)
                topMargin = ViewUtils.dpToPx(8)
            },
        )

        return titleView
    }

}
