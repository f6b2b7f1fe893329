/*
 * Builds the chatkit MessageHolders that turn each Message into a row of the conversation list.
 * create registers the text and picture configs, plus three custom content types (system, audio,
 * other file) that contentChecker recognizes from the message itself. Only the audio rows get the
 * AudioMessageController as their payload. Every holder except SystemHolder first fills its bubble
 * and then calls decorateFrame, which styles the frame, shows or hides the replied-to view and
 * loads the sender's avatar on incoming rows. Audio holders reuse one
 * AudioMessageControllerDelegate stored on the Message, so later binds of the same Message find
 * the same delegate.
 */
package com.zalsato.android.features.messenger.conversation

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemSystemMessageBinding
import com.zalsato.android.features.messenger.AudioMessageController
import com.zalsato.android.features.messenger.AudioMessageControllerDelegate
import com.zalsato.android.features.messenger.MessageAudioDecorator
import com.zalsato.android.features.messenger.MessageImageDecorator
import com.zalsato.android.features.messenger.bubbles.IncomingAudioMessageView
import com.zalsato.android.features.messenger.bubbles.IncomingImageMessageView
import com.zalsato.android.features.messenger.bubbles.IncomingOtherFileMessageView
import com.zalsato.android.features.messenger.bubbles.IncomingTextMessageView
import com.zalsato.android.features.messenger.bubbles.MessageView
import com.zalsato.android.features.messenger.bubbles.OutgoingAudioMessageView
import com.zalsato.android.features.messenger.bubbles.OutgoingImageMessageView
import com.zalsato.android.features.messenger.bubbles.OutgoingOtherFileMessageView
import com.zalsato.android.features.messenger.bubbles.OutgoingTextMessageView
import com.zalsato.android.features.messenger.decorators.MessageDecorator
import com.zalsato.android.features.messenger.decorators.MessageOtherFileDecorator
import com.zalsato.android.features.messenger.decorators.RepliedToMessageDecorator
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.Message
import com.stfalcon.chatkit.messages.MessageHolders

/**
 * The rows of the conversation's message list, one holder a kind of message and side. Each fills
 * its bubble, then the row's frame (time, reactions, members who saw it, the message it replies
 * to, the sender's avatar) through the decorators.
 */
object ConversationMessageHolders {

    /**
     * Text, picture, audio, file and system messages, mine on the right. The audio rows play
     * through [audioMessageController].
     */
    fun create(audioMessageController: AudioMessageController): MessageHolders = MessageHolders()
        .setIncomingTextConfig(IncomingTextHolder::class.java, R.layout.item_incoming_text_message, null)
        .setOutgoingTextConfig(OutgoingTextHolder::class.java, R.layout.item_outgoing_text_message, null)
        .setIncomingImageConfig(IncomingImageHolder::class.java, R.layout.item_incoming_image_message, null)
        .setOutgoingImageConfig(OutgoingImageHolder::class.java, R.layout.item_outgoing_image_message, null)
        .registerContentType(
            Message.CONTENT_TYPE_SYSTEM_MESSAGE,
            SystemHolder::class.java, null, R.layout.item_system_message,
            SystemHolder::class.java, null, R.layout.item_system_message,
            contentChecker
        )
        .registerContentType(
            Message.CONTENT_TYPE_AUDIO,
            IncomingAudioHolder::class.java, audioMessageController, R.layout.item_incoming_audio_message,
            OutgoingAudioHolder::class.java, audioMessageController, R.layout.item_outgoing_audio_message,
            contentChecker
        )
        .registerContentType(
            Message.CONTENT_TYPE_OTHER_FILE_MESSAGE,
            IncomingOtherFileHolder::class.java, null, R.layout.item_incoming_other_file_message,
            OutgoingOtherFileHolder::class.java, null, R.layout.item_outgoing_other_file_message,
            contentChecker
        )

    /**
     * chatkit asks this checker, for a message, about each registered type in turn, and the first
     * true picks that type's holders; any other type answers false, so a message matching none of
     * the three is left to the text and image configs.
     */
    private val contentChecker = MessageHolders.ContentChecker<Message> { message, type ->
        when (type) {
            // With registration order system, audio, file, a message for which both isSystem() and
            // isAudio() held would get the system row.
            Message.CONTENT_TYPE_SYSTEM_MESSAGE -> message.isSystem()
            Message.CONTENT_TYPE_AUDIO -> message.isAudio()
            Message.CONTENT_TYPE_OTHER_FILE_MESSAGE -> message.isOtherFile()
            else -> false
        }
    }

    /** The row's frame: decorated, the replied-to message shown when there is one. */
    private fun MessageView.decorateFrame(message: Message) {
        // The side comes from the view's outgoing flag, so one decorator styles both incoming and
        // outgoing frames.
        MessageDecorator(outgoing).decorate(messageView, bubbleView, message)
        val repliedToMessage = message.repliedToMessage
        // Set on every bind, also when there is no reply, because a recycled row may still show
        // the previous message's replied-to view.
        repliedToView.isVisible = repliedToMessage != null
        if (repliedToMessage != null) {
            RepliedToMessageDecorator(outgoing).decorate(repliedToView, message, repliedToMessage)
        }
        // The lookup may return null when the incoming layout has no avatar view, and then nothing
        // is loaded.
        if (!outgoing) {
            messageView.findViewById<ImageView>(R.id.messageUserAvatar)?.let { avatar ->
                ZalsatoImageLoader.Builder()
                    .with(context)
                    .loadCircle(message.user.member.profile?.pictureThumbUrl)
                    .into(avatar)
            }
        }
    }

    /**
     * The first bind of an audio message creates the delegate and stores it on the message; every
     * later bind returns that same instance.
     */
    private fun audioDelegateOf(message: Message): AudioMessageControllerDelegate =
        message.audioMessageDelegate ?: AudioMessageControllerDelegate().also { message.audioMessageDelegate = it }

    /**
     * itemView is cast to the bubble view, so the layout registered for this holder must have an
     * IncomingTextMessageView as its root, or construction throws ClassCastException.
     */
    class IncomingTextHolder(itemView: View, payload: Any?) : MessageHolders.BaseIncomingMessageViewHolder<Message>(itemView, payload) {
        private val view = itemView as IncomingTextMessageView

        override fun onBind(message: Message) {
            view.bubble.messageText.text = message.text
            view.decorateFrame(message)
        }
    }

    /**
     * The outgoing twin of IncomingTextHolder; its layout root must be an OutgoingTextMessageView.
     */
    class OutgoingTextHolder(itemView: View, payload: Any?) : MessageHolders.BaseOutgoingMessageViewHolder<Message>(itemView, payload) {
        private val view = itemView as OutgoingTextMessageView

        override fun onBind(message: Message) {
            view.bubble.messageText.text = message.text
            view.decorateFrame(message)
        }
    }

    /**
     * A new MessageImageDecorator is made on every bind, so it keeps nothing between messages.
     */
    class IncomingImageHolder(itemView: View, payload: Any?) : MessageHolders.BaseIncomingMessageViewHolder<Message>(itemView, payload) {
        private val view = itemView as IncomingImageMessageView

        override fun onBind(message: Message) {
            MessageImageDecorator(view).decorate(message)
            view.decorateFrame(message)
        }
    }

    /**
     * Same binding as IncomingImageHolder on an OutgoingImageMessageView.
     */
    class OutgoingImageHolder(itemView: View, payload: Any?) : MessageHolders.BaseOutgoingMessageViewHolder<Message>(itemView, payload) {
        private val view = itemView as OutgoingImageMessageView

        override fun onBind(message: Message) {
            MessageImageDecorator(view).decorate(message)
            view.decorateFrame(message)
        }
    }

    /**
     * The decorator is made once per holder and reused across binds, while the delegate comes from
     * the message being bound.
     */
    class IncomingAudioHolder(itemView: View, payload: Any?) : MessageHolders.BaseIncomingMessageViewHolder<Message>(itemView, payload) {
        private val view = itemView as IncomingAudioMessageView
        private val audioDecorator = MessageAudioDecorator(view)

        override fun onBind(message: Message) {
            // payload is the controller passed to registerContentType in create; the cast throws
            // if the type is registered with another payload.
            audioDecorator.decorate(message, payload as AudioMessageController, audioDelegateOf(message))
            view.decorateFrame(message)
        }
    }

    /**
     * Same binding as IncomingAudioHolder on an OutgoingAudioMessageView, sharing the one
     * controller from create.
     */
    class OutgoingAudioHolder(itemView: View, payload: Any?) : MessageHolders.BaseOutgoingMessageViewHolder<Message>(itemView, payload) {
        private val view = itemView as OutgoingAudioMessageView
        private val audioDecorator = MessageAudioDecorator(view)

        override fun onBind(message: Message) {
            audioDecorator.decorate(message, payload as AudioMessageController, audioDelegateOf(message))
            view.decorateFrame(message)
        }
    }

    class IncomingOtherFileHolder(itemView: View, payload: Any?) : MessageHolders.BaseIncomingMessageViewHolder<Message>(itemView, payload) {
        private val view = itemView as IncomingOtherFileMessageView

        override fun onBind(message: Message) {
            // The file's icon, name and size go into the bubble's three views, with a fresh
            // decorator on each bind.
            with(view.bubble) { MessageOtherFileDecorator().decorate(imageFileIcon, messageText, fileSizeTextView, message) }
            view.decorateFrame(message)
        }
    }

    class OutgoingOtherFileHolder(itemView: View, payload: Any?) : MessageHolders.BaseOutgoingMessageViewHolder<Message>(itemView, payload) {
        private val view = itemView as OutgoingOtherFileMessageView

        override fun onBind(message: Message) {
            // Same filling as the incoming file row, then the outgoing frame.
            with(view.bubble) { MessageOtherFileDecorator().decorate(imageFileIcon, messageText, fileSizeTextView, message) }
            view.decorateFrame(message)
        }
    }

    /** A message of the conversation itself (a member joined, the title changed), on no side. */
    class SystemHolder(itemView: View, payload: Any?) : MessageHolders.BaseIncomingMessageViewHolder<Message>(itemView, payload) {
        /**
         * SystemHolder is registered for both sides with the same layout, so one binding type
         * serves every system row.
         */
        private val binding = ItemSystemMessageBinding.bind(itemView)

        override fun onBind(message: Message) {
            // Only the text is set: without decorateFrame a system row shows no time, reactions,
            // reply or avatar.
            binding.messageText.text = message.text
        }
    }
}
