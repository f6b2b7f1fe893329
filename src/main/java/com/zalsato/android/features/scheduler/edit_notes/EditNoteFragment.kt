/*
 * Shows a full-screen dialog for editing one day note. newInstance packs the starting text and the
 * DayNoteType into the arguments, and onViewCreated reads them back and picks the title from the
 * type. While the user types, the trimmed text is kept in note, and it is also saved and restored
 * across recreation. Pressing save hands the note and type to the callback registered with
 * setOnSaveListenerCallback, then closes the dialog.
 */
package com.zalsato.android.features.scheduler.edit_notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.BottomSheetFragmentEditNoteBinding
import com.zalsato.android.features.scheduler.DayNoteType
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.Utils

class EditNoteFragment : AppCompatDialogFragment() {
    private var note: String? = null
    /**
     * Held only in a field and not saved in any bundle, so it must be registered again after the
     * fragment is recreated; otherwise save just dismisses.
     */
    private var onSaveListenerCallback: ((String, DayNoteType) -> Unit)? = null
    private var fragmentTitle: String? = null
    private var type: DayNoteType? = null

    private var _binding: BottomSheetFragmentEditNoteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(
            note: String? = null,
            type: DayNoteType,
        ): EditNoteFragment {
            val fragment = EditNoteFragment()
            fragment.arguments =
                Bundle().apply {
                    putString(Extras.NOTE, note)
                    putSerializable(Extras.DAY_NOTE_TYPE, type)
                }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.Zalsato_Dialog_Fullscreen_BottomToTop)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflating through a cloned inflater wrapped in ZalsatoBaseTheme makes the layout use
        // that theme independently of the dialog style set in onCreate.
        _binding =
            BottomSheetFragmentEditNoteBinding.bind(
                inflater.cloneInContext(
                    ContextThemeWrapper(
                        activity,
                        R.style.ZalsatoBaseTheme,
                    ),
                ).inflate(R.layout.bottom_sheet_fragment_edit_note, container, false),
            )

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        note = requireArguments().getString(Extras.NOTE)
        type = BundleCompat.getSerializable(requireArguments(), Extras.DAY_NOTE_TYPE, DayNoteType::class.java)

        // Any type other than EMPLOYEE or SUPERIOR, including a missing one, leaves the title
        // null, which triggers the dismiss below.
        fragmentTitle =
            when (type) {
                DayNoteType.EMPLOYEE -> getString(R.string.day_notes_to_employees)
                DayNoteType.SUPERIOR -> getString(R.string.day_notes_to_managers_and_supervisors)
                else -> null
            }

        if (fragmentTitle == null || type == null) {
            dismiss()
        }

        // Ensure save button and close button have the same size in order to have the title centered
        val unspecifiedMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.saveButtonView.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
        binding.closeButtonView.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
        // Example: if save measures 120 px and close measures 48 px, close gets a 72 px end
        // margin, so both sides take equal space; if close is wider, nothing changes.
        val width = binding.saveButtonView.measuredWidth - binding.closeButtonView.measuredWidth
        if (width > 0) {
            binding.closeButtonView.layoutParams = (binding.closeButtonView.layoutParams as ConstraintLayout.LayoutParams).apply { marginEnd = width }
        }

        binding.titleView.text = fragmentTitle
        // The restored note replaces the one from the arguments, so text edited before a rotation
        // survives; this has to happen before setupViews fills the input.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }

        setupViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(Extras.NOTE, note)
    }

    private fun restoreState(savedInstanceState: Bundle) {
        this.note = savedInstanceState.getString(Extras.NOTE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViews() {
        binding.closeButtonView.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            dismiss()
        }

        binding.saveButtonView.setOnClickListener {
            // A null note is sent as an empty string; the type check guards against the callback
            // getting a null type.
            type?.let { type -> onSaveListenerCallback?.invoke(note ?: "", type) }
            Utils.hideSoftKeyboard(this)
            dismiss()
        }

        // The text is set before the watcher is attached, so this initial fill does not overwrite
        // note with a trimmed copy.
        binding.noteTextInput.setText(note)

        Utils.showSoftKeyboard(binding.noteTextInput)
        binding.noteTextInput.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    super.onTextChanged(s, start, before, count)
                    // Trimming means "  hi  " is stored as "hi", while the input field itself
                    // still shows the spaces.
                    note = s.toString().trim()
                }
            },
        )
    }

    fun setOnSaveListenerCallback(callback: (String, DayNoteType) -> Unit) {
        onSaveListenerCallback = callback
    }
}
