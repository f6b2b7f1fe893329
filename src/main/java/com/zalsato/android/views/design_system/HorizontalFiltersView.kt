package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.zalsato.android.databinding.ViewFilterTagBinding
import com.zalsato.android.databinding.ViewHorizontalFiltersBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.models.FilterModel
import com.zalsato.android.utils.ViewUtils

/**
 * A horizontally scrolling row of filter pills. Each pill shows its filter's value (inside the
 * filter's prefix text when it has one), or its placeholder while no value is picked, and runs the
 * filter's click action when tapped.
 */
class HorizontalFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val binding = ViewHorizontalFiltersBinding.inflate(LayoutInflater.from(context), this)
    private val filters: MutableList<Pair<FilterModel, ViewFilterTagBinding>> = mutableListOf()

    init {
        isHorizontalScrollBarEnabled = false
        binding.horizontalFiltersContainerLayout.orientation = LinearLayout.HORIZONTAL
    }

    /**
     * Replaces the pills shown with one pill per filter, in order.
     */
    fun addFilters(filterModels: List<FilterModel>) {
        binding.horizontalFiltersContainerLayout.removeAllViews()
        filters.clear()
        filterModels.forEachIndexed { index, filterModel ->
            val tagBinding = ViewFilterTagBinding.inflate(
                LayoutInflater.from(context), binding.horizontalFiltersContainerLayout, false
            )
            tagBinding.startIconImageView.hide()
            tagBinding.endIconImageView.hide()
            tagBinding.root.setOnClickListener { filterModel.onClick() }
            (tagBinding.root.layoutParams as? LinearLayout.LayoutParams)?.apply {
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                if (index > 0) marginStart = ViewUtils.dpToPx(FILTERS_SPACING_DP)
            }
            binding.horizontalFiltersContainerLayout.addView(tagBinding.root)
            filters.add(filterModel to tagBinding)
            updateFilterView(filterModel, tagBinding)
        }
    }

    /**
     * Shows a new value on the filter with this tag; null shows its placeholder again.
     */
    fun updateFilter(tag: String, text: String?) {
        filters.filter { it.first.tag == tag }.forEach { (filterModel, tagBinding) ->
            filterModel.value = text?.let { StringVersatile.fromValue(it) }
            updateFilterView(filterModel, tagBinding)
        }
    }

    private fun updateFilterView(filterModel: FilterModel, tagBinding: ViewFilterTagBinding) {
        val value = filterModel.value?.asString(context)
        val prefixStringRes = filterModel.prefixStringRes
        tagBinding.filterTextView.text = when {
            value == null -> filterModel.placeholder?.asString(context)
            prefixStringRes != null -> context.getString(prefixStringRes, value)
            else -> value
        }
        tagBinding.root.isSelected = value != null
    }

    companion object {
        private const val FILTERS_SPACING_DP = 8
    }
}
