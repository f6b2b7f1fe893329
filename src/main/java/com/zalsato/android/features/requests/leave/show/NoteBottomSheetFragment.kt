/*
 * Shows a bottom sheet with the justification note of the leave request held in the
 * activity-scoped ShowLeaveRequestViewModel, together with the requester's avatar, display name
 * and the request's creation date. Setup in onViewCreated sets the title and then subscribes to
 * the view model's leave request stream. Views are filled only when a successful result carrying
 * the nested leave request arrives.
 */
package com.zalsato.android.features.requests.leave.show

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentNoteBottomSheetBinding
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.extensions.getPictureThumbUrl
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.utils.DateUtils

class NoteBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentNoteBottomSheetBinding>(R.layout.fragment_note_bottom_sheet) {
    /**
     * The same instance as the host activity's, so this sheet reads the leave request the activity
     * side has already loaded.
     */
    private val viewModel: ShowLeaveRequestViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.requests_time_off_justification))
        bindObservers()
    }

    override fun getViewBinding(view: View): FragmentNoteBottomSheetBinding {
        return FragmentNoteBottomSheetBinding.bind(view)
    }

    private fun bindObservers() {
        // Tied to viewLifecycleOwner, so the observer stops with the sheet's view and refills
        // every field on each new emission.
        viewModel.leaveRequest.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                // Loading or error states, or a result missing the organization or its leave
                // request, leave the views as they were.
                resource.data?.organization?.leaveRequest?.let { leaveRequest ->
                    ZalsatoImageLoader.Builder()
                        .with(this)
                        .loadCircle(leaveRequest.member.simpleMemberFragment.getPictureThumbUrl())
                        .into(binding.avatarImageView)
                    binding.fullNameView.text =
                        leaveRequest.member.simpleMemberFragment.getDisplayName()
                    binding.dateView.text = DateUtils.getMediumDateWithWeekDay(requireContext(), leaveRequest.createdAt).capitalized()
                    // A null justification falls back to the blank-state string, so the note area
                    // is never left without text.
                    binding.noteTextView.setHtml(
                        leaveRequest.justification
                            ?: getString(R.string.my_requests_show_justification_blank_state)
                    )
                }
            }
        }
    }
}
