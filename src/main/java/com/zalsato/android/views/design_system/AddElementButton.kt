/*
 * Builds a rounded add button with an icon and a label, styled in code with ripple, text and tint
 * colors that follow the enabled and pressed states. init first reads android:text and srcCompat
 * from XML through the property setters, then sets layout params, gravity, colors and padding.
 * setEnabled passes the state to the icon and label so their color lists switch along with the
 * background.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.AddElementButtonBinding

class AddElementButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: AddElementButtonBinding = AddElementButtonBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var text: String? = null
        set(value) {
            field = value
            binding.buttonTextView.text = value
        }

    /**
     * The initializer does not run the setter, so the icon reaches the image view only when init
     * assigns it.
     */
    var icon: Int = R.drawable.ic_add_circle
        set(value) {
            field = value
            binding.iconImageView.setImageResource(value)
        }

    init {
        // recycle in finally returns the TypedArray even if a read throws. With no attrs, text
        // stays null and icon falls back to ic_add_circle.
        context.theme.obtainStyledAttributes(attrs, R.styleable.AddElementButton, 0, 0).run {
            try {
                text = getString(R.styleable.AddElementButton_android_text)
                icon = getResourceId(
                    R.styleable.AddElementButton_srcCompat,
                    R.drawable.ic_add_circle
                )
            } finally {
                recycle()
            }
        }
        // These are used when the button is added without params; a parent that adds it with its
        // own params replaces them.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER_VERTICAL
        setColors()
        // setPadding takes left, top, right, bottom, so only the right side uses
        // content_spacing_normal.
        setPadding(
            resources.getDimensionPixelSize(R.dimen.spacing_12dp),
            resources.getDimensionPixelSize(R.dimen.spacing_12dp),
            resources.getDimensionPixelSize(R.dimen.content_spacing_normal),
            resources.getDimensionPixelSize(R.dimen.spacing_12dp)
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.iconImageView.isEnabled = enabled
        binding.buttonTextView.isEnabled = enabled
    }

    private fun setColors() {
        // Entries are matched in order and the first match wins. An enabled, pressed button gets
        // the second color, peachy_50, as its ripple, and a disabled one gets the third.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.peachy_25),
                ContextCompat.getColor(context, R.color.peachy_50),
                ContextCompat.getColor(context, R.color.peachy_25)
            )
        )
        // This is the rounded content layer; its radius is the 12dp spacing converted to pixels.
        val backgroundDrawable = GradientDrawable().apply {
            cornerRadius = resources.getDimensionPixelSize(R.dimen.spacing_12dp).toFloat()
            setColor(ContextCompat.getColorStateList(context, R.color.peachy_25))
        }
        // With a null mask the ripple is bounded by the content drawable, so it keeps the rounded
        // corners.
        background = RippleDrawable(
            colorStateList,
            backgroundDrawable,
            null
        )
        binding.buttonTextView.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.peachy),
                    ContextCompat.getColor(context, R.color.peachy_600),
                    ContextCompat.getColor(context, R.color.peachy_200)
                )
            )
        )
        // Uses the same state order as the label: peachy_300 at rest, peachy when pressed,
        // peachy_200 when disabled.
        binding.iconImageView.imageTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.peachy_300),
                ContextCompat.getColor(context, R.color.peachy),
                ContextCompat.getColor(context, R.color.peachy_200)
            )
        )
    }
}
