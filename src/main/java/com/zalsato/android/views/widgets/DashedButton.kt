/*
 * Builds a full-width row holding an icon and a text label on a rounded, pressable background,
 * with text and icon tints that change between normal, pressed and disabled states. The init block
 * inflates the row's layout into this view and reads text and icon from XML attributes. It then
 * sets layout params, gravity, colors and padding. Both child views are found by id on each
 * access, so every property setter and setColors depend on the layout having been inflated first.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.utils.ViewUtils
import android.widget.ImageView
import android.widget.TextView

class DashedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These getters call findViewById on every read and only resolve after init has inflated the
     * layout.
     */
    private val text_view: TextView get() = findViewById(R.id.text_view)
    private val icon_image_view: ImageView get() = findViewById(R.id.icon_image_view)

    var text: String? = null
        set(value) {
            field = value
            text_view.text = value
        }

    /**
     * The initializer writes the field directly, so no image is set until init assigns icon
     * through the setter.
     */
    var icon: Int = R.drawable.ic_add_circle
        set(value) {
            field = value
            icon_image_view.setImageResource(value)
        }

    init {
        // Inflation must come first, because the text and icon setters below reach the child views
        // through the getters.
        View.inflate(context, R.layout.dashed_button, this)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DashedButton,
            0, 0
        )

        try {
            text = typedArray.getString(0)
            icon = typedArray.getResourceId(1, R.drawable.ic_add_circle)
        } finally {
            typedArray.recycle()
        }

        // The row fills its parent's width; any layout params set on the view later replace these.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER_VERTICAL
        setColors()
        val padding = resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Passing the state to both children lets their state-based color lists switch to the disabled
     * entries.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        icon_image_view.isEnabled = enabled
        text_view.isEnabled = enabled
    }

    private fun setColors() {
        // The ripple uses peachy_50 while pressed and peachy_25 otherwise; the state with no
        // attributes matches everything, so it must stay last.
        val pressedState = arrayOf(
            intArrayOf(android.R.attr.state_pressed), // pressed
            intArrayOf() // default
        )
        val pressedColor = intArrayOf(
            ContextCompat.getColor(context, R.color.peachy_50),
            ContextCompat.getColor(context, R.color.peachy_25)
        )
        val pressedColorStateList = ColorStateList(pressedState, pressedColor)

        val background = GradientDrawable().apply {
            cornerRadius = ViewUtils.dpToPx(8).toFloat()
            setColor(ContextCompat.getColorStateList(context, R.color.peachy_25))
        }

        // With a null mask the ripple is bounded by the rounded content drawable.
        this.background = RippleDrawable(pressedColorStateList, background, null)

        // Entries are matched in order, and the three cover every combination of enabled and
        // pressed, so each state gets exactly one color.
        text_view.setTextColor(
            ColorStateList(
                // Create state lists for text color
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed), // Normal
                    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed), // Pressed
                    intArrayOf(-android.R.attr.state_enabled) // Disabled
                ),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.peachy), // Text color for normal state
                    ContextCompat.getColor(context, R.color.peachy_600), // Text color for pressed state
                    ContextCompat.getColor(context, R.color.peachy_200) // Text color for disabled state
                )
            )
        )

        icon_image_view.imageTintList = ColorStateList(
            // Create state lists for icon tint
            arrayOf(
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed), // Normal
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed), // Pressed
                intArrayOf(-android.R.attr.state_enabled) // Disabled
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.peachy_300), // Icon tint for normal state
                ContextCompat.getColor(context, R.color.peachy), // Icon tint for pressed state
                ContextCompat.getColor(context, R.color.peachy_200) // Icon tint for disabled state
            )
        )
    }
}
