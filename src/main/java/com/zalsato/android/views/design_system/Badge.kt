/*
 * An open LinearLayout that inflates a badge layout made of an icon and a text and styles it from
 * the Badge attributes, with defaults from agBadgeStyle. init reads each attribute and assigns it
 * through a property setter, which then updates the child views. The color setters treat 0 as
 * unset and leave the view unchanged, while iconResource hides the icon on 0. The corner radius is
 * read before the background color, so the drawable built by the background setter already has the
 * right radius.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewBadgeBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show

open class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.agBadgeStyle
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * lateinit because it is assigned in the private init function; a setter that ran before
     * inflation would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewBadgeBinding

    var text: String? = null
        set(value) {
            field = value
            binding.badgeTextView.text = field
        }

    @ColorRes
    var textColor: Int = 0
        set(value) {
            field = value
            // With 0 no color resource is given, so the color from the text appearance applied in
            // init stays in effect.
            if (field != 0) {
                binding.badgeTextView.setTextColor(ContextCompat.getColor(context, field))
            }
        }

    @ColorRes
    var iconColor: Int = 0
        set(value) {
            field = value
            if (field != 0) {
                setIconColor()
            }
        }

    @DrawableRes
    var iconResource: Int = 0
        set(value) {
            field = value
            // 0 hides the icon and any nonzero resource shows it, so a badge without
            // badgeIconResource is text only.
            if (field != 0) {
                binding.badgeIconImageView.setImageResource(field)
                binding.badgeIconImageView.show()
            } else {
                binding.badgeIconImageView.hide()
            }
        }

    /**
     * Only init sets this, so every background built by setBackgroundColor uses the radius from
     * the attributes.
     */
    var badgeCornerRadius = 0f
        private set

    @ColorRes
    var badgeBackgroundColor = 0
        set(value) {
            field = value
            if (field != 0) {
                setBackgroundColor()
            }
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewBadgeBinding.inflate(LayoutInflater.from(context), this)

        val styleArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Badge, defStyleAttr, 0)
        try {
            // Applied before textColor is assigned, so a nonzero badgeTextColor overrides the
            // color from the text appearance.
            TextViewCompat.setTextAppearance(
                binding.badgeTextView,
                styleArray.getResourceId(R.styleable.Badge_badgeTextStyle, R.style.Zalsato_Text_5_Medium)
            )
            iconResource = styleArray.getResourceId(R.styleable.Badge_badgeIconResource, 0)
            textColor = styleArray.getResourceId(R.styleable.Badge_badgeTextColor, 0)
            iconColor = styleArray.getResourceId(R.styleable.Badge_badgeIconColor, 0)
            // Must come before badgeBackgroundColor, whose setter builds the background from this
            // radius.
            badgeCornerRadius = styleArray.getDimension(R.styleable.Badge_badgeCornerRadius, 0f)
            badgeBackgroundColor = styleArray.getResourceId(R.styleable.Badge_badgeBackgroundColor, 0)

            // Set text
            text = styleArray.getString(R.styleable.Badge_android_text)

            // Set padding
            val horizontalPadding = styleArray.getDimensionPixelSize(R.styleable.Badge_badgeHorizontalPadding, 0)
            val verticalPadding = styleArray.getDimensionPixelSize(R.styleable.Badge_badgeVerticalPadding, 0)
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

            // Set icon size
            binding.badgeIconImageView.layoutParams = binding.badgeIconImageView.layoutParams.apply {
                width = styleArray.getDimensionPixelSize(R.styleable.Badge_badgeIconSize, 0)
                height = styleArray.getDimensionPixelSize(R.styleable.Badge_badgeIconSize, 0)
            }
        } finally {
            styleArray.recycle()
        }

        gravity = Gravity.CENTER_VERTICAL
    }

    private fun setBackgroundColor() {
        // Only a positive id produces a drawable; otherwise the existing background is kept.
        if (badgeBackgroundColor > 0) {
            background = GradientDrawable().also {
                it.cornerRadius = badgeCornerRadius
                it.setColor(ContextCompat.getColorStateList(context, badgeBackgroundColor))
            }
        }
    }

    private fun setIconColor() {
        // Like the background, only a positive id changes the tint; otherwise the previous tint is
        // kept.
        if (iconColor > 0) {
            binding.badgeIconImageView.imageTintList = ContextCompat.getColorStateList(context, iconColor)
        }
    }
}
