/*
 * Draws one day as a rounded tile with a label and a checkable circle, and the tile flips its own
 * selected state on each click. An outside click listener is wrapped by PassThroughClickListener,
 * so the flip happens first and the outside listener sees the new state. Each selection change
 * repaints the text color and the circle check, and cross-fades a gradient background. Disabling
 * the tile hides the circle and gives the label a fixed resource color.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.graphics.Color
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

class SelectableDayTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Registered with the real View once in init; later setOnClickListener calls only change its
     * target.
     */
    private var passThroughClickListener: PassThroughClickListener = PassThroughClickListener()

    /**
     * Inflated straight into this FrameLayout, so binding.root is part of the tile.
     */
    private val binding = ViewSelectableDayTileBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.checkableCircleView.setSelectedImagePadding(ViewUtils.dpToPx(3))
        binding.checkableCircleView.setUnselectedImagePadding(ViewUtils.dpToPx(3))
        binding.checkableCircleView.setTintColor(R.color.peachy)

        // isSelected is still false here, so the tile starts with the unselected colors and
        // background.
        setupViews()
        // Calls super because the override below only stores the listener.
        super.setOnClickListener(passThroughClickListener)
    }

    /**
     * Passing null removes only the outside callback; clicks still toggle the selection.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        passThroughClickListener.wrapped = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (enabled) {
            binding.checkableCircleContainerLayout.show()
        } else {
            binding.checkableCircleContainerLayout.invisible()
        }
        // An enabled tile takes the theme color of its selection, as in setupViews.
        binding.dayTextView.setTextColor(if (enabled) ColorUtils.getThemeColor(context, if (isSelected) com.google.android.material.R.attr.colorOnPrimary else com.google.android.material.R.attr.colorPrimary) else ContextCompat.getColor(context, R.color.greenery_200))
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Each call runs setupViews, so even an unchanged value repaints the tile and restarts the
        // background animation.
        binding.checkableCircleView.setChecked(selected)
        setupViews()
    }

    private fun setupViews() {
        val selectedColorAttrId =
            if (isSelected) com.google.android.material.R.attr.colorOnPrimary else com.google.android.material.R.attr.colorPrimary
        // colorOnPrimary sits over the selected gradient, and colorPrimary over the flat
        // unselected color.
        binding.dayTextView.setTextColor(ColorUtils.getThemeColor(context, selectedColorAttrId))
        binding.checkableCircleView.setChecked(isSelected)
        animateTile()
    }

    // Toggles the selection before forwarding the click to the externally set listener
    inner class PassThroughClickListener : OnClickListener {
        /**
         * Set only through the tile's setOnClickListener override.
         */
        internal var wrapped: OnClickListener? = null

        override fun onClick(v: View) {
            onClickImpl()

            wrapped?.onClick(v)
        }
    }

    private fun onClickImpl() {
        // Goes through setSelected so the repaint and animation run too.
        setSelected(!isSelected)
    }

    /**
     * The TextView shows the value; this field keeps a copy for reading back.
     */
    var text: String? = null
        set(value) {
            field = value
            binding.dayTextView.text = value
        }

    /**
     * Builds a new drawable on each call. A selected tile gets three fixed colors blended from
     * bottom-left to top-right. An unselected tile gets one flat resource color. The corner radius
     * reuses the small content spacing dimension.
     */
    private fun getTileBackground(): GradientDrawable {
        val gradientDrawable = GradientDrawable()

        if (isSelected) {
            gradientDrawable.colors = intArrayOf(Color.parseColor("#D49C8C"), Color.parseColor("#417579"), Color.parseColor("#0F6973"))
        } else {
            gradientDrawable.setColor(ContextCompat.getColorStateList(context, R.color.greenery_25))
        }

        gradientDrawable.orientation = GradientDrawable.Orientation.BL_TR
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = context.resources.getDimension(R.dimen.content_spacing_small)

        return gradientDrawable
    }

    private fun animateTile() {
        val tileBackground = getTileBackground()
        // The current background is the fade's start layer. On the first call there is none, so
        // the new drawable fades into itself. Later calls start from the previous
        // TransitionDrawable, which nests inside the new one.
        val drawables = arrayOf<Drawable?>(binding.dayTextView.background ?: tileBackground, tileBackground)
        val transitionDrawable = TransitionDrawable(drawables)
        transitionDrawable.isCrossFadeEnabled = true
        binding.dayTextView.background = transitionDrawable
        // Cross-fades over 250 ms.
        transitionDrawable.startTransition(250)

        val transition = AutoTransition()
        transition.duration = 125
        // Animates layout changes inside the tile in 125 ms, half the fade time, such as the
        // circle being checked or unchecked.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
    }
}
