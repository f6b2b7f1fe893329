/*
 * Renders a filter chip from an inflated layout: a text label, an optional start icon, and an end
 * icon that takes a clear-click listener, on a rounded background with an optional ripple. The
 * constructors read text, colors and icon from styled attributes, falling back to the theme's
 * filter tag style, and assign them through the properties. Each resource-id property treats 0 as
 * unset. Its setter only touches the child view for a non-zero id, so assigning 0 later leaves the
 * view unchanged.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.ViewUtils
import android.widget.ImageView
import android.widget.TextView

class FilterTag : LinearLayout {
    private val filter_text_view: TextView get() = findViewById(R.id.filter_text_view)
    private val start_icon_image_view: ImageView get() = findViewById(R.id.start_icon_image_view)
    private val end_icon_image_view: ImageView get() = findViewById(R.id.end_icon_image_view)
    private val filter_tag_container_layout: LinearLayout get() = findViewById(R.id.filter_tag_container_layout)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.agFilterTagStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The layout must be inflated before the properties below are assigned, since their
        // setters look up child views by id.
        inflate(context, R.layout.view_filter_tag, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FilterTag, defStyleAttr, 0)

        try {
            textColor = typedArray.getResourceId(0, 0)
            startIconResource = typedArray.getResourceId(7, 0)
            startIconTintColor = typedArray.getResourceId(6, 0)
            clearIconTintColor = typedArray.getResourceId(4, 0)
            // Background tint is assigned before the ripple color, so with both set the background
            // is built twice and the second build has both values.
            backgroundTintColor = typedArray.getResourceId(3, 0)
            rippleColor = typedArray.getResourceId(5, 0)

            text = typedArray.getString(1)
        } finally {
            typedArray.recycle()
        }
    }

    var text: String? = null
        set(value) {
            field = value
            filter_text_view.text = value
        }

    /**
     * Only a non-null listener is attached to the end icon; assigning null just clears the stored
     * field.
     */
    var clearIconClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            value?.let {
                end_icon_image_view.setOnClickListener(it)
            }
        }

    /**
     * This holds a color resource id, not a color value; the setter resolves it with
     * ContextCompat.
     */
    var textColor: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                filter_text_view.setTextColor(ContextCompat.getColor(context, value))
            }
        }

    var startIconResource: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                start_icon_image_view.setImageResource(value)
                start_icon_image_view.show()
            }
        }

    var startIconTintColor: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                start_icon_image_view.imageTintList = ContextCompat.getColorStateList(context, value)
            }
        }

    var clearIconTintColor: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                end_icon_image_view.imageTintList = ContextCompat.getColorStateList(context, value)
            }
        }

    var rippleColor: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                setupBackground()
            }
        }

    var backgroundTintColor: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                setupBackground()
            }
        }

    /**
     * This reads both backgroundTintColor and rippleColor, so either setter rebuilds with the
     * latest values of both. The drawable goes on the inner container layout, not on this view.
     */
    private fun setupBackground() {
        val background = GradientDrawable().apply {
            cornerRadius = ViewUtils.dpToPx(6).toFloat()
            // Without a tint id the drawable gets no fill color.
            if (0 != backgroundTintColor) {
                setColor(ContextCompat.getColorStateList(context, backgroundTintColor))
            }
        }

        filter_tag_container_layout.background = if (rippleColor != 0) {
            val rippleColorStateList = ContextCompat.getColorStateList(context, rippleColor)
            RippleDrawable(rippleColorStateList!!, background, null)
        } else {
            background
        }
    }
}
