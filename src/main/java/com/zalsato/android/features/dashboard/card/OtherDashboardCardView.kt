/*
 * Fills the card from a DashboardCardModel each time setup runs. The title, subtitle and picture
 * each hide when their value is null or empty, and the picture is only loaded when a URL exists.
 */
package com.zalsato.android.features.dashboard.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zalsato.android.databinding.ViewOtherDashboardCardBinding
import com.zalsato.android.managers.ZalsatoImageLoader

/**
 * A card of the dashboard's "more options": picture, title and subtitle; a tap opens its link.
 */
class OtherDashboardCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout's children to this LinearLayout.
     */
    private val binding = ViewOtherDashboardCardBinding.inflate(LayoutInflater.from(context), this)

    fun setup(model: DashboardCardModel) {
        binding.otherDashboardCardTitleView.text = model.title
        binding.otherDashboardCardTitleView.isVisible = !model.title.isNullOrEmpty()
        binding.otherDashboardCardSubtitleView.text = model.subtitle
        binding.otherDashboardCardSubtitleView.isVisible = !model.subtitle.isNullOrEmpty()
        binding.otherDashboardCardAssetView.isVisible = !model.assetUrl.isNullOrEmpty()
        // With no URL nothing is loaded, and the image view stays hidden.
        if (!model.assetUrl.isNullOrEmpty()) {
            ZalsatoImageLoader.Builder()
                .with(context)
                .load(model.assetUrl)
                .into(binding.otherDashboardCardAssetView)
        }
        // The listener is replaced on every setup, so a reused view opens the latest model's link.
        // If that model has no link, the tap does nothing.
        setOnClickListener { model.open(context) }
    }
}
