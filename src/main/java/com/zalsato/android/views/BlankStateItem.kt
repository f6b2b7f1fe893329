/*
 * Groupie list row that shows a blank-state message in item_blank_state, using the caller's text
 * or, when that is null or empty, the app's general blank-state string, and pads the text view
 * from dp values given at construction.
 */
package com.zalsato.android.views

import com.zalsato.android.R
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.zalsato.android.databinding.ItemBlankStateBinding

class BlankStateItem(
    private val blankStateText: String? = null,
    private val customPaddingDp: Int = 16,
    private val paddingTop: Int? = null,
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = ItemBlankStateBinding.bind(viewHolder.containerView).run {
        if (blankStateText.isNullOrEmpty()) {
            blankStateView.text = root.context.getString(R.string.general_blank_state)
        } else {
            blankStateView.text = blankStateText
        }
        // Left and right padding both come from customPaddingDp while bottom keeps the layout's
        // value; with the default 16 and no paddingTop, only the sides change, to 16dp in pixels.
        val paddingHorizontalPx = ViewUtils.dpToPx(customPaddingDp)
        val paddingVerticalPx = ViewUtils.dpToPx(customPaddingDp)
        // paddingTop (dp), when given, replaces the layout's top padding.
        blankStateView.setPadding(paddingHorizontalPx, paddingTop?.let { ViewUtils.dpToPx(it) } ?: blankStateView.paddingTop, paddingVerticalPx, blankStateView.paddingBottom)
    }

    override fun getLayout() = R.layout.item_blank_state
}
