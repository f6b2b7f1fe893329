package com.zalsato.android.views.design_system.tooltip

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewTooltipBinding
import com.zalsato.android.utils.ColorUtils
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

/**
 * Shows a tooltip next to a view: a medium one holds a short text, a large one takes most of the
 * screen width. A tap anywhere on the tooltip, or outside it, closes it.
 */
object TooltipHelper {

    private const val MEDIUM_MAX_WIDTH_DP = 280
    private const val LARGE_WIDTH_RATIO = 0.9f

    fun showMdTooltip(view: View, tooltipSectionModel: TooltipSectionModel) {
        show(view, tooltipSectionModel, large = false)
    }

    fun showLgTooltip(view: View, tooltipSectionModel: TooltipSectionModel) {
        show(view, tooltipSectionModel, large = true)
    }

    private fun show(view: View, tooltipSectionModel: TooltipSectionModel, large: Boolean) {
        val context = view.context
        val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val binding = ViewTooltipBinding.inflate(LayoutInflater.from(context), container)

        // The section carries title, icon and content; the header title is not used by a single
        // section.
        binding.tooltipHeaderTitle.isVisible = false
        binding.tooltipSectionView.tooltipSectionTitle.text = tooltipSectionModel.title.asString(context)
        binding.tooltipSectionView.tooltipSectionContent.text = tooltipSectionModel.content.asString(context)
        tooltipSectionModel.icon?.let { binding.tooltipSectionView.tooltipSectionImageView.setImageResource(it) }
        binding.tooltipSectionView.tooltipSectionImageView.isVisible = tooltipSectionModel.icon != null

        val builder = Balloon.Builder(context)
            .setLayout(container)
            .setHeight(BalloonSizeSpec.WRAP)
            .setIsVisibleArrow(false)
            .setCornerRadius(8f)
            .setElevation(8)
            .setPadding(16)
            .setMargin(16)
            .setBackgroundColor(ColorUtils.getThemeColor(context, R.attr.colorSurface))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenClicked(true)
            .setDismissWhenTouchOutside(true)
            .setLifecycleOwner(view.findViewTreeLifecycleOwner())
        if (large) {
            builder.setWidthRatio(LARGE_WIDTH_RATIO)
        } else {
            builder.setWidth(BalloonSizeSpec.WRAP).setMaxWidth(MEDIUM_MAX_WIDTH_DP)
        }
        builder.build().showAlignBottom(view)
    }
}
