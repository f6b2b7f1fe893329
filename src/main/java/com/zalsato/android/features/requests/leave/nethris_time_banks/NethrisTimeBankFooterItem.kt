/*
 * Shows when the time bank list was last updated. bind formats the one DateTime twice through
 * DateUtils with the row's context, once as a medium date and once as a time, and passes the two
 * results in that order as the arguments of the updated string resource.
 */
package com.zalsato.android.features.requests.leave.nethris_time_banks

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemNethrisTimeBankFooterBinding
import com.zalsato.android.utils.DateUtils
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.DateTime

class NethrisTimeBankFooterItem(private val lastUpdatedAt: DateTime) : BindableItem<ItemNethrisTimeBankFooterBinding>() {
    override fun getLayout() = R.layout.item_nethris_time_bank_footer
    override fun initializeViewBinding(view: View) = ItemNethrisTimeBankFooterBinding.bind(view)

    override fun bind(binding: ItemNethrisTimeBankFooterBinding, position: Int) {
        binding.updateTextView.text = binding.root.context.getString(
            R.string.requests_time_off_time_bank_updated,
            DateUtils.getMediumDate(binding.root.context, lastUpdatedAt),
            DateUtils.getTime(binding.root.context, lastUpdatedAt)
        )
    }
}
