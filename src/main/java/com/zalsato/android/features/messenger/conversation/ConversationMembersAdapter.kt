package com.zalsato.android.features.messenger.conversation

import androidx.annotation.LayoutRes
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.ConversationMember
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The members of a conversation on its info screen: picture, name, an online dot for members
 * whose messenger is active, and an options button that reaches the screen through the item
 * child click listener.
 */
class ConversationMembersAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<ConversationMember, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ConversationMember) {
        val profile = item.member.profile

        ZalsatoImageLoader.Builder()
            .with(mContext)
            .loadCircle(profile?.pictureThumbUrl)
            .into(holder.getView(R.id.image_picture))

        holder.setText(R.id.text_name, profile?.displayName.orEmpty())
        // Set on every bind because holders are recycled.
        holder.setGone(R.id.layout_online_indicator, item.member.messengerActive)
        holder.addOnClickListener(R.id.button_options)
    }
}
