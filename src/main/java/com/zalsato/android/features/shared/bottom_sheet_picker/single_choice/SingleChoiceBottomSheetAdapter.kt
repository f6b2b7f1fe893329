package com.zalsato.android.features.shared.bottom_sheet_picker.single_choice

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.views.design_system.CheckableCircleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Rows of a single-choice sheet. The default row (item_choice) shows the item's icon and text and
 * a check circle on the item equal to [selectedValue]; subclasses with their own layout bind their
 * own views.
 */
open class SingleChoiceBottomSheetAdapter<T>(@LayoutRes layoutResId: Int = R.layout.item_choice) :
    BaseQuickAdapter<SingleChoiceItem<T>, BaseViewHolder>(layoutResId) {

    /**
     * The item checked in the list, or null when none is.
     */
    var selectedValue: SingleChoiceItem<T>? = null

    override fun convert(holder: BaseViewHolder, item: SingleChoiceItem<T>) {
        val textView = holder.getView<TextView>(R.id.text_view)
        val iconView = holder.getView<ImageView>(R.id.item_icon)
        // The layout's own text colors are kept on the view the first time, so a recycled row that
        // showed a tinted item gets them back.
        val defaultTextColors = (textView.getTag(R.id.text_view) as? ColorStateList)
            ?: textView.textColors.also { textView.setTag(R.id.text_view, it) }

        textView.text = item.title.asString(mContext)

        val icon = item.icon
        if (icon != null) {
            iconView.setImageResource(icon)
            iconView.visibility = ImageView.VISIBLE
        } else {
            iconView.setImageDrawable(null)
            iconView.visibility = ImageView.GONE
        }

        val tint = item.tint
        if (tint != null) {
            val tintColors = ContextCompat.getColorStateList(mContext, tint)
            textView.setTextColor(tintColors)
            iconView.imageTintList = tintColors
        } else {
            textView.setTextColor(defaultTextColors)
            iconView.imageTintList = null
        }

        holder.getView<CheckableCircleView>(R.id.checkable_circle_view).checked =
            selectedValue != null && selectedValue == item
    }
}
