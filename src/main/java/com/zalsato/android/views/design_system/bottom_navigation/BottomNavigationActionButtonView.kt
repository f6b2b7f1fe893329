/*
 * A FrameLayout that inflates its own button layout, adds horizontal padding, and replaces its
 * background with a themed selectable drawable tinted with a given color resource.
 */
package com.zalsato.android.views.design_system.bottom_navigation

import android.content.Context
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewBottomNavigationActionButtonBinding

/**
 * Bottom Navigation Action Button
 * Displays a CTA button in the bottom navigation bar
 */
class BottomNavigationActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly inside this FrameLayout.
     */
    private val binding = ViewBottomNavigationActionButtonBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // Horizontal padding only, vertical padding is kept
        val padding = resources.getDimensionPixelSize(R.dimen.content_spacing_small)
        // Reuses the current paddingTop and paddingBottom, so only the left and right sides
        // change.
        setPadding(padding, paddingTop, padding, paddingBottom)
        
        // Ripple background tinted with the secondary color
        setBackgroundRippleColor(R.color.secondary_500)
    }

    private fun setBackgroundRippleColor(rippleColor: Int) {
        // Resolve the theme's highlight attribute
        val backgroundValue = TypedValue()
        val foundAttribute = context.theme.resolveAttribute(
            android.R.attr.colorControlHighlight,
            backgroundValue,
            true
        )

        // If the theme lacks the attribute, the existing background is left unchanged.
        if (foundAttribute) {
            val colorStateList = ContextCompat.getColorStateList(context, rippleColor)
            val typedArray = context.theme
                .obtainStyledAttributes(backgroundValue.resourceId, intArrayOf(android.R.attr.selectableItemBackgroundBorderless))

            try {
                // A result of 0 means no drawable was found, and the background is not touched.
                val backgroundResource: Int = typedArray.getResourceId(0, 0)
                if (backgroundResource != 0) {
                    // If the drawable is not a RippleDrawable, the safe cast yields null and
                    // setBackground below clears the background.
                    val rippleDrawable = (ContextCompat.getDrawable(context, backgroundResource)
                            as? RippleDrawable)
                    rippleDrawable?.let {
                        if (colorStateList != null) {
                            it.setColor(colorStateList)
                        }
                    }
                    setBackground(rippleDrawable)
                }
            } finally {
                // Recycling in finally returns the TypedArray even when loading the drawable
                // throws.
                typedArray.recycle()
            }
        }
    }
}
