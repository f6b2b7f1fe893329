/*
 * Styles one chat message row. decorate first decides whether the message is outgoing by comparing
 * the sender's member id with the session member for the message's organization. It then applies
 * status dimming or the avatar, deleted-text fading, the reaction strip, the time line and the
 * seen-by avatars. Each view is looked up by id on itemView and skipped when absent, so layouts
 * without some views still work. isOutgoing is shared state: decorate assigns it before setupTime
 * reads it.
 */
package com.zalsato.android.features.messenger

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.graphql.type.MessageReactionType
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.Message
import com.zalsato.android.models.Session
import com.zalsato.android.utils.ViewUtils
import com.stfalcon.chatkit.utils.DateFormatter

class MessageDecorator(private val itemView: View) {

    /**
     * Assigned at the start of each decorate call and read by setupTime to decide whether the
     * sender's name is appended.
     */
    private var isOutgoing = false

    fun decorate(message: Message) {
        // When the session has no member for this organization, the left side is null, so the
        // message counts as outgoing only if memberId is also null.
        isOutgoing = Session.getMemberByOrganizationId(message.organizationId)?.id == message.memberId

        if (isOutgoing) {
            setupStatus(message)
        }
        if (!isOutgoing) {
            setupAvatar(message)
        }
        setupDeleted(message)

        setupReactions(message)
        setupTime(message)
        setupConversationMembersSeen(message)
    }

    private fun setupStatus(message: Message) {
        val imageErrorIcon = itemView.findViewById<ImageView>(R.id.image_error_icon)
        val bubble = itemView.findViewById<ViewGroup>(R.id.bubble)
        val progressBarImageSending = itemView.findViewById<ProgressBar>(R.id.progress_bar_image_sending)
        val image = itemView.findViewById<ImageView>(R.id.image)
        // Alpha and both indicators are reset before the status check, so a view last decorated
        // for a sending or failed message returns to normal once the status changes.
        image?.alpha = 1f
        bubble?.alpha = 1f
        imageErrorIcon?.hide()
        progressBarImageSending?.hide()

        // SENDING and FAILED both dim to 0.6 and differ only in the indicator shown, a spinner or
        // an error icon; any other status keeps the reset state.
        when (message.status) {
            Message.Status.SENDING -> {
                bubble?.alpha = 0.6f
                image?.alpha = 0.6f
                progressBarImageSending?.show()
            }
            Message.Status.FAILED -> {
                bubble?.alpha = 0.6f
                image?.alpha = 0.6f
                imageErrorIcon?.show()
            }
            else -> {}
        }
    }

    /**
     * Runs only for incoming messages; the thumbnail URL is null when the sender has no profile,
     * and the circle crop is left to the image loader.
     */
    private fun setupAvatar(message: Message) {
        val messageUserAvatar = itemView.findViewById<ImageView>(R.id.messageUserAvatar)
        messageUserAvatar?.let { avatar ->
            avatar.show()
            ZalsatoImageLoader.Builder()
                .with(itemView.context)
                .loadCircle(message.user.member.profile?.pictureThumbUrl)
                .into(avatar)
        }
    }

    private fun setupDeleted(message: Message) {
        val messageText = itemView.findViewById<TextView>(R.id.messageText)
        // Deleted messages keep their text but fade to 0.6 alpha.
        messageText?.alpha =
            if (message.deletedAt != null) 0.6f else 1f
    }

    private fun setupTime(message: Message) {
        val messageTime = itemView.findViewById<TextView>(R.id.messageTime)
        // Only incoming messages in a group get the sender's full name after the time, separated
        // by a bullet padded with two spaces on each side; outgoing or non-group messages show the
        // formatted time alone.
        messageTime?.text = if (message.group && !isOutgoing) {
            // Display Time + Member Name
            DateFormatter.format(message.createdAt, DateFormatter.Template.TIME) +
                "  \u2022  " + message.user.member.profile.fullName
        } else {
            // Display Time Only
            DateFormatter.format(message.createdAt, DateFormatter.Template.TIME)
        }
    }

    /**
     * Rebuilds the reaction strip from scratch. It shows at most three 16dp icons, then one
     * counter holding the total of all reaction counts.
     */
    private fun setupReactions(message: Message) {
        val reactionsContainerLayout = itemView.findViewById<LinearLayout>(R.id.reactionsContainerLayout)
        reactionsContainerLayout?.let { container ->
            container.removeAllViews()

            if (message.deletedAt != null) {
                container.hide()
                return
            }

            message.reactionTypesStats?.let { reactions ->
                val reactionsCount = reactions.sumOf { it.count }
                reactions.take(3).forEach { reactionTypeStats ->
                    val imageView = ImageView(itemView.context)
                    imageView.layoutParams = LinearLayout.LayoutParams(
                        ViewUtils.dpToPx(16),
                        ViewUtils.dpToPx(16)
                    )
                    imageView.setImageResource(
                        MessengerHelper.getReactionDrawableResFromType(
                            MessageReactionType.safeValueOf(reactionTypeStats.type)
                        )
                    )
                    container.addView(imageView)
                }

                // The counter sums every type, including those beyond the third icon. Stats with
                // counts 2, 1, 1 and 3 show three icons and "7"; a single reaction with count 1
                // shows only its icon.
                if (reactionsCount > 1) {
                    val counterTextView = TextView(itemView.context)
                    TextViewCompat.setTextAppearance(counterTextView, R.style.Zalsato_Text_4_Medium)
                    counterTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_500))
                    counterTextView.text = reactionsCount.toString()
                    container.addView(counterTextView)
                }
            }

            // Visibility is decided after the views are added; a null or empty stats list hides
            // the strip.
            if (message.reactionTypesStats.isNullOrEmpty()) {
                container.hide()
            } else {
                container.show()
            }
        }
    }

    /**
     * The seen-by row starts hidden and is shown only when the list is non-null. It gets at most
     * five avatar images, with an overflow label placed in front of them.
     */
    private fun setupConversationMembersSeen(message: Message) {
        val conversationMembersSeenLayout = itemView.findViewById<LinearLayout>(R.id.conversationMembersSeenLayout)
        conversationMembersSeenLayout?.let { container ->
            val size = itemView.resources
                .getDimensionPixelSize(R.dimen.messenger_member_seen_avatar_size)
            container.hide()

            message.conversationMembersSeen?.let { seen ->
                container.removeAllViews()
                seen.take(5).forEach { member ->
                    val layoutParams = LinearLayout.LayoutParams(size, size)
                    val imageView = ImageView(itemView.context)
                    imageView.layoutParams = layoutParams
                    ZalsatoImageLoader.Builder()
                        .with(itemView.context)
                        .loadCircle(member.member.profile?.pictureThumbUrl)
                        .into(imageView)
                    container.addView(imageView)
                }

                if (seen.size > 5) {
                    val limit = seen.size - 5
                    val textView = TextView(itemView.context)
                    TextViewCompat.setTextAppearance(textView, R.style.Zalsato_Text_4_Medium)
                    textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_500))
                    textView.text = "+ $limit "
                    // Index 0 puts the label before the avatars. With 8 members seen, it reads "+
                    // 3 " followed by five avatars.
                    container.addView(textView, 0)
                }

                container.show()
            }

        }
    }
}
