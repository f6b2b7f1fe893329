/*
 * Groupie list item for one explore card. Each bind empties a fixed container and inflates the
 * card's own layout into it. Identity and content equality both depend only on the card type.
 */
package com.zalsato.android.features.dashboard

import android.view.LayoutInflater
import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemExploreCardBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ExploreCardItem(
    val cardType: ExploreCards,
    val layoutResId: Int,
) : BindableItem<ItemExploreCardBinding>() {

    override fun getLayout(): Int = R.layout.item_explore_card
    override fun initializeViewBinding(view: View): ItemExploreCardBinding =
        ItemExploreCardBinding.bind(view)

    override fun bind(viewBinding: ItemExploreCardBinding, position: Int) {
        // Without clearing first, a recycled view would keep the previous card's inflated layout
        // next to the new one.
        viewBinding.exploreCardContainerLayout.removeAllViews()
        LayoutInflater.from(viewBinding.root.context)
            .inflate(layoutResId, viewBinding.exploreCardContainerLayout, true)
    }

    /**
     * layoutResId is not compared, so two items with the same card type but different layouts
     * count as unchanged and are not rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ExploreCardItem && other.cardType == cardType

    override fun isSameAs(other: Item<*>): Boolean = other is ExploreCardItem && other.cardType == cardType
}
