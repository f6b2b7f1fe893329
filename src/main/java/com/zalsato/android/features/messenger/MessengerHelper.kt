/*
 * Maps reaction types to their icons and builds the reply label by comparing the current member
 * with the replier and with the member replied to.
 */
package com.zalsato.android.features.messenger

import androidx.annotation.DrawableRes
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.type.MessageReactionType

/**
 * What the message rows show for reactions and replies.
 */
object MessengerHelper {

    @DrawableRes
    fun getReactionDrawableResFromType(type: MessageReactionType): Int = when (type) {
        MessageReactionType.love -> R.drawable.ic_reaction_love
        MessageReactionType.laugh -> R.drawable.ic_reaction_laugh
        MessageReactionType.surprise -> R.drawable.ic_reaction_surprise
        MessageReactionType.sad -> R.drawable.ic_reaction_sad
        MessageReactionType.dislike -> R.drawable.ic_reaction_dislike
        MessageReactionType.harold -> R.drawable.ic_reaction_harold
        else -> R.drawable.ic_reaction_like
    }

    /**
     * The line above a reply: who replied to whom, with "you" for the current member.
     */
    fun getReplyLabel(
        currentMemberId: String?,
        myMessageMemberId: String?,
        repliedToMemberId: String?,
        myMessageMemberName: String,
        repliedToMessageMemberName: String
    ): StringVersatile {
        // A null current member matches no one, so the label falls to the third-person form.
        val iReplied = currentMemberId != null && currentMemberId == myMessageMemberId
        val repliedToMe = currentMemberId != null && currentMemberId == repliedToMemberId
        return when {
            // E.g. current, replier and replied-to member all "7": the member answered their own
            // message, so the label takes no name.
            iReplied && repliedToMe -> StringVersatile.fromResource(R.string.messenger_conversation_you_replied)
            // Only iReplied holds: the replied-to member's name fills the label.
            iReplied -> StringVersatile.fromResource(R.string.messenger_conversation_you_replied_to_x, repliedToMessageMemberName)
            repliedToMe -> StringVersatile.fromResource(R.string.messenger_conversation_x_replied_to_you, myMessageMemberName)
            else -> StringVersatile.fromResource(R.string.messenger_conversation_x_replied_to_y, myMessageMemberName, repliedToMessageMemberName)
        }
    }
}
