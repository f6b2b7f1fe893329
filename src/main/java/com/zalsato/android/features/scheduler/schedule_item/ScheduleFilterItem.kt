package com.zalsato.android.features.scheduler.schedule_item

import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemScheduleFilterBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The row above a schedule page: what the page shows (header), the site picked when the member
 * may pick one (a null siteName hides the field), and the filters button, which tells whether
 * filters are applied.
 */
class ScheduleFilterItem(
    private val header: CharSequence?,
    private val siteName: String?,
    private val isFiltered: Boolean,
    private val onSiteClicked: () -> Unit,
    private val onFiltersClicked: () -> Unit
) : BindableItem<ItemScheduleFilterBinding>() {

    override fun getLayout(): Int = R.layout.item_schedule_filter

    override fun initializeViewBinding(view: View): ItemScheduleFilterBinding = ItemScheduleFilterBinding.bind(view)

    override fun bind(viewBinding: ItemScheduleFilterBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.headerView.text = header
        viewBinding.headerView.isVisible = !header.isNullOrEmpty()
        viewBinding.siteTextView.isVisible = siteName != null
        viewBinding.siteTextView.labelText = context.getString(R.string.schedule_filters_location)
        viewBinding.siteTextView.text = siteName
        viewBinding.siteTextView.setOnClickListener { onSiteClicked() }
        viewBinding.filterButton.text = context.getString(R.string.schedule_filters_title)
        viewBinding.filterButton.setIconResource(if (isFiltered) R.drawable.ic_filter_solid_menu else R.drawable.ic_filter_menu)
        viewBinding.filterButton.setOnClickListener { onFiltersClicked() }
    }
}
