/*
 * Groupie item that binds one other-option row: it inflates the card layout and passes its
 * DashboardCardModel to OtherDashboardCardView.
 */
package com.zalsato.android.features.dashboard.card

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemOtherDashboardCardBinding
import com.xwray.groupie.viewbinding.BindableItem

class OtherDashboardCardItem(
    val model: DashboardCardModel
) : BindableItem<ItemOtherDashboardCardBinding>() {

    override fun getLayout(): Int = R.layout.item_other_dashboard_card

    override fun initializeViewBinding(view: View): ItemOtherDashboardCardBinding =
        ItemOtherDashboardCardBinding.bind(view)

    override fun bind(viewBinding: ItemOtherDashboardCardBinding, position: Int) {
        // Each bind runs setup again, replacing the text, the picture and the click listener.
        viewBinding.otherDashboardCardView.setup(model)
    }
}
