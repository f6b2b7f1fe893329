package com.zalsato.android.features.scheduler.my

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentNoteBottomSheetBinding
import com.zalsato.android.features.shared.bottom_sheet_picker.BaseBottomSheetDialogFragment
import com.zalsato.android.utils.Extras

/**
 * The whole note of a shift, opened from its details when the note is cut short there.
 */
class NoteBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentNoteBottomSheetBinding>(R.layout.fragment_note_bottom_sheet) {

    companion object {
        fun newInstance(note: String) = NoteBottomSheetFragment().apply {
            arguments = bundleOf(Extras.NOTE to note)
        }
    }

    override fun getViewBinding(view: View): FragmentNoteBottomSheetBinding = FragmentNoteBottomSheetBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = getString(R.string.scheduler_shift_card_note)
        // The note is the shift's own, so no author or date goes with it.
        binding.avatarImageView.isVisible = false
        binding.fullNameView.isVisible = false
        binding.dateView.isVisible = false
        binding.noteTextView.setHtml(requireArguments().getString(Extras.NOTE).orEmpty())
    }
}
