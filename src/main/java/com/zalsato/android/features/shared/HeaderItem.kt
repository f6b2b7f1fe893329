package com.zalsato.android.features.shared

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Title row of a list section. layoutParams (margins) replace the row's own when given, and the
 * text appearance and color override the layout's.
 */
class HeaderItem(
    private val title: StringVersatile,
    private val layoutParams: ViewGroup.MarginLayoutParams? = null,
    @StyleRes private val textStyleRes: Int? = null,
    @ColorRes private val colorRes: Int? = null
) : BindableItem<ItemHeaderBinding>() {

    override fun getLayout(): Int = R.layout.item_header

    override fun initializeViewBinding(view: View): ItemHeaderBinding = ItemHeaderBinding.bind(view)

    override fun bind(viewBinding: ItemHeaderBinding, position: Int) {
        val textView = viewBinding.headerTextView
        textView.text = title.asString(textView.context)
        layoutParams?.let { textView.layoutParams = RecyclerView.LayoutParams(it) }
        textStyleRes?.let { TextViewCompat.setTextAppearance(textView, it) }
        colorRes?.let { textView.setTextColor(ContextCompat.getColor(textView.context, it)) }
    }
}
