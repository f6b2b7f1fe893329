/*
 * Binds each selected volunteer to an item_selected_volunteers row, showing a circular avatar
 * thumbnail, the full name and a week-totals comparison view set up from the same item.
 */
package com.zalsato.android.features.requests.open_shift.show

import android.widget.ImageView
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.views.widgets.WeekTotalStatusComparatorView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectedVolunteersAdapter(data: MutableList<SimpleMemberWithWeekTotals>) :
		BaseQuickAdapter<SimpleMemberWithWeekTotals, BaseViewHolder>(R.layout.item_selected_volunteers, data) {
	override fun convert(holder: BaseViewHolder, item: SimpleMemberWithWeekTotals) {
		ZalsatoImageLoader.Builder()
				.with(mContext)
				.loadCircle(item.pictureThumbUrl)
				.into(holder.getView<ImageView>(R.id.avatarImageView))
		holder.setText(R.id.fullNameTextView, item.fullName)
		holder.getView<WeekTotalStatusComparatorView>(R.id.weekTotalsView).setup(item)
		// Registers the remove button as a child click, so taps reach the adapter's item-child
		// click listener rather than the row click.
		holder.addOnClickListener(R.id.removeButton)
	}
}
