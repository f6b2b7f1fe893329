/*
 * Shows a bottom sheet of actions for one message: reply, optional copy and delete rows, and seven
 * reaction buttons. newInstance packs the message id, tap position, permission flags and current
 * reaction into the arguments bundle, and onViewCreated reads them back before setupViews wires
 * each control. Every action row and reaction button reports to the hosting activity through
 * MessageOptionsDelegate and then calls dismiss, which itself notifies the delegate before
 * closing. The binding exists only between onCreateView and onDestroyView.
 */
package com.zalsato.android.features.messenger.message_options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentMessageOptionsBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.type.MessageReactionType
import com.zalsato.android.utils.Extras
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MessageOptionsFragment : BottomSheetDialogFragment() {

    private lateinit var messageId: String
    private var callback: MessageOptionsDelegate? = null
    /**
     * Used directly as the emoji row's translationY in pixels, so values of zero or below leave
     * the row at its laid-out position.
     */
    private var tapYPosition = 0F
    private var canCopy = false
    private var canDelete = false
    /**
     * Raw reaction name from the arguments; null means no reaction button gets highlighted.
     */
    private var currentReactionType: String? = null

    private var _binding: FragmentMessageOptionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    /**
     * Must be implemented by the host activity; onMessageOptionsDismissed fires on every dismiss,
     * including right after a selection callback.
     */
    interface MessageOptionsDelegate {
        fun onMessageOptionsDismissed()
        fun onReplySelected(messageId: String)
        fun onCopySelected(messageId: String)
        fun onDeleteSelected(messageId: String)
        fun onEmojiSelected(messageId: String, type: MessageReactionType)
    }

    companion object {
        fun newInstance(
            messageId: String,
            tapYPosition: Float,
            canCopy: Boolean = false,
            canDelete: Boolean = false,
            currentReactionType: String? = null
        ): MessageOptionsFragment {
            val fragment = MessageOptionsFragment()
            val args = Bundle()
            args.putString(Extras.ID, messageId)
            // The tap position travels under the Extras.INDEX key, and onViewCreated must read the
            // same key to get it back.
            args.putFloat(Extras.INDEX, tapYPosition)
            args.putBoolean(Extras.CAN_COPY, canCopy)
            args.putBoolean(Extras.CAN_DELETE, canDelete)
            args.putString(Extras.CURRENT_REACTION_TYPE, currentReactionType)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast in onCreate when the host activity cannot receive the selections.
        if (activity is MessageOptionsDelegate) {
            callback = activity as MessageOptionsDelegate
        } else {
            throw ClassCastException("Caller must implement MessageOptionsDelegate")
        }
    }

    override fun onStart() {
        super.onStart()

        val width = resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        // The sheet behavior is attached to the fragment view's parent container, so
        // BottomSheetBehavior.from throws if that parent has no behavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)

        dialog?.window?.apply {
            // A positive dimension fixes the sheet width, while a value of 0 falls back to
            // MATCH_PARENT.
            setLayout(if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            attributes?.let {
                // Zero dim keeps the screen behind undimmed; reassigning attributes is what pushes
                // the changed value back to the window.
                it.dimAmount = 0.0f
                attributes = it
            }
        }

        if (dialog != null) {
            // Together these open the sheet fully and stop it from collapsing or being dragged.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.isDraggable = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating with a cloned themed inflater makes the layout resolve attributes from
        // ZalsatoBaseTheme rather than from the dialog's theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.ZalsatoBaseTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val view = localInflater.inflate(R.layout.fragment_message_options, container, false)
        _binding = FragmentMessageOptionsBinding.bind(view)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing id becomes an empty string so the lateinit field is always initialized before
        // setupViews uses it.
        messageId = requireArguments().getString(Extras.ID) ?: ""
        tapYPosition = requireArguments().getFloat(Extras.INDEX, 0F)
        canCopy = requireArguments().getBoolean(Extras.CAN_COPY, false)
        canDelete = requireArguments().getBoolean(Extras.CAN_DELETE, false)
        currentReactionType = requireArguments().getString(Extras.CURRENT_REACTION_TYPE, null)

        // Must run after the fields above are read, since every listener captures messageId and
        // the flags decide visibility.
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun dismiss() {
        // The delegate is told before the state check, so it hears about the dismissal even when
        // the fragment skips the actual close below.
        callback?.onMessageOptionsDismissed()

        // Dismissing after the state is saved would commit a fragment transaction and throw, so
        // the sheet is left open instead.
        if (isStateSaved) return

        super.dismiss()
    }

    private fun setupViews() {
        // For example, a tap at 350 shifts the emoji row down 350 pixels, while -20 is clamped to
        // 0.
        binding.emojisContainerLayout.translationY = if (tapYPosition > 0) tapYPosition else 0F

        // Tapping this container only closes the sheet, with no selection callback.
        binding.mainContainerLayout.setOnClickListener {
            dismiss()
        }

        binding.replyContainerLayout.setOnClickListener {
            callback?.onReplySelected(messageId)
            dismiss()
        }

        // When copying is not allowed, no listener is set and the row is hidden.
        if (canCopy) {
            binding.copyContainerLayout.setOnClickListener {
                callback?.onCopySelected(messageId)
                dismiss()
            }
            binding.copyContainerLayout.show()
        } else {
            binding.copyContainerLayout.hide()
        }

        // Same pattern as copy: the delete row only exists and responds when canDelete was passed
        // as true.
        if (canDelete) {
            binding.deleteContainerLayout.setOnClickListener {
                callback?.onDeleteSelected(messageId)
                dismiss()
            }
            binding.deleteContainerLayout.show()
        } else {
            binding.deleteContainerLayout.hide()
        }

        binding.loveButton.setOnClickListener {
            callback?.onEmojiSelected(messageId, MessageReactionType.love)
            dismiss()
        }
        binding.likeButton.setOnClickListener {
            callback?.onEmojiSelected(messageId, MessageReactionType.like)
            dismiss()
        }
        binding.dislikeButton.setOnClickListener {
            callback?.onEmojiSelected(messageId, MessageReactionType.dislike)
            dismiss()
        }
        binding.laughButton.setOnClickListener {
            callback?.onEmojiSelected(messageId, MessageReactionType.laugh)
            dismiss()
        }
        binding.surprisedButton.setOnClickListener {
            callback?.onEmojiSelected(messageId, MessageReactionType.surprise)
            dismiss()
        }
        binding.sadButton.setOnClickListener {
            callback?.onEmojiSelected(messageId, MessageReactionType.sad)
            dismiss()
        }
        binding.haroldButton.setOnClickListener {
            callback?.onEmojiSelected(messageId, MessageReactionType.harold)
            dismiss()
        }

        // Apply styling for the current reaction if it exists
        currentReactionType?.let {
            // Only the matching button is tinted; names outside the seven handled types fall into
            // else and leave every button at its default tint, and tapping the highlighted
            // reaction still calls onEmojiSelected.
            when (MessageReactionType.safeValueOf(it)) {
                MessageReactionType.love -> binding.loveButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_50)
                MessageReactionType.like -> binding.likeButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_50)
                MessageReactionType.dislike -> binding.dislikeButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_50)
                MessageReactionType.laugh -> binding.laughButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_50)
                MessageReactionType.surprise -> binding.surprisedButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_50)
                MessageReactionType.sad -> binding.sadButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_50)
                MessageReactionType.harold -> binding.haroldButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_50)
                else -> {
                    // Not handled
                }
            }
        }
    }
}
