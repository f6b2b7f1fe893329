/*
 * Shows one NethrisTimeBank as a list row: the balance is turned from hours into a signed duration
 * text, and the absence description and year bank are shown as they are.
 */
package com.zalsato.android.features.requests.leave.nethris_time_banks

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemNethrisTimeBankBinding
import com.zalsato.android.utils.DateUtils
import com.xwray.groupie.viewbinding.BindableItem
import java.util.concurrent.TimeUnit
import org.joda.time.Period

class NethrisTimeBankItem(private val item: NethrisTimeBank) : BindableItem<ItemNethrisTimeBankBinding>() {

    /**
     * Built once per item and reused on every bind.
     */
    private val totalFormatter = DateUtils.getDurationFormatter()

    override fun getLayout() = R.layout.item_nethris_time_bank
    override fun initializeViewBinding(view: View) = ItemNethrisTimeBankBinding.bind(view)

    override fun bind(binding: ItemNethrisTimeBankBinding, position: Int) {
        // Balance is in hours; shown as a signed duration
        val value = item.balance.toDouble().let { hours ->
            val sign = if (hours < 0) "-" else ""
            val millis = TimeUnit.MINUTES.toMillis((Math.abs(hours) *60).toLong())
            sign + totalFormatter.print(Period(millis))
        }
        binding.balanceView.text = value
        binding.nameView.text = item.absenceDesc
        binding.referenceView.text = item.yearBank
    }
}
