/*
 * Shows a conversation's avatar: one picture when there is at most one other member, or the first
 * two members' pictures side by side when there are two or more, plus an online indicator when any
 * of those members is active on messenger. Callers must call setData before display, because
 * display reads the lateinit member list, which only setData assigns. Each display first hides all
 * three views, so showing new data never leaves the previous layout or indicator visible.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.Conversation
import com.zalsato.android.models.ConversationMember
import com.zalsato.android.models.Session
import com.google.android.material.imageview.ShapeableImageView

class ConversationAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var conversation: Conversation
    private lateinit var conversationMembers: List<ConversationMember>

    init {
        inflate(context, R.layout.view_conversation_avatar, this)
    }

    /**
     * Returns the view itself so a caller can chain setData(conversation).display().
     */
    fun setData(conversation: Conversation): ConversationAvatarView {
        this.conversation = conversation
        // Set on every call, as display() reads it: the members but the session's member of the
        // organization, or every active member when the session has none there, as getDisplayName() reads.
        conversationMembers = conversation.otherConversationMembers(Session.getMemberByOrganizationId(conversation.organizationId)?.id)
        return this
    }

    fun display() {
        setupViews()
    }

    private fun setupViews() {
        resetVisibility()
        var isOneOfTheMemberOnline = false
        when {
            // Only the first two pictures are shown, but the online check covers every member;
            // e.g. with five members where only the fifth is active, the indicator still appears.
            conversationMembers.size >= 2 -> {
                findViewById<FrameLayout>(R.id.group_avatar_container_layout).show()
                val members = conversationMembers.map { it.member }
                isOneOfTheMemberOnline = members.any { it.messengerActive }

                ZalsatoImageLoader.Builder()
                    .with(context)
                    .load(conversationMembers[0].member.profile?.pictureThumbUrl)
                    .into(findViewById(R.id.group_left_avatar_view))
                ZalsatoImageLoader.Builder()
                    .with(context)
                    .load(conversationMembers[1].member.profile?.pictureThumbUrl)
                    .into(findViewById(R.id.group_right_avatar_view))

            }
            else -> {
                findViewById<ShapeableImageView>(R.id.one_on_one_avatar_view).show()
                // getOrNull covers an empty member list: the loader then gets a null URL and the
                // indicator stays hidden.
                val conversationMember = conversationMembers.getOrNull(0)
                isOneOfTheMemberOnline = conversationMember?.member?.messengerActive ?: false
                ZalsatoImageLoader.Builder()
                    .with(context)
                    .load(conversationMember?.member?.profile?.pictureThumbUrl)
                    .into(findViewById(R.id.one_on_one_avatar_view))
            }

        }
        // The indicator is only ever shown here, after resetVisibility has hidden it.
        if (isOneOfTheMemberOnline)
            findViewById<FrameLayout>(R.id.onlineIndicatorLayout).show()
    }

    /**
     * Hides every variant so the branch in setupViews only has to show the one it uses.
     */
    private fun resetVisibility() {
        findViewById<ShapeableImageView>(R.id.one_on_one_avatar_view).hide()
        findViewById<FrameLayout>(R.id.group_avatar_container_layout).hide()
        findViewById<FrameLayout>(R.id.onlineIndicatorLayout).hide()
    }
}
