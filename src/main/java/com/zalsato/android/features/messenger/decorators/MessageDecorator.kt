/*
 * Fills in the extra parts of an already inflated chat message row: faded text for deleted
 * messages, reaction icons with a total count, the sent time, avatars of members who have seen the
 * message, and the bubble's top margin for replies. Each call to decorate looks up the child views
 * and stores the message in fields, then runs the setup steps in turn, and every step reads those
 * fields. Each step sets or clears its own view state on every call, so a row reused for another
 * message shows nothing from the one before.
 */
package com.zalsato.android.features.messenger.decorators

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.messenger.MessengerHelper
import com.zalsato.android.graphql.type.MessageReactionType
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.Message
import com.zalsato.android.utils.ViewUtils
import com.stfalcon.chatkit.utils.DateFormatter

/**
 * outgoing stays fixed for the instance and is only read by setupTime, where it decides whether
 * the sender's name is added.
 */
class MessageDecorator(private val outgoing: Boolean) {
    private lateinit var reactionsContainerLayout: LinearLayout
    private lateinit var messageTimeTextView: TextView
    /**
     * Nullable, so a bubble layout without a messageText view just skips the deleted fade.
     */
    private var messageTextView: TextView? = null
    private lateinit var membersSeenLayout: LinearLayout
    private lateinit var message: Message

    /**
     * The fields must be assigned before the setup steps run, because each step reads them rather
     * than taking arguments.
     */
    fun decorate(messageView: View, bubbleView: View, message: Message) {
        reactionsContainerLayout = messageView.findViewById(R.id.reactions_container_layout)
        messageTimeTextView = messageView.findViewById(R.id.messageTime)
        membersSeenLayout = messageView.findViewById(R.id.conversation_members_seen_include)
        messageTextView = bubbleView.findViewById(R.id.messageText)
        this.message = message

        setupDeleted()
        setupReactions()
        setupTime()
        setupConversationMembersSeen()
        setupRepliedToMarginTop(bubbleView)
    }

    private fun setupDeleted() {
        // Deleted messages are drawn at 60% opacity, and any other message is set back to full
        // opacity.
        messageTextView?.alpha = if (message.deletedAt != null) 0.6f else 1f
    }

    private fun setupReactions() = with(reactionsContainerLayout) {
        // Old children are cleared first so icons from an earlier bind do not pile up.
        removeAllViews()

        if (message.deletedAt != null) {
            hide()
            return@with
        }

        message.reactionTypesStats?.let { reactionTypeStats ->
            val totalCount = reactionTypeStats.sumBy { it.count }
            val reactionTypes = reactionTypeStats.take(MAX_REACTIONS_TYPES_SHOWN)

            for (reactionType in reactionTypes) {
                val imageView = ImageView(context)
                imageView.layoutParams = LinearLayout.LayoutParams(
                    ViewUtils.dpToPx(REACTION_ICON_SIZE_DP),
                    ViewUtils.dpToPx(REACTION_ICON_SIZE_DP)
                )
                imageView.setImageResource(MessengerHelper.getReactionDrawableResFromType(MessageReactionType.safeValueOf(reactionType.type)))
                addView(imageView)
            }

            // A single reaction shows only its icon, with no count label.
            if (totalCount > 1) {
                val countTextView = TextView(context)
                TextViewCompat.setTextAppearance(countTextView, R.style.Zalsato_Text_4_Medium)
                countTextView.setTextColor(ContextCompat.getColor(context, R.color.gray_500))
                countTextView.text = totalCount.toString()
                addView(countTextView)
            }
        }

        // A null or empty stats list adds no views, and in both cases the container stays hidden.
        if (message.reactionTypesStats != null && message.reactionTypesStats?.isNotEmpty() == true) {
            show()
        } else {
            hide()
        }
    }

    private fun setupTime() {
        // Incoming group messages get time, a dot and the sender's short name; a missing profile
        // leaves the name out.
        messageTimeTextView.text = if (message.group && !outgoing) {
            DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME) +
                    "  •  " +
                    message.user.member.profile?.displayNameShort.orEmpty()
        } else {
            DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME)
        }
    }

    private fun setupConversationMembersSeen() = with(membersSeenLayout) {
        val conversationMemberSize = context.resources.getDimensionPixelSize(R.dimen.messenger_member_seen_avatar_size)
        // Hidden first, so a message with no seen list leaves the layout hidden and any old
        // avatars out of sight.
        hide()
        message.conversationMembersSeen?.let { members ->
            removeAllViews()
            // Only the first MAX_MEMBERS_SEEN_TO_SHOW members get avatars, in list order.
            members.take(MAX_MEMBERS_SEEN_TO_SHOW).forEach { member ->
                val lparams = LinearLayout.LayoutParams(conversationMemberSize, conversationMemberSize)
                val imageView = ImageView(context)
                imageView.layoutParams = lparams
                ZalsatoImageLoader.Builder()
                    .with(context)
                    .loadCircle(member.member.profile?.pictureThumbUrl)
                    .into(imageView)

                addView(imageView)
            }
            // Leading "+ N" label for members beyond the shown avatars
            if (members.size > MAX_MEMBERS_SEEN_TO_SHOW) {
                // For example, 8 members give 5 avatars and "+ 3 " placed at index 0, before them.
                val count = members.size - MAX_MEMBERS_SEEN_TO_SHOW
                val textView = TextView(context)
                TextViewCompat.setTextAppearance(textView, R.style.Zalsato_Text_4_Medium)
                textView.setTextColor(ContextCompat.getColor(context, R.color.gray_500))
                textView.text = "+ $count "
                addView(textView, 0)
            }
            show()
        }
    }

    private fun setupRepliedToMarginTop(bubbleView: View) {
        // The cast requires the bubble's parent to be a RelativeLayout.
        val params: RelativeLayout.LayoutParams = bubbleView.layoutParams as RelativeLayout.LayoutParams
        // Only a reply that is not deleted gets the -8dp margin, which pulls the bubble up.
        // Deleted replies and messages that are not replies get 0.
        if (message.repliedToMessage != null) {
            when (message.deletedAt) {
                null -> params.topMargin = ViewUtils.dpToPx(-8)
                else -> params.topMargin = ViewUtils.dpToPx(0)
            }
        } else {
            params.topMargin = ViewUtils.dpToPx(0)
        }
        // The params are assigned back so the view lays itself out again with the new margin.
        bubbleView.layoutParams = params
    }

    companion object {
        private const val MAX_REACTIONS_TYPES_SHOWN = 3
        private const val REACTION_ICON_SIZE_DP = 16
        private const val MAX_MEMBERS_SEEN_TO_SHOW = 5
    }
}
