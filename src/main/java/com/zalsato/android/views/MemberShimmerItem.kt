/*
 * Groupie placeholder row that binds item_member_placeholder and pads its container, with no data
 * of its own.
 */
package com.zalsato.android.views

import com.zalsato.android.R
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.zalsato.android.databinding.ItemMemberPlaceholderBinding

class MemberShimmerItem : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = ItemMemberPlaceholderBinding.bind(viewHolder.containerView).run {
        // Padding is reapplied on every bind: 24dp left and right, 12dp top and bottom, each
        // converted to pixels.
        memberPlaceholderContainerLayout.setPadding(
            ViewUtils.dpToPx(24),
            ViewUtils.dpToPx(12),
            ViewUtils.dpToPx(24),
            ViewUtils.dpToPx(12),
        )
    }

    override fun getLayout() = R.layout.item_member_placeholder
}
