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
import com.xwray.groupie.viewbinding.GroupieViewHolder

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

    override fun unbind(viewHolder: GroupieViewHolder<ItemHeaderBinding>) {
        // The row goes back to the layout's margins and appearance (its color with it), as the next
        // header that shows it may give none of its own.
        val textView = viewHolder.binding.headerTextView
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        TextViewCompat.setTextAppearance(textView, R.style.Zalsato_Text_Headline6_SemiBold)
        super.unbind(viewHolder)
    }
}
