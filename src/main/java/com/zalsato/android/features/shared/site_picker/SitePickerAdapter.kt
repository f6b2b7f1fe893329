/*
 * Binds each Site to a row that shows its name. The row's radio button is checked only when the
 * site id equals selectedSiteId, which marks the current choice.
 */
package com.zalsato.android.features.shared.site_picker

import com.zalsato.android.R
import com.zalsato.android.models.Site
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SitePickerAdapter(
    layoutResId: Int,
    data: List<Site>,
    private val selectedSiteId: String? = null
) : BaseQuickAdapter<Site, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Site) {
        holder.setText(R.id.siteNameView, item.name)
        holder.setChecked(R.id.siteRadioButton, item.id == this.selectedSiteId)
    }
}
