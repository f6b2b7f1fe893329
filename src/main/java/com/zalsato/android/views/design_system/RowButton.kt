/*
 * Row-shaped button that inflates a layout with a left icon, a label, a numeric badge and a right
 * icon. When it is inflated from XML, it reads all of these from attributes. Each property setter
 * writes straight into its bound view. buttonType picks whether the badge or the right icon is
 * visible, so once it is set only one of them shows. Kotlin callers assign badgeCount directly,
 * while Java callers use setBadgeCount, because the generated setter is renamed.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewRowButtonBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.ViewUtils

class RowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewRowButtonBinding.inflate(LayoutInflater.from(context), this, true)

    @DrawableRes
    var leftIconResource: Int = 0
        set(value) {
            field = value
            binding.rowButtonLeftIconImageView.setImageResource(value)
        }

    var badgeCount = 0
        /**
         * The JVM name is changed so this setter does not clash with setBadgeCount below, which
         * has the same JVM signature.
         */
        @JvmName("updateBadgeCount") set(value) {
            field = value
            // The count is shown as plain decimal text, so 0 displays as "0" and is not hidden.
            binding.rowButtonBadgeView.text = value.toString()
        }

    fun setBadgeCount(count: Int) {
        badgeCount = count
    }

    @DrawableRes
    var rightIconResource: Int = 0
        set(value) {
            field = value
            binding.rowButtonRightIconImageView.setImageResource(value)
        }

    var text: String? = null
        set(value) {
            field = value
            binding.rowButtonLabelView.text = value
        }

    var buttonType: RowButtonType = RowButtonType.BADGE
        set(value) {
            field = value
            when (value) {
                RowButtonType.BADGE -> {
                    binding.run {
                        rowButtonRightIconImageView.hide()
                        rowButtonBadgeView.show()
                    }
                }
                RowButtonType.ICON -> {
                    binding.run {
                        rowButtonBadgeView.hide()
                        rowButtonRightIconImageView.show()
                    }
                }
            }
        }

    init {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RowButton, 0, 0)
            try {
                // A missing attribute falls back to -1, and that value is passed to
                // setImageResource unchanged.
                leftIconResource = typedArray.getResourceId(R.styleable.RowButton_rowButtonLeftIcon, -1)
                text = typedArray.getString(R.styleable.RowButton_android_text)
                badgeCount = typedArray.getInt(R.styleable.RowButton_rowButtonBadgeCount, 0)
                rightIconResource = typedArray.getResourceId(
                    R.styleable.RowButton_rowButtonRightIcon, R.drawable.ic_angle_right
                )
                // The stored int is used as an index into the enum, so 0 maps to BADGE and 1 to
                // ICON; when the attribute is absent the default keeps BADGE.
                buttonType = RowButtonType.values()[typedArray.getInt(
                    R.styleable.RowButton_rowButtonType, RowButtonType.BADGE.ordinal
                )]
            }
            finally {
                // The recycle call sits in finally, so the TypedArray is returned even if one of
                // the lookups throws.
                typedArray.recycle()
            }
        }
        // These two lines run whether or not attrs were given, so instances created in code get
        // the same 48dp minimum height and background.
        minHeight = ViewUtils.dpToPx(48)
        setBackgroundResource(R.drawable.selectable_rectangle_background_cta)
    }

    enum class RowButtonType {
        BADGE,
        ICON,
    }
}
