/*
 * A Groupie list header whose TextView shows the string resource passed in, so stringResId must
 * name a string resource.
 */
package com.zalsato.android.features.scheduler.shift_member_picker.groupie_items

import android.widget.TextView
import com.zalsato.android.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ShiftMemberHeaderItem(private val stringResId: Int) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.headerTextView).setText(stringResId)
    }

    override fun getLayout(): Int = R.layout.item_shift_member_header
}
