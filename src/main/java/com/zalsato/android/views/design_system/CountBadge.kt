/*
 * Shows a count as a rounded, centered text badge that switches between an active and an inactive
 * color pair depending on its text. Construction reads the four colors and a text appearance from
 * styled attributes, fixes padding and minimum width, then colors the badge. Every later setText
 * call repeats the coloring, so callers only ever change the text. The colors live in the four
 * private fields, which both update methods read.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R

class CountBadge : AppCompatTextView {

    /**
     * These are zero until init reads them; when attrs is null they are never read and stay 0.
     */
    private var activeBackgroundColor: Int = 0
    private var activeTextColor: Int = 0
    private var inactiveBackgroundColor: Int = 0
    private var inactiveTextColor: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.agCountBadgeStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Every text change recolors the badge, so callers never set colors themselves.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        setupSelf()
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        var horizontalPadding: Int
        var verticalPadding: Int

        if (attrs != null) {
            // The default style resource is 0, so attrs, the theme's default badge style and the theme supply these values.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CountBadge,
                defStyleAttr, 0
            )

            try {
                // The resource id at index 5 becomes the text appearance, with the medium text
                // style as the fallback when the attribute is absent.
                TextViewCompat.setTextAppearance(this, typedArray.getResourceId(5, R.style.Zalsato_Text_4_Medium))

                activeTextColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.white))
                activeBackgroundColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.peachy))
                inactiveTextColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.greenery_400))
                inactiveBackgroundColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.greenery_600))
            } finally {
                typedArray.recycle()
            }
        }

        // Falls back to the default padding only when neither side has been set
        horizontalPadding = paddingLeft.takeIf { it != 0 || paddingRight != 0 } ?: run {
            context.resources.getDimensionPixelSize(R.dimen.count_badge_padding_horizontal)
        }

        verticalPadding = paddingTop.takeIf { it != 0 || paddingBottom != 0 } ?: run {
            context.resources.getDimensionPixelSize(R.dimen.count_badge_padding_vertical)
        }

        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        // The minimum width keeps a one-digit badge from shrinking below the dimension, and
        // centered alignment keeps the digits in the middle of that width.
        minWidth = context.resources.getDimensionPixelSize(R.dimen.count_badge_min_width)
        textAlignment = View.TEXT_ALIGNMENT_CENTER

        setupSelf()
    }

    private fun setupSelf() {
        updateTextColor()
        updateBackgroundColor()
    }

    private fun updateTextColor() {
        // Active means non-empty text that is not "0": "3" picks the active pair, while null, ""
        // and "0" pick the inactive one.
        val isActive = text.isNullOrEmpty().not() && text != "0"
        val color = if (isActive) activeTextColor else inactiveTextColor

        setTextColor(color)
    }
    private fun updateBackgroundColor() {
        val isActive = text.isNullOrEmpty().not() && text != "0"
        val backgroundColor = if (isActive) activeBackgroundColor else inactiveBackgroundColor

        // A new drawable is built on each call, with corners of the content_spacing_normal
        // dimension.
        val gradientDrawable = GradientDrawable().apply {
            cornerRadius = context.resources.getDimension(R.dimen.content_spacing_normal)
            setColor(ColorStateList.valueOf(backgroundColor))
        }

        background = gradientDrawable
    }
}
