/*
 * Day tile that toggles its own selected state on click and then animates to match. The label
 * color, the check circle and a gradient background all follow isSelected. In init the tile
 * installs its own click listener on itself, and setOnClickListener is redirected into that
 * wrapper, so an outside listener runs after the toggle and sees the new state. setSelected and
 * setupViews both lead to animateTile, which cross-fades from the label's current background to a
 * newly built one and starts an auto transition on the root. setEnabled hides the circle while
 * keeping its space, and it greys the label.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewSelectableDayTileBinding
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.ViewUtils

class SelectableDayTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Toggles the selection before forwarding the click to the listener set from outside
    inner class PassThroughClickListener: View.OnClickListener {
        /**
         * Holds the caller's listener; when it is null, clicks only toggle the selection.
         */
        internal var wrapped: View.OnClickListener? = null
        override fun onClick(v: View) {
            onClickImpl()
            wrapped?.onClick(v)
        }
    }

    /**
     * setOnClickListener writes into whichever instance this holds, which is the one registered in
     * init.
     */
    private var passThroughClickListener = PassThroughClickListener()

    private val binding = ViewSelectableDayTileBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.dayTileCheckableCircleView.apply {
            selectedImagePadding = ViewUtils.dpToPx(3)
            unselectedImagePadding = ViewUtils.dpToPx(3)
            tintColor = R.color.secondary_500
        }
        // Runs while isSelected is still false, so the tile starts with the unselected colors and
        // an initial background animation.
        setupViews()

        passThroughClickListener = PassThroughClickListener()
        // The super call is needed because the override below would only store the wrapper inside
        // itself and never register it on the view.
        super.setOnClickListener(passThroughClickListener)
    }

    var text: String? = null
        set(value) {
            field = value
            binding.dayTileDayTextView.text = value
        }


    /**
     * The listener is stored in the wrapper instead of replacing it, so toggling the selection
     * keeps working.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        passThroughClickListener.wrapped = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        when {
            enabled -> {
                binding.dayTileCheckableCircleContainerLayout.show()
            }
            else -> {
                binding.dayTileCheckableCircleContainerLayout.invisible()
            }
        }
        // A disabled tile uses a fixed light color; an enabled tile repeats the selected or
        // unselected color rule from setupViews.
        binding.dayTileDayTextView.setTextColor(if (enabled) ColorUtils.getThemeColor(context, if (isSelected) com.google.android.material.R.attr.colorOnPrimary else com.google.android.material.R.attr.colorPrimary) else ContextCompat.getColor(context, R.color.primary_200))
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.dayTileCheckableCircleView.checked = selected
        setupViews()
    }

    private fun setupViews() {
        val attributeRes = if (isSelected) com.google.android.material.R.attr.colorOnPrimary else com.google.android.material.R.attr.colorPrimary
        binding.dayTileDayTextView.setTextColor(ColorUtils.getThemeColor(context, attributeRes))
        binding.dayTileCheckableCircleView.checked = isSelected
        animateTile()
    }

    private fun getTileBackground(): GradientDrawable {
        return GradientDrawable().apply {
            when {
                isSelected -> {
                    // A selected tile gets a three-stop gradient running from secondary into
                    // primary, drawn bottom-left to top-right; an unselected tile gets one flat
                    // color, so the orientation only shows when selected.
                    colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.secondary_500),
                        ContextCompat.getColor(context, R.color.primary_500),
                        ContextCompat.getColor(context, R.color.primary_500))
                }
                else -> {
                    color = ContextCompat.getColorStateList(context, R.color.primary_25)
                }
            }
            orientation = GradientDrawable.Orientation.BL_TR
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimension(R.dimen.content_spacing_small)
        }
    }

    private fun animateTile() {
        val tileBackground = getTileBackground()
        // The start layer is whatever the label currently shows, possibly a TransitionDrawable
        // from an earlier call; on the first call it is the new background itself.
        val transitionDrawable = TransitionDrawable(arrayOf<Drawable>(binding.dayTileDayTextView.background ?: tileBackground, tileBackground))
        transitionDrawable.isCrossFadeEnabled = true
        binding.dayTileDayTextView.background = transitionDrawable
        // The background cross-fade lasts 250 ms, while the layout transition below lasts 125 ms.
        transitionDrawable.startTransition(250)

        val autoTransition = AutoTransition().apply {
            duration = 125
        }
        // Any layout changes made under the root in the same frame are animated over 125 ms.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, autoTransition)
    }

    private fun onClickImpl() {
        // Assigning isSelected goes through the overridden setSelected, which updates the circle
        // and restarts the animation.
        isSelected = !isSelected
    }
}
