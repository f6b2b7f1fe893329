/*
 * Fills in the quoted "replied to" preview inside a message bubble, choosing among text, image,
 * audio and other-file layouts. `decorate` binds every child view from the given root, stores the
 * quoted message, and hides the container until a reply label can be built. It then runs the four
 * setup methods in a fixed order, and each one only acts when its type flags match. Later setups
 * override the visibility set by earlier ones, so an audio or other-file reply first passes
 * through the text setup and is then switched to its own container.
 */
package com.zalsato.android.features.messenger.decorators

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.messenger.MessengerHelper
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.models.ImageMessage
import com.zalsato.android.models.Message
import com.zalsato.android.models.RepliedToMessage
import com.zalsato.android.models.Session
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.utils.toDurationFormatted
import com.zalsato.android.views.components.wave_form.WaveFormImageSeekBar
import com.google.android.material.imageview.ShapeableImageView
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * `outgoing` is fixed per instance and only affects the background alpha below.
 */
class RepliedToMessageDecorator(
    private val outgoing: Boolean,
) {

    /**
     * Every lateinit field is assigned at the start of `decorate`, so reading any of them before
     * the first `decorate` call throws UninitializedPropertyAccessException.
     */
    private lateinit var repliedToMessage: RepliedToMessage
    /**
     * View references are re-resolved on each `decorate` call, so one instance can be reused
     * across different bound views.
     */
    private lateinit var repliedToContainer: ViewGroup
    private lateinit var repliedToLabelTextView: TextView
    private lateinit var repliedToContentTextView: TextView
    private lateinit var repliedToImageContainer: ViewGroup
    private lateinit var repliedToImage: ShapeableImageView
    private lateinit var repliedToProgressBar: ProgressBar
    private lateinit var repliedToFileIconImageView: ImageView
    private lateinit var repliedToFileTextView: TextView
    private lateinit var repliedToFileSizeTextView: TextView
    private lateinit var repliedToOtherFileContainer: ViewGroup
    private lateinit var repliedToAudioContainer: ViewGroup
    private lateinit var repliedToWaveFormSeekBar: WaveFormImageSeekBar
    private lateinit var repliedToDurationTextView: TextView

    // Outgoing bubbles keep full opacity, incoming ones are half transparent
    private val alpha: Int
        get() = if (outgoing) 0xFF else 0x7F

    fun decorate(repliedToView: View, message: Message, repliedToMessage: RepliedToMessage) {
        this.repliedToContainer = repliedToView.findViewById(R.id.replied_to_container)
        this.repliedToLabelTextView = repliedToView.findViewById(R.id.replied_to_label_text_view)
        this.repliedToContentTextView = repliedToView.findViewById(R.id.replied_to_text_include)
        this.repliedToImageContainer = repliedToView.findViewById(R.id.replied_to_image_include)
        this.repliedToImage = repliedToView.findViewById(R.id.replied_to_image)
        this.repliedToProgressBar = repliedToView.findViewById(R.id.replied_to_progress_bar_image_loading)
        this.repliedToAudioContainer = repliedToView.findViewById(R.id.replied_to_audio_include)
        this.repliedToWaveFormSeekBar = repliedToView.findViewById(R.id.replied_to_wave_form_image_seek_bar)
        this.repliedToDurationTextView = repliedToView.findViewById(R.id.replied_to_duration_text_view)
        this.repliedToOtherFileContainer = repliedToView.findViewById(R.id.replied_to_other_file_include)
        this.repliedToFileIconImageView = repliedToView.findViewById(R.id.replied_to_image_file_icon)
        this.repliedToFileTextView = repliedToView.findViewById(R.id.replied_to_file_text_view)
        this.repliedToFileSizeTextView = repliedToView.findViewById(R.id.replied_to_file_size_text_view)
        this.repliedToMessage = repliedToMessage
        // Hiding first means that an early return below leaves no stale preview from a previous
        // bind.
        repliedToContainer.hide()
        // A null member is allowed here; the label helper then receives a null current member id.
        val member = Session.getMemberByOrganizationId(message.organizationId)
        // A null label means the reply preview stays hidden and none of the setup methods run.
        val label = getReplyToLabel(message, member?.id) ?: return
        repliedToContainer.show()
        repliedToLabelTextView.text = label.asString(repliedToContainer.context)
        setupTextRepliedToView()
        setupImageRepliedToView()
        setupAudioRepliedToView()
        setupOtherFileRepliedToView()
    }

    /**
     * Audio and other-file replies also match this check, so their excerpt text is set here even
     * though the later setups hide this view again.
     */
    private fun setupTextRepliedToView() {
        if (repliedToMessage.isAudio || repliedToMessage.isText || repliedToMessage.isOtherFile) {
            repliedToContentTextView.show()
            repliedToImageContainer.hide()
            repliedToAudioContainer.hide()
            repliedToOtherFileContainer.hide()
            // The safe call skips the alpha change when the view has no background drawable. 255
            // is used for outgoing bubbles and 127 for incoming ones.
            repliedToContentTextView.background?.alpha = alpha
            repliedToContentTextView.text = repliedToMessage.contentExcerpt
        }
    }

    private fun setupImageRepliedToView() {
        // The message must actually be an ImageMessage whenever `isImage` or `isEmbedded` is true,
        // or the cast below throws ClassCastException.
        if (repliedToMessage.isImage || repliedToMessage.isEmbedded) {
            this.repliedToContentTextView.hide()
            this.repliedToAudioContainer.hide()
            this.repliedToOtherFileContainer.hide()
            this.repliedToImageContainer.show()
            // The shape model is copied through its builder so that only the corner sizes change,
            // becoming 12dp converted to pixels.
            this.repliedToImage.shapeAppearanceModel = this.repliedToImage.shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(ViewUtils.dpToPx(12f))
                .build()
            MessageImageDecorator().decorate(
                this.repliedToImage,
                this.repliedToProgressBar,
                repliedToContainer.context,
                this.repliedToMessage as ImageMessage,
                0.5
            )
        }
    }

    /**
     * This runs after the text setup, so for audio it hides the content text that the text setup
     * had shown.
     */
    private fun setupAudioRepliedToView() {
        if (!repliedToMessage.isAudio) return
        repliedToAudioContainer.show()
        repliedToContentTextView.hide()
        repliedToImageContainer.hide()
        repliedToOtherFileContainer.hide()
        // The waveform is display-only here, so disabling it stops the preview from being dragged.
        repliedToWaveFormSeekBar.isEnabled = false
        repliedToAudioContainer.background?.alpha = alpha
        val document = repliedToMessage.documents?.firstOrNull()
        document?.waveFormUrl?.let {
            repliedToWaveFormSeekBar.setImageFromUrl(it)
        }
        // If there is no first document, the length falls back to 0, and the text is formatted
        // from a zero duration.
        val length = document?.length ?: 0
        // Length is read as seconds, so a value of 75 becomes a 75-second duration before
        // formatting.
        repliedToDurationTextView.text = length.toDuration(DurationUnit.SECONDS).toDurationFormatted(
            repliedToDurationTextView.context,
            allowZeroValues = false,
            dateTimeFormat = "%d",
            delimiter = ":",
            longFormat = true
        )
        repliedToDurationTextView.visibility = View.VISIBLE
    }

    private fun setupOtherFileRepliedToView() {
        // Other-file replies are also cast to ImageMessage below, which throws if the runtime type
        // differs.
        if (!repliedToMessage.isOtherFile) return
        repliedToAudioContainer.hide()
        repliedToContentTextView.hide()
        repliedToImageContainer.hide()
        repliedToOtherFileContainer.show()
        repliedToOtherFileContainer.background?.alpha = alpha
        MessageOtherFileDecorator().decorate(
            repliedToFileIconImageView,
            repliedToFileTextView,
            repliedToFileSizeTextView,
            repliedToMessage as ImageMessage
        )
    }

    /**
     * This method reads `message.repliedToMessage` rather than the `repliedToMessage` parameter
     * passed to `decorate`. It returns null if the quoted message, its conversation member, or
     * either side's nickname/first name is missing.
     */
    private fun getReplyToLabel(message: Message, currentMemberId: String?): StringVersatile? {
        val repliedToMessage = message.repliedToMessage ?: return null
        val repliedToMessageUser = repliedToMessage.conversationMember ?: return null
        val repliedToUserName = repliedToMessageUser.member.profile?.getNicknameOrFirstName() ?: return null
        val messageUserName = message.user.member.profile?.getNicknameOrFirstName() ?: return null
        // Both member ids and names are passed, together with the current member id, so the helper
        // can build the label text.
        return MessengerHelper.getReplyLabel(
            currentMemberId = currentMemberId,
            myMessageMemberId = message.memberId,
            repliedToMemberId = repliedToMessageUser.memberId,
            myMessageMemberName = messageUserName,
            repliedToMessageMemberName = repliedToUserName
        )
    }
}
