/*
 * Badge label with an optional icon, built on a LinearLayout that inflates view_badge and reads
 * its look from styled attributes, defaulting to the theme's agBadgeStyle. Public properties push
 * values straight into the child views when set. The color setters treat 0 as not given and leave
 * the current look in place. The corner radius is only read from attributes, and the background
 * drawable uses whatever radius is stored at the moment the background color is assigned.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import kotlinx.android.synthetic.main.view_badge.view.*

open class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.agBadgeStyle,
) :
    LinearLayout(context, attrs, defStyleAttr) {

    // Zero hides the icon view; any other id sets the image and shows the view.
    var iconResource: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                icon_image_view.setImageResource(value)
                icon_image_view.show()
            } else {
                icon_image_view.hide()
            }
        }

    var text: String? = null
        set(value) {
            field = value
            text_view.text = value
        }

    var textColor: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                text_view.setTextColor(ContextCompat.getColor(context, value))
            }
        }

    var iconColor: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                setIconColor()
            }
        }

    var badgeBackgroundColor: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                setBackgroundColor()
            }
        }

    var badgeCornerRadius: Float = 0f
        private set

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(context, R.layout.view_badge, this)

        context.theme.obtainStyledAttributes(attrs, R.styleable.Badge, defStyleAttr, 0).apply {
            try {
                // A missing text appearance falls back to Zalsato_Text_5_Medium.
                TextViewCompat.setTextAppearance(text_view, this.getResourceId(11, R.style.Zalsato_Text_5_Medium))
                iconResource = this.getResourceId(8, 0)
                textColor = this.getResourceId(10, 0)
                iconColor = this.getResourceId(7, 0)
                // The radius must be stored before badgeBackgroundColor is assigned, because that
                // setter builds the drawable from it; swapping these two lines would give square
                // corners.
                badgeCornerRadius = this.getDimension(4, 0f)
                badgeBackgroundColor = this.getResourceId(3, 0)
                text = this.getString(0)

                // Set padding and icon size
                setPadding(
                    this.getDimensionPixelSize(6, 0),
                    this.getDimensionPixelSize(12, 0),
                    this.getDimensionPixelSize(6, 0),
                    this.getDimensionPixelSize(12, 0),
                )
                // The icon is sized as a square from the value at index 9; when that value is
                // absent, width and height both become 0 px.
                icon_image_view.layoutParams = (icon_image_view.layoutParams as ViewGroup.LayoutParams).also {
                    it.width = this.getDimensionPixelSize(9, 0)
                    it.height = this.getDimensionPixelSize(9, 0)
                }
            } finally {
                this.recycle()
            }
        }

        gravity = Gravity.CENTER_VERTICAL
    }

    // This takes no arguments, so it overloads View.setBackgroundColor(Int) rather than overriding
    // it. It replaces the whole background with a new drawable rounded by badgeCornerRadius.
    private fun setBackgroundColor() {
        if (badgeBackgroundColor > 0) {
            val drawable = GradientDrawable()
            drawable.cornerRadius = badgeCornerRadius
            drawable.setColor(ContextCompat.getColorStateList(context, badgeBackgroundColor))
            background = drawable
        }
    }

    private fun setIconColor() {
        if (iconColor > 0) {
            icon_image_view.imageTintList = ContextCompat.getColorStateList(context, iconColor)
        }
    }
}
