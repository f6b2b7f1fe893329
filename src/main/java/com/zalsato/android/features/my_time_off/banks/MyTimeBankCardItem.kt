/*
 * Shows one time bank balance as a card in a Groupie list, filling the card view from the balance
 * fragment.
 */
package com.zalsato.android.features.my_time_off.banks

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemMyTimeBankCardBinding
import com.zalsato.android.graphql.fragment.MemberTimeBankBalanceFragment
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class MyTimeBankCardItem(
    val fragment: MemberTimeBankBalanceFragment
) : BindableItem<ItemMyTimeBankCardBinding>() {

    override fun bind(viewBinding: ItemMyTimeBankCardBinding, position: Int) {
        viewBinding.myTimeBankCard.setup(fragment)
    }

    override fun getLayout() = R.layout.item_my_time_bank_card

    override fun initializeViewBinding(view: View) = ItemMyTimeBankCardBinding.bind(view)

    /**
     * Identity uses both id and yearTotals. A card whose totals change is therefore treated as a
     * different item, removed and re-inserted, rather than updated in place.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other is MyTimeBankCardItem) {
            return (other.fragment.id == this.fragment.id && other.fragment.yearTotals == this.fragment.yearTotals)
        }
        return false
    }

    /**
     * This repeats the isSameAs test, so any item that passes isSameAs also reports the same
     * content and won't be rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other is MyTimeBankCardItem) {
            return (other.fragment.id == this.fragment.id && other.fragment.yearTotals == this.fragment.yearTotals)
        }
        return false
    }
}
