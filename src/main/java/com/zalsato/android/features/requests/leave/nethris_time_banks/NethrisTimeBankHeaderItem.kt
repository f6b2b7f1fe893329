/*
 * Top row of the time bank list whose layout needs no data, so bind fills in nothing; through
 * StickyItem it always reports itself as sticky.
 */
package com.zalsato.android.features.requests.leave.nethris_time_banks

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemNethrisTimeBankHeaderBinding
import com.zalsato.android.utils.StickyItem
import com.xwray.groupie.viewbinding.BindableItem

class NethrisTimeBankHeaderItem : BindableItem<ItemNethrisTimeBankHeaderBinding>(), StickyItem {
    override fun getLayout() = R.layout.item_nethris_time_bank_header

    override fun initializeViewBinding(view: View) = ItemNethrisTimeBankHeaderBinding.bind(view)

    override fun bind(binding: ItemNethrisTimeBankHeaderBinding, position: Int) {
        // Nothing to bind
    }

    override fun isSticky() = true
}
